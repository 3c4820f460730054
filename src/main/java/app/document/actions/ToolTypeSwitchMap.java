/*
 * Builds a lookup from each PdfToolType ordinal to a case number from 1 to 6. Unlisted values stay
 * 0. Each entry has its own try block, so a constant missing at run time (NoSuchFieldError) skips
 * only that entry.
 */
package app.document.actions;

import pdftools.PdfToolType;

// Maps each PdfToolType to the case index used when switching over it.
public abstract class ToolTypeSwitchMap {
    public static final int[] $SwitchMap$pdftools$PdfToolType;

    static {
        // Sized to the enum's value count, so every ordinal is a valid index.
        int[] map = new int[PdfToolType.values().length];
        try {
            map[PdfToolType.DIGITAL_SIGNATURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PdfToolType.ADD_PASSWORD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PdfToolType.SPLIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[PdfToolType.COMPRESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[PdfToolType.PDF_EDIT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[PdfToolType.REARRANGE_PDF.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$pdftools$PdfToolType = map;
    }
}
