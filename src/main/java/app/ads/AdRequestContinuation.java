/*
 * Built with the AdManager whose loadPlacementAds it resumes and with the continuation to complete
 * when that method finishes.
 */
package app.ads;

import com.dorvador.sdk.mediation.Placement;

import java.util.Iterator;

/**
 * Suspended state for AdManager.loadPlacementAds. Its fields carry that method's locals between
 * resumptions.
 */
public final class AdRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AdLoadContext adRequest;
    public Iterator adIterator;
    public String adUnitId;
    public Object result;
    public AdManager currentController;
    public Placement placement;
    public int label;
    public final AdManager controller;

    public AdRequestContinuation(AdManager controller, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The method is re-entered with null arguments, so it must read its request, iterator, ad
        // unit and placement back from this object's fields.
        return AdManager.loadPlacementAds(this.controller, null, null, this);
    }
}
