package app.auth;

import android.graphics.Bitmap;

import app.ui.actions.ActionHandler;
import app.dispatch.DispatchLambda;

import io.grpc.okhttp.internal.f_2;

import mironor.scanner.docs.auth.utils.BackgroundRemovalActivity;

/**
 * Passes originalBitmap to bgRemover. Both fields must be set on the activity before this runs.
 */
public final class StartBgRemovalCoroutine extends ac.i_2 implements hc.c_2 {
    public final BackgroundRemovalActivity activity;

    public StartBgRemovalCoroutine(BackgroundRemovalActivity bgrActivity, Yb.f_2 completion) {
        super(2, completion);
        this.activity = bgrActivity;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Zb.a_2 suspended = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0($result);
        f_2 remover = activity.bgRemover;
        // A null bgRemover ends with an exception. throw null ensures this even if the call before
        // it returns.
        if (remover == null) {
            ac.b_2.E("bgRemover");
            throw null;
        } else {
            Bitmap original = activity.originalBitmap;
            ac.b_2.i(original);
            // Both callbacks receive the same activity and the value 12.
            remover.i(original, new ActionHandler(activity, 12), new DispatchLambda(activity, 12));
            return Ub.A_2.a;
        }
    }

    @Override
    public final Yb.f_2 create(Object value, Yb.f_2 completion) {
        return (Yb.f_2) (new StartBgRemovalCoroutine(this.activity, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StartBgRemovalCoroutine) this.create((wd.C_2) scope, (Yb.f_2) completion)).invokeSuspend(Ub.A_2.a);
    }
}
