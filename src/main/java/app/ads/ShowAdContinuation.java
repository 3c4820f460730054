package app.ads;

import com.dorvador.sdk.mediation.Placement;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the locals of AdLoader2.requestAdForPlacement across suspensions.
 */
public final class ShowAdContinuation extends ContinuationImpl {
    public AdLoader2 manager;
    public AdRequest2 adSession;
    public AdListener3 adConfig;
    public Placement placement;
    public String adUnitId;
    public Object result;
    public int state;
    public final AdLoader2 owner;

    public ShowAdContinuation(AdLoader2 adLoader2, Continuation continuation2) {
        super(continuation2);
        this.owner = adLoader2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so the static call continues from the fields above rather
        // than its null arguments.
        this.state |= Integer.MIN_VALUE;
        return AdLoader2.requestAdForPlacement(null, this.owner, null, null, null, this);
    }
}
