/*
 * Click handler for the PDF tool sheet. The selector, set in ToolSheetDialog.onCreate from each
 * button's place in its view array, decides what a click does. Tool selectors pass a PdfToolType
 * to onToolPicked and then dismiss the sheet. Selector 0 only cancels the sheet.
 */
package app.document.actions;

import android.view.View;
import pdftools.PdfToolType;

public final class ToolSheetClickListener implements View.OnClickListener {
    public final int selector;
    public final ToolSheetDialog sheet;

    public ToolSheetClickListener(ToolSheetDialog toolSheetDialog, int selector2) {
        this.selector = selector2;
        this.sheet = toolSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        ToolSheetDialog sheet = this.sheet;
        // The selectors map as 1 compress, 2 edit, 3 split, 4 rearrange, 5 password and 6
        // signature. Any other value runs onCancel and dismisses; onCreate assigns only 0 to 6.
        switch(this.selector) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "this$0");
                // Uses cancel, which runs no callback. Because Dialog.cancel ends by dismissing,
                // the overridden dismiss still clears the binding.
                sheet.cancel();
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.onToolPicked.invoke(PdfToolType.COMPRESS);
                sheet.dismiss();
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.onToolPicked.invoke(PdfToolType.PDF_EDIT);
                sheet.dismiss();
                return;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.onToolPicked.invoke(PdfToolType.SPLIT);
                sheet.dismiss();
                return;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.onToolPicked.invoke(PdfToolType.REARRANGE_PDF);
                sheet.dismiss();
                return;
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.onToolPicked.invoke(PdfToolType.ADD_PASSWORD);
                sheet.dismiss();
                return;
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.onToolPicked.invoke(PdfToolType.DIGITAL_SIGNATURE);
                sheet.dismiss();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.onCancel.invoke();
                sheet.dismiss();
                return;
        }
    }
}
