package app.transform;

import java.util.HashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mironor.scanner.docs.scanner.ui.transform.TransformActivity;

/**
 * The transform screen's corners observer (TransformObserver kind 2) starts this on the IO
 * dispatcher with the detected corners: SetupPolygonJob sizes the polygon view to the page bitmap,
 * puts the corners on it (on the main thread) and wires its zoom views.
 */
public final class LoadPointsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TransformActivity activity;
    public final HashMap points;
    /** 0 before SetupPolygonJob runs, 1 once it has been started (resumed after it suspended). */
    public int label;

    public LoadPointsCoroutine(TransformActivity activity, HashMap points, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.points = points;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadPointsCoroutine(this.activity, this.points, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadPointsCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object done = new SetupPolygonJob(this.activity, this.points).invoke(this);
                if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return done;
                }
                break;
            default:
                ResultKt.throwOnFailure(result);
                break;
        }
        return Unit.INSTANCE;
    }
}
