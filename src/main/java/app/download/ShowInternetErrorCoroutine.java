package app.download;

import Ub.A_2;
import Yb.f_2;

import app.util.kotlin.i_2;

import android.app.Activity;
import android.widget.Toast;

import wd.C_2;

public final class ShowInternetErrorCoroutine extends i_2 implements hc.c_2 {

    public final hc.a_2 action;
    public final Activity activity;


    public ShowInternetErrorCoroutine(final hc.a_2 action, final Activity activity, final f_2 continuation) {
        super(2, continuation);
        this.action = action;
        this.activity = activity;
    }

    public Object invoke(Object obj, Object obj2) {
        return ((ShowInternetErrorCoroutine) create((C_2) obj, (f_2) obj2)).invokeSuspend(A_2.a);
    }

    public final f_2 create(Object obj, f_2 continuation) {
        // The new instance keeps the same activity reference, so the toast targets the activity
        // given at construction.
        return new ShowInternetErrorCoroutine(this.action, this.activity, continuation);
    }

    /**
     * The action runs before the toast, so if the action throws, no toast is shown.
     */
    public final Object invokeSuspend(Object obj) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(obj);
        this.action.invoke();
        // The toast uses the activity's base context and the long duration.
        Toast.makeText(this.activity.getBaseContext(), "Please Check Internet. Try Again for download", Toast.LENGTH_LONG).show();
        return A_2.a;
    }
}
