package app.auth;

import android.view.View;

import app.binding.CropScreenBinding;

import mironor.scanner.docs.auth.utils.BackgroundRemovalActivity;

/**
 * Counterpart of the type 2 click in BackgroundRemovalClickListener: that click makes
 * toolbarLayout visible, and this sets it GONE.
 */
public final class HideProgressCoroutine extends ac.i_2 implements hc.c_2 {
    public final BackgroundRemovalActivity activity;

    public HideProgressCoroutine(BackgroundRemovalActivity bgrActivity, Yb.f_2 completion) {
        super(2, completion);
        activity = bgrActivity;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Zb.a_2 suspended = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0($result);
        CropScreenBinding binding = activity.binding;
        // A null binding throws, and the toolbar keeps its current visibility.
        if (binding == null) {
            ac.b_2.E("binding");
            throw null;
        } else {
            binding.toolbarLayout.setVisibility(View.GONE);
            return Ub.A_2.a;
        }
    }

    @Override
    public final Yb.f_2 create(Object value, Yb.f_2 completion) {
        return (Yb.f_2) (new HideProgressCoroutine(this.activity, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HideProgressCoroutine) this.create((wd.C_2) scope, (Yb.f_2) completion)).invokeSuspend(Ub.A_2.a);
    }
}
