package queue;

/**
 * The element type of app.pdftools.SortComparator's kind 9 (a merged library comparator): records
 * ordered by their key's value, which must be Comparable. Only that comparator names it.
 */
public final class ToolRecord {
    public Key key;

    /** A record's key: its value. */
    public static final class Key {
        public Object value;
    }
}
