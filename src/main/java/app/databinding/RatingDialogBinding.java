package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import mironor.scanner.docs.pdf.R;

/**
 * Binding of the rating dialog (layout rating_dialog): the views RatingFragment looks up and hands
 * over, plus the two status views (the message counter and the hint under it) that
 * RatingStateHandler shows while the rating is checked and while it is sent.
 */
public final class RatingDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView linkView;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageButton imageButton;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final EditText emailEditText;
    @NonNull
    public final Button button;
    public final View loadingView;
    public final View secondaryLoadingView;

    public RatingDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView linkView, @NonNull TextView headerText,
            @NonNull TextView subtitleText, @NonNull ImageButton imageButton, @NonNull RatingBar ratingBar,
            @NonNull EditText emailEditText, @NonNull Button button) {
        this.rootView = rootView;
        this.linkView = linkView;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.imageButton = imageButton;
        this.ratingBar = ratingBar;
        this.emailEditText = emailEditText;
        this.button = button;
        this.loadingView = rootView.findViewById(R.id.ratingMessageCount);
        this.secondaryLoadingView = rootView.findViewById(R.id.ratingHint);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
