package indexing;

/**
 * One hit of the super search: the document (its folder id, the "documentid" of the matching page's
 * index entry) that the page belongs to; null for an entry without one.
 */
public final class SearchHit {
    public final Long documentId;

    public SearchHit(Long documentId) {
        this.documentId = documentId;
    }
}
