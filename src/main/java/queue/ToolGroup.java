package queue;

/**
 * The element type of app.pdftools.SortComparator's kind 8 (a merged library comparator): groups
 * ordered by their primary entry's priority, highest first. Only that comparator names it.
 */
public final class ToolGroup {
    public ToolEntry primaryEntry;

    /** The group's primary entry, or null when it has none. */
    public ToolEntry primaryEntry() {
        return primaryEntry;
    }
}
