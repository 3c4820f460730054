/*
 * Applies the seek bar's progress as the zoom level of all four card image views (horizontal and
 * vertical, front and back) through the activity's ImageTransformState. Only changes made by the
 * user count. Progress set from code, as the reset in CardOrientationClickListener does, reaches
 * onProgressChanged with fromUser false and is ignored. Each zoomImage call stores the level for
 * its view and overwrites the shared currentZoom, which the reset branch compares with
 * defaultZoom.
 */
package app.cardscan;

import android.widget.ImageView;
import android.widget.SeekBar;

import databinding.CardOrientationBinding;

import mironor.scanner.docs.scanner.ui.cardorientation.CardOrientationActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * ZoomSeekBarListener — applies the seek bar's zoom level to all four card
 * images.
 */
public final class ZoomSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final CardOrientationActivity activity;

    public ZoomSeekBarListener(CardOrientationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // No-op
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // No-op
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // progress is used directly as the zoom level, so it must lie between 1 and 5. Any other
        // value makes sizeForZoom throw after the level has been stored.
        if (fromUser) {
            CardOrientationActivity cardOrientationActivity = this.activity;

            ImageTransformState imageTransformState = cardOrientationActivity.getViewModelState();
            CardOrientationBinding cardOrientationBinding = cardOrientationActivity.binding;
            if (cardOrientationBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView ivHzFront = cardOrientationBinding.ivHzFront;
            Intrinsics.checkNotNullExpressionValue(ivHzFront, "binding.ivHzFront");

            // Front views get the front bitmap and back views the back bitmap. Both layouts are
            // zoomed together, so toggling the layout shows the same size.
            imageTransformState.zoomImage(ivHzFront, cardOrientationActivity.getFrontBitmap(), progress);

            ImageTransformState imageTransformState2 = cardOrientationActivity.getViewModelState();
            CardOrientationBinding cardOrientationBinding2 = cardOrientationActivity.binding;
            if (cardOrientationBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView ivHzBack = cardOrientationBinding2.ivHzBack;
            Intrinsics.checkNotNullExpressionValue(ivHzBack, "binding.ivHzBack");

            imageTransformState2.zoomImage(ivHzBack, cardOrientationActivity.getBackBitmap(), progress);

            ImageTransformState imageTransformState3 = cardOrientationActivity.getViewModelState();
            CardOrientationBinding cardOrientationBinding3 = cardOrientationActivity.binding;
            if (cardOrientationBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView ivVrFront = cardOrientationBinding3.ivVrFront;
            Intrinsics.checkNotNullExpressionValue(ivVrFront, "binding.ivVrFront");

            imageTransformState3.zoomImage(ivVrFront, cardOrientationActivity.getFrontBitmap(), progress);

            ImageTransformState imageTransformState4 = cardOrientationActivity.getViewModelState();
            CardOrientationBinding cardOrientationBinding4 = cardOrientationActivity.binding;
            if (cardOrientationBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView ivVrBack = cardOrientationBinding4.ivVrBack;
            Intrinsics.checkNotNullExpressionValue(ivVrBack, "binding.ivVrBack");

            // After this last call, currentZoom equals progress.
            imageTransformState4.zoomImage(ivVrBack, cardOrientationActivity.getBackBitmap(), progress);
        }
    }
}
