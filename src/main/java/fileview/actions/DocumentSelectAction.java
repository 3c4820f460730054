/*
 * Coroutine body that hands one document from the file list to the hosting fragment's upload
 * handling. It finds the FileViewFragment through the list adapter's itemListener, calls the
 * static FileViewFragment.handleUploadAction with the fragment and the document, and returns Unit
 * without suspending.
 */
package fileview.actions;

import app.folder.cache.CachedFolder;
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment;

public final class DocumentSelectAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DocumentListAdapter adapter;
    public final CachedFolder document;

    public DocumentSelectAction(CachedFolder cachedFolder, DocumentListAdapter documentListAdapter, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.document = cachedFolder;
        this.adapter = documentListAdapter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A fresh instance per start, carrying the same document and adapter.
        return new DocumentSelectAction(this.document, this.adapter, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DocumentSelectAction) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        FragmentRef fragmentRef = this.adapter.itemListener;
        // getClass() on a null itemListener throws NullPointerException, so an adapter without a
        // listener fails here before the document is touched.
        fragmentRef.getClass();
        CachedFolder cachedFolder = this.document;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cachedFolder, "document");
        FileViewFragment.handleUploadAction(fragmentRef.fragment, cachedFolder);
        return kotlin.Unit.INSTANCE;
    }
}
