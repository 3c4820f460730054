package imagepicker

/** Told the image that the user picked. */
interface ImagePickerCallback {
    fun onImagePicked(uri: android.net.Uri)
}
