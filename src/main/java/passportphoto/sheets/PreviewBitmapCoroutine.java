/*
 * Sets a bitmap on the activity's photo view from inside a Kotlin coroutine, written as a suspend
 * lambda that takes two arguments. create makes a fresh copy bound to a continuation, and invoke
 * builds that copy and runs its body once. invokeSuspend does the work without ever suspending.
 * Because it touches a view, it must be launched on the main thread.
 */
package passportphoto.sheets;

import kotlin.Unit;

import android.graphics.Bitmap;

import databinding.ActivityBinding;

import mironor.scanner.docs.passportphoto.ui.PassportPhotoActivity;

import kotlinx.coroutines.CoroutineScope;

public final class PreviewBitmapCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PassportPhotoActivity activity;
    public final Bitmap bitmap;

    public PreviewBitmapCoroutine(PassportPhotoActivity passportPhotoActivity, Bitmap bitmap, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = passportPhotoActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PreviewBitmapCoroutine(activity, bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PreviewBitmapCoroutine coroutine =
                (PreviewBitmapCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object suspendedResult) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the bitmap is not set after an
        // error.
        kotlin.ResultKt.throwOnFailure(suspendedResult);
        ActivityBinding binding = activity.binding;
        if (binding != null) {
            binding.photoView.setImageBitmap(bitmap);
            return kotlin.Unit.INSTANCE;
        }
        // Reached only if the activity's binding has not been set yet.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
