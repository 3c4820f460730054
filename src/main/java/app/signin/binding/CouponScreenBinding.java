/*
 * One binding class shared by several unrelated layouts, told apart by layoutVariant, which the
 * constructors set to 0, 1, 3 or 4. The generic fields hold different widget types depending on
 * the variant. For example, applyButton is a Button in variants 0 and 3, a
 * PostersLimitUpgradeNotifier in variant 1 and an ImageView in variant 4. A caller that casts a
 * field must therefore know which constructor built the binding. getRoot returns containerLayout
 * as a LinearLayout for variant 3 and as a ConstraintLayout for every other value.
 */
package app.signin.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import mironor.scanner.docs.core.common.NetworkErrorScreen;
import mironor.scanner.docs.creations.ui.common.PostersLimitUpgradeNotifier;
import app.ui.binding.ScreenBinding;

public final class CouponScreenBinding implements androidx.viewbinding.ViewBinding {
    public final int layoutVariant;
    public final ViewGroup containerLayout;
    public final View applyButton;
    public final View couponRow;
    public final TextView labelText;
    public final Object extraView;
    public final View inputView;
    public final View footerView;
    public final View dateText;
    public final View statusText;

    /**
     * Casts containerLayout to ConstraintLayout whatever the variant, so it may only be called on
     * bindings whose container is a ConstraintLayout, meaning every variant except 3.
     */
    public final ConstraintLayout getCouponLayout() {
        int variant = this.layoutVariant;
        ViewGroup viewGroup = this.containerLayout;
        switch (variant) {
        }
        return (ConstraintLayout) viewGroup;
    }

    /** Variant 1's video-download loader (statusText), as the poster video callbacks name it (lambdas.SharedCallbacks). */
    public final View getLoadingLayout() {
        // Returns statusText in every variant: it is a LinearLayout only in variant 1, and a
        // TextView in variants 0, 3 and 4.
        return this.statusText;
    }

    @Override
    public final View getRoot() {
        // Cases 0, 1 and 2 and the default all return the same ConstraintLayout container; only
        // case 3 avoids the ConstraintLayout cast.
        switch (this.layoutVariant) {
            case 0:
                return getCouponLayout();
            case 1:
                return getCouponLayout();
            case 2:
                return getCouponLayout();
            case 3:
                return (LinearLayout) this.containerLayout;
            default:
                return getCouponLayout();
        }
    }

    /**
     * Variant 4 has a ConstraintLayout root, an inner ConstraintLayout row, three ImageViews,
     * three TextViews and a ConstraintLayout footer; here applyButton is the second ImageView.
     */
    public CouponScreenBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, TextView textView2, TextView textView3, ConstraintLayout constraintLayout3) {
        this.layoutVariant = 4;
        this.containerLayout = constraintLayout;
        this.couponRow = constraintLayout2;
        this.extraView = imageView;
        this.applyButton = imageView2;
        this.inputView = imageView3;
        this.labelText = textView;
        this.dateText = textView2;
        this.statusText = textView3;
        this.footerView = constraintLayout3;
    }

    /**
     * Variant 3 has a LinearLayout root, and extraView holds a ScreenBinding, so code reading
     * extraView cannot assume it is a View.
     */
    public CouponScreenBinding(LinearLayout linearLayout, Button button, Button button2, TextView textView, ScreenBinding screenBinding, ImageView imageView, LinearLayout linearLayout2, TextView textView2, TextView textView3) {
        this.layoutVariant = 3;
        this.containerLayout = linearLayout;
        this.applyButton = button;
        this.couponRow = button2;
        this.labelText = textView;
        this.extraView = screenBinding;
        this.inputView = imageView;
        this.footerView = linearLayout2;
        this.dateText = textView2;
        this.statusText = textView3;
    }

    /**
     * Variant 1 holds a fragment host, tabs and a ViewPager2: couponRow is a NetworkErrorScreen,
     * inputView the TabLayout and footerView the pager.
     */
    public CouponScreenBinding(ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView, LinearLayout linearLayout, NetworkErrorScreen networkErrorScreen, PostersLimitUpgradeNotifier postersLimitUpgradeNotifier, ProgressBar progressBar, TabLayout tabLayout, TextView textView, ViewPager2 viewPager2) {
        this.layoutVariant = 1;
        this.containerLayout = constraintLayout;
        this.dateText = fragmentContainerView;
        this.statusText = linearLayout;
        this.couponRow = networkErrorScreen;
        this.applyButton = postersLimitUpgradeNotifier;
        this.extraView = progressBar;
        this.inputView = tabLayout;
        this.labelText = textView;
        this.footerView = viewPager2;
    }

    /**
     * Variant 0 is the only one whose fields match their names closely: inputView is an EditText,
     * applyButton a Button, extraView a ProgressBar and footerView a Lottie animation.
     */
    public CouponScreenBinding(ConstraintLayout constraintLayout, TextView textView, RelativeLayout relativeLayout, ProgressBar progressBar, TextView textView2, TextView textView3, Button button, EditText editText, LottieAnimationView lottieAnimationView) {
        this.layoutVariant = 0;
        this.containerLayout = constraintLayout;
        this.labelText = textView;
        this.couponRow = relativeLayout;
        this.extraView = progressBar;
        this.dateText = textView2;
        this.statusText = textView3;
        this.applyButton = button;
        this.inputView = editText;
        this.footerView = lottieAnimationView;
    }
}
