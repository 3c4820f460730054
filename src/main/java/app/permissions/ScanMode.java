/*
 * Scan modes; saveBitmapCompressed checks PdfManager.scanMode against one of them.
 */
package app.permissions;

public enum ScanMode {
    HDSCAN,
    IDSCAN,
    NONE
}
