/*
 * Forwards seek bar progress to the activity. Kind 0 sets the signature view's rotation and its
 * label, and any other kind stores the brightness and reapplies the color filter.
 */
package app.signature;

import android.widget.SeekBar;

import app.databinding.PreviewBinding;
import mironor.scanner.docs.pdf.ui.pdftools.signature.ImageEditingActivity;

public final class RotationSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final ImageEditingActivity activity;

    public RotationSeekListener(ImageEditingActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        int i2 = this.kind;
        ImageEditingActivity activity = this.activity;
        switch (i2) {
            case 0:
                int i3 = ImageEditingActivity.NONE;
                activity.updateRotationLabel(i);
                PreviewBinding previewBinding = activity.overlayBinding;
                if (previewBinding != null) {
                    // Progress is shifted by 180, so progress 180 means no rotation; progress 90
                    // gives -90 degrees and 270 gives 90.
                    previewBinding.signatureView.setRotation((float) (i - 180));
                    return;
                }
                return;
            default:
                // Nothing changes while no overlay is attached. The brightness field is set before
                // both apply calls run.
                if (activity.overlayBinding != null) {
                    activity.brightness = i;
                    activity.applyBrightness(i);
                    activity.applyColorFilter();
                    return;
                }
                return;
        }
    }

    /**
     * Only progress changes matter here; both tracking callbacks are empty.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
