package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the zero_document layout (the home screen with no documents yet): its FrameLayout
 * root, the scan button, the description text, the background and the PDF import card.
 * ZeroDocumentFragmentView finds the views itself and builds this binding from them.
 */
public final class ZeroDocumentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView scanPdfView;

    @NonNull
    public final TextView tvMironorDescription;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final ConstraintLayout pdfLayout;

    public ZeroDocumentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
            @NonNull ImageView scanPdfView, @NonNull TextView tvMironorDescription,
            @NonNull View backgroundView, @NonNull ConstraintLayout pdfLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.scanPdfView = scanPdfView;
        this.tvMironorDescription = tvMironorDescription;
        this.backgroundView = backgroundView;
        this.pdfLayout = pdfLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
