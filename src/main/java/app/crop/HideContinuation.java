/*
 * Coroutine step that takes the crop overlay out of edit mode. When the overlay's binding is still
 * reachable, it makes the divider visible (0 is View.VISIBLE) and clears the label background. It
 * then hides all four corner icons (8 is View.GONE). invoke builds a fresh copy bound to the given
 * continuation and runs its body at once, always returning Unit.
 */
package app.crop;

import kotlin.Unit;

import android.view.View;
import android.widget.ImageView;

import binding2.FrameBinding;

import kotlinx.coroutines.CoroutineScope;

public final class HideContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ExtraTextOverlay cropState;

    public HideContinuation(ExtraTextOverlay cropOverlay, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.cropState = cropOverlay;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new HideContinuation(this.cropState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is made per call, so each run gets its own continuation.
        HideContinuation hideContinuation = (HideContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        hideContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure, before any view is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        ExtraTextOverlay cropOverlay = cropState;
        FrameBinding lgView = cropOverlay.bindingRef.get();
        if (lgView != null) {
            View view = lgView.divider;
            view.setVisibility(0);
            lgView.label.setBackground(null);
            // The binding reference is read a second time, so the icons are hidden only if it is
            // still present.
            FrameBinding lgView2 = cropOverlay.bindingRef.get();
            if (lgView2 != null) {
                ImageView imageView = lgView2.secondaryIcon;
                imageView.setVisibility(8);
                ImageView imageView2 = lgView2.primaryIcon;
                imageView2.setVisibility(8);
                ImageView imageView3 = lgView2.badge;
                imageView3.setVisibility(8);
                ImageView imageView4 = lgView2.overlayIcon;
                imageView4.setVisibility(8);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
