/*
 * RecyclerView holder that keeps the adapter that created it and the item view's data-binding
 * object. A binding already attached to the view is reused; otherwise the view's String tag is
 * used to bind it, so binding can be read as soon as the constructor returns.
 */
package app.signature;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.MergedDataBinderMapper;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
  public final RecentItemsAdapter adapter;
  public final ViewDataBinding binding;

  public BindingViewHolder(RecentItemsAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    ViewDataBinding viewBinding = androidx.databinding.DataBindingUtil.getBinding(itemView);
    if (viewBinding == null) {
      Object tag = itemView.getTag();
      // A view whose tag is not a String cannot be bound, so it is rejected before binding is
      // tried.
      if (!(tag instanceof String)) {
        throw new IllegalArgumentException("View is not a binding layout");
      }
      // DataBindingUtil's mapper turns the layout tag into the layout's binding; a tag that no
      // layout has throws IllegalArgumentException.
      viewBinding = androidx.databinding.DataBindingUtil.bind(itemView);
    }
    // Keeps the final binding field non-null; a null result fails here rather than later in
    // onBindViewHolder.
    Intrinsics.checkNotNull(viewBinding);
    this.binding = viewBinding;
  }

}
