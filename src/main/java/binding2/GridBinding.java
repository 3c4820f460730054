package binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Grid of corner and center icons over a FrameLayout root.
 */
public final class GridBinding implements ViewBinding {
	
	public final FrameLayout root;
	public final ImageView topLeftIcon;
	public final ImageView topRightIcon;
	public final ImageView bottomRightIcon;
	public final ImageView bottomLeftIcon;
	public final ImageView centerIcon;
	public final ImageView badge;
	public final ImageView overlayIcon;
	public final View divider;
	public final RelativeLayout panel;
	public final FrameLayout frame;
	
	@Override
	public View getRoot() {
		return root;
	}
	
	/**
	 * image3 is bottomLeftIcon and image4 is bottomRightIcon, even though bottomRightIcon is
	 * declared first. image5, which follows view, is the center icon.
	 */
	public GridBinding(FrameLayout layout0, ImageView image1, ImageView image2, ImageView image3, ImageView image4, View view, ImageView image5, RelativeLayout layout, FrameLayout frame, ImageView image6, ImageView image7) {
		this.root = layout0;
		this.topLeftIcon = image1;
		this.topRightIcon = image2;
		this.bottomLeftIcon = image3;
		this.bottomRightIcon = image4;
		this.divider = view;
		this.centerIcon = image5;
		this.panel = layout;
		this.frame = frame;
		this.badge = image6;
		this.overlayIcon = image7;
	}
}
