/*
 * Concrete binding for the referral plan item. It collects its tagged views once through the base
 * class's mapper and passes them to the parent, with the root card becoming cvItemBenefits. A
 * single dirty flag is set by invalidateAll, reported by hasPendingBindings and reset by
 * executeBindings. No variables or observed fields exist, so rebinding writes no view.
 */
package app.referral.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mironor.scanner.docs.referral.R;

public final class ReferralPlanBindingImpl extends ReferralPlanBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivIcon, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvDuration, 3);
    sViewsWithIds.put(R.id.llSubscribeBtn, 4);
    sViewsWithIds.put(R.id.ivBenefits, 5);
    sViewsWithIds.put(R.id.tvCoins, 6);
  }

  /**
   * Every bit starts set, so the binding reports pending work until the first rebind.
   */
  private long dirtyFlags = -1L;

  public ReferralPlanBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root card plus six mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ReferralPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's order. For example, cvItemBenefits is slot 0 and tvTitle is
    // slot 2 but comes last.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the root card's plain tag after mapping, then stores this binding on the root.
    this.cvItemBenefits.setTag(null);
    setRootTag(root);
    // Requests the initial rebind, which only resets the dirty flag.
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
      if (dirtyFlags != 0) {
        // Any nonzero value, including the initial -1, means pending.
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
      // The rebind consists only of this reset.
      this.dirtyFlags = 0;
    }
  }
}
