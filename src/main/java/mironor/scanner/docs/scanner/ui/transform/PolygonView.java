/*
 * Lets the user adjust a four-cornered outline over an image: four corner handles and four
 * edge-midpoint handles are child ImageViews, and dispatchDraw draws the outline between the
 * corner handles' centres and recentres each midpoint handle on its edge. Corner handles are
 * dragged through PointDragListener, edge handles through CornerDragListener, which is given that
 * edge's two corners. setPoints moves the corners from a map keyed 0 to 3, and getPoints reads
 * them back, reordered around their centroid. A host Context that implements PolygonCallback or
 * CornerChangeListener is kept as the listener, and magnifier views are looked up in the parent
 * once attached.
 */
package mironor.scanner.docs.scanner.ui.transform;

import seek.PointComparator;
import app.transform.CornerDragListener;
import app.transform.PointDragListener;
import transform.PolygonCallback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import mironor.scanner.docs.scanner.R;

public class PolygonView extends FrameLayout {
    public final Context context;

    public final Paint paint;
    public final ImageView pointer1;
    public final ImageView pointer2;
    public final ImageView pointer3;
    public final ImageView pointer4;
    public final ImageView pointer5;
    public final ImageView pointer6;
    public final ImageView pointer7;
    public final ImageView pointer8;
    public final Matrix matrix;

    public Bitmap scaledBitmap;
    public PolygonCallback callback;
    public final PolygonView polygonView;
    public RelativeLayout zoomLayoutRight;
    public ImageView zoomImageRight;
    public RelativeLayout zoomLayoutLeft;
    public ImageView zoomImageLeft;
    public ImageView crossLeft;
    public ImageView crossRight;

    // The corner handles' names for the same parts: the screen hearing about corner drags, the
    // view the handles move in, the magnifiers (picture, crosshair, box) of either side, and the
    // bitmap and matrix they magnify with. The magnifiers are the host's preview views.
    public app.transform.CornerChangeListener cornerListener;
    public final View imageFrame;
    public final Matrix magnifierMatrix;
    public Bitmap sourceBitmap;
    public ImageView firstMagnifier;
    public View firstMagnifierFrame;
    public View firstMagnifierContainer;
    public ImageView secondMagnifier;
    public View secondMagnifierFrame;
    public View secondMagnifierContainer;

    public PolygonView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;

        // callback stays null unless the Context implements PolygonCallback or the public field is
        // set later.
        if (context instanceof PolygonCallback) {
            this.callback = (PolygonCallback) context;
        }

        // polygonView and imageFrame both hold this view, and magnifierMatrix holds the same
        // Matrix object as matrix, so a change made through either name shows in both.
        polygonView = this;
        matrix = new Matrix();
        imageFrame = this;
        magnifierMatrix = matrix;
        if (context instanceof app.transform.CornerChangeListener) {
            cornerListener = (app.transform.CornerChangeListener) context;
        }

        // In the constructor the view has not been laid out, so getWidth and getHeight return 0
        // and these are only starting positions; real corners come through setPoints.
        pointer1 = getImageView(0, 0, "top-left");
        pointer2 = getImageView(getWidth(), 0, "top-right");
        pointer3 = getImageView(0, getHeight(), "bottom-left");
        pointer4 = getImageView(getWidth(), getHeight(), "bottom-right");

        pointer6 = getImageView(0, getHeight() / 2, null);
        // getImageView gave this edge handle a PointDragListener; setting a CornerDragListener
        // replaces it, and the new listener is handed this edge's two corners, here pointer1 and
        // pointer3.
        pointer6.setOnTouchListener(new CornerDragListener(this, pointer1, pointer3, "mid-left"));

        pointer5 = getImageView(0, getWidth() / 2, null);
        pointer5.setOnTouchListener(new CornerDragListener(this, pointer1, pointer2, "mid-top"));

        pointer8 = getImageView(0, getHeight() / 2, null);
        pointer8.setOnTouchListener(new CornerDragListener(this, pointer3, pointer4, "mid-bottom"));

        pointer7 = getImageView(0, getHeight() / 2, null);
        pointer7.setOnTouchListener(new CornerDragListener(this, pointer2, pointer4, "mid-right"));

