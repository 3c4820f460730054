package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout bottom_sheet_text: the page screen's text sheet (a close button, an
 * action text and the scrolling content text). PageViewBinder looks its views up and builds it.
 */
public final class TextSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView contentText;

    public TextSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton closeButton,
            @NonNull TextView actionText, @NonNull TextView contentText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.actionText = actionText;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
