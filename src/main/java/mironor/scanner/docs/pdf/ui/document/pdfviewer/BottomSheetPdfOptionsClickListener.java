/*
 * Routes a click to one of nine static handlers on BottomSheetPdfOptions, passing the sheet and
 * the clicked view. The int fixed at construction picks the handler, so one class can serve every
 * option in the sheet while each listener instance stays bound to a single handler.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer;

import android.view.View;

public final class BottomSheetPdfOptionsClickListener implements View.OnClickListener {

    // Selects which click handler of the sheet is called.
    public final int id;

    public final BottomSheetPdfOptions sheet;

    public BottomSheetPdfOptionsClickListener(BottomSheetPdfOptions sheet, int i) {
        this.id = i;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        BottomSheetPdfOptions sheet = this.sheet;
        switch (i) {
            case 0:
                BottomSheetPdfOptions.onFirstViewClick(sheet, view);
                return;
            case 1:
                BottomSheetPdfOptions.onSecondViewClick(sheet, view);
                return;
            case 2:
                BottomSheetPdfOptions.onThirdViewClick(sheet, view);
                return;
            case 3:
                BottomSheetPdfOptions.onFourthViewClick(sheet, view);
                return;
            case 4:
                BottomSheetPdfOptions.onFifthViewClick(sheet, view);
                return;
            case 5:
                BottomSheetPdfOptions.onSixthViewClick(sheet, view);
                return;
            case 6:
                BottomSheetPdfOptions.onSeventhViewClick(sheet, view);
                return;
            case 7:
                BottomSheetPdfOptions.onEighthViewClick(sheet, view);
                return;
            // Ids 0 to 7 reach the first eight handlers; any other value, 8 or above or negative,
            // goes to the ninth, so an unknown id still triggers that handler.
            default:
                BottomSheetPdfOptions.onNinthViewClick(sheet, view);
                return;
        }
    }
}
