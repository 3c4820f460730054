/*
 * Wraps the inflated activity_select_page tree so callers reach its views through fields instead
 * of repeated lookups. inflate builds the tree with no parent and hands it to bind. bind casts the
 * root to RelativeLayout, finds eight child views by id and passes them in a fixed order to the
 * private constructor. getRoot and getLoadingView return fields set there, while getTvPassword
 * searches the tree again on every call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mironor.scanner.docs.pdf.R;

/**
 * View binding of activity_select_page, the page selector: the hint line with back and help, the
 * page grid, the done bar with its exit hint, and the progress overlay.
 */
public final class SelectPageBinding implements ViewBinding {
    /**
     * Each of the nine fields is assigned once in the constructor, so a binding stays tied to the
     * views found when it was bound.
     */
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final ImageView toolbarBack;
    @NonNull
    public final TextView txt1;
    @NonNull
    public final ImageView btnHelp;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvExitHint;
    @NonNull
    public final LinearLayout layoutDone;
    @NonNull
    public final Button btnDone;
    @NonNull
    public final RelativeLayout rlProgress;

    /**
     * Only bind calls this constructor, and it supplies the views in exactly this parameter order,
     * so any change here must match bind's argument list.
     */
    private SelectPageBinding(@NonNull RelativeLayout rlRoot, @NonNull ImageView toolbarBack, @NonNull TextView txt1,
            @NonNull ImageView btnHelp, @NonNull RecyclerView recyclerView, @NonNull TextView tvExitHint,
            @NonNull LinearLayout layoutDone, @NonNull Button btnDone, @NonNull RelativeLayout rlProgress) {
        this.rlRoot = rlRoot;
        this.toolbarBack = toolbarBack;
        this.txt1 = txt1;
        this.btnHelp = btnHelp;
        this.recyclerView = recyclerView;
        this.tvExitHint = tvExitHint;
        this.layoutDone = layoutDone;
        this.btnDone = btnDone;
        this.rlProgress = rlProgress;
    }

    // SwitchTask's name for the progress overlay.
    @NonNull
    public RelativeLayout getLoadingView() {
        return rlProgress;
    }

    // The password tool's line that shows the password set (app.invalidation.ActionDispatcher, kind 6).
    public TextView getTvPassword() {
        // Unlike the fields, this view is found from the root at call time, so each call searches
        // the whole tree under rlRoot.
        return rlRoot.findViewById(R.id.tvPassword);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rlRoot;
    }

    @NonNull
    public static SelectPageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the new tree is attached nowhere, so the
        // caller must add getRoot to a window or container itself.
        return bind(inflater.inflate(R.layout.activity_select_page, null, false));
    }

    @NonNull
    public static SelectPageBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if rootView is not a RelativeLayout, and every id is
        // searched only beneath rootView.
        return new SelectPageBinding((RelativeLayout) rootView,
                rootView.findViewById(R.id.toolbarBack),
                rootView.findViewById(R.id.txt1),
                rootView.findViewById(R.id.btnHelp),
                rootView.findViewById(R.id.recyclerView),
                rootView.findViewById(R.id.tvExitHint),
                rootView.findViewById(R.id.layoutDone),
                rootView.findViewById(R.id.btnDone),
                rootView.findViewById(R.id.rlProgress));
    }
}
