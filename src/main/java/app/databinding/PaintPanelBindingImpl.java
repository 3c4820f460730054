/*
 * Concrete binding for the paint panel layout. Static setup records which view indexes are filled
 * by nested item_paint_button layouts and which ID maps to the list slot. The constructor maps the
 * tree into a seven-slot array, passes the pieces to the base class, registers the three button
 * bindings as children, and binds one further nested layout. The parent's own state is a
 * dirty-flag word guarded by its lock. Pending checks, invalidation, lifecycle ownership and
 * binding passes all cascade to the three child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import common.HomeVideoBinding;
import mironor.scanner.docs.pdf.R;

public final class PaintPanelBindingImpl extends PaintPanelBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsById;
    static {
        ViewDataBinding.IncludedLayouts tmpIncludes;
        // Seven slots: the root at 0, the container at 1, a nested view at 2, the three buttons at
        // 3 to 5 and the list at 6.
        tmpIncludes = new ViewDataBinding.IncludedLayouts(7);
        String[] includeLayouts = new String[]{
            "item_paint_button",
            "item_paint_button",
            "item_paint_button",
        };
        int[] includeIndexes = new int[]{
            3,
            4,
            5,
        };
        int[] includeIds = new int[]{
            R.layout.item_paint_button,
            R.layout.item_paint_button,
            R.layout.item_paint_button,
        };
        // the three paint buttons are included inside the view at index 1
        tmpIncludes.layouts[1] = includeLayouts;
        tmpIncludes.indexes[1] = includeIndexes;
        tmpIncludes.layoutIds[1] = includeIds;
        includes = tmpIncludes;
        SparseIntArray tmpSparseArray;
        tmpSparseArray = new SparseIntArray();
        // Only the list is found by ID; the button slots are filled from the include tables above.
        tmpSparseArray.put(R.id.recentSignatureList, 6);

        viewsById = tmpSparseArray;
    }

    /**
     * All bits are set until invalidateAll narrows them, so the binding reports pending work from
     * construction onward.
     */
    public long dirtyFlags = -1;

    public PaintPanelBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, includes, viewsById));
    }

    private PaintPanelBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (PaintButtonBinding) bindings[3]
            , (PaintButtonBinding) bindings[4]
            , (PaintButtonBinding) bindings[5]
            , (RecyclerView) bindings[6]
            , (LinearLayout) bindings[1]
        );

        // Registering each button binding as a child ties it to this parent, which lets
        // executeBindingsOn run it during the parent's pass.
        setContainedBinding(blueButton);
        setContainedBinding(greenButton);
        setContainedBinding(redButton);
        paintContainer.setTag(null);
        // The included layout is bound once; its binding isn't kept.
        Object includedView = bindings[2];
        if (includedView != null) {
            HomeVideoBinding.bind((View) includedView);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);

        // Invalidation also reaches the three buttons, so they must already be assigned and
        // registered at this point.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (blueButton.hasPendingBindings()) {
            return true;
        }
        if (greenButton.hasPendingBindings()) {
            return true;
        }
        if (redButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 3 marks a full rebind; bits 0 to 2 are set by changes in the blue, green and red
            // buttons.
            dirtyFlags = 8;
        }
        // The children are invalidated before the rebind is requested, so the scheduled pass finds
        // them dirty too.
        blueButton.invalidateAll();
        greenButton.invalidateAll();
        redButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Pass the lifecycle owner on to the included layouts.
        blueButton.setLifecycleOwner(owner);
        greenButton.setLifecycleOwner(owner);
        redButton.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field IDs 0 to 2 match the base constructor's three slots; any other ID is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBlueButton((PaintButtonBinding) object, fieldId);
            case 1 :
                return onChangeGreenButton((PaintButtonBinding) object, fieldId);
            case 2 :
                return onChangeRedButton((PaintButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBlueButton(PaintButtonBinding BlueButtonBinding, int fieldId) {
        // Only changes with field ID 0 are recorded, by setting bit 0; for example, such a change
        // turns dirtyFlags 8 into 9.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGreenButton(PaintButtonBinding GreenButtonBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRedButton(PaintButtonBinding RedButtonBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change raised during their
            // passes sets a bit that survives until the next rebind.
            dirtyFlags = 0;
        }
        executeBindingsOn(blueButton);
        executeBindingsOn(greenButton);
        executeBindingsOn(redButton);
    }
}
