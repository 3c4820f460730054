package app.document.actions;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when a page tile's drag handle is touched, so that the screen's ItemTouchHelper starts the
 * drag (DocumentActivity implements it; PageAdapter holds it).
 */
public interface DragStartListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
