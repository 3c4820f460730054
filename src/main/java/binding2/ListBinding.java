/*
 * Gives several list-style layouts with different roots one binding type, storing their views in
 * generic View slots and marking the layout with kind. getRoot uses kind to cast the container: 0
 * to RelativeLayout, 1 to 3 to ConstraintLayout, and any other value to NestedScrollView. The
 * container's real type must therefore match its kind, or the cast throws ClassCastException. The
 * getters give kind 4 callers meaningful names for the slots.
 */
package binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {
	
	/**
	 * The typed constructors set this to 1 or 4; the generic constructor sets it to any value the
	 * caller passes.
	 */
	public final int kind;
	public final View message;
	public final ViewGroup container;
	public final View button;
	public final View secondary;
	public final View tertiary;
	public final View quaternary;
	public final View text;
	public final View hint;

	// The views under the names the international plans screen (kind 4) reads them by
	// (PlansInternationalFragment, plans.PlansCallback).
	public View getTitleButton() { return this.button; }
	public View getActionButton() { return this.secondary; }
	public View getImageView() { return this.tertiary; }
	public View getProgressBar() { return this.quaternary; }
	/**
	 * When the kind 4 constructor built this object, hint holds the RecyclerView and message holds
	 * the TextView.
	 */
	public View getList() { return this.hint; }
	public View getFooter() { return this.message; }
	
	@Override
	public View getRoot() {
		switch (kind) {
			case 0: return (RelativeLayout) this.container;
			case 1: return this.asConstraintLayout();
			case 2: return this.asConstraintLayout();
			case 3: return this.asConstraintLayout();
			default: return (NestedScrollView) this.container;
		}
	}
	
	public ListBinding(ConstraintLayout layout0, Button button, ImageView icon, LinearLayout linear, ProgressBar bar, RecyclerView recycle, TextView text1, LinearLayout linear1) {
		this.kind = 1;
		this.container = layout0;
		this.button = button;
		this.tertiary = icon;
		this.secondary = linear;
		this.quaternary = bar;
		this.hint = recycle;
		this.text = text1;
		this.message = linear1;
	}
	
	public ConstraintLayout asConstraintLayout() {
		switch (kind) {
			case 1: return (ConstraintLayout) this.container;
			case 2: return (ConstraintLayout) this.container;
			case 3: return (ConstraintLayout) this.container;
			default: return (ConstraintLayout) this.container;
		}
	}
	
	/**
	 * The kind comes from the caller, who must pick a kind whose cast in getRoot fits layout0. For
	 * example, kind 0 needs a RelativeLayout, and a kind of 7 falls through to the
	 * NestedScrollView branch.
	 */
	public ListBinding(ViewGroup layout0, ViewGroup view1, View view2, View view3, View view4, View view5, View view6, View view7, int i0) {
		this.kind = i0;
		this.container = layout0;
		this.button = view1;
		this.secondary = view2;
		this.tertiary = view3;
		this.quaternary = view4;
		this.text = view5;
		this.hint = view6;
		this.message = view7;
	}
	
	/**
	 * Puts icon2 in text and the TextView in message, so getFooter returns that TextView.
	 */
	public ListBinding(NestedScrollView scroll, Button button, ImageButton imageButton, ImageView icon1, ImageView icon2, ProgressBar bar, RecyclerView recycle, TextView text1) {
		this.kind = 4;
		this.container = scroll;
		this.button = button;
		this.secondary = imageButton;
		this.tertiary = icon1;
		this.text = icon2;
		this.quaternary = bar;
		this.hint = recycle;
		this.message = text1;
	}
}
