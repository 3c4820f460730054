/*
 * Binds the image viewer layout. inflate builds the tree with no parent and passes it to bind,
 * which casts the root and finds the five views the constructor takes. The constructor then finds
 * two more views itself. It also stores loadingLayout a second time as progressLayout, so the
 * loading overlay can be reached under either name, and hiding one hides the other.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import mironor.scanner.docs.pdf.R;

/**
 * View binding of activity_image_view, the image viewer of the PDF tools: the image, the close,
 * back and done buttons, and the loading overlay.
 */
public final class ImageViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final Button doneButton;
    @NonNull
    public final FrameLayout loadingLayout;
    // The loading callback's names (lambdas.SharedCallbacks, case 24): the overlay's text, the
    // overlay itself, and the bar of buttons.
    @NonNull
    public final android.widget.TextView loadingText;
    @NonNull
    public final FrameLayout progressLayout;
    @NonNull
    public final android.widget.LinearLayout toolsLayout;

    private ImageViewBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView imageView,
            @NonNull ImageView closeButton, @NonNull ImageView backButton, @NonNull Button doneButton,
            @NonNull FrameLayout loadingLayout) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.closeButton = closeButton;
        this.backButton = backButton;
        this.doneButton = doneButton;
        this.loadingLayout = loadingLayout;
        // Found from the root here rather than passed in by bind. The result is null if the layout
        // has no view with this id.
        this.loadingText = rootLayout.findViewById(R.id.loadingText);
        // The same object as loadingLayout, not a separate view.
        this.progressLayout = loadingLayout;
        this.toolsLayout = rootLayout.findViewById(R.id.toolsLayout);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_image_view, null, false));
    }

    @NonNull
    public static ImageViewBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the layout's root is not a FrameLayout.
        return new ImageViewBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.imageView),
                rootView.findViewById(R.id.closeButton),
                rootView.findViewById(R.id.backButton),
                rootView.findViewById(R.id.doneButton),
                rootView.findViewById(R.id.loadingLayout));
    }
}
