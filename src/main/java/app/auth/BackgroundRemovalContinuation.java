/*
 * Continuation that re-enters BackgroundRemovalActivity.removeBackground when resumed, keeping its
 * progress in label and the resumed value in result.
 */
package app.auth;

import mironor.scanner.docs.auth.utils.BackgroundRemovalActivity;

public final class BackgroundRemovalContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final BackgroundRemovalActivity activity;

    public BackgroundRemovalContinuation(BackgroundRemovalActivity ima, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.activity = ima;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of label is set before the call that passes this continuation back in.
        this.label |= Integer.MIN_VALUE;
        return BackgroundRemovalActivity.removeBackground(this.activity, null, null, this);
    }
}
