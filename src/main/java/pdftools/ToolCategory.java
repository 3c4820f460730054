/*
 * Two categories, each carrying a lowercase string that getCategory returns: "tools" and "others".
 */
package pdftools;

public enum ToolCategory {
    PDF_TOOLS("tools"),
    OTHERS("others");

    ToolCategory(String category) {
        this.category = category;
    }
    private final String category;

    public final String getCategory() {
        return this.category;
    }
}
