/*
 * Holds the views of a preview layout with a ConstraintLayout root, mostly in generic slots. Its
 * one constructor sets kind, so kind is always 3. getRoot and getConstraintRoot both return the
 * same root, and the latter already has the ConstraintLayout type.
 */
package binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class PreviewBinding implements ViewBinding {
	
	public final int kind;
	public final ConstraintLayout root;
	public final ViewGroup container;
	public final View button;
	public final View secondary;
	public final View tertiary;
	public final View quaternary;
	public final ImageView text;
	public final View hint;
	public final View icon;
	public final View actionIcon;
	/**
	 * This field is not final and the constructor leaves it null, so it holds a view only if
	 * outside code assigns one.
	 */
	public View extra;
	public final ViewGroup sidePanel;
	public final ViewGroup listContainer;
	public final TextView subtitleText;
	public final TextView counterText;
	public final TextView titleText;
	
	public ConstraintLayout getConstraintRoot() {
		return root;
	}
	
	@Override
	public View getRoot() {
		return root;
	}
	
	/**
	 * Fills the slots by position: text holds the first ImageView, hint the EditText and
	 * listContainer the RecyclerView. The extra argument does not reach the extra field.
	 */
	public PreviewBinding(ConstraintLayout layout0, ConstraintLayout parent, CardView card, ConstraintLayout layout1, View view1, View view2, ImageView image1, ImageView image2, ImageView image3, ConstraintLayout extra, ConstraintLayout layout, RecyclerView recycler, EditText editText, TextView text1, TextView text2, TextView text3) {
		this.kind = 3;
		this.root = layout0;
		this.container = parent;
		this.button = card;
		this.secondary = layout1;
		this.tertiary = view1;
		this.quaternary = view2;
		this.text = image1;
		this.icon = image2;
		this.actionIcon = image3;
		this.sidePanel = layout;
		this.listContainer = recycler;
		this.hint = editText;
		this.titleText = text1;
		this.subtitleText = text2;
		this.counterText = text3;
	}
}
