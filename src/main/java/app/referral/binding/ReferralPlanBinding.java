/*
 * Exposes typed references to the seven views of the referral plan item layout, from the outer
 * card to its icon, title, duration, coin text and subscribe button. Static inflate and bind
 * methods let callers inflate that layout or wrap a view already inflated from it. A concrete
 * subclass supplies the views once through the constructor, so the fields never change afterwards.
 * The shorter overloads delegate to the deprecated ones taking a component, passing null.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mironor.scanner.docs.referral.R;
import androidx.databinding.DataBinderMapperImpl;

public abstract class ReferralPlanBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItemBenefits;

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
   * The subclass passes views in this exact order, which is not the order of its slots. Changing
   * the parameter list needs a matching change there.
   */
  public ReferralPlanBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CardView cvItemBenefits, @NonNull ImageView ivBenefits,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llSubscribeBtn, @NonNull TextView tvCoins,
      @NonNull TextView tvDuration, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemBenefits = cvItemBenefits;
    this.ivBenefits = ivBenefits;
    this.ivIcon = ivIcon;
    this.llSubscribeBtn = llSubscribeBtn;
    this.tvCoins = tvCoins;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReferralPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure the data binding utility class is initialized.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // A null component is forwarded, so no custom binding component takes part in inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ReferralPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_rv_referral_plan. With attachToRoot true the item joins the parent; otherwise
    // the parent only supplies layout parameters.
    return ViewDataBinding.<ReferralPlanBinding>inflateInternal(inflater, R.layout.item_rv_referral_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ReferralPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure the data binding utility class is initialized.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Delegates with a null component; the resulting root view has no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ReferralPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attachToRoot to false, so the caller attaches the root view.
    return ViewDataBinding.<ReferralPlanBinding>inflateInternal(inflater, R.layout.item_rv_referral_plan, null, false, component);
  }

  public static ReferralPlanBinding bind(@NonNull View view) {
    // Reading the mapper makes sure the data binding utility class is initialized.
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Forwards a null component when wrapping an existing view.
    return bind(view, null);
  }

  @Deprecated
  public static ReferralPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from item_rv_referral_plan, since the lookup uses that
    // layout id and then casts.
    return (ReferralPlanBinding)ViewDataBinding.bind(component, view, R.layout.item_rv_referral_plan);
  }
}
