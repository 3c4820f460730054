package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import mironor.scanner.docs.pdf.R;

/**
 * Data binding of item_paint_button, one button of the paint panel: the layout has no variables;
 * the pdf module's DataBinderMapperImpl builds it from the mapped views (index 0 the root, 1 the
 * icon, 2 the label).
 */
public class ItemPaintButtonBinding extends PaintButtonBinding {
    /** The ids of the mapped views and their index in the bindings array (0 is the root). */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.paintButtonIcon, 1);
        viewsWithIds.put(R.id.paintButtonLabel, 2);
    }

    /** Set to -1 by the mapper so that the first pass runs; nothing in this layout is bound. */
    public long dirtyFlags = -1L;

    public ItemPaintButtonBinding(View root, AppCompatImageView icon, AppCompatTextView label,
            ConstraintLayout rootLayout, Object bindingComponent) {
        super(bindingComponent, root, 0, icon, label, rootLayout);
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
