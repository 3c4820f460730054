/*
 * Drives a bottom sheet that shows, creates or changes a folder's shared link. Each view is a lazy
 * delegate whose lookup goes through this object's invoke with an integer kind. show() sets the
 * layout, gives each clickable view a ShareLinkActionListener carrying an action code, and picks
 * the starting state from whether the quick link has an id. Each show*State method first calls one
 * of the two highlight methods, which recolour the tab pairs and set the action button label. It
 * then sets which of the link, expiry, footer, content, progress and action views are visible.
 */
package app.document.actions;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function1;
import androidx.core.content.ContextCompat;
import app.config.AnalyticsTracker;
import app.folder.cache.CachedFolder;
import kotlin.Lazy;
import app.util.MapUtils;
import mironor.scanner.docs.core.data.entities.SharedLink;
import mironor.scanner.docs.core.ui.BaseActivity;
import app.util.MapUtils;

public final class ShareLinkSheet implements Function1<Object, Object> {
    public final Activity activity;
    public final AnalyticsTracker analytics;
    public final boolean canCreateLink;
    public final boolean canDelete;
    public final boolean canShare;
    public final Dialog dialog;
    public final boolean isPremium;
    public final Lazy actionButton$delegate;
    public final Lazy backButton$delegate;
    public final BottomSheetDialog bottomSheet;
    public final Lazy cancelButton$delegate;
    public final Lazy closeButton$delegate;
    public final Lazy contentView$delegate;
    public final Lazy copyButton$delegate;
    public final Lazy createTabBackground$delegate;
    public final Lazy createTabText$delegate;
    public final Lazy daysLeftText$delegate;
    public final Lazy deleteButton$delegate;
    public final Lazy dividerView$delegate;
    public final Lazy emptyView$delegate;
    public final Lazy expiryView$delegate;
    public final Lazy footerContainer$delegate;
    public final Lazy footerView$delegate;
    public final Lazy helpView$delegate;
    public final Lazy iconView$delegate;
    public final Function1 onCopy;
    public final Function1 onShare;
    public final CachedFolder folder;
    public final Function1 onUpgrade;
    /**
     * Not final because the two-argument constructor replaces the value the delegated constructor
     * set; it takes the link and a second value.
     */
    public kotlin.jvm.functions.Function2 onValidityChange;
    public final Lazy progressView$delegate;
    public final Lazy selectedLink$delegate;
    public final Lazy shareButton$delegate;
    public boolean selected;
    public final Lazy sharedLink$delegate;
    /**
     * Starts at ONE_DAY; highlightValidityTab reads it to pick the action button label, and
     * nothing in this class changes it after the constructor.
     */
    public ValidityOption validity;
    public final Lazy spinnerView$delegate;
    public final Lazy linkContainer$delegate;
    public final Lazy linkText$delegate;
    public final Lazy toggleView$delegate;
    public final Lazy switchView$delegate;
    public final Lazy validityTabText$delegate;
    public final Lazy upgradeTabText$delegate;
    public final Lazy upgradeTabBackground$delegate;
    public final Lazy unlimitedTabText$delegate;
    public final Lazy titleView$delegate;

