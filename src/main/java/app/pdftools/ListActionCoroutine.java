/*
 * Runs a render callback once with a captured list of actions, as a Kotlin suspend lambda that
 * takes a coroutine scope. invoke builds a fresh instance through create and runs invokeSuspend
 * straight away. The body never suspends, so the whole call finishes synchronously and returns
 * Unit.
 */
package app.pdftools;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ListActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $render;
    public final ArrayList $actions;

    public ListActionCoroutine(Function1 render, ArrayList actions, Continuation continuation) {
        super(2, continuation);
        this.$render = render;
        this.$actions = actions;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance bound to the new continuation, while render and the
        // same actions list reference are carried over.
        return new ListActionCoroutine(this.$render, this.$actions, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ListActionCoroutine coroutine = (ListActionCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the incoming result is a failure, so render is not called after a failed
        // resume.
        ResultKt.throwOnFailure(obj);
        this.$render.invoke(this.$actions);
        return Unit.INSTANCE;
    }
}
