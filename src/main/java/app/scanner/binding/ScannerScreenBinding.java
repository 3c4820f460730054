/*
 * Holds the views of one of two layouts behind a single ViewBinding type. The first constructor
 * takes a layout built from radio buttons, labels and a Lottie animation. The second takes the
 * crop screen's views and also copies them into crop-named fields, and inflate builds that crop
 * version from activity_transform. Both constructors fill the same generic fields, so the class
 * behind a field such as firstRadio depends on which one ran, and fields named for the other
 * layout stay null.
 */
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

import app.camera.ScanBinding.ProgressBinding;
import mironor.scanner.docs.scanner.ui.ad.ScannerAdView;
import mironor.scanner.docs.scanner.ui.transform.PolygonView;
import androidx.viewbinding.ViewBinding;

// Shared by two layouts; each constructor fills the fields from one of them.
public final class ScannerScreenBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ConstraintLayout container;

    /**
     * On the crop screen this is tvAutoCrop, not a heading; tvCropHeading lands in labelOne.
     */
    public final TextView titleText;

    public final ConstraintLayout bottomPanel;

    public final ConstraintLayout topPanel;

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final ImageView imageThree;

    public final ImageView imageFour;

    public final ImageView imageFive;

    public final ImageView imageSix;

    /**
     * Typed as View because the two constructors store different classes here: a
     * LottieAnimationView or a LinearLayout, a ProgressBar or a RelativeLayout, a RadioButton or a
     * PolygonView.
     */
    public final View animationView;

    public final View progressBar;

    public final View firstRadio;

    /**
     * Holds the RadioGroup in the first layout and the sourceImageView ImageView on the crop
     * screen.
     */
    public final View radioGroup;

    public final View secondRadio;

    public final View thirdRadio;

    /**
     * Holds a ConstraintLayout or a ScannerAdView; the assignment compiles only because both are
     * ViewGroups.
     */
    public final ViewGroup contentArea;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;

    public final TextView labelSix;

    public final TextView labelSeven;

    /**
     * Typed as Object because the crop screen puts a ProgressBinding here, not a view; the first
     * layout stores a TextView.
     */
    public final Object extraContent;

    public final View footerView;

    public final View overlayView;

    /**
     * Builds the first layout's binding; besides the shared fields, it fills only the three
     * option-radio aliases, leaving the crop and credit fields null.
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
        // These are aliases, not copies: each points at the same RadioButton as firstRadio,
        // secondRadio and thirdRadio.
        this.firstOptionRadio = firstRadio;
        this.secondOptionRadio = secondRadio;
        this.thirdOptionRadio = thirdRadio;
    }

    /** The first layout's three radio buttons under the names the AI chat sheets use. */
    public View firstOptionRadio;
    public View secondOptionRadio;
    public View thirdOptionRadio;

    /** The AI chat options sheet's credit banner and option views (read by app.assistant's listeners). */
    public TextView tvRemainingCredits;
    /**
     * None of the credit fields is assigned by either constructor, so each is null until set from
     * outside.
     */
    public View pbCredits;
    public View icMironorAiCredits;
    public View rootViewCredits;
    public View optionsView;
    public View footerActions;
    public View closeActionButton;
    public View loadingAnimation;

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Parameters are named after the shared fields, not the views they receive, and come in a
     * different order from the first constructor; contentArea gets the ad view and firstRadio gets
     * the polygon view.
     */
    public ScannerScreenBinding(ConstraintLayout root, ScannerAdView contentArea, Button labelFour, Button labelFive, Button labelSix, Button labelSeven, ImageView imageOne, ImageView imageTwo, ConstraintLayout container, ConstraintLayout bottomPanel, ConstraintLayout topPanel, ProgressBinding extraContent, FrameLayout footerView, ImageView imageThree, ImageView imageFour, ImageView imageFive, ImageView imageSix, LinearLayout animationView, RelativeLayout progressBar, PolygonView firstRadio, RelativeLayout secondRadio, RelativeLayout thirdRadio, ImageView radioGroup, FrameLayout overlayView, TextView titleText, TextView labelOne, TextView labelTwo, TextView labelThree) {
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
        // Several views are stored under two or three names; the fields are not final, so
        // reassigning one name does not update the others.
        this.adView = contentArea;
        this.btnNext = labelFour;
        this.btnPrevious = labelFive;
        this.btnRotateLeft = labelSix;
        this.btnRotateRight = labelSeven;
        this.cvCrop = container;
        this.cvNoCrop = bottomPanel;
        // cvProgressdialog holds the ProgressBinding wrapper rather than the cvProgressdialog
        // FrameLayout itself.
        this.cvProgressdialog = extraContent;
        this.flImageContainer = footerView;
        this.imgAutoCrop = imageThree;
        this.imgNoCrop = imageFour;
        this.polygonView = firstRadio;
        this.tvAutoCrop = titleText;
        this.tvCropHeading = labelOne;
        this.tvNoCrop = labelTwo;
        this.tvPage = labelThree;
        // previewImage is the sourceImageView ImageView, and progressLayout is the pbLoading
        // layout, the same object as progressBar.
        this.previewImage = radioGroup;
        this.progressLayout = progressBar;
        // backButton repeats btnPrevious and doneButton repeats btnNext; the rotate pairs below
        // repeat btnRotateLeft and btnRotateRight.
        this.backButton = labelFive;
        this.doneButton = labelFour;
        this.rotateLeftButton = labelSix;
        this.rotateRightButton = labelSeven;
    }

    // The crop screen's (activity_transform) views under their layout ids, and under the names its
    // helpers use; set by the second constructor.
    public ScannerAdView adView;
    public Button btnNext;
    public Button btnPrevious;
    public Button btnRotateLeft;
    public Button btnRotateRight;
    public ConstraintLayout cvCrop;
    public ConstraintLayout cvNoCrop;
    public ProgressBinding cvProgressdialog;
    public FrameLayout flImageContainer;
    public ImageView imgAutoCrop;
    public ImageView imgNoCrop;
    public PolygonView polygonView;
    public TextView tvAutoCrop;
    public TextView tvCropHeading;
    public TextView tvNoCrop;
    public TextView tvPage;
    public View previewImage;
    public View progressLayout;
    public View backButton;
    public View doneButton;
    public View rotateLeftButton;
    public View rotateRightButton;

    /** Inflates activity_transform, the crop screen. */
    public static ScannerScreenBinding inflate(android.view.LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must place root in the window
        // itself.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(mironor.scanner.docs.scanner.R.layout.activity_transform, null, false);
        // Looked up first because it is used twice: as the ProgressBinding root and to find
        // tvProgress inside it.
        FrameLayout progress = root.findViewById(mironor.scanner.docs.scanner.R.id.cvProgressdialog);
        // The order must match the second constructor exactly: crossLeft and crossRight fill
        // imageOne and imageTwo, cvCropOptions fills topPanel, ivPreviewLeft and ivPreviewRight
        // fill imageFive and imageSix, llControls fills animationView, pbLoading fills
        // progressBar, polygonView fills firstRadio, rlPreviewLeft and rlPreviewRight fill
        // secondRadio and thirdRadio, sourceImageView fills radioGroup, flCropTop fills
        // overlayView, and tvAutoCrop fills titleText. findViewById infers each result's class
        // from the parameter, so a view of another class fails with ClassCastException here.
        return new ScannerScreenBinding(root, root.findViewById(mironor.scanner.docs.scanner.R.id.adView),
                root.findViewById(mironor.scanner.docs.scanner.R.id.btnNext), root.findViewById(mironor.scanner.docs.scanner.R.id.btnPrevious),
                root.findViewById(mironor.scanner.docs.scanner.R.id.btnRotateLeft), root.findViewById(mironor.scanner.docs.scanner.R.id.btnRotateRight),
                root.findViewById(mironor.scanner.docs.scanner.R.id.crossLeft), root.findViewById(mironor.scanner.docs.scanner.R.id.crossRight),
                root.findViewById(mironor.scanner.docs.scanner.R.id.cvCrop), root.findViewById(mironor.scanner.docs.scanner.R.id.cvNoCrop),
                root.findViewById(mironor.scanner.docs.scanner.R.id.cvCropOptions),
                new ProgressBinding(progress, progress.findViewById(mironor.scanner.docs.scanner.R.id.tvProgress)),
                root.findViewById(mironor.scanner.docs.scanner.R.id.flImageContainer),
                root.findViewById(mironor.scanner.docs.scanner.R.id.imgAutoCrop), root.findViewById(mironor.scanner.docs.scanner.R.id.imgNoCrop),
                root.findViewById(mironor.scanner.docs.scanner.R.id.ivPreviewLeft), root.findViewById(mironor.scanner.docs.scanner.R.id.ivPreviewRight),
                root.findViewById(mironor.scanner.docs.scanner.R.id.llControls), root.findViewById(mironor.scanner.docs.scanner.R.id.pbLoading),
                root.findViewById(mironor.scanner.docs.scanner.R.id.polygonView),
                root.findViewById(mironor.scanner.docs.scanner.R.id.rlPreviewLeft), root.findViewById(mironor.scanner.docs.scanner.R.id.rlPreviewRight),
                root.findViewById(mironor.scanner.docs.scanner.R.id.sourceImageView),
                root.findViewById(mironor.scanner.docs.scanner.R.id.flCropTop),
                root.findViewById(mironor.scanner.docs.scanner.R.id.tvAutoCrop), root.findViewById(mironor.scanner.docs.scanner.R.id.tvCropHeading),
                root.findViewById(mironor.scanner.docs.scanner.R.id.tvNoCrop), root.findViewById(mironor.scanner.docs.scanner.R.id.tvPage));
    }
}
