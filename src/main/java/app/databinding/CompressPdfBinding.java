/*
 * Holds the compress screen's views in final fields. The constructor sets each field once, and
 * getRoot returns the root RelativeLayout. Nothing is inflated or looked up here, so the caller
 * must pass each view in the constructor's parameter order. Five of the public fields are second
 * names for views that are already passed in, so both names of such a pair always refer to the
 * same object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * View binding of activity_compress_pdf, the compress screen. CompressPDFActivity looks its views
 * up and builds it: the super-compress action (container, icon, label), the level seek bar with
 * its icon and text, the PDF preview with its loading overlay, and the bottom actions.
 */
public final class CompressPdfBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ConstraintLayout actionContainer;
    @NonNull
    public final TextView primaryActionText;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final ImageView previewIcon;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final LinearLayout extraOptionsLayout;
    @NonNull
    public final RelativeLayout previewContainer;
    @NonNull
    public final PDFView pdfView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView secondaryActionText;
    @NonNull
    public final SeekBar levelSeekBar;
    @NonNull
    public final ImageView levelIcon;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView levelLabel;
    // The loading callback's names (lambdas.SharedCallbacks, case 25): the text shown while the
    // document loads, the loading area, the options and the compress action, the quality slider.
    @NonNull
    public final TextView loadingText;
    @NonNull
    public final RelativeLayout progressLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ConstraintLayout actionsLayout;
    @NonNull
    public final SeekBar qualitySeekBar;

    public CompressPdfBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout actionContainer,
            @NonNull TextView primaryActionText, @NonNull TextView infoText, @NonNull ImageView previewIcon,
            @NonNull LinearLayout optionsLayout, @NonNull LinearLayout extraOptionsLayout,
            @NonNull RelativeLayout previewContainer, @NonNull PDFView pdfView, @NonNull ProgressBar progressBar,
            @NonNull TextView secondaryActionText, @NonNull SeekBar levelSeekBar, @NonNull ImageView levelIcon,
            @NonNull TextView levelText, @NonNull TextView levelLabel) {
        this.rootView = rootView;
        this.actionContainer = actionContainer;
        this.primaryActionText = primaryActionText;
        this.infoText = infoText;
        this.previewIcon = previewIcon;
        this.optionsLayout = optionsLayout;
        this.extraOptionsLayout = extraOptionsLayout;
        this.previewContainer = previewContainer;
        this.pdfView = pdfView;
        this.progressBar = progressBar;
        this.secondaryActionText = secondaryActionText;
        this.levelSeekBar = levelSeekBar;
        this.levelIcon = levelIcon;
        this.levelText = levelText;
        this.levelLabel = levelLabel;
        // The next five assignments take no parameter of their own and reuse views stored above.
        // loadingText is primaryActionText, progressLayout is previewContainer, contentLayout is
        // optionsLayout, actionsLayout is actionContainer and qualitySeekBar is levelSeekBar. A
        // change made through either name shows through the other. For example, a SeekBar keeps
        // one change listener, so setting it on qualitySeekBar replaces one set on levelSeekBar.
        this.loadingText = primaryActionText;
        this.progressLayout = previewContainer;
        this.contentLayout = optionsLayout;
        this.actionsLayout = actionContainer;
        this.qualitySeekBar = levelSeekBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
