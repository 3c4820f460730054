/*
 * Holds the views of the filter screen's layout, each set once in the constructor and never
 * changed. Three further fields hold the same view objects under second names, so code using
 * either name reaches one and the same view. getRoot hands the outermost layout to whoever
 * attaches the binding.
 */
package app.filter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import databinding.AdjustPanelBinding;
import dialog.ProgressBinding;

/**
 * View binding of activity_filter (FilterActivity), built by the activity's own bind code; it also
 * carries the names FilterClickListener and FilterObserver use for the same views.
 */
public final class ActivityFilterBinding implements ViewBinding {
    /**
     * The layout's outermost view; getRoot returns it.
     */
    public final RelativeLayout root;
    public final Button btnAdjust;
    public final Button btnBack;
    public final Button btnDone;
    public final ProgressBinding cvProgressdialog;
    public final TextView filterMsg;
    public final FrameLayout flManualFilter;
    public final ImageView ivScannedImage;
    public final AdjustPanelBinding layoutManualFilter;
    public final RelativeLayout pbLoading;
    public final TabLayout tabLayout;

    /** ivScannedImage: the previewed page. */
    public final ImageView ivFilteredImage;
    /** layoutManualFilter: the brightness/contrast panel. */
    public final AdjustPanelBinding manualFilterControls;
    /** pbLoading: the overlay shown while a filter is applied. */
    public final RelativeLayout progressOverlay;

    /**
     * Stores each argument as given, with no null checks, so a missing view stays null under both
     * of its names.
     */
    public ActivityFilterBinding(RelativeLayout root, Button btnAdjust, Button btnBack, Button btnDone,
            ProgressBinding cvProgressdialog, TextView filterMsg, FrameLayout flManualFilter,
            ImageView ivScannedImage, AdjustPanelBinding layoutManualFilter, RelativeLayout pbLoading,
            TabLayout tabLayout) {
        this.root = root;
        this.btnAdjust = btnAdjust;
        this.btnBack = btnBack;
        this.btnDone = btnDone;
        this.cvProgressdialog = cvProgressdialog;
        this.filterMsg = filterMsg;
        this.flManualFilter = flManualFilter;
        this.ivScannedImage = ivScannedImage;
        this.layoutManualFilter = layoutManualFilter;
        this.pbLoading = pbLoading;
        this.tabLayout = tabLayout;
        // These alias fields point at the same objects as the fields above, not at copies, so
        // ivFilteredImage == ivScannedImage holds and an image set through one shows through the
        // other.
        this.ivFilteredImage = ivScannedImage;
        this.manualFilterControls = layoutManualFilter;
        this.progressOverlay = pbLoading;
    }

    /**
     * Satisfies ViewBinding, which callers use to reach the view they set as the screen's content.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
