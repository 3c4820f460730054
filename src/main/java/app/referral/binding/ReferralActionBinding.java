/*
 * Holds typed references to the fourteen views of the referral action item layout, including
 * several status labels that share one action area. A concrete subclass finds the views and passes
 * them to the constructor exactly once, after which the public fields never change. Callers get an
 * instance from the static inflate or bind methods, which all resolve to the base class's
 * inflateInternal or bind for the referral action item layout. The deprecated overloads that
 * accept a component are where the real work happens; the shorter ones delegate to them.
 */
package app.referral.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mironor.scanner.docs.referral.R;
import androidx.databinding.DataBinderMapperImpl;

/**
 * The class name differs from the layout it binds, which is item_rv_referral_action. The subclass
 * mapping its views is ReferralActionBindingImpl.
 */
public abstract class ReferralActionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flActionBtn;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivCalendarIcon;

  @NonNull
  public final ImageView ivFeatureIcon;

  @NonNull
  public final LinearLayout llCoins;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvClaimed;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvFeatureDesc;

  @NonNull
  public final TextView tvFeatureTitle;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTryNow;

  @NonNull
  public final View vDivider;

  /**
   * The subclass passes views in exactly this parameter order, so reordering or adding a parameter
   * here needs the same change in its super call. Otherwise views are cast to the wrong fields.
   */
  public ReferralActionBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull FrameLayout flActionBtn, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivCalendarIcon, @NonNull ImageView ivFeatureIcon,
      @NonNull LinearLayout llCoins, @NonNull View overlay, @NonNull TextView tvClaim,
      @NonNull TextView tvClaimed, @NonNull TextView tvExpired, @NonNull TextView tvFeatureDesc,
      @NonNull TextView tvFeatureTitle, @NonNull TextView tvReward, @NonNull TextView tvTryNow,
      @NonNull View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flActionBtn = flActionBtn;
    this.flContainer = flContainer;
    this.ivCalendarIcon = ivCalendarIcon;
    this.ivFeatureIcon = ivFeatureIcon;
    this.llCoins = llCoins;
    this.overlay = overlay;
    this.tvClaim = tvClaim;
    this.tvClaimed = tvClaimed;
    this.tvExpired = tvExpired;
    this.tvFeatureDesc = tvFeatureDesc;
    this.tvFeatureTitle = tvFeatureTitle;
    this.tvReward = tvReward;
    this.tvTryNow = tvTryNow;
    this.vDivider = vDivider;
  }

  @NonNull
  public static ReferralActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure the data binding utility class is initialized.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Unlike the zero-component path, the default component just read is forwarded. Inflation
    // therefore uses whatever DataBindingUtil holds as its default, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, mapper);
  }

  @NonNull
  @Deprecated
  public static ReferralActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_rv_referral_action under the given parent. With attachToRoot false the parent
    // only contributes layout parameters.
    return ViewDataBinding.<ReferralActionBinding>inflateInternal(inflater, R.layout.item_rv_referral_action, root, attachToRoot, component);
  }

  @NonNull
  public static ReferralActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure the data binding utility class is initialized.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument overload with a null component, which fixes the parent to null.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ReferralActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is never attached to a parent here, so the caller adds the root view itself.
    return ViewDataBinding.<ReferralActionBinding>inflateInternal(inflater, R.layout.item_rv_referral_action, null, false, component);
  }

  public static ReferralActionBinding bind(@NonNull View view) {
    // Reading the mapper makes sure the data binding utility class is initialized.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // A null component is forwarded, so a view bound this way uses no custom component.
    return bind(view, null);
  }

  @Deprecated
  public static ReferralActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_rv_referral_action for the lookup by that layout
    // id to yield this type.
    return (ReferralActionBinding)ViewDataBinding.bind(component, view, R.layout.item_rv_referral_action);
  }
}
