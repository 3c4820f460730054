package app.document.actions;

import androidx.recyclerview.widget.D0_2;

/**
 * Called after a dragged row is released and its view has been reset.
 */
public interface ItemClearListener {
    void onItemClear(D0_2 viewHolder);
}
