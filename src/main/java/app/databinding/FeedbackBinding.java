package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import mironor.scanner.docs.pdf.R;

/**
 * Binding of the feedback dialog (layout feedback): the views FeedbackFragment looks up and hands
 * over (the comment field is its message input), plus the two error texts that
 * FeedbackVisibilityHandler shows for a too-short comment and for an email the pattern rejects.
 */
public final class FeedbackBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Button button;
    @NonNull
    public final TextView linkView;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageButton imageButton;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText commentInput;
    public final View commentErrorView;
    public final View emailErrorView;

    public FeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button button, @NonNull TextView linkView,
            @NonNull TextView headerText, @NonNull TextView subtitleText, @NonNull ImageButton imageButton,
            @NonNull LinearLayout layout, @NonNull EditText emailInput, @NonNull EditText messageInput) {
        this.rootView = rootView;
        this.button = button;
        this.linkView = linkView;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.imageButton = imageButton;
        this.layout = layout;
        this.emailInput = emailInput;
        this.commentInput = messageInput;
        this.commentErrorView = rootView.findViewById(R.id.oops_comment_error);
        this.emailErrorView = rootView.findViewById(R.id.tv_check_email);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
