// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition, served only by the Google Maven repository, not here): one recognized element (or symbol): its text, frame, corner points, language and symbols (zzuz).
package com.google.android.gms.internal.mlkit_vision_text_common;

import android.graphics.Rect;

import java.util.List;

public final class zzuz {
    private final String text;
    private final Rect frame;
    private final List cornerPoints;
    private final String language;
    private final List children;

    public zzuz(String text, Rect frame, List cornerPoints, String language, List children) {
        this.text = text;
        this.frame = frame;
        this.cornerPoints = cornerPoints;
        this.language = language;
        this.children = children;
    }

    public String zzc() { return text; }
    public Rect zza() { return frame; }
    public List zzd() { return cornerPoints; }
    public String zzb() { return language; }
    public List zze() { return children; }
}