        // Children draw in the order they were added, so the bottom corners, added last, sit above
        // the other handles where they overlap.
        addView(pointer1);
        addView(pointer2);
        addView(pointer6);
        addView(pointer5);
        addView(pointer8);
        addView(pointer7);
        addView(pointer3);
        addView(pointer4);

        paint = new Paint();
        // Outline paint for dispatchDraw: blue, 2-pixel stroke, anti-aliased.
        paint.setColor(getResources().getColor(R.color.blue));
        paint.setStrokeWidth(2);
        paint.setAntiAlias(true);
    }

    private float getCornerCircleWidth() {
        return getResources().getDimension(R.dimen.polygonViewCircleWidth);
    }

    /**
     * Half the corner circle's width, in pixels, because getDimension converts the dimension
     * resource to pixels.
     */
    public float getBorderWidth() {
        return getCornerCircleWidth() / 2;
    }

    /**
     * x and y become the handle's top-left position, not its centre. pos tags its
     * PointDragListener and is null for edge handles, whose listener the constructor replaces.
     */
    public final ImageView getImageView(int x, int y, String pos) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        imageView.setImageResource(R.drawable.circle);
        imageView.setX((float) x);
        imageView.setY((float) y);
        imageView.setOnTouchListener(new PointDragListener(this, pos));
        return imageView;
    }

    /**
     * A map without exactly four entries is ignored. With four entries the keys must be 0 to 3, or
     * map.get returns null and reading x throws NullPointerException.
     */
    public void setPoints(Map<Integer, PointF> map) {
        if (map.size() == 4) {
            setPointsCoordinates(map);
        }
    }

    private void setPointsCoordinates(Map<Integer, PointF> map) {
        // Each point sets a handle's top-left, matching what getPoints reads with getX and getY;
        // dispatchDraw adds half the handle size to draw from the centre.
        pointer1.setX(map.get(0).x);
        pointer1.setY(map.get(0).y);

        pointer2.setX(map.get(1).x);
        pointer2.setY(map.get(1).y);

        pointer3.setX(map.get(2).x);
        pointer3.setY(map.get(2).y);

        pointer4.setX(map.get(3).x);
        pointer4.setY(map.get(3).y);
    }

    public HashMap<Integer, PointF> getPoints() {
        ArrayList<PointF> points = new ArrayList();

        points.add(new PointF(pointer1.getX(), pointer1.getY()));
        points.add(new PointF(pointer2.getX(), pointer2.getY()));
        points.add(new PointF(pointer3.getX(), pointer3.getY()));
        points.add(new PointF(pointer4.getX(), pointer4.getY()));

        // Centroid of the four corners, used as the pivot for sorting them
        PointF center = new PointF();
        // Each point adds x/size and y/size: corners (0,0), (100,0), (0,200) and (100,200) give a
        // centre of (50,100).
        int size = points.size();
        Iterator iterator = points.iterator();
        while (iterator.hasNext()) {
            PointF pointF = (PointF) iterator.next();
            center.x += pointF.x / ((float) (size));
            center.y += pointF.y / ((float) (size));
        }
        Collections.sort(points, new PointComparator(1, this, center));

        // Keys come from sorted positions 2, 1, 3, 0, so the key a point gets depends on
        // PointComparator's order around the centre, not on which handle holds it; a corner
        // dragged past another still lands under the key its position sorts to.
        HashMap<Integer, PointF> map = new HashMap<>();
        map.put(0, points.get(2));
        map.put(1, points.get(1));
        map.put(2, points.get(3));
        map.put(3, points.get(0));

        return map;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // The children, which are the handles, draw first, so the outline lines painted after them
        // lie on top.
        super.dispatchDraw(canvas);
        canvas.drawLine(pointer1.getX() + (pointer1.getWidth() / 2), pointer1.getY() + (pointer1.getHeight() / 2), pointer3.getX() + (pointer3.getWidth() / 2), pointer3.getY() + (pointer3.getHeight() / 2), this.paint);
        canvas.drawLine(pointer1.getX() + (pointer1.getWidth() / 2), pointer1.getY() + (pointer1.getHeight() / 2), pointer2.getX() + (pointer2.getWidth() / 2), pointer2.getY() + (pointer2.getHeight() / 2), this.paint);
        canvas.drawLine(pointer2.getX() + (pointer2.getWidth() / 2), pointer2.getY() + (pointer2.getHeight() / 2), pointer4.getX() + (pointer4.getWidth() / 2), pointer4.getY() + (pointer4.getHeight() / 2), this.paint);
        canvas.drawLine(pointer3.getX() + (pointer3.getWidth() / 2), pointer3.getY() + (pointer3.getHeight() / 2), pointer4.getX() + (pointer4.getWidth() / 2), pointer4.getY() + (pointer4.getHeight() / 2), this.paint);

        // Each edge handle goes to the midpoint of its two corners, b minus half of (b minus a):
        // top-left x 0 and bottom-left x 40 put the mid-left handle at x 20.
        pointer6.setX(pointer3.getX() - ((pointer3.getX() - pointer1.getX()) / 2.0f));
        pointer6.setY(pointer3.getY() - ((pointer3.getY() - pointer1.getY()) / 2.0f));

        pointer7.setX(pointer4.getX() - ((pointer4.getX() - pointer2.getX()) / 2.0f));
        pointer7.setY(pointer4.getY() - ((pointer4.getY() - pointer2.getY()) / 2.0f));

        pointer8.setX(pointer4.getX() - ((pointer4.getX() - pointer3.getX()) / 2.0f));
        pointer8.setY(pointer4.getY() - ((pointer4.getY() - pointer3.getY()) / 2.0f));

        pointer5.setX(pointer2.getX() - ((pointer2.getX() - pointer1.getX()) / 2.0f));
        pointer5.setY(pointer2.getY() - ((pointer2.getY() - pointer1.getY()) / 2.0f));
    }

    @Override
    public final void attachViewToParent(View view, int index, ViewGroup.LayoutParams layoutParams) {
        super.attachViewToParent(view, index, layoutParams);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return super.onTouchEvent(motionEvent);
    }

    // The magnifiers are the host layout's preview views beside this view (activity_transform,
    // activity_signature_transform): the left ones show for a touch on the right half.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // findViewById searches the parent's subtree; with no parent, or without these ids, the
        // magnifier fields stay null.
        View host = (View) getParent();
        if (host != null) {
            firstMagnifier = host.findViewById(R.id.ivPreviewLeft);
            firstMagnifierFrame = host.findViewById(R.id.crossLeft);
            firstMagnifierContainer = host.findViewById(R.id.rlPreviewLeft);
            secondMagnifier = host.findViewById(R.id.ivPreviewRight);
            secondMagnifierFrame = host.findViewById(R.id.crossRight);
            secondMagnifierContainer = host.findViewById(R.id.rlPreviewRight);
        }
    }

    public Bitmap getScaledBitmap() {
        return this.scaledBitmap;
    }

    /**
     * Stores one bitmap under both names, scaledBitmap and the magnifier's sourceBitmap.
     */
    public void setScaledBitmap(Bitmap bitmap) {
        this.scaledBitmap = bitmap;
        this.sourceBitmap = bitmap;
    }

    /**
     * The zoom and cross accessors only store what the host passes in. They are separate from the
     * magnifier fields that onAttachedToWindow fills, so setting one group leaves the other as it
     * was.
     */
    public ImageView getZoomImageRight() {
        return zoomImageRight;
    }

    public void setZoomImageRight(ImageView zoomImageRight) {
        this.zoomImageRight = zoomImageRight;
    }

    public ImageView getZoomImageLeft() {
        return zoomImageLeft;
    }

    public void setZoomImageLeft(ImageView zoomImageLeft) {
        this.zoomImageLeft = zoomImageLeft;
    }

    public RelativeLayout getZoomLayoutRight() {
        return zoomLayoutRight;
    }

    public void setZoomLayoutRight(RelativeLayout zoomLayoutRight) {
        this.zoomLayoutRight = zoomLayoutRight;
    }

    public RelativeLayout getZoomLayoutLeft() {
        return zoomLayoutLeft;
    }

    public void setZoomLayoutLeft(RelativeLayout zoomLayoutLeft) {
        this.zoomLayoutLeft = zoomLayoutLeft;
    }

    public ImageView getCrossLeft() {
        return crossLeft;
    }

    public void setCrossLeft(ImageView crossLeft) {
        this.crossLeft = crossLeft;
    }

    public ImageView getCrossRight() {
        return crossRight;
    }

    public void setCrossRight(ImageView crossRight) {
        this.crossRight = crossRight;
    }
}
