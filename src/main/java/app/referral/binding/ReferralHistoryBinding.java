/*
 * Exposes typed references to the four text views of the referral-history row layout and static
 * entry points that inflate that layout or wrap an already inflated view. A concrete subclass
 * finds the views and hands them once to the constructor, after which the fields stay fixed. The
 * short inflate and bind forms delegate to the deprecated overloads that take a component, passing
 * null for it.
 */
package app.referral.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mironor.scanner.docs.referral.R;
import androidx.databinding.DataBinderMapperImpl;

public abstract class ReferralHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCoinsEarned;

  @NonNull
  public final TextView tvReferralName;

  @NonNull
  public final TextView tvReferralTime;

  @NonNull
  public final TextView tvRewardValue;

  /**
   * The subclass supplies the views in this exact order; the order differs from slot order in its
   * id table.
   */
  public ReferralHistoryBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView tvCoinsEarned, @NonNull TextView tvReferralName,
      @NonNull TextView tvReferralTime, @NonNull TextView tvRewardValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCoinsEarned = tvCoinsEarned;
    this.tvReferralName = tvReferralName;
    this.tvReferralTime = tvReferralTime;
    this.tvRewardValue = tvRewardValue;
  }

  @NonNull
  public static ReferralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure the data binding utility class is initialized.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Forwards a null component, so inflation proceeds without a custom binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ReferralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to the parent. Otherwise the parent only supplies
    // layout parameters.
    return ViewDataBinding.<ReferralHistoryBinding>inflateInternal(inflater, R.layout.item_rv_referral_history, root, attachToRoot, component);
  }

  @NonNull
  public static ReferralHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure the data binding utility class is initialized.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Delegates with a null component; the root view returned has no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ReferralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attachToRoot to false, leaving attachment to the caller.
    return ViewDataBinding.<ReferralHistoryBinding>inflateInternal(inflater, R.layout.item_rv_referral_history, null, false, component);
  }

  public static ReferralHistoryBinding bind(@NonNull View view) {
    // Reading the mapper makes sure the data binding utility class is initialized.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // A null component is forwarded for views bound after inflation.
    return bind(view, null);
  }

  @Deprecated
  public static ReferralHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_rv_referral_history, because the binding is looked up by that
    // layout id and cast to this type.
    return (ReferralHistoryBinding)ViewDataBinding.bind(component, view, R.layout.item_rv_referral_history);
  }
}
