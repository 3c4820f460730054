/*
 * Keeps direct references to the PDF selector's views so callers don't look them up again. inflate
 * builds the layout with no parent and passes it to bind. bind casts the root to CoordinatorLayout
 * and finds the four child views by id, once each. The private constructor only stores what bind
 * found. Use inflate for a new screen and bind for a view tree that is already inflated.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mironor.scanner.docs.pdf.R;

/**
 * View binding of activity_select_pdf, the PDF selector: the document list, the view shown when
 * there is no document, the anchor of the sort menu, and the root that snackbars attach to.
 */
public final class ActivitySelectPDfBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout emptyContainerLayout;
    @NonNull
    public final View popupAnchor;
    @NonNull
    public final TextView noPdfAvailable;

    /**
     * Private, so every instance comes from bind, which has already found every child view.
     */
    private ActivitySelectPDfBinding(@NonNull CoordinatorLayout rootLayout, @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout emptyContainerLayout, @NonNull View popupAnchor, @NonNull TextView noPdfAvailable) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.emptyContainerLayout = emptyContainerLayout;
        this.popupAnchor = popupAnchor;
        this.noPdfAvailable = noPdfAvailable;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivitySelectPDfBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the tree stands alone; the caller attaches
        // getRoot() itself, for example through setContentView.
        return bind(inflater.inflate(R.layout.activity_select_pdf, null, false));
    }

    @NonNull
    public static ActivitySelectPDfBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
        // findViewById gives null for an id the layout lacks, and the constructor stores that
        // value as it is.
        return new ActivitySelectPDfBinding((CoordinatorLayout) rootView,
                rootView.findViewById(R.id.recyclerView),
                rootView.findViewById(R.id.emptyContainerLayout),
                rootView.findViewById(R.id.popupAnchor),
                rootView.findViewById(R.id.noPdfAvailable));
    }
}