    /**
     * Stores the flags and callbacks, builds the dialog and creates one delegate per view, each
     * with its own kind number for invoke; the two link delegates use kotlin.LazyKt.lazy, which
     * runs its provider once on first read and keeps the result.
     */
    public ShareLinkSheet(BaseActivity baseActivity, boolean canShare, boolean canDelete, boolean isPremium, boolean canCreateLink, Dialog dialog, Function1 onShare, CachedFolder folder, Function1 onUpgrade, Function1 onValidityChange, Function1 onCopy, AnalyticsTracker analytics) {
        this.activity = baseActivity;
        this.canShare = canShare;
        this.canDelete = canDelete;
        this.isPremium = isPremium;
        this.canCreateLink = canCreateLink;
        this.dialog = dialog;
        this.onShare = onShare;
        this.folder = folder;
        this.onUpgrade = onUpgrade;
        // Adapts a one-argument callback to the two-argument field by dropping the second value:
        // given f, a later call with (link, true) runs f(link). A null callback leaves the field
        // null, which the other constructor relies on before it assigns its own.
        this.onValidityChange = onValidityChange == null ? null : (link, oneTime) -> onValidityChange.invoke(link);
        this.onCopy = onCopy;
        this.analytics = analytics;
        // The dialog uses the app's bottom sheet theme; show() gives it its layout.
        this.bottomSheet = new BottomSheetDialog(baseActivity, mironor.scanner.docs.pdf.R.style.BottomSheetDialogTheme);
        this.cancelButton$delegate = MapUtils.lazyView(this, 0);
        this.spinnerView$delegate = MapUtils.lazyView(this, 14);
        this.progressView$delegate = MapUtils.lazyView(this, 8);
        this.contentView$delegate = MapUtils.lazyView(this, 10);
        // QuickLinkProvider receives this sheet and runs on the first getSharedLink() call; show()
        // makes that call, and its result decides the starting state.
        this.sharedLink$delegate = kotlin.LazyKt.lazy(new QuickLinkProvider(this));
        this.actionButton$delegate = MapUtils.lazyView(this, 18);
        this.linkContainer$delegate = MapUtils.lazyView(this, 6);
        this.linkText$delegate = MapUtils.lazyView(this, 26);
        this.toggleView$delegate = MapUtils.lazyView(this, 19);
        this.switchView$delegate = MapUtils.lazyView(this, 20);
        this.validityTabText$delegate = MapUtils.lazyView(this, 28);
        this.upgradeTabText$delegate = MapUtils.lazyView(this, 24);
        this.upgradeTabBackground$delegate = MapUtils.lazyView(this, 9);
        this.unlimitedTabText$delegate = MapUtils.lazyView(this, 21);
        this.titleView$delegate = MapUtils.lazyView(this, 2);
        this.createTabBackground$delegate = MapUtils.lazyView(this, 7);
        this.createTabText$delegate = MapUtils.lazyView(this, 23);
        this.daysLeftText$delegate = MapUtils.lazyView(this, 29);
        this.emptyView$delegate = MapUtils.lazyView(this, 4);
        this.expiryView$delegate = MapUtils.lazyView(this, 3);
        this.footerView$delegate = MapUtils.lazyView(this, 27);
        this.footerContainer$delegate = MapUtils.lazyView(this, 5);
        this.closeButton$delegate = MapUtils.lazyView(this, 12);
        this.iconView$delegate = MapUtils.lazyView(this, 25);
        this.shareButton$delegate = MapUtils.lazyView(this, 13);
        this.deleteButton$delegate = MapUtils.lazyView(this, 16);
        this.backButton$delegate = MapUtils.lazyView(this, 17);
        this.copyButton$delegate = MapUtils.lazyView(this, 15);
        this.helpView$delegate = MapUtils.lazyView(this, 11);
        this.dividerView$delegate = MapUtils.lazyView(this, 22);
        // In this class only showUnlimitedState reads this link, so the provider runs the first
        // time that state is shown.
        this.selectedLink$delegate = kotlin.LazyKt.lazy(new ProLinkProvider(this));
        this.validity = ValidityOption.ONE_DAY;
        // The same views under the names the button handler (ShareLinkActionListener) reads.
        this.linkText = this.linkText$delegate;
        this.linkContainer = this.linkContainer$delegate;
        this.expiryView = this.expiryView$delegate;
        this.footerContainer = this.footerContainer$delegate;
        this.dividerView = this.dividerView$delegate;
        this.copyButton = this.copyButton$delegate;
        this.iconView = this.iconView$delegate;
        this.deleteButton = this.deleteButton$delegate;
        this.footerView = this.footerView$delegate;
        this.backButton = this.backButton$delegate;
        this.toggleView = this.toggleView$delegate;
        this.switchView = this.switchView$delegate;
    }

    /**
     * These aliases hold the very same Lazy objects as the $delegate fields, so both names yield
     * the same view once resolved.
     */
    public final Lazy linkText;
    public final Lazy linkContainer;
    public final Lazy expiryView;
    public final Lazy footerContainer;
    public final Lazy dividerView;
    public final Lazy copyButton;
    public final Lazy iconView;
    public final Lazy deleteButton;
    public final Lazy footerView;
    public final Lazy backButton;
    public final Lazy toggleView;
    public final Lazy switchView;

