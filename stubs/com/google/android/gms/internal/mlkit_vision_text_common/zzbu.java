// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition, served only by the Google Maven repository, not here): maps each item of a recognizer list through a zzbk into a new list.
package com.google.android.gms.internal.mlkit_vision_text_common;

import java.util.ArrayList;
import java.util.List;

public final class zzbu {
    private zzbu() {}

    public static List zza(List items, zzbk mapper) {
        ArrayList out = new ArrayList(items.size());
        for (Object item : items) {
            out.add(mapper.zza(item));
        }
        return out;
    }
}
