package queue;

/**
 * The primary entry of a ToolGroup (app.pdftools.SortComparator kind 8, a merged library
 * comparator): its priority. Only that comparator reads it.
 */
public final class ToolEntry {
    public int priority;
}
