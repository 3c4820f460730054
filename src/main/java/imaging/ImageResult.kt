package imaging

import android.graphics.Bitmap

/** The outcome of an image step (the background remover's): the bitmap it made, or null when it made none. */
class ImageResult(@JvmField val bitmap: Bitmap?)
