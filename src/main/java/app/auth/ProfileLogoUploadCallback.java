/*
 * Runs the profile logo's image flow as four activity-result callbacks chosen by type: a picked
 * Uri is stored on the activity and sent to ImageCropActivity, a successful crop sends its cropped
 * file path to BackgroundRemovalActivity, the background-removal result is handed to
 * cropResultCoroutine in the activity's lifecycleScope, and a true Boolean reopens the cropper
 * with the stored Uri. State lives on the ProfileLogoUploadBaseActivity: capturedImageUri links
 * the first and last steps, and openCropLauncher and openBgRemovalLauncher must be registered
 * before results arrive.
 */
package app.auth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import mironor.scanner.docs.auth.utils.BackgroundRemovalActivity;
import mironor.scanner.docs.auth.utils.ImageCropActivity;
import mironor.scanner.docs.auth.utils.ProfileLogoUploadBaseActivity;

/**
 * Raw ActivityResultCallback: each branch casts result itself, so the launcher bound to each type
 * must deliver that type.
 */
public final class ProfileLogoUploadCallback implements androidx.activity.result.ActivityResultCallback {

    public final ProfileLogoUploadBaseActivity activity;
    public final int type;

    public ProfileLogoUploadCallback(ProfileLogoUploadBaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    @Override
    public final void onActivityResult(Object result) {

        switch (type) {
            case 0:
                // Receive the picked image
                // [uri:Uri?] -> Unit
                Uri uri = (Uri) result;
                int DEFAULT_MODE2 = ProfileLogoUploadBaseActivity.DEFAULT_MODE2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Loading is turned off before the null check, so it is cleared even when the
                // picker returns no image.
                activity.showLoading(false);
                if (uri != null) {
                    // Saved for case 3, which reopens the cropper with it.
                    activity.capturedImageUri = uri;
                    Intent intent = (new Intent(activity, ImageCropActivity.class)).setData(uri);
                    androidx.activity.result.ActivityResultLauncher imageCropLauncher = activity.openCropLauncher;
                    // The launcher must be registered before a result arrives, or
                    // UninitializedPropertyAccessException names it.
                    if (imageCropLauncher != null) {
                        imageCropLauncher.launch(intent);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("openCropLauncher");
                        throw null;
                    }
                }
                return;
            case 1:
                // Receive the result from the cropping activity
                // [result:ActivityResult] -> Unit
                androidx.activity.result.ActivityResult result_ =  (androidx.activity.result.ActivityResult) result;
                DEFAULT_MODE2 = ProfileLogoUploadBaseActivity.DEFAULT_MODE2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result_, "result");
                // Cancelled crops end the flow here.
                if (result_.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result_.getData();
                    // Null when the crop returns no data or no extra; background removal is then
                    // launched with a null path.
                    String croppedImagePath = data != null ? data.getStringExtra("cropped_image") : null;
                    Intent intent = new Intent(activity, BackgroundRemovalActivity.class);
                    intent.putExtra("cropped_image_path", croppedImagePath);
                    androidx.activity.result.ActivityResultLauncher bgRemovalLauncher = activity.openBgRemovalLauncher;
                    if (bgRemovalLauncher != null) {
                        bgRemovalLauncher.launch(intent);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("openBgRemovalLauncher");
                        throw null;
                    }
                }
                return;
            case 2:
                // Receive the result from the background removal activity
                // [result:ActivityResult] -> Unit
                result_ =  (androidx.activity.result.ActivityResult) result;
                DEFAULT_MODE2 = ProfileLogoUploadBaseActivity.DEFAULT_MODE2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result_, "result");
                // result_ is assigned in two cases, so it is not effectively final; this copy is
                // what the lambda may capture.
                final androidx.activity.result.ActivityResult bgResult = result_;
                // EmptyCoroutineContext keeps lifecycleScope's own dispatcher, the main thread,
                // and the result code is passed on unchecked.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> CropResultCoroutineKt.cropResultCoroutine(bgResult, activity, cont));
                return;
            case 3:
            default:
                // Re-open the cropper when the result is true
                // [recrop:Boolean] -> Unit
                boolean recrop = (boolean) result;
                DEFAULT_MODE2 = ProfileLogoUploadBaseActivity.DEFAULT_MODE2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                if (recrop) {
                    // Reuses the Uri saved in case 0.
                    Intent intent = (new Intent(activity, ImageCropActivity.class)).setData(activity.capturedImageUri);
                    androidx.activity.result.ActivityResultLauncher imageCropLauncher = activity.openCropLauncher;
                    if (imageCropLauncher != null) {
                        imageCropLauncher.launch(intent);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("openCropLauncher");
                        throw null;
                    }
                }
                return;
        }
    }
}
