package pageselector;

import mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity;

/**
 * The page-selection callback of SelectPageActivity; it keeps the activity it reports to, as
 * ItemListener does for the page adapter.
 */
public final class SelectPageCallback {
    public final SelectPageActivity activity;

    public SelectPageCallback(SelectPageActivity activity) {
        this.activity = activity;
    }
}
