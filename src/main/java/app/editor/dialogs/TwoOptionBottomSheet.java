/*
 * A Material bottom sheet that shows a heading, a back button and two labelled actions, and sends
 * taps to caller-supplied Kotlin callbacks. The constructor only stores texts and callbacks and
 * picks a theme. Nothing is inflated until initialize() builds the view binding, sets it as
 * content and wires the listeners. The binding field is shared state: enableButtons,
 * disableButtons and their showProgress/hideProgress wrappers cast it by its runtime type, so they
 * must run after initialize().
 */
package app.editor.dialogs;

import androidx.viewbinding.ViewBindings;

import app.profile2.DialogButtonClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.FullscreenAdListenerWrapper;

import binding2.BottomSheetBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import mironor.scanner.docs.creations.R;

public final class TwoOptionBottomSheet extends BottomSheetDialog {

    /**
     * Index given to the back button's listener in both branches; OptionClickListener treats 0 as
     * a plain dismiss with no callback.
     */
    public static final int DEFAULT_ACTION = 0;
    public final String heading;
    public final String primaryText;
    public final String secondaryText;
    /**
     * Null until initialize(); afterwards it holds a BottomSheetBinding for variant 0 or a
     * FullscreenAdListenerWrapper for every other variant, which the enable and disable methods
     * tell apart with instanceof.
     */
    public androidx.viewbinding.ViewBinding binding;
    /**
     * OptionClickListener invokes this for index 1 without a null check; neither action dismisses
     * the sheet by itself.
     */
    public final kotlin.jvm.functions.Function0 onPrimaryClick;
    public final kotlin.jvm.functions.Function0 onSecondaryClick;
    /**
     * Read twice: by the constructor for the theme, where only 1 differs, and by initialize for
     * the binding type, where only 0 differs. For example, 2 gets the flexible theme but the
     * wrapper binding, and 1 gets both the document theme and the wrapper.
     */
    public final int variant;

