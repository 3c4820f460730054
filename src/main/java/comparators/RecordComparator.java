package comparators;

import java.util.Comparator;

import app.plan2.PdfLimitRecord;

/**
 * The orders in which PdfToolSearch sorts the PDF tool limit records: kind 28, most recently used
 * first (its first three are the menu's recently used tools); kind 29, by sub-category rank (the
 * order of the menu's sections).
 */
public final class RecordComparator implements Comparator<Object> {
    public final int kind;

    public RecordComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        PdfLimitRecord first = (PdfLimitRecord) a;
        PdfLimitRecord second = (PdfLimitRecord) b;
        if (this.kind == 28) {
            return Long.compare(second.lastUsedDate, first.lastUsedDate);
        }
        return Integer.compare(first.subCategoryRank, second.subCategoryRank);
    }
}
