package app.barcode;

import app.barcode.a_2;
import k7.b_2;

import java.util.Map;

/**
 * Encodes contents as a barcode of a given format.
 */
public interface BarcodeWriter {
    /**
     * Encode a barcode.
     *
     * @param contents The contents to encode in the barcode.
     * @param format The barcode format to generate.
     * @param width The preferred width in pixels.
     * @param height The preferred height in pixels.
     * @param hints Additional encoding options.
     */
    b_2 encode(String contents, a_2 format, int width, int height, Map hints);
}
