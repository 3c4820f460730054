/*
 * Looks up the tile's outer layout, image and Lottie view once per holder, so each bind can reuse
 * them. Each lookup fails at once if the inflated layout lacks the id, and each cast throws
 * ClassCastException if the view has a different type. TileAdapter sizes the container and fills
 * or wires the thumbnail, while ResultCallback plays animations in animationView.
 */
package app.search.filter;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieAnimationView;

import mironor.scanner.docs.creations.R;

public final class TileViewHolder extends RecyclerView.ViewHolder {

    public final ConstraintLayout container;
    public final ImageView thumbnail;

    public final LottieAnimationView animationView;

    public TileViewHolder(View itemView) {
        super(itemView);
        View containerView = itemView.findViewById(R.id.cl_outer_tile);
        Intrinsics.checkNotNullExpressionValue(containerView, "itemView.findViewById(R.id.cl_outer_tile)");
        this.container = (ConstraintLayout) containerView;
        View thumbnailView = itemView.findViewById(R.id.iv_tile);
        Intrinsics.checkNotNullExpressionValue(thumbnailView, "itemView.findViewById(R.id.iv_tile)");
        this.thumbnail = (ImageView) thumbnailView;
        View lottieView = itemView.findViewById(R.id.lv_tile);
        Intrinsics.checkNotNullExpressionValue(lottieView, "itemView.findViewById(R.id.lv_tile)");
        this.animationView = (LottieAnimationView) lottieView;
    }
}
