/*
 * A coroutine body in Kotlin's suspend-lambda form that passes its nine captured arguments to one
 * suspending binder call. The caller starts it through invoke, which builds a fresh copy bound to
 * the given continuation and runs invokeSuspend on it, and label records whether the binder call
 * has been made.
 */
package app.crop;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine a template's extra-text view starts (creations' entities.View, on the IO
 * dispatcher): runs ExtraTextBinder (ExtraTextBinder.kt), which builds the text box and its
 * controls into the container, with the arguments in the caller's order.
 */
public final class ExtraTextBinderTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final ExtraTextOverlay overlay;
    public final int bitmapWidth;
    public final double ratio;
    public final int bitmapHeight;
    public final int widthMargin;
    public final int heightMargin;
    public final ViewGroup containerView;
    public final boolean isEditing;
    /** 0 before the binder runs, 1 once it has been started (resumed after it suspended). */
    public int label;

    public ExtraTextBinderTask(Context context, ExtraTextOverlay overlay, int bitmapWidth, double ratio, int bitmapHeight,
            int widthMargin, int heightMargin, ViewGroup containerView, boolean isEditing, Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation);
        this.context = context;
        this.overlay = overlay;
        this.bitmapWidth = bitmapWidth;
        this.ratio = ratio;
        this.bitmapHeight = bitmapHeight;
        this.widthMargin = widthMargin;
        this.heightMargin = heightMargin;
        this.containerView = containerView;
        this.isEditing = isEditing;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets its own instance, so label begins at 0 and this object's state is never
        // shared between runs.
        return new ExtraTextBinderTask(this.context, this.overlay, this.bitmapWidth, this.ratio, this.bitmapHeight,
                this.widthMargin, this.heightMargin, this.containerView, this.isEditing, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ExtraTextBinderTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before the call, so a resumption after suspension lands in the
                // default branch instead of running the binder a second time.
                this.label = 1;
                Object done = ExtraTextBinderKt.ExtraTextBinder(this.context, this.overlay, this.bitmapWidth, this.ratio,
                        this.bitmapHeight, this.widthMargin, this.heightMargin, this.containerView, this.isEditing, this);
                // Returning the marker suspends this coroutine, and the binder's completion later
                // calls invokeSuspend again with its outcome.
                if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return done;
                }
                break;
            default:
                // A binder failure delivered on resumption is rethrown here; a success ends with
                // Unit.
                ResultKt.throwOnFailure(result);
                break;
        }
        return Unit.INSTANCE;
    }
}
