/*
 * Holds views already found in an inflated bottom sheet: the constructor only stores them, with no
 * lookup or null check, and the fields never change afterwards. Screens read the buttons and
 * labels directly, and getRoot hands back the ConstraintLayout so the sheet's content can be set
 * from it.
 */
package binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of a two-option bottom sheet (layout_two_option_bottom_sheet): back button, heading and
 * two call-to-action rows with their labels. kind tells which sheet layout it was built from.
 */
public final class BottomSheetBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView btnBottomSheetBack;
    public final LinearLayout btnCtaPrimary;
    public final LinearLayout btnCtaSecondary;
    public final TextView btnPrimary;
    public final TextView btnSecondary;
    public final TextView textHeading;
    public final int kind;

    /**
     * Callers must pass views from the same inflated layout, because nothing here ties them to
     * root.
     */
    public BottomSheetBinding(ConstraintLayout root, ImageView btnBottomSheetBack, LinearLayout btnCtaPrimary,
            LinearLayout btnCtaSecondary, TextView btnPrimary, TextView btnSecondary, TextView textHeading, int kind) {
        this.root = root;
        this.btnBottomSheetBack = btnBottomSheetBack;
        this.btnCtaPrimary = btnCtaPrimary;
        this.btnCtaSecondary = btnCtaSecondary;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.textHeading = textHeading;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
