package imagepicker

/**
 * The app's single-image picker: the screen that wants an image puts its [ImagePickerCallback] in
 * [ImagePickerHolder] and opens the picking screen (the signature scanner with PICK_SINGLE_IMAGE).
 */
class ImagePicker private constructor() {

    companion object {
        private val instance = ImagePicker()

        @JvmStatic
        fun getInstance(): ImagePicker = instance
    }
}
