/*
 * RecyclerView adapter for the pages of one CachedFolder, showing each entry's thumbnail, page
 * number and check icon. The document field must be assigned before the list counts or binds, or
 * an uninitialized-property error is thrown; context is filled in by onCreateViewHolder. Each
 * bound tile gets three listeners that call back into this adapter: a click reaches invoke, which
 * toggles the check or opens the page, a long click goes to PageLongClickListener, and a press
 * goes to DragTouchListener. onItemMove reorders entries during a drag, and onItemClear renumbers
 * them and launches ScanSequenceUpdateAction to save the order.
 */
package app.document.actions;

import mironor.scanner.docs.pdf.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import app.folder.cache.CachedFolder;
import app.folder.cache.FileEntry;
import app.document.actions.IndexedClickListener;
import model.Document;

public final class PageAdapter extends RecyclerView.Adapter implements ItemMoveListener, kotlin.jvm.functions.Function1<Object, Object> {

	/**
	 * Cast to ActivityItemListener when a page is opened or long-clicked, so it must be of that
	 * type.
	 */
	public ItemListener itemListener;
	/**
	 * Read by DragTouchListener on a press; a null value there throws.
	 */
	public DragStartListener dragStartListener;
	/**
	 * Taken from the parent in onCreateViewHolder, so it stays null until the first holder is
	 * made.
	 */
	public Context context;
	public CachedFolder document;

	/**
	 * Drives the selector icon's visibility in onBindViewHolder and decides whether a click
	 * toggles a check or opens the page.
	 */
	public boolean showSelectionIcon;
	/**
	 * Gates the start of a drag in DragTouchListener.
	 */
	public boolean selectionEnabled;
	// Whether the select-all toggle of the screen's menu currently has every page checked.
	public boolean isAllSelected;

	// The screen's selection mode is the check icons being shown (Kotlin reads it as
	// isSelectionMode).
	public final boolean isSelectionMode() {
		return this.showSelectionIcon;
	}

