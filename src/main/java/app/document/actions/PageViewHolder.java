/*
 * Caches the child views of one page tile from holder_item_page: the clickable layout, thumbnail,
 * page number, selector icon and drag overlay. Each lookup is checked right away, so a layout
 * missing any of these ids throws while the holder is built rather than during binding. A view of
 * another type makes its cast throw ClassCastException.
 */
package app.document.actions;

import mironor.scanner.docs.pdf.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PageViewHolder extends RecyclerView.ViewHolder {

	public final TextView pageNumber;
	public final RelativeLayout folderLayout;
	public final ImageView selectorIcon;
	public final ImageView folderImage;
	public final View overlayView;

	public PageViewHolder(View view) {
		super(view);
		View layoutView = view.findViewById(R.id.rl_folder);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutView, "view.findViewById(R.id.rl_folder)");
		this.folderLayout = (RelativeLayout) layoutView;
		View imageView = view.findViewById(R.id.folder_image);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "view.findViewById(R.id.folder_image)");
		this.folderImage = (ImageView) imageView;
		View numberView = view.findViewById(R.id.tvNo);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(numberView, "view.findViewById(R.id.tvNo)");
		this.pageNumber = (TextView) numberView;
		View selectorView = view.findViewById(R.id.iv_selector);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(selectorView, "view.findViewById(R.id.iv_selector)");
		this.selectorIcon = (ImageView) selectorView;
		View overlay = view.findViewById(R.id.viewOverlay);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(overlay, "view.findViewById(R.id.viewOverlay)");
		// The overlay is kept as a plain View, since only its visibility is changed.
		this.overlayView = overlay;
	}
}
