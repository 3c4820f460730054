/*
 * Starts a focus and metering request and replaces whatever request was running. It turns the
 * requested AF, AE and AWB points into metering rectangles through toMeteringRectangles, and fails
 * the completer if none remain. Otherwise it cancels the previous request's completers, listeners
 * and scheduled futures, then stores the new rectangles, updates the session config and registers
 * a MeteringSession listener. A timeout task, and an auto-cancel task when one is requested, are
 * scheduled with a new sequence number. The default kind reuses the same four fields under other
 * types for an unrelated call.
 */
package app.camera;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.Rational;

import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;

import core.CameraOperationException;
import core.FocusMeteringRequest;

import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/** Kind 0 starts focus and metering; any other kind initializes the InMobi SDK. */
public final class FocusMeteringTask implements Runnable {
    public final int kind;
    public final Object controller;
    public final Object completer;
    public final Object params;
    public final long delayMillis;

    public FocusMeteringTask(Object focusMeteringControl, Object completer, Object params, long delayMillis, int kind) {
        this.kind = kind;
        this.controller = focusMeteringControl;
        this.completer = completer;
        this.params = params;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final FocusMeteringController controller = (FocusMeteringController) this.controller;
                final androidx.concurrent.futures.k_2 completer = (androidx.concurrent.futures.k_2) this.completer;
                final FocusMeteringRequest params = (FocusMeteringRequest) this.params;
                final long delayMillis = this.delayMillis;
                // An inactive camera fails the completer at once and leaves all controller state
                // untouched.
                if (!controller.isActive) {
                    completer.b(new CameraOperationException("Camera is not active."));
                } else {
                    final Rect rect = controller.session.zoomControl.zoomImpl.getCropSensorRegion();
                    final Rational rational;
                    // When aspectRatio is not set, the ratio of the current crop region is used;
                    // for example, a 4000 by 3000 crop gives Rational(4000, 3000).
                    if (controller.aspectRatio != null) {
                        rational = controller.aspectRatio;
                    } else {
                        final Rect cropRegion = controller.session.zoomControl.zoomImpl.getCropSensorRegion();
                        rational = new Rational(cropRegion.width(), cropRegion.height());
                    }
                    // A camera that reports no limit for a kind is treated as supporting 0 regions
                    // of it.
                    final Integer maxAfRegions = controller.session.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
                    final List<MeteringRectangle> afRectangles = controller.toMeteringRectangles(params.afPoints, maxAfRegions == null ? 0 : maxAfRegions, rational, rect, 1);
                    final Integer maxAeRegions = controller.session.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
                    final List<MeteringRectangle> aeRectangles = controller.toMeteringRectangles(params.aePoints, maxAeRegions == null ? 0 : maxAeRegions, rational, rect, 2);
                    final Integer maxAwbRegions = controller.session.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
                    final List<MeteringRectangle> awbRectangles = controller.toMeteringRectangles(params.awbPoints, maxAwbRegions == null ? 0 : maxAwbRegions, rational, rect, 4);
                    // This check runs before any existing request is touched, so an unsupported
                    // request leaves a running one in place.
                    if (afRectangles.isEmpty() && aeRectangles.isEmpty() && awbRectangles.isEmpty()) {
                        completer.b(new IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."));
                    } else {

                        // The running request's listener is removed first; then its completer, if
                        // any, is handed b() with a CameraOperationException and cleared.
                        controller.session.removeCaptureResultListener(controller.meteringCallback);

                        final androidx.concurrent.futures.k_2 runningCompleter = controller.focusCompleter;
                        if (runningCompleter != null) {
                            runningCompleter.b(new CameraOperationException("Cancelled by another startFocusAndMetering()"));
                            controller.focusCompleter = null;
                        }

                        // A pending cancel request is superseded the same way: its listener is
                        // removed and its completer is failed and cleared.
                        controller.session.removeCaptureResultListener(controller.cancelCallback);
                        final androidx.concurrent.futures.k_2 cancelCompleter = controller.cancelCompleter;
                        if (cancelCompleter != null) {
                            cancelCompleter.b(new CameraOperationException("Cancelled by another startFocusAndMetering()"));
                            controller.cancelCompleter = null;
                        }

                        final Future<?> autoCancelFuture = controller.autoCancelFuture;
                        if (autoCancelFuture != null) {
                            autoCancelFuture.cancel(true);
                            controller.autoCancelFuture = null;
                        }

                        // The new completer is stored so the next start can fail it as superseded,
                        // as done above.
                        controller.focusCompleter = completer;
                        final MeteringRectangle[] afArray = afRectangles.toArray(FocusMeteringController.EMPTY_RECTANGLES);
                        final MeteringRectangle[] aeArray = aeRectangles.toArray(FocusMeteringController.EMPTY_RECTANGLES);
                        final MeteringRectangle[] awbArray = awbRectangles.toArray(FocusMeteringController.EMPTY_RECTANGLES);
                        final Camera2Session session = controller.session;
                        session.removeCaptureResultListener(controller.meteringCallback);
                        final Future<?> pendingAutoCancel = controller.autoCancelFuture;
                        if (pendingAutoCancel != null) {
                            pendingAutoCancel.cancel(true);
                            controller.autoCancelFuture = null;
                        }
                        final Future<?> timeoutFuture = controller.timeoutFuture;
                        if (timeoutFuture != null) {
                            timeoutFuture.cancel(true);
                            controller.timeoutFuture = null;
                        }
                        controller.afRectangles = afArray;
                        controller.aeRectangles = aeArray;
                        controller.awbRectangles = awbArray;
                        // With AF rectangles, focus starts unfinished and triggerAf(true) runs
                        // after the config update. With none, focus counts as completed and not
                        // succeeded at once, and no trigger is sent.
                        final boolean hasAfRegions = afArray.length > 0;
                        long timestamp;
                        if (hasAfRegions) {
                            controller.afTriggered = true;
                            controller.focusCompleted = false;
                            controller.focusSucceeded = false;
                            timestamp = session.updateSessionConfig();
                            controller.triggerAf(true);
                        } else {
                            controller.afTriggered = false;
                            controller.focusCompleted = true;
                            controller.focusSucceeded = false;
                            timestamp = session.updateSessionConfig();
                        }
                        // afState is reset so the listener registered next starts from 0, not from
                        // a value left by the previous request.
                        controller.afState = 0;
                        // The listener gets the timestamp of this config update and a flag that is
                        // true when getSupportedAfMode(1) returns 1.
                        session.addCaptureResultListener(controller.meteringCallback = new MeteringSession(controller, session.getSupportedAfMode(1) == 1, timestamp));
                        // Each request takes the next sequence number (for example, 4 after 3),
                        // and both scheduled tasks carry it, tying them to this request.
                        final long sequence = controller.meteringSequence + 1L;
                        controller.meteringSequence = sequence;
                        // The timeout fires after delayMillis whether or not auto-cancel is set.
                        controller.timeoutFuture = controller.scheduler.schedule(new MeteringTimeoutTask(2, sequence, controller), delayMillis, TimeUnit.MILLISECONDS);


                        // Auto-cancel is scheduled only for a positive duration; 0 or a negative
                        // value leaves autoCancelFuture null.
                        if (params.autoCancelDurationMillis > 0L) {
                            controller.autoCancelFuture = controller.scheduler.schedule(new MeteringTimeoutTask(3, sequence, controller), params.autoCancelDurationMillis, TimeUnit.MILLISECONDS);
                        }
                    }
                }
                return;
            default:
                InMobiSdk.a((Context) this.controller, (String) this.completer, (SdkInitializationListener) this.params, this.delayMillis);
                return;
        }
    }
}
