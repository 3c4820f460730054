/*
 * Toggles one collapsible payment list on the Razorpay screen: a section of 0 drives the wallets
 * list and its arrow, and any other section drives the UPI list and its arrow. Each click reads
 * the activity's view binding and builds a fresh 100 ms linear rotation animator for the arrow. It
 * then flips the list between visible and gone and plays the animator forward or backward to
 * match. The binding must be initialized before any click, or an
 * UninitializedPropertyAccessException naming binding is thrown.
 */
package app.payment2;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;


import mironor.scanner.docs.purchase.databinding.ActivityRazorPayBinding;
import kotlin.jvm.internal.Intrinsics;
import mironor.scanner.docs.purchase.ui.razorpay.RazorPayActivity;

/** Expands or collapses the wallets list (section 0) or the UPI list and rotates its arrow. */
public final class ArrowToggleClickListener implements View.OnClickListener {
    /**
     * Picks the list handled on click: 0 selects wallets, and every other value falls through to
     * the UPI branch.
     */
    public final int section;
    /**
     * Activity whose binding is re-read at every step of each click rather than cached, so the
     * views current at click time are the ones changed.
     */
    public final RazorPayActivity activity;

    /**
     * Argument order is activity first, then section.
     */
    public ArrowToggleClickListener(RazorPayActivity razorPayActivity, int i) {
        this.section = i;
        this.activity = razorPayActivity;
    }

    @Override
    public final void onClick(View view) {
        // Both branches mirror each other and differ only in the arrow and list views they touch.
        switch (this.section) {
            case 0:
                int i = RazorPayActivity.initFlag;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The binding is checked for null before each use; a null binding ends the click
                // with an UninitializedPropertyAccessException from the Kotlin intrinsic, so the
                // following throw null is never reached.
                ActivityRazorPayBinding activityCloudInfoBinding = this.activity.binding;
                if (activityCloudInfoBinding != null) {
                    ImageView imageView = activityCloudInfoBinding.ivWalletsArrow;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivWalletsArrow");
                    // Rotation runs from 0 to -180 degrees, so start() turns the arrow half a turn
                    // counterclockwise and reverse() plays it from -180 back to 0.
                    ObjectAnimator ofFloat = ObjectAnimator.ofFloat(imageView, View.ROTATION, new float[]{0.0f, -180.0f});
                    ofFloat.setDuration(100);
                    ofFloat.setInterpolator(new LinearInterpolator());
                    ActivityRazorPayBinding activityCloudInfoBinding2 = this.activity.binding;
                    if (activityCloudInfoBinding2 != null) {
                        // 0 is View.VISIBLE, so only a shown list collapses; a GONE or INVISIBLE
                        // list is expanded. Example: a shown wallets list becomes GONE (8) and the
                        // arrow turns to -180; the next click makes it VISIBLE and the arrow
                        // returns to 0.
                        if (activityCloudInfoBinding2.rvWallets.getVisibility() == 0) {
                            ActivityRazorPayBinding activityCloudInfoBinding3 = this.activity.binding;
                            if (activityCloudInfoBinding3 != null) {
                                activityCloudInfoBinding3.rvWallets.setVisibility(8);
                                ofFloat.start();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ActivityRazorPayBinding activityCloudInfoBinding4 = this.activity.binding;
                        if (activityCloudInfoBinding4 != null) {
                            activityCloudInfoBinding4.rvWallets.setVisibility(0);
                            // Calling reverse() on an animator that has not started plays it from
                            // its end value, which is what brings the arrow back to 0.
                            ofFloat.reverse();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Any section other than 0 lands here and drives the UPI list with the same collapse
            // and expand logic.
            default:
                int i2 = RazorPayActivity.initFlag;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ActivityRazorPayBinding activityCloudInfoBinding5 = this.activity.binding;
                if (activityCloudInfoBinding5 != null) {
                    ImageView imageView2 = activityCloudInfoBinding5.ivUpiArrow;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivUpiArrow");
                    ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(imageView2, View.ROTATION, new float[]{0.0f, -180.0f});
                    ofFloat2.setDuration(100);
                    ofFloat2.setInterpolator(new LinearInterpolator());
                    ActivityRazorPayBinding activityCloudInfoBinding6 = this.activity.binding;
                    if (activityCloudInfoBinding6 != null) {
                        if (activityCloudInfoBinding6.rvUpi.getVisibility() == 0) {
                            ActivityRazorPayBinding activityCloudInfoBinding7 = this.activity.binding;
                            if (activityCloudInfoBinding7 != null) {
                                activityCloudInfoBinding7.rvUpi.setVisibility(8);
                                ofFloat2.start();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ActivityRazorPayBinding activityCloudInfoBinding8 = this.activity.binding;
                        if (activityCloudInfoBinding8 != null) {
                            activityCloudInfoBinding8.rvUpi.setVisibility(0);
                            ofFloat2.reverse();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
