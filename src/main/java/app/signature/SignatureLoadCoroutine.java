package app.signature;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.kotlin.CoroutineBlock;
import continuation.CoroutineContinuation;
import functions.BinaryFunction;
import results.ResultChecks;
import suspension.SuspendMarker;
import values.VoidValue;

import mironor.scanner.docs.pdf.ui.pdftools.signature.RecentSignatureActivity;

/**
 * A coroutine block whose body only reloads the activity's signatures. The 2 passed to super
 * matches its two-argument invoke.
 */
public final class SignatureLoadCoroutine extends CoroutineBlock implements BinaryFunction {
    public final RecentSignatureActivity activity;

    public SignatureLoadCoroutine(final RecentSignatureActivity recentSignatureActivity, final CoroutineContinuation continuation) {
        super(2, continuation);
        this.activity = recentSignatureActivity;
    }

    @NonNull
    @Override
    public final CoroutineContinuation create(@Nullable final Object o, @NonNull final CoroutineContinuation continuation) {
        // Each launch gets a fresh instance bound to the same activity and the new continuation.
        return new SignatureLoadCoroutine(this.activity, continuation);
    }

    @Nullable
    @Override
    public final Object invoke(Object o, final Object o2) {
        return ((SignatureLoadCoroutine) this.create(o, (CoroutineContinuation) o2)).invokeSuspend(VoidValue.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull final Object o) {
        SuspendMarker suspendMarker = null;
        suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so signatures are loaded only after a
        // successful resume.
        ResultChecks.throwIfFailure(o);
        // The body has no suspension point, so it finishes in one step and always returns the unit
        // value.
        RecentSignatureActivity.loadSignatures(this.activity);

        return VoidValue.INSTANCE;
    }
}