    /** The folder whose links the sheet shows, under the name the link providers read. */
    public final CachedFolder getSharedLinkStore() {
        return this.folder;
    }

    /**
     * Shows the sheet: its layout, each button on its action of ShareLinkActionListener, and the
     * quick-link tab in the state of the document's quick link (as the quick tab's action 4 shows it).
     */
    public final void show() {
        this.bottomSheet.setContentView(mironor.scanner.docs.pdf.R.layout.bottom_sheet_share_link);
        // The twelve calls give codes 0 to 11, one per view; ShareLinkActionListener chooses what
        // to do by that code.
        setClick(this.closeButton$delegate, 0);
        setClick(this.shareButton$delegate, 1);
        setClick(this.cancelButton$delegate, 2);
        setClick(this.createTabBackground$delegate, 3);
        setClick(this.upgradeTabBackground$delegate, 4);
        setClick(this.dividerView$delegate, 5);
        setClick(this.iconView$delegate, 6);
        setClick(this.footerView$delegate, 7);
        setClick(this.toggleView$delegate, 8);
        setClick(this.actionButton$delegate, 9);
        setClick(this.expiryView$delegate, 10);
        setClick(this.spinnerView$delegate, 11);
        // A non-null id means the quick link already exists, so its link and days left are shown;
        // otherwise the create form is shown.
        if (getSharedLink().getId() != null) {
            showExpiringState();
        } else {
            showCreateState();
        }
        // Shown last, after the layout, click handlers and state are in place.
        this.bottomSheet.show();
    }

    /**
     * Resolves the delegate and attaches a listener carrying the action code; a view that resolves
     * to null is skipped instead of throwing.
     */
    private void setClick(Lazy view, int action) {
        View v = (View) view.getValue();
        if (v != null) {
            v.setOnClickListener(new ShareLinkActionListener(this, action));
        }
    }

    /** The pro-link tab with no pro link yet: the create form's tab highlight (as showCreateState's). */
    public final void showProCreateState() {
        highlightCreateTab();
    }

    /**
     * The sheet as the folder screen, the file view and the search screen open it
     * (AppComponentProvider.showShareLinkDialog): their validity callback takes the link and whether
     * the one-time extend is charged, as ValidityHandler calls it (the constructor above hands a
     * one-argument callback the link only).
     */
    public ShareLinkSheet(BaseActivity baseActivity, boolean canShare, boolean canDelete, boolean isPremium, boolean canCreateLink, Dialog dialog, Function1 onShare, CachedFolder folder, Function1 onUpgrade, kotlin.jvm.functions.Function2 onValidityChange, Function1 onCopy, AnalyticsTracker analytics) {
        // Delegating with a null callback leaves onValidityChange null until the next line stores
        // the caller's two-argument callback unchanged.
        this(baseActivity, canShare, canDelete, isPremium, canCreateLink, dialog, onShare, folder, onUpgrade, (Function1) null, onCopy, analytics);
        this.onValidityChange = onValidityChange;
    }

    /** The sheet's view of the given kind (MapUtils.lazyView looks each up through this once). */
    @Override
    public final Object invoke(Object kind) {
        return new DialogViewLookup(this, (Integer) kind).invoke();
    }

    public final View getProgressView() {
        return (View) this.progressView$delegate.getValue();
    }

    public final View getContentView() {
        return (View) this.contentView$delegate.getValue();
    }

    /**
     * Reads the lazy quick link; its provider runs on the first call only, and later calls return
     * the same object.
     */
    public final SharedLink getSharedLink() {
        return (SharedLink) this.sharedLink$delegate.getValue();
    }

    public final TextView getActionButton() {
        return (TextView) this.actionButton$delegate.getValue();
    }

