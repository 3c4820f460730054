/*
 * Holds loadAdForStrategy's saved locals across a suspension and re-enters that method when
 * resumed.
 */
package app.ads;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.dorvador.sdk.mediation.Placement;

public final class ConfigLoadContinuation extends ContinuationImpl {
    public Object result;
    public AdManager manager;
    public AdLoadContext request;
    public Placement placement;
    public String placementId;
    public int stateBits;
    public final AdManager owner;

    public ConfigLoadContinuation(AdManager manager, Continuation completion) {
        super(completion);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the low bits, so a stateBits of 1 becomes 0x80000001.
        this.stateBits |= Integer.MIN_VALUE;
        // The three arguments are null; only this object is passed back.
        return this.owner.loadAdForStrategy(null, null, null, this);
    }
}
