/*
 * Wraps one inflated creation item view for a RecyclerView and looks up its thumbnail ImageView
 * once at construction, so binding code can reuse the field instead of searching the view tree
 * each time.
 */
package app.creations;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mironor.scanner.docs.pdf.R;

public final class CreationViewHolder extends RecyclerView.ViewHolder {
	public final ImageView thumbnail;

	public CreationViewHolder(View itemView) {
		super(itemView);
		this.thumbnail = (ImageView) itemView.findViewById(R.id.img_creation_item);
		TextView textView = (TextView) itemView.findViewById(R.id.textView);
	}
}
