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
	public final ImageView bottomLeftCropIcon;
	public final ImageView bottomRightCropIcon;
	public final ImageView ivRotateImage;
	public final ImageView ivCrossLogo;
	public final ImageView sbvImage;
	public final ImageView topLeftCropIcon;
	public final ImageView topRightCropIcon;
	public final View layerSbvImage;
	public final RelativeLayout sbvImageContainer;
	public final FrameLayout frame;
	
	@Override
	public View getRoot() {
		return root;
	}
	
	/**
	 * The views of view_logo_box in the order of their ids: image3 is ivCrossLogo and image4 is
	 * ivRotateImage, even though ivRotateImage is declared first. image5, which follows view, is sbvImage.
	 */
	public GridBinding(FrameLayout layout0, ImageView image1, ImageView image2, ImageView image3, ImageView image4, View view, ImageView image5, RelativeLayout layout, FrameLayout frame, ImageView image6, ImageView image7) {
		this.root = layout0;
		this.bottomLeftCropIcon = image1;
		this.bottomRightCropIcon = image2;
		this.ivCrossLogo = image3;
		this.ivRotateImage = image4;
		this.layerSbvImage = view;
		this.sbvImage = image5;
		this.sbvImageContainer = layout;
		this.frame = frame;
		this.topLeftCropIcon = image6;
		this.topRightCropIcon = image7;
	}
}
