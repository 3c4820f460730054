/*
 * Toggles selection mode in FileFolderListAdapter on a long press. Each press raises the adapter's
 * pendingCount and stamps the new value on the pressed item as selectedIndex, then flips
 * selectionActive. It pushes the new state to the adapter and to the activity view model's
 * listModeState, then rebuilds the options menu. Returning true consumes the long press, so no
 * ordinary click follows it.
 */
package app.folder.tasks;

import android.view.View;

import app.folder.cache.CachedFolder;
import mironor.scanner.docs.pdf.ui.folder.FolderActivity;

public final class FolderLongClickListener implements View.OnLongClickListener {
    public final CachedFolder item;
    public final FileFolderListAdapter adapter;

    public FolderLongClickListener(CachedFolder cachedFolder, FileFolderListAdapter adapter) {
        this.item = cachedFolder;
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        FileFolderListAdapter folderListAdapter = this.adapter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folderListAdapter, "this$0");
        // The counter grows on every long press, including the press that turns selection off. For
        // example, three presses give the items indexes 1, 2 and 3.
        int count = folderListAdapter.pendingCount + 1;
        folderListAdapter.pendingCount = count;
        this.item.selectedIndex = count;
        // XOR with true negates the flag, so a second long press turns selection mode off again.
        boolean active = folderListAdapter.selectionActive ^ true;
        folderListAdapter.selectionActive = active;
        folderListAdapter.setSelectionEnabled(active);
        boolean bool = folderListAdapter.selectionActive;
        FolderActivity folderActivity = folderListAdapter.itemListener.activity;
        SharedLinkViewModel viewModel = folderActivity.viewModel;
        if (viewModel != null) {
            viewModel.listModeState.setValue(bool);
            // The options menu is rebuilt only after listModeState holds the new value.
            folderActivity.invalidateOptionsMenu();
            return true;
        }
        // Reached only when the activity's viewModel was never initialised.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
