/*
 * Generic view binding holding a root container, a secondary view, an untyped extra and a footer
 * view. getRoot returns the container under a cast chosen by viewType: RelativeLayout for 0, 3 and
 * 6, LinearLayout for 2, and ConstraintLayout for 1, 4, 5 and any other value. The four-argument
 * constructor fixes viewType at 3, so its root is always the RelativeLayout container.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

// View binding shared by several layouts; viewType selects how the root view is cast.
public final class MultiRootBinding implements ViewBinding
{
	public final RelativeLayout getRelativeLayout()
	{
		// Each branch casts the same container, so the result never depends on viewType; the call
		// throws ClassCastException when the container is not a RelativeLayout.
		switch (viewType)
		{
			case 3: return (RelativeLayout) this.container;
			case 0: return (RelativeLayout) this.container;
			default: return (RelativeLayout) this.container;
		}
	}

	public final ConstraintLayout getConstraintLayout()
	{
		// Same pattern: the container is cast regardless of viewType and must really be a
		// ConstraintLayout.
		switch (viewType)
		{
			case 5: return (ConstraintLayout) this.container;
			case 1: return (ConstraintLayout) this.container;
			case 4: return (ConstraintLayout) this.container;
			default: return (ConstraintLayout) this.container;
		}
	}

	@Override
	public final View getRoot()
	{
		switch (viewType)
		{
			case 0:
				return getRelativeLayout();
			case 3:
				return getRelativeLayout();
			case 6:
				return getRelativeLayout();
			case 1:
				return getConstraintLayout();
			case 4:
				return getConstraintLayout();
			case 5:
				return getConstraintLayout();
			case 2:
				// Type 2 casts inline instead of through a helper; the object returned is still
				// the container.
				return (LinearLayout) this.container;
			default:
				return getConstraintLayout();
		}
	}

	// --- Fields ---
	public final ViewGroup container;
	public final View secondaryView;
	public final Object extra;
	public final View footerView;

	public final int viewType;

	public MultiRootBinding(ViewGroup container, View secondaryView,
		Object extra,
		View footerView,
		int viewType)
	{
		// No check ties viewType to the container's class; a mismatch surfaces as
		// ClassCastException only when getRoot runs.
		this.viewType = viewType;
		this.container = container;
		this.secondaryView = secondaryView;
		this.extra = extra;
		this.footerView = footerView;
	}

	public MultiRootBinding(RelativeLayout container, ProgressBar extra,
		RelativeLayout secondaryView,
		RelativeLayout footerView)
	{
		// Argument order differs from the field order: the ProgressBar extra is the second
		// argument and secondaryView the third.
		this.container = container;
		this.secondaryView = secondaryView;
		this.extra = extra;
		this.footerView = footerView;
		viewType = 3;
	}

	/**
	 * The diamond-sell sheet's buttons (MultiModeBottomSheet, type 2): its continue button (extra)
	 * and its purchase button (footerView).
	 */
	public final View getFirstButton() {
		// extra is stored as an Object, so a non-View extra throws ClassCastException here; with
		// the four-argument constructor it is the ProgressBar.
		return (View) this.extra;
	}

	public final View getSecondButton() {
		return this.footerView;
	}
}
