/*
 * Waits for a capture result showing that a change to the external-flash AE setting has taken
 * effect. DispatchRunnable kind 0 builds one with the timestamp from updateSessionConfig and
 * registers it. Each result must have an external-flash state equal to
 * controller.externalFlashAeMode and must pass isSessionUpdated against that timestamp; only then
 * is a(null) called on the completer (when present) and true returned.
 */
package app.camera;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import logging.Logger;

public final class AfCaptureCallback implements CaptureResultListener {
    public final androidx.concurrent.futures.k_2 completer;
    public final FocusMeteringController controller;
    public final long timestamp;

    public AfCaptureCallback(FocusMeteringController focusMeteringControl, long timestamp, androidx.concurrent.futures.k_2 completer) {
        controller = focusMeteringControl;
        this.timestamp = timestamp;
        this.completer = completer;
    }
    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        // getClass() only forces a NullPointerException when controller is null; its result is
        // unused.
        controller.getClass();
        int aeMode = totalCaptureResult.get(CaptureResult.CONTROL_AE_MODE).intValue();
        boolean matched = false;
        // AE mode 5 is CONTROL_AE_MODE_ON_EXTERNAL_FLASH.
        boolean externalFlash = aeMode == 5;
        Logger.debug("FocusMeteringControl");
        if (externalFlash == controller.externalFlashAeMode && Camera2Session.isSessionUpdated(totalCaptureResult, timestamp)) {
            Logger.debug("FocusMeteringControl");
            androidx.concurrent.futures.k_2 completer = this.completer;
            if (completer != null) {
                completer.a(null);
            }
            matched = true;
        }
        return matched;
    }
}
