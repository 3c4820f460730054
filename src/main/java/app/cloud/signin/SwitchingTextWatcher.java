/*
 * A TextWatcher whose behaviour is picked by an integer type fixed at construction, with target
 * cast to a different screen class for each type. onTextChanged does the work: type 0 recolours
 * the sign-in confirm button by phone validity, 1 updates a character counter, 4 and 6 show or
 * hide a clear icon, and 5 drives a folder-name counter and a save button. Any other type,
 * including the 7 set by the SheetLibrary constructor, forwards the call to target, which must
 * then implement TextWatcher. beforeTextChanged does nothing. A target that does not match its
 * type fails with a ClassCastException on the first edit.
 */
package app.cloud.signin;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.MultiStateBinding;
import app.business.BaseBusinessSheet;
import app.business.OtherBusinessBottomSheet;
import app.databinding.ActionBarBinding;
import app.folder.tasks.FolderNameDialog;
import app.payment.sheet.SheetLibrary;
import app.signin.binding.SubscriptionScreenBinding;
import binding2.SearchBinding;

import mironor.scanner.docs.cloud.R;
import mironor.scanner.docs.cloud.ui.settings.signin.SignInActivity;
import mironor.scanner.docs.creations.ui.home.PosterSearchFragment;
import mironor.scanner.docs.pdf.ui.search.SearchActivity;

import utils.MiscUtils;

// One watcher shared by several screens; type selects which screen target belongs to.
public final class SwitchingTextWatcher implements TextWatcher {
    /**
     * Fixed at construction, it chooses both the switch branch and the class target is cast to;
     * values 0 to 6 have their own cases, and anything else falls to the forwarding default.
     */
    public final int type;
    /**
     * The screen object, or for the default branch a delegate TextWatcher; its runtime class must
     * match what the chosen type casts it to.
     */
    public final Object target;

    public SwitchingTextWatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Only type 2 has a case here; for every other type afterTextChanged does nothing.
        switch (type) {
            case 2:
                ((BaseBusinessSheet) target).getClass();
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("profileSubCatOptionsAdapter");
                throw null;
            default:
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int count, int after) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                SignInActivity activity = (SignInActivity) target;
                // String.valueOf turns a null sequence into the text "null" rather than failing,
                // so the validity check always receives a non-null string.
                String text = String.valueOf(sequence);
                int defaultState = SignInActivity.defaultState;
                activity.getClass();
                // A number that passes isValidIndianMobile turns the confirm button red with white
                // text; anything else restores the signup get-OTP colours, so the button follows
                // validity after every edit.
                if (SignInActivity.isValidIndianMobile(text)) {
                    SubscriptionScreenBinding binding = activity.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Button) binding.confirmButton).setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.red)));
                    binding = activity.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Button) binding.confirmButton).setTextColor(activity.getResources().getColor(R.color.white));
                } else {
                    SubscriptionScreenBinding binding = activity.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Button) binding.confirmButton).setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.color_signup_getotp_btn_solid)));
                    binding = activity.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Button) binding.confirmButton).setTextColor(activity.getResources().getColor(R.color.color_signup_getotp_text));
                }
                return;
            case 1:
                // The label shows the text's full length, so with 12 characters typed it reads
                // "12/100 Character Left".
                MultiStateBinding binding = (MultiStateBinding) ((OtherBusinessBottomSheet) target).binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding.statusView).setText(String.valueOf(sequence).length() + "/100 Character Left");
                return;
            case 2:
                ((BaseBusinessSheet) target).getClass();
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                if (String.valueOf(sequence).length() > 0) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                // Blank means empty or whitespace only, so "  " counts as blank and sets the close
                // icon to INVISIBLE (4), which keeps its space in the layout; any other text makes
                // it VISIBLE (0).
                if (kotlin.text.StringsKt.isBlank(String.valueOf(sequence))) {
                    SearchBinding searchBinding = ((PosterSearchFragment) target).binding;
                    if (searchBinding != null) {
                        searchBinding.closeIcon.setVisibility(4);
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SearchBinding searchBinding = ((PosterSearchFragment) target).binding;
                if (searchBinding != null) {
                    searchBinding.closeIcon.setVisibility(0);
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                // The counter shows how many of the 50 allowed characters are left.
                if (sequence != null) {
                    // Only text of 50 characters or fewer updates the counter; with 47 characters
                    // it shows "3 ", and past 50 the counter keeps its last value.
                    if (sequence.length() <= 50) {
                        FolderNameDialog folderNameDialog = (FolderNameDialog) target;
                        ActionBarBinding actionBarBinding = folderNameDialog.binding;
                        // checkNotNull means the dialog's binding must be set whenever its text
                        // changes, or a NullPointerException is thrown.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(actionBarBinding);
                        actionBarBinding.counterView.setVisibility(0);
                        ActionBarBinding actionBarBinding2 = folderNameDialog.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(actionBarBinding2);
                        actionBarBinding2.counterLabel.setVisibility(0);
                        int remaining = 50 - sequence.length();
                        ActionBarBinding actionBarBinding3 = folderNameDialog.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(actionBarBinding3);
                        actionBarBinding3.counterView.setText(remaining + " ");
                    }
                }
                // The save button depends only on emptiness, apart from the length limit: any
                // non-empty text, even over 50 characters, and a null sequence make it fully
                // opaque and clickable, while empty text dims it to half alpha and makes it
                // unclickable.
                if (sequence == null || sequence.length() != 0) {
                    FolderNameDialog folderNameDialog2 = (FolderNameDialog) target;
                    ActionBarBinding actionBarBinding4 = folderNameDialog2.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(actionBarBinding4);
                    actionBarBinding4.saveButton.setAlpha(1.0f);
                    ActionBarBinding actionBarBinding5 = folderNameDialog2.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(actionBarBinding5);
                    actionBarBinding5.saveButton.setClickable(true);
                    return;
                }
                FolderNameDialog folderNameDialog3 = (FolderNameDialog) target;
                ActionBarBinding actionBarBinding6 = folderNameDialog3.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(actionBarBinding6);
                actionBarBinding6.saveButton.setAlpha(0.5f);
                ActionBarBinding actionBarBinding7 = folderNameDialog3.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(actionBarBinding7);
                actionBarBinding7.saveButton.setClickable(false);
                return;
            case 6:
                // Null and empty are treated alike, and either hides the cross icon through
                // MiscUtils.hide; any character, whitespace included, shows it.
                if (sequence != null && sequence.length() != 0) {
                    SearchActivity activity2 = (SearchActivity) target;
                    int defaultTab = SearchActivity.DEFAULT_TAB;
                    ImageView ivCross = activity2.getBinding().ivCross;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivCross, "binding.ivCross");
                    MiscUtils.show(ivCross);
                    return;
                }
                SearchActivity activity3 = (SearchActivity) target;
                int defaultTab2 = SearchActivity.DEFAULT_TAB;
                ImageView ivCross2 = activity3.getBinding().ivCross;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivCross2, "binding.ivCross");
                MiscUtils.hide(ivCross2);
                return;
            default:
                // Covers the 7 set by the SheetLibrary constructor and any other unlisted type;
                // target must implement TextWatcher, or this cast throws a ClassCastException.
                TextWatcher handler = (TextWatcher) target;
                handler.onTextChanged(sequence, start, count, after);
                return;
        }
    }

    /**
     * Fixes type to 7, which onTextChanged routes to the default forwarding branch.
     */
    public SwitchingTextWatcher(SheetLibrary target) {
        this.type = 7;
        this.target = target;
    }
}
