/*
 * A two-argument suspend lambda that, once run in a coroutine scope, writes its captured
 * OperationState into the HomeActivity view model's operation state. create copies the captured
 * activity and state into a fresh instance for each run.
 */
package app.home2;

import mironor.scanner.docs.pdf.ui.home.HomeActivity;

public final class HomeStateForwardContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final HomeActivity $activity;
    public final OperationState $state;

    public HomeStateForwardContinuation(HomeActivity receiver, OperationState state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        $activity = receiver;
        this.$state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        return new HomeStateForwardContinuation($activity, $state, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        // The scope argument is only cast; invokeSuspend starts with Unit, so throwOnFailure
        // passes and the state is written at once.
        return ((HomeStateForwardContinuation) create((kotlinx.coroutines.CoroutineScope) object, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.ResultKt.throwOnFailure(object);
        $activity.getViewModel().getOperationState().setValue($state);
        return kotlin.Unit.INSTANCE;
    }
}
