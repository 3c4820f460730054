package app.permissions;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Both kinds run the callback before dismissing the popup. kind only changes which name the null
 * checks report.
 */
public final class PopupCancelClickListener implements View.OnClickListener {
    public final int kind;
    public final hc.a_2 callback;
    public final PopupWindow popupWindow;

    public PopupCancelClickListener(hc.a_2 callback, PopupWindow popupWindow, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PopupWindow window = this.popupWindow;
        hc.a_2 action = this.callback;
        switch (kind) {
            case 0:
                ac.b_2.l(action, "$onCancel");
                ac.b_2.l(window, "$popupWindow");
                action.invoke();
                window.dismiss();
                return;
            default:
                ac.b_2.l(action, "$onClick");
                ac.b_2.l(window, "$popupWindow");
                action.invoke();
                window.dismiss();
                return;
        }
    }
}