    /**
     * Shows the selected link with the text Unlimited in place of days left, hides the expiry row
     * and shows the footer.
     */
    public final void showUnlimitedState() {
        highlightCreateTab();
        View view = (View) this.linkContainer$delegate.getValue();
        if (view != null) {
            view.setVisibility(0);
        }
        TextView textView = (TextView) this.linkText$delegate.getValue();
        if (textView != null) {
            textView.setText(((SharedLink) this.selectedLink$delegate.getValue()).getLink());
        }
        TextView textView2 = (TextView) this.daysLeftText$delegate.getValue();
        if (textView2 != null) {
            textView2.setText("Unlimited");
        }
        View view2 = (View) this.expiryView$delegate.getValue();
        if (view2 != null) {
            view2.setVisibility(8);
        }
        View view3 = (View) this.footerContainer$delegate.getValue();
        if (view3 != null) {
            view3.setVisibility(0);
        }
        View view4 = getContentView();
        if (view4 != null) {
            view4.setVisibility(8);
        }
        // highlightCreateTab above made the progress view visible; hiding it after that call is
        // what leaves it gone, so the call order matters.
        View view5 = getProgressView();
        if (view5 != null) {
            view5.setVisibility(8);
        }
        // The label highlightCreateTab set stays on the button, but the button is hidden in this
        // state.
        TextView textView3 = getActionButton();
        if (textView3 != null) {
            textView3.setVisibility(8);
        }
    }

    /**
     * Shows the quick link, its days left and the expiry row, with the upgrade tab pair
     * highlighted by highlightValidityTab.
     */
    public final void showExpiringState() {
        highlightValidityTab();
        View view = (View) this.linkContainer$delegate.getValue();
        if (view != null) {
            view.setVisibility(0);
        }
        TextView textView = (TextView) this.linkText$delegate.getValue();
        if (textView != null) {
            textView.setText(getSharedLink().getLink());
        }
        TextView textView2 = (TextView) this.daysLeftText$delegate.getValue();
        if (textView2 != null) {
            textView2.setText(getSharedLink().daysLeft());
        }
        View view2 = (View) this.expiryView$delegate.getValue();
        if (view2 != null) {
            view2.setVisibility(0);
        }
        View view3 = (View) this.footerContainer$delegate.getValue();
        if (view3 != null) {
            view3.setVisibility(0);
        }
        // highlightValidityTab made the content view visible; hiding it after that call leaves
        // only the link area showing.
        View view4 = getContentView();
        if (view4 != null) {
            view4.setVisibility(8);
        }
        View view5 = getProgressView();
        if (view5 != null) {
            view5.setVisibility(8);
        }
        TextView textView3 = getActionButton();
        if (textView3 != null) {
            textView3.setVisibility(8);
        }
    }

    /**
     * The create form: link, expiry and footer are hidden, content and action button are shown,
     * and the button keeps the label highlightValidityTab chose.
     */
    public final void showCreateState() {
        highlightValidityTab();
        View view = (View) this.linkContainer$delegate.getValue();
        if (view != null) {
            view.setVisibility(8);
        }
        View view2 = (View) this.expiryView$delegate.getValue();
        if (view2 != null) {
            view2.setVisibility(8);
        }
        View view3 = (View) this.footerContainer$delegate.getValue();
        if (view3 != null) {
            view3.setVisibility(8);
        }
        View view4 = getContentView();
        if (view4 != null) {
            view4.setVisibility(0);
        }
        View view5 = getProgressView();
        if (view5 != null) {
            view5.setVisibility(8);
        }
        TextView textView = getActionButton();
        if (textView != null) {
            textView.setVisibility(0);
        }
    }

