package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of the recent-signature card: the highlighted card, the clickable container card
 * and the signature image. The layout has no variables; ItemCardBindingImpl maps the views.
 */
public abstract class ItemCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView card;

    @NonNull
    public final CardView container;

    @NonNull
    public final AppCompatImageView image;

    protected ItemCardBinding(Object bindingComponent, View root, CardView card, CardView container,
            AppCompatImageView image) {
        super(bindingComponent, root, 0);
        this.card = card;
        this.container = container;
        this.image = image;
    }
}
