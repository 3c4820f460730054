/*
 * Exposes a fetched bitmap and its source URL as a native ad image, at a fixed scale of 1.0.
 */
package mediation;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.nativead.NativeAd;

public final class ImageAsset extends NativeAd.Image {
    public final Drawable drawable;
    /**
     * May be null, in which case getUri returns Uri.EMPTY.
     */
    public final String url;

    public ImageAsset(BitmapDrawable drawable, String url) {
        this.drawable = drawable;
        this.url = url;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public double getScale() {
        return 1.0d;
    }

    @Override
    public Uri getUri() {
        Uri parse;
        String str = url;
        // A null or empty url gives Uri.EMPTY; for example, "" skips parsing and returns
        // Uri.EMPTY, while any other text is parsed as it is.
        if (str != null) {
            String it = str;
            boolean isEmpty = false;
            if (it.length() == 0) {
                isEmpty = true;
            }
            if (!isEmpty) {
                parse = Uri.parse(str);
                if (parse == null) {
                    parse = Uri.EMPTY;
                    Intrinsics.checkNotNullExpressionValue(parse, "EMPTY");
                }
                return parse;
            }
        }
        parse = Uri.EMPTY;
        Intrinsics.checkNotNullExpressionValue(parse, "EMPTY");
        return parse;
    }
}
