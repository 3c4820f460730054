/*
 * Runs as a coroutine body that fetches the user's plan record from the profile repository and
 * returns it. Around the fetch it posts true and then false to the view model's loadingState. If
 * getPlan throws, the exception still reaches the caller, but only after the flag has been
 * cleared.
 */
package app.pdftools;

import app.plan2.UserPlanRecord;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class LoadToolsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfToolsViewModel viewModel;

    public LoadToolsLambda(PdfToolsViewModel pdfToolsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pdfToolsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadToolsLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadToolsLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UserPlanRecord userPlanRecordE;
        ResultKt.throwOnFailure(obj);
        // The flag is raised before the repository call and lowered after it returns or throws, so observers
        // see loading for the whole fetch.
        this.viewModel.loadingState.postValue(Boolean.TRUE);
        try {
            userPlanRecordE = this.viewModel.profileRepository.getPlan();
        } finally {
            // postValue may be called from any thread. Observers receive the values on the main
            // thread, and posts made in quick succession can collapse into the last one, so a very
            // fast fetch may show no loading at all.
            this.viewModel.loadingState.postValue(Boolean.FALSE);
        }
        return userPlanRecordE;
    }
}
