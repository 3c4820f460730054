/*
 * Holds the activity that the page adapter uses as scope for launching the page-order save after a
 * drag.
 */
package pageselector;

import mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity;

public final class ItemListener {
    public final SelectPageActivity activity;

    public ItemListener(SelectPageActivity selectPageActivity) {
        this.activity = selectPageActivity;
    }
}
