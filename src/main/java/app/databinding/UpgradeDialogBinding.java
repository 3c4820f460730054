package app.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the PDF tools upsell sheet (PdfToolsUpsellDialog): its root and the banner
 * image; upgradeDialogCoroutine looks the views up and builds it.
 */
public final class UpgradeDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView bannerImage;

    public UpgradeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannerImage) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
