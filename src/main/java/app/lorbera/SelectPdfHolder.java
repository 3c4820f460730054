package app.lorbera;

import mironor.scanner.docs.pdf.ui.pdftools.common.pdfselector.SelectPDFActivity;

/**
 * Wraps one SelectPDFActivity in a final field set once.
 */
public final class SelectPdfHolder {

    public final SelectPDFActivity activity;

    public SelectPdfHolder(SelectPDFActivity activity) {
        this.activity = activity;
    }
}
