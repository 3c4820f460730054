/*
 * A click handler for a popup button. It runs the stored callback and then dismisses the popup, so
 * the popup is still showing while the callback runs.
 */
package app.permissions;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupCancelClickListener implements View.OnClickListener {
    /**
     * A kind of 0 is the cancel variant and any other value is the click variant. Both run the
     * callback and then dismiss the popup. They differ only in the parameter name the null checks
     * report.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function0 callback;
    public final PopupWindow popupWindow;

    public PopupCancelClickListener(kotlin.jvm.functions.Function0 callback, PopupWindow popupWindow, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PopupWindow window = this.popupWindow;
        kotlin.jvm.functions.Function0 action = this.callback;
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$onCancel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(window, "$popupWindow");
                action.invoke();
                window.dismiss();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$onClick");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(window, "$popupWindow");
                action.invoke();
                window.dismiss();
                return;
        }
    }
}
