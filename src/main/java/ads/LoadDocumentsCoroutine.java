package ads;

import base.Unit;
import continuation.Continuation2;
import coroutines.CoroutineScope;
import app.module.DocumentRepository;
import functions.Function2;
import mironor.scanner.docs.pdf.ui.common.NewLandingActivity;
import result.ResultKt;
import app.util.kotlin.Intrinsics;
import app.util.kotlin.SuspendLambda;
import suspension.CoroutineSingletons;

/**
 * Stores the folder count from documentsRepository on the activity. The body never suspends.
 */
public final class LoadDocumentsCoroutine extends SuspendLambda implements Function2 {

    public final NewLandingActivity activity;

    public LoadDocumentsCoroutine(NewLandingActivity newLandingActivity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = newLandingActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new LoadDocumentsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadDocumentsCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        NewLandingActivity newLandingActivity = this.activity;
        DocumentRepository documentRepository = newLandingActivity.documentsRepository;
        // An uninjected repository throws the uninitialized-property error, and the count is left
        // unchanged.
        if (documentRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("documentsRepository");
            throw null;
        }
        // The value comes from countFolders(), so currentDocumentCount holds the repository's
        // folder count.
        newLandingActivity.currentDocumentCount = documentRepository.countFolders();
        return Unit.INSTANCE;
    }
}
