/*
 * Gives typed handles to the sixteen required views of the wallet layout, including the toolbar,
 * two RecyclerViews, the error and retry texts and the redeem button. inflate creates
 * fragment_wallet and hands the root to bind, which searches below it for each view in declaration
 * order. The first search that comes back empty ends binding with a NullPointerException naming
 * that id. Otherwise the private constructor stores every reference, and getRoot returns the
 * ConstraintLayout root.
 */
package app.referral.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mironor.scanner.docs.referral.R;

public final class WalletFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, the single accessor the ViewBinding interface
   * declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvWallet;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llRedeemBtn;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvActionList;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final TextView tvCoinValue;

  @NonNull
  public final TextView tvEarnCoinsTitle;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRedeemBtn;

  @NonNull
  public final TextView tvRetryBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all sixteen lookups have returned non-null views.
   */
  private WalletFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvWallet,
      @NonNull ImageView imgBack, @NonNull LinearLayout llError, @NonNull LinearLayout llRedeemBtn,
      @NonNull LinearLayout llToolbar, @NonNull LinearLayout llWallet,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvActionList,
      @NonNull RecyclerView rvPlan, @NonNull TextView tvCoinValue,
      @NonNull TextView tvEarnCoinsTitle, @NonNull TextView tvErrorTitle,
      @NonNull TextView tvNoData, @NonNull TextView tvRedeemBtn, @NonNull TextView tvRetryBtn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvWallet = cvWallet;
    this.imgBack = imgBack;
    this.llError = llError;
    this.llRedeemBtn = llRedeemBtn;
    this.llToolbar = llToolbar;
    this.llWallet = llWallet;
    this.progress = progress;
    this.rvActionList = rvActionList;
    this.rvPlan = rvPlan;
    this.tvCoinValue = tvCoinValue;
    this.tvEarnCoinsTitle = tvEarnCoinsTitle;
    this.tvErrorTitle = tvErrorTitle;
    this.tvNoData = tvNoData;
    this.tvRedeemBtn = tvRedeemBtn;
    this.tvRetryBtn = tvRetryBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters here. Attachment is decided separately by the
    // flag below.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    // A true flag with a null parent throws at addView, before any view lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      // cv_wallet is checked first. A layout missing several views always reports the earliest one
      // in this order.
      id = R.id.cv_wallet;
      CardView cvWallet = ViewBindings.findChildViewById(rootView, id);
      if (cvWallet == null) {
        break missingId;
      }

      // img_back and progress share id names with ReferralFragmentBinding. Each lookup searches
      // only under this rootView.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_redeem_btn;
      LinearLayout llRedeemBtn = ViewBindings.findChildViewById(rootView, id);
      if (llRedeemBtn == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_action_list;
      RecyclerView rvActionList = ViewBindings.findChildViewById(rootView, id);
      if (rvActionList == null) {
        break missingId;
      }

      id = R.id.rv_plan;
      // The two RecyclerViews are looked up separately, so a layout holding only one of them fails
      // at whichever id it lacks.
      RecyclerView rvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.tv_coin_value;
      TextView tvCoinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinValue == null) {
        break missingId;
      }

      id = R.id.tv_earn_coins_title;
      TextView tvEarnCoinsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnCoinsTitle == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_redeem_btn;
      TextView tvRedeemBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemBtn == null) {
        break missingId;
      }

      id = R.id.tv_retry_btn;
      TextView tvRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryBtn == null) {
        break missingId;
      }

      // tv_title is the last check. The error names it only when the fifteen views before it were
      // all found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the passed root is a ConstraintLayout. A root of any other type passes
      // every lookup yet fails here with a ClassCastException.
      return new WalletFragmentBinding((ConstraintLayout) rootView, cvWallet, imgBack, llError,
          llRedeemBtn, llToolbar, llWallet, progress, rvActionList, rvPlan, tvCoinValue,
          tvEarnCoinsTitle, tvErrorTitle, tvNoData, tvRedeemBtn, tvRetryBtn, tvTitle);
    }
    // Example: with ll_error absent, the third check breaks out while id holds R.id.ll_error, and
    // the message ends in id/ll_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
