package app.startup;

public enum HomeSection {
    MY_DOCUMENTS("my_documents"),
    PDF_TOOLS("pdf_tools");

    public static final HomeSectionFactory Companion = new HomeSectionFactory();

    /** The section of a landing-page key, as Kotlin callers look it up (HomeSectionFactory.fromKey). */
    @androidx.annotation.NonNull
    public static HomeSection fromKey(String key) {
        return HomeSectionFactory.fromKey(key);
    }

    /**
     * The key is not stored. Lookup by key goes through Companion.fromKey.
     */
    HomeSection(String key) {
    }
}
