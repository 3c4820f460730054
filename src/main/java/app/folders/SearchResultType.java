package app.folders;

/**
 * Kinds of search result items.
 */
public enum SearchResultType {
    /** A document result */
    DOCUMENTS
}
