/*
 * View binding for a signature drawing editor. It holds a zoomable canvas container with a drawing
 * view and a highlight view, seek bars for stroke, highlight, opacity, size, spacing, rotation and
 * scale, a colour slider, a tool list, and undo, redo and done controls. The class only holds
 * references: the constructor copies each argument into a final field, and getRoot returns the
 * ConstraintLayout root. The drawing view is published under two field names that point to the
 * same object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.naz013.colorslider.ColorSlider;

import androidx.viewbinding.ViewBinding;
import mironor.scanner.docs.pdf.ui.pdftools.signature.DrawingView;
import mironor.scanner.docs.pdf.ui.pdftools.signature.HighlightView;
import mironor.scanner.docs.pdf.ui.pdftools.signature.ZoomLayout;

public final class SignatureEditorBinding implements ViewBinding {

    /**
     * Each field below mirrors a child of the inflated layout and is assigned once in the
     * constructor; none is looked up again later.
     */
    @NonNull
    public final ImageView penIcon;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageButton clearButton;

    @NonNull
    public final TextView label;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ColorSlider colorSlider;

    @NonNull
    public final LinearLayout colorPanel;

    @NonNull
    public final View panelDivider;

    @NonNull
    public final AppCompatTextView opacityLabel;

    /**
     * Same object as drawPaintCanvas; both fields are set from one constructor argument.
     */
    @NonNull
    public final DrawingView drawingView;
    /** The drawing canvas under the name the draw tools' click handler (ToolActionClickListener) reads. */
    public final DrawingView drawPaintCanvas;

    @NonNull
    public final SeekBar scaleSeekBar;

    @NonNull
    public final HighlightView highlightView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView eraserIcon;

    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final SeekBar spacingSeekBar;

    @NonNull
    public final AppCompatTextView redoLabel;

    @NonNull
    public final CardView colorCard;

    @NonNull
    public final CardView highlightCard;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView toolList;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final SeekBar sizeSeekBar;

    @NonNull
    public final SeekBar rotationSeekBar;

    @NonNull
    public final AppCompatTextView undoLabel;

    @NonNull
    public final AppCompatTextView sizeLabel;

    @NonNull
    public final SeekBar opacitySeekBar;

    @NonNull
    public final AppCompatTextView colorLabel;

    @NonNull
    public final FrameLayout canvasContainer;

    @NonNull
    public final CardView toolCard;

    @NonNull
    public final ImageView doneIcon;

    @NonNull
    public final SeekBar strokeSeekBar;

    @NonNull
    public final ZoomLayout zoomLayout;

    @NonNull
    public final View strokeDivider;

    @NonNull
    public final SeekBar highlightSeekBar;

    /**
     * The parameter order differs from the field order, so callers must follow this list; for
     * example, the argument after rootView becomes previewImage, not penIcon.
     */
    public SignatureEditorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView previewImage,
            @NonNull TextView label, @NonNull LinearLayout colorPanel, @NonNull View panelDivider,
            @NonNull ImageView closeButton, @NonNull CardView colorCard,
            @NonNull ColorSlider colorSlider, @NonNull DrawingView drawingView,
            @NonNull SeekBar strokeSeekBar, @NonNull View strokeDivider,
            @NonNull CardView highlightCard, @NonNull SeekBar highlightSeekBar,
            @NonNull HighlightView highlightView, @NonNull ImageButton clearButton,
            @NonNull ImageView penIcon, @NonNull AppCompatImageView eraserIcon,
            @NonNull AppCompatTextView titleText, @NonNull FrameLayout canvasContainer,
            @NonNull SeekBar opacitySeekBar, @NonNull AppCompatTextView opacityLabel,
            @NonNull AppCompatTextView sizeLabel, @NonNull SeekBar sizeSeekBar,
            @NonNull AppCompatTextView colorLabel, @NonNull AppCompatTextView undoLabel,
            @NonNull AppCompatTextView redoLabel, @NonNull RecyclerView toolList,
            @NonNull CardView toolCard, @NonNull SeekBar spacingSeekBar,
            @NonNull SeekBar rotationSeekBar, @NonNull View bottomDivider,
            @NonNull SeekBar scaleSeekBar, @NonNull ImageView doneIcon,
            @NonNull View footerDivider, @NonNull ZoomLayout zoomLayout) {
        // rootView is stored as rootLayout, the value getRoot returns.
        this.rootLayout = rootView;
        this.previewImage = previewImage;
        this.label = label;
        this.colorPanel = colorPanel;
        this.panelDivider = panelDivider;
        this.closeButton = closeButton;
        this.colorCard = colorCard;
        this.colorSlider = colorSlider;
        this.drawingView = drawingView;
        // Assigning the same argument twice keeps drawingView and drawPaintCanvas identical, so
        // code that reads either name works on one canvas; drawPaintCanvas carries no @NonNull
        // annotation.
        this.drawPaintCanvas = drawingView;
        this.strokeSeekBar = strokeSeekBar;
        this.strokeDivider = strokeDivider;
        this.highlightCard = highlightCard;
        this.highlightSeekBar = highlightSeekBar;
        this.highlightView = highlightView;
        this.clearButton = clearButton;
        this.penIcon = penIcon;
        this.eraserIcon = eraserIcon;
        this.titleText = titleText;
        this.canvasContainer = canvasContainer;
        this.opacitySeekBar = opacitySeekBar;
        this.opacityLabel = opacityLabel;
        this.sizeLabel = sizeLabel;
        this.sizeSeekBar = sizeSeekBar;
        this.colorLabel = colorLabel;
        this.undoLabel = undoLabel;
        this.redoLabel = redoLabel;
        this.toolList = toolList;
        this.toolCard = toolCard;
        this.spacingSeekBar = spacingSeekBar;
        this.rotationSeekBar = rotationSeekBar;
        this.bottomDivider = bottomDivider;
        this.scaleSeekBar = scaleSeekBar;
        this.doneIcon = doneIcon;
        this.footerDivider = footerDivider;
        // Every field is final, so the constructor has to assign each one exactly once; zoomLayout
        // comes last, matching its place at the end of the parameter list.
        this.zoomLayout = zoomLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
