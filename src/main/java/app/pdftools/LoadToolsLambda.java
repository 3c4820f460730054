package app.pdftools;

import app.plan2.UserPlanRecord;
import app.util.kotlin.SuspendLambda;
import coroutines.Continuation2;
import functions.Function2;
import scopes.CoroutineScope;
import base.Unit;
import utils.ResultKt;

/**
 * Fetches the user's plan while toggling the loading flag.
 */
public final class LoadToolsLambda extends SuspendLambda implements Function2 {
    public final PdfToolsViewModel viewModel;

    public LoadToolsLambda(PdfToolsViewModel pdfToolsViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = pdfToolsViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new LoadToolsLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadToolsLambda) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UserPlanRecord userPlanRecordE;
        ResultKt.throwOnFailure(obj);
        // The flag is raised before the repository call and lowered after it returns, so observers
        // see loading for the whole fetch.
        this.viewModel.loadingState.j(Boolean.TRUE);
        userPlanRecordE = this.viewModel.profileRepository.getUserPlan();
        this.viewModel.loadingState.j(Boolean.FALSE);
        return userPlanRecordE;
    }
}
