/*
 * Suspension frame whose fields keep the manager, load context, listener, placement and ad unit
 * between resumes, and whose invokeSuspend re-enters the static request method.
 */
package app.ads;

import com.dorvador.sdk.mediation.Placement;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the locals of AdManager.requestAdForPlacement across suspensions.
 */
public final class ShowAdContinuation extends ContinuationImpl {
    public AdManager manager;
    public AdLoadContext adSession;
    public MediationAdListener adConfig;
    public Placement placement;
    public String adUnitId;
    public Object result;
    public int state;
    public final AdManager owner;

    public ShowAdContinuation(AdManager adLoader2, Continuation continuation2) {
        super(continuation2);
        this.owner = adLoader2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-enters the static method with this frame as the continuation and nulls for every
        // other argument; the sign bit set in state tells it to restore values from these fields.
        return AdManager.requestAdForPlacement(null, this.owner, null, null, null, this);
    }
}
