package fileview.actions;

import app.folder.cache.CachedFolder;
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment;

/**
 * Coroutine body that hands the tapped document to the fragment's upload handler.
 */
public final class DocumentSelectAction extends ac.i_2 implements hc.c_2 {
    public final DocumentListAdapter adapter;
    public final CachedFolder document;

    public DocumentSelectAction(CachedFolder cachedFolder, DocumentListAdapter documentListAdapter, Yb.f_2 continuation) {
        super(2, continuation);
        this.document = cachedFolder;
        this.adapter = documentListAdapter;
    }

    @Override
    public final Yb.f_2 create(Object obj, Yb.f_2 continuation) {
        return new DocumentSelectAction(this.document, this.adapter, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DocumentSelectAction) create((wd.C_2) scope, (Yb.f_2) continuation)).invokeSuspend(Ub.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(obj);
        FragmentRef fragmentRef = this.adapter.itemListener;
        // Dereferences the item listener so a null one fails here. The document is then
        // null-checked by name before it is handed on.
        fragmentRef.getClass();
        CachedFolder cachedFolder = this.document;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cachedFolder, "document");
        FileViewFragment.handleUploadAction(fragmentRef.fragment, cachedFolder);
        return Ub.A_2.a;
    }
}
