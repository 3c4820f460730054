package app.signature;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
  public final RecentItemsAdapter adapter;
  public final ViewDataBinding binding;

  /**
   * Reuses an attached binding or builds one from the layout tag. A non-String tag, or one mapping
   * to layout 0, throws IllegalArgumentException.
   */
  public BindingViewHolder(RecentItemsAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
    ViewDataBinding viewBinding = ViewDataBinding.getBinding(itemView);
    if (viewBinding == null) {
      Object tag = itemView.getTag();
      if (!(tag instanceof String)) {
        throw new IllegalArgumentException("View is not a binding layout");
      }
      String layoutTag = (String) tag;
      MergedDataBinderMapper mergedMapper = androidx.databinding.g_2.a;
      int layoutId = mergedMapper.d(layoutTag);
      if (layoutId == 0) {
        throw new IllegalArgumentException(com.google.firebase.crashlytics.internal.model.a_2.k("View is not a binding layout. Tag: ",
            tag));
      }
      viewBinding = mergedMapper.b(itemView, layoutId);
    }
    Intrinsics.checkNotNull(viewBinding);
    this.binding = viewBinding;
  }

}
