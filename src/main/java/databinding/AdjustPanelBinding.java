/*
 * Groups the views of the manual adjustment panel. The public constructor takes views that were
 * already found, so whoever builds the panel supplies them. Each SeekBar is stored under two field
 * names, and both names refer to the same bar.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.viewbinding.ViewBinding;

/**
 * The manual adjustment panel of activity_filter (layoutManualFilter): cancel/apply and the
 * brightness and contrast bars (also under the names FilterClickListener uses).
 */
public final class AdjustPanelBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView ivAdjustCancel;
    public final ImageView ivAdjustDone;
    public final SeekBar sbBrightness;
    public final SeekBar sbContrast;
    public final SeekBar brightnessBar;
    public final SeekBar contrastBar;

    public AdjustPanelBinding(FrameLayout root, ImageView ivAdjustCancel, ImageView ivAdjustDone,
            SeekBar sbBrightness, SeekBar sbContrast) {
        this.root = root;
        this.ivAdjustCancel = ivAdjustCancel;
        this.ivAdjustDone = ivAdjustDone;
        this.sbBrightness = sbBrightness;
        this.sbContrast = sbContrast;
        // These are aliases, not copies: a listener set through brightnessBar is the one
        // sbBrightness has, and the same holds for contrastBar and sbContrast.
        this.brightnessBar = sbBrightness;
        this.contrastBar = sbContrast;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
