package app.scan.helpers;

import androidx.appcompat.app.AppCompatActivity;

import androidx.camera.core.ImageCapture;

/**
 * Holds an activity and an integer request code and has no behaviour of its own.
 */
public final class ActivityRequest extends ImageCapture.OnImageCapturedCallback {
    public final AppCompatActivity activity;
    public final int requestCode;

    public ActivityRequest(AppCompatActivity appCompatActivity, int i) {
        this.requestCode = i;
        this.activity = appCompatActivity;
    }
}
