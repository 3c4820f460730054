package app.folder.tasks;

import android.view.View;

import app.folder.cache.CachedFolder;

/**
 * kind 0 launches the fetch coroutine and any other kind the process coroutine. Both are launched
 * the same way and differ only in the coroutine class. The item is the one captured at bind time.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final FolderListAdapter adapter;
    public final CachedFolder item;

    public ActionClickListener(FolderListAdapter adapter, CachedFolder cachedFolder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = cachedFolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                launchFetch(this.adapter, this.item, view);
                break;
            default:
                launchProcess(this.adapter, this.item, view);
                break;
        }
    }

    private static void launchFetch(FolderListAdapter folderListAdapter, CachedFolder cachedFolder, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folderListAdapter, "this$0");
        // The clicked view is not used. Only the adapter and the captured item reach the
        // coroutine.
        kotlinx.coroutines.BuildersKt.launch$default(androidx.lifecycle.i0_2.f(folderListAdapter.menuListener), kotlinx.coroutines.Dispatchers.getIO(), null, new ItemFetchCoroutine(cachedFolder, folderListAdapter, null), 2, null);
    }

    private static void launchProcess(FolderListAdapter folderListAdapter, CachedFolder cachedFolder, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folderListAdapter, "this$0");
        kotlinx.coroutines.BuildersKt.launch$default(androidx.lifecycle.i0_2.f(folderListAdapter.menuListener), kotlinx.coroutines.Dispatchers.getIO(), null, new ItemProcessCoroutine(cachedFolder, folderListAdapter, null), 2, null);
    }
}
