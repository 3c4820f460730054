/*
 * Packs a kind number, a target, an argument and a boolean into one Runnable, and run() casts
 * target and arg to the types that kind expects. Kind 0 swaps the AE-mode listener of a
 * FocusMeteringController, kind 2 drains a TaskQueueRunner and kind 3 notifies ExecutionNotifier
 * listeners. The remaining kinds pass the three values straight to static methods of other
 * classes. A target or arg of the wrong type for its kind fails with ClassCastException only when
 * run() executes.
 */
package app.camera;

import com.applovin.impl.d0_2;
import com.applovin.impl.l2_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.inmobi.media.a4_2;
import com.inmobi.media.ob_2;

import app.bridge.ExecutionId;
import app.work3.ExecutionListener;
import app.work3.ExecutionNotifier;
import core.CameraOperationException;
import jobs.PendingJob;
import tasks.TaskQueueRunner;

import java.util.Iterator;

/** Runs one of several deferred actions, selected by {@code kind}. */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); any value outside 0 to 6 goes to the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object arg;
    public final boolean flag;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FocusMeteringController controller = (FocusMeteringController) this.target;
                boolean cancelAllRegions = this.flag;
                androidx.concurrent.futures.k_2 completer = (androidx.concurrent.futures.k_2) this.arg;
                // The old callback is removed before the flag changes, so only the listener built
                // below checks results against the new value.
                controller.session.removeCaptureResultListener(controller.aeModeCallback);
                controller.externalFlashAeMode = cancelAllRegions;
                // When the camera is inactive, the flag is still stored but no listener is
                // registered, and the completer, if any, is handed b() with a
                // CameraOperationException.
                if (!controller.isActive) {
                    if (completer != null) {
                        completer.b(new CameraOperationException("Camera is not active."));
                    }
                } else {
                    final long timestamp = controller.session.updateSessionConfig();

                    // The new listener is kept in aeModeCallback so the next kind 0 run can remove
                    // it.
                    controller.aeModeCallback = new AfCaptureCallback(controller, timestamp, completer);
                    controller.session.addCaptureResultListener(controller.aeModeCallback);
                }
                return;
            case 1:
                ((CameraCallbackHandler) this.target).complete((androidx.concurrent.futures.k_2) this.arg, this.flag);
                return;
            case 2:
                TaskQueueRunner runner = (TaskQueueRunner) this.target;
                boolean force = this.flag;
                PendingJob finalJob = (PendingJob) this.arg;
                runner.getClass();
                try {
                    synchronized (runner.lock) {
                        // A busy runner is skipped unless force is set, and then neither the
                        // queued jobs nor finalJob run.
                        if (runner.busy && !force) {
                            return;
                        }
                    }
                    // Drain the queue, then run the final job once it is empty.
                    while (true) {
                        PendingJob polled;
                        synchronized (runner.lock) {
                            // The lock is held only to poll, so jobs run outside it, and jobs
                            // queued while draining are picked up by the same loop.
                            polled = runner.pendingJobs.poll();
                        }
                        if (polled == null) {
                            finalJob.run();
                            return;
                        } else {
                            polled.run();
                        }
                    }
                } catch (Exception e) {
                    // A failing job stops the drain: later jobs stay queued, finalJob does not run
                    // and onFailure receives the exception.
                    runner.onFailure(e);
                    return;
                }
            case 3:
                ExecutionNotifier notifier = (ExecutionNotifier) this.target;
                ExecutionId executionId = (ExecutionId) this.arg;
                boolean result = this.flag;
                // Listeners are called while notifier.lock is held, in iteration order, each with
                // the same id and result.
                synchronized (notifier.lock) {
                    Iterator it = notifier.listeners.iterator();
                    while (it.hasNext()) {
                        ((ExecutionListener) it.next()).onExecuted(executionId, result);
                    }
                }
                return;
            case 4:
                d0_2 handler = (d0_2) this.target;
                Runnable runnable = (Runnable) this.arg;
                boolean enabled = this.flag;
                d0_2.a(handler, enabled, runnable);
                return;
            case 5:
                MaxAdRequestListener requestListener = (MaxAdRequestListener) this.target;
                String value = (String) this.arg;
                l2_2.H(this.flag, requestListener, value);
                return;
            case 6:
                MaxAdRevenueListener maxAdRevenueListener = (MaxAdRevenueListener) this.target;
                MaxAd maxAd = (MaxAd) this.arg;
                l2_2.A(this.flag, maxAdRevenueListener, maxAd);
                return;
            default:
                a4_2.a((a4_2) this.target, (ob_2) this.arg, this.flag);
                return;
        }
    }
    /**
     * The three constructors set the same four fields and differ only in parameter order.
     */
    public DispatchRunnable(boolean z, Object obj, Object obj2, int i) {
        this.kind = i;
        this.flag = z;
        this.target = obj;
        this.arg = obj2;
    }
    public DispatchRunnable(Object obj, Object obj2, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
        this.flag = z;
    }
    public DispatchRunnable(Object obj, boolean z, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
        this.arg = obj2;
    }
}
