/*
 * Supplies the data-binding mapper for a module whose lookup table is empty, so neither
 * getDataBinder overload ever builds a binding and both return null. getLayoutId still translates
 * a tag string through LayoutIdLookup.idByTag, and collectDependencies names two further mappers
 * to consult.
 */
package mironor.scanner.docs.mironor_ai;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lookup.LayoutIdLookup;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  // This module declares no bound layouts, so the lookup stays empty.
  public static final SparseIntArray viewIdToIndex = new SparseIntArray(0);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View[] views, int layoutId) {
    if (views.length == 0) {
      return null;
    }
    if (viewIdToIndex.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, android.view.View view, int layoutId) {
    if (viewIdToIndex.get(layoutId) > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String key) {
    // A null key and an unknown tag both end in 0, so callers cannot tell the two cases apart.
    if (key == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.idByTag.get(key);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final List collectDependencies() {
    ArrayList list = new ArrayList(2);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new mironor.scanner.docs.core.DataBinderMapperImpl());
    return list;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No layout here binds a variable: its BR holds only _all (0).
    return localId == 0 ? "_all" : null;
  }
}
