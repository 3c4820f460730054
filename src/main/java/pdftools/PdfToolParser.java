package pdftools;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * An object with operations for [PdfToolType].
 * */
public final class PdfToolParser {

    /**
     * Converts string representation of a tool to its PdfToolType.
     * Example: add-text --> ADD_TEXT etc.
     * */
    public static PdfToolType parse(String text) {
        Intrinsics.checkNotNullParameter(text, "text");

        // Locale.ROOT keeps the upper-casing independent of the device language.
        String upperCase = text.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");

        String res = StringsKt.replace(upperCase, '-', '_', false);

        // Throws IllegalArgumentException when no constant has the resulting name.
        return PdfToolType.valueOf(res);
    }
}
