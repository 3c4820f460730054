package fileview.actions;

import app.folder.cache.CachedFolder;
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment;

/**
 * Coroutine body that logs an open-folder event and opens the tapped folder in the fragment.
 */
public final class OpenFolderAction extends ac.i_2 implements hc.c_2 {
    public final DocumentListAdapter adapter;
    public final CachedFolder document;

    public OpenFolderAction(CachedFolder cachedFolder, DocumentListAdapter documentListAdapter, Yb.f_2 continuation) {
        super(2, continuation);
        this.document = cachedFolder;
        this.adapter = documentListAdapter;
    }

    @Override
    public final Yb.f_2 create(Object obj, Yb.f_2 continuation) {
        return new OpenFolderAction(this.document, this.adapter, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OpenFolderAction) create((wd.C_2) scope, (Yb.f_2) continuation)).invokeSuspend(Ub.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(obj);
        FragmentRef fragmentRef = this.adapter.itemListener;
        fragmentRef.getClass();
        CachedFolder cachedFolder = this.document;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cachedFolder, "document");
        FileViewFragment fileViewFragment = fragmentRef.fragment;
        // The event is logged before the id check, so it is recorded even when nothing opens.
        fileViewFragment.getAnalyticsUtils().trackEvent("select_content", "openFolder", null, null);
        Number id = cachedFolder.folder.getId();
        // A folder without an id is ignored silently. false is always passed as the second
        // argument.
        if (id != null) {
            fileViewFragment.openDocument(id.longValue(), false);
        }
        return Ub.A_2.a;
    }
}
