/*
 * Data-binding mapper for the scanner module, which registers no layouts of its own. Its layout
 * map is empty, so both getDataBinder forms return null and getLayoutId returns 0, while
 * collectDependencies points at the library's base-adapters mapper.
 */
package mironor.scanner.docs.scanner;

import app.docs.callbacks.StateCache;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Created with capacity 0 and never filled, so every get returns 0.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The base-adapters mapper is the only dependency listed.
        ArrayList<DataBinderMapper> arrList = new ArrayList<>(1);
        arrList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // With the map empty, this check fails and both getDataBinder forms return null.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null at once; a non-empty one also ends in null, because the
        // empty map makes the tag check unreachable.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // This mapper has no layouts, so every tag maps to 0, which means no layout.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // This module binds no variables: its BR holds only _all (0).
        return localId == 0 ? "_all" : null;
    }
}
