/*
 * Binds activity_page, the page screen's layout. inflate builds the view tree, and bind looks up
 * each required child by id. bind stops at the first missing child with a NullPointerException
 * that names it; otherwise it passes all the views to the constructor. The constructor stores them
 * and derives four more fields: it looks up loadingText inside the loading overlay and sets
 * progressLayout, pageContainer and viewPager as second names for the overlay, the snackbar parent
 * and the pager. Every public field is final, so a binding keeps its views for its whole life.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import mironor.scanner.docs.pdf.R;

/** View binding for layout activity_page: the page screen of PageActivity. */
public final class ActivityPageBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; bind casts the inflated top view to LinearLayout
     * to fill it, so a layout with another top type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Also exposed as pageContainer; both names reference this one CoordinatorLayout.
     */
    @NonNull
    public final CoordinatorLayout snackbarParent;

    @NonNull
    public final ViewPager pager;

    // The pager under the short name the page screen's scan completion reads.
    public ViewPager getX() {
        // Returns the same object as the pager and viewPager fields, so the three ways of reaching
        // the pager always agree.
        return pager;
    }

    @NonNull
    public final TextView pageCountText;

    /**
     * defaultControls, editControls, modifyControls, extraControls and ocrPanel are separate
     * LinearLayouts, each required by bind; this class shows or hides none of them.
     */
    @NonNull
    public final LinearLayout defaultControls;

    @NonNull
    public final ImageView editButton;

    @NonNull
    public final ImageView deleteButton;

    @NonNull
    public final ImageView moreButton;

    @NonNull
    public final LinearLayout editControls;

    @NonNull
    public final ImageView rotateButton;

    @NonNull
    public final ImageView cropButton;

    @NonNull
    public final ImageView doneButton;

    @NonNull
    public final LinearLayout modifyControls;

    /**
     * The two seek bars are bound by id only; their ranges and listeners are set outside this
     * class.
     */
    @NonNull
    public final SeekBar firstSeekBar;

    @NonNull
    public final SeekBar secondSeekBar;

    @NonNull
    public final ImageView saveButton;

    @NonNull
    public final LinearLayout extraControls;

    @NonNull
    public final LinearLayout ocrPanel;

    @NonNull
    public final ImageView ocrBackButton;

    @NonNull
    public final ImageView ocrCopyButton;

    @NonNull
    public final ImageView ocrShareButton;

    @NonNull
    public final LinearLayout bottomToolbar;

    @NonNull
    public final LinearLayout selectionToolbar;

    @NonNull
    public final FrameLayout adBanner;

    /**
     * The overlay itself; progressLayout references the same FrameLayout, and loadingText is
     * searched for inside it.
     */
    @NonNull
    public final FrameLayout loadingOverlay;
    // The page-loading callback's names (lambdas.SharedCallbacks, case 18): the overlay's text, the
    // overlay, the pages' area and the pager.
    @NonNull
    public final TextView loadingText;
    /**
     * Same object as loadingOverlay.
     */
    @NonNull
    public final FrameLayout progressLayout;
    /**
     * Same object as snackbarParent.
     */
    @NonNull
    public final CoordinatorLayout pageContainer;
    /**
     * Same object as pager.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Takes the 25 views that bind found, in field order. The four derived fields get no
     * parameter; they are filled from loadingOverlay, snackbarParent and pager after those are
     * stored.
     */
    public ActivityPageBinding(@NonNull LinearLayout rootView, @NonNull CoordinatorLayout snackbarParent, @NonNull ViewPager pager, @NonNull TextView pageCountText, @NonNull LinearLayout defaultControls, @NonNull ImageView editButton, @NonNull ImageView deleteButton, @NonNull ImageView moreButton, @NonNull LinearLayout editControls, @NonNull ImageView rotateButton, @NonNull ImageView cropButton, @NonNull ImageView doneButton, @NonNull LinearLayout modifyControls, @NonNull SeekBar firstSeekBar, @NonNull SeekBar secondSeekBar, @NonNull ImageView saveButton, @NonNull LinearLayout extraControls, @NonNull LinearLayout ocrPanel, @NonNull ImageView ocrBackButton, @NonNull ImageView ocrCopyButton, @NonNull ImageView ocrShareButton, @NonNull LinearLayout bottomToolbar, @NonNull LinearLayout selectionToolbar, @NonNull FrameLayout adBanner, @NonNull FrameLayout loadingOverlay) {
        this.rootView = rootView;
        this.snackbarParent = snackbarParent;
        this.pager = pager;
        this.pageCountText = pageCountText;
        this.defaultControls = defaultControls;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.moreButton = moreButton;
        this.editControls = editControls;
        this.rotateButton = rotateButton;
        this.cropButton = cropButton;
        this.doneButton = doneButton;
        this.modifyControls = modifyControls;
        this.firstSeekBar = firstSeekBar;
        this.secondSeekBar = secondSeekBar;
        this.saveButton = saveButton;
        this.extraControls = extraControls;
        this.ocrPanel = ocrPanel;
        this.ocrBackButton = ocrBackButton;
        this.ocrCopyButton = ocrCopyButton;
        this.ocrShareButton = ocrShareButton;
        this.bottomToolbar = bottomToolbar;
        this.selectionToolbar = selectionToolbar;
        this.adBanner = adBanner;
        this.loadingOverlay = loadingOverlay;
        // Unlike the views that bind checks, loadingText is found here with findViewById inside
        // the overlay and is not checked. An overlay without R.id.loadingText gives a binding
        // whose loadingText is null rather than a failed bind. A null loadingOverlay would throw
        // NullPointerException on this call.
        this.loadingText = loadingOverlay.findViewById(R.id.loadingText);
        this.progressLayout = loadingOverlay;
        this.pageContainer = snackbarParent;
        this.viewPager = pager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attach. With no parent to build layout params
     * from, the root's layout_ attributes are not applied.
     */
    @NonNull
    public static ActivityPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for its layout params. attachToRoot is false here, and any add
        // happens on the next line, so the binding's root is always the layout's own top view and
        // never the parent.
        View root = inflater.inflate(R.layout.activity_page, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findChildViewById searches below rootView, not rootView itself, and returns null for an id
     * it cannot find. The lookups run in field order, and the first null skips all the rest.
     */
    @NonNull
    public static ActivityPageBinding bind(@NonNull View rootView) {
        // Declared outside the block so that, after a break, it still holds the id whose lookup
        // failed.
        int id;
        missingId: {
            // id is set before each lookup, so at the throw it holds exactly the missing view's
            // id. For example, if the layout lacked ocrPanel, the first 16 lookups succeed, id
            // becomes R.id.ocrPanel, that lookup returns null, and the break reaches the throw
            // with that id.
            id = R.id.snackbarParent;
            CoordinatorLayout snackbarParent = ViewBindings.findChildViewById(rootView, id);
            if (snackbarParent == null) {
                break missingId;
            }
            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.pageCountText;
            TextView pageCountText = ViewBindings.findChildViewById(rootView, id);
            if (pageCountText == null) {
                break missingId;
            }
            id = R.id.defaultControls;
            LinearLayout defaultControls = ViewBindings.findChildViewById(rootView, id);
            if (defaultControls == null) {
                break missingId;
            }
            id = R.id.editButton;
            ImageView editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }
            id = R.id.deleteButton;
            ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }
            id = R.id.moreButton;
            ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }
            id = R.id.editControls;
            LinearLayout editControls = ViewBindings.findChildViewById(rootView, id);
            if (editControls == null) {
                break missingId;
            }
            id = R.id.rotateButton;
            ImageView rotateButton = ViewBindings.findChildViewById(rootView, id);
            if (rotateButton == null) {
                break missingId;
            }
            id = R.id.cropButton;
            ImageView cropButton = ViewBindings.findChildViewById(rootView, id);
            if (cropButton == null) {
                break missingId;
            }
            id = R.id.doneButton;
            ImageView doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }
            id = R.id.modifyControls;
            LinearLayout modifyControls = ViewBindings.findChildViewById(rootView, id);
            if (modifyControls == null) {
                break missingId;
            }
            id = R.id.firstSeekBar;
            SeekBar firstSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (firstSeekBar == null) {
                break missingId;
            }
            id = R.id.secondSeekBar;
            SeekBar secondSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (secondSeekBar == null) {
                break missingId;
            }
            id = R.id.saveButton;
            ImageView saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.extraControls;
            LinearLayout extraControls = ViewBindings.findChildViewById(rootView, id);
            if (extraControls == null) {
                break missingId;
            }
            id = R.id.ocrPanel;
            LinearLayout ocrPanel = ViewBindings.findChildViewById(rootView, id);
            if (ocrPanel == null) {
                break missingId;
            }
            id = R.id.ocrBackButton;
            ImageView ocrBackButton = ViewBindings.findChildViewById(rootView, id);
            if (ocrBackButton == null) {
                break missingId;
            }
            id = R.id.ocrCopyButton;
            ImageView ocrCopyButton = ViewBindings.findChildViewById(rootView, id);
            if (ocrCopyButton == null) {
                break missingId;
            }
            id = R.id.ocrShareButton;
            ImageView ocrShareButton = ViewBindings.findChildViewById(rootView, id);
            if (ocrShareButton == null) {
                break missingId;
            }
            id = R.id.bottomToolbar;
            LinearLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
            if (bottomToolbar == null) {
                break missingId;
            }
            id = R.id.selectionToolbar;
            LinearLayout selectionToolbar = ViewBindings.findChildViewById(rootView, id);
            if (selectionToolbar == null) {
                break missingId;
            }
            id = R.id.adBanner;
            FrameLayout adBanner = ViewBindings.findChildViewById(rootView, id);
            if (adBanner == null) {
                break missingId;
            }
            id = R.id.loadingOverlay;
            FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
            if (loadingOverlay == null) {
                break missingId;
            }
            // Reached only when all 24 lookups found a view; the root's cast to LinearLayout
            // happens here, after them.
            return new ActivityPageBinding((LinearLayout) rootView, snackbarParent, pager, pageCountText, defaultControls, editButton, deleteButton, moreButton, editControls, rotateButton, cropButton, doneButton, modifyControls, firstSeekBar, secondSeekBar, saveButton, extraControls, ocrPanel, ocrBackButton, ocrCopyButton, ocrShareButton, bottomToolbar, selectionToolbar, adBanner, loadingOverlay);
        }
        // getResourceName gives the id's full resource name (package, type and entry), so the
        // message names the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports only the first missing view; any later ones surface one at a time as each is
        // added to the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
