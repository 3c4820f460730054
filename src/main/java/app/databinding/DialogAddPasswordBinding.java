package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import mironor.scanner.docs.pdf.R;

/**
 * Data binding of dialog_add_password, the password dialog of a PDF: the password and its
 * confirmation. The layout has no variables; the pdf module's DataBinderMapperImpl builds it from
 * the view.
 */
public class DialogAddPasswordBinding extends ViewDataBinding {
    /** The ids of the mapped views and their index in the bindings array (0 is the root). */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.passwordInput, 1);
        viewsWithIds.put(R.id.confirmPasswordInput, 2);
    }

    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final EditText confirmPasswordInput;

    private long dirtyFlags = -1L;

    public DialogAddPasswordBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewsWithIds));
    }

    private DialogAddPasswordBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.passwordInput = (EditText) bindings[1];
        this.confirmPasswordInput = (EditText) bindings[2];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
