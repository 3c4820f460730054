/*
 * Wraps a loading screen's ConstraintLayout root and its RecyclerView, and getRoot returns the
 * root.
 */
package binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import mironor.scanner.docs.core.common.NetworkErrorScreen;

public final class LoadingBinding implements ViewBinding {
	
	public final ConstraintLayout root;
	public final RecyclerView list;
	
	@Override
	public View getRoot() {
		return root;
	}
	
	public LoadingBinding(ConstraintLayout layout0, ProgressBar bar, NetworkErrorScreen errorScreen, RecyclerView list1) {
		this.root = layout0;
	this.list = list1;
}
	
	/**
	 * Differs from the first constructor only in the order of the progress bar and error screen,
	 * neither of which is stored. Both constructors keep only the root and the list.
	 */
	public LoadingBinding(ConstraintLayout layout0, NetworkErrorScreen errorScreen, ProgressBar bar, RecyclerView list1) {
		this.root = layout0;
	this.list = list1;
}
}
