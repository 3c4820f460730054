/*
 * Sets up pinch-zoom for the layout: the constructor builds a ScaleGestureDetector that reports
 * back to this class, and installs a ZoomTouchHandler, given both the layout and the detector, as
 * the touch listener. Each scale callback multiplies the running scale by the gesture's factor and
 * clamps it to the range 1 to 4. resetTransform and its alias resetZoom put the first child back
 * to unit scale and zero translation.
 */
package mironor.scanner.docs.pdf.ui.pdftools.signature;

import app.signature.ZoomTouchHandler;
import app.signature.ZoomMode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.RelativeLayout;

public class ZoomLayout extends RelativeLayout implements ScaleGestureDetector.OnScaleGestureListener {

    public ZoomMode mode;
    public float scale;
    public float previousScaleFactor;
    public float startX;
    public float startY;
    public float dragX;
    public float dragY;
    public float translationX;
    public float translationY;

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mode = ZoomMode.NONE;
        this.scale = 1.0f;
        this.previousScaleFactor = 0.0f;
        this.startX = 0.0f;
        this.startY = 0.0f;
        this.dragX = 0.0f;
        this.dragY = 0.0f;
        this.translationX = 0.0f;
        this.translationY = 0.0f;

        // The layout itself is the detector's listener, so onScale, onScaleBegin and onScaleEnd
        // below receive the detector's callbacks.
        ScaleGestureDetector mScaleDetector = new ScaleGestureDetector(context, this);
        ZoomTouchHandler listener = new ZoomTouchHandler(this, mScaleDetector);
        this.setOnTouchListener(listener);
    }

    /** The draw tools' name for resetTransform (ToolActionClickListener resets the zoom before capturing). */
    public final void resetZoom() {
        resetTransform();
    }

    /**
     * Only the first child view is reset; fields such as scale and translationX on this layout are
     * left unchanged here.
     */
    public final void resetTransform() {
        this.getChildAt(0).setScaleX(1.0f);
        this.getChildAt(0).setScaleY(1.0f);
        this.getChildAt(0).setTranslationX(0.0f);
        this.getChildAt(0).setTranslationY(0.0f);
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        // If the factor's sign differs from the last applied one, this event is skipped and
        // previousScaleFactor goes back to 0, so the next event is applied whatever its sign.
        if (this.previousScaleFactor != 0.0f && Math.signum(scaleFactor) != Math.signum(this.previousScaleFactor)) {
            this.previousScaleFactor = 0.0f;
        } else {
            this.scale *= scaleFactor;
            // Clamp keeps the scale between 1x and 4x: for example 3.5 times 1.5 gives 5.25,
            // stored as 4.0, and 1.0 times 0.2 gives 0.2, stored as 1.0.
            this.scale = Math.max(1.0f, Math.min(this.scale, 4.0f));
            this.previousScaleFactor = scaleFactor;
        }
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true tells the detector to go on recognising this gesture, so onScale calls
        // follow.
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
    }
}
