/*
 * Routes a click to one of two static handlers on ResultCounterView, picked by the int set at
 * construction: 0 selects the first, any other value the second.
 */
package mironor.scanner.docs.pdf.ui.document.pdfviewer;

import android.view.View;

public final class ResultCounterClickListener implements View.OnClickListener {

    // Selects which click handler of the counter view is called.
    public final int id;

    public final ResultCounterView counterView;

    public ResultCounterClickListener(ResultCounterView counterView, int i) {
        this.id = i;
        this.counterView = counterView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        ResultCounterView counterView = this.counterView;
        switch (i) {
            case 0:
                ResultCounterView.onFirstViewClick(counterView, view);
                return;
            // Not just 1: every nonzero id lands here.
            default:
                ResultCounterView.onSecondViewClick(counterView, view);
                return;
        }
    }
}
