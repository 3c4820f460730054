/*
 * Handles a choice made in ScanActivity's ID card popup. It sets the label to the one-side or
 * two-side text from the activity's strings, passes the choice to the callback as 0 or 1, and then
 * dismisses the popup.
 */
package app.permissions;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.scan.helpers.ScanScreenCallback;

import mironor.scanner.docs.scanner.R;
import mironor.scanner.docs.scanner.ui.scan.ScanActivity;

public final class IdCardSelectorClickListener implements View.OnClickListener {
    /**
     * A kind of 0 selects the one-side option and reports 0. Every other value selects two sides
     * and reports 1, so kinds 1 and 5 behave the same.
     */
    public final int kind;
    public final TextView textView;
    public final ScanActivity activity;
    public final kotlin.jvm.functions.Function1 clickListener;
    public final PopupWindow popupWindow;

    public IdCardSelectorClickListener(TextView textView, ScanActivity activity, ScanScreenCallback clickListener, PopupWindow popupWindow, int kind) {
        this.kind = kind;
        this.textView = textView;
        this.activity = activity;
        this.clickListener = clickListener;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        TextView label = this.textView;
        PopupWindow window = this.popupWindow;
        kotlin.jvm.functions.Function1 listener = this.clickListener;
        Context context = this.activity;
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$this_showIdCardSelector");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$clickListener");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(window, "$popupWindow");
                // The label is set before the callback runs, so the callback already sees the new
                // text. The popup is dismissed only after the callback returns, so if the callback
                // throws, the popup stays open.
                label.setText(context.getString(R.string.one_side_id_card));
                listener.invoke(0);
                window.dismiss();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$this_showIdCardSelector");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$clickListener");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(window, "$popupWindow");
                label.setText(context.getString(R.string.two_side_id_card));
                listener.invoke(1);
                window.dismiss();
                return;
        }
    }
}
