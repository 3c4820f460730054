package mironor.scanner.docs.pdf.ui.pdftools.signature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Stack;

/**
 * Drawing surface for signatures. Strokes are painted into an off-screen bitmap, and a copy of
 * that bitmap is pushed onto the undo stack after each stroke.
 */
public class DrawingView extends View {

    //drawing path
    public Path path;
    //drawing and canvas paint
    public Paint guidePaint,linePaint;
    //initial color
    public int currentColor;
    //stroke width
    public float strokeWidth;
    //canvas
    public Canvas bitmapCanvas;
    //canvas bitmap
    public Bitmap mainBitmap;

    public int measuredHeight;

    public int measuredWidth;

    // stack needed for implementing redo / undo.
   public final Stack undoStack;
   public final Stack redoStack;

       /*Flag used to remember whether to take a snapshot of drawing canvas or not
       before adding an action to undo stack*/
        public Boolean snapshotPending;

        //Flag used to determine if transparent stroke should be applied to the draw
    public Boolean highlightMode;


    public int getCurrentColor() {
        return currentColor;
    }

    public Bitmap getMainbitmap() {
        return mainBitmap;
    }

    //disable drawing while operating
    public Boolean touchDisabled;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.strokeWidth = 10.0f;
        this.currentColor = Color.BLACK;
        undoStack = new Stack();
        redoStack = new Stack();
        snapshotPending = false;
        highlightMode = false;
        touchDisabled = false;

        initPaints();
    }

    public final void initPaints() {
        // Calling this also drops highlight mode and all undo/redo history. guidePaint goes back
        // to black at width 10, but the currentColor and strokeWidth fields are left unchanged.
        highlightMode = false;
        //Paint that is used to draw on the canvas.
        guidePaint = new Paint();
        guidePaint.setColor(Color.BLACK);
        guidePaint.setStrokeWidth(10.0f);
        guidePaint.setStrokeJoin(Paint.Join.ROUND);
        guidePaint.setStrokeCap(Paint.Cap.ROUND);
        guidePaint.setStyle(Paint.Style.STROKE);
        path = new Path();
        linePaint = new Paint();

        // Transparent, so the line onDraw draws with this paint stays invisible.
        linePaint.setColor(Color.TRANSPARENT);
        linePaint.setStrokeWidth(10.0f);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStyle(Paint.Style.STROKE);
        redoStack.clear();
        undoStack.clear();
        }

    @Override
    public final void onSizeChanged(int width, int height, int oldW, int oldH) {
        super.onSizeChanged(width, height, oldW, oldH);
        // The bitmap is rebuilt on every size change, so earlier drawing is lost. mainBitmap and
        // bitmapCanvas stay null until this has run, and onDraw and onTouchEvent depend on them.
        mainBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(mainBitmap);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredHeight = getMeasuredHeight();
        measuredWidth = getMeasuredWidth();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawLine(0,measuredHeight,measuredWidth,measuredHeight,linePaint);
        // draw the color from the bitmap to the canvas
        canvas.drawBitmap(mainBitmap, 0, 0, null);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the gesture unconsumed, so the rest of that gesture is not
        // delivered here.
        if (touchDisabled)  return false;
        //current touch position
        float touchX = event.getX();
        float touchY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //start drawing along the touch events
                path.moveTo(touchX,touchY);
                // Drawing right after moveTo makes a plain tap leave a dot.
                bitmapCanvas.drawPath(path, guidePaint);
                invalidate();
                // When user draws on canvas, new path line is created so clear the Redo stack

                    while (!redoStack.empty())
                        redoStack.pop();

                break;
            case MotionEvent.ACTION_MOVE:
                //draw to the mainbitmap provided by the canvas drawing
                path.lineTo(touchX,touchY);
                // The path keeps growing and is redrawn whole on each move, over pixels already in
                // the bitmap.
                bitmapCanvas.drawPath(path, guidePaint);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                path.reset();
                // A mutable copy is taken so that later strokes do not change the state pushed for
                // undo.
                Bitmap bp = this.mainBitmap.copy(this.mainBitmap.getConfig(), true);

                    //if snapshotPending is true, remove previously added state from the undo stack
                    if (snapshotPending) {
                        // Stack.pop throws on an empty stack, so snapshotPending may only be true
                        // while the undo stack holds an entry. Every method here sets it to false.
                        undoStack.pop();
                    }

                undoStack.push(bp);
                snapshotPending = false;
                invalidate();
                break;
        }
        return true;
    }

    public final void useEraser() {
        // CLEAR turns stroked pixels transparent. applyStroke removes the mode again by setting
        // the xfermode to null.
        guidePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        snapshotPending = false;
    }

    public final void applyStroke(float strokeWidth, int colour) {
        this.strokeWidth = strokeWidth;
        currentColor = colour;
        guidePaint.setColor(colour);
        guidePaint.setStrokeWidth(strokeWidth);
        guidePaint.setStrokeJoin(Paint.Join.ROUND);
        guidePaint.setStrokeCap(Paint.Cap.ROUND);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setXfermode(null);

    }

    public final void setPenColor(int newColor) {

        if (highlightMode && newColor == Color.RED) {
            // In highlight mode red becomes red with alpha 0x03 (3 of 255), so it is almost
            // see-through.
            newColor = Color.parseColor("#03ff0000");
        }
        applyStroke(strokeWidth, newColor);
        snapshotPending = false;
    }

}
