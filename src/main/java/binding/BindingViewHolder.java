/*
 * Keeps a row's data binding and uses the binding's root view as the holder's item view, so
 * RecyclerView recycles the two together.
 */
package binding;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_DEFAULT = 0;
    public final ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
