package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.naz013.colorslider.ColorSlider;

import mironor.scanner.docs.pdf.ui.pdftools.signature.PaintCanvas;

/**
 * Data binding base of activity_signature_creation (SignatureCreationActivity; SignatureCreationBindingImpl
 * is its implementation): seven included paint buttons in layout order undo, redo, draw, opacity,
 * size, erase, cool (firstPaintButton to seventhPaintButton), the drawing canvas in its card, the
 * colour picker, the seek bar with its value label and the save progress view.
 */
public abstract class DataBindingBase extends ViewDataBinding {

    @NonNull public final PaintButtonBinding undoTool;
    @NonNull public final PaintButtonBinding redoTool;
    @NonNull public final PaintButtonBinding drawTool;
    @NonNull public final PaintButtonBinding opacityTool;
    @NonNull public final PaintButtonBinding sizeTool;
    @NonNull public final PaintButtonBinding eraseTool;
    @NonNull public final PaintButtonBinding coolTool;

    /** The same seven buttons by layout position, as the implementation reaches them. */
    @NonNull public final PaintButtonBinding firstPaintButton;
    @NonNull public final PaintButtonBinding secondPaintButton;
    @NonNull public final PaintButtonBinding thirdPaintButton;
    @NonNull public final PaintButtonBinding fourthPaintButton;
    @NonNull public final PaintButtonBinding fifthPaintButton;
    @NonNull public final PaintButtonBinding sixthPaintButton;
    @NonNull public final PaintButtonBinding seventhPaintButton;

    @NonNull public final View progressBar;
    @NonNull public final ColorSlider colorPicker;
    @NonNull public final SeekBar seekBar;
    @NonNull public final CardView canvasCard;
    @NonNull public final PaintCanvas canvas;
    /** The canvas, as the slider callback (SwitchTask) names it. */
    @NonNull public final PaintCanvas signatureView;
    @NonNull public final LinearLayout buttonContainer;
    @NonNull public final AppCompatTextView larValue;

    protected DataBindingBase(Object bindingComponent, View root,
            PaintButtonBinding sixthPaintButton,
            PaintButtonBinding fifthPaintButton,
            PaintButtonBinding seventhPaintButton,
            PaintButtonBinding fourthPaintButton,
            PaintButtonBinding secondPaintButton,
            PaintButtonBinding thirdPaintButton,
            PaintButtonBinding firstPaintButton,
            View progressBar,
            ColorSlider colorPicker,
            SeekBar seekBar,
            CardView canvasCard,
            PaintCanvas canvas,
            LinearLayout buttonContainer,
            AppCompatTextView larValue) {
        // The seven included buttons are the observed children.
        super(bindingComponent, root, 7);
        this.firstPaintButton = firstPaintButton;
        this.secondPaintButton = secondPaintButton;
        this.thirdPaintButton = thirdPaintButton;
        this.fourthPaintButton = fourthPaintButton;
        this.fifthPaintButton = fifthPaintButton;
        this.sixthPaintButton = sixthPaintButton;
        this.seventhPaintButton = seventhPaintButton;
        this.undoTool = firstPaintButton;
        this.redoTool = secondPaintButton;
        this.drawTool = thirdPaintButton;
        this.opacityTool = fourthPaintButton;
        this.sizeTool = fifthPaintButton;
        this.eraseTool = sixthPaintButton;
        this.coolTool = seventhPaintButton;
        this.progressBar = progressBar;
        this.colorPicker = colorPicker;
        this.seekBar = seekBar;
        this.canvasCard = canvasCard;
        this.canvas = canvas;
        this.signatureView = canvas;
        this.buttonContainer = buttonContainer;
        this.larValue = larValue;
    }
}
