/*
 * Long-click handler for one page tile that flips the view model's isBusy flag and the checked
 * flag of the entry at the stored position. It reaches the view model through the adapter's
 * itemListener, which must be an ActivityItemListener. An unset itemListener or an unset activity
 * view model throws.
 */
package app.document.actions;

import android.view.View;

import java.util.ArrayList;

import app.folder.cache.CachedFolder;
import app.folder.cache.FileEntry;
import model.Document;

public final class PageLongClickListener implements View.OnLongClickListener {
    public final PageAdapter adapter;
    public final int position;

    public PageLongClickListener(PageAdapter pageAdapter, int position) {
        this.adapter = pageAdapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        PageAdapter pageAdapter = this.adapter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageAdapter, "this$0");
        ItemListener itemListener = pageAdapter.itemListener;
        if (itemListener != null) {
            ActivityItemListener activityItemListener = (ActivityItemListener) itemListener;
            DocumentViewModel viewModel = activityItemListener.activity.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData isBusy = viewModel.isBusy;
                // isBusy must already hold a value, because checkNotNull throws on null. setValue
                // needs the main thread, which is where long clicks are delivered.
                Object value = isBusy.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNull(value);
                isBusy.setValue(!((Boolean) value).booleanValue());
                CachedFolder document = pageAdapter.document;
                if (document == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("document");
                    throw null;
                }
                ArrayList entries = document.entries;
                int position = this.position;
                ((FileEntry) entries.get(position)).checked = !((FileEntry) entries.get(position)).checked;
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("itemListener");
            throw null;
        }
        // Returning false marks the long click as not handled, so the click listener may still
        // fire when the finger lifts.
        return false;
    }
}
