/*
 * Single callback that receives the ViewHolder of a row whose state has been cleared.
 */
package app.document.actions;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemClearListener {
    void onItemClear(RecyclerView.ViewHolder viewHolder);
}
