/*
 * Wraps a search screen with a ConstraintLayout root and exposes its toolbar, search field, icons
 * and action button. Two constructors serve two layouts, store the same seven fields and drop the
 * views that have no field.
 */
package binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import mironor.scanner.docs.core.common.NetworkErrorScreen;

public final class SearchBinding implements ViewBinding {
	
	public final ConstraintLayout root;
	public final Button actionButton;
	public final EditText searchField;
	public final ImageView backIcon;
	public final ImageView closeIcon;
	public final ImageView searchIcon;
	public final LinearLayout toolbar;
	/**
	 * overlay, popup and dimmer are not final, and neither constructor sets them, so they stay
	 * null until outside code assigns them.
	 */
	public ViewGroup overlay;
	public ViewGroup popup;
	public View dimmer;
	
	@Override
	public View getRoot() {
		return root;
	}
	
	/**
	 * Built for the layout with an overlay ConstraintLayout, an error screen and a RelativeLayout;
	 * the overlay argument is not copied into the overlay field.
	 */
	public SearchBinding(ConstraintLayout layout0, ConstraintLayout overlay, ImageView back, Button button, NetworkErrorScreen errorScreen, ImageView closeIcon, ImageView searchIcon, RelativeLayout layout, RecyclerView results, EditText searchField, LinearLayout toolbar) {
		this.root = layout0;
		this.backIcon = back;
		this.actionButton = button;
		this.closeIcon = closeIcon;
		this.searchIcon = searchIcon;
		this.searchField = searchField;
		this.toolbar = toolbar;
	}
	
	/**
	 * Built for the layout with a fragment container, progress bar and footer; these three and the
	 * results list are not stored.
	 */
	public SearchBinding(ConstraintLayout layout0, Button button, EditText searchField, FragmentContainerView fragmentContainer, ImageView back, ImageView closeIcon, ImageView searchIcon, LinearLayout toolbar, ProgressBar progressBar, RecyclerView results, LinearLayout footer) {
		this.root = layout0;
		this.actionButton = button;
		this.searchField = searchField;
		this.backIcon = back;
		this.closeIcon = closeIcon;
		this.searchIcon = searchIcon;
		this.toolbar = toolbar;
	}
}
