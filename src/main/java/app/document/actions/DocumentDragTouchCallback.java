/*
 * Lets the user reorder pages by dragging, turning ItemTouchHelper events into calls on an
 * ItemMoveListener. A pick-up reports the held row, each step over another row reports the two
 * adapter positions, and the release reports the row once its look has been reset.
 */
package app.document.actions;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewCompat;

public final class DocumentDragTouchCallback extends ItemTouchHelper.Callback {
    public final ItemMoveListener listener;

    public DocumentDragTouchCallback(ItemMoveListener itemMoveListener) {
        this.listener = itemMoveListener;
    }

    /**
     * Undoes the lift effect. The elevation ItemTouchHelper stored under its previous-elevation
     * tag is restored if it is a Float. The tag is then cleared so a later drag stores a fresh
     * value, and translation is zeroed before the listener hears of the release.
     */
    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View view = viewHolder.itemView;
        int previousElevationId = androidx.recyclerview.R.id.item_touch_helper_previous_elevation;
        Object tag = view.getTag(previousElevationId);
        if (tag instanceof Float) {
            float floatValue = (Float) tag;
            ViewCompat.setElevation(view, floatValue);
        }
        view.setTag(previousElevationId, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        this.listener.onItemClear(viewHolder);
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // drag in all four directions, no swipe
        return 983055;
    }

    /**
     * Always accepts the move. A holder with no adapter position, as during a pending layout,
     * reports RecyclerView.NO_POSITION (-1), and the listener receives that value unchanged.
     */
    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        this.listener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The row picked up for a drag is shown as selected until clearView releases it.
        if (viewHolder != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            this.listener.onItemSelected(viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // No swipe directions are given in getMovementFlags.
    }
}
