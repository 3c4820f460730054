/*
 * Behaves the same as HomeStateForwardContinuation: when launched, it sets the home view model's
 * operation state to the OperationState captured at construction, then finishes with Unit.
 */
package app.home2;

import mironor.scanner.docs.pdf.ui.home.HomeActivity;

public final class HomeStateRelayContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final HomeActivity $activity;
    public final OperationState $state;

    public HomeStateRelayContinuation(HomeActivity receiver, OperationState state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        $activity = receiver;
        this.$state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each run gets a new instance holding the same activity and state.
        return new HomeStateRelayContinuation($activity, $state, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((HomeStateRelayContinuation) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows only if resumed with a failure; invoke always passes Unit, so on that path the
        // setValue call below runs.
        kotlin.ResultKt.throwOnFailure(result);
        $activity.getViewModel().getOperationState().setValue($state);
        return kotlin.Unit.INSTANCE;
    }
}
