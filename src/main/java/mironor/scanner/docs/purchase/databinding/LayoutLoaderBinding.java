package mironor.scanner.docs.purchase.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a screen's loader card (PremiumCancelReasonActivity's view_loader): the card and
 * its progress message. variant is the number its caller passes, kept as given.
 */
public final class LayoutLoaderBinding implements ViewBinding {
    private final CardView rootView;
    public final CardView progressCard;
    public final TextView progressMessage;
    public final int variant;

    public LayoutLoaderBinding(CardView rootView, CardView progressCard, TextView progressMessage, int variant) {
        this.rootView = rootView;
        this.progressCard = progressCard;
        this.progressMessage = progressMessage;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
