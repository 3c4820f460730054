/*
 * Coroutine body, built as a Kotlin SuspendLambda, that reloads the signatures of the activity it
 * holds. Calling invoke with a scope and continuation goes through create to build a fresh
 * instance bound to that continuation. It then runs invokeSuspend on that instance. That method
 * rethrows a failed incoming result and otherwise loads the signatures and returns Unit without
 * ever suspending.
 */
package app.signature;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import mironor.scanner.docs.pdf.ui.pdftools.signature.RecentSignatureActivity;

public final class SignatureLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentSignatureActivity activity;

    public SignatureLoadCoroutine(final RecentSignatureActivity recentSignatureActivity, final Continuation continuation) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, continuation);
        this.activity = recentSignatureActivity;
    }

    /** The delete job's form: a block not yet bound to a continuation. */
    public SignatureLoadCoroutine(final RecentSignatureActivity recentSignatureActivity) {
        this(recentSignatureActivity, null);
    }

    /** Runs the block in the given scope (its body never suspends, so it returns the unit value). */
    @Nullable
    public final Object invoke(final Object scope) {
        return this.invoke(scope, null);
    }

    @NonNull
    @Override
    public final Continuation create(@Nullable final Object o, @NonNull final Continuation continuation) {
        // Only the activity is carried over, so each run gets its own instance tied to its own
        // continuation.
        return new SignatureLoadCoroutine(this.activity, continuation);
    }

    @Nullable
    @Override
    public final Object invoke(Object o, final Object o2) {
        return ((SignatureLoadCoroutine) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull final Object o) {
        CoroutineSingletons suspendMarker = null;
        suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure result, this rethrows it and the signatures
        // are not loaded.
        ResultKt.throwOnFailure(o);
        // The static method takes the activity explicitly and does the actual loading.
        RecentSignatureActivity.loadSignatures(this.activity);

        return Unit.INSTANCE;
    }
}
