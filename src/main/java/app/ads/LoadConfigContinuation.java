/*
 * Suspension frame for AdManager.resolveRequestStrategy that keeps its session, last result and
 * state between resumes.
 */
package app.ads;

import kotlin.coroutines.Continuation;
import app.experiment.ExperimentSession;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadConfigContinuation extends ContinuationImpl {
    public ExperimentSession session;
    public Object result;
    public int state;
    public final AdManager owner;

    public LoadConfigContinuation(AdManager adLoader2, Continuation continuation2) {
        super(continuation2);
        this.owner = adLoader2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so the callee reads its saved values from this frame
        // instead of the null arguments passed.
        this.state |= Integer.MIN_VALUE;
        return this.owner.resolveRequestStrategy(null, null, this);
    }
}
