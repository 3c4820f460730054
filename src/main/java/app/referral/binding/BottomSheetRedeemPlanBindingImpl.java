/*
 * Concrete binding for the redeem-plan sheet. mapBindings walks the inflated tree into a six-slot
 * array, where slot 0 is the root LinearLayout and slots 1 to 5 follow sViewsWithIds. The private
 * constructor casts each slot into the base-class fields. The binding declares no variables and
 * observes no fields. Its state is therefore one dirty flag: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it, each under the instance lock.
 */
package app.referral.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mironor.scanner.docs.referral.R;

public final class BottomSheetRedeemPlanBindingImpl extends BottomSheetRedeemPlanBinding {
    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array built by mapBindings. These indices must agree
     * with the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Index 0 is not used here because mapBindings gives it to the root view.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.btnAction, 5);
    }

    private BottomSheetRedeemPlanBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The base constructor wants btnAction, btnClose, ivIcon, tvDescription and tvTitle, so
        // the slots are read in the order 5, 1, 2, 4, 3. This matches the ids registered in the
        // static block.
        super(dataBindingComponent, view, 0, (Button) bindings[5], (ImageButton) bindings[1], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        // Setting the flag to -1 sets every bit, and invalidateAll below then narrows it to 1.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Clears the tag on the root LinearLayout. setRootTag then records this binding on the
        // view so the library can find it again from the view.
        linearLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once even though
        // nothing is bound.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction or the last invalidateAll until executeBindings has
            // run.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value without storing it, and the caller always gets true.
        return true;
    }

    public BottomSheetRedeemPlanBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The count 6 is the root plus the five views with ids, which is the array length the
        // private constructor indexes into.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
}
