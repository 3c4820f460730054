/*
 * Value holder that groups the eleven views of one plan card so they can be looked up once and
 * passed around together. equals, hashCode and toString follow the data-class pattern over every
 * field in declaration order. Views are compared with Intrinsics.areEqual, which defers to each
 * view's own equals.
 */
package app.coupon;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Intrinsics;

public final class PlanCardViews {
    public final CardView cvBestPlan;
    public final CardView cvInner;
    public final CardView cvPlan;
    public final LinearLayout llPlan;
    public final RelativeLayout rvPlan;
    public final TextView tvName;
    public final TextView tvOffer;
    public final TextView tvOldPrice;
    public final TextView tvPlanDuration;
    public final TextView tvPrice;
    public final TextView tvSubOffer;

    /**
     * Every argument is stored as given. hashCode calls hashCode on each field, so all eleven must
     * be non-null, even though equals would accept nulls.
     */
    public PlanCardViews(CardView cvPlan, TextView tvPrice, TextView tvPlanDuration, CardView cvInner, TextView tvOffer, TextView tvSubOffer, TextView tvOldPrice, CardView cvBestPlan, RelativeLayout rvPlan, LinearLayout llPlan, TextView tvName) {
        this.cvPlan = cvPlan;
        this.tvPrice = tvPrice;
        this.tvPlanDuration = tvPlanDuration;
        this.cvInner = cvInner;
        this.tvOffer = tvOffer;
        this.tvSubOffer = tvSubOffer;
        this.tvOldPrice = tvOldPrice;
        this.cvBestPlan = cvBestPlan;
        this.rvPlan = rvPlan;
        this.llPlan = llPlan;
        this.tvName = tvName;
    }

    /**
     * Two holders are equal only if all eleven fields are equal pair by pair. The && chain stops
     * at the first mismatch.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlanCardViews)) {
            return false;
        }
        PlanCardViews planCardViews = (PlanCardViews) obj;
        return Intrinsics.areEqual(this.cvPlan, planCardViews.cvPlan) && Intrinsics.areEqual(this.tvPrice, planCardViews.tvPrice) && Intrinsics.areEqual(this.tvPlanDuration, planCardViews.tvPlanDuration) && Intrinsics.areEqual(this.cvInner, planCardViews.cvInner) && Intrinsics.areEqual(this.tvOffer, planCardViews.tvOffer) && Intrinsics.areEqual(this.tvSubOffer, planCardViews.tvSubOffer) && Intrinsics.areEqual(this.tvOldPrice, planCardViews.tvOldPrice) && Intrinsics.areEqual(this.cvBestPlan, planCardViews.cvBestPlan) && Intrinsics.areEqual(this.rvPlan, planCardViews.rvPlan) && Intrinsics.areEqual(this.llPlan, planCardViews.llPlan) && Intrinsics.areEqual(this.tvName, planCardViews.tvName);
    }

    /**
     * Standard 31-multiplier fold: it starts from cvPlan's hash and, for each later field,
     * multiplies the running total by 31 and adds that field's hash, ending with tvName. For two
     * fields with hashes 1 and 2 this gives 1*31 + 2 = 33. The sum wraps on overflow, as Java int
     * arithmetic does.
     */
    public final int hashCode() {
        return this.tvName.hashCode() + ((this.llPlan.hashCode() + ((this.rvPlan.hashCode() + ((this.cvBestPlan.hashCode() + ((this.tvOldPrice.hashCode() + ((this.tvSubOffer.hashCode() + ((this.tvOffer.hashCode() + ((this.cvInner.hashCode() + ((this.tvPlanDuration.hashCode() + ((this.tvPrice.hashCode() + (this.cvPlan.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    /**
     * Builds "Holder(cvPlan=..., tvPrice=..., ...)" with all fields in declaration order. The
     * label is "Holder", not the class name, and each view is printed through its own toString.
     */
    public final String toString() {
        CardView cvPlan = this.cvPlan;
        TextView tvPrice = this.tvPrice;
        TextView tvPlanDuration = this.tvPlanDuration;
        CardView cvInner = this.cvInner;
        TextView tvOffer = this.tvOffer;
        TextView tvSubOffer = this.tvSubOffer;
        TextView tvOldPrice = this.tvOldPrice;
        CardView cvBestPlan = this.cvBestPlan;
        RelativeLayout rvPlan = this.rvPlan;
        LinearLayout llPlan = this.llPlan;
        TextView tvName = this.tvName;
        StringBuilder builder = new StringBuilder("Holder(cvPlan=");
        builder.append(cvPlan);
        builder.append(", tvPrice=");
        builder.append(tvPrice);
        builder.append(", tvPlanDuration=");
        builder.append(tvPlanDuration);
        builder.append(", cvInner=");
        builder.append(cvInner);
        builder.append(", tvOffer=");
        builder.append(tvOffer);
        builder.append(", tvSubOffer=");
        builder.append(tvSubOffer);
        builder.append(", tvOldPrice=");
        builder.append(tvOldPrice);
        builder.append(", cvBestPlan=");
        builder.append(cvBestPlan);
        builder.append(", rvPlan=");
        builder.append(rvPlan);
        builder.append(", llPlan=");
        builder.append(llPlan);
        builder.append(", tvName=");
        builder.append(tvName);
        builder.append(")");
        return builder.toString();
    }
}
