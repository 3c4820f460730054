/*
 * Supplies the data-binding framework with this module's layout lookups. `collectDependencies`
 * adds the base-adapters mapper, so the framework also consults that mapper. `getLayoutId`
 * resolves names through `ActivityRazorPayBinding.idMap`. Because `emptyIdMap` holds no entries,
 * both `getDataBinder` overloads return null for every id.
 */
package mironor.scanner.docs.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import binding.ActivityRazorPayBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Created with capacity 0 and never filled, so `get(i)` returns the default 0 for any key.
     */
    public static final SparseIntArray emptyIdMap = new SparseIntArray(0);

    @Override
    public final List collectDependencies() {
        // A one-element list.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int i) {
        // `emptyIdMap.get(i)` is 0, so the first test passes and null is returned. The exception
        // is reached only for an id mapped to a positive value whose view has no tag.
        if (emptyIdMap.get(i) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] viewArr, int i) {
        // Returns early on an empty array, so `viewArr[0]` below is never read out of bounds.
        if (viewArr.length == 0) {
            return null;
        }
        if (emptyIdMap.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String identifier) {
        Integer valueOf;
        // The lookup result is assigned inside the condition. A null identifier, or a name absent
        // from `idMap`, yields 0.
        if (identifier == null || (valueOf = ActivityRazorPayBinding.idMap.get(identifier)) == null) {
            return 0;
        }
        return valueOf.intValue();
    }

    /** The BR ids' names, as the data-binding compiler writes them; 0 is "_all". */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
