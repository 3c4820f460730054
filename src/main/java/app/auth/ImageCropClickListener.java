/*
 * Handles the crop screen's buttons with one listener class whose action picks the branch: 0 shows
 * the extra view and saves the crop on the IO dispatcher, 1 and 2 rotate the image by 90 degrees
 * in opposite directions, 3 resets the crop rectangle to the whole image, and 4, 5 or any other
 * value close the screen. Every branch except the closing ones needs the activity's binding set,
 * or an UninitializedPropertyAccessException naming "binding" is thrown.
 */
package app.auth;

import android.view.View;
import android.widget.RelativeLayout;

import com.canhub.cropper.CropImageView;

import app.binding.MultiStateBinding;

import mironor.scanner.docs.auth.utils.ImageCropActivity;

import kotlinx.coroutines.Dispatchers;

public final class ImageCropClickListener implements View.OnClickListener {

    public final ImageCropActivity activity;
    /**
     * Values outside 0 to 3 all finish the activity.
     */
    public final int action;

    public ImageCropClickListener(ImageCropActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                int DEFAULT_CROP_STATE = ImageCropActivity.DEFAULT_CROP_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                MultiStateBinding binding = activity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    ((RelativeLayout) binding.extraView).setVisibility(View.VISIBLE);
                    // Launched in lifecycleScope on the IO dispatcher after extraView is shown, so
                    // it is cancelled with the activity; SaveCroppedImageCoroutine sets the result
                    // and finishes the activity once the PNG is written.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveCroppedImageCoroutine(activity, null));
                    return;
                }
            case 1:
                DEFAULT_CROP_STATE = ImageCropActivity.DEFAULT_CROP_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // secondaryView holds the CropImageView; the +90 here and the -90 in case 2 undo
                // each other.
                binding = activity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    ((CropImageView) binding.secondaryView).rotateImage(90);
                    return;
                }
            case 2:
                DEFAULT_CROP_STATE = ImageCropActivity.DEFAULT_CROP_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                binding = activity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    ((CropImageView) binding.secondaryView).rotateImage(-90);
                    return;
                }
            case 3:
                DEFAULT_CROP_STATE = ImageCropActivity.DEFAULT_CROP_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                binding = activity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {

                    CropImageView cropView = (CropImageView) binding.secondaryView;
                    // Selects the full image, so the next save keeps every pixel.
                    cropView.setCropRect(cropView.getWholeImageRect());
                    return;
                }
            case 4:
                DEFAULT_CROP_STATE = ImageCropActivity.DEFAULT_CROP_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // These branches set no result before finishing.
                activity.finish();
                return;
            case 5:
            default:
                DEFAULT_CROP_STATE = ImageCropActivity.DEFAULT_CROP_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
        }
    }
}
