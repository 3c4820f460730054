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
        ac.b_2.l(folderListAdapter, "this$0");
        // The clicked view is not used. Only the adapter and the captured item reach the
        // coroutine.
        Y6.d_2.F(androidx.lifecycle.i0_2.f(folderListAdapter.menuListener), wd.N_2.b, null, new ItemFetchCoroutine(cachedFolder, folderListAdapter, null), 2);
    }

    private static void launchProcess(FolderListAdapter folderListAdapter, CachedFolder cachedFolder, View view) {
        ac.b_2.l(folderListAdapter, "this$0");
        Y6.d_2.F(androidx.lifecycle.i0_2.f(folderListAdapter.menuListener), wd.N_2.b, null, new ItemProcessCoroutine(cachedFolder, folderListAdapter, null), 2);
    }
}
