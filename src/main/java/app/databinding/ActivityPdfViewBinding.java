/*
 * Binds the child views of the PDF viewer screen, including a nested OcrProgressBinding for the
 * included progress block. inflate creates the layout and delegates to bind. bind looks up every
 * required child in a fixed order and either builds the binding or throws, naming the first view
 * it could not find. Once a binding is built, every field is non-null, so callers need no checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import mironor.scanner.docs.core.ui.ad.MironorAdView;
import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.ui.document.pdfviewer.ResultCounterView;

/** View binding for layout activity_pdf_view: the PDF viewer screen of PdfViewActivity. */
public final class ActivityPdfViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MironorAdView adView;

    @NonNull
    public final ImageView btnSearch;

    @NonNull
    public final Button btnUpgrade;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ExtendedFloatingActionButton fabOptions;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCross;

    @NonNull
    public final ImageView ivMic;

    /**
     * This is a binding of its own, built by bind from the view found at R.id.ocrProgress; its
     * inner views are reached through it.
     */
    @NonNull
    public final OcrProgressBinding ocrProgress;

    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final RelativeLayout progressLayout;

    @NonNull
    public final ResultCounterView resultCounterView;

    @NonNull
    public final RelativeLayout rlSearchLayout;

    @NonNull
    public final View upgradeDivider;

    @NonNull
    public final LinearLayout upgradeLayout;

    /**
     * Private: bind is the only caller, and it calls this only after every lookup has succeeded.
     */
    private ActivityPdfViewBinding(@NonNull RelativeLayout rootView, @NonNull MironorAdView adView, @NonNull ImageView btnSearch, @NonNull Button btnUpgrade, @NonNull EditText etSearch, @NonNull ExtendedFloatingActionButton fabOptions, @NonNull ImageView ivBack, @NonNull ImageView ivCross, @NonNull ImageView ivMic, @NonNull OcrProgressBinding ocrProgress, @NonNull PDFView pdfView, @NonNull RelativeLayout progressLayout, @NonNull ResultCounterView resultCounterView, @NonNull RelativeLayout rlSearchLayout, @NonNull View upgradeDivider, @NonNull LinearLayout upgradeLayout) {
        this.rootView = rootView;
        this.adView = adView;
        this.btnSearch = btnSearch;
        this.btnUpgrade = btnUpgrade;
        this.etSearch = etSearch;
        this.fabOptions = fabOptions;
        this.ivBack = ivBack;
        this.ivCross = ivCross;
        this.ivMic = ivMic;
        this.ocrProgress = ocrProgress;
        this.pdfView = pdfView;
        this.progressLayout = progressLayout;
        this.resultCounterView = resultCounterView;
        this.rlSearchLayout = rlSearchLayout;
        this.upgradeDivider = upgradeDivider;
        this.upgradeLayout = upgradeLayout;
    }

    /**
     * Typed as RelativeLayout, matching the cast made in bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_* attributes have no parent from which to
     * build layout parameters.
     */
    @NonNull
    public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent for its layout parameters but false for attaching. When
     * attachToParent is true the root is added to parent here, so a true flag needs a non-null
     * parent.
     */
    @NonNull
    public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pdf_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPdfViewBinding bind(@NonNull View rootView) {
        // id always holds the resource id of the lookup in progress, so after a break it names the
        // view that was missing.
        int id;
        // The labeled block is left early by a break on the first absent view. Leaving it that way
        // skips the return and reaches the exception below.
        missingId: {
            id = R.id.adView;
            // findChildViewById searches the root's descendants. The lookups run in constructor
            // argument order, so the first missing view in that order is the one reported.
            MironorAdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }
            id = R.id.btnSearch;
            ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }
            id = R.id.btnUpgrade;
            Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (btnUpgrade == null) {
                break missingId;
            }
            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }
            id = R.id.fabOptions;
            ExtendedFloatingActionButton fabOptions = ViewBindings.findChildViewById(rootView, id);
            if (fabOptions == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ivCross;
            ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
            if (ivCross == null) {
                break missingId;
            }
            id = R.id.ivMic;
            ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
            if (ivMic == null) {
                break missingId;
            }
            id = R.id.ocrProgress;
            View ocrProgressView = ViewBindings.findChildViewById(rootView, id);
            if (ocrProgressView == null) {
                break missingId;
            }
            // Only the included container is checked for null here; the views inside it are looked
            // up by OcrProgressBinding.bind.
            OcrProgressBinding ocrProgress = OcrProgressBinding.bind(ocrProgressView);
            id = R.id.pdfView;
            PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }
            id = R.id.progressLayout;
            RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }
            id = R.id.resultCounterView;
            ResultCounterView resultCounterView = ViewBindings.findChildViewById(rootView, id);
            if (resultCounterView == null) {
                break missingId;
            }
            id = R.id.rlSearchLayout;
            RelativeLayout rlSearchLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlSearchLayout == null) {
                break missingId;
            }
            id = R.id.upgradeDivider;
            View upgradeDivider = ViewBindings.findChildViewById(rootView, id);
            if (upgradeDivider == null) {
                break missingId;
            }
            id = R.id.upgradeLayout;
            LinearLayout upgradeLayout = ViewBindings.findChildViewById(rootView, id);
            if (upgradeLayout == null) {
                break missingId;
            }
            // Reached only when all lookups returned non-null. The root is cast to RelativeLayout,
            // so a root of another type throws ClassCastException here, after the children were
            // found.
            return new ActivityPdfViewBinding((RelativeLayout) rootView, adView, btnSearch, btnUpgrade, etSearch, fabOptions, ivBack, ivCross, ivMic, ocrProgress, pdfView, progressLayout, resultCounterView, rlSearchLayout, upgradeDivider, upgradeLayout);
        }
        // getResourceName gives the full name in the form package:type/entry. For example, with no
        // pdfView child, id is R.id.pdfView and the message ends with :id/pdfView.
        String missingId = rootView.getResources().getResourceName(id);
        // An exception is thrown rather than null returned, so a layout missing a required view
        // fails at binding time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
