/*
 * View binding for a screen that combines a PDF viewer, a search bar with previous and next icons
 * and a result counter, an extended floating add button, a bottom bar with two buttons, and an ad
 * slot. It only holds references: the constructor copies each argument into a matching final
 * field, and getRoot returns the RelativeLayout root. The nested PageStatusBinding is kept as a
 * binding rather than as a view, so its child views are reached through resultBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.viewbinding.ViewBinding;
import mironor.scanner.docs.core.ui.ad.MironorAdView;
import mironor.scanner.docs.pdf.ui.document.pdfviewer.ResultCounterView;

public final class MainScreenBinding implements ViewBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ExtendedFloatingActionButton addButton;

    @NonNull
    public final MironorAdView adView;

    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final Button button1;

    @NonNull
    public final Button button2;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View divider;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView nextIcon;

    @NonNull
    public final RelativeLayout searchBar;

    @NonNull
    public final ResultCounterView resultCounter;

    @NonNull
    public final ImageView prevIcon;

    @NonNull
    public final PDFView pdfView;

    /**
     * Binding of a nested status layout; its own root view is available through
     * resultBinding.getRoot().
     */
    @NonNull
    public final PageStatusBinding resultBinding;

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * The parameters arrive in a different order than the fields are declared, so a caller
     * building this by hand must follow the parameter list, not the field list.
     */
    public MainScreenBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adContainer,
            @NonNull MironorAdView adView, @NonNull Button button1, @NonNull Button button2,
            @NonNull EditText searchInput, @NonNull ExtendedFloatingActionButton addButton,
            @NonNull ImageView prevIcon, @NonNull ImageView nextIcon,
            @NonNull PageStatusBinding resultBinding, @NonNull RelativeLayout searchBar,
            @NonNull PDFView pdfView, @NonNull ResultCounterView resultCounter,
            @NonNull ConstraintLayout bottomBar, @NonNull View divider,
            @NonNull ConstraintLayout container) {
        // rootView is stored as rootLayout, the value getRoot returns, so it must be the top of
        // the inflated tree.
        this.rootLayout = rootView;
        this.adContainer = adContainer;
        this.adView = adView;
        this.button1 = button1;
        this.button2 = button2;
        this.searchInput = searchInput;
        this.addButton = addButton;
        this.prevIcon = prevIcon;
        this.nextIcon = nextIcon;
        this.resultBinding = resultBinding;
        this.searchBar = searchBar;
        this.pdfView = pdfView;
        this.resultCounter = resultCounter;
        this.bottomBar = bottomBar;
        this.divider = divider;
        this.container = container;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
