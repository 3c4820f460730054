/*
 * Records finger strokes as PathSegment entries and shows them through an offscreen bitmap. On
 * every draw it clears that bitmap, repaints each stroke into it and copies it onto the view. A
 * pen-down opens a segment with the current strokeWidth and strokeColor, moves extend it with
 * smoothed curves, and lift closes it at the last accepted point. The colour, opacity and size
 * setters only change what the next pen-down picks up. The owner must assign mBitmap and
 * bitmapCanvas before the first draw, and zoomEnabled stops the view from taking touches.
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
import java.util.Stack

class HighlightView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    @JvmField val paint = Paint()

    private var currentPath: Path? = null


    /**
     * Only later pen-downs read this value; strokes already started keep the colour they were
     * created with.
     */
    @JvmField var strokeColor = 0
    var strokeWidth = 0
    var mBitmap: Bitmap? = null
    private var bitmapCanvas: Canvas? = null
    @JvmField val strokes = ArrayList<PathSegment>()
    private val bitmapPaint = Paint(Paint.DITHER_FLAG)
    @JvmField val history = Stack<Any?>()
    private var lastX = 0f
    private var lastY = 0f
    var currentOpacity = 100
    @JvmField var zoomEnabled = false

    companion object {
        var defaultStrokeSize = 16

        /** The stroke size a reset starts from (the shared [defaultStrokeSize]). */
        val DEFAULT_STROKE_SIZE: Int
            get() = defaultStrokeSize
    }

    // The names the draw tool screen (PdfDrawToolActivity) resets the view by.
    val pathHistory: Stack<Any?>
        get() = history
    val paths: ArrayList<PathSegment>
        get() = strokes
    var canvasBitmap: Bitmap?
        get() = mBitmap
        set(value) { mBitmap = value }
    var drawCanvas: Canvas?
        get() = bitmapCanvas
        set(value) { bitmapCanvas = value }
    var currentColor: Int
        get() = strokeColor
        set(value) { strokeColor = value }
    var strokeSize: Int
        get() = strokeWidth
        set(value) { strokeWidth = value }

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

        // The bitmap is wiped and every stroke repainted on each frame, so draw time grows with
        // the stroke count; bitmapCanvas and mBitmap must both be non-null here.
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
        // Returning false leaves the gesture unconsumed so it can be handled elsewhere, and no
        // stroke is started or extended.
        if (zoomEnabled) return false
        val x: Float = event.x
        val y: Float = event.y


        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                currentPath = Path()
                // Width and colour are passed as plain ints, so changing them mid-stroke affects
                // only the next stroke.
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
                // When both axes moved under 4 px the move is dropped and lastX/lastY stay put, so
                // slow drags add up until one axis reaches 4.
                if (dx >= 4f || dy >= 4f) {

                    // The previous point is the control point and the midpoint the end: from
                    // (10,10) to (18,14) this adds quadTo(10,10,14,12).
                    currentPath!!.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)

                    lastX = x
                    lastY = y
                }
                invalidate()
            }

            MotionEvent.ACTION_UP -> {

                // Ends at the last accepted point, so a final drag shorter than 4 px is not drawn.
                currentPath!!.lineTo(lastX, lastY)
                invalidate()
            }
        }
        // Every event is consumed, including actions not matched above such as cancel.
        return true
    }

    fun setColor(color: Int) {
        // Opacity scales the given colour's own alpha: at 40 percent an alpha of 200 becomes 80.
        strokeColor = Color.argb(
            (Color.alpha(color) * (currentOpacity / 100f)).toInt(),
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )

    }

    /**
     * Alpha is truncated: 50 gives 127. setColor afterwards keeps this opacity, applied to that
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
        // The companion value is shared by every HighlightView, so DEFAULT_STROKE_SIZE returns the
        // size last set on any of them.
        defaultStrokeSize = size

        strokeWidth = defaultStrokeSize

    }

    fun setZoomEnabled(enabled: Boolean) {
        zoomEnabled = enabled
    }

}
