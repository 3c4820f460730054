/*
 * View binding for the fragment_referral_benefit layout. bind resolves twenty-one required child
 * views beneath the root ConstraintLayout, one after another in a fixed order. It builds the
 * binding only if all of them are found; otherwise it throws once, naming the first missing id.
 * The two inflate overloads share one path that inflates detached, attaches if asked, and
 * delegates to bind. The fields expose the views directly, and getRoot exposes the root.
 */
package app.referral.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import mironor.scanner.docs.referral.R;

public final class FragmentReferralBenefitBinding implements ViewBinding {
    public final Button btnContinue;
    public final Button btnEarnCoin;
    /**
     * Typed as plain View because only the id is needed, with no widget API. The same holds for
     * dividerBlue.
     */
    public final View divider;
    public final View dividerBlue;
    public final Button ibRetry;
    public final ImageView imgBack;
    public final ImageView imgCongo;
    public final ImageView imgReferralAlready;
    public final ImageView imgReferralShare;
    /**
     * layoutCongo and layoutError are nested ConstraintLayouts held as fields. Their inner views
     * such as tvCongo are still looked up from the top-level root, not from these containers.
     */
    public final ConstraintLayout layoutCongo;
    public final ConstraintLayout layoutError;
    public final ProgressBar progress;
    /**
     * A Lottie view, so this binding needs the Lottie library at run time, like the other widget
     * classes it references.
     */
    public final LottieAnimationView referralCongratsConfetti;
    /**
     * Private and returned by getRoot; every other view is a public final field.
     */
    private final ConstraintLayout rootView;
    public final TextView tvCongo;
    public final TextView tvCongoMsg;
    public final TextView tvEarnCoin;
    public final TextView tvReferralActivate;
    public final TextView tvReferralAlready;
    public final TextView tvReferralShare;
    public final TextView tvReferralSuggestion;
    public final TextView tvTitle;

    /**
     * Private, so only bind builds an instance, and all twenty-two arguments are non-null when it
     * does.
     */
    private FragmentReferralBenefitBinding(ConstraintLayout rootView, Button btnContinue, Button btnEarnCoin, View divider, View dividerBlue, Button ibRetry, ImageView imgBack, ImageView imgCongo, ImageView imgReferralAlready, ImageView imgReferralShare, ConstraintLayout layoutCongo, ConstraintLayout layoutError, ProgressBar progress, LottieAnimationView referralCongratsConfetti, TextView tvCongo, TextView tvCongoMsg, TextView tvEarnCoin, TextView tvReferralActivate, TextView tvReferralAlready, TextView tvReferralShare, TextView tvReferralSuggestion, TextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.btnEarnCoin = btnEarnCoin;
        this.divider = divider;
        this.dividerBlue = dividerBlue;
        this.ibRetry = ibRetry;
        this.imgBack = imgBack;
        this.imgCongo = imgCongo;
        this.imgReferralAlready = imgReferralAlready;
        this.imgReferralShare = imgReferralShare;
        this.layoutCongo = layoutCongo;
        this.layoutError = layoutError;
        this.progress = progress;
        this.referralCongratsConfetti = referralCongratsConfetti;
        this.tvCongo = tvCongo;
        this.tvCongoMsg = tvCongoMsg;
        this.tvEarnCoin = tvEarnCoin;
        this.tvReferralActivate = tvReferralActivate;
        this.tvReferralAlready = tvReferralAlready;
        this.tvReferralShare = tvReferralShare;
        this.tvReferralSuggestion = tvReferralSuggestion;
        this.tvTitle = tvTitle;
    }

