/*
 * Coroutine step that puts the crop overlay on screen. It adds the binding's root to the container
 * and gives the overlay a fresh empty bounds rectangle. CropTouchListener treats that empty
 * rectangle as "any size", so corners move freely until the framed view is dragged. When
 * propagateBounds is false, it also hides the divider (8 is View.GONE) and shows the cross
 * highlight.
 */
package app.crop;

import kotlin.Unit;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import binding2.FrameBinding;

import kotlinx.coroutines.CoroutineScope;

public final class RevealContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ViewGroup container;
    public final FrameBinding binding;
    public final ExtraTextOverlay cropState;
    public final boolean propagateBounds;

    public RevealContinuation(ViewGroup viewGroup, FrameBinding frameBinding, ExtraTextOverlay cropState, boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.container = viewGroup;
        this.binding = frameBinding;
        this.cropState = cropState;
        this.propagateBounds = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RevealContinuation(this.container, this.binding, this.cropState, this.propagateBounds, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns the body's own result, which is always Unit.
        return ((RevealContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.container.addView(this.binding.root);
        // Resetting bounds drops any rectangle left from an earlier display of the overlay.
        this.cropState.bounds = new Rect();
        if (!this.propagateBounds) {
            ExtraTextOverlay cropOverlay = this.cropState;
            FrameBinding binding = cropOverlay.binding;
            // binding is a late-initialized property; reading it before assignment throws the
            // uninitialized-property exception.
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view = binding.divider;
            view.setVisibility(8);
            cropOverlay.showCrossHighlight();
        }
        return kotlin.Unit.INSTANCE;
    }
}
