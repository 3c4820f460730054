// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition, served only by the Google Maven repository, not here): a whole recognition result: its text and blocks (zzvb).
package com.google.android.gms.internal.mlkit_vision_text_common;

import java.util.List;

public final class zzvf {
    private final String text;
    private final List blocks;

    public zzvf(String text, List blocks) {
        this.text = text;
        this.blocks = blocks;
    }

    public String zza() { return text; }
    public List zzb() { return blocks; }
}
