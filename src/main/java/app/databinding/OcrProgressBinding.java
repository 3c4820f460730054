/*
 * Wraps an inflated ocr_progress row and exposes its three text views as fields. Either inflate
 * overload inflates the layout and passes the root to bind. bind finds each child by id and fails
 * at once with the resource name of the first view it cannot find. getRoot hands back the row so
 * it can be placed in a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mironor.scanner.docs.pdf.R;

/** View binding for layout ocr_progress: the PDF viewer's OCR and search progress row. */
public final class OcrProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvSuperSearchLabel;

    /**
     * Private, so instances come only from bind, after it has found every view.
     */
    private OcrProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInfo,
            @NonNull TextView tvStatus, @NonNull TextView tvSuperSearchLabel) {
        this.rootView = rootView;
        this.tvInfo = tvInfo;
        this.tvStatus = tvStatus;
        this.tvSuperSearchLabel = tvSuperSearchLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OcrProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with the parent so the root gets that parent's layout params, but with attach set
     * to false so the inflater returns the layout root rather than the parent. Attaching is then
     * done by hand, and a true attachToParent needs a non-null parent.
     */
    @NonNull
    public static OcrProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.ocr_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OcrProgressBinding bind(@NonNull View rootView) {
        // id always holds the last id searched, so when a lookup returns null the message names
        // that view: with tvInfo found and tvStatus missing, id is R.id.tvStatus.
        int id = R.id.tvInfo;
        TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
        if (tvInfo != null) {
            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus != null) {
                id = R.id.tvSuperSearchLabel;
                TextView tvSuperSearchLabel = ViewBindings.findChildViewById(rootView, id);
                if (tvSuperSearchLabel != null) {
                    return new OcrProgressBinding((LinearLayout) rootView, tvInfo, tvStatus, tvSuperSearchLabel);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
