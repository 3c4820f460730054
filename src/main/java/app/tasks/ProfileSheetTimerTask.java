package app.tasks;

import java.util.Timer;
import java.util.TimerTask;

import app.events.LoadingEvent;
import app.startup.LifecycleHolder;

/**
 * The delayed step of StartupViewModel's profile-sheet check: the view model first posts
 * LoadingEvent(false) to the process-wide LifecycleHolder and schedules this task; when it fires,
 * kind 1 posts LoadingEvent(true) there (the sheet may show now). The timer is used once and
 * cancelled.
 */
public final class ProfileSheetTimerTask extends TimerTask {
    public final Timer timer;
    public final int kind;

    public ProfileSheetTimerTask(Timer timer, int kind) {
        this.timer = timer;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            LifecycleHolder.processLifecycle.postValue(new LoadingEvent(Boolean.TRUE));
        }
        timer.cancel();
    }
}
