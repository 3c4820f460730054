/*
 * Click handler for one tool cell: it turns the tool's code into a PdfToolType through
 * PdfToolParser and reports it to the adapter's item listener. Both switch branches do the same
 * work, so the index does not change the outcome.
 */
package app.pdftools;

import android.view.View;
import pdftools.PdfTool;
import pdftools.PdfToolParser;
import pdftools.PdfToolType;

public final class PdfToolClickListener implements View.OnClickListener {
    public final int index;
    public final PdfToolsAdapter owner;
    public final PdfTool pdfTool;

    public PdfToolClickListener(PdfToolsAdapter pdfToolsAdapter, PdfTool tool, int i) {
        this.index = i;
        this.owner = pdfToolsAdapter;
        this.pdfTool = tool;
    }

    @Override
    public final void onClick(View view) {
        PdfToolsAdapter pdfToolsAdapter;
        PdfTool tool;
        switch (this.index) {
            case 0:
                pdfToolsAdapter = this.owner;
                tool = this.pdfTool;
                // Parsing happens on every click, from the code the tool held when the listener
                // was created.
                PdfToolType parse = PdfToolParser.parse(tool.code);
                pdfToolsAdapter.itemListener.onToolSelected(parse);
                break;
            default:
                pdfToolsAdapter = this.owner;
                tool = this.pdfTool;
                PdfToolType parse2 = PdfToolParser.parse(tool.code);
                pdfToolsAdapter.itemListener.onToolSelected(parse2);
                break;
        }
    }
}
