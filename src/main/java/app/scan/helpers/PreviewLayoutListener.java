/*
 * One-shot layout listener that waits until the camera preview has a non-zero size. It then
 * unregisters itself and gives the binding's preview view a ZoomTouchHandler for the camera.
 */
package app.scan.helpers;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.camera.view.PreviewView;

import app.signature.ZoomTouchHandler;

import androidx.camera.core.Camera;

import androidx.camera.core.Camera;

import app.camera.ScanBinding;

import mironor.scanner.docs.scanner.ui.scan.ScanActivity;

public final class PreviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ScanActivity activity;
    public final View previewView;
    /**
     * Holds the Camera that the touch handler receives.
     */
    public final Camera touchListener;

    public PreviewLayoutListener(PreviewView previewView, ScanActivity scanActivity, Camera touchListener) {
        this.previewView = previewView;
        this.activity = scanActivity;
        this.touchListener = touchListener;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.previewView;
        // Layout passes with a zero width or height are ignored, so the listener stays registered
        // until a real size exists.
        if (view.getMeasuredWidth() <= 0 || view.getMeasuredHeight() <= 0) {
            return;
        }
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ScanActivity activity = this.activity;
        ScanBinding binding = activity.getBinding();
        binding.previewView.setOnTouchListener(new ZoomTouchHandler(activity, this.touchListener));
    }
}
