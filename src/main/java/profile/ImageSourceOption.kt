package profile

import app.auth.ImageType
import mironor.scanner.docs.pdf.ui.settings.profile.ProfileActivity

/**
 * An option of the profile screen's image source sheet: [source] 0 takes a picture with the
 * camera, any other value picks one from the gallery, for the profile photo or the logo.
 */
class ImageSourceOption(
    private val activity: ProfileActivity,
    private val imageType: ImageType,
    private val source: Int
) : () -> Unit {
    override fun invoke() {
        if (source == 0) activity.captureImage(imageType) else activity.startGalleryPick(imageType)
    }
}
