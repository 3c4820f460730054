/*
 * Touch handler for a dragged view that carries two other handles with it, moving them together
 * across the line they form. On down it records the finger start and the view's position. On move
 * it shifts the view and each of the two handles by the finger offset, but only while that handle
 * stays inside the image frame. On up it recolors the polygon paint and tells the screen which
 * corner was adjusted. Every event ends with a redraw of the image frame.
 */
package app.transform;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import mironor.scanner.docs.scanner.R;
import mironor.scanner.docs.scanner.ui.transform.PolygonView;
import mironor.scanner.docs.scanner.ui.transform.TransformActivity;

public final class CornerDragListener implements View.OnTouchListener {

    public final PolygonView polygonView;

    /**
     * Finger position at touch-down, in the dragged view's own coordinates, as reported by the
     * event.
     */
    public final PointF touchStart;

    /**
     * Position of the dragged view in its parent, refreshed after each accepted step.
     */
    public PointF lastPosition;

    public final ImageView handleStart;

    public final ImageView handleEnd;

    public final String cornerName;

    public CornerDragListener(PolygonView polygonView, ImageView handleStart, ImageView handleEnd, String cornerName) {
        this.polygonView = polygonView;
        touchStart = new PointF();
        lastPosition = new PointF();
        this.handleStart = handleStart;
        this.handleEnd = handleEnd;
        this.cornerName = cornerName;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            touchStart.x = event.getX();
            touchStart.y = event.getY();
            lastPosition = new PointF(v.getX(), v.getY());
        } else if (action == MotionEvent.ACTION_UP) {
            // The outline turns blue when the polygon reports exactly four points and orange
            // otherwise.
            int color = polygonView.getPoints().size() == 4
                    ? polygonView.getResources().getColor(R.color.blue)
                    : polygonView.getResources().getColor(R.color.orange);
            polygonView.paint.setColor(color);
            // The screen is told only when a listener is set, and the listener is cast to the
            // transform screen to pass the corner name.
            CornerChangeListener listener = polygonView.cornerListener;
            if (listener != null) {
                ((TransformActivity) listener).onCornerAdjusted(cornerName);
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Offset from the touch-down point, for example down at (10, 10) and move at (14, 7)
            // give (4, -3).
            PointF delta = new PointF(event.getX() - touchStart.x, event.getY() - touchStart.y);
            // The two handles lie further apart horizontally than vertically: shift them along y
            if (Math.abs(handleStart.getX() - handleEnd.getX()) > Math.abs(handleStart.getY() - handleEnd.getY())) {
                // Bounds use the dragged view's height and the frame height. For example, with a
                // frame of 800, a view of 40, a handle at 750 and delta.y 20, the sum is 810, so
                // this handle does not move.
                if (handleEnd.getY() + delta.y + v.getHeight() < polygonView.imageFrame.getHeight()
                        && handleEnd.getY() + delta.y > 0.0F) {
                    v.setY((int) (lastPosition.y + delta.y));
                    lastPosition = new PointF(v.getX(), v.getY());
                    handleEnd.setY((int) (handleEnd.getY() + delta.y));
                }
                // Each handle is checked on its own, so one can move while the other is held at an
                // edge.
                if (handleStart.getY() + delta.y + v.getHeight() < polygonView.imageFrame.getHeight()
                        && handleStart.getY() + delta.y > 0.0F) {
                    v.setY((int) (lastPosition.y + delta.y));
                    lastPosition = new PointF(v.getX(), v.getY());
                    handleStart.setY((int) (handleStart.getY() + delta.y));
                }
            } else {
                // Otherwise the handles are spread at least as far vertically as horizontally, so
                // they shift along x with the same bounds checks against the frame width.
                if (handleEnd.getX() + delta.x + v.getWidth() < polygonView.imageFrame.getWidth()
                        && handleEnd.getX() + delta.x > 0.0F) {
                    v.setX((int) (lastPosition.x + delta.x));
                    lastPosition = new PointF(v.getX(), v.getY());
                    handleEnd.setX((int) (handleEnd.getX() + delta.x));
                }
                if (handleStart.getX() + delta.x + v.getWidth() < polygonView.imageFrame.getWidth()
                        && handleStart.getX() + delta.x > 0.0F) {
                    v.setX((int) (lastPosition.x + delta.x));
                    lastPosition = new PointF(v.getX(), v.getY());
                    handleStart.setX((int) (handleStart.getX() + delta.x));
                }
            }
        }
        // Redraws the frame after every event so the polygon lines follow the handles.
        polygonView.imageFrame.invalidate();
        return true;
    }
}
