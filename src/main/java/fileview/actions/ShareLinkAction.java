package fileview.actions;

import app.folder.cache.CachedFolder;
import app.home2.HomeViewModel;
import mironor.scanner.docs.core.data.entities.SharedLink;
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment;

/**
 * Coroutine body that stores a shared link for a document through the view model, then logs the
 * share.
 */
public final class ShareLinkAction extends ac.i_2 implements hc.c_2 {
    public final CachedFolder document;
    public final FileViewFragment fragment;
    public final SharedLink link;

    public ShareLinkAction(FileViewFragment fileViewFragment, SharedLink sharedLink, CachedFolder cachedFolder, Yb.f_2 continuation) {
        super(2, continuation);
        this.fragment = fileViewFragment;
        this.link = sharedLink;
        this.document = cachedFolder;
    }

    @Override
    public final Yb.f_2 create(Object obj, Yb.f_2 continuation) {
        return new ShareLinkAction(this.fragment, this.link, this.document, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShareLinkAction) create((wd.C_2) scope, (Yb.f_2) continuation)).invokeSuspend(Ub.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(obj);
        FileViewFragment fileViewFragment = this.fragment;
        HomeViewModel documentShareViewModel = fileViewFragment.viewModel;
        // The event is logged only after the update call returns. With no view model, the action
        // throws naming the field and nothing is logged.
        if (documentShareViewModel != null) {
            documentShareViewModel.updateSharedLink(this.link, this.document);
            fileViewFragment.getAnalyticsUtils().trackEvent("select_item", "shareDocAsLink", null, null);
            return Ub.A_2.a;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
