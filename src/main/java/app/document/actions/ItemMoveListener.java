/*
 * Callbacks for reordering list rows: a move between two positions, plus a row's selection and
 * release.
 */
package app.document.actions;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemMoveListener {
    void onItemMove(int from, int to);

    void onItemClear(RecyclerView.ViewHolder item);

    void onItemSelected(RecyclerView.ViewHolder item);
}
