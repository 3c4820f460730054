package app.home2;

import mironor.scanner.docs.pdf.ui.home.HomeActivity;

/**
 * Does the same steps as HomeStateForwardContinuation: it captures an activity and a state, then
 * hands the state to that activity's view model operationState.
 */
public final class HomeStateRelayContinuation extends ac.i_2 implements hc.c_2 {

    public final HomeActivity $activity;
    public final OperationState $state;

    public HomeStateRelayContinuation(HomeActivity receiver, OperationState state, Yb.f_2 continuation) {
        super(2, continuation);
        $activity = receiver;
        this.$state = state;
    }

    /**
     * Returns a fresh instance with the same captured pair. invoke runs only that copy.
     */
    @Override
    public final Yb.f_2 create(Object value, Yb.f_2 continuation) {
        return new HomeStateRelayContinuation($activity, $state, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((HomeStateRelayContinuation) create((wd.C_2) coroutineScope, (Yb.f_2) continuation)).invokeSuspend(Ub.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        T3.f_2.L0(result);
        $activity.getViewModel().operationState.setValue($state);
        return Ub.A_2.a;
    }
}
