/*
 * Holds a card root and one text view as a view binding; the constructor stores both references
 * and getRoot hands back the card, so callers reach these views without lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardTextBinding implements ViewBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView textView;

    public CardTextBinding(@NonNull CardView rootView, @NonNull TextView textView) {
        this.cardView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return cardView;
    }

}
