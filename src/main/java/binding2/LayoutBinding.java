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
	/**
	 * The my-designs list's names (kind 1, ActionHandler): its "no designs" layout (llNoDocs,
	 * in quaternary) and its card list (rvCards, in button).
	 */
	public View getEmptyView() {
		return this.quaternary;
	}

	public View getRecyclerView() {
		return this.button;
	}

	/**
	 * The home video sheet's binding (MultiModeBottomSheet, kind 1): its close button, in button,
	 * and its RelativeLayout root.
	 */
	public LayoutBinding(int kind, View button, ViewGroup container) {
		this.kind = kind;
		this.container = container;
		this.button = button;
		this.secondary = null;
		this.tertiary = null;
		this.quaternary = null;
	}

	/**
	 * The renew-warning sheet's names (MultiModeBottomSheet, kind 4): its image (quaternary), its
	 * cancel button (secondary) and its continue button (tertiary).
	 */
	public View getImageView() {
		return this.quaternary;
	}

	public View getFirstButton() {
		return this.secondary;
	}

	public View getLastButton() {
		return this.tertiary;
	}

	public ConstraintLayout asConstraintLayout() {
		switch (kind) {
			case 0: return (ConstraintLayout) this.container;
			case 2: return (ConstraintLayout) this.container;
			case 3: return (ConstraintLayout) this.container;
			default: return (ConstraintLayout) this.container;
		}
	}
}
