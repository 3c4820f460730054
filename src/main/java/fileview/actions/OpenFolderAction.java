/*
 * Coroutine body that opens one document from the file list in the hosting fragment. It reaches
 * the FileViewFragment through the adapter's itemListener and logs a select_content analytics
 * event. When the document's folder has an id, it calls openDocument with that id and false.
 */
package fileview.actions;

import app.folder.cache.CachedFolder;
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment;

public final class OpenFolderAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DocumentListAdapter adapter;
    public final CachedFolder document;

    public OpenFolderAction(CachedFolder cachedFolder, DocumentListAdapter documentListAdapter, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.document = cachedFolder;
        this.adapter = documentListAdapter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new OpenFolderAction(this.document, this.adapter, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OpenFolderAction) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        FragmentRef fragmentRef = this.adapter.itemListener;
        fragmentRef.getClass();
        CachedFolder cachedFolder = this.document;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cachedFolder, "document");
        FileViewFragment fileViewFragment = fragmentRef.fragment;
        // The event is logged before the id check, so it is recorded even when nothing is opened.
        fileViewFragment.getAnalyticsUtils().trackEvent("select_content", "openFolder", null, null);
        Number id = cachedFolder.folder.getId();
        // A folder without an id is skipped with no error raised, and the coroutine still returns
        // Unit.
        if (id != null) {
            fileViewFragment.openDocument(id.longValue(), false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
