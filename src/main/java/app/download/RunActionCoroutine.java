package app.download;

import Ub.A_2;
import Yb.f_2;

import app.util.kotlin.i_2;

import wd.C_2;

public final class RunActionCoroutine extends i_2 implements hc.c_2 {

    public final hc.a_2 action;

    public RunActionCoroutine(final hc.a_2 action, final f_2 continuation) {
        super(2, continuation);
        this.action = action;
    }

    public Object invoke(Object obj, Object obj2) {
        return ((RunActionCoroutine) create((C_2) obj, (f_2) obj2)).invokeSuspend(A_2.a);
    }

    /**
     * Each create builds a new instance around the same action, so every launch gets its own
     * continuation.
     */
    public final f_2 create(Object obj, f_2 continuation) {
        return new RunActionCoroutine(this.action, continuation);
    }

    /**
     * Runs the action once and returns at once. This body never returns COROUTINE_SUSPENDED.
     */
    public final Object invokeSuspend(Object obj) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(obj);
        this.action.invoke();
        return A_2.a;
    }
}
