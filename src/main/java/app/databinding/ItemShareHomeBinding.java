package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mironor.scanner.docs.pdf.R;

/**
 * Data binding of item_share_home, the home screen's share card. The pdf module's
 * DataBinderMapperImpl maps its seven views (0 the root, 1 the grid, 2 and 4 the cards, 3 and 6
 * their texts, 5 the picture) and keeps only the root. The layout has no variables.
 */
public class ItemShareHomeBinding extends ViewDataBinding {
    /** The ids of the mapped views and their index in the bindings array (0 is the root). */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.shareHomeGrid, 1);
        viewsWithIds.put(R.id.shareHomeFirstCard, 2);
        viewsWithIds.put(R.id.shareHomeFirstText, 3);
        viewsWithIds.put(R.id.shareHomeSecondCard, 4);
        viewsWithIds.put(R.id.shareHomeImage, 5);
        viewsWithIds.put(R.id.shareHomeSecondText, 6);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    /** Set to -1 by the mapper so that the first pass runs; nothing in this layout is bound. */
    public long dirtyFlags = -1L;

    public ItemShareHomeBinding(Object bindingComponent, View root, RelativeLayout rootLayout) {
        super(bindingComponent, root, 0);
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
