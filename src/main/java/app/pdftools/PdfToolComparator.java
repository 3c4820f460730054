package app.pdftools;

import java.util.Comparator;

import app.plan2.PdfLimitRecord;

/** Orders the tools of one section of the PDF tools menu by their rank. */
public final class PdfToolComparator implements Comparator<Object> {
    public final int kind;

    public PdfToolComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((PdfLimitRecord) a).rank, ((PdfLimitRecord) b).rank);
    }
}
