/*
 * Gathers the passport-photo screen's views into one object of final fields, each set once in the
 * public constructor from the values its caller passes and never reassigned. The class does no
 * lookup of its own: it neither inflates nor searches the layout, so whatever the caller passes,
 * null included, is what the fields hold. photoView is a second name for imgView, so the two
 * fields always reference the same ImageView. getRoot meets the ViewBinding contract by returning
 * the root layout.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_passport_photo, built by PassportPhotoActivity's own bind code: the
 * photo, its action buttons, the colour and size sheets, and the loader, alert and toast views.
 */
public final class ActivityBinding implements ViewBinding {
    /**
     * The layout's top view, the one getRoot returns; the other fields are views inside it, as the
     * caller found them.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout bottomSheetColorPalette;
    public final ConstraintLayout bottomSheetPassportConfig;
    public final ImageButton btnBackColor;
    public final TextView btnChangeBg;
    public final TextView btnChangePhotoSize;
    public final TextView btnDownload;
    public final TextView btnRetake;
    public final ImageButton btnRightColor;
    public final ConstraintLayout constraintLayout3;
    public final ImageView imgView;
    public final RelativeLayout progressMessageDownload;
    public final RecyclerView rvColor;
    public final ImageView tvMessageView;
    public final TextView tvSelectedColor;
    public final TextView tvSizeInfo;
    public final ConstraintLayout viewAlert;
    public final ConstraintLayout viewInfo;
    public final ConstraintLayout viewToast;
    /** The photo preview (imgView) under the name PreviewBitmapCoroutine shows the photo in. */
    public final ImageView photoView;

    /**
     * Parameters come in the same order as the fields are declared, and many share a type
     * (ConstraintLayout, TextView, ImageButton), so swapping two of them would still compile but
     * bind the wrong view. photoView takes no parameter of its own and is copied from imgView.
     */
    public ActivityBinding(ConstraintLayout root, ConstraintLayout bottomSheetColorPalette, ConstraintLayout bottomSheetPassportConfig, ImageButton btnBackColor, TextView btnChangeBg, TextView btnChangePhotoSize, TextView btnDownload, TextView btnRetake, ImageButton btnRightColor, ConstraintLayout constraintLayout3, ImageView imgView, RelativeLayout progressMessageDownload, RecyclerView rvColor, ImageView tvMessageView, TextView tvSelectedColor, TextView tvSizeInfo, ConstraintLayout viewAlert, ConstraintLayout viewInfo, ConstraintLayout viewToast) {
        this.root = root;
        this.bottomSheetColorPalette = bottomSheetColorPalette;
        this.bottomSheetPassportConfig = bottomSheetPassportConfig;
        this.btnBackColor = btnBackColor;
        this.btnChangeBg = btnChangeBg;
        this.btnChangePhotoSize = btnChangePhotoSize;
        this.btnDownload = btnDownload;
        this.btnRetake = btnRetake;
        this.btnRightColor = btnRightColor;
        this.constraintLayout3 = constraintLayout3;
        this.imgView = imgView;
        this.progressMessageDownload = progressMessageDownload;
        this.rvColor = rvColor;
        this.tvMessageView = tvMessageView;
        this.tvSelectedColor = tvSelectedColor;
        this.tvSizeInfo = tvSizeInfo;
        this.viewAlert = viewAlert;
        this.viewInfo = viewInfo;
        this.viewToast = viewToast;
        this.photoView = imgView;
    }

    /**
     * Returns the root field, typed as plain View because the interface asks for nothing narrower.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
