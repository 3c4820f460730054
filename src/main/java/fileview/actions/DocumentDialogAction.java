package fileview.actions;

import android.content.Context;
import androidx.lifecycle.LifecycleOwner;
import app.business.OtherBusinessBottomSheet;
import app.folder.cache.CachedFolder;
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment;

/**
 * Coroutine body that opens a bottom sheet for one document. It uses the fragment held by the
 * adapter's item listener.
 */
public final class DocumentDialogAction extends ac.i_2 implements hc.c_2 {
    public final DocumentListAdapter adapter;
    public final CachedFolder document;

    public DocumentDialogAction(CachedFolder cachedFolder, DocumentListAdapter documentListAdapter, Yb.f_2 continuation) {
        super(2, continuation);
        this.document = cachedFolder;
        this.adapter = documentListAdapter;
    }

    @Override
    public final Yb.f_2 create(Object obj, Yb.f_2 continuation) {
        return new DocumentDialogAction(this.document, this.adapter, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DocumentDialogAction) create((wd.C_2) scope, (Yb.f_2) continuation)).invokeSuspend(Ub.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(obj);
        FragmentRef fragmentRef = this.adapter.itemListener;
        // getClass() only dereferences the listener, so a null listener fails here before any UI
        // work.
        fragmentRef.getClass();
        CachedFolder cachedFolder = this.document;
        // Fails with the parameter name "document" when the document is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cachedFolder, "document");
        FileViewFragment fileViewFragment = fragmentRef.fragment;
        Context requireContext = fileViewFragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The sheet gets the view's lifecycle owner, not the fragment itself.
        LifecycleOwner viewLifecycleOwner = fileViewFragment.getViewLifecycleOwner();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        OtherBusinessBottomSheet otherBusinessBottomSheet = new OtherBusinessBottomSheet(cachedFolder, requireContext, fileViewFragment.downloadListener, viewLifecycleOwner);
        // The sheet is set up before show() is called.
        otherBusinessBottomSheet.initialize();
        otherBusinessBottomSheet.show();
        return Ub.A_2.a;
    }
}
