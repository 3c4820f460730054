/*
 * Handles an activity result. On RESULT_OK it uploads the image URI carried in the
 * "bg_removed_image" extra. When that extra is absent, it opens the crop screen on the activity's
 * captured image instead.
 */
package app.auth

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import mironor.scanner.docs.auth.utils.ImageCropActivity
import mironor.scanner.docs.auth.utils.ProfileLogoUploadBaseActivity

suspend fun cropResultCoroutine(result: ActivityResult, activity: ProfileLogoUploadBaseActivity) {
    // Any other result code, such as a cancel, returns without uploading or cropping.
    if (result.resultCode == Activity.RESULT_OK) {
        val data = result.data
        var imageUri: String? = data?.getStringExtra("bg_removed_image")
        val screen = activity
        if (imageUri != null) {
            ProfileLogoUploadBaseActivity.uploadImage(screen, imageUri, screen.imageType)
        } else {
            screen.openCropLauncher.launch(Intent(screen, ImageCropActivity::class.java).setData(screen.capturedImageUri))
        }
    }
}
