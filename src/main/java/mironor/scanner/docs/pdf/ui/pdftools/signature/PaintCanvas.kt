/*
 * Captures freehand strokes as PathSegment entries and, on every draw, clears an offscreen bitmap,
 * repaints each stroke into it and copies it onto the view. Pen-down opens a segment with the
 * current strokeWidth and strokeColor, moves extend it with midpoint curves, and lift closes it at
 * the last accepted point. The colour, opacity and size setters only affect later strokes. bitmap
 * and bitmapCanvas must be assigned from outside before the first draw.
 */
package mironor.scanner.docs.pdf.ui.pdftools.signature

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.signature.PathSegment

class PaintCanvas(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val paint = Paint()

    private var currentPath: Path? = null


    private val undoneStrokes = ArrayList<Any?>()
    /**
     * Read only at pen-down; existing strokes keep their own colour.
     */
    var strokeColor = 0
    var strokeWidth = 0
    var mBitmap: Bitmap? = null
    var bitmapCanvas: Canvas? = null
    private val strokes = ArrayList<PathSegment>()
    private val bitmapPaint = Paint(Paint.DITHER_FLAG)

    private var lastX = 0f
    private var lastY = 0f
    var currentOpacity = 100

    /** The signature screen's names: the drawing bitmap, the strokes and the undone strokes. */
    var bitmap: Bitmap?
        get() = mBitmap
        set(value) { mBitmap = value }

    val paths: ArrayList<PathSegment>
        get() = strokes

    @Suppress("UNCHECKED_CAST")
    val undonePaths: ArrayList<PathSegment>
        get() = undoneStrokes as ArrayList<PathSegment>

    /** The stroke opacity in percent (setOpacity). */
    var strokeOpacity: Int
        get() = currentOpacity
        set(value) = setOpacity(value)

    companion object {
        // Shared by all PaintCanvas instances and separate from HighlightView's value.
        var defaultStrokeSize = 16
    }

    init {
        paint.isAntiAlias = true
        paint.isDither = true
        paint.color = Color.BLACK
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        paint.xfermode = null
        paint.alpha = 0xff


        val blurFilter = BlurMaskFilter(5f, BlurMaskFilter.Blur.NORMAL)

    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()

        // Full clear and repaint on each frame, so cost grows with the stroke count; both
        // bitmapCanvas and mBitmap must be non-null.
        bitmapCanvas!!.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)


        for (strokeShadeState in strokes) {
            paint.color = strokeShadeState.color
            paint.strokeWidth = strokeShadeState.width.toFloat()
            paint.maskFilter = null
            bitmapCanvas!!.drawPath(strokeShadeState.path, paint)
        }

        canvas.drawBitmap(mBitmap!!, 0f, 0f, bitmapPaint)
        canvas.restore()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {

        val x: Float = event.x
        val y: Float = event.y


        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                currentPath = Path()
                // Width and colour are copied as ints, so later setter calls do not change this
                // stroke.
                val strokeShadeState = PathSegment(strokeWidth, strokeColor, currentPath!!)
                strokes.add(strokeShadeState)

                currentPath!!.reset()
                currentPath!!.moveTo(x, y)
                lastX = x
                lastY = y
                invalidate()
            }

            MotionEvent.ACTION_MOVE -> {

                val dx = Math.abs(x - lastX)
                val dy = Math.abs(y - lastY)
                // If both axes moved under 4 px the move is dropped and lastX/lastY stay, so small
                // moves add up until one axis reaches 4.
                if (dx >= 4f || dy >= 4f) {

                    // With the last point at (0,0) and the touch at (6,2), this adds
                    // quadTo(0,0,3,1).
                    currentPath!!.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)

                    lastX = x
                    lastY = y
                }
                invalidate()
            }

            MotionEvent.ACTION_UP -> {

                // Ends at the last accepted point, not at the lift position.
                currentPath!!.lineTo(lastX, lastY)
                invalidate()
            }
        }
        // All events are consumed, including unmatched actions such as cancel.
        return true
    }

    fun setColor(color: Int) {
        // Opacity scales the colour's own alpha: opacity 60 with alpha 255 gives 153.
        strokeColor = Color.argb(
            (Color.alpha(color) * (currentOpacity / 100f)).toInt(),
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )

    }

    /**
     * Alpha is truncated: 50 gives 127. A later setColor keeps this opacity, applied to that
     * colour's own alpha.
     */
    fun setOpacity(opacity: Int) {
        currentOpacity = opacity

        // Convert opacity to alpha value (0-255)
        val alpha = (255 * (opacity / 100f)).toInt()

        // Keep RGB from original color and override alpha
        strokeColor = Color.argb(
            alpha,
            Color.red(strokeColor),
            Color.green(strokeColor),
            Color.blue(strokeColor)
        )




    }

    fun setSize(size: Int) {
        defaultStrokeSize = size

        strokeWidth = defaultStrokeSize

    }
}
