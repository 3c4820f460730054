package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import mironor.scanner.docs.pdf.R;

/**
 * View binding of main_content_loading, the full-screen "working" overlay that the folder screen
 * includes as loadingLayout: its root and the text that says what is being done.
 */
public final class MainContentLoadingBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final TextView mainContentLoadingText;

    private MainContentLoadingBinding(@NonNull View root, @NonNull TextView mainContentLoadingText) {
        this.root = root;
        this.mainContentLoadingText = mainContentLoadingText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static MainContentLoadingBinding bind(@NonNull View rootView) {
        return new MainContentLoadingBinding(rootView, rootView.findViewById(R.id.main_content_loading_text));
    }
}
