/*
 * Suspend lambda that captures a fragment; when run it rethrows any failure it was resumed with,
 * and otherwise stops with an uninitialized-property exception for the view model. invoke makes a
 * fresh copy through create and runs its body immediately, returning Unit.
 */
package app.home3;

import mironor.scanner.docs.creations.ui.home.ForYouFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class ForYouViewModelCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final ForYouFragment this$0;

    public ForYouViewModelCoroutine(ForYouFragment forYouFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = forYouFragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each call yields a new instance bound to the given continuation; the scope argument goes
        // unused.
        return new ForYouViewModelCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        ForYouViewModelCoroutine coroutine = (ForYouViewModelCoroutine) this.create((CoroutineScope) object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before anything else runs.
        ResultKt.throwOnFailure(object);
        int flags = ForYouFragment.flags;
        // A null captured fragment fails here with NullPointerException.
        this.this$0.getClass();
        // viewModel is never initialized here, so this always throws.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
