/*
 * Disposes a FolderItemListener on another thread: phase 0 posts a phase 1 copy of itself to the
 * executor from CursorUtil.executor(), and phase 1, or any other non-zero phase, disposes the
 * owner there.
 */
package app.tasks;

import androidx.room.util.CursorUtil;

import java.util.concurrent.Executor;

public final class DelayedTask implements Runnable {
    public final int phase;
    public final FolderItemListener owner;

    public DelayedTask(FolderItemListener owner, int phase) {
        this.phase = phase;
        this.owner = owner;
    }

    public void run() {
        int phase = this.phase;
        FolderItemListener owner = this.owner;
        switch(phase) {
            case 0: {
                owner.getClass();
                Executor executor = CursorUtil.executor();
                Runnable task = new DelayedTask(owner, 1);
                executor.execute(task);
                break;
            }
            default: {
                // Checking disposed first means a repeated run does not call dispose a second
                // time.
                if (!owner.disposed) {
                    owner.dispose();
                }
            }
        }
    }
}
