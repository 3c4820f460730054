package gallery

import android.graphics.ImageDecoder

/**
 * Decodes a picked image into a software bitmap, so that GalleryActivity can compress it to a file
 * (a hardware bitmap can't be read back).
 */
object ImageDecodeListener : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
        decoder.isMutableRequired = true
    }
}
