/*
 * Maps each Bitmap.CompressFormat ordinal to a switch label: PNG gets 1 and every other format
 * keeps 0.
 */
package app.scan.helpers;

import android.graphics.Bitmap;

//compress format mapping
public abstract class CompressFormatMapping {
    public static final int[] $SwitchMap$android$graphics$Bitmap$CompressFormat;

    static {
        int[] switchMap = new int[Bitmap.CompressFormat.values().length];
        try {
            // The catch lets the class initialise even if PNG is missing from the enum at runtime.
            switchMap[Bitmap.CompressFormat.PNG.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$android$graphics$Bitmap$CompressFormat = switchMap;
    }
}
