/*
 * Click handler for the tool cards in a PdfToolBottomSheet: it opens CompressMiddleLayerActivity
 * for the card's PdfLimitRecord as if the user came from a deep link, then dismisses the sheet.
 */
package app.sheets;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.plan2.PdfLimitRecord;
import mironor.scanner.docs.pdf.ui.pdfToolsMiddleLayer.CompressMiddleLayerActivity;

public final class PdfToolClickListener implements View.OnClickListener {
    public final int action;
    public final PdfToolBottomSheet sheet;
    public final PdfLimitRecord pdfTool;

    public PdfToolClickListener(PdfToolBottomSheet pdfToolBottomSheet, PdfLimitRecord pdfLimitRecord, int action) {
        this.action = action;
        this.sheet = pdfToolBottomSheet;
        this.pdfTool = pdfLimitRecord;
    }

    @Override
    public final void onClick(View view) {
        String str;
        int action = this.action;
        PdfLimitRecord pdfLimitRecord = this.pdfTool;
        PdfToolBottomSheet sheet = this.sheet;
        // All three branches do the same work, so the action value does not change the outcome.
        // Every tap builds the same intent, with is_flow_from_deeplink set to true and the
        // record's code under pdf_tool_without_deeplink.
        switch (action) {
            case 0:
                Context context = sheet.activity;
                Intent intent = new Intent(context, CompressMiddleLayerActivity.class);
                intent.putExtra("is_flow_from_deeplink", true);
                str = pdfLimitRecord.code;
                intent.putExtra("pdf_tool_without_deeplink", str);
                // Started from the host activity rather than the dialog, and the sheet is
                // dismissed only after the launch call returns; a null record code is stored as a
                // null extra.
                context.startActivity(intent);
                sheet.dismiss();
                return;
            case 1:
                Context context2 = sheet.activity;
                Intent intent2 = new Intent(context2, CompressMiddleLayerActivity.class);
                intent2.putExtra("is_flow_from_deeplink", true);
                str = pdfLimitRecord.code;
                intent2.putExtra("pdf_tool_without_deeplink", str);
                context2.startActivity(intent2);
                sheet.dismiss();
                return;
            default:
                Context context3 = sheet.activity;
                Intent intent3 = new Intent(context3, CompressMiddleLayerActivity.class);
                intent3.putExtra("is_flow_from_deeplink", true);
                str = pdfLimitRecord.code;
                intent3.putExtra("pdf_tool_without_deeplink", str);
                context3.startActivity(intent3);
                sheet.dismiss();
                return;
        }
    }
}
