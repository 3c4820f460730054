package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mironor.scanner.docs.pdf.R;

/**
 * Data binding of item_editing_button, one editing button: its icon, its label and the root. The
 * layout has no variables; the pdf module's DataBinderMapperImpl builds it from the mapped views
 * (0 the root, 1 the icon, 2 the label).
 */
public class ItemEditingButtonBinding extends ViewDataBinding {
    /** The ids of the mapped views and their index in the bindings array (0 is the root). */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.editingButtonIcon, 1);
        viewsWithIds.put(R.id.editingButtonLabel, 2);
    }

    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final ConstraintLayout rootLayout;

    /** Set to -1 by the mapper so that the first pass runs; nothing in this layout is bound. */
    public long dirtyFlags = -1L;

    public ItemEditingButtonBinding(View root, AppCompatImageView icon, AppCompatTextView label,
            ConstraintLayout rootLayout, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.label = label;
        this.rootLayout = rootLayout;
    }

    /** ViewDataBinding's view mapping, for the mapper (which is no binding itself). */
    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(component, root, numBindings, includes, viewsWithIds);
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
