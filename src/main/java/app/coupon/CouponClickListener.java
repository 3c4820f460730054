/*
 * Click handler that hands its stored coupon to a one-argument callback. The int kind picks the
 * switch branch, but every branch does the same work: it checks both references for null and then
 * invokes the callback with the coupon.
 */
package app.coupon;

import android.view.View;

import mironor.scanner.docs.purchase.data.entities.Coupon;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CouponClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; ItemListAdapter builds these with 0. Any value other than 0
     * and 1 falls to the default branch.
     */
    public final int kind;
    public final Function1 callback;
    public final Coupon coupon;

    public CouponClickListener(Function1 function1, Coupon coupon, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.coupon = coupon;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Coupon coupon = this.coupon;
        Function1 function1 = this.callback;
        switch (kind) {
            case 0:
                // These checks throw before the callback runs if either captured reference is
                // null.
                Intrinsics.checkNotNullParameter(function1, "$onCouponSelected");
                Intrinsics.checkNotNullParameter(coupon, "$coupon");
                function1.invoke(coupon);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function1, "$onCouponRemoved");
                Intrinsics.checkNotNullParameter(coupon, "$coupon");
                function1.invoke(coupon);
                return;
            default:
                Intrinsics.checkNotNullParameter(function1, "$onCouponSelected");
                Intrinsics.checkNotNullParameter(coupon, "$coupon");
                function1.invoke(coupon);
                coupon.toString();
                return;
        }
    }
}
