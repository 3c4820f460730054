/*
 * Wraps the plans screen tree, whose root is a SlidingUpPanelLayout: inflate builds it, bind casts
 * the root, and the constructor resolves every child view once with findViewById, so PlansCallback
 * and PlansClickListener share one set of references. Two fields are aliases rather than lookups:
 * slidingLayout is the root itself and progressOverlay is the loadingOverlay view, so each pair is
 * one object under two names. Lookups are not checked, so an id missing from the layout leaves its
 * field null.
 */
package mironor.scanner.docs.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import mironor.scanner.docs.core.common.NetworkErrorScreen;
import mironor.scanner.docs.core.ui.video.CustomVideoPlayer;
import mironor.scanner.docs.purchase.R;
import mironor.scanner.docs.purchase.ui.common.BottomSlidingPlanDetails;

/**
 * View binding of activity_plans (PlansActivity, read by PlansCallback and PlansClickListener).
 */
public final class ActivityPlansBinding implements ViewBinding {
    private final SlidingUpPanelLayout rootView;
    /**
     * Same object as rootView, exposed as a public field because getRoot is the only other way to
     * reach the panel.
     */
    public final SlidingUpPanelLayout slidingLayout;
    public final TextView title;
    public final TextView subHeading;
    public final TextView tvLeadingText;
    public final TextView tvInfo;
    /**
     * Field names are camelCase while some ids are snake_case (cv_referral_congo, plans_video,
     * fcv_variants, fg_container_payment_options); renaming an id in the layout means changing its
     * lookup here.
     */
    public final CardView cvReferralCongo;
    public final TextView referralText;
    public final LinearLayout linkContainer;
    public final TextView linkText;
    public final CustomVideoPlayer plansVideo;
    public final ViewPager2 vpFeatures;
    public final FrameLayout flContainer;
    public final RecyclerView plansRecycler;
    public final FrameLayout fgContainer;
    public final FragmentContainerView fcvVariants;
    public final ViewPager2 couponPager;
    public final TabLayout tlCouponDots;
    public final TextView tvAddCoupon;
    public final RecyclerView featuresRecycler;
    public final ImageView compareImage;
    public final FrameLayout shimmerLayout;
    public final LinearLayout errorLayout;
    public final LinearLayout noPlansLayout;
    public final NetworkErrorScreen networkErrorScreen;
    public final LinearLayout bottomBar;
    public final FrameLayout fgContainerPaymentOptions;
    public final FrameLayout loadingOverlay;
    /** The payment sheet's name for the loading overlay. */
    public final FrameLayout progressOverlay;
    public final BottomSlidingPlanDetails bottomPlanDetails;

    /**
     * findViewById also matches the root itself and views at any depth below it, returning the
     * first with the id. It is generic, so each assignment casts to the field's type and throws
     * ClassCastException if the layout's view has another class.
     */
    private ActivityPlansBinding(SlidingUpPanelLayout rootView) {
        this.rootView = rootView;
        this.slidingLayout = rootView;
        this.title = rootView.findViewById(R.id.title);
        this.subHeading = rootView.findViewById(R.id.subHeading);
        this.tvLeadingText = rootView.findViewById(R.id.tvLeadingText);
        this.tvInfo = rootView.findViewById(R.id.tvInfo);
        this.cvReferralCongo = rootView.findViewById(R.id.cv_referral_congo);
        this.referralText = rootView.findViewById(R.id.referralText);
        this.linkContainer = rootView.findViewById(R.id.linkContainer);
        this.linkText = rootView.findViewById(R.id.linkText);
        this.plansVideo = rootView.findViewById(R.id.plans_video);
        this.vpFeatures = rootView.findViewById(R.id.vpFeatures);
        this.flContainer = rootView.findViewById(R.id.flContainer);
        this.plansRecycler = rootView.findViewById(R.id.plansRecycler);
        this.fgContainer = rootView.findViewById(R.id.fgContainer);
        this.fcvVariants = rootView.findViewById(R.id.fcv_variants);
        this.couponPager = rootView.findViewById(R.id.couponPager);
        this.tlCouponDots = rootView.findViewById(R.id.tlCouponDots);
        this.tvAddCoupon = rootView.findViewById(R.id.tvAddCoupon);
        this.featuresRecycler = rootView.findViewById(R.id.featuresRecycler);
        this.compareImage = rootView.findViewById(R.id.compareImage);
        this.shimmerLayout = rootView.findViewById(R.id.shimmerLayout);
        this.errorLayout = rootView.findViewById(R.id.errorLayout);
        this.noPlansLayout = rootView.findViewById(R.id.noPlansLayout);
        this.networkErrorScreen = rootView.findViewById(R.id.networkErrorScreen);
        this.bottomBar = rootView.findViewById(R.id.bottomBar);
        this.fgContainerPaymentOptions = rootView.findViewById(R.id.fg_container_payment_options);
        this.loadingOverlay = rootView.findViewById(R.id.loadingOverlay);
        // Copied from the field, not looked up again, so hiding or showing the overlay through
        // either name affects the same view.
        this.progressOverlay = this.loadingOverlay;
        this.bottomPlanDetails = rootView.findViewById(R.id.bottomPlanDetails);
    }

    @Override
    public SlidingUpPanelLayout getRoot() {
        return rootView;
    }

    public static ActivityPlansBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, attaching the root is left to the caller.
        return bind(inflater.inflate(R.layout.activity_plans, null, false));
    }

    public static ActivityPlansBinding bind(View view) {
        // Throws ClassCastException if the view passed in is not a SlidingUpPanelLayout.
        return new ActivityPlansBinding((SlidingUpPanelLayout) view);
    }
}
