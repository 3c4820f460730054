/*
 * Coroutine body that pushes a prepared map of corner points and a layout params object onto the
 * screen's polygon view. invoke makes a fresh instance through create, bound to the given
 * continuation, and runs invokeSuspend on it once. invokeSuspend reads the screen's binding before
 * each of the two view calls and throws if the binding has not been set yet. Only the three
 * captured values are kept, so every run applies the same points and params.
 */
package app.transform;

import kotlin.Unit;

import android.widget.FrameLayout;

import java.util.HashMap;

import app.scanner.binding.ScannerScreenBinding;
import mironor.scanner.docs.scanner.ui.transform.PolygonView;
import mironor.scanner.docs.scanner.ui.transform.TransformActivity;

// Applies the corner points and layout params to the polygon view.
public final class ApplyPointsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final TransformActivity activity;

    public final HashMap points;

    public final FrameLayout.LayoutParams layoutParams;

    public ApplyPointsCoroutine(TransformActivity transformActivity, HashMap hashMap, FrameLayout.LayoutParams layoutParams, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = transformActivity;
        this.points = hashMap;
        this.layoutParams = layoutParams;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies the captured screen, points and params into a new instance so that each start has
        // its own continuation.
        return new ApplyPointsCoroutine(this.activity, this.points, this.layoutParams, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ApplyPointsCoroutine coroutine = (ApplyPointsCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Whatever invokeSuspend returns is dropped, and invoke hands back Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, before any view is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        TransformActivity transformActivity = this.activity;
        ScannerScreenBinding scannerScreenBinding = transformActivity.binding;
        // binding is a late-initialized property: null means the screen's views are not built yet,
        // and this throws instead of going on.
        if (scannerScreenBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((PolygonView) scannerScreenBinding.firstRadio).setPoints(this.points);
        // The points are set before the layout params, and the binding is read again for the
        // second call.
        ScannerScreenBinding scannerScreenBinding2 = transformActivity.binding;
        if (scannerScreenBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((PolygonView) scannerScreenBinding2.firstRadio).setLayoutParams(this.layoutParams);
        return kotlin.Unit.INSTANCE;
    }
}
