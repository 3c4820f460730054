package app.document.actions;

import android.view.View;

import androidx.recyclerview.R$id;
import androidx.recyclerview.widget.D0_2;
import androidx.recyclerview.widget.J_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;
import app.ui.view.ViewCompat;
import viewcompat.ViewCompatApi21;

/**
 * Drag-to-reorder callback for document rows. The listener is told when a drag ends.
 */
public final class DocumentDragTouchCallback extends J_2 {
    public final ItemMoveListener listener;

    public DocumentDragTouchCallback(ItemMoveListener itemMoveListener) {
        a = -1;
        this.listener = itemMoveListener;
    }

    @Override
    public final void a(RecyclerView recyclerView, D0_2 viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View view = viewHolder.itemView;
        int previousElevationId = R$id.item_touch_helper_previous_elevation;
        Object tag = view.getTag(previousElevationId);
        if (tag instanceof Float) {
            float floatValue = (Float) tag;
            WeakHashMap keyedTagCache = ViewCompat.keyedTagCache;
            ViewCompatApi21.setElevation(view, floatValue);
        }
        view.setTag(previousElevationId, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        this.listener.onItemClear(viewHolder);
    }

    @Override
    public final int d(RecyclerView recyclerView, D0_2 viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // drag in all four directions, no swipe
        return 983055;
    }
}
