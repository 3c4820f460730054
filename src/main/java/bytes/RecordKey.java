package bytes;

/**
 * The element type of app.pdftools.SortComparator's kind 13 (a merged library comparator whose
 * keys, as decompiled, always compare equal). Only that comparator names it.
 */
public final class RecordKey {
}
