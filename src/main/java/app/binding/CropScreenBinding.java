/*
 * A view binding shared by two screens: the static inflate builds it for the background-removal
 * layout through the first constructor, and the second constructor wraps a crop screen that has an
 * ad view, an image frame and a polygon view. Both constructors fill the same generic fields, so
 * which view a field holds depends on the constructor that ran, not on its name. Only the second
 * constructor fills the four layout-named fields at the end; after the first they stay null.
 * getRoot returns the root passed in either way.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mironor.scanner.docs.scanner.ui.ad.ScannerAdView;
import mironor.scanner.docs.scanner.ui.transform.PolygonView;

public final class CropScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  /**
   * Typed as View because the first constructor stores CardViews in topCard and middleCard and the
   * second stores Buttons.
   */
  @NonNull
  public final View topCard;

  @NonNull
  public final View middleCard;

  /**
   * The first constructor stores the original-image CardView here and the second the image frame,
   * which flImageContainer also points to.
   */
  @NonNull
  public final FrameLayout bottomCard;

  /**
   * Holds a ConstraintLayout after the first constructor and the ScannerAdView after the second,
   * the same object as adView.
   */
  @NonNull
  public final ViewGroup contentContainer;

  @NonNull
  public final View overlayContainer;

  @NonNull
  public final View topPanel;

  @NonNull
  public final View bottomPanel;

  @NonNull
  public final View emptyStatePanel;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final View secondaryProgress;

  @NonNull
  public final TextView titleText;

  /**
   * A TextView from the background-removal layout but an ImageView from the second constructor, so
   * cast it only when you know which constructor built the binding.
   */
  @NonNull
  public final View hintText;

  /** The background-removal screen (BackgroundRemovalActivity), res/layout/activity_background_removal. */
  @NonNull
  public static CropScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflated with no parent and not attached. The root is cast to ConstraintLayout, so the
    // layout's top element must be one or this throws ClassCastException.
    View root = inflater.inflate(mironor.scanner.docs.auth.R.layout.activity_background_removal, null, false);
    // Arguments follow the first constructor's order: the retry and done buttons become
    // primaryButton and secondaryButton, the original thumbnail becomes previewImage and the
    // cutout thumbnail thumbnailImage, the full cutout and original images become leftImage and
    // rightImage, and the progress container and its bar become toolbarLayout and
    // secondaryProgress. findViewById returns null for an id the layout lacks.
    return new CropScreenBinding((ConstraintLayout) root,
        root.<Button>findViewById(mironor.scanner.docs.auth.R.id.bg_removal_retry),
        root.<Button>findViewById(mironor.scanner.docs.auth.R.id.bg_removal_done),
        root.<CardView>findViewById(mironor.scanner.docs.auth.R.id.bg_removal_card_cutout),
        root.<CardView>findViewById(mironor.scanner.docs.auth.R.id.bg_removal_card_middle),
        root.<CardView>findViewById(mironor.scanner.docs.auth.R.id.bg_removal_card_original),
        root.<ConstraintLayout>findViewById(mironor.scanner.docs.auth.R.id.bg_removal_content),
        root.<ConstraintLayout>findViewById(mironor.scanner.docs.auth.R.id.bg_removal_overlay),
        root.findViewById(mironor.scanner.docs.auth.R.id.bg_removal_selection),
        root.findViewById(mironor.scanner.docs.auth.R.id.bg_removal_result_panel),
        root.findViewById(mironor.scanner.docs.auth.R.id.bg_removal_empty),
        root.<ImageView>findViewById(mironor.scanner.docs.auth.R.id.bg_removal_thumb_original),
        root.<ImageView>findViewById(mironor.scanner.docs.auth.R.id.bg_removal_thumb_cutout),
        root.<ProgressBar>findViewById(mironor.scanner.docs.auth.R.id.bg_removal_loading),
        root.<ImageView>findViewById(mironor.scanner.docs.auth.R.id.bg_removal_cutout),
        root.<ImageView>findViewById(mironor.scanner.docs.auth.R.id.bg_removal_original),
        root.<RelativeLayout>findViewById(mironor.scanner.docs.auth.R.id.bg_removal_progress),
        root.<ProgressBar>findViewById(mironor.scanner.docs.auth.R.id.bg_removal_progress_bar),
        root.<TextView>findViewById(mironor.scanner.docs.auth.R.id.bg_removal_title),
        root.<TextView>findViewById(mironor.scanner.docs.auth.R.id.bg_removal_hint));
  }

  public CropScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button primaryButton,
      @NonNull Button secondaryButton, @NonNull CardView topCard, @NonNull CardView middleCard,
      @NonNull CardView bottomCard, @NonNull ConstraintLayout contentContainer,
      @NonNull ConstraintLayout overlayContainer, @NonNull View topPanel,
      @NonNull View bottomPanel, @NonNull View emptyStatePanel, @NonNull ImageView previewImage,
      @NonNull ImageView thumbnailImage, @NonNull ProgressBar loadingIndicator,
      @NonNull ImageView leftImage, @NonNull ImageView rightImage,
      @NonNull RelativeLayout toolbarLayout, @NonNull ProgressBar secondaryProgress,
      @NonNull TextView titleText, @NonNull TextView hintText) {
    this.root = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.topCard = topCard;
    this.middleCard = middleCard;
    this.bottomCard = bottomCard;
    this.contentContainer = contentContainer;
    this.overlayContainer = overlayContainer;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.emptyStatePanel = emptyStatePanel;
    this.previewImage = previewImage;
    this.thumbnailImage = thumbnailImage;
    this.loadingIndicator = loadingIndicator;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.toolbarLayout = toolbarLayout;
    this.secondaryProgress = secondaryProgress;
    this.hintText = hintText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * The parameter order differs from the first constructor's and starts with the ad view, so calls
   * must match this signature exactly. Here overlayContainer receives a Button and emptyStatePanel
   * a RelativeLayout.
   */
  public CropScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ScannerAdView contentContainer,
      @NonNull Button primaryButton, @NonNull Button secondaryButton,
      @NonNull Button overlayContainer, @NonNull Button topCard, @NonNull Button middleCard,
      @NonNull ImageView previewImage, @NonNull ImageView thumbnailImage,
      @NonNull FrameLayout bottomCard, @NonNull ImageView leftImage, @NonNull ImageView rightImage,
      @NonNull LinearLayout topPanel, @NonNull RelativeLayout toolbarLayout,
      @NonNull PolygonView bottomPanel, @NonNull ProgressBar loadingIndicator,
      @NonNull RelativeLayout emptyStatePanel, @NonNull RelativeLayout secondaryProgress,
      @NonNull ImageView hintText, @NonNull TextView titleText) {
    this.root = rootView;
    this.contentContainer = contentContainer;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.overlayContainer = overlayContainer;
    this.topCard = topCard;
    this.middleCard = middleCard;
    this.previewImage = previewImage;
    this.thumbnailImage = thumbnailImage;
    this.bottomCard = bottomCard;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.topPanel = topPanel;
    this.toolbarLayout = toolbarLayout;
    this.bottomPanel = bottomPanel;
    this.loadingIndicator = loadingIndicator;
    this.emptyStatePanel = emptyStatePanel;
    this.secondaryProgress = secondaryProgress;
    this.hintText = hintText;
    this.titleText = titleText;
    // These aliases reach the same objects as contentContainer, bottomCard, bottomPanel and
    // titleText, already typed as this layout's views, so callers need no cast.
    this.adView = contentContainer;
    this.flImageContainer = bottomCard;
    this.polygonView = bottomPanel;
    this.tvPage = titleText;
  }

  // The signature crop screen's views under their layout names (set by the second constructor).
  public ScannerAdView adView;
  public FrameLayout flImageContainer;
  public PolygonView polygonView;
  public TextView tvPage;
}
