package app.ads;

import android.content.Context;

/**
 * Suspended state for AdManager.preloadInitExperiment. invokeSuspend stores the result, sets
 * label's sign bit and re-enters that method with itself.
 */
public final class AdInitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public AdManager currentController;
    public Context context;
    public int label;
    public final AdManager owner;

    public AdInitContinuation(AdManager adLoader2, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = adLoader2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        Object returnValue = AdManager.preloadInitExperiment(this.owner, null, null, this);
        return returnValue;
    }
}
