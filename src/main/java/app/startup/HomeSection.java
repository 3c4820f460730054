package app.startup;

public enum HomeSection {
    MY_DOCUMENTS("my_documents"),
    PDF_TOOLS("pdf_tools");

    public static final HomeSectionFactory Companion = new HomeSectionFactory();

    /**
     * The key is not stored. Lookup by key goes through Companion.fromKey.
     */
    HomeSection(String key) {
    }
}
