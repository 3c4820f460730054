package app.scanner.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import adlog.AdLogEvent;
import mironor.scanner.docs.scanner.ui.ad.ScannerAdView;
import mironor.scanner.docs.scanner.ui.transform.PolygonView;
import androidx.viewbinding.ViewBinding;

// Shared by two layouts; each constructor fills the fields from one of them.
public final class ScannerScreenBinding implements ViewBinding {
    /**
     * The field types are widened to View, ViewGroup or Object so that both layouts' widgets fit
     * in the same field. Callers must cast according to which constructor built the instance.
     */
    public final ConstraintLayout root;

    public final ConstraintLayout container;

    public final TextView titleText;

    public final ConstraintLayout bottomPanel;

    public final ConstraintLayout topPanel;

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final ImageView imageThree;

    public final ImageView imageFour;

    public final ImageView imageFive;

    public final ImageView imageSix;

    public final View animationView;

    public final View progressBar;

    public final View firstRadio;

    public final View radioGroup;

    public final View secondRadio;

    public final View thirdRadio;

    public final ViewGroup contentArea;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;

    public final TextView labelSix;

    public final TextView labelSeven;

    public final Object extraContent;

    public final View footerView;

    public final View overlayView;

    /**
     * Fills the fields from the first layout. Here firstRadio, secondRadio and thirdRadio are
     * RadioButtons, radioGroup is a RadioGroup, animationView is a LottieAnimationView,
     * progressBar is a ProgressBar, and extraContent and footerView are TextViews.
     */
    public ScannerScreenBinding(ConstraintLayout root, ConstraintLayout container, TextView titleText, ConstraintLayout bottomPanel, ConstraintLayout topPanel, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour, ImageView imageFive, ImageView imageSix, LottieAnimationView animationView, ProgressBar progressBar, RadioButton firstRadio, RadioGroup radioGroup, RadioButton secondRadio, RadioButton thirdRadio, ConstraintLayout contentArea, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven, TextView extraContent, TextView footerView, View overlayView) {
        this.root = root;
        this.container = container;
        this.titleText = titleText;
        this.bottomPanel = bottomPanel;
        this.topPanel = topPanel;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.animationView = animationView;
        this.progressBar = progressBar;
        this.firstRadio = firstRadio;
        this.radioGroup = radioGroup;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.contentArea = contentArea;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.extraContent = extraContent;
        this.footerView = footerView;
        this.overlayView = overlayView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Fills the fields from the second layout. The same names hold different widgets here:
     * contentArea is a ScannerAdView, firstRadio is a PolygonView, radioGroup is an ImageView,
     * secondRadio and thirdRadio are RelativeLayouts, labelFour to labelSeven are Buttons, and
     * extraContent is an AdLogEvent. A cast that is valid for one layout throws ClassCastException
     * for the other.
     */
    public ScannerScreenBinding(ConstraintLayout root, ScannerAdView contentArea, Button labelFour, Button labelFive, Button labelSix, Button labelSeven, ImageView imageOne, ImageView imageTwo, ConstraintLayout container, ConstraintLayout bottomPanel, ConstraintLayout topPanel, AdLogEvent extraContent, FrameLayout footerView, ImageView imageThree, ImageView imageFour, ImageView imageFive, ImageView imageSix, LinearLayout animationView, RelativeLayout progressBar, PolygonView firstRadio, RelativeLayout secondRadio, RelativeLayout thirdRadio, ImageView radioGroup, FrameLayout overlayView, TextView titleText, TextView labelOne, TextView labelTwo, TextView labelThree) {
        this.root = root;
        this.contentArea = contentArea;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.container = container;
        this.bottomPanel = bottomPanel;
        this.topPanel = topPanel;
        // extraContent is an Object because this layout passes an AdLogEvent, which is not a View.
        this.extraContent = extraContent;
        this.footerView = footerView;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.animationView = animationView;
        this.progressBar = progressBar;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.radioGroup = radioGroup;
        this.overlayView = overlayView;
        this.titleText = titleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }
}
