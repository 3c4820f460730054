package queue;

/**
 * The element type of app.pdftools.SortComparator's kind 7 (one of the library comparators merged
 * into it, its library unknown): ordered by timestamp. Only that comparator names it.
 */
public final class ReorderUpdateAction {
    public long timestamp;
}
