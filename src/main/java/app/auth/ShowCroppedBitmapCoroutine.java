/*
 * Coroutine body that makes a given bitmap the current image of the background-removal screen: it
 * stores it as both cutoutBitmap and displayedBitmap, shows it in thumbnailImage and leftImage,
 * hides both progress views and enables secondaryButton. Because it changes views, it has to run
 * on the main thread.
 */
package app.auth;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import app.binding.CropScreenBinding;

import mironor.scanner.docs.auth.utils.BackgroundRemovalActivity;

public final class ShowCroppedBitmapCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final BackgroundRemovalActivity activity;

    public ShowCroppedBitmapCoroutine(BackgroundRemovalActivity bgrActivity, Bitmap bitmap2, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = bgrActivity;
        this.bitmap = bitmap2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // Setting displayedBitmap too lets BackgroundRemovalClickListener's save branch run before
        // the cutout view is ever opened; cutoutBitmap is what its cutout branch shows.
        activity.cutoutBitmap = bitmap;
        activity.displayedBitmap = bitmap;
        // binding is re-read from the activity before each view change, and any read that finds it
        // null throws UninitializedPropertyAccessException naming "binding".
        CropScreenBinding binding = activity.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            binding.thumbnailImage.setImageBitmap(bitmap);
            binding = activity.binding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                // Both progress indicators are hidden once the bitmap is in place.
                binding.loadingIndicator.setVisibility(View.GONE);
                binding = activity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    ((ProgressBar) binding.secondaryProgress).setVisibility(View.GONE);
                    binding = activity.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        // secondaryButton is enabled only now that a bitmap exists.
                        binding.secondaryButton.setEnabled(true);
                        binding = activity.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            binding.leftImage.setImageBitmap(bitmap);
                            return kotlin.Unit.INSTANCE;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Each start gets a fresh instance with the same activity and bitmap.
        return (kotlin.coroutines.Continuation) (new ShowCroppedBitmapCoroutine(this.activity, this.bitmap, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body at once with Unit as input.
        return ((ShowCroppedBitmapCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
