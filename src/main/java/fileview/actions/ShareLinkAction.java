/*
 * Coroutine body that records a shared link for a document through the fragment's view model and
 * then logs a shareDocAsLink analytics event. It holds the fragment, the SharedLink and the
 * CachedFolder, and passes the last two to updateSharedLink in that order.
 */
package fileview.actions;

import app.folder.cache.CachedFolder;
import app.home2.HomeViewModel;
import mironor.scanner.docs.core.data.entities.SharedLink;
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment;

public final class ShareLinkAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CachedFolder document;
    public final FileViewFragment fragment;
    public final SharedLink link;

    public ShareLinkAction(FileViewFragment fileViewFragment, SharedLink sharedLink, CachedFolder cachedFolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fileViewFragment;
        this.link = sharedLink;
        this.document = cachedFolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShareLinkAction(this.fragment, this.link, this.document, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShareLinkAction) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        FileViewFragment fileViewFragment = this.fragment;
        HomeViewModel documentShareViewModel = fileViewFragment.viewModel;
        if (documentShareViewModel != null) {
            // The event is logged only after updateSharedLink returns; an exception there skips
            // it.
            documentShareViewModel.updateSharedLink(this.link, this.document);
            fileViewFragment.getAnalyticsUtils().trackEvent("select_item", "shareDocAsLink", null, null);
            return kotlin.Unit.INSTANCE;
        }
        // Reached only when viewModel was never set: UninitializedPropertyAccessException is
        // thrown and nothing is updated or logged.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
