/*
 * Configures an ImageDecoder after it has read the image header and before pixels are decoded.
 * Every type ends by handing the decoder to ImageDecodeUtil.applyDefaults. The type code only
 * picks which null checks run and, for types 1 and 2, reads a static field first. The image info
 * and source are never used.
 */
package app.config;

import android.graphics.ImageDecoder;

import app.docs.callbacks.PdfManager;
import app.permissions.ScanMode;
import kotlin.jvm.internal.Intrinsics;
import imaging.ImageDecodeUtil;
import mironor.scanner.docs.scanner.ui.scan.ScanActivity;

public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {

    public final int type;

    public HeaderDecodedListener(final int type) {
        this.type = type;
    }

    @Override // android.graphics.ImageDecoder.OnHeaderDecodedListener
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        // Types 0 to 2 throw if any callback argument is null; the default branch skips the checks
        // and passes the decoder straight on.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(imageDecoder, "decoder");
                Intrinsics.checkNotNullParameter(imageInfo, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(source, "<anonymous parameter 2>");
                ImageDecodeUtil.applyDefaults(imageDecoder);
                break;
            case 1:
                ScanMode scanMode = PdfManager.scanMode;
                Intrinsics.checkNotNullParameter(imageDecoder, "decoder");
                Intrinsics.checkNotNullParameter(imageInfo, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(source, "<anonymous parameter 2>");
                ImageDecodeUtil.applyDefaults(imageDecoder);
                break;
            case 2:
                int defaultFlag = ScanActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(imageDecoder, "decoder");
                Intrinsics.checkNotNullParameter(imageInfo, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(source, "<anonymous parameter 2>");
                ImageDecodeUtil.applyDefaults(imageDecoder);
                break;
            default:
                ImageDecodeUtil.applyDefaults(imageDecoder);
                break;
        }
    }
}
