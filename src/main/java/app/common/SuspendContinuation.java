/*
 * Resumes ResultFetcher.getResult after a suspension: invokeSuspend stores the resumed value in
 * result, sets the sign bit of label and calls getResult again with this object, while outer keeps
 * the fetcher to call back into.
 */
package app.common;

import retrofit2.Response;

// Continuation state for ResultFetcher.getResult
public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ResultFetcher outer;
    public Object result;
    public int label;
    public Response source;

    public kotlin.jvm.functions.Function1 store;

    public boolean done;

    public ResultFetcher target;

    public SuspendContinuation(ResultFetcher outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.getResult(false, null, this);
    }
}
