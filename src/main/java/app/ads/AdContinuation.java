package app.ads;

/**
 * Suspended state for AdManager.backfillAd. invokeSuspend re-enters it with a null argument and
 * itself.
 */
public final class AdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AdManager owner;

    public AdContinuation(AdManager adLoader2, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = adLoader2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        Object returnValue = this.owner.backfillAd(null, this);
        return returnValue;
    }
}
