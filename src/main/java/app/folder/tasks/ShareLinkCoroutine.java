/*
 * Coroutine body that shares a folder as a link from FolderActivity. It hands the SharedLink and
 * CachedFolder to the activity's view model through launchSharedLinkUpdate and logs a select_item
 * analytics event labelled shareDocAsLink. It then posts false to the view model's loading flag.
 * invoke runs a fresh copy and returns the body's Unit result.
 */
package app.folder.tasks;

import app.folder.cache.CachedFolder;
import mironor.scanner.docs.core.data.entities.SharedLink;
import mironor.scanner.docs.pdf.ui.folder.FolderActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ShareLinkCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FolderActivity activity;
    public final SharedLink link;
    public final CachedFolder folder;

    public ShareLinkCoroutine(FolderActivity folderActivity, SharedLink sharedLink, CachedFolder cachedFolder, Continuation continuation) {
        super(2, continuation);
        this.activity = folderActivity;
        this.link = sharedLink;
        this.folder = cachedFolder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShareLinkCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShareLinkCoroutine(this.activity, this.link, this.folder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(result);
        FolderActivity folderActivity = activity;
        SharedLinkViewModel viewModel = folderActivity.viewModel;
        // viewModel is a late-initialised field of the activity; reading it before it is set
        // throws UninitializedPropertyAccessException, so the throw null after it is never
        // reached.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        SharedLink link = this.link;
        CachedFolder folder = this.folder;
        viewModel.launchSharedLinkUpdate(link, folder);
        folderActivity.getAnalyticsUtils().logEvent("select_item", "shareDocAsLink", null, null);
        // The field is read and checked again rather than reusing the first value, so loading is
        // reset on whichever view model the activity holds at this point.
        SharedLinkViewModel vModel = folderActivity.viewModel;
        if (vModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        vModel.loading.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
