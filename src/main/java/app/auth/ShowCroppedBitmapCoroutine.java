package app.auth;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import app.binding.CropScreenBinding;

import mironor.scanner.docs.auth.utils.BackgroundRemovalActivity;

/**
 * Shows a finished cutout: stores it as both cutoutBitmap and displayedBitmap, then updates the
 * thumbnail, the progress views, the button and the left image.
 */
public final class ShowCroppedBitmapCoroutine extends ac.i_2 implements hc.c_2 {
    public final Bitmap bitmap;
    public final BackgroundRemovalActivity activity;

    public ShowCroppedBitmapCoroutine(BackgroundRemovalActivity bgrActivity, Bitmap bitmap2, Yb.f_2 completion) {
        super(2, completion);
        this.activity = bgrActivity;
        this.bitmap = bitmap2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Zb.a_2 suspended = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0($result);
        // Both fields must hold the new bitmap, because type 1 clicks copy cutoutBitmap into
        // displayedBitmap and type 2 clicks save displayedBitmap.
        activity.cutoutBitmap = bitmap;
        activity.displayedBitmap = bitmap;
        CropScreenBinding binding = activity.binding;
        // A null binding at any step throws, leaving the fields and any earlier view updates
        // already applied.
        if (binding == null) {
            ac.b_2.E("binding");
            throw null;
        } else {
            binding.thumbnailImage.setImageBitmap(bitmap);
            binding = activity.binding;
            if (binding == null) {
                ac.b_2.E("binding");
                throw null;
            } else {
                binding.loadingIndicator.setVisibility(View.GONE);
                binding = activity.binding;
                if (binding == null) {
                    ac.b_2.E("binding");
                    throw null;
                } else {
                    ((ProgressBar) binding.secondaryProgress).setVisibility(View.GONE);
                    binding = activity.binding;
                    if (binding == null) {
                        ac.b_2.E("binding");
                        throw null;
                    } else {
                        // Enabled only after both bitmap fields are set.
                        binding.secondaryButton.setEnabled(true);
                        binding = activity.binding;
                        if (binding == null) {
                            ac.b_2.E("binding");
                            throw null;
                        } else {
                            binding.leftImage.setImageBitmap(bitmap);
                            return Ub.A_2.a;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final Yb.f_2 create(Object value, Yb.f_2 completion) {
        return (Yb.f_2) (new ShowCroppedBitmapCoroutine(this.activity, this.bitmap, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowCroppedBitmapCoroutine) this.create((wd.C_2) scope, (Yb.f_2) completion)).invokeSuspend(Ub.A_2.a);
    }
}
