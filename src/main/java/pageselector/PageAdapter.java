/*
 * Shows a document's pages as a reorderable grid or list with check boxes and page numbers. Rows
 * bind from the document's entry list, which is the single source for count, order, checked state
 * and the selected-page list. Dragging calls onItemSelected, onItemMove for each step and
 * onItemClear on release; onItemClear renumbers every entry's sequence in list order and saves the
 * new order through the listener's activity. The document, context and item listener must be
 * assigned before use, or the getters throw.
 */
package pageselector;

import app.document.actions.DragTouchListener;
import app.document.actions.ItemClearListener;
import app.document.actions.ItemMoveListener;
import app.folder.cache.CachedFolder;
import app.folder.cache.FileEntry;
import app.search.filter.ItemClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.ui.pdftools.common.pageselector.SelectPageActivity;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

public final class PageAdapter extends RecyclerView.Adapter implements ItemMoveListener {
    public boolean selectable;
    public Context context;
    /**
     * When true, each row shows its selector icon; otherwise the icon is hidden.
     */
    public boolean selectionMode;
    /**
     * Must be set before the adapter is attached, since the item count and every bind read it
     * through getDocument.
     */
    public CachedFolder document;
    public ItemListener itemListener;
    public ItemClearListener itemClearListener;

    public final CachedFolder getDocument() {
        CachedFolder cachedFolder = this.document;
        if (cachedFolder != null) {
            return cachedFolder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("document");
        throw null;
    }

    /**
     * Shows the row's overlay while it is being dragged; onItemClear hides it again.
     */
    @Override
    public final void onItemSelected(RecyclerView.ViewHolder viewHolder) {
        ((PageViewHolder) viewHolder).overlay.setVisibility(0);
    }

    @Override
    public final void onItemMove(int fromPosition, int toPosition) {
        // Moves one entry by adjacent swaps so the others shift by one; e.g. 1 to 4 swaps (1,2),
        // (2,3), (3,4), and 4 to 1 swaps (4,3), (3,2), (2,1). Equal positions skip both loops.
        if (fromPosition < toPosition) {
            int position = fromPosition;
            while (true) {
                Collections.swap(getDocument().entries, position, position + 1);
                if (position == toPosition - 1) {
                    break;
                } else {
                    position++;
                }
            }
        } else if (toPosition + 1 <= fromPosition) {
            int position = fromPosition;
            while (true) {
                Collections.swap(getDocument().entries, position, position - 1);
                if (position == toPosition + 1) {
                    break;
                } else {
                    position--;
                }
            }
        }
        // Only the moved row is animated; sequences are not renumbered until the drag ends.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public final void onItemClear(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        PageViewHolder pageViewHolder = (PageViewHolder) viewHolder;
        // 8 is View.GONE, ending the drag highlight shown by onItemSelected.
        pageViewHolder.overlay.setVisibility(8);
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        String string = context.getString(R.string.toast_scan_moved);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.toast_scan_moved)");
        // The toast text replaces the literal "10" in the string with the 1-based drop position,
        // e.g. position 2 shows as 3; the 1 is LENGTH_LONG.
        Toast.makeText(context, kotlin.text.StringsKt.replace(string, "10", String.valueOf(pageViewHolder.getLayoutPosition() + 1), false), 1).show();
        // Sequences become 0 to n-1 in current list order, which the bind step shows as 1 to n.
        int sequence = 0;
        for (FileEntry entry : getDocument().entries) {
            entry.file.setSequence(Integer.valueOf(sequence));
            sequence++;
        }
        ItemListener itemListener = this.itemListener;
        if (itemListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemListener");
            throw null;
        }
        ArrayList pages = getDocument().entries;
        Intrinsics.checkNotNullParameter(pages, "pages");
        SelectPageActivity activity = itemListener.activity;
        // The order save runs on the IO dispatcher in the activity's lifecycle scope and gets the
        // live entry list rather than a copy.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SavePageOrderTask(activity, pages, null));
    }

    /**
     * Returns a new list of the checked entries in document order; it is empty, never null, when
     * nothing is checked.
     */
    public final ArrayList getSelectedPages() {
        ArrayList arrayList = new ArrayList<>();
        for (FileEntry entry : getDocument().entries) {
            if (entry.checked) {
                arrayList.add(entry);
            }
        }
        return arrayList;
    }

    @Override
    public final int getItemCount() {
        return getDocument().entries.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PageViewHolder pageViewHolder = (PageViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(pageViewHolder, "viewHolder");
        Integer sequence = getDocument().entries.get(position).file.getSequence();
        // A null sequence prints as the text "null", because String.valueOf receives a null
        // object.
        String valueOf = String.valueOf(sequence != null ? Integer.valueOf(sequence.intValue() + 1) : null);
        pageViewHolder.numberText.setText(valueOf);
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // Thumbnails load at a fixed 200 by 300 size and bypass the memory cache, so a page
        // redrawn after editing is not shown from a stale cached bitmap.
        com.bumptech.glide.Glide.with(context)
                .load(getDocument().entries.get(position).getPath()).override(200, 300).skipMemoryCache(true).centerCrop().into(pageViewHolder.folderImage);
        boolean selectionMode = this.selectionMode;
        ImageView imageView2 = pageViewHolder.selectorIcon;
        if (selectionMode) {
            imageView2.setVisibility(0);
        } else {
            imageView2.setVisibility(8);
        }
        // Holders are reused, so the drag overlay is reset on every bind.
        pageViewHolder.overlay.setVisibility(8);
        // The icon is always set from the checked flag, even when hidden, so it is correct once
        // selection mode turns on.
        if (getDocument().entries.get(position).checked) {
            Context context2 = this.context;
            if (context2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            imageView2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context2, R.drawable.ic_checked));
        } else {
            Context context3 = this.context;
            if (context3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            imageView2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context3, R.drawable.ic_box));
        }
        // Listeners are replaced on each bind so they carry this row's position.
        pageViewHolder.rlFolder.setOnClickListener(new ItemClickListener(this, position, 13));
        pageViewHolder.rlFolder.setOnTouchListener(new DragTouchListener(this, pageViewHolder, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // Inflating with the parent but without attaching gives correct layout params while
        // leaving attachment to the RecyclerView.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.items_select_page, viewGroup, false);
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "viewGroup.context");
        // The context is captured here, so binding and drag callbacks rely on at least one holder
        // having been created.
        this.context = context;
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new PageViewHolder(inflate);
    }
}
