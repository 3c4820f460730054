package pdftools;

import java.util.Locale;

import text.StringUtils;
import util.Checks;

/**
 * An object with operations for [PdfToolType].
 * */
public final class PdfToolParser {

    /**
     * Converts string representation of a tool to its PdfToolType.
     * Example: add-text --> ADD_TEXT etc.
     * */
    public static PdfToolType parse(String text) {
        Checks.checkNotNullParameter(text, "text");

        // Locale.ROOT keeps the upper-casing independent of the device language.
        String upperCase = text.toUpperCase(Locale.ROOT);
        Checks.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");

        String res = StringUtils.replace(upperCase, '-', '_');

        // Throws IllegalArgumentException when no constant has the resulting name.
        return PdfToolType.valueOf(res);
    }
}
