/*
 * View binding wrapper shared by several layouts: it keeps a root container, five child views
 * under generic names and an int viewType, and getRoot uses viewType to pick which view to return.
 * The three constructors take the same values in different orders and with different static types,
 * so callers must match arguments to parameter names rather than positions.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CompactBinding implements ViewBinding
{
	public final ConstraintLayout getConstraintLayout()
	{
		// Every branch returns the container cast to ConstraintLayout, which all three
		// constructors already require, so viewType does not change the result.
		switch (viewType)
		{
			case 3: return (ConstraintLayout) this.container;
			case 4: return (ConstraintLayout) this.container;
			case 5: return (ConstraintLayout) this.container;
			case 2: return (ConstraintLayout) this.container;
			case 0: return (ConstraintLayout) this.container;
			default: return (ConstraintLayout) this.container;
		}
	}

	@Override
	public final View getRoot()
	{
		// Only viewType 1 returns headerView, cast to LinearLayout, so a type-1 binding needs a
		// LinearLayout header or getRoot throws ClassCastException; every other value, including
		// unknown ones, falls back to the container.
		switch (viewType)
		{
			case 3:
				return getConstraintLayout();
			case 4:
				return getConstraintLayout();
			case 5:
				return getConstraintLayout();
			case 0:
				return getConstraintLayout();
			case 2:
				return getConstraintLayout();
			case 1:
				return (LinearLayout) this.headerView;
			default:
				return getConstraintLayout();
		}
	}

	// --- Fields ---
	public final ViewGroup container;
	public final View headerView;
	public final View bodyView;
	public final View actionView;
	public final View footerView;
	public final View iconView;

	public final int viewType;

	/** The main list of the trending posters tab (kind 4: its categories list, held in actionView). */
	public final View getRecyclerView() {
		return actionView;
	}

	public CompactBinding(ConstraintLayout container, View headerView,
		View bodyView,
		View actionView,
		ViewGroup footerView,
		TextView iconView,
		int viewType)
	{
		this.viewType = viewType;
		this.container = container;
		this.headerView = headerView;
		this.bodyView = bodyView;
		this.actionView = actionView;
		this.footerView = footerView;
		this.iconView = iconView;
	}

	public CompactBinding(ConstraintLayout container, ViewGroup headerView,
		View bodyView,
		View iconView,
		View actionView,
		View footerView,
		int viewType)
	{
		// Unlike the first constructor, headerView here must be a ViewGroup, and iconView comes
		// before actionView in the argument list.
		this.viewType = viewType;
		this.container = container;
		this.headerView = headerView;
		this.bodyView = bodyView;
		this.iconView = iconView;
		this.actionView = actionView;
		this.footerView = footerView;
	}

	public CompactBinding(ConstraintLayout container, ImageView bodyView,
		ImageView headerView,
		View iconView,
		View actionView,
		View footerView,
		int viewType)
	{
		// Here bodyView is the second argument and headerView the third, both ImageViews; because
		// headerView is then not a LinearLayout, a binding built this way with viewType 1 would
		// throw ClassCastException in getRoot.
		this.viewType = viewType;
		this.container = container;
		this.bodyView = bodyView;
		this.headerView = headerView;
		this.iconView = iconView;
		this.actionView = actionView;
		this.footerView = footerView;
	}
}
