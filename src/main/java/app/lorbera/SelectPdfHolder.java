package app.lorbera;

import mironor.scanner.docs.pdf.ui.pdftools.common.pdfselector.SelectPDFActivity;

/**
 * Wraps one SelectPDFActivity in a final field set once.
 */
public final class SelectPdfHolder {

    public final SelectPDFActivity activity;
    /** The screen under the name the folder rows' pick (ToolActionClickListener 1) tells of a new selection. */
    public final SelectPDFActivity host;

    public SelectPdfHolder(SelectPDFActivity activity) {
        this.activity = activity;
        this.host = activity;
    }
}
