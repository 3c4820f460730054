/*
 * Long-press handler that stamps a document with the next selection number and flips the adapter's
 * selection mode. It copies that mode into the view model and asks the adapter to redraw the row
 * with a selection payload.
 */
package fileview.actions;

import android.view.View;

import java.util.Map;

import app.folder.cache.CachedFolder;
import app.home2.HomeViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

// ==================== LONG CLICK LISTENER ====================

public final class DocumentLongClickListener implements View.OnLongClickListener {
    public final CachedFolder document;
    public final DocumentListAdapter adapter;    // Outer class reference
    public final int position;

    public DocumentLongClickListener(int i, CachedFolder document, DocumentListAdapter this$0) {
        this.adapter = this$0;
        this.document = document;
        this.position = i;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        CachedFolder document = this.document;
        Intrinsics.checkNotNullParameter(document, "$document");
        DocumentListAdapter this$0 = this.adapter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Bumps the adapter-wide counter and stores the new value. Example: with the counter at 2
        // the document gets 3, so the numbers follow long-press order.
        document.selectedIndex = ++this$0.position;
        String displayName = document.folder.getName();
        // Documents without a name still get a number but are not recorded in selectionIndexes.
        if (displayName != null) {
            this$0.selectionIndexes.put(displayName, document.selectedIndex);
        }
        // A long press toggles selection mode and reports it to the view model
        boolean selectionMode = this$0.isSelectionMode ^= true;
        HomeViewModel viewModel = this$0.itemListener.fragment.viewModel;
        // An unset viewModel throws UninitializedPropertyAccessException here, after the adapter
        // flag has already flipped.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.isSharing.setValue(selectionMode);
        Boolean selected = Boolean.TRUE;
        Map payload = kotlin.collections.MapsKt.mapOf(new Pair("selectionIndex", selected));
        // The row to redraw is picked by this listener's own position, not by the adapter counter.
        this$0.notifyItemChanged(this.position, payload);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
