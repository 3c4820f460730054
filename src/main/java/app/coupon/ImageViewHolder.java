/*
 * Holder whose whole item view is the image. The constructor casts it, so any other view type
 * throws ClassCastException.
 */
package app.coupon;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;

    public ImageViewHolder(View view) {
        super(view);
        this.imageView = (ImageView) view;
    }
}
