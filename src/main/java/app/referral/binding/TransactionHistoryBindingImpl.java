/*
 * Concrete binding for the transaction-history row, filling the seven view fields of
 * ItemRvTransactionHistoryBinding from the row's tagged views. The root card is kept privately
 * because the parent has no field for it. invalidateAll sets a single dirty flag and schedules a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 * No variables are stored and no fields are observed.
 */
package app.referral.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mironor.scanner.docs.referral.R;

public final class TransactionHistoryBindingImpl extends ItemRvTransactionHistoryBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.trn_tag, 1);
    sViewsWithIds.put(R.id.tv_reward_id, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.tv_reward_name, 4);
    sViewsWithIds.put(R.id.tv_reward_type, 5);
    sViewsWithIds.put(R.id.tv_reward_credit_time, 6);
    sViewsWithIds.put(R.id.tv_reward_value, 7);
  }

  // views
  @NonNull
  private final androidx.cardview.widget.CardView boundCard;

  /**
   * Starts with all bits set so the binding is pending until its first rebind.
   */
  private long dirtyFlags = -1L;

  public TransactionHistoryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root card plus seven mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private TransactionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the parent constructor. For example, divider is slot 3 but is the first view
    // argument.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    // Holds the root card, which the parent class does not expose.
    this.boundCard = (androidx.cardview.widget.CardView) bindings[0];
    this.boundCard.setTag(null);
    setRootTag(root);
    // Stores this binding on the root so bind can find it, then requests the first rebind.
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
      // A nonzero value, the initial -1 included, counts as pending.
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
      // Resetting the flag under the lock is the entire rebind.
      this.dirtyFlags = 0;
    }
  }
}
