/*
 * Runs a poster search step as a two-argument suspend lambda that captures a search fragment and a
 * query string. create copies both captured values into a fresh instance tied to a new
 * continuation. invoke casts its arguments to a CoroutineScope and a Continuation, builds that
 * copy and runs its body with Unit. The body first rethrows any failure carried in the resumed
 * result before going on.
 */
package app.home3;

import kotlin.coroutines.Continuation;

import mironor.scanner.docs.creations.ui.home.PosterSearchFragment;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class PosterSearchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PosterSearchFragment fragment;
    public final String query;

    public PosterSearchCoroutine(PosterSearchFragment posterSearchFragment, String str, Continuation continuation) {
        // The 2 is the lambda's arity, matching the scope and continuation that invoke receives.
        super(2, continuation);
        this.fragment = posterSearchFragment;
        this.query = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call yields a new instance, so every launch gets its own continuation while sharing
        // the same fragment and query.
        return new PosterSearchCoroutine(this.fragment, this.query, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((PosterSearchCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result holds a failure it is thrown here, so the lines below run only on
        // a successful resume.
        ResultKt.throwOnFailure(obj);
        int requestCode = PosterSearchFragment.REQUEST_CODE;
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
