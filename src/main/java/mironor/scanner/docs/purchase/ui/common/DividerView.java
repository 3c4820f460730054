/*
 * Draws one dashed line through the middle of the view, horizontal or vertical, using dash length,
 * gap, thickness, colour and orientation read once from XML attributes.
 */
package mironor.scanner.docs.purchase.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import mironor.scanner.docs.purchase.R;

public class DividerView extends View {

    public final Paint dashPaint;
    public final int orientation;

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int dashGap, dashLength, dashThickness, color;
        // The typed array is recycled in the finally block, so it is released even when reading an
        // attribute throws.
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0);


        try {
            // Fallbacks used when an attribute is absent: 8 px gap, 16 px dash, 1 px thickness,
            // opaque black, orientation 0.
            dashGap = a.getDimensionPixelSize(R.styleable.DividerView_dashGap, 8);
            dashLength = a.getDimensionPixelSize(R.styleable.DividerView_dashLength, 16);
            dashThickness = a.getDimensionPixelSize(R.styleable.DividerView_dashThickness, 1);
            color = a.getColor(R.styleable.DividerView_color, 0xFF000000);
            orientation = a.getInt(R.styleable.DividerView_orientation, 0);
        } finally {
            a.recycle();
        }

        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);

        dashPaint.setColor(color);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(dashThickness);
        // Intervals are on then off, so with the defaults the stroke repeats 16 px drawn followed
        // by 8 px blank, starting at phase 0.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashGap}, 0));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Orientation 0 draws horizontally at half the height, e.g. y = 10 for a 20 px tall view;
        // any other value draws vertically at half the width.
        if (orientation == 0) {
            float center = getHeight() * 0.5f;
            canvas.drawLine(0, center, getWidth(), center, dashPaint);
        } else {
            float center = getWidth() * 0.5f;
            canvas.drawLine(center, 0, center, getHeight(), dashPaint);
        }
    }
}
