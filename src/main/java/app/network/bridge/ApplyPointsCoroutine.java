/*
 * Coroutine body that applies a map of corner points and a set of layout parameters to the
 * activity's PolygonView. The activity, map and params are captured at construction; create copies
 * them into a new instance bound to the caller's continuation, and invoke runs that instance at
 * once. The body never suspends, and because it changes views it has to run where view updates are
 * allowed, since it does no thread switching itself.
 */
package app.network.bridge;

import android.widget.FrameLayout;

import java.util.HashMap;

import app.binding.CropScreenBinding;
import mironor.scanner.docs.scanner.ui.scan.signature.SignatureTransformActivity;
import mironor.scanner.docs.scanner.ui.transform.PolygonView;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ApplyPointsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HashMap points;

    public final FrameLayout.LayoutParams layoutParams;

    public final SignatureTransformActivity activity;

    public ApplyPointsCoroutine(SignatureTransformActivity signatureTransformActivity, HashMap hashMap, FrameLayout.LayoutParams layoutParams, Continuation continuation) {
        super(2, continuation);
        this.activity = signatureTransformActivity;
        this.points = hashMap;
        this.layoutParams = layoutParams;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyPointsCoroutine(this.activity, this.points, this.layoutParams, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never used; each call builds a new instance and runs
        // its body straight away.
        return ((ApplyPointsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the coroutine was resumed with a failure; otherwise the body runs to the end
        // and returns Unit, never COROUTINE_SUSPENDED.
        kotlin.ResultKt.throwOnFailure(result);
        SignatureTransformActivity signatureTransformActivity = this.activity;
        CropScreenBinding cropScreenBinding = signatureTransformActivity.binding;
        // binding is re-read and checked before each use; if it is null the call throws an
        // uninitialized-property exception naming binding, so nothing is changed on the view.
        if (cropScreenBinding != null) {
            ((PolygonView) cropScreenBinding.bottomPanel).setPoints(this.points);
            CropScreenBinding cropScreenBinding2 = signatureTransformActivity.binding;
            if (cropScreenBinding2 != null) {
                ((PolygonView) cropScreenBinding2.bottomPanel).setLayoutParams(this.layoutParams);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
