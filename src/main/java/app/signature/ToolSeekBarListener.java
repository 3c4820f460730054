/*
 * Reacts to the drawing activity's seek bars, with one listener class serving several bars chosen
 * by the mode fixed at construction. While a bar is dragged it refreshes labels, or in mode 0
 * re-filters the image box. When the drag ends it writes the final value into the activity and
 * applies it to the DrawingView, the highlight view, or the movable text or image. The default
 * mode tells its bars apart by view id, so one instance can serve the scale, highlight, stroke and
 * size bars.
 */
package app.signature;

import android.graphics.ColorMatrixColorFilter;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import imaging.ImageFilters;

import mironor.scanner.docs.pdf.ui.pdftools.signature.DrawingView;
import mironor.scanner.docs.pdf.ui.pdftools.signature.MovableEditText;
import mironor.scanner.docs.pdf.ui.pdftools.signature.MovableImageBox;
import mironor.scanner.docs.pdf.ui.pdftools.signature.PdfDrawToolActivity;

/**
 * Mode 0: colour filter of the image box, mode 1: rotation, any other mode: the tool size sliders.
 */
public final class ToolSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PdfDrawToolActivity activity;
    public final int mode;

    public ToolSeekBarListener(PdfDrawToolActivity drawActivity, int type) {
        this.mode = type;
        this.activity = drawActivity;
    }

    @Override
    public void onProgressChanged(@Nullable SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            case 0: {
                Object filterConfig = ImageFilters.config;
                // Both filter inputs come from the bars' current progress rather than the progress
                // argument, so whichever of the two bars moved, the filter reflects both.
                int level = this.activity.binding.rotationSeekBar.getProgress();
                ColorMatrixColorFilter filter = ImageFilters.createContrastFilter(
                        level,
                        this.activity.binding.spacingSeekBar.getProgress()
                );
                // The image box must already exist, as it does once a bitmap has been placed; if
                // the field is null this throws a NullPointerException.
                MovableImageBox movableImageBox = this.activity.movableImageBox;
                movableImageBox.binding.imageView.setColorFilter(filter);
                this.activity.binding.rotationSeekBar.getProgress();
                this.activity.binding.spacingSeekBar.getProgress();
                return;
            }
            case 1: {
                // During the drag only the label changes; the rotation itself is applied when the
                // drag stops.
                int value = seekBar.getProgress();
                int staticState = PdfDrawToolActivity.staticState;
                this.activity.updateRotationLabel(value);
                return;
            }
            default: {
                int id = seekBar.getId();
                // Ids are compared instead of instances, so a bar that matches none of the four
                // ids is ignored.
                if (id == this.activity.binding.scaleSeekBar.getId()) {
                    this.activity.updateSizeLabel(seekBar.getProgress());
                } else if (id == this.activity.binding.highlightSeekBar.getId()) {
                    this.activity.updateOpacityLabel(seekBar.getProgress());
                } else if (id == this.activity.binding.strokeSeekBar.getId()) {
                    this.activity.updateThicknessLabel(seekBar.getProgress());
                } else if (id == this.activity.binding.sizeSeekBar.getId()) {
                    int size = seekBar.getProgress();
                    this.activity.binding.sizeLabel.setText("" + size);
                    // keep the label above the seek bar thumb
                    final int n2 = (this.activity.binding.sizeSeekBar.getWidth() - this.activity.binding.sizeSeekBar.getThumbOffset() * 2) * size;
                    // Multiplying before dividing keeps integer precision. For example, width 500,
                    // thumb offset 20, max 100 and progress 50 give (500 - 40) * 50 / 100 = 230
                    // px, and the label gets a further 20 / 2 = 10. The bar's max must be
                    // non-zero.
                    final int n3 = n2 / this.activity.binding.sizeSeekBar.getMax();
                    final float x = this.activity.binding.sizeSeekBar.getX() + n3;
                    this.activity.binding.sizeLabel.setX(x + this.activity.binding.sizeSeekBar.getThumbOffset() / 2);
                }
                return;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(@Nullable SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(@Nullable SeekBar seekBar) {
        switch(this.mode) {
            // The filter was already applied during the drag, so stopping adds nothing in mode 0.
            case 0:
                return;
            case 1:
                int progress = seekBar.getProgress();
                int staticState = PdfDrawToolActivity.staticState;

                this.activity.updateRotationLabel(progress);
                if (this.activity.selectedTool == 3) {
                    // Subtracting 180 centres the range; for example, progress 270 rotates by 90
                    // degrees and progress 0 by -180.
                    progress -= 180;
                    this.activity.movableImageBox.binding.imageView.setRotation(progress);
                } else {
                    progress -= 180;
                    this.activity.movableEditText.binding.textView.setRotation(progress);
                }
                return;
        }

        // The default mode falls through to here and again picks its bar by view id.
        int id = seekBar.getId();
        if (id == this.activity.binding.scaleSeekBar.getId()) {
            // The scale bar's value is stored as the eraser thickness and then applied as the
            // drawing stroke width.
            this.activity.eraserThickness = seekBar.getProgress();
            float width = seekBar.getProgress();
            DrawingView drawingView = this.activity.binding.drawingView;
            drawingView.strokeWidth = width;
            drawingView.applyStroke(width, drawingView.currentColor);
            drawingView.snapshotPending = Boolean.FALSE;
        } else if (id == this.activity.binding.highlightSeekBar.getId()) {
            // The highlight bar's value is stored as the pen thickness and sizes the highlight
            // view.
            this.activity.penThickness = seekBar.getProgress();
            this.activity.binding.highlightView.setSize(seekBar.getProgress());
        } else if (id == this.activity.binding.strokeSeekBar.getId()) {
            // The stroke bar writes the same highlightSize field as the size bar, applies the
            // width as the stroke, and then switches the drawing view to the eraser.
            this.activity.highlightSize = seekBar.getProgress();
            float width = seekBar.getProgress();
            DrawingView drawingView = this.activity.binding.drawingView;
            drawingView.strokeWidth = width;
            drawingView.applyStroke(width, drawingView.currentColor);
            drawingView.snapshotPending = Boolean.FALSE;
            this.activity.binding.drawingView.useEraser();
            // An exception from setSize is caught and ignored, leaving the stroke settings already
            // applied in place.
            try {
                this.activity.binding.highlightView.setSize((int) this.activity.highlightSize);
            } catch (Exception e) {
            }
        } else if (id == this.activity.binding.sizeSeekBar.getId()) {
            this.activity.highlightSize = seekBar.getProgress();
            MovableEditText movableEditText = this.activity.movableEditText;
            // grow the text container by a tenth of the text size
            final ViewGroup.LayoutParams layoutParams = movableEditText.binding.container.getLayoutParams();
            final double n = movableEditText.binding.textView.getWidth();
            // The growth uses the text view's current measured size, not the bar's value; for
            // example, a 200 px wide view gives a container width of 220 px.
            layoutParams.width = (int) (movableEditText.binding.textView.getWidth() * 0.1 + n);
            final ViewGroup.LayoutParams layoutParams2 = movableEditText.binding.container.getLayoutParams();
            final double n2 = movableEditText.binding.textView.getHeight();
            layoutParams2.height = (int) (movableEditText.binding.textView.getHeight() * 0.1 + n2);
        }

    }
}
