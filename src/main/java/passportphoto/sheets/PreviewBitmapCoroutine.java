package passportphoto.sheets;

import Ub.A_2;

import android.graphics.Bitmap;

import databinding.ActivityBinding;

import mironor.scanner.docs.passportphoto.ui.PassportPhotoActivity;

import wd.C_2;

/**
 * Coroutine body that shows the given bitmap in the activity's photo view. It has no suspension
 * point, so it completes in a single step.
 */
public final class PreviewBitmapCoroutine extends ac.i_2 implements hc.c_2 {
    public final PassportPhotoActivity activity;
    public final Bitmap bitmap;

    public PreviewBitmapCoroutine(PassportPhotoActivity passportPhotoActivity, Bitmap bitmap, Yb.f_2 continuation) {
        super(2, continuation);
        this.activity = passportPhotoActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final Yb.f_2 create(Object obj, Yb.f_2 continuation) {
        // Each call makes a fresh instance holding the same activity and bitmap, bound to the new
        // continuation.
        return new PreviewBitmapCoroutine(activity, bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PreviewBitmapCoroutine coroutine =
                (PreviewBitmapCoroutine) create((C_2) obj, (Yb.f_2) obj2);
        A_2 unit = A_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object suspendedResult) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(suspendedResult);
        ActivityBinding binding = activity.binding;
        if (binding != null) {
            binding.photoView.setImageBitmap(bitmap);
            return A_2.a;
        }
        ac.b_2.E("binding");
        throw null;
    }
}
