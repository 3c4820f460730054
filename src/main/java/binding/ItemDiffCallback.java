/*
 * Lets DiffUtil compare list items through two supplied functions. areItemsSame decides whether
 * two entries are the same item, and areContentsSame, asked only for such pairs, decides whether
 * that item must be rebound.
 */
package binding;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.functions.Function2;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    public final Function2 areContentsSame;
    public final Function2 areItemsSame;

    public ItemDiffCallback(Function2 areItemsSame, Function2 areContentsSame) {
        this.areItemsSame = areItemsSame;
        this.areContentsSame = areContentsSame;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Each function must return a Boolean; a null result fails on unboxing.
        return ((Boolean) this.areContentsSame.invoke(oldItem, newItem)).booleanValue();
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((Boolean) this.areItemsSame.invoke(oldItem, newItem)).booleanValue();
    }
}
