/*
 * Continuation state for the suspending SignatureTransformActivity.saveBitmap call: it keeps the
 * activity, the value it was resumed with and a state label, and on resumption calls saveBitmap
 * again with itself so that call continues from the stored state.
 */
package app.network.bridge;

import mironor.scanner.docs.scanner.ui.scan.signature.SignatureTransformActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActivityContinuation extends ContinuationImpl {

    public final SignatureTransformActivity activity;

    public Object result;

    public int label;

    public ActivityContinuation(SignatureTransformActivity signatureTransformActivity, Continuation continuation) {
        super(continuation);
        this.activity = signatureTransformActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the lower state bits, which marks this object as a resumed
        // continuation rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        SignatureTransformActivity signatureTransformActivity = this.activity;
        return SignatureTransformActivity.saveBitmap(signatureTransformActivity, null, null, this);
    }
}
