/*
 * Suspension frame for AdManager.fetchAdsForAdapters. It keeps that method's locals alive between
 * resumes: placement, ad type, ad unit, load context, pending config, the collection and iterator
 * it walks, a price and two flags.
 */
package app.ads;

import com.dorvador.sdk.mediation.AdType;
import com.dorvador.sdk.mediation.Placement;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import concurrency.PendingResult;

public final class PlacementLoadContinuation2 extends ContinuationImpl {
    public AdManager manager;
    public AdType adType;
    public Placement placement;
    public String adUnitId;
    public AdLoadContext adSession;
    public PendingResult adConfig;
    public Collection items;
    public Iterator iterator;
    public double price;
    public boolean isTest;
    public boolean isCached;
    public Object result;
    public int state;
    public final AdManager owner;

    public PlacementLoadContinuation2(AdManager adLoader2, Continuation continuation2) {
        super(continuation2);
        this.owner = adLoader2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // On resume it passes null, zero or false for every argument; with the sign bit set in
        // state, the method takes its values from this frame instead.
        return this.owner.fetchAdsForAdapters(null, null, 0.0d, null, null, null, false, null, false, this);
    }
}
