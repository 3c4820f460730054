/*
 * Handles every click in the share-link bottom sheet through one listener type, choosing the
 * behaviour by the action code given at construction. Codes 0 to 10 each have a branch, and any
 * other code copies the link text to the clipboard. Every branch acts on the owning
 * ShareLinkSheet: it reads or changes the sheet's selected flag, its validity option and its
 * SharedLink objects, and restyles the sheet's lazily looked-up views. Codes 5 to 8 share one
 * styling scheme. Code 9 either hands a link to the sheet's onShare callback or opens
 * PlansActivity.
 */
package app.document.actions;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cloud.signin.DateConverter;
import kotlin.jvm.internal.Intrinsics;
import ads.ShareDialogs;
import androidx.core.content.ContextCompat;
import extensions.AppExtensions;
import mironor.scanner.docs.core.data.entities.SharedLink;
import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.purchase.ui.PlansActivity;

public final class ShareLinkActionListener implements View.OnClickListener {

    /**
     * Read on every click to pick a branch. It is fixed for the listener's lifetime, so each
     * button needs its own instance.
     */
    public final int action;
    /**
     * The sheet whose state and views every branch uses; a null owner makes the first check of any
     * branch throw.
     */
    public final ShareLinkSheet owner;

    public ShareLinkActionListener(ShareLinkSheet shareLinkSheet, int action) {
        this.action = action;
        this.owner = shareLinkSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ShareLinkSheet shareLinkSheet = this.owner;
                Intrinsics.checkNotNullParameter(shareLinkSheet, "this$0");
                // Closes only the bottom sheet; the separate dialog that code 9 also dismisses is
                // left open.
                shareLinkSheet.bottomSheet.dismiss();
                return;
            case 1:
                ShareLinkSheet shareLinkSheet2 = this.owner;
                Intrinsics.checkNotNullParameter(shareLinkSheet2, "this$0");
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // The chooser shares whatever the link TextView shows. If that view was not found,
                // the extra is null and no text is attached.
                TextView textView = (TextView) shareLinkSheet2.linkText.getValue();
                intent.putExtra("android.intent.extra.TEXT", textView != null ? textView.getText() : null);
                intent.setType("text/plain");
                shareLinkSheet2.activity.startActivity(Intent.createChooser(intent, "Share link"));
                return;
            case 2:
                ShareLinkSheet shareLinkSheet3 = this.owner;
                Intrinsics.checkNotNullParameter(shareLinkSheet3, "this$0");
                // Only opens the confirmation dialog. What follows is left to the DialogViewLookup
                // built with the sheet and code 1.
                ShareDialogs.showConfirmationDialog(shareLinkSheet3.activity, new DialogViewLookup(shareLinkSheet3, 1), shareLinkSheet3.analytics);
                return;
            case 3:
                ShareLinkSheet shareLinkSheet4 = this.owner;
                Intrinsics.checkNotNullParameter(shareLinkSheet4, "this$0");
                // Taps while already selected do nothing, so the state switch below runs once per
                // selection.
                if (shareLinkSheet4.selected) {
                    return;
                }
                shareLinkSheet4.selected = true;
                // This checks the selectedLink delegate, not getSharedLink. An existing id means
                // that link was already created, so the unlimited state is shown and none of the
                // views below change.
                if (((SharedLink) shareLinkSheet4.selectedLink$delegate.getValue()).getId() != null) {
                    shareLinkSheet4.showUnlimitedState();
                    return;
                }
                // For a link with no id, the create state is shown. The link, expiry, footer and
                // content views are then hidden (GONE), and the progress view and action button
                // are made VISIBLE. Any view whose lookup returned null is skipped.
                shareLinkSheet4.showProCreateState();
                View view3 = (View) shareLinkSheet4.linkContainer.getValue();
                if (view3 != null) {
                    view3.setVisibility(8);
                }
                View view4 = (View) shareLinkSheet4.expiryView.getValue();
                if (view4 != null) {
                    view4.setVisibility(8);
                }
                View view5 = (View) shareLinkSheet4.footerContainer.getValue();
                if (view5 != null) {
                    view5.setVisibility(8);
                }
                View contentView = shareLinkSheet4.getContentView();
                if (contentView != null) {
                    contentView.setVisibility(8);
                }
                View progressView = shareLinkSheet4.getProgressView();
                if (progressView != null) {
                    progressView.setVisibility(0);
                }
                View actionButton = shareLinkSheet4.getActionButton();
                if (actionButton == null) {
                    return;
                }
                actionButton.setVisibility(0);
                return;
            case 4:
                ShareLinkSheet shareLinkSheet5 = this.owner;
                Intrinsics.checkNotNullParameter(shareLinkSheet5, "this$0");
                // Acts only when leaving the selected state; otherwise the tap is ignored.
                if (shareLinkSheet5.selected) {
                    shareLinkSheet5.selected = false;
                    // With an existing id, the expiring state is shown and the link keeps its
                    // validity. A link without an id returns to the create state with its validity
                    // reset to 1.
                    if (shareLinkSheet5.getSharedLink().getId() != null) {
                        shareLinkSheet5.showExpiringState();
                        return;
                    }
                    shareLinkSheet5.showCreateState();
                    // With validity 1, a later code-9 tap that is not premium goes to the plans
                    // screen instead of sharing.
                    shareLinkSheet5.getSharedLink().setValidity(1);
                    return;
                }
                return;
            case 5:
                final ShareLinkSheet shareLinkSheet6 = this.owner;
                Intrinsics.checkNotNullParameter(shareLinkSheet6, "this$0");
                // Codes 5 to 8 each highlight one of four layout-and-text pairs with the selected
                // background and indicator colour, and reset the other three to the dark
                // background with white text. ONE_DAY uses dividerView and copyButton, SEVEN_DAYS
                // uses iconView and deleteButton, THREE_DAYS uses footerView and backButton, and
                // CUSTOM uses toggleView and switchView.
                final ValidityOption validityOption = ValidityOption.ONE_DAY;
                // Tapping the option that is already chosen skips the restyle and the validity
                // write, but the action button text below is still refreshed.
                if (shareLinkSheet6.validity != validityOption) {
                    shareLinkSheet6.validity = validityOption;
                    ConstraintLayout constraintLayout = (ConstraintLayout) shareLinkSheet6.dividerView.getValue();
                    if (constraintLayout != null) {
                        constraintLayout.setBackgroundResource(R.drawable.bg_filled_round_rect_selected);
                    }
                    TextView textView6 = (TextView) shareLinkSheet6.copyButton.getValue();
                    if (textView6 != null) {
                        textView6.setTextColor(ContextCompat.getColor(shareLinkSheet6.activity, R.color.select_indicator_color));
                    }
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) shareLinkSheet6.iconView.getValue();
                    if (constraintLayout2 != null) {
                        constraintLayout2.setBackgroundResource(R.drawable.bg_filled_round_rect_btn_dark);
                    }
                    TextView textView7 = (TextView) shareLinkSheet6.deleteButton.getValue();
                    if (textView7 != null) {
                        textView7.setTextColor(ContextCompat.getColor(shareLinkSheet6.activity, R.color.white));
                    }
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) shareLinkSheet6.footerView.getValue();
                    if (constraintLayout3 != null) {
                        constraintLayout3.setBackgroundResource(R.drawable.bg_filled_round_rect_btn_dark);
                    }
                    TextView textView8 = (TextView) shareLinkSheet6.backButton.getValue();
                    if (textView8 != null) {
                        textView8.setTextColor(ContextCompat.getColor(shareLinkSheet6.activity, R.color.white));
                    }
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) shareLinkSheet6.toggleView.getValue();
                    if (constraintLayout4 != null) {
                        constraintLayout4.setBackgroundResource(R.drawable.bg_filled_round_rect_btn_dark);
                    }
                    TextView textView9 = (TextView) shareLinkSheet6.switchView.getValue();
                    if (textView9 != null) {
                        textView9.setTextColor(ContextCompat.getColor(shareLinkSheet6.activity, R.color.white));
                    }
                    // Validity is stored on the link as a day count, 1 for ONE_DAY.
                    shareLinkSheet6.getSharedLink().setValidity(1);
                }
                // For this option the button text depends on isPremium, while codes 6 and 7 check
                // canCreateLink instead.
                if (!shareLinkSheet6.isPremium) {
                    TextView actionButton2 = shareLinkSheet6.getActionButton();
                    if (actionButton2 == null) {
                        return;
                    }
                    // Only the label changes here; no navigation or sharing happens in this
                    // branch.
                    actionButton2.setText("Upgrade to Change Validity");
                    return;
                }
                TextView actionButton3 = shareLinkSheet6.getActionButton();
                if (actionButton3 == null) {
                    return;
                }
                actionButton3.setText("Create & Share Link");
                return;
            case 6:
                final ShareLinkSheet shareLinkSheet7 = this.owner;
                Intrinsics.checkNotNullParameter(shareLinkSheet7, "this$0");
                final ValidityOption validityOption2 = ValidityOption.SEVEN_DAYS;
                if (shareLinkSheet7.validity != validityOption2) {
                    shareLinkSheet7.validity = validityOption2;
                    ConstraintLayout constraintLayout5 = (ConstraintLayout) shareLinkSheet7.iconView.getValue();
                    if (constraintLayout5 != null) {
                        constraintLayout5.setBackgroundResource(R.drawable.bg_filled_round_rect_selected);
                    }
                    TextView textView10 = (TextView) shareLinkSheet7.deleteButton.getValue();
                    if (textView10 != null) {
                        textView10.setTextColor(ContextCompat.getColor(shareLinkSheet7.activity, R.color.select_indicator_color));
                    }
                    ConstraintLayout constraintLayout6 = (ConstraintLayout) shareLinkSheet7.dividerView.getValue();
                    if (constraintLayout6 != null) {
                        constraintLayout6.setBackgroundResource(R.drawable.bg_filled_round_rect_btn_dark);
                    }
                    TextView textView11 = (TextView) shareLinkSheet7.copyButton.getValue();
                    if (textView11 != null) {
                        textView11.setTextColor(ContextCompat.getColor(shareLinkSheet7.activity, R.color.white));
                    }
                    ConstraintLayout constraintLayout7 = (ConstraintLayout) shareLinkSheet7.footerView.getValue();
                    if (constraintLayout7 != null) {
                        constraintLayout7.setBackgroundResource(R.drawable.bg_filled_round_rect_btn_dark);
                    }
                    TextView textView12 = (TextView) shareLinkSheet7.backButton.getValue();
                    if (textView12 != null) {
                        textView12.setTextColor(ContextCompat.getColor(shareLinkSheet7.activity, R.color.white));
                    }
                    ConstraintLayout constraintLayout8 = (ConstraintLayout) shareLinkSheet7.toggleView.getValue();
                    if (constraintLayout8 != null) {
                        constraintLayout8.setBackgroundResource(R.drawable.bg_filled_round_rect_btn_dark);
                    }
                    TextView textView13 = (TextView) shareLinkSheet7.switchView.getValue();
                    if (textView13 != null) {
                        textView13.setTextColor(ContextCompat.getColor(shareLinkSheet7.activity, R.color.white));
                    }
                    // Seven days stored for SEVEN_DAYS.
                    shareLinkSheet7.getSharedLink().setValidity(7);
                }
                // Without canCreateLink the button label asks for an upgrade; with it the label
                // offers to create and share.
                if (!shareLinkSheet7.canCreateLink) {
                    TextView actionButton4 = shareLinkSheet7.getActionButton();
                    if (actionButton4 == null) {
                        return;
                    }
                    actionButton4.setText("Upgrade to Change Validity");
                    return;
                }
                TextView actionButton5 = shareLinkSheet7.getActionButton();
                if (actionButton5 == null) {
                    return;
                }
                actionButton5.setText("Create & Share Link");
                return;
            case 7:
                final ShareLinkSheet shareLinkSheet8 = this.owner;
                Intrinsics.checkNotNullParameter(shareLinkSheet8, "this$0");
                // Code 7 is THREE_DAYS, so codes 5, 7 and 6 give 1, 3 and 7 days.
                final ValidityOption validityOption3 = ValidityOption.THREE_DAYS;
                if (shareLinkSheet8.validity != validityOption3) {
                    shareLinkSheet8.validity = validityOption3;
                    ConstraintLayout constraintLayout9 = (ConstraintLayout) shareLinkSheet8.footerView.getValue();
                    if (constraintLayout9 != null) {
                        constraintLayout9.setBackgroundResource(R.drawable.bg_filled_round_rect_selected);
                    }
                    TextView textView14 = (TextView) shareLinkSheet8.backButton.getValue();
                    if (textView14 != null) {
                        textView14.setTextColor(ContextCompat.getColor(shareLinkSheet8.activity, R.color.select_indicator_color));
                    }
                    ConstraintLayout constraintLayout10 = (ConstraintLayout) shareLinkSheet8.iconView.getValue();
                    if (constraintLayout10 != null) {
                        constraintLayout10.setBackgroundResource(R.drawable.bg_filled_round_rect_btn_dark);
                    }
                    TextView textView15 = (TextView) shareLinkSheet8.deleteButton.getValue();
                    if (textView15 != null) {
                        textView15.setTextColor(ContextCompat.getColor(shareLinkSheet8.activity, R.color.white));
                    }
                    ConstraintLayout constraintLayout11 = (ConstraintLayout) shareLinkSheet8.dividerView.getValue();
                    if (constraintLayout11 != null) {
                        constraintLayout11.setBackgroundResource(R.drawable.bg_filled_round_rect_btn_dark);
                    }
                    TextView textView16 = (TextView) shareLinkSheet8.copyButton.getValue();
                    if (textView16 != null) {
                        textView16.setTextColor(ContextCompat.getColor(shareLinkSheet8.activity, R.color.white));
                    }
                    ConstraintLayout constraintLayout12 = (ConstraintLayout) shareLinkSheet8.toggleView.getValue();
                    if (constraintLayout12 != null) {
                        constraintLayout12.setBackgroundResource(R.drawable.bg_filled_round_rect_btn_dark);
                    }
                    TextView textView17 = (TextView) shareLinkSheet8.switchView.getValue();
                    if (textView17 != null) {
                        textView17.setTextColor(ContextCompat.getColor(shareLinkSheet8.activity, R.color.white));
                    }
                    // Three days stored for THREE_DAYS.
                    shareLinkSheet8.getSharedLink().setValidity(3);
                }
                if (!shareLinkSheet8.canCreateLink) {
                    TextView actionButton6 = shareLinkSheet8.getActionButton();
                    if (actionButton6 == null) {
                        return;
                    }
                    actionButton6.setText("Upgrade to Change Validity");
                    return;
                }
                TextView actionButton7 = shareLinkSheet8.getActionButton();
                if (actionButton7 == null) {
                    return;
                }
                actionButton7.setText("Create & Share Link");
                return;
            case 8:
                ShareLinkSheet shareLinkSheet9 = this.owner;
                Intrinsics.checkNotNullParameter(shareLinkSheet9, "this$0");
                // Unlike codes 5 to 7, there is no equality check, so every tap restyles and
                // reopens the dialog. No day count is set here; that is left to the dialog's
                // ValidityHandler.
                shareLinkSheet9.validity = ValidityOption.CUSTOM;
                ConstraintLayout constraintLayout13 = (ConstraintLayout) shareLinkSheet9.toggleView.getValue();
                if (constraintLayout13 != null) {
                    constraintLayout13.setBackgroundResource(R.drawable.bg_filled_round_rect_selected);
                }
                TextView textView18 = (TextView) shareLinkSheet9.switchView.getValue();
                if (textView18 != null) {
                    textView18.setTextColor(ContextCompat.getColor(shareLinkSheet9.activity, R.color.select_indicator_color));
                }
                ConstraintLayout constraintLayout14 = (ConstraintLayout) shareLinkSheet9.iconView.getValue();
                if (constraintLayout14 != null) {
                    constraintLayout14.setBackgroundResource(R.drawable.bg_filled_round_rect_btn_dark);
                }
                TextView textView19 = (TextView) shareLinkSheet9.deleteButton.getValue();
                if (textView19 != null) {
                    textView19.setTextColor(ContextCompat.getColor(shareLinkSheet9.activity, R.color.white));
                }
                ConstraintLayout constraintLayout15 = (ConstraintLayout) shareLinkSheet9.footerView.getValue();
                if (constraintLayout15 != null) {
                    constraintLayout15.setBackgroundResource(R.drawable.bg_filled_round_rect_btn_dark);
                }
                TextView textView20 = (TextView) shareLinkSheet9.backButton.getValue();
                if (textView20 != null) {
                    textView20.setTextColor(ContextCompat.getColor(shareLinkSheet9.activity, R.color.white));
                }
                ConstraintLayout constraintLayout16 = (ConstraintLayout) shareLinkSheet9.dividerView.getValue();
                if (constraintLayout16 != null) {
                    constraintLayout16.setBackgroundResource(R.drawable.bg_filled_round_rect_btn_dark);
                }
                TextView textView21 = (TextView) shareLinkSheet9.copyButton.getValue();
                if (textView21 != null) {
                    textView21.setTextColor(ContextCompat.getColor(shareLinkSheet9.activity, R.color.white));
                }
                // Tells the dialog whether the current link already exists.
                boolean hasId = shareLinkSheet9.getSharedLink().getId() != null;
                // The dialog gets a ValidityHandler built with code 1, plus the sheet's
                // canCreateLink and isPremium.
                DateConverter.showCustomValidityDialog(shareLinkSheet9.activity, shareLinkSheet9.analytics, new ValidityHandler(shareLinkSheet9, 1), hasId, shareLinkSheet9.canCreateLink, shareLinkSheet9.isPremium);
                return;
            case 9:
                ShareLinkSheet shareLinkSheet10 = this.owner;
                Intrinsics.checkNotNullParameter(shareLinkSheet10, "this$0");
                // Both the bottom sheet and the optional dialog are dismissed before either
                // outcome, so the sheet closes even when the plans screen opens instead of
                // sharing.
                shareLinkSheet10.bottomSheet.dismiss();
                Dialog dialog = shareLinkSheet10.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The unselected path shares getSharedLink, and the selected path shares the
                // selectedLink delegate.
                if (!shareLinkSheet10.selected) {
                    // Validity above one day needs canCreateLink, a one-day link needs isPremium
                    boolean upgradeRequired = false;
                    if (!shareLinkSheet10.canCreateLink) {
                        Integer validity = shareLinkSheet10.getSharedLink().getValidity();
                        // Throws if the validity is null here, so a link reaching this point
                        // without canCreateLink must have a validity set.
                        Intrinsics.checkNotNull(validity);
                        // For example, validity 1 leaves upgradeRequired false even without
                        // canCreateLink, while validity 7 sets it true.
                        upgradeRequired = validity.intValue() > 1;
                    }
                    if (!upgradeRequired) {
                        Integer currentValidity;
                        // Traced cases: canCreateLink false with validity 3 sets upgradeRequired
                        // and opens plans. canCreateLink true, not premium, with validity 1 also
                        // opens plans. Premium with validity 1, or any validity other than 1 that
                        // passed the first check, calls onShare.
                        if (shareLinkSheet10.isPremium || (currentValidity = shareLinkSheet10.getSharedLink().getValidity()) == null || currentValidity.intValue() != 1) {
                            // onShare receives the sheet's SharedLink carrying whatever validity
                            // the option branches stored.
                            shareLinkSheet10.onShare.invoke(shareLinkSheet10.getSharedLink());
                            return;
                        }
                    }
                    Intent intent2 = new Intent(shareLinkSheet10.activity, PlansActivity.class);
                    // The plans screen is told the request came from the unselected, quick-link
                    // path.
                    intent2.putExtra("SOURCE", "quick_link_creation");
                    shareLinkSheet10.activity.startActivity(intent2);
                    return;
                }
                // On the selected path only canCreateLink is checked; isPremium and validity play
                // no part.
                if (!shareLinkSheet10.canCreateLink) {
                    Intent intent3 = new Intent(shareLinkSheet10.activity, PlansActivity.class);
                    intent3.putExtra("SOURCE", "pro_link_creation");
                    shareLinkSheet10.activity.startActivity(intent3);
                    return;
                }
                shareLinkSheet10.onShare.invoke((SharedLink) shareLinkSheet10.selectedLink$delegate.getValue());
                return;
            case 10:
                ShareLinkSheet shareLinkSheet11 = this.owner;
                Intrinsics.checkNotNullParameter(shareLinkSheet11, "this$0");
                boolean linkHasId = shareLinkSheet11.getSharedLink().getId() != null;
                // Opens the same dialog as code 8, but with a ValidityHandler built with code 0.
                // The sheet's canDelete and canShare go in the places where code 8 passes
                // canCreateLink and isPremium. No views are restyled and no validity is written
                // here.
                DateConverter.showCustomValidityDialog(shareLinkSheet11.activity, shareLinkSheet11.analytics, new ValidityHandler(shareLinkSheet11, 0), linkHasId, shareLinkSheet11.canDelete, shareLinkSheet11.canShare);
                return;
            default:
                ShareLinkSheet shareLinkSheet12 = this.owner;
                Intrinsics.checkNotNullParameter(shareLinkSheet12, "this$0");
                Context activity = shareLinkSheet12.activity;
                // getSystemService can return null. Then nothing is copied, but the toast below is
                // still shown.
                ClipboardManager clipboardManager = ContextCompat.getSystemService(activity, ClipboardManager.class);
                TextView textView22 = (TextView) shareLinkSheet12.linkText.getValue();
                // If the link view is missing, the clip is created with null text.
                ClipData clipData = ClipData.newPlainText("Copied Text", textView22 != null ? textView22.getText() : null);
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(clipData);
                }
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "activity.applicationContext");
                AppExtensions.showToast(applicationContext, "Link copied to clipboard");
                return;
        }
    }
}
