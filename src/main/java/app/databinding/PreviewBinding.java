/*
 * Wraps an inflated layout_signature_preview root and its six child views. The private constructor
 * looks the children up itself from the root, so bind only casts the root. Both inflate overloads
 * end in bind, and getRoot returns that same root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mironor.scanner.docs.pdf.R;

/**
 * View binding of layout_signature_preview, the signature overlay the editor places on the page:
 * the signature image in its movable container, its outline (fullBounds), the crop and resize
 * handles and the remove button (checkBtn).
 */
public final class PreviewBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;
    @NonNull public final FrameLayout sbvImageContainer;
    @NonNull public final ImageView signature;
    @NonNull public final View fullBounds;
    @NonNull public final ImageView crop;
    @NonNull public final ImageView handle;
    @NonNull public final ImageView checkBtn;

    /**
     * Each child is found once, when the binding is made, so the layout must already hold all six
     * ids at that point. Views added under the root later are not picked up.
     */
    private PreviewBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.sbvImageContainer = rootView.findViewById(R.id.signaturePreviewContainer);
        this.signature = rootView.findViewById(R.id.signaturePreviewImage);
        this.fullBounds = rootView.findViewById(R.id.signaturePreviewBounds);
        this.crop = rootView.findViewById(R.id.signaturePreviewCrop);
        this.handle = rootView.findViewById(R.id.signaturePreviewHandle);
        this.checkBtn = rootView.findViewById(R.id.signaturePreviewRemove);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent but does not attach, so the layout root rather than the parent
        // comes back. A true attachToParent then adds it and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_signature_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreviewBinding bind(@NonNull View rootView) {
        // A root that is not a FrameLayout fails this cast with a ClassCastException.
        return new PreviewBinding((FrameLayout) rootView);
    }
}
