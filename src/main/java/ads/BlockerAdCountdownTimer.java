/*
 * A countdown that runs for totalMillis and ticks every 5 seconds. On a tick that falls in the
 * 5-second window before showAtMillis, it launches a BlockerFragmentCollector coroutine. When it
 * finishes, it posts a loading-true event to the manager's stateLiveData. BlockerAdTimerStarter
 * creates it with a total of show time plus 5000.
 */
package ads;

import android.os.CountDownTimer;

import kotlinx.coroutines.GlobalScope;
import app.events.LoadingEvent;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class BlockerAdCountdownTimer extends CountDownTimer {

    public final long totalMillis;

    public final long showAtMillis;

    public final BlockerAdManager manager;

    public final AdUnitConfig adUnitConfig;

    public BlockerAdCountdownTimer(long totalMillis, long showAtMillis, BlockerAdManager blockerAdManager, AdUnitConfig adUnitConfig) {
        // The 5000 ms tick interval equals the width of the window checked in onTick.
        super(totalMillis, 5000L);
        this.totalMillis = totalMillis;
        this.showAtMillis = showAtMillis;
        this.manager = blockerAdManager;
        this.adUnitConfig = adUnitConfig;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {

        // Runs once the whole countdown has elapsed, including the 5-second tail after showAt, and
        // sets the shared loading state to true.
        this.manager.stateLiveData.setValue(new LoadingEvent(Boolean.TRUE));
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {

        // Example: total 15000 and showAt 10000 give the window [5000, 10000). A tick with 9000 ms
        // left gives elapsed 6000, which is inside the window, so the collector is launched.
        long elapsed = this.totalMillis - millisUntilFinished;
        long showAt = this.showAtMillis;
        if (showAt - 5000 <= elapsed && elapsed < showAt) {
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BlockerFragmentCollector(elapsed, showAt, this.manager, this.adUnitConfig, null));
        }
    }
}
