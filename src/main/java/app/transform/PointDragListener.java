/*
 * Touch handler for a single corner handle of the crop polygon. On down it records where the
 * finger landed inside the view and where the view sits. On move it shifts the view by the finger
 * offset, each axis separately, as long as the view stays inside the image frame. When a corner
 * name is set, each move also shows an enlarged square of the source bitmap around the point in
 * one of two magnifiers. On up it recolors the outline, hides the magnifiers and tells the screen
 * which corner moved.
 */
package app.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import mironor.scanner.docs.scanner.R;
import mironor.scanner.docs.scanner.R;
import mironor.scanner.docs.scanner.ui.transform.PolygonView;
import mironor.scanner.docs.scanner.ui.transform.TransformActivity;

public final class PointDragListener implements View.OnTouchListener {

    public final PolygonView polygonView;

    public final PointF touchStart;

    public PointF lastPosition;

    /**
     * When null, no magnifier is drawn or hidden, but null is still passed on to the screen on
     * release.
     */
    public final String cornerName;

    public PointDragListener(PolygonView polygonView, String cornerName) {
        this.polygonView = polygonView;
        touchStart = new PointF();
        lastPosition = new PointF();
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
            // Blue outline when the polygon reports exactly four points, orange otherwise.
            int color = polygonView.getPoints().size() == 4
                    ? polygonView.getResources().getColor(R.color.blue)
                    : polygonView.getResources().getColor(R.color.orange);
            polygonView.paint.setColor(color);
            if (cornerName != null) {
                // Hides both magnifiers and their frames once the finger lifts.
                polygonView.firstMagnifier.setVisibility(View.GONE);
                polygonView.secondMagnifier.setVisibility(View.GONE);
                polygonView.firstMagnifierFrame.setVisibility(View.GONE);
                polygonView.secondMagnifierFrame.setVisibility(View.GONE);
            }
            // The screen is told only when a listener is set, and the listener is cast to the
            // transform screen.
            CornerChangeListener listener = polygonView.cornerListener;
            if (listener != null) {
                ((TransformActivity) listener).onCornerAdjusted(cornerName);
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            PointF delta = new PointF(event.getX() - touchStart.x, event.getY() - touchStart.y);
            // x and y are checked separately, so at one edge the point can still slide along the
            // other axis. For example, with a frame width of 600, a view of 40, lastPosition.x 550
            // and delta.x 20, the sum is 610, so x stays put while y may still move.
            if (lastPosition.x + delta.x + v.getWidth() < polygonView.imageFrame.getWidth()) {
                float newX = lastPosition.x + delta.x;
                // The new position must be strictly greater than zero, so the view never reaches
                // the frame's top or left edge.
                if (newX > 0.0F) {
                    v.setX((int) newX);
                    // Reads the position back from the view, so the stored x carries the int
                    // truncation.
                    lastPosition = new PointF(v.getX(), lastPosition.y);
                }
            }
            if (lastPosition.y + delta.y + v.getHeight() < polygonView.imageFrame.getHeight()) {
                float newY = lastPosition.y + delta.y;
                if (newY > 0.0F) {
                    v.setY((int) newY);
                    lastPosition = new PointF(lastPosition.x, v.getY());
                }
            }
            if (cornerName != null) {
                // Copy a square of the source image around the dragged point into a magnifier
                int x = (int) lastPosition.x;
                int y = (int) lastPosition.y;
                int size = (int) polygonView.getResources().getDimension(R.dimen.scanPadding);
                // Half a side on each side of the point. For example, a size of 60 at (100, 200)
                // gives a source square of (70, 170) to (130, 230).
                int half = size / 2;
                RectF source = new RectF(x - half, y - half, x + half, y + half);
                float side = size;
                RectF target = new RectF(0.0F, 0.0F, side, side);
                polygonView.magnifierMatrix.reset();
                polygonView.magnifierMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
                // A new bitmap is made on every move.
                Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                // Shifting by the square's negative top-left lands that square at the new bitmap's
                // origin, and any area outside the source stays transparent.
                new Canvas(bitmap).drawBitmap(polygonView.sourceBitmap, -source.left, -source.top, null);
                // A point in the right half of the source width uses the first magnifier and hides
                // the second, and the reverse otherwise. For example, with a width of 1000, x of
                // 600 uses the first.
                if (x > polygonView.sourceBitmap.getWidth() / 2) {
                    polygonView.secondMagnifier.setVisibility(View.GONE);
                    polygonView.secondMagnifierFrame.setVisibility(View.GONE);
                    polygonView.firstMagnifier.setImageBitmap(bitmap);
                    polygonView.firstMagnifier.setVisibility(View.VISIBLE);
                    polygonView.firstMagnifierFrame.setVisibility(View.VISIBLE);
                    polygonView.firstMagnifier.setScaleType(ImageView.ScaleType.FIT_XY);
                    // Raised above its siblings so the magnifier is not hidden under the polygon.
                    polygonView.firstMagnifierContainer.bringToFront();
                } else {
                    polygonView.firstMagnifier.setVisibility(View.GONE);
                    polygonView.firstMagnifierFrame.setVisibility(View.GONE);
                    polygonView.secondMagnifier.setImageBitmap(bitmap);
                    polygonView.secondMagnifier.setVisibility(View.VISIBLE);
                    polygonView.secondMagnifierFrame.setVisibility(View.VISIBLE);
                    polygonView.secondMagnifier.setScaleType(ImageView.ScaleType.FIT_XY);
                    polygonView.secondMagnifierContainer.bringToFront();
                }
            }
        }
        polygonView.imageFrame.invalidate();
        return true;
    }
}
