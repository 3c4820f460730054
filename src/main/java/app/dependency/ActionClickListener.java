/*
 * Wraps a Kotlin Function0 as an Android click listener. Each click checks that the action is
 * non-null and invokes it, with type only choosing the parameter name reported if that check
 * fails.
 */
package app.dependency;

import android.view.View;

import kotlin.jvm.functions.Function0;

import mironor.scanner.docs.core.common.NetworkErrorScreen;
import mironor.scanner.docs.core.ui.BaseActivity;

import app.coupon.CouponsBottomSheetDialog;

/**
 * Adapter that invokes the wrapped action when bound as a click listener.
 */
public final class ActionClickListener implements View.OnClickListener {

	public final int type;
	public final Function0 action;

	/**
	 * Nothing is checked at construction; a null action fails only on the first click.
	 */
	public ActionClickListener(Function0 action, int type) {
		this.type = type;
		this.action = action;
	}

	@Override
	public void onClick(View view) {
		// Cases 2 to 5 behave identically, and any type outside 0 to 5, including negatives, takes
		// the default branch; every branch runs the action once and returns.
		switch (type) {
			case 0:
				int i = NetworkErrorScreen.NO_FLAGS;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$ctaAction");
				action.invoke();
				return;
			case 1:
				int i2 = BaseActivity.DEFAULT_MODE;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$onClick");
				action.invoke();
				return;
			case 2:
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$headerClicked");
				action.invoke();
				return;
			case 3:
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$headerClicked");
				action.invoke();
				return;
			case 4:
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$headerClicked");
				action.invoke();
				return;
			case 5:
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$headerClicked");
				action.invoke();
				return;
			default:
				int i3 = CouponsBottomSheetDialog.DEFAULT_VALUE;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$applyCouponAction");
				action.invoke();
				return;
		}
	}
}
