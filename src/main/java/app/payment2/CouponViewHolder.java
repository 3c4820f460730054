/*
 * Holds one coupon row containing two sub-layouts, applied_coupon and available_coupon, and builds
 * a small holder object for each at construction. The applied part fills the fields of a new i_2
 * with its sub-root and three TextViews. The available part fills an AvailableCouponBinding with
 * its sub-root, the short and long discount texts, the coupon code and the apply text. Both
 * holders receive a back-reference to this view holder. Every lookup is checked, so a layout
 * missing any of these ids fails at construction with a null-check exception rather than later
 * during binding.
 */
package app.payment2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import animation.AvailableCouponBinding;
import mironor.scanner.docs.purchase.R;

public final class CouponViewHolder extends RecyclerView.ViewHolder {
    public final androidx.camera.core.impl.i_2 appliedCouponView;
    public final AvailableCouponBinding availableCouponView;

    public CouponViewHolder(View view) {
        super(view);
        View appliedCouponRoot = view.findViewById(R.id.applied_coupon);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appliedCouponRoot, "itemView.findViewById(R.id.applied_coupon)");
        androidx.camera.core.impl.i_2 appliedCoupon = new androidx.camera.core.impl.i_2();
        appliedCoupon.e = this;
        appliedCoupon.a = appliedCouponRoot;
        // tvCouponCode is used in both sub-layouts, and each lookup is scoped to its own sub-root,
        // so the two code TextViews are different views.
        int couponCodeId = R.id.tvCouponCode;
        View couponCodeView = appliedCouponRoot.findViewById(couponCodeId);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(couponCodeView, "itemView.findViewById<TextView>(R.id.tvCouponCode)");
        appliedCoupon.b = (TextView) couponCodeView;
        // These lookups go through the stored sub-root field cast back to View, which is the same
        // applied_coupon view found above.
        View appliedTextView = ((View) appliedCoupon.a).findViewById(R.id.tvCouponAppliedText);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appliedTextView, "itemView.findViewById<Te\u2026R.id.tvCouponAppliedText)");
        appliedCoupon.c = (TextView) appliedTextView;
        View removeCouponView = ((View) appliedCoupon.a).findViewById(R.id.tvRemoveCoupon);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(removeCouponView, "itemView.findViewById<Te\u2026iew>(R.id.tvRemoveCoupon)");
        appliedCoupon.d = (TextView) removeCouponView;
        this.appliedCouponView = appliedCoupon;
        // Looked up from the whole row, like applied_coupon, so the two sub-layouts must be
        // siblings somewhere within the row view.
        View availableCouponRoot = view.findViewById(R.id.available_coupon);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(availableCouponRoot, "itemView.findViewById(R.id.available_coupon)");
        AvailableCouponBinding availableCouponBinding = new AvailableCouponBinding();
        availableCouponBinding.owner = this;
        availableCouponBinding.root = availableCouponRoot;
        View discountShortView = availableCouponRoot.findViewById(R.id.tvDiscountShort);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(discountShortView, "itemView.findViewById<Te\u2026ew>(R.id.tvDiscountShort)");
        availableCouponBinding.discountShortText = (TextView) discountShortView;
        View discountLongView = ((View) availableCouponBinding.root).findViewById(R.id.tvDiscountLong);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(discountLongView, "itemView.findViewById<Te\u2026iew>(R.id.tvDiscountLong)");
        availableCouponBinding.discountLongText = (TextView) discountLongView;
        // Reuses the id captured earlier but searches only inside available_coupon, so it cannot
        // return the applied coupon's code view.
        View availableCodeView = ((View) availableCouponBinding.root).findViewById(couponCodeId);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(availableCodeView, "itemView.findViewById<TextView>(R.id.tvCouponCode)");
        availableCouponBinding.couponCodeText = (TextView) availableCodeView;
        View applyView = ((View) availableCouponBinding.root).findViewById(R.id.tvApply);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applyView, "itemView.findViewById<TextView>(R.id.tvApply)");
        availableCouponBinding.applyText = (TextView) applyView;
        this.availableCouponView = availableCouponBinding;
    }
}
