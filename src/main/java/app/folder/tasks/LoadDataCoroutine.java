/*
 * Coroutine body that fetches the user's plan record from the view model's profile repository and
 * returns it, posting true to the loading flag before the fetch and false after it. invoke passes
 * that return value through, so the caller receives the UserPlanRecord.
 */
package app.folder.tasks;

import app.plan2.UserPlanRecord;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SharedLinkViewModel viewModel;

    public LoadDataCoroutine(SharedLinkViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadDataCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadDataCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(result);
        SharedLinkViewModel viewModel = this.viewModel;
        viewModel.loading.postValue(true);
        // The fetch runs inline in the body; if getPlan throws, false is never posted and loading
        // stays true.
        UserPlanRecord userPlan = viewModel.getProfileRepository().getPlan();
        viewModel.loading.postValue(false);
        return userPlan;
    }
}
