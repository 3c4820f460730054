package app.document.actions;

import androidx.recyclerview.widget.D0_2;

/**
 * Drag callbacks: a move reports source and target positions, while select and release pass the
 * item.
 */
public interface ItemMoveListener {
    void onItemMoved(int from, int to);

    void onItemReleased(D0_2 item);

    void onItemSelected(D0_2 item);
}
