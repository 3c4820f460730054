/*
 * Click handler for a document row that launches background work for that document on the IO
 * dispatcher, in the adapter's view model scope. One class serves two click kinds, chosen by the
 * id given at construction. Each kind starts a different coroutine with the same document and
 * adapter.
 */
package fileview.actions;

import android.view.View;

import app.folder.cache.CachedFolder;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

// ==================== CLICK LISTENER ====================

public final class DocumentClickListener implements View.OnClickListener {
    /**
     * Chooses the action: 0 starts ConfigLoadCoroutine, and any other value starts
     * ResourceRefreshCoroutine.
     */
    public final int $r8$classId;
    public final DocumentListAdapter adapter;    // Outer class reference
    public final CachedFolder document;

    public DocumentClickListener(int i, CachedFolder document, DocumentListAdapter this$0) {
        this.$r8$classId = i;
        this.adapter = this$0;
        this.document = document;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                DocumentListAdapter this$0 = this.adapter;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                CachedFolder document = this.document;
                Intrinsics.checkNotNullParameter(document, "$document");
                DocumentListAdapter adapter = this.adapter;
                // The view model scope ties the job to the view model's lifetime. The job is
                // cancelled when the view model is cleared, not when the row is recycled.
                BuildersKt.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(adapter.viewModel), Dispatchers.getIO(), null, new ConfigLoadCoroutine(document, adapter, null), 2, null);
                break;
            default:
                DocumentListAdapter this$02 = this.adapter;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                CachedFolder document2 = this.document;
                Intrinsics.checkNotNullParameter(document2, "$document");
                DocumentListAdapter adapter2 = this.adapter;
                // Same launch as case 0 except for the coroutine, so both kinds run off the main
                // thread and outlive the click.
                BuildersKt.launch$default(androidx.lifecycle.ViewModelKt.getViewModelScope(adapter2.viewModel), Dispatchers.getIO(), null, new ResourceRefreshCoroutine(document2, adapter2, null), 2, null);
                break;
        }
    }
}
