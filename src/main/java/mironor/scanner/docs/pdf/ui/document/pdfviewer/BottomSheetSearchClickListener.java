/*
 * Routes a click on the search sheet to one of its two static handlers, chosen by the int given at
 * construction.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer;

import android.view.View;

public final class BottomSheetSearchClickListener implements View.OnClickListener {

    // Selects which click handler of the sheet is called.
    public final int id;

    public final BottomSheetGetInAppSuperSearch sheet;

    public BottomSheetSearchClickListener(BottomSheetGetInAppSuperSearch sheet, int i) {
        this.id = i;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        BottomSheetGetInAppSuperSearch sheet = this.sheet;
        switch (i) {
            case 0:
                BottomSheetGetInAppSuperSearch.onFirstViewClick(sheet, view);
                return;
            // Every id other than 0, not only 1, falls through to the second handler.
            default:
                BottomSheetGetInAppSuperSearch.onSecondViewClick(sheet, view);
                return;
        }
    }
}
