/*
 * Paints the text of a text view with a linear gradient from startColor to endColor. Both colors
 * are read from XML attributes in the constructor and can be changed later through the properties.
 * Each color change and each size change rebuilds the shader, because the gradient spans the
 * view's current size.
 */
package mironor.scanner.docs.core.ui.uniqueComponents

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import mironor.scanner.docs.core.R

class GradientTextView : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView)
        startColor = typedArray.getColor(R.styleable.GradientTextView_startColor, Color.TRANSPARENT)
        endColor = typedArray.getColor(R.styleable.GradientTextView_endColor, Color.TRANSPARENT)
        typedArray.recycle()
        updateGradient()
    }

    var startColor: Int = 0
        set(value) {
            field = value
            updateGradient()
        }

    var endColor: Int = 0
        set(value) {
            field = value
            updateGradient()
        }

    fun updateGradient() {
        // Before layout, width and height are 0, so the gradient built during construction has
        // zero length until onSizeChanged runs.
        val width = width.toFloat()
        val height = height.toFloat()
        // The gradient runs diagonally from (0,0) to (width,height), so on a 200x50 view it ends
        // at (200,50), and CLAMP holds the end colors beyond those points.
        val gradient =
            LinearGradient(0f, 0f, width, height, startColor, endColor, Shader.TileMode.CLAMP)
        paint.shader = gradient
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        updateGradient()
    }
}
