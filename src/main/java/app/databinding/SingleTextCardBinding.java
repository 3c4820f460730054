/*
 * View binding for a card that holds one text view. bind looks up that child by ID under the given
 * root and fails fast with the resource name when it is missing; otherwise it wraps the root, cast
 * to CardView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mironor.scanner.docs.pdf.R;
import views.ViewLookup;

public final class SingleTextCardBinding implements ViewBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView textView;

    public SingleTextCardBinding(@NonNull CardView rootView, @NonNull TextView textView) {
        this.cardView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return cardView;
    }

    @NonNull
    public static SingleTextCardBinding bind(@NonNull final View root) {
        // The search runs among the children of root, so root must be the card that contains the
        // text view.
        final TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.progress_message);
        if (textView == null) {
            final String missingId = root.getResources().getResourceName(R.id.progress_message);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires root to be a CardView; any other type throws ClassCastException.
        return new SingleTextCardBinding((CardView) root, textView);
    }

}
