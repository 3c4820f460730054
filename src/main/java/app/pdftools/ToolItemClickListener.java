package app.pdftools;

import android.view.View;
import coroutines.CoroutineDispatchers;
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity;
import launch.CoroutineLauncher;
import lifecycle.LifecycleScopes;

/**
 * The index is 0 for the section container and 1 for its action button. Both branches launch the
 * same PdfToolsMenuTask on the background dispatcher.
 */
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
                // The task runs in the activity's lifecycle scope, not in the holder, so it
                // continues if the holder is rebound.
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(activity), CoroutineDispatchers.background, null, new PdfToolsMenuTask(activity, null), 2);
                return;
            default:
                PdfToolPermissions pdfToolPermissions2 = gridSectionViewHolder.itemListener;
                PDFToolsMenuActivity activity2 = pdfToolPermissions2.activity;
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(activity2), CoroutineDispatchers.background, null, new PdfToolsMenuTask(activity2, null), 2);
                return;
        }
    }
}