    /**
     * Gives the create background the selected drawable and both createTabText and validityTabText
     * the selected colour, while the upgrade background turns transparent and its two texts get
     * the plain colour.
     */
    public final void highlightCreateTab() {
        View view = (View) this.createTabBackground$delegate.getValue();
        if (view != null) {
            view.setBackgroundResource(mironor.scanner.docs.pdf.R.drawable.bg_share_link_tab_selected);
        }
        TextView textView = (TextView) this.createTabText$delegate.getValue();
        // The activity supplies the Context that ContextCompat needs to resolve each colour.
        Activity activity = this.activity;
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(activity, mironor.scanner.docs.pdf.R.color.share_link_tab_selected_text));
        }
        TextView textView2 = (TextView) this.validityTabText$delegate.getValue();
        if (textView2 != null) {
            textView2.setTextColor(ContextCompat.getColor(activity, mironor.scanner.docs.pdf.R.color.share_link_tab_selected_text));
        }
        View view2 = (View) this.upgradeTabBackground$delegate.getValue();
        if (view2 != null) {
            view2.setBackgroundResource(android.R.color.transparent);
        }
        TextView textView3 = (TextView) this.upgradeTabText$delegate.getValue();
        if (textView3 != null) {
            textView3.setTextColor(ContextCompat.getColor(activity, mironor.scanner.docs.pdf.R.color.share_link_tab_text));
        }
        TextView textView4 = (TextView) this.unlimitedTabText$delegate.getValue();
        if (textView4 != null) {
            textView4.setTextColor(ContextCompat.getColor(activity, mironor.scanner.docs.pdf.R.color.share_link_tab_text));
        }
        // Here the label depends only on canCreateLink, unlike highlightValidityTab, which checks
        // isPremium and validity.
        if (!this.canCreateLink) {
            TextView textView5 = getActionButton();
            if (textView5 != null) {
                textView5.setText("Upgrade to Change Validity");
            }
        } else {
            TextView textView6 = getActionButton();
            if (textView6 != null) {
                textView6.setText("Create & Share Link");
            }
        }
        // Leaves progress visible and content hidden; showUnlimitedState then hides progress,
        // while showProCreateState keeps both as set here.
        View view3 = getProgressView();
        if (view3 != null) {
            view3.setVisibility(0);
        }
        View view4 = getContentView();
        if (view4 != null) {
            view4.setVisibility(8);
        }
    }

    /**
     * Mirror of highlightCreateTab: the upgrade background and its two texts take the selected
     * look, the create pair the plain one, and content is shown with progress hidden.
     */
    public final void highlightValidityTab() {
        View view = (View) this.upgradeTabBackground$delegate.getValue();
        if (view != null) {
            view.setBackgroundResource(mironor.scanner.docs.pdf.R.drawable.bg_share_link_tab_selected);
        }
        TextView textView = (TextView) this.upgradeTabText$delegate.getValue();
        Activity activity = this.activity;
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(activity, mironor.scanner.docs.pdf.R.color.share_link_tab_selected_text));
        }
        TextView textView2 = (TextView) this.unlimitedTabText$delegate.getValue();
        if (textView2 != null) {
            textView2.setTextColor(ContextCompat.getColor(activity, mironor.scanner.docs.pdf.R.color.share_link_tab_selected_text));
        }
        View view2 = (View) this.createTabBackground$delegate.getValue();
        if (view2 != null) {
            view2.setBackgroundResource(android.R.color.transparent);
        }
        TextView textView3 = (TextView) this.createTabText$delegate.getValue();
        if (textView3 != null) {
            textView3.setTextColor(ContextCompat.getColor(activity, mironor.scanner.docs.pdf.R.color.share_link_tab_text));
        }
        TextView textView4 = (TextView) this.validityTabText$delegate.getValue();
        if (textView4 != null) {
            textView4.setTextColor(ContextCompat.getColor(activity, mironor.scanner.docs.pdf.R.color.share_link_tab_text));
        }
        View view3 = getContentView();
        if (view3 != null) {
            view3.setVisibility(0);
        }
        View view4 = getProgressView();
        if (view4 != null) {
            view4.setVisibility(8);
        }
        TextView textView5 = getActionButton();
        // Example: isPremium true with validity ONE_DAY gives Create & Share Link; isPremium
        // false, or any other validity, gives Upgrade to Change Validity. A null button is skipped
        // in both branches.
        if (this.isPremium && this.validity == ValidityOption.ONE_DAY) {
            if (textView5 != null) {
                textView5.setText("Create & Share Link");
                return;
            }
            return;
        }
        if (textView5 != null) {
            textView5.setText("Upgrade to Change Validity");
        }
    }
}
