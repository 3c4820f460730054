package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of TwoOptionBottomSheet's second layout (variant other than 0): the same views as
 * binding2.BottomSheetBinding (back button, two call-to-action rows, their two labels and the
 * heading), in the order the sheet passes them.
 */
public final class FullscreenAdListenerWrapper implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView btnBottomSheetBack;
    @NonNull public final LinearLayout btnCtaPrimary;
    @NonNull public final LinearLayout btnCtaSecondary;
    @NonNull public final TextView btnPrimary;
    @NonNull public final TextView btnSecondary;
    @NonNull public final TextView textHeading;

    public FullscreenAdListenerWrapper(@NonNull ConstraintLayout root, @NonNull ImageView btnBottomSheetBack,
            @NonNull LinearLayout btnCtaPrimary, @NonNull LinearLayout btnCtaSecondary, @NonNull TextView btnPrimary,
            @NonNull TextView btnSecondary, @NonNull TextView textHeading) {
        this.root = root;
        this.btnBottomSheetBack = btnBottomSheetBack;
        this.btnCtaPrimary = btnCtaPrimary;
        this.btnCtaSecondary = btnCtaSecondary;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.textHeading = textHeading;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
