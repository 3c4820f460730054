package app.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the PDF tool bottom sheet (PdfToolBottomSheet holds it while shown); no view of it is
 * read by name.
 */
public final class PdfToolSheetBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public PdfToolSheetBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
