/*
 * Handles two buttons of the image-editing screen according to kind. Kind 0 toggles the color
 * filter, and any other kind removes the signature overlay from the canvas and returns to the
 * tools view.
 */
package app.signature;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ImageEditingBinding;
import app.databinding.PreviewBinding;
import mironor.scanner.docs.pdf.ui.pdftools.signature.ImageEditingActivity;

/**
 * Both branches read and change only fields and methods of the given activity.
 */
public final class SignatureClickListener implements View.OnClickListener {
    public final int kind;
    public final ImageEditingActivity activity;

    public SignatureClickListener(ImageEditingActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ImageEditingActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = ImageEditingActivity.NONE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Each click flips colorFilterOn, so two clicks restore the starting state.
                // applyColorFilter runs only after the new value is in place.
                activity.colorFilterOn = !activity.colorFilterOn;
                activity.applyColorFilter();
                return;
            default:
                int i3 = ImageEditingActivity.NONE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                ImageEditingBinding imageEditingBinding = activity.binding;
                if (imageEditingBinding != null) {
                    ConstraintLayout constraintLayout = imageEditingBinding.canvasLayout;
                    PreviewBinding previewBinding = activity.overlayBinding;
                    // The overlay root is detached before showToolsOnly runs. When no overlay
                    // binding exists, null is passed to removeView instead.
                    constraintLayout.removeView(previewBinding != null ? previewBinding.rootView : null);
                    activity.showToolsOnly();
                    return;
                }
                // If kotlin.jvm.internal.Intrinsics.E returns, throw null raises a NullPointerException, so a missing
                // binding never falls through.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
