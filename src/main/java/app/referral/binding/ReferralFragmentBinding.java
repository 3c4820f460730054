/*
 * Holds direct references to the views of the referral screen layout, so callers need not look
 * them up again. inflate builds the layout and then always goes through bind, which finds each of
 * the 21 required views below the root in a fixed order. The first absent view stops the lookup
 * and becomes a NullPointerException naming that view's resource, so a binding is either complete
 * or not created. The root stays private and is reached only through getRoot.
 */
package app.referral.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mironor.scanner.docs.referral.R;

public final class ReferralFragmentBinding implements ViewBinding {
  /**
   * This is what getRoot returns. It is never exposed as a public field, so hosts reach the
   * screen's root through the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReferNow;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final LinearLayout btnWhatsapp;

  /**
   * A Guideline is a layout helper with no drawn content, yet it is still required: removing it
   * from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guidelineV50;

  @NonNull
  public final Button ibRetry;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHowItWorks;

  @NonNull
  public final ImageView imgReferral;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvRewardHistory;

  @NonNull
  public final TextView tvNoRewardHistory;

  @NonNull
  public final TextView tvReferMironorAppMsg;

  @NonNull
  public final TextView tvReferMironorAppNow;

  @NonNull
  public final TextView tvReferralHistory;

  @NonNull
  public final TextView tvReferralIsLive;

  @NonNull
  public final TextView tvReferralLink;

  @NonNull
  public final TextView tvTermsConditions;

  @NonNull
  public final TextView tvTotalEarned;

  @NonNull
  public final TextView tvWalletValue;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private ReferralFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReferNow,
      @NonNull LinearLayout btnShare, @NonNull LinearLayout btnWhatsapp,
      @NonNull Guideline guidelineV50, @NonNull Button ibRetry, @NonNull ImageView imgBack,
      @NonNull ImageView imgHowItWorks, @NonNull ImageView imgReferral,
      @NonNull ConstraintLayout layoutTop, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvRewardHistory,
      @NonNull TextView tvNoRewardHistory, @NonNull TextView tvReferMironorAppMsg,
      @NonNull TextView tvReferMironorAppNow, @NonNull TextView tvReferralHistory,
      @NonNull TextView tvReferralIsLive, @NonNull TextView tvReferralLink,
      @NonNull TextView tvTermsConditions, @NonNull TextView tvTotalEarned,
      @NonNull TextView tvWalletValue) {
    this.rootView = rootView;
    this.btnReferNow = btnReferNow;
    this.btnShare = btnShare;
    this.btnWhatsapp = btnWhatsapp;
    this.guidelineV50 = guidelineV50;
    this.ibRetry = ibRetry;
    this.imgBack = imgBack;
    this.imgHowItWorks = imgHowItWorks;
    this.imgReferral = imgReferral;
    this.layoutTop = layoutTop;
    this.nestedScrollView = nestedScrollView;
    this.progress = progress;
    this.rvRewardHistory = rvRewardHistory;
    this.tvNoRewardHistory = tvNoRewardHistory;
    this.tvReferMironorAppMsg = tvReferMironorAppMsg;
    this.tvReferMironorAppNow = tvReferMironorAppNow;
    this.tvReferralHistory = tvReferralHistory;
    this.tvReferralIsLive = tvReferralIsLive;
    this.tvReferralLink = tvReferralLink;
    this.tvTermsConditions = tvTermsConditions;
    this.tvTotalEarned = tvTotalEarned;
    this.tvWalletValue = tvWalletValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when a parent is given. The parent then only
    // supplies layout parameters, and attaching is handled just below.
    View root = inflater.inflate(R.layout.fragment_referral, parent, false);
    // parent is nullable, but passing true together with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws even though the root may already sit
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static ReferralFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      // btn_refer_now is also looked up by TransactionHistoryBinding. Each search is confined to
      // its own rootView, so the shared name does not mix the two screens.
      id = R.id.btn_refer_now;
      // findChildViewById searches the root's descendants and returns null rather than throwing
      // when nothing matches.
      Button btnReferNow = ViewBindings.findChildViewById(rootView, id);
      if (btnReferNow == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp;
      LinearLayout btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.guideline_v_50;
      Guideline guidelineV50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV50 == null) {
        break missingId;
      }

      id = R.id.ib_retry;
      Button ibRetry = ViewBindings.findChildViewById(rootView, id);
      if (ibRetry == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_how_it_works;
      ImageView imgHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (imgHowItWorks == null) {
        break missingId;
      }

      id = R.id.img_referral;
      ImageView imgReferral = ViewBindings.findChildViewById(rootView, id);
      if (imgReferral == null) {
        break missingId;
      }

      // layout_top is a ConstraintLayout nested inside the root and is distinct from it. The
      // descendant search never matches the root itself.
      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The generic lookup is cast to the declared type. A view with this id but a different class
      // therefore throws ClassCastException here instead of breaking out.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_reward_history;
      RecyclerView rvRewardHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvRewardHistory == null) {
        break missingId;
      }

      id = R.id.tv_no_reward_history;
      TextView tvNoRewardHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRewardHistory == null) {
        break missingId;
      }

      id = R.id.tv_refer_mironor_app_msg;
      TextView tvReferMironorAppMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReferMironorAppMsg == null) {
        break missingId;
      }

      id = R.id.tv_refer_mironor_app_now;
      TextView tvReferMironorAppNow = ViewBindings.findChildViewById(rootView, id);
      if (tvReferMironorAppNow == null) {
        break missingId;
      }

      id = R.id.tv_referral_history;
      TextView tvReferralHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralHistory == null) {
        break missingId;
      }

      id = R.id.tv_referral_is_live;
      TextView tvReferralIsLive = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralIsLive == null) {
        break missingId;
      }

      id = R.id.tv_referral_link;
      TextView tvReferralLink = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralLink == null) {
        break missingId;
      }

      id = R.id.tv_terms_conditions;
      TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      id = R.id.tv_total_earned;
      TextView tvTotalEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarned == null) {
        break missingId;
      }

      // tv_wallet_value is the last check, so the error can only name it once all twenty views
      // before it exist.
      id = R.id.tv_wallet_value;
      TextView tvWalletValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletValue == null) {
        break missingId;
      }

      // Reached only when all 21 lookups found a view. The cast requires the passed root itself to
      // be a ConstraintLayout.
      return new ReferralFragmentBinding((ConstraintLayout) rootView, btnReferNow, btnShare,
          btnWhatsapp, guidelineV50, ibRetry, imgBack, imgHowItWorks, imgReferral, layoutTop,
          nestedScrollView, progress, rvRewardHistory, tvNoRewardHistory, tvReferMironorAppMsg,
          tvReferMironorAppNow, tvReferralHistory, tvReferralIsLive, tvReferralLink,
          tvTermsConditions, tvTotalEarned, tvWalletValue);
    }
    // Example: if tv_referral_link is absent, the 18th check breaks out with id still holding
    // R.id.tv_referral_link. getResourceName then yields a name of the form
    // package:id/tv_referral_link for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, and any later absent views go unnoticed until this
    // one is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
