/*
 * Data-binding implementation for a settings screen with no bindable expressions. The static table
 * assigns slots 3 to 27 of a 28-slot array to views found by ID. The constructor maps the tree,
 * hands fifteen of those slots to the superclass in its parameter order, clears the layout tags on
 * the ScrollView at slot 0 and the ConstraintLayout at slot 1, and binds one nested layout. A
 * single dirty-flag word, guarded by the object's lock, is set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import common.HomeVideoBinding;
import mironor.scanner.docs.pdf.R;

public final class SettingsBindingImpl extends SettingsBinding  {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        // Slots 0 to 2 get no ID here: the constructor reads slot 0 as the ScrollView root, slot 1
        // as a ConstraintLayout and slot 2 as a nested view.
        SparseIntArray tmpSparseArray;
        tmpSparseArray = new SparseIntArray();
        tmpSparseArray.put(2131363511, 3);
        tmpSparseArray.put(2131363512, 4);
        tmpSparseArray.put(2131364446, 5);
        tmpSparseArray.put(2131364081, 6);
        tmpSparseArray.put(2131362061, 7);
        tmpSparseArray.put(R.id.tv_coin_value, 8);
        tmpSparseArray.put(2131362007, 9);
        tmpSparseArray.put(2131362003, 10);
        tmpSparseArray.put(2131364306, 11);
        tmpSparseArray.put(2131362272, 12);
        tmpSparseArray.put(2131363485, 13);
        tmpSparseArray.put(2131363081, 14);
        tmpSparseArray.put(2131361855, 15);
        tmpSparseArray.put(R.id.btnUpgrade, 16);
        tmpSparseArray.put(2131364456, 17);
        tmpSparseArray.put(2131361989, 18);
        tmpSparseArray.put(2131361990, 19);
        tmpSparseArray.put(2131363565, 20);
        tmpSparseArray.put(R.id.btnRestore, 21);
        tmpSparseArray.put(2131362145, 22);
        tmpSparseArray.put(2131363082, 23);
        tmpSparseArray.put(2131362283, 24);
        tmpSparseArray.put(R.id.pbLoading, 25);
        tmpSparseArray.put(R.id.progress, 26);
        tmpSparseArray.put(R.id.text, 27);
        sViewsWithIds = tmpSparseArray;
    }

    public SettingsBindingImpl(View root) {
        // 28 slots cover indexes 0 through 27, the highest index in the table.
        this(root, ViewDataBinding.mapBindings(null, root, 28, null, sViewsWithIds));
    }

    private SettingsBindingImpl(View root, Object[] bindings) {
        // Several mapped slots (3, 8, 10 to 14, 18, 20, 26 and 27) are not passed on, so those
        // views are located during mapping but kept in no field.
        super(null, root
            , (TextView) bindings[15]
            , (SwitchCompat) bindings[19]
            , (CardView) bindings[9]
            , (Button) bindings[7]
            , (TextView) bindings[22]
            , (Button) bindings[21]
            , (Button) bindings[16]
            , (TextView) bindings[24]
            , (LinearLayout) bindings[23]
            , (RelativeLayout) bindings[25]
            , (TextView) bindings[4]
            , (ScrollView) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[17]
            );

        ((ConstraintLayout) bindings[1]).setTag(null);
        // The included layout is bound once; its binding isn't kept.
        Object includedView = bindings[2];
        // The slot can be null when no view was mapped there, and in that case binding is skipped.
        if (includedView != null) {
            HomeVideoBinding.bind((View) includedView);
        }
        scrollView.setTag(null);
        // Tags the root with this binding after its layout tag has been cleared.
        setRootTag(root);
        invalidateAll();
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
            // Bit 0 is the only flag, since there are no expressions to track separately.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value)  {
        // Accepts any variable ID without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
