/*
 * Exposes typed references to the seven views of the transaction-history row layout, plus static
 * entry points that either inflate that layout or wrap a view already inflated from it. Callers
 * obtain an instance through an inflate overload or bind. A concrete subclass locates the views
 * and passes them once to the constructor, so the public fields are fixed for the binding's
 * lifetime. The shorter overloads delegate to the deprecated forms that take a component argument.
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

public abstract class ItemRvTransactionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView trnTag;

  @NonNull
  public final TextView tvRewardCreditTime;

  @NonNull
  public final TextView tvRewardId;

  @NonNull
  public final TextView tvRewardName;

  @NonNull
  public final TextView tvRewardType;

  @NonNull
  public final TextView tvRewardValue;

  /**
   * Receives views the subclass has already located. The local field count goes to the base class,
   * which sizes its table of observed fields from it.
   */
  public ItemRvTransactionHistoryBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull View divider, @NonNull TextView trnTag,
      @NonNull TextView tvRewardCreditTime, @NonNull TextView tvRewardId,
      @NonNull TextView tvRewardName, @NonNull TextView tvRewardType,
      @NonNull TextView tvRewardValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.trnTag = trnTag;
    this.tvRewardCreditTime = tvRewardCreditTime;
    this.tvRewardId = tvRewardId;
    this.tvRewardName = tvRewardName;
    this.tvRewardType = tvRewardType;
    this.tvRewardValue = tvRewardValue;
  }

  @NonNull
  public static ItemRvTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure the data binding utility class is initialized.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // A null component is passed on, so the four-argument form inflates without a custom binding
    // component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemRvTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to the parent. Otherwise the parent only supplies
    // layout parameters. The returned binding is the one created for this layout id.
    return ViewDataBinding.<ItemRvTransactionHistoryBinding>inflateInternal(inflater, R.layout.item_rv_transaction_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure the data binding utility class is initialized.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so the root view comes back with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemRvTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attachToRoot to false, so the caller must add the returned
    // root view to a hierarchy itself.
    return ViewDataBinding.<ItemRvTransactionHistoryBinding>inflateInternal(inflater, R.layout.item_rv_transaction_history, null, false, component);
  }

  public static ItemRvTransactionHistoryBinding bind(@NonNull View view) {
    // Reading the mapper makes sure the data binding utility class is initialized.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemRvTransactionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the transaction-history row layout, because the binding is looked up
    // by that layout id and then cast to this type.
    return (ItemRvTransactionHistoryBinding)ViewDataBinding.bind(component, view, R.layout.item_rv_transaction_history);
  }
}
