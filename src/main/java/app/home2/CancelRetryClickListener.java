/*
 * Forwards a cancel or retry click for one operation item to a callback, passing the
 * OperationState captured when the listener was built.
 */
package app.home2;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles cancel and retry clicks for an operation item.
 */
public final class CancelRetryClickListener implements View.OnClickListener {
    public final int actionType;
    public final Function1<OperationState, kotlin.Unit> action;
    public final OperationState item;
    
    public CancelRetryClickListener(
            Function1<OperationState, kotlin.Unit> action,
            OperationState item, int actionType) {
        this.actionType = actionType;
        this.action = action;
        this.item = item;
    }
    
    @Override
    public final void onClick(View v) {
        // Both branches null-check the callback and the item, then invoke the callback with the
        // item. actionType 0 labels it cancel and any other value retry, so which action runs
        // depends only on the callback supplied.
        switch (actionType) {
            case 0:
                Function1<OperationState, kotlin.Unit> cancel = this.action;
                Intrinsics.checkNotNullParameter(cancel, "$cancel");
                Intrinsics.checkNotNullParameter(item, "$item");
                cancel.invoke(item);
                break;

            default:
                Function1<OperationState, kotlin.Unit> retry = this.action;
                Intrinsics.checkNotNullParameter(retry, "$retry");
                Intrinsics.checkNotNullParameter(item, "$item");
                retry.invoke(item);
                break;
        }
    }
}
