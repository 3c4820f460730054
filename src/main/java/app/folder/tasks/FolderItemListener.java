package app.folder.tasks;

import mironor.scanner.docs.pdf.ui.folder.FolderActivity;

/**
 * Holds only a reference to the hosting FolderActivity and nothing else.
 */
public final class FolderItemListener {
    public final FolderActivity activity;

    public FolderItemListener(FolderActivity folderActivity) {
        activity = folderActivity;
    }

    /**
     * A document of the folder's list was tapped and prepared (PrepareDocumentCoroutine): it opens
     * in the document screen, on the activity's lifecycle scope.
     */
    public final void onItemPrepared(app.folder.cache.CachedFolder document) {
        Long id = document.folder.getId();
        if (id != null) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (s, c) -> OpenDocumentCoroutineKt.OpenDocumentCoroutine(activity, false, id, c));
        }
    }
}
