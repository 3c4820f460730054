/*
 * Row holder for a coupon list item that looks up its code and short-discount text views once, at
 * construction, so binding only has to set text.
 */
package app.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mironor.scanner.docs.purchase.R;

import kotlin.jvm.internal.Intrinsics;

public final class CouponViewHolder extends RecyclerView.ViewHolder {
    public final TextView codeView;
    public final TextView discountView;

    public CouponViewHolder(View view) {
        super(view);
        // The null check throws if the inflated layout lacks either id, and the cast needs both
        // views to be TextViews.
        View codeFound = view.findViewById(R.id.tvCouponCode);
        Intrinsics.checkNotNullExpressionValue(codeFound, "itemView.findViewById<TextView>(R.id.tvCouponCode)");
        this.codeView = (TextView) codeFound;
        View discountFound = view.findViewById(R.id.tvDiscountShort);
        Intrinsics.checkNotNullExpressionValue(discountFound, "itemView.findViewById<Te\u2026ew>(R.id.tvDiscountShort)");
        this.discountView = (TextView) discountFound;
    }
}
