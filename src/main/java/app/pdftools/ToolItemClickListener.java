/*
 * Click handler for the container and button of a grid section row. Both branches do the same
 * work: they take the activity from the row's listener and launch a new PdfToolsMenuTask in the
 * activity's lifecycle scope. The task runs on the IO dispatcher and is cancelled when that
 * lifecycle ends.
 */
package app.pdftools;

import android.view.View;
import kotlinx.coroutines.Dispatchers;
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ToolItemClickListener implements View.OnClickListener {
    public final int index;
    public final GridSectionViewHolder owner;

    public ToolItemClickListener(GridSectionViewHolder gridSectionViewHolder, int i) {
        this.index = i;
        this.owner = gridSectionViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        GridSectionViewHolder gridSectionViewHolder = this.owner;
        switch (i) {
            case 0:
                PdfToolPermissions pdfToolPermissions = gridSectionViewHolder.itemListener;
                PDFToolsMenuActivity activity = pdfToolPermissions.activity;
                // The task starts at once and the click returns without waiting for it.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PdfToolsMenuTask(activity, null));
                return;
            default:
                PdfToolPermissions pdfToolPermissions2 = gridSectionViewHolder.itemListener;
                PDFToolsMenuActivity activity2 = pdfToolPermissions2.activity;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity2), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PdfToolsMenuTask(activity2, null));
                return;
        }
    }
}
