/*
 * A second multi-layout binding keyed by layoutVariant, which its three constructors set to 0, 2
 * or 3. Most fields are plain View because the widget kind behind them changes by variant. Even
 * the root moves between fields: variant 0 returns rootFrame as a FrameLayout, variant 2 returns
 * header as a ConstraintLayout, and variant 3 and any other value return detailsLabel as a
 * CoordinatorLayout. Case 1 returns contentLayout, but none of the three constructors assigns 1.
 */
package app.signin.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import mironor.scanner.docs.purchase.ui.common.BottomSlidingPlanDetails;

public final class SubscriptionScreenBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Only contentLayout (RelativeLayout) and title, subtitle and priceText (TextView) have the
     * same widget type in every variant; every other field depends on this value.
     */
    public final int layoutVariant;
    public final ViewGroup rootFrame;
    public final TextView title;
    public final View header;
    public final View primaryCard;
    public final View secondaryCard;
    public final View logoView;
    public final View iconView;
    public final View actionRow;
    public final RelativeLayout contentLayout;
    public final View progressView;
    public final View footerRow;
    public final TextView subtitle;
    public final View confirmButton;
    public final View inputField;
    public final TextView priceText;
    public final View autoRenewSwitch;
    /**
     * The root CoordinatorLayout in variant 3 but a plain TextView in variants 0 and 2, so
     * getRoot's default branch only works for variant 3.
     */
    public final View detailsLabel;
    public final View noteText;
    public final View extraText;

    @Override
    public final View getRoot() {
        switch (this.layoutVariant) {
            case 0:
                return (FrameLayout) this.rootFrame;
            case 1:
                return this.contentLayout;
            case 2:
                return (ConstraintLayout) this.header;
            default:
                return (CoordinatorLayout) this.detailsLabel;
        }
    }

    /**
     * In variant 2, header holds the outer ConstraintLayout that getRoot returns, while rootFrame
     * is a second ConstraintLayout. inputField is a RecyclerView, and autoRenewSwitch is a
     * BottomSlidingPlanDetails.
     */
    public SubscriptionScreenBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, LinearLayout linearLayout, RelativeLayout relativeLayout, RecyclerView recyclerView, BottomSlidingPlanDetails bottomSlidingPlanDetails, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.layoutVariant = 2;
        this.header = constraintLayout;
        this.rootFrame = constraintLayout2;
        this.noteText = constraintLayout3;
        this.logoView = imageView;
        this.iconView = imageView2;
        this.extraText = imageView3;
        this.primaryCard = imageView4;
        this.secondaryCard = imageView5;
        this.footerRow = imageView6;
        this.progressView = imageView7;
        this.confirmButton = imageView8;
        this.actionRow = linearLayout;
        this.contentLayout = relativeLayout;
        this.inputField = recyclerView;
        this.autoRenewSwitch = bottomSlidingPlanDetails;
        this.title = textView;
        this.subtitle = textView2;
        this.priceText = textView3;
        this.detailsLabel = textView4;
    }

    /**
     * In variant 3, detailsLabel receives the root CoordinatorLayout and secondaryCard a CameraX
     * PreviewView. Five Buttons are spread over confirmButton, noteText, extraText, header and
     * primaryCard.
     */
    public SubscriptionScreenBinding(CoordinatorLayout coordinatorLayout, Button button, Button button2, Button button3, Button button4, Button button5, PreviewView previewView, CoordinatorLayout coordinatorLayout2, FrameLayout frameLayout, FrameLayout frameLayout2, ImageButton imageButton, LinearLayout linearLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RecyclerView recyclerView, SwitchMaterial switchMaterial, TextView textView, TextView textView2, TextView textView3) {
        this.layoutVariant = 3;
        this.detailsLabel = coordinatorLayout;
        this.confirmButton = button;
        this.noteText = button2;
        this.extraText = button3;
        this.header = button4;
        this.primaryCard = button5;
        this.secondaryCard = previewView;
        this.logoView = coordinatorLayout2;
        this.rootFrame = frameLayout;
        this.iconView = frameLayout2;
        this.footerRow = imageButton;
        this.actionRow = linearLayout;
        this.contentLayout = relativeLayout;
        this.progressView = relativeLayout2;
        this.inputField = recyclerView;
        this.autoRenewSwitch = switchMaterial;
        this.title = textView;
        this.subtitle = textView2;
        this.priceText = textView3;
    }

    /**
     * In variant 0, rootFrame is the FrameLayout root, inputField an EditText, autoRenewSwitch a
     * SwitchMaterial, confirmButton a Button, and detailsLabel, noteText and extraText are
     * TextViews.
     */
    public SubscriptionScreenBinding(FrameLayout frameLayout, TextView textView, ConstraintLayout constraintLayout, View view, View view2, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, RelativeLayout relativeLayout, ProgressBar progressBar, LinearLayout linearLayout2, TextView textView2, Button button, EditText editText, TextView textView3, SwitchMaterial switchMaterial, TextView textView4, TextView textView5, TextView textView6) {
        this.layoutVariant = 0;
        this.rootFrame = frameLayout;
        this.title = textView;
        this.header = constraintLayout;
        this.primaryCard = view;
        this.secondaryCard = view2;
        this.logoView = imageView;
        this.iconView = imageView2;
        this.actionRow = linearLayout;
        this.contentLayout = relativeLayout;
        this.progressView = progressBar;
        this.footerRow = linearLayout2;
        this.subtitle = textView2;
        this.confirmButton = button;
        this.inputField = editText;
        this.priceText = textView3;
        this.autoRenewSwitch = switchMaterial;
        this.detailsLabel = textView4;
        this.noteText = textView5;
        this.extraText = textView6;
    }
}
