package imagepicker

import java.lang.ref.WeakReference

/**
 * The callback of the screen waiting for a picked image, held weakly so that the picker keeps no
 * finished screen alive (the screen keeps its callback in a field).
 */
object ImagePickerHolder {
    @JvmField
    var callbackRef: WeakReference<ImagePickerCallback>? = null
}
