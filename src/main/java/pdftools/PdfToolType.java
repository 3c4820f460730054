/*
 * Enumerates tool types, each holding a lowercase hyphenated code, plus six titled and ranked
 * section constants. PdfToolParser.parse maps a code back to its constant by uppercasing it with
 * Locale.ROOT, turning hyphens into underscores and calling valueOf, which throws
 * IllegalArgumentException for text that matches no constant.
 */
package pdftools;

import kotlin.Pair;

public enum PdfToolType {
    MERGE("merge"),
    SPLIT("split"),
    COMPRESS("compress"),
    PDF_TO_IMAGE("pdf-to-image"),
    REMOVE_PASSWORD("remove-password"),
    REARRANGE_PDF("rearrange-pdf"),
    VIEW_PDF("view-pdf"),
    ADD_PASSWORD("add-password"),
    DIGITAL_SIGNATURE("digital-signature"),
    JPG_TO_PDF("jpg-to-pdf"),
    IMAGE_TEXT("image-text"),
    COMPRESS_IMAGES("compress-images"),
    ENHANCE_IMAGES("enhance-images"),
    /**
     * parse maps "id-scan" to ID_SCAN.
     */
    ID_SCAN("id-scan"),
    PDF_EDIT("pdf-edit"),
    PEN_TOOL("pen-tool"),
    HIGHLIGHT_TOOL("highlight-tool"),
    ADD_IMAGE_PDF("add-image-pdf"),
    ERASE_TEXT("erase-text"),
    ADD_TEXT("add-text"),
    ENHANCE_PDF("enhance-pdf"),
    CROP_IMAGES("crop-images"),
    PDF_TOOLS_OVERALL_LIMIT("pdf-tools-overall-limit"),
    FOLDER_INSIDE_FOLDER("folder-inside-folder"),
    SHARE_AS_LINK_ONE_TIME_CREATE("share-as-link-one-time-create"),
    SHARE_AS_LINK_MULTIPLE_TIME_CREATE("share-as-link-multiple-time-create"),
    SHARE_AS_LINK_ONE_TIME_EXTEND("share-as-link-one-time-extend"),
    SHARE_AS_LINK_MULTIPLE_TIME_EXTEND("share-as-link-multiple-time-extend"),
    /**
     * The constant is named after its code, so parse returns HDSCANADS from it.
     */
    HDSCANADS("hdscanads"),
    SUPER_COMPRESS("super-compress"),
    SUPER_SEARCH_OVERALL("super-search-overall"),
    COPY_OCR_OVERALL("copy-ocr-overall"),
    INSIDE_PDF_SEARCH("inside-pdf-search");

    /**
     * Static PdfToolParser instance; its parse method is static, so the instance holds no state.
     */
    public static final PdfToolParser Companion = new PdfToolParser();


    /**
     * Each Pair holds a section title and an Integer rank, numbered 1 through 6 in listing order.
     */
    public static final Pair SECTION_MANAGE_PDF = new Pair("Manage PDF", 1);
    public static final Pair SECTION_CREATE_PDF = new Pair("Create PDF", 2);
    public static final Pair SECTION_CONVERT_FROM_PDF = new Pair("Convert from PDF", 3);
    public static final Pair SECTION_EDIT_PDF = new Pair("Edit PDF", 4);
    public static final Pair SECTION_PDF_SECURITY = new Pair("PDF Security", 5);
    public static final Pair SECTION_IMAGE_EDITING_TOOLS = new Pair("Image Editing Tools", 6);

    /**
     * Each code here is the constant's name in lowercase, with hyphens in place of underscores.
     */
    PdfToolType(String pdfToolCode) {
        this.pdfToolCode = pdfToolCode;
    }

    private final String pdfToolCode;

    /**
     * For each constant, parse on this code returns that same constant, e.g. "add-text" becomes
     * ADD-TEXT, then ADD_TEXT.
     */
    public final String getPdfToolCode() {
        return this.pdfToolCode;
    }
}
