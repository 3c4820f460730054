/*
 * Supplies a camera capture session state callback whose every override has an empty body, so each
 * session lifecycle event it receives, from configuration through closing, is accepted and
 * ignored.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public final class SessionStateCallback extends CameraCaptureSession.StateCallback {
    @Override
    public final void onActive(CameraCaptureSession cameraCaptureSession) {
    }

    @Override
    public final void onCaptureQueueEmpty(CameraCaptureSession cameraCaptureSession) {
    }

    @Override
    public final void onClosed(CameraCaptureSession cameraCaptureSession) {
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
    }

    /**
     * Configuration success is handled the same as configuration failure, with no action taken.
     */
    @Override
    public final void onConfigured(CameraCaptureSession cameraCaptureSession) {
    }

    @Override
    public final void onReady(CameraCaptureSession cameraCaptureSession) {
    }

    @Override
    public final void onSurfacePrepared(CameraCaptureSession cameraCaptureSession, Surface surface) {
    }
}
