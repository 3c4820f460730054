/*
 * A single binding class wraps several different layouts. Each constructor takes one layout's
 * views, stores them in the same ten generic fields and records its own layoutType, and getRoot
 * uses layoutType to choose which stored view is the root. The static inflate builds the image
 * crop layout through the layout 0 constructor. One field holds different view kinds in different
 * layouts: secondaryView is a Button, an ImageButton, a CropImageView, a ConstraintLayout or a
 * NetworkErrorScreen. Callers must therefore know the layout before they cast a field.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImageView;

import mironor.scanner.docs.core.common.NetworkErrorScreen;

public final class MultiStateBinding implements ViewBinding {
  public View additionalView;

  /** Which layout this binding was created for; decides the root view. */
  public final int layoutType;

  @NonNull
  public final View primaryView;

  @NonNull
  public final View secondaryView;

  @NonNull
  public final View rootLayout;

  @NonNull
  public final View contentLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View statusView;

  @NonNull
  public final View itemsView;

  @NonNull
  public final View actionView;

  @NonNull
  public final View messageView;

  @NonNull
  public final View extraView;

  public MultiStateBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button contentLayout,
      @NonNull Button secondaryView, @NonNull EditText primaryView, @NonNull ImageView iconView,
      @NonNull TextView labelView, @NonNull TextView statusView, @NonNull TextView itemsView,
      @NonNull TextView actionView, @NonNull TextView messageView, @NonNull TextView extraView) {
    // Layout 3 takes an EditText as primaryView and Buttons as contentLayout and secondaryView;
    // getRoot returns its ConstraintLayout.
    this.layoutType = 3;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.secondaryView = secondaryView;
    this.primaryView = primaryView;
    this.iconView = iconView;
    this.statusView = statusView;
    this.itemsView = itemsView;
    this.actionView = actionView;
    this.messageView = messageView;
    this.extraView = extraView;
  }

  /** The root view, under the name the payment sheet (PaymentOptionsBSFragments) reads it by. */
  public View getRootView() {
    // Returns the same view as getRoot, so it follows the layoutType rules there.
    return getRoot();
  }

  public final ConstraintLayout asConstraintLayout() {
    // Throws ClassCastException if rootLayout is not a ConstraintLayout; every shown constructor
    // takes rootLayout typed as ConstraintLayout, so the cast holds for them.
    return (ConstraintLayout) rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Layouts 0, 2 and 3 and any type without a case, such as 5, return rootLayout. Layout 4
    // returns primaryView, a LinearLayout, instead. Case 1 returns extraView cast to
    // RelativeLayout.
    switch (this.layoutType) {
    case 0:
      return asConstraintLayout();
    case 1:
      return (RelativeLayout) extraView;
    case 2:
      return asConstraintLayout();
    case 3:
      return asConstraintLayout();
    case 4:
      return (LinearLayout) primaryView;
    default:
      return asConstraintLayout();
    }
  }

  public MultiStateBinding(@NonNull LinearLayout primaryView,
      @NonNull LinearLayout innerLayout, @NonNull ImageButton secondaryView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView iconView, @NonNull ImageView statusView,
      @NonNull TextView itemsView, @NonNull TextView actionView, @NonNull TextView messageView,
      @NonNull TextView extraView) {
    // Layout 4 stores a LinearLayout as primaryView, and getRoot returns it. secondaryView is an
    // ImageButton, and statusView is an ImageView rather than a TextView.
    this.layoutType = 4;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.statusView = statusView;
    this.itemsView = itemsView;
    this.actionView = actionView;
    this.messageView = messageView;
    this.extraView = extraView;
  }

  /** Layout 0: the image crop screen (ImageCropActivity), res/layout/activity_image_crop. */
  @NonNull
  public static MultiStateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflated with no parent; the root must be a ConstraintLayout or the cast throws. The ten ids
    // follow the layout 0 constructor's order, so the crop view goes to secondaryView and the
    // progress overlay to extraView.
    View root = inflater.inflate(mironor.scanner.docs.auth.R.layout.activity_image_crop, null, false);
    return new MultiStateBinding((ConstraintLayout) root,
        root.<ConstraintLayout>findViewById(mironor.scanner.docs.auth.R.id.image_crop_toolbar),
        root.<CropImageView>findViewById(mironor.scanner.docs.auth.R.id.image_crop_view),
        root.<ImageView>findViewById(mironor.scanner.docs.auth.R.id.image_crop_close),
        root.<LinearLayout>findViewById(mironor.scanner.docs.auth.R.id.image_crop_cancel),
        root.<LinearLayout>findViewById(mironor.scanner.docs.auth.R.id.image_crop_actions),
        root.<LinearLayout>findViewById(mironor.scanner.docs.auth.R.id.image_crop_done),
        root.<LinearLayout>findViewById(mironor.scanner.docs.auth.R.id.image_crop_whole),
        root.<LinearLayout>findViewById(mironor.scanner.docs.auth.R.id.image_crop_rotate_left),
        root.<LinearLayout>findViewById(mironor.scanner.docs.auth.R.id.image_crop_rotate_right),
        root.<RelativeLayout>findViewById(mironor.scanner.docs.auth.R.id.image_crop_progress));
  }

  public MultiStateBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull CropImageView secondaryView,
      @NonNull ImageView iconView, @NonNull LinearLayout primaryView,
      @NonNull LinearLayout innerLayout, @NonNull LinearLayout statusView,
      @NonNull LinearLayout itemsView, @NonNull LinearLayout actionView,
      @NonNull LinearLayout messageView, @NonNull RelativeLayout extraView) {
    // For layout 0, statusView, itemsView, actionView and messageView hold the LinearLayouts with
    // ids image_crop_done, image_crop_whole, image_crop_rotate_left and image_crop_rotate_right.
    this.layoutType = 0;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.secondaryView = secondaryView;
    this.iconView = iconView;
    this.primaryView = primaryView;
    this.statusView = statusView;
    this.itemsView = itemsView;
    this.actionView = actionView;
    this.messageView = messageView;
    this.extraView = extraView;
  }

  public MultiStateBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout secondaryView,
      @NonNull ImageView iconView, @NonNull ImageView secondIcon,
      @NonNull LinearLayout primaryView, @NonNull ProgressBar statusView,
      @NonNull RecyclerView itemsView, @NonNull TextView actionView,
      @NonNull View messageView, @NonNull WebView extraView) {
    // Layout 5 has no case in getRoot, so the default returns rootLayout. Here itemsView is a
    // RecyclerView, statusView a ProgressBar and extraView a WebView.
    this.layoutType = 5;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.secondaryView = secondaryView;
    this.iconView = iconView;
    this.primaryView = primaryView;
    this.statusView = statusView;
    this.itemsView = itemsView;
    this.actionView = actionView;
    this.messageView = messageView;
    this.extraView = extraView;
  }

  public MultiStateBinding(@NonNull ConstraintLayout rootLayout, @NonNull View contentLayout,
      @NonNull NetworkErrorScreen secondaryView, @NonNull ImageView iconView,
      @NonNull LinearLayout primaryView, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout extraView, @NonNull RecyclerView statusView,
      @NonNull RecyclerView itemsView, @NonNull SwipeRefreshLayout actionView,
      @NonNull TextView messageView) {
    // In layout 2, secondaryView is a NetworkErrorScreen, actionView a SwipeRefreshLayout, and
    // statusView and itemsView are both RecyclerViews; getRoot returns rootLayout even though
    // extraView is a RelativeLayout.
    this.layoutType = 2;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.secondaryView = secondaryView;
    this.iconView = iconView;
    this.primaryView = primaryView;
    this.extraView = extraView;
    this.statusView = statusView;
    this.itemsView = itemsView;
    this.actionView = actionView;
    this.messageView = messageView;
  }
}