    // variant 1 uses its own theme and layout, every other value the default ones
    public TwoOptionBottomSheet(ComponentActivity componentActivity, kotlin.jvm.functions.Function0 onPrimaryClick, kotlin.jvm.functions.Function0 onSecondaryClick, String heading, String primaryText, String secondaryText, int variant) {
        // The theme has to be chosen inline because super must be the first statement; both
        // initialize branches then inflate the same layout_two_option_bottom_sheet.
        super(componentActivity, variant != 1 ? R.style.NoBackgroundDialogThemeFlexible : R.style.DocumentBottomSheetTheme);
        this.variant = variant;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(componentActivity, "mContext");
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.heading = heading;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Handles the binding of either variant, so this relies on initialize() having built that
     * binding. The back button is left untouched and can still close the sheet.
     */
    public final void disableButtons() {
        if (binding instanceof FullscreenAdListenerWrapper) {
            ((FullscreenAdListenerWrapper) binding).btnCtaPrimary.setEnabled(false);
            ((FullscreenAdListenerWrapper) binding).btnCtaSecondary.setEnabled(false);
            return;
        }
        BottomSheetBinding bottomSheetBinding = (BottomSheetBinding) binding;
        bottomSheetBinding.btnCtaPrimary.setEnabled(false);
        bottomSheetBinding.btnCtaSecondary.setEnabled(false);
    }

    /** While the host screen is busy (the posters screen's showLoading): the buttons are disabled. */
    public final void showProgress() {
        disableButtons();
    }

    /** The host screen is done: the buttons work again. */
    public final void hideProgress() {
        enableButtons();
    }

    /**
     * Mirrors disableButtons with the same precondition on binding. hideProgress after
     * showProgress re-enables both call-to-action containers, and the back button is untouched by
     * either.
     */
    public final void enableButtons() {
        if (binding instanceof FullscreenAdListenerWrapper) {
            ((FullscreenAdListenerWrapper) binding).btnCtaPrimary.setEnabled(true);
            ((FullscreenAdListenerWrapper) binding).btnCtaSecondary.setEnabled(true);
            return;
        }
        BottomSheetBinding bottomSheetBinding = (BottomSheetBinding) binding;
        bottomSheetBinding.btnCtaPrimary.setEnabled(true);
        bottomSheetBinding.btnCtaSecondary.setEnabled(true);
    }

    /**
     * Inflates the layout, looks up six required children in a fixed order, and only if all are
     * found builds the binding, sets it as content, fills in the texts and attaches the listeners.
     * Call it before show() or any enable or disable call. Calling it again re-inflates and
     * replaces both the content and the binding.
     */
    public final void initialize() {
        switch (this.variant) {
            case 0:
                LayoutInflater from = LayoutInflater.from(getContext());
                // Inflated with a null parent and attachToRoot false, so setContentView below
                // attaches the root; the root must be a ConstraintLayout for the cast in the
                // binding constructor.
                View bruh = from.inflate(R.layout.layout_two_option_bottom_sheet, null, false);
                // viewId is updated before each lookup, so when a lookup returns null the
                // exception after the nested checks names exactly that view. For example, a
                // missing text_heading reports text_heading's resource name.
                int viewId = R.id.btn_bottom_sheet_back;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(bruh, viewId);
                if (imageView != null) {
                    viewId = R.id.btn_cta_primary;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(bruh, viewId);
                    if (linearLayout != null) {
                        viewId = R.id.btn_cta_secondary;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(bruh, viewId);
                        if (linearLayout2 != null) {
                            viewId = R.id.btn_primary;
                            TextView textView = (TextView) ViewBindings.findChildViewById(bruh, viewId);
                            if (textView != null) {
                                viewId = R.id.btn_secondary;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(bruh, viewId);
                                if (textView2 != null) {
                                    viewId = R.id.text_heading;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(bruh, viewId);
                                    if (textView3 != null) {
                                        BottomSheetBinding bottomSheetBinding = new BottomSheetBinding((ConstraintLayout) bruh, imageView, linearLayout, linearLayout2, textView, textView2, textView3, 3);
                                        // Kept in the shared field so enableButtons and
                                        // disableButtons can reach the call-to-action containers
                                        // later.
                                        this.binding = bottomSheetBinding;
                                        setContentView(bruh);
                                        // Index 0 dismisses the sheet without invoking either
                                        // callback.
                                        bottomSheetBinding.btnBottomSheetBack.setOnClickListener(new OptionClickListener(this, DEFAULT_ACTION));

                                        bottomSheetBinding.btnPrimary.setText(primaryText);
                                        bottomSheetBinding.btnSecondary.setText(secondaryText);
                                        bottomSheetBinding.textHeading.setText(heading);

                                        // The listener sits on the whole LinearLayout container
                                        // rather than the inner TextView, so a tap anywhere in it
                                        // runs onPrimaryClick.
                                        bottomSheetBinding.btnCtaPrimary.setOnClickListener(new OptionClickListener(this, 1));

                                        // Index 2 falls to OptionClickListener's default branch,
                                        // which runs onSecondaryClick.
                                        bottomSheetBinding.btnCtaSecondary.setOnClickListener(new OptionClickListener(this, 2));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the recorded id
                // into a readable name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(bruh.getResources().getResourceName(viewId)));
            // Same lookups, texts and order as case 0, but the binding is a
            // FullscreenAdListenerWrapper and the listeners are DialogButtonClickListener
            // instances given the same indices 0, 1 and 2.
            default:
                LayoutInflater from2 = LayoutInflater.from(getContext());
                View bruh2 = from2.inflate(R.layout.layout_two_option_bottom_sheet, null, false);
                // Here the lookups pass literal ids, and rawViewId is kept in step only so that
                // the exception below can name the missing view.
                int rawViewId = R.id.btn_bottom_sheet_back;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(bruh2, R.id.btn_bottom_sheet_back);
                if (imageView2 != null) {
                    rawViewId = R.id.btn_cta_primary;
                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(bruh2, R.id.btn_cta_primary);
                    if (linearLayout3 != null) {
                        rawViewId = R.id.btn_cta_secondary;
                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(bruh2, R.id.btn_cta_secondary);
                        if (linearLayout4 != null) {
                            rawViewId = R.id.btn_primary;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(bruh2, R.id.btn_primary);
                            if (textView4 != null) {
                                rawViewId = R.id.btn_secondary;
                                TextView textView22 = (TextView) ViewBindings.findChildViewById(bruh2, R.id.btn_secondary);
                                if (textView22 != null) {
                                    rawViewId = R.id.text_heading;
                                    TextView textView32 = (TextView) ViewBindings.findChildViewById(bruh2, R.id.text_heading);
                                    if (textView32 != null) {
                                        FullscreenAdListenerWrapper wrapper = new FullscreenAdListenerWrapper((ConstraintLayout) bruh2, imageView2, linearLayout3, linearLayout4, textView4, textView22, textView32);
                                        this.binding = wrapper;
                                        setContentView(bruh2);

                                        // What each index does in this branch is defined by
                                        // DialogButtonClickListener, not OptionClickListener.
                                        wrapper.btnBottomSheetBack.setOnClickListener(new DialogButtonClickListener(this, DEFAULT_ACTION));

                                        wrapper.btnPrimary.setText(primaryText);
                                        wrapper.btnSecondary.setText(secondaryText);
                                        wrapper.textHeading.setText(heading);

                                        wrapper.btnCtaPrimary.setOnClickListener(new DialogButtonClickListener(this, 1));

                                        wrapper.btnCtaSecondary.setOnClickListener(new DialogButtonClickListener(this, 2));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(bruh2.getResources().getResourceName(rawViewId)));
        }
    }
}
