package app.profile2

import app.auth.ImageType

/** What a screen that uploads a profile photo or logo hears of the upload (ProfileActivity). */
interface ImageUploadListener {
    fun showLoading(show: Boolean)

    fun onImageSelected(key: String, imageType: ImageType)

    fun onPickCancelled()

    fun onImageTypeSelected(imageType: ImageType)
}
