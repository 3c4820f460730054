package mironor.scanner.docs.purchase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the plans screen's variant B and C layouts (fragment_plan_variant_b, variant 0;
 * fragment_plans_variant_c, variant 1): the coupon banner, the no-ads note and the price grid.
 * The fragments and their lambdas read the same views under different names (the B fragment
 * under the names of the variant A binding, the lambdas under their own); each name is a field
 * here, set to the same view.
 */
public final class FragmentPlansVariantCBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final int variant;

    public final ConstraintLayout clApplyCoupon;
    public final ConstraintLayout clContent;
    public final ConstraintLayout clNoAdsPlan;
    public final ImageView ivBenefits;
    public final ImageView ivCross;
    public final ImageView ivPlanDuration;
    public final RelativeLayout rlMoneySaved;
    public final RecyclerView rvPlans;
    public final TextView tvCouponType;
    public final TextView tvLabelApply;
    public final TextView tvMoneySaved;
    public final TextView tvPlansNoAds;

    // The variant B fragment's names (those of the variant A binding).
    public final ConstraintLayout rootFrame;
    public final ConstraintLayout noteText;
    public final ImageView secondaryCard;

    // The variant lambdas' names.
    public final RecyclerView rvPlan;
    public final ConstraintLayout clLlmvtLy;
    public final TextView tvLtItemN;
    public final ConstraintLayout viewHeaderBg;
    public final ImageView ivOldRate;
    public final RelativeLayout clLtlDesc;
    public final ImageView imgBanner;
    public final TextView tvCouponApplied;
    public final TextView viewExpand;
    public final TextView tvLongDesc;

    public FragmentPlansVariantCBinding(ConstraintLayout rootView, ConstraintLayout clApplyCoupon, ConstraintLayout clContent,
                                        ConstraintLayout clNoAdsPlan, ImageView ivBenefits, ImageView ivCross, ImageView ivPlanDuration,
                                        RelativeLayout rlMoneySaved, RecyclerView rvPlans, TextView tvCouponType, TextView tvLabelApply,
                                        TextView tvMoneySaved, TextView tvPlansNoAds, int variant) {
        this.rootView = rootView;
        this.variant = variant;
        this.clApplyCoupon = clApplyCoupon;
        this.clContent = clContent;
        this.clNoAdsPlan = clNoAdsPlan;
        this.ivBenefits = ivBenefits;
        this.ivCross = ivCross;
        this.ivPlanDuration = ivPlanDuration;
        this.rlMoneySaved = rlMoneySaved;
        this.rvPlans = rvPlans;
        this.tvCouponType = tvCouponType;
        this.tvLabelApply = tvLabelApply;
        this.tvMoneySaved = tvMoneySaved;
        this.tvPlansNoAds = tvPlansNoAds;
        this.rootFrame = clApplyCoupon;
        this.noteText = clNoAdsPlan;
        this.secondaryCard = ivCross;
        this.rvPlan = rvPlans;
        this.clLlmvtLy = clNoAdsPlan;
        this.tvLtItemN = tvPlansNoAds;
        this.viewHeaderBg = clApplyCoupon;
        this.ivOldRate = ivBenefits;
        this.clLtlDesc = rlMoneySaved;
        this.imgBanner = ivPlanDuration;
        this.tvCouponApplied = tvCouponType;
        this.viewExpand = tvLabelApply;
        this.tvLongDesc = tvMoneySaved;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
