/*
 * A coroutine body that counts folders through the activity's document repository and stores the
 * number in the activity's currentDocumentCount field. It returns Unit, so the count reaches
 * readers only through that field. It throws if the repository was never injected into the
 * activity.
 */
package ads;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.module.DocumentRepository;
import kotlin.jvm.functions.Function2;
import mironor.scanner.docs.pdf.ui.common.NewLandingActivity;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadDocumentsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NewLandingActivity activity;

    public LoadDocumentsCoroutine(NewLandingActivity newLandingActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = newLandingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadDocumentsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadDocumentsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        NewLandingActivity newLandingActivity = this.activity;
        DocumentRepository documentRepository = newLandingActivity.documentsRepository;
        if (documentRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("documentsRepository");
            throw null;
        }
        // countFolders is an ordinary call, not a suspending one, so the running thread waits
        // until it returns.
        newLandingActivity.currentDocumentCount = documentRepository.countFolders();
        return Unit.INSTANCE;
    }
}
