/*
 * Declares the typed handle for the benefits list item layout: six views held in final fields,
 * plus static factories that either inflate R.layout.item_rv_benefits or attach to a view already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and both bind overloads end in ViewDataBinding.bind with the same id.
 * ItemRvBenefitsBindingImpl supplies the view instances through the constructor.
 */
package app.referral.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ItemRvBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBenefits;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llSubscribeBtn;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view reference as given and passes _localFieldCount up unchanged, so the subclass
   * decides how many observable fields are tracked.
   */
  public ItemRvBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivBenefits, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llSubscribeBtn, @NonNull TextView tvCoins,
      @NonNull TextView tvDuration, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBenefits = ivBenefits;
    this.ivIcon = ivIcon;
    this.llSubscribeBtn = llSubscribeBtn;
    this.tvCoins = tvCoins;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRvBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Reads the shared mapper so DataBindingUtil is loaded before inflating.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The null literal selects the two-argument overload that takes an Object component, so this
    // inflates with no parent, does not attach, and uses a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemRvBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the shared mapper so DataBindingUtil is loaded before inflating.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Forwards with a null component. Only the parent and attach flag come from the caller.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemRvBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields a binding for item_rv_benefits
    // whatever the caller passes for root and component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_benefits, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRvBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_benefits, null, false, component);
  }

  public static ItemRvBenefitsBinding bind(@NonNull View view) {
    // Reads the shared mapper so DataBindingUtil is loaded before binding.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemRvBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the cast narrows it. The layout id
    // tells bind which layout the view is expected to come from.
    return (ItemRvBenefitsBinding)bind(component, view, R.layout.item_rv_benefits);
  }
}
