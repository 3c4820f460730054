package app.document.actions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import mironor.scanner.docs.pdf.ui.document.DocumentActivity;
import app.folder.cache.CachedFolder;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ShareImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentActivity activity;
    public final CachedFolder shareData;

    /**
     * Takes the folder before the activity, the reverse of the field order; create keeps this
     * order when copying.
     */
    public ShareImageCoroutine(CachedFolder cachedFolder, DocumentActivity documentActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = documentActivity;
        this.shareData = cachedFolder;
    }

    @Override // app.util.kotlin.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        DocumentActivity documentActivity = this.activity;
        CachedFolder cachedFolder = this.shareData;
        return new ShareImageCoroutine(cachedFolder, documentActivity, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ShareImageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.util.kotlin.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DocumentActivity documentActivity = this.activity;
        DocumentViewModel documentViewModel = documentActivity.viewModel;
        // viewModel is read and checked again before each use. If it is not set,
        // UninitializedPropertyAccessException is thrown, so the throw null after it is never
        // reached.
        if (documentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        documentViewModel.isLoading.postValue(Boolean.TRUE);
        // If sharing throws, the FALSE post below is skipped and no event is logged.
        DocumentActivity.shareDocumentPages(this.shareData.entries, documentActivity);
        DocumentViewModel documentViewModel2 = documentActivity.viewModel;
        if (documentViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        documentViewModel2.isLoading.postValue(Boolean.FALSE);
        // Runs only after sharing returns; the last-but-one argument is passed as null.
        documentActivity.getAnalyticsUtils().logEvent("select_item", "shareImg", null, "topBar");
        return Unit.INSTANCE;
    }
}
