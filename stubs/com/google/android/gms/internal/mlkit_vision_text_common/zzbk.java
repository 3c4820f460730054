// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition, served only by the Google Maven repository, not here): a mapping from one recognizer item to the app's text class, as zzbu.zza applies it.
package com.google.android.gms.internal.mlkit_vision_text_common;

public interface zzbk {
    Object zza(Object item);
}
