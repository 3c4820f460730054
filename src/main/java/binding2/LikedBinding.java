/*
 * Wraps a liked-items screen whose root is a ConstraintLayout and exposes only that root, through
 * getRoot.
 */
package binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import mironor.scanner.docs.core.common.NetworkErrorScreen;
import mironor.scanner.docs.creations.ui.liked.NoLikedEventPosterCV;

public final class LikedBinding implements ViewBinding {
	
	public final ConstraintLayout root;
	
	@Override
	public View getRoot() {
		return root;
	}
	
	/**
	 * Only layout0 is kept; the error screen, poster, progress bar, list and i0 are accepted but
	 * not stored.
	 */
	public LikedBinding(ConstraintLayout layout0, NetworkErrorScreen errorScreen, NoLikedEventPosterCV poster, ProgressBar bar, RecyclerView recycle, int i0) {
		this.root = layout0;
	}
}
