/*
 * Continuation holding a repository and an iterator across suspension. On resume it saves the
 * result, sets the sign bit of label and passes itself to N_2.x.
 */
package app.pdftools;

import app.di.PlanRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.util.Iterator;

public final class TaskContinuation extends ContinuationImpl {
    public PlanRepository repository;
    public Iterator iterator;
    public Object result;
    public int label;

    public TaskContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return androidx.work.N_2.x(null, this);
    }
}
