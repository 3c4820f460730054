package app.scan.helpers;

import androidx.appcompat.app.AppCompatActivity;

import androidx.camera.core.ImageCapture;

/**
 * A capture's answer for an activity and its request code (1: the signature screen).
 */
public final class ActivityRequest extends ImageCapture.OnImageCapturedCallback {
    public final AppCompatActivity activity;
    public final int requestCode;

    public ActivityRequest(AppCompatActivity appCompatActivity, int i) {
        this.requestCode = i;
        this.activity = appCompatActivity;
    }

    /** The signature screen's capture (request 1): the captured image becomes its page (saveSignatureBitmapTask, on IO). */
    @Override
    public void onCaptureSuccess(androidx.camera.core.ImageProxy image) {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, cont) -> app.network.bridge.SaveSignatureBitmapTaskKt.saveSignatureBitmapTask(image, (mironor.scanner.docs.scanner.ui.scan.signature.SignatureScanActivity) activity, (kotlin.coroutines.Continuation) cont));
    }
}
