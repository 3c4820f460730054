/*
 * Data-binding implementation for a card item layout that has no bindable variables. The
 * constructor maps the view tree into an array by ID, passes three of the found views to the
 * superclass, and then marks everything dirty. Pending state lives in one dirty-flag word:
 * invalidateAll sets it and executeBindings clears it, both under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import mironor.scanner.docs.pdf.R;

public final class ItemCardBindingImpl extends ItemCardBinding  {

    /**
     * Maps each layout ID to its slot in the array filled by mapBindings; these IDs fill slots 1
     * to 3, and the constructor reads slot 0 as the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 (all bits set), so the binding counts as pending from construction until the
     * first executeBindings; invalidateAll then narrows it to bit 0.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.itemSignatureContainer, 1);
        sViewsWithIds.put(R.id.itemSignatureCard, 2);
        sViewsWithIds.put(R.id.itemSignatureImage, 3);
    }

    public ItemCardBindingImpl(View root) {
        // Four slots: index 0 plus the three IDs registered in the static table.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ItemCardBindingImpl(View root, Object[] bindings) {
        super(null, root, (CardView) bindings[2], (CardView) bindings[1], (AppCompatImageView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, after its layout tag has been cleared, so the binding
        // can be looked up from the view.
        setRootTag(root);
        // Schedules one binding pass, so the new binding starts in a known state.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variable is stored; the method returns true for any ID.
        boolean dispatched = true;
        return dispatched;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding uses.
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, because the layout has no expressions
            // to evaluate.
            this.dirtyFlags = 0;
        }
    }
}
