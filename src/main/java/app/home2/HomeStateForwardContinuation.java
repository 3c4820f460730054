package app.home2;

import mironor.scanner.docs.pdf.ui.home.HomeActivity;

/**
 * Captures one activity and one state so that a run hands exactly that state to the view model's
 * operationState.
 */
public final class HomeStateForwardContinuation extends ac.i_2 implements hc.c_2 {

    public final HomeActivity $activity;
    public final OperationState $state;

    public HomeStateForwardContinuation(HomeActivity receiver, OperationState state, Yb.f_2 continuation) {
        super(2, continuation);
        $activity = receiver;
        this.$state = state;
    }

    /**
     * Builds a fresh instance with the same captured pair. invoke always runs that new instance,
     * never this one.
     */
    @Override
    public final Yb.f_2 create(Object object, Yb.f_2 continuation) {
        return new HomeStateForwardContinuation($activity, $state, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((HomeStateForwardContinuation) create((wd.C_2) object, (Yb.f_2) continuation)).invokeSuspend(Ub.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        T3.f_2.L0(object);
        $activity.getViewModel().operationState.setValue($state);
        return Ub.A_2.a;
    }
}
