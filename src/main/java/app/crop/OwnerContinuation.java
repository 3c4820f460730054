/*
 * Holds the resume state for LogoBoxController.processBitmap: on resumption it stores the result,
 * sets the top bit of label, and calls processBitmap again with itself and a null argument.
 */
package app.crop;

import kotlin.coroutines.Continuation;
import app.util.kotlin.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public final LogoBoxController owner;

    public Object result;

    public int label;

    public OwnerContinuation(LogoBoxController logoBoxController, Continuation completion) {
        super(completion);
        this.owner = logoBoxController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return LogoBoxController.processBitmap(this.owner, null, this);
    }
}
