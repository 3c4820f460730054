package binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The root's layout type depends on kind, and getRoot casts container to match it.
 */
public final class LayoutBinding implements ViewBinding {
	
	public final int kind;
	public final ViewGroup container;
	public final View button;
	public final View secondary;
	public final View tertiary;
	public final View quaternary;
	
	/**
	 * i0 must agree with the runtime type of layout0. Otherwise getRoot throws ClassCastException.
	 */
	public LayoutBinding(ViewGroup layout0, Button button, View view1, View view2, View view3, int i0) {
		this.kind = i0;
		this.container = layout0;
		// The Button goes into secondary and view2 goes into button, so the field names do not
		// follow the parameter order.
		this.secondary = button;
		this.quaternary = view1;
		this.button = view2;
		this.tertiary = view3;
	}
	
	@Override
	public View getRoot() {
		// kinds 0, 2 and 3 use a ConstraintLayout, kind 1 uses a RelativeLayout, and any other
		// kind uses a LinearLayout.
		switch (kind) {
			case 0: return this.asConstraintLayout();
			case 1: return (RelativeLayout) this.container;
			case 2: return this.asConstraintLayout();
			case 3: return this.asConstraintLayout();
			default: return (LinearLayout) this.container;
		}
	}
	
	/**
	 * Always kind 4, so getRoot returns the container as a LinearLayout.
	 */
	public LayoutBinding(LinearLayout layout0, LinearLayout linear, Button button, Button button2, ImageView image) {
		this.kind = 4;
		this.container = layout0;
		this.button = linear;
		this.secondary = button;
		this.tertiary = button2;
		this.quaternary = image;
	}
	
	/**
	 * Every branch casts to ConstraintLayout. Call this only when container really is one, meaning
	 * kind 0, 2 or 3.
	 */
	public ConstraintLayout asConstraintLayout() {
		switch (kind) {
			case 0: return (ConstraintLayout) this.container;
			case 2: return (ConstraintLayout) this.container;
			case 3: return (ConstraintLayout) this.container;
			default: return (ConstraintLayout) this.container;
		}
	}
}
