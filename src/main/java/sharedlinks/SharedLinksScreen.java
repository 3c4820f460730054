/*
 * Collects what the shared-links screen and its options sheet work with: the hosting activity, the
 * view model, one SharedLinkItem, the analytics tracker and a BottomSheetDialog. Views are reached
 * in two ways. Lazy fields each wrap a ViewLookupLambda with its own kind number and resolve once,
 * while getters look inside the dialog on every call. LinkMenuClickListener uses the activity, the
 * row, the dialog, linkTextView and the view model's flags to open, copy, share and start sign-in.
 */
package sharedlinks;

import app.config.AnalyticsTracker;

import android.view.View;
import android.widget.TextView;
import mironor.scanner.docs.pdf.R;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Lazy;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import mironor.scanner.docs.core.ui.BaseActivity;
import mironor.scanner.docs.pdf.ui.mysharedlinks.MySharedLinksActivity;

public final class SharedLinksScreen {
    public final BaseActivity activity;

    public final SharedLinksViewModel viewModel;

    /**
     * Holds the one SharedLinkItem this screen acts on; its sharedLink supplies the folder id that
     * LinkMenuClickListener opens.
     */
    public final SharedLinkItem adapter;

    public final AnalyticsTracker analytics;

    /**
     * Created from the activity with BottomSheetDialogTheme at construction; clicks with ids 0 and
     * 1 dismiss it.
     */
    public final BottomSheetDialog bottomSheet;

    /**
     * Each Lazy runs its ViewLookupLambda once, on the first getValue, and caches the result; the
     * kind number given to the lambda chooses which lookup it does.
     */
    public final Lazy linkListView;

    public final Lazy searchView;

    public final Lazy progressView;

    public final Lazy shareButton;

    public final Lazy deleteButton;

    public final Lazy editButton;

    public final Lazy sortButton;

    public final Lazy emptyView;

    public final Lazy swipeRefresh;

    public final Lazy toolbar;

    public final Lazy folderNameView;

    public final Lazy dateView;

    public final Lazy nameView;

    /**
     * The copy and share actions both read this view's text, which resolves the view on first use.
     */
    public final Lazy linkTextView;

    public final Lazy openButton;

    public final Lazy backButton;

    public final Lazy optionsButton;

    /**
     * Only the dialog and the Lazy wrappers are built here, so creating the screen looks up no
     * views.
     */
    public SharedLinksScreen(MySharedLinksActivity mySharedLinksActivity, SharedLinksViewModel viewModel, SharedLinkItem sharedLinkItem, AnalyticsTracker analyticsTracker) {
        this.activity = mySharedLinksActivity;
        this.viewModel = viewModel;
        this.adapter = sharedLinkItem;
        this.analytics = analyticsTracker;
        this.bottomSheet = new BottomSheetDialog(mySharedLinksActivity, R.style.BottomSheetDialogTheme);
        this.linkListView = kotlin.LazyKt.lazy(new ViewLookupLambda(this, 2));
        this.searchView = kotlin.LazyKt.lazy(new ViewLookupLambda(this, 7));
        this.progressView = kotlin.LazyKt.lazy(new ViewLookupLambda(this, 14));
        this.shareButton = kotlin.LazyKt.lazy(new ViewLookupLambda(this, 17));
        this.deleteButton = kotlin.LazyKt.lazy(new ViewLookupLambda(this, 15));
        this.editButton = kotlin.LazyKt.lazy(new ViewLookupLambda(this, 13));
        this.sortButton = kotlin.LazyKt.lazy(new ViewLookupLambda(this, 9));
        this.emptyView = kotlin.LazyKt.lazy(new ViewLookupLambda(this, 12));
        this.swipeRefresh = kotlin.LazyKt.lazy(new ViewLookupLambda(this, 10));
        this.toolbar = kotlin.LazyKt.lazy(new ViewLookupLambda(this, 8));
        this.folderNameView = kotlin.LazyKt.lazy(new ViewLookupLambda(this, 3));
        this.dateView = kotlin.LazyKt.lazy(new ViewLookupLambda(this, 6));
        this.nameView = kotlin.LazyKt.lazy(new ViewLookupLambda(this, 5));
        this.linkTextView = kotlin.LazyKt.lazy(new ViewLookupLambda(this, 16));
        this.openButton = kotlin.LazyKt.lazy(new ViewLookupLambda(this, 18));
        this.backButton = kotlin.LazyKt.lazy(new ViewLookupLambda(this, 4));
        this.optionsButton = kotlin.LazyKt.lazy(new ViewLookupLambda(this, 11));
        kotlin.LazyKt.lazy(new ViewLookupLambda(this, 0));
    }

    /** The validity callback (ActionHandler kind 27) names the link's row and this sheet so. */
    public final SharedLinkItem getRow() {
        return this.adapter;
    }

    /**
     * Returns the same dialog instance that click ids 0 and 1 dismiss.
     */
    public final BottomSheetDialog getDialog() {
        return this.bottomSheet;
    }

    // The views of the link's options sheet (layout bottom_sheet_shared_link_options), which
    // SharedLinkLambda sets as the sheet's content before it binds them; null before that.

    public final View getLimitedOption() {
        // Each getter searches the dialog's current content on every call and keeps nothing, so it
        // always sees content that has been replaced.
        return this.bottomSheet.findViewById(R.id.ll_link_limited);
    }

    public final TextView getLimitedTitle() {
        return this.bottomSheet.findViewById(R.id.tv_link_limited_title);
    }

    public final TextView getLimitedSubtitle() {
        return this.bottomSheet.findViewById(R.id.tv_link_limited_subtitle);
    }

    public final View getLimitedCheck() {
        return this.bottomSheet.findViewById(R.id.iv_link_limited_check);
    }

    public final View getUnlimitedOption() {
        return this.bottomSheet.findViewById(R.id.ll_link_unlimited);
    }

    public final TextView getUnlimitedTitle() {
        return this.bottomSheet.findViewById(R.id.tv_link_unlimited_title);
    }

    public final TextView getUnlimitedSubtitle() {
        return this.bottomSheet.findViewById(R.id.tv_link_unlimited_subtitle);
    }

    public final View getUnlimitedCheck() {
        return this.bottomSheet.findViewById(R.id.iv_link_unlimited_check);
    }

    public final View getLinkLayout() {
        return this.bottomSheet.findViewById(R.id.ll_link_url);
    }

    public final TextView getLinkText() {
        return this.bottomSheet.findViewById(R.id.option_sort);
    }

    public final View getCopyButton() {
        return this.bottomSheet.findViewById(R.id.btn_link_copy);
    }

    public final TextView getValidityText() {
        return this.bottomSheet.findViewById(R.id.tv_link_validity);
    }

    public final View getValidityButton() {
        return this.bottomSheet.findViewById(R.id.btn_link_validity);
    }

    public final View getHintText() {
        return this.bottomSheet.findViewById(R.id.tv_link_hint);
    }

    public final View getShareOption() {
        return this.bottomSheet.findViewById(R.id.btn_link_share);
    }

    public final View getDeleteOption() {
        return this.bottomSheet.findViewById(R.id.btn_link_delete);
    }

    /**
     * As with the other getters, the result must be null-checked before use.
     */
    public final View getSaveButton() {
        return this.bottomSheet.findViewById(R.id.btn_link_save);
    }
}
