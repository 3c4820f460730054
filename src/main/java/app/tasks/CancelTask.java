/*
 * Runs one of several actions on a BitmapTask chosen by phase: phases 0 and 1 both call update,
 * phase 2 calls release, and any other phase cancels the task's callback and, while the task has
 * no result, its completer.
 */
package app.tasks;

import androidx.concurrent.futures.k_2;
import androidx.concurrent.futures.m_2;

public final class CancelTask implements Runnable {
    public final BitmapTask task;
    public final int phase;

    public CancelTask(BitmapTask task, int phase) {
        this.phase = phase;
        this.task = task;
    }

    public void run() {
        int phase = this.phase;
        BitmapTask task = this.task;
        switch(phase) {
            case 0: {
                task.update();
                break;
            }
            case 1: {
                task.update();
                break;
            }
            case 2: {
                task.release();
                break;
            }
            default: {
                BankSelectCallback callback = task.callback;
                if (callback != null) {
                    callback.cancel();
                }
                // The completer is left alone once a result exists; otherwise d is set first, and
                // a, b and c are cleared only when cancel(true) on b's b returns true.
                if (task.result == null) {
                    k_2 completer = task.completer;
                    completer.d = true;
                    m_2 completerState = completer.b;
                    if (completerState != null) {
                        if ((completerState.b.cancel(true))) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                }
            }
        }
    }
}
