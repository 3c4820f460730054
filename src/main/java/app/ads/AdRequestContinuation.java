package app.ads;

import com.dorvador.sdk.mediation.Placement;

import java.util.Iterator;

/**
 * Suspended state for AdLoader2.loadPlacementAds. Its fields carry that method's locals between
 * resumptions.
 */
public final class AdRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AdRequest2 adRequest;
    public Iterator adIterator;
    public String adUnitId;
    public Object result;
    public AdLoader2 currentController;
    public Placement placement;
    public int label;
    public final AdLoader2 controller;

    public AdRequestContinuation(AdLoader2 controller, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering, keeping the lower bits.
        this.label |= Integer.MIN_VALUE;
        return AdLoader2.loadPlacementAds(this.controller, null, null, this);
    }
}
