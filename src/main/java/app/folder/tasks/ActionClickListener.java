/*
 * Starts background work for one cached folder item when a view is clicked. Kind 0 launches
 * ItemFetchCoroutine and every other kind launches ItemProcessCoroutine. Both run on the IO
 * dispatcher inside the view-model scope of the adapter's menuListener, so they keep running after
 * the click returns and are tied to that view model's lifetime. The clicked View is handed along
 * but not used.
 */
package app.folder.tasks;

import android.view.View;

import app.folder.cache.CachedFolder;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final FileFolderListAdapter adapter;
    public final CachedFolder item;

    public ActionClickListener(FileFolderListAdapter adapter, CachedFolder cachedFolder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = cachedFolder;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 takes the process branch, so an unexpected value still starts work
        // rather than doing nothing.
        switch (this.kind) {
            case 0:
                launchFetch(this.adapter, this.item, view);
                break;
            default:
                launchProcess(this.adapter, this.item, view);
                break;
        }
    }

    private static void launchFetch(FileFolderListAdapter folderListAdapter, CachedFolder cachedFolder, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folderListAdapter, "this$0");
        // launch returns at once, and the coroutine body runs later on an IO thread with the item
        // and adapter captured here. The scope argument of the lambda is ignored.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(folderListAdapter.menuListener), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> ItemFetchCoroutineKt.ItemFetchCoroutine(cachedFolder, folderListAdapter, c));
    }

    private static void launchProcess(FileFolderListAdapter folderListAdapter, CachedFolder cachedFolder, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folderListAdapter, "this$0");
        // Same launch as the fetch path, differing only in the coroutine body it runs.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(folderListAdapter.menuListener), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> ItemProcessCoroutineKt.ItemProcessCoroutine(cachedFolder, folderListAdapter, c));
    }
}
