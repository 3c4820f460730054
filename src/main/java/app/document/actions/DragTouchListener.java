/*
 * Touch listener shared by two page grids and chosen by mode: 0 serves this package's PageAdapter,
 * and any other value serves pageselector.PageAdapter. On a press while the adapter allows
 * selection, it hands the tile's view holder to that adapter's listener, either
 * dragStartListener.onStartDrag or itemClearListener.onItemClear. Whenever it returns, it returns
 * false, so the touch still reaches the view's click and long-click handlers.
 */
package app.document.actions;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public final class DragTouchListener implements View.OnTouchListener {
    public final RecyclerView.Adapter adapter;
    public final int mode;
    public final RecyclerView.ViewHolder viewHolder;

    /**
     * mode must match the adapter and holder types given, or the casts in onTouch throw
     * ClassCastException.
     */
    public DragTouchListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder viewHolder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int mode = this.mode;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        RecyclerView.Adapter adapter = this.adapter;
        switch (mode) {
            case 0:
                PageAdapter pageAdapter = (PageAdapter) adapter;
                PageViewHolder pageViewHolder = (PageViewHolder) viewHolder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageViewHolder, "$viewHolder");
                // Action 0 is MotionEvent.ACTION_DOWN; moves and lifts fall through without
                // effect.
                if (motionEvent.getAction() == 0 && pageAdapter.selectionEnabled) {
                    DragStartListener dragStartListener = pageAdapter.dragStartListener;
                    if (dragStartListener != null) {
                        dragStartListener.onStartDrag(pageViewHolder);
                        break;
                    } else {
                        // An unset listener throws here instead of being skipped.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("startDragListener");
                        throw null;
                    }
                }
                break;
            default:
                // Any mode other than 0 lands here, for example mode 1.
                pageselector.PageAdapter reorderAdapter = (pageselector.PageAdapter) adapter;
                pageselector.PageViewHolder reorderViewHolder = (pageselector.PageViewHolder) viewHolder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reorderAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reorderViewHolder, "$viewHolder");
                if (motionEvent.getAction() == 0 && reorderAdapter.selectable) {
                    ItemClearListener dragStartListener2 = reorderAdapter.itemClearListener;
                    if (dragStartListener2 != null) {
                        dragStartListener2.onItemClear(reorderViewHolder);
                        break;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("startDragListener");
                        throw null;
                    }
                }
                break;
        }
        // Returning false leaves the event unconsumed, so click and long-click listeners on the
        // same view still fire.
        return false;
    }
}