    public static FragmentReferralBenefitBinding bind(View view) {
        // Each step first sets id and then looks it up, so id always holds the id of the view
        // being searched. Whichever lookup returns null leaves its own id for the single throw
        // after the nested ifs.
        int id = R.id.btn_continue;
        // A view with this id but another type throws ClassCastException here, before any null
        // check.
        Button btnContinue = (Button) ViewBindings.findChildViewById(view, id);
        if (btnContinue != null) {
            id = R.id.btn_earn_coin;
            Button btnEarnCoin = (Button) ViewBindings.findChildViewById(view, id);
            if (btnEarnCoin != null) {
                id = R.id.divider;
                // No cast is needed because findChildViewById already returns a View.
                View divider = ViewBindings.findChildViewById(view, id);
                if (divider != null) {
                    id = R.id.divider_blue;
                    View dividerBlue = ViewBindings.findChildViewById(view, id);
                    if (dividerBlue != null) {
                        // ib_retry and img_back use the same id names as in the benefits-list
                        // layout. Their R ids resolve to the same constants, but each binding
                        // searches only its own inflated tree.
                        id = R.id.ib_retry;
                        Button ibRetry = (Button) ViewBindings.findChildViewById(view, id);
                        if (ibRetry != null) {
                            id = R.id.img_back;
                            ImageView imgBack = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imgBack != null) {
                                id = R.id.img_congo;
                                ImageView imgCongo = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imgCongo != null) {
                                    id = R.id.img_referral_already;
                                    ImageView imgReferralAlready = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imgReferralAlready != null) {
                                        id = R.id.img_referral_share;
                                        ImageView imgReferralShare = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imgReferralShare != null) {
                                            id = R.id.layout_congo;
                                            // The container is fetched like a leaf view, and a
                                            // null here stops the chain before any of its children
                                            // are looked up.
                                            ConstraintLayout layoutCongo = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                            if (layoutCongo != null) {
                                                id = R.id.layout_error;
                                                ConstraintLayout layoutError = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                if (layoutError != null) {
                                                    // progress is fetched after both containers, so if
                                                    // layout_error is missing, the reported id is
                                                    // layout_error even when progress is missing too.
                                                    id = R.id.progress;
                                                    ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                                    if (progress != null) {
                                                        id = R.id.referral_congrats_confetti;
                                                        // The Lottie view is only bound here. Nothing in
                                                        // this class loads or plays an animation.
                                                        LottieAnimationView referralCongratsConfetti = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                                                        if (referralCongratsConfetti != null) {
                                                            id = R.id.tv_congo;
                                                            TextView tvCongo = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (tvCongo != null) {
                                                                id = R.id.tv_congo_msg;
                                                                // Worked example: if every view up to tv_congo is
                                                                // found but tv_congo_msg is missing, id is
                                                                // R.id.tv_congo_msg when the ifs fall through, and
                                                                // the message reports that name.
                                                                TextView tvCongoMsg = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (tvCongoMsg != null) {
                                                                    id = R.id.tv_earn_coin;
                                                                    TextView tvEarnCoin = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (tvEarnCoin != null) {
                                                                        id = R.id.tv_referral_activate;
                                                                        TextView tvReferralActivate = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (tvReferralActivate != null) {
                                                                            id = R.id.tv_referral_already;
                                                                            TextView tvReferralAlready = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (tvReferralAlready != null) {
                                                                                id = R.id.tv_referral_share;
                                                                                TextView tvReferralShare = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (tvReferralShare != null) {
                                                                                    id = R.id.tv_referral_suggestion;
                                                                                    TextView tvReferralSuggestion = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (tvReferralSuggestion != null) {
                                                                                        // tv_title is the last lookup, so a missing tv_title
                                                                                        // is reported only once all twenty earlier views
                                                                                        // have been found.
                                                                                        id = R.id.tv_title;
                                                                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (tvTitle != null) {
                                                                                            // Reached only when every lookup succeeded. The
                                                                                            // unchecked cast assumes the layout root is a
                                                                                            // ConstraintLayout, and the argument order must
                                                                                            // match the private constructor's parameter list
                                                                                            // exactly.
                                                                                            return new FragmentReferralBenefitBinding((ConstraintLayout) view, btnContinue, btnEarnCoin, divider, dividerBlue, ibRetry, imgBack, imgCongo, imgReferralAlready, imgReferralShare, layoutCongo, layoutError, progress, referralCongratsConfetti, tvCongo, tvCongoMsg, tvEarnCoin, tvReferralActivate, tvReferralAlready, tvReferralShare, tvReferralSuggestion, tvTitle);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id back into its resource name, so the exception reads
        // as a layout error rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentReferralBenefitBinding inflate(LayoutInflater layoutInflater) {
        // A null parent and false attach give a root with no parent and no layout params from a
        // container.
        return inflate(layoutInflater, null, false);
    }

    @Override // viewbinding.RootBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentReferralBenefitBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates detached, so the value returned is the new root rather than the parent,
        // which is what bind needs.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_referral_benefit, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup when attachToParent is true, or addView throws.
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
