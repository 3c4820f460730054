package app.common;

import android.view.View;

import listener.PaymentMethod;

/** A click on the view selects it: the click is handed to the listener's onSelect. */
public final class WrappedClickListener implements View.OnClickListener {
    public final PaymentMethod listener;

    public WrappedClickListener(PaymentMethod listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onSelect(view);
    }
}
