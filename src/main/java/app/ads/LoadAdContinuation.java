/*
 * Holds loadParallelAds' saved locals, including an Iterator, across a suspension and re-enters
 * that method when resumed.
 */
package app.ads;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.dorvador.sdk.mediation.Placement;

import java.util.Iterator;

public final class LoadAdContinuation extends ContinuationImpl {
    public Object result;
    public Placement placement;
    public AdLoadContext request;
    public String placementId;
    public Iterator iterator;
    public AdManager manager;
    public int stateBits;
    public final AdManager owner;

    public LoadAdContinuation(AdManager manager, Continuation completion) {
        super(completion);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, so a stateBits of 2 becomes 0x80000002 and still holds 2 in its
        // low bits.
        this.stateBits |= Integer.MIN_VALUE;
        // Only this object is passed back; the other three arguments are null.
        return this.owner.loadParallelAds(null, null, null, this);
    }
}
