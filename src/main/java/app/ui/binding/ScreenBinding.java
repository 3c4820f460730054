/*
 * View binding for several screens that keeps a container, a primary view, a title view and a
 * viewType. getRoot casts the container to LinearLayout, FrameLayout or CardView, or goes through
 * getConstraintLayout, depending on the type. The two three-argument constructors fix the type at
 * 7 and 4 respectively.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class ScreenBinding implements ViewBinding
{
	public final ConstraintLayout getConstraintLayout()
	{
		switch (viewType)
		{
			case 2: return (ConstraintLayout) this.container;
			case 4: return (ConstraintLayout) this.container;
			// Type 7 is the only type whose root is primaryView: its constructor receives a
			// LinearLayout container, so casting the container here would fail.
			case 7: return (ConstraintLayout) this.primaryView;
			default: return (ConstraintLayout) this.container;
		}
	}

	@Override
	public final View getRoot()
	{
		switch (viewType)
		{
			case 0:
				return (LinearLayout) this.container;
			case 3:
				return (LinearLayout) this.container;
			case 1:
				return (FrameLayout) this.container;
			case 2:
				return getConstraintLayout();
			case 4:
				return getConstraintLayout();
			case 6:
				return (CardView) this.container;
			case 5:
				return (CardView) this.container;
			// Unknown types and type 7 land here; for type 7, getConstraintLayout returns
			// primaryView.
			default:
				return getConstraintLayout();
		}
	}

	// --- Fields ---
	public final ViewGroup container;
	public final View primaryView;
	public final View titleView;

	public final int viewType;

	public ScreenBinding(ViewGroup container, View primaryView,
		View titleView,
		int viewType)
	{
		this.viewType = viewType;
		this.container = container;
		this.primaryView = primaryView;
		this.titleView = titleView;
	}

	public ScreenBinding(ConstraintLayout primaryView, LinearLayout container,
		TextView titleView)
	{
		this.container = container;
		this.primaryView = primaryView;
		this.titleView = titleView;
		// The root of this binding is therefore primaryView, not the LinearLayout container.
		viewType = 7;
	}

	public ScreenBinding(ConstraintLayout container, TextView titleView,
		LottieAnimationView primaryView)
	{
		this.container = container;
		this.titleView = titleView;
		this.primaryView = primaryView;
		viewType = 4;
	}
}
