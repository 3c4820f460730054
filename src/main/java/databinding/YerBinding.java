/*
 * Inflates the year-in-review layout and finds its views by id, once each. Both inflate overloads
 * end in the three-argument one. That overload inflates without attaching, adds the root to the
 * parent itself when asked, and then passes the root to the private constructor, which does the
 * lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mironor.scanner.docs.year_end_review.R;

/**
 * Binding of activity_yer, the year-in-review stories (YerActivity, YerClickListener,
 * YerStatsCallback): the root, the card that is shared (clYer) with its image and figures, the
 * four buttons and the loading overlay.
 */
public final class YerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootClYerScreen;
    @NonNull
    public final ConstraintLayout clYer;
    @NonNull
    public final ImageView ivYer;
    @NonNull
    public final TextView tvFigures;
    @NonNull
    public final Button btnShare;
    @NonNull
    public final Button btnWhatsapp;
    @NonNull
    public final Button btnDownload;
    @NonNull
    public final Button btnTakeToPosters;
    @NonNull
    public final View loadingView;

    private YerBinding(@NonNull ConstraintLayout root) {
        this.rootClYerScreen = root;
        this.clYer = root.findViewById(R.id.clYer);
        this.ivYer = root.findViewById(R.id.ivYer);
        this.tvFigures = root.findViewById(R.id.tvFigures);
        this.btnShare = root.findViewById(R.id.btnShare);
        this.btnWhatsapp = root.findViewById(R.id.btnWhatsapp);
        this.btnDownload = root.findViewById(R.id.btnDownload);
        this.btnTakeToPosters = root.findViewById(R.id.btnTakeToPosters);
        // The field name differs from the layout id, which is yerLoadingView.
        this.loadingView = root.findViewById(R.id.yerLoadingView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootClYerScreen;
    }

    @NonNull
    public static YerBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent here, so attachToParent has to be false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to the inflater and attaches afterwards by hand. The returned view
        // is therefore the inflated layout itself, not the parent that inflating with
        // attachToParent true would return.
        View root = inflater.inflate(R.layout.activity_yer, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; with a null parent this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return new YerBinding((ConstraintLayout) root);
    }
}
