package imaging;

import android.graphics.ImageDecoder;

/**
 * The decoder settings of the scanned and picked images (HeaderDecodedListener): decoded in
 * software memory and mutable, so the filters and the crop can draw on the bitmap. (The two
 * settings are a choice: the call site passes only the decoder.)
 */
public final class ImageDecodeUtil {

    private ImageDecodeUtil() {
    }

    public static void applyDefaults(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        decoder.setMutableRequired(true);
    }
}
