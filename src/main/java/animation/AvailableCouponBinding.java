package animation;

import android.widget.TextView;

/**
 * Views of an available-coupon row: the root view, the short and long discount texts, the coupon
 * code and the apply action; owner is the view holder that built it.
 */
public final class AvailableCouponBinding {
    public Object owner;
    public Object root;
    public TextView discountShortText;
    public TextView discountLongText;
    public TextView couponCodeText;
    public TextView applyText;
}
