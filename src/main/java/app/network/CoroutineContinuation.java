/*
 * Continuation that records the value it is resumed with and re-enters SuspendFunctions.call with
 * itself as the continuation.
 */
package app.network;

import app.util.coroutines.Continuation2;
import app.util.kotlin.BaseContinuation;
import app.util.kotlin.SuspendFunctions;

public final class CoroutineContinuation extends BaseContinuation {
    public int label;
    public Object result;

    public CoroutineContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return SuspendFunctions.call(null, this);
    }
}
