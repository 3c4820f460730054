/*
 * Concrete binding for the referral action item. It collects the tagged views once through the
 * base class's view mapper, hands them to the parent constructor, and then tracks a single dirty
 * flag. No variables are stored and no fields are observed, so executeBindings updates no views.
 * It only clears the flag that invalidateAll sets and hasPendingBindings reads.
 */
package app.referral.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mironor.scanner.docs.referral.R;

public final class ReferralActionBindingImpl extends ReferralActionBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivFeatureIcon, 1);
    sViewsWithIds.put(R.id.tvFeatureTitle, 2);
    sViewsWithIds.put(R.id.llCoins, 3);
    sViewsWithIds.put(R.id.tvReward, 4);
    sViewsWithIds.put(R.id.ivCalendarIcon, 5);
    sViewsWithIds.put(R.id.tvFeatureDesc, 6);
    sViewsWithIds.put(R.id.flActionBtn, 7);
    sViewsWithIds.put(R.id.tvTryNow, 8);
    sViewsWithIds.put(R.id.tvClaim, 9);
    sViewsWithIds.put(R.id.tvClaimed, 10);
    sViewsWithIds.put(R.id.tvExpired, 11);
    sViewsWithIds.put(R.id.vDivider, 12);
    sViewsWithIds.put(R.id.overlay, 13);
  }

  /**
   * Starts with every bit set so the binding counts as pending even before the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long dirtyFlags = -1L;

  public ReferralActionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots: slot 0 for the root plus slots 1 through 13 from the id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ReferralActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order. For example, flActionBtn is
    // slot 7 while flContainer, the root, is slot 0.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.view.View) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[12]
        );
    // Clears the plain tag the root carried for mapping. setRootTag then stores this binding on
    // the root so a later bind on the same view finds it.
    this.flContainer.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, which here only resets the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings for a later frame instead of running it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial -1, counts as pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // No variable is kept for any id; true is returned whatever id is passed.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no fields are observed, so this always reports no change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting the flags under the lock is the whole rebind; no view property is written.
      this.dirtyFlags = 0;
    }
  }
}
