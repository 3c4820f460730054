/*
 * Concrete binding for the referral-history row. It maps the row's tagged views once, passes four
 * text views to the parent, and keeps the root card in a private field. A single dirty flag is set
 * by invalidateAll, read by hasPendingBindings and cleared by executeBindings. No variables or
 * observed fields exist, so a rebind touches no view.
 */
package app.referral.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mironor.scanner.docs.referral.R;

public final class ReferralHistoryBindingImpl extends ReferralHistoryBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_referral_name, 1);
    sViewsWithIds.put(R.id.tv_referral_time, 2);
    sViewsWithIds.put(R.id.tv_coins_earned, 3);
    sViewsWithIds.put(R.id.tv_reward_value, 4);
  }

  // views
  @NonNull
  private final androidx.cardview.widget.CardView boundCard;

  /**
   * All bits start set so the binding reads as pending until its first rebind.
   */
  private long dirtyFlags = -1L;

  public ReferralHistoryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root card at 0 plus the four text views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ReferralHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the parent constructor. For example, tvCoinsEarned is slot 3 but comes first.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // The root card is kept only here, since the parent exposes no field for it.
    this.boundCard = (androidx.cardview.widget.CardView) bindings[0];
    this.boundCard.setTag(null);
    setRootTag(root);
    // Stores this binding on the root so bind finds it, then requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero value, including the initial -1, means a rebind is still pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all the rebind does.
      this.dirtyFlags = 0;
    }
  }
}