	/**
	 * Only stores the flag; tiles already bound keep their icon until they are rebound.
	 */
	public final void setSelectionMode(boolean selectionMode) {
		this.showSelectionIcon = selectionMode;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
		// Inflated with attachToRoot false, because RecyclerView attaches the view itself.
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.holder_item_page, viewGroup, false);
		Context context = viewGroup.getContext();
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "viewGroup.context");
		this.context = context;
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "view");
		return new PageViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		PageViewHolder pageViewHolder = (PageViewHolder) holder;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageViewHolder, "viewHolder");
		CachedFolder document = this.document;
		if (document == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("document");
			throw null;
		}
		ArrayList entries = document.entries;
		// The sequence is stored zero-based and shown one-based, so sequence 0 shows as "1".
		Integer sequence = ((FileEntry) entries.get(position)).file.getSequence();
		pageViewHolder.pageNumber.setText(String.valueOf(sequence != null ? Integer.valueOf(sequence.intValue() + 1) : null));
		Context context = this.context;
		if (context == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
			throw null;
		}
		// Thumbnails are decoded at 200 by 300 and cached with the folder's modification date as
		// signature, so a changed date forces a reload. With no date, a new Date is used on each
		// bind, so the cache key changes every time.
		Date modiDate;
		((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
				.load(((FileEntry) entries.get(position)).getPath()).override(200, 300))
				.signature(new com.bumptech.glide.signature.ObjectKey((modiDate = document.folder.getModiDate()) == null ? new Date() : modiDate))).centerCrop()).into(pageViewHolder.folderImage);
		ImageView selectorIcon = pageViewHolder.selectorIcon;
		// Visibility 0 is VISIBLE and 8 is GONE.
		if (this.showSelectionIcon) {
			selectorIcon.setVisibility(0);
		} else {
			selectorIcon.setVisibility(8);
		}
		// The drag overlay is hidden on every bind, because a recycled holder may still show it
		// from onItemSelected.
		pageViewHolder.overlayView.setVisibility(8);
		if (((FileEntry) entries.get(position)).checked) {
			Context checkedContext = this.context;
			if (checkedContext == null) {
				kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
				throw null;
			}
			selectorIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(checkedContext, R.drawable.ic_checked_circle));
		} else {
			Context uncheckedContext = this.context;
			if (uncheckedContext == null) {
				kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
				throw null;
			}
			selectorIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(uncheckedContext, R.drawable.ic_unchecked));
		}
		View folderLayout = pageViewHolder.folderLayout;
		// Listeners are rebuilt on each bind with the current position. notifyItemMoved does not
		// rebind, so a tile moved by onItemMove keeps its old position here until it is bound
		// again.
		folderLayout.setOnLongClickListener(new PageLongClickListener(this, position));
		folderLayout.setOnClickListener(new IndexedClickListener(this, position, 11));
		// Mode 0 selects this adapter's branch in DragTouchListener.
		folderLayout.setOnTouchListener(new DragTouchListener(this, pageViewHolder, 0));
	}

	/**
	 * A page tile's click (IndexedClickListener): in selection mode the page's check flips and the
	 * tile is redrawn; otherwise the page opens in the page screen at its position, through the
	 * screen's page launcher (the document reloads when that screen returns RESULT_OK).
	 */
	@Override
	public final Object invoke(Object tilePosition) {
		// The argument arrives boxed as an Integer; any other type throws ClassCastException.
		int position = (Integer) tilePosition;
		FileEntry page = this.document.entries.get(position);
		if (this.showSelectionIcon) {
			page.checked = !page.checked;
			notifyItemChanged(position);
		} else {
			mironor.scanner.docs.pdf.ui.document.DocumentActivity activity = ((ActivityItemListener) this.itemListener).activity;
			android.content.Intent intent = new android.content.Intent(activity, mironor.scanner.docs.pdf.ui.document.page.PageActivity.class);
			// The folder id is sent widened to long, next to the page index.
			intent.putExtra("DOCUMENT_ID", (long) this.document.folder.getId());
			intent.putExtra("IMAGE_INDEX", position);
			activity.resultLauncherPickPage.launch(intent);
		}
		return kotlin.Unit.INSTANCE;
	}

	@Override
	public int getItemCount() {
		// Throws instead of returning 0 when no document is set, so document must be assigned
		// before RecyclerView asks for the count.
		CachedFolder document = this.document;
		if (document != null) {
			return document.entries.size();
		}
		kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("document");
		throw null;
	}

	/**
	 * Moves one entry by swapping it with each neighbour in turn, so the entries in between shift
	 * by one. From 1 to 4, the swaps (1,2), (2,3) and (3,4) carry the entry to index 4 and move
	 * entries 2 to 4 down to 1 to 3. From 4 to 1, last is 2 and the swaps run (4,3), (3,2), (2,1).
	 * When both positions are equal no swap is made, but the move is still notified.
	 */
	@Override
	public void onItemMove(int fromPosition, int toPosition)
	{
		CachedFolder document = this.document;
		if (fromPosition < toPosition) {
			int index = fromPosition;
			while (index < toPosition) {
				if (document == null) {
					kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("document");
					throw null;
				}
				Collections.swap(document.entries, index, index + 1);
				index++;
			}
		} else {
			int last = toPosition + 1;
			if (last <= fromPosition) {
				int index = fromPosition;
				while (true) {
					if (document == null) {
						kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("document");
						throw null;
					}
					Collections.swap(document.entries, index, index - 1);
					if (index == last) {
						break;
					} else {
						index--;
					}
				}
			}
		}
		// notifyItemMoved animates the move without rebinding, so the shown page numbers stay as
		// they were. onItemClear later renumbers the pages and saves the new sequence.
		notifyItemMoved(fromPosition, toPosition);
	}

	/**
	 * Shows the overlay on the tile being dragged; onItemClear and onBindViewHolder hide it again.
	 */
	@Override
	public void onItemSelected(RecyclerView.ViewHolder viewHolder) {
		((PageViewHolder) viewHolder).overlayView.setVisibility(0);
	}

	@Override
	public void onItemClear(RecyclerView.ViewHolder viewHolder) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
		PageViewHolder pageViewHolder = (PageViewHolder) viewHolder;
		pageViewHolder.overlayView.setVisibility(8);
		Context context = this.context;
		if (context == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
			throw null;
		}
		String string = context.getString(R.string.toast_scan_moved);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.toast_scan_moved)");
		// The "10" in the toast text is replaced with the dragged tile's one-based layout
		// position, so layout position 2 makes it read "3". Duration 1 is Toast.LENGTH_LONG.
		Toast.makeText(context, kotlin.text.StringsKt.replace(string, "10", String.valueOf(pageViewHolder.getLayoutPosition() + 1), false), 1).show();
		CachedFolder document = this.document;
		if (document == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("document");
			throw null;
		}

		// Renumber the pages in their new order, then save it.
		int sequence = 0;
		for (FileEntry page : document.entries) {
			int next = sequence + 1;
			page.file.setSequence(Integer.valueOf(sequence));
			sequence = next;
		}
		// The save runs on the main dispatcher in GlobalScope, so it is not tied to the screen's
		// lifecycle; ScanSequenceUpdateAction receives this adapter.
		kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScanSequenceUpdateAction(this, null));
	}

	/**
	 * Sets every entry's check and redraws the whole list; isAllSelected is left unchanged here.
	 */
	public final void selectAll(boolean selected) {
		CachedFolder document = this.document;
		if (document != null) {
			for (FileEntry page : document.entries) {
				page.checked = selected;
			}
			notifyDataSetChanged();
			return;
		}
		kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("document");
		throw null;
	}

	/** The shared callbacks' name (lambdas.SharedCallbacks) for the checked pages. */
	public final ArrayList<FileEntry> selectedItems() {
		return getSelectedPages();
	}

	/**
	 * Builds a new list in the current entry order; it is empty when nothing is checked.
	 */
	public final ArrayList<FileEntry> getSelectedPages() {
		ArrayList<FileEntry> selectedPages = new ArrayList<>();
		CachedFolder document = this.document;
		if (document == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("document");
			throw null;
		}
		for (FileEntry page : document.entries) {
			if (page.checked) {
				selectedPages.add(page);
			}
		}
		return selectedPages;
	}

	/**
	 * Unlike selectAll, this sends no notification, so visible check icons stay as drawn until the
	 * caller refreshes the list.
	 */
	public final void clearSelection() {
		CachedFolder document = this.document;
		if (document != null) {
			for (FileEntry page : document.entries) {
				page.checked = false;
			}
			return;
		}
		kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("document");
		throw null;
	}
}
