/*
 * Holds the views of one frame layout so callers can reach them as fields, and getRoot hands back
 * the outer FrameLayout. Every field is final and set once in the constructor.
 */
package binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
	
	public final FrameLayout root;
	public final ImageView primaryIcon;
	public final ImageView secondaryIcon;
	public final ImageView badge;
	public final ImageView overlayIcon;
	public final View divider;
	public final RelativeLayout panel;
	public final FrameLayout frame;
	public final TextView label;
	
	@Override
	public View getRoot() {
		return root;
	}
	
	/**
	 * Arguments arrive in a different order from the fields: the two ImageViews after the TextView
	 * become badge and overlayIcon.
	 */
	public FrameBinding(FrameLayout layout0, ImageView image1, ImageView image2, View view, RelativeLayout layout, FrameLayout frame, TextView text, ImageView image3, ImageView image4) {
		this.root = layout0;
		this.primaryIcon = image1;
		this.secondaryIcon = image2;
		this.divider = view;
		this.panel = layout;
		this.frame = frame;
		this.label = text;
		this.badge = image3;
		this.overlayIcon = image4;
	}
}
