/*
 * Lets the user drag a rectangle over a page and sends that area of the screen to OCR. Touch
 * events move a start and an end point, and a normalized selectionRect built from them is filled
 * in translucent red by onDraw. When the finger lifts or the gesture is cancelled, a selection
 * that passes the size test hides the overlay and captures the activity's root view as a bitmap.
 * The overlay coordinates are mapped to screen coordinates, the bitmap is cropped, and
 * ocrBitmapCoroutine runs on the fragment's view model. The callback must be set through
 * setScreenshotCallback and must be a PageFragment, because it is cast to one.
 */
package mironor.scanner.docs.pdf.ui.document.page

import app.documents.ScreenshotCallback
import app.documents.ocrBitmapCoroutine
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class DraggableRectangleFrameLayout @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet?
) : FrameLayout(context!!, attrs) {

    private val overlayPaint: Paint = Paint().apply {
        color = Color.argb(81,255, 0,0)
        style = Paint.Style.FILL
    }

    private val selectionRect = RectF()
    private var startX = 0f
    private var startY = 0f
    private var endX = 0f
    private var endY = 0f
    private var dragging = false

    private var screenshotCallback: ScreenshotCallback? = null

    init {
        // FrameLayout skips onDraw by default, and without this call the rectangle would never be
        // painted.
        setWillNotDraw(false)
    }

    /**
     * Orders the corners whatever the drag direction: a drag from (200,300) to (50,100) gives left
     * 50, top 100, right 200, bottom 300.
     */
    private fun updateSelectionRect() {
        selectionRect.set(
            min(startX, endX),
            min(startY, endY),
            max(startX, endX),
            max(startY, endY)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!selectionRect.isEmpty) {
            canvas.drawRect(selectionRect, overlayPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dragging = true
                startX = x
                startY = y
                endX = x
                endY = y
                updateSelectionRect()
                invalidate()
                // Returning true claims the gesture, so the later MOVE and UP events come to this
                // view.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    endX = x
                    endY = y
                    updateSelectionRect()
                    invalidate()
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                    // Only trigger for a selection that is long in one direction or large enough in both
                    val width = abs(endX - startX)
                    val height = abs(endY - startY)
                    // A 40 by 5 drag passes as a horizontal line and a 15 by 15 drag passes the
                    // third test, while an 8 by 8 tap-like drag fails all three.
                    val validSelection = (width > 30 && height < 20) ||
                            (height > 30 && width < 20) ||
                            (width > 10 && height > 10)

                    val callback = screenshotCallback
                    if (validSelection && callback != null) {
                        val fragment = callback as PageFragment
                        // The overlay is set GONE before the capture so the red rectangle is left
                        // out of the screenshot.
                        fragment.binding!!.rectangleFrame.visibility = View.GONE
                        val rootView = fragment.requireActivity().window.decorView.rootView
                        rootView.isDrawingCacheEnabled = true
                        val screenshot = Bitmap.createBitmap(rootView.drawingCache)
                        rootView.isDrawingCacheEnabled = false
                        // Convert overlay coordinates to absolute screen coordinates
                        val location = IntArray(2)
                        // With the overlay placed at screen (0,200), a drag from (10,20) to
                        // (110,70) becomes the screen box 10..110 by 220..270.
                        fragment.binding!!.rectangleFrame.getLocationOnScreen(location)
                        val offsetX = location[0].toFloat()
                        val left = startX + offsetX
                        val offsetY = location[1].toFloat()
                        val top = startY + offsetY
                        val right = offsetX + endX
                        val bottom = offsetY + endY
                        // Each crop edge is clamped to 0 and to the bitmap size, so createBitmap
                        // is never asked for pixels outside the screenshot.
                        var cropX = min(left, right).toInt()
                        if (cropX < 0) {
                            cropX = 0
                        }
                        var cropY = min(top, bottom).toInt()
                        if (cropY < 0) {
                            cropY = 0
                        }
                        val maxX = min(max(left, right).toInt(), screenshot.width)
                        val maxY = min(max(top, bottom).toInt(), screenshot.height)
                        val selectedWidth = maxX - cropX
                        val selectedHeight = maxY - cropY
                        // Give very thin selections an extent of 50 px in the thin direction
                        val adjustedWidth = if (selectedWidth < 20 && selectedHeight > 50) 50 else selectedWidth
                        val adjustedHeight = if (selectedHeight < 20 && selectedWidth > 50) 50 else selectedHeight
                        val cropBottom = min(adjustedHeight + cropY, screenshot.height)
                        val cropWidth = min(adjustedWidth + cropX, screenshot.width) - cropX
                        val cropHeight = cropBottom - cropY
                        // A selection lying wholly outside the bitmap gives a size of zero or
                        // less, so it is dropped and the screenshot is recycled.
                        if (cropHeight > 0 && cropWidth > 0) {
                            try {
                                val cropped = Bitmap.createBitmap(screenshot, cropX, cropY, cropWidth, cropHeight)
                                // createBitmap can return the source itself when the crop covers
                                // the whole bitmap, so the screenshot is recycled only when it is
                                // a different object.
                                if (screenshot != cropped) {
                                    screenshot.recycle()
                                }
                                val viewModel = fragment.viewModel
                                // OCR runs on the IO dispatcher in the view model's scope, so its
                                // lifetime follows the view model and not this view.
                                viewModel.viewModelScope.launch(Dispatchers.IO) {
                                    viewModel.ocrBitmapCoroutine(cropped)
                                }
                            } catch (e: Exception) {
                                e.message
                                screenshot.recycle()
                            }
                        } else {
                            screenshot.recycle()
                        }
                    }
                    // After UP the rectangle stays drawn, and only CANCEL clears it here.
                    if (event.action == MotionEvent.ACTION_CANCEL) {
                        selectionRect.setEmpty()
                        invalidate()
                    }
                }
            }
        }
        // Reached after UP or CANCEL, and after a MOVE with no drag in progress; the superclass
        // then decides whether the event counts as handled.
        return super.onTouchEvent(event)
    }

    /**
     * The capture sets this overlay GONE, so when it becomes visible again any old rectangle and
     * half-finished drag are cleared first.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            // Reset state when made visible again
            dragging = false
            selectionRect.setEmpty()
            invalidate()
        }
    }

    /**
     * Until this is called the callback stays null, and no selection is captured.
     */
    fun setScreenshotCallback(callback: ScreenshotCallback) {
        screenshotCallback = callback
    }
}
