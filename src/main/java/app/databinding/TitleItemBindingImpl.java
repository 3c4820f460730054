/*
 * Data-binding implementation for the title item. Unlike the other Impl classes, it receives views
 * that are already mapped, so the caller must run mapBindings (exposed here as a static
 * pass-through) and setRootTag itself. Its state is one dirty-flag word: invalidateAll sets it,
 * executeBindings clears it, and setVariable accepts only variable ID 1, which must be an
 * EditTool.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.signature.EditTool;
import mironor.scanner.docs.pdf.R;

public final class TitleItemBindingImpl extends TitleItemBinding  {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at 0, unlike the -1 used in the other Impl classes, so a new instance reports no
     * pending bindings; the constructor does not call invalidateAll.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray tmpSparseArray;
        tmpSparseArray = new SparseIntArray();
        // Slots 1 and 2 receive the option image and the title when this table is passed to
        // mapBindings.
        tmpSparseArray.put(R.id.signatureOptionImage, 1);
        tmpSparseArray.put(R.id.signatureOptionTitle, 2);
        sViewsWithIds = tmpSparseArray;
    }

    public TitleItemBindingImpl(View root
            , AppCompatImageView imageView
            , AppCompatTextView textView
            , ConstraintLayout constraintLayout
            , Object _bindingComponent
    ) {
        super(root
            , imageView
            , textView
            , constraintLayout
            , _bindingComponent
        );
    }

    /** ViewDataBinding's view mapping, for the pdf module's mapper (which is no binding itself). */
    public static Object[] mapBindings(androidx.databinding.DataBindingComponent component, View root,
            int numBindings, androidx.databinding.ViewDataBinding.IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        return androidx.databinding.ViewDataBinding.mapBindings(component, root, numBindings, includes, viewsWithIds);
    }

    /** The mapper attaches the binding to its root. */
    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full rebind; bit 0 is never set in this class.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value)  {
        boolean variableSet = true;
        // Only ID 1 is accepted; any other ID returns false, and a value for ID 1 that is not an
        // EditTool throws ClassCastException.
        if (1 == variableId) {
            // The value is only type-checked; nothing in the layout binds it.
            EditTool editTool = (EditTool) value;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        return false;
    }
}
