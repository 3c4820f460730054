package pdftools;

public enum ScanType {
    /**
     * These codes equal the codes of PdfToolType.HDSCANADS and ID_SCAN.
     */
    HD_SCAN("hdscanads"),
    ID_SCAN("id-scan");

    ScanType(String code) {
        this.code = code;
    }

    private final String code;

    public final String getCode() {
        return this.code;
    }
}
