/*
 * Holds the state of `TokenManager.fetchTempToken` while it is suspended. On resume it saves the
 * result, sets the top bit of `label` so `fetchTempToken` treats the call as a resume, and calls
 * it again with itself.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class TempTokenContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final TokenManager tempTokenManager;

    public TempTokenContinuation(TokenManager tempTokenManager, Continuation continuation) {
        super(continuation);
        this.tempTokenManager = tempTokenManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return tempTokenManager.fetchTempToken(this);
    }

}
