package app.auth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import mironor.scanner.docs.auth.utils.BackgroundRemovalActivity;
import mironor.scanner.docs.auth.utils.ImageCropActivity;
import mironor.scanner.docs.auth.utils.ProfileLogoUploadBaseActivity;

/**
 * Launcher results for the profile logo flow. Type 0 takes the picked image, 1 the crop, 2 the
 * background removal, and 3 or any unknown value re-crops.
 */
public final class ProfileLogoUploadCallback implements g.b_2 {

    public final ProfileLogoUploadBaseActivity activity;
    public final int type;

    public ProfileLogoUploadCallback(ProfileLogoUploadBaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    @Override
    public final void d(Object result) {

        switch (type) {
            case 0:
                // Receive the picked image
                // [uri:Uri?] -> Unit
                Uri uri = (Uri) result;
                int DEFAULT_MODE2 = ProfileLogoUploadBaseActivity.DEFAULT_MODE2;
                ac.b_2.l(activity, "this$0");
                // Loading is turned off before the null check, so it ends even when no image comes
                // back.
                activity.showLoading(false);
                if (uri != null) {
                    // Stored so type 3 can reopen the cropper on the same image.
                    activity.capturedImageUri = uri;
                    Intent intent = (new Intent(activity, ImageCropActivity.class)).setData(uri);
                    g.c_2 imageCropLauncher = activity.openCropLauncher;
                    if (imageCropLauncher != null) {
                        imageCropLauncher.a(intent);
                    } else {
                        ac.b_2.E("openCropLauncher");
                        throw null;
                    }
                }
                return;
            case 1:
                // Receive the result from the cropping activity
                // [result:ActivityResult] -> Unit
                g.a_2 result_ =  (g.a_2) result;
                DEFAULT_MODE2 = ProfileLogoUploadBaseActivity.DEFAULT_MODE2;
                ac.b_2.l(activity, "this$0");
                ac.b_2.l(result_, "result");
                // Any result code other than RESULT_OK is ignored.
                if (result_.a == Activity.RESULT_OK) {
                    Intent data = result_.b;
                    String croppedImagePath = data != null ? data.getStringExtra("cropped_image") : null;
                    Intent intent = new Intent(activity, BackgroundRemovalActivity.class);
                    // A missing Intent or "cropped_image" extra forwards null as the path.
                    intent.putExtra("cropped_image_path", croppedImagePath);
                    g.c_2 bgRemovalLauncher = activity.openBgRemovalLauncher;
                    if (bgRemovalLauncher != null) {
                        bgRemovalLauncher.a(intent);
                    } else {
                        ac.b_2.E("openBgRemovalLauncher");
                        throw null;
                    }
                }
                return;
            case 2:
                // Receive the result from the background removal activity
                // [result:ActivityResult] -> Unit
                result_ =  (g.a_2) result;
                DEFAULT_MODE2 = ProfileLogoUploadBaseActivity.DEFAULT_MODE2;
                ac.b_2.l(activity, "this$0");
                ac.b_2.l(result_, "result");
                // Unlike type 1, the result code is not checked here. Every result, RESULT_OK or
                // not, goes to CropResultCoroutine.
                Y6.d_2.F(C.d_2.B(activity), null, null, new CropResultCoroutine(result_, activity, null), 3);
                return;
            case 3:
            default:
                // Re-open the cropper when the result is true
                // [recrop:Boolean] -> Unit
                boolean recrop = (boolean) result;
                DEFAULT_MODE2 = ProfileLogoUploadBaseActivity.DEFAULT_MODE2;
                ac.b_2.l(activity, "this$0");
                // The cast above unboxes a Boolean, so a null result throws NullPointerException.
                if (recrop) {
                    Intent intent = (new Intent(activity, ImageCropActivity.class)).setData(activity.capturedImageUri);
                    g.c_2 imageCropLauncher = activity.openCropLauncher;
                    if (imageCropLauncher != null) {
                        imageCropLauncher.a(intent);
                    } else {
                        ac.b_2.E("openCropLauncher");
                        throw null;
                    }
                }
                return;
        }
    }
}
