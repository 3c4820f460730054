// Stand-in for ML Kit text recognition (com.google.mlkit:text-recognition, served only by the Google Maven repository, not here): one recognized line: its text, frame, corner points, language and elements (zzuz).
package com.google.android.gms.internal.mlkit_vision_text_common;

import android.graphics.Rect;

import java.util.List;

public final class zzvd {
    private final String text;
    private final Rect frame;
    private final List cornerPoints;
    private final String language;
    private final List children;

    public zzvd(String text, Rect frame, List cornerPoints, String language, List children) {
        this.text = text;
        this.frame = frame;
        this.cornerPoints = cornerPoints;
        this.language = language;
        this.children = children;
    }

    public String zze() { return text; }
    public Rect zzc() { return frame; }
    public List zzf() { return cornerPoints; }
    public String zzd() { return language; }
    public List zzg() { return children; }
}
