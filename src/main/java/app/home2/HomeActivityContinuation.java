/*
 * When resumed, stores the result and re-enters checkStorageNotEnough with this object, whose
 * fields carry that call's saved state.
 */
package app.home2;

import mironor.scanner.docs.pdf.ui.home.HomeActivity;

/**
 * Continuation for {@code HomeActivity.checkStorageNotEnough}.
 */
public final class HomeActivityContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HomeActivity savedActivity;
    public boolean ready;
    public Object pendingResult;
    public int stateFlags;
    public final HomeActivity host;

    public HomeActivityContinuation(HomeActivity activity, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        host = activity;
    }

    @Override
    public final Object invokeSuspend(Object plainResult) {
        pendingResult = plainResult;
        // The sign bit of stateFlags is set before re-entry; the other bits keep their values.
        stateFlags |= Integer.MIN_VALUE;
        return host.checkStorageNotEnough(host, false, this);
    }
}
