/*
 * Deferred image-pick action: it casts the profile activity to ProfileLogoUploadBaseActivity. For
 * type 0 it captures a new image, and for any other type it starts a gallery pick, both for the
 * stored image type.
 */
package app.profile2

import mironor.scanner.docs.auth.utils.ProfileLogoUploadBaseActivity
import mironor.scanner.docs.pdf.ui.settings.profile.ProfileActivity
import app.auth.ImageType

class ProfileUploadAction(val activity: ProfileActivity, val imageType: ImageType, val type: Int): () -> Unit {
    override fun invoke() {
        val es = activity as ProfileLogoUploadBaseActivity
        val ev = imageType
        when(type) {
            0 -> {
                es.captureImage(ev)
            }
            else -> {
                es.startGalleryPick(ev)
            }
        }
    }
}
