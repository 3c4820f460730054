// Stand-in for the colorslider library (com.github.naz013:colorslider, served only by JitPack,
// not by Maven Central): a small working colour picker with the members the app calls. It draws
// its colours as a row of equal swatches, marks the selected one, and reports a touch on a swatch
// to its listener with the swatch's position and colour.
package com.github.naz013.colorslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorSlider extends View {

    /** Told the position and the colour of the swatch the user picked. */
    public interface OnColorSelectedListener {
        void onColorChanged(int position, int color);
    }

    /** The signature screen's listener: the picked colour as hex digits (RRGGBB, no '#'). */
    public interface OnHexColorListener {
        void onColorChanged(String hexCode);
    }

    private int[] colors = new int[0];
    private int selected = -1;
    private OnColorSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorSlider(Context context) {
        super(context);
    }

    public ColorSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the colours, as "#RRGGBB" (or "#AARRGGBB") strings, in the order they are shown. */
    public void setHexColors(String[] hexColors) {
        int[] parsed = new int[hexColors.length];
        for (int i = 0; i < hexColors.length; i++) {
            parsed[i] = Color.parseColor(hexColors[i]);
        }
        this.colors = parsed;
        if (selected >= parsed.length) {
            selected = -1;
        }
        invalidate();
    }

    public void setListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    /** Selects the swatch at this position and reports it to the listener. */
    public void setListener(final OnHexColorListener hexListener) {
        this.listener = (position, color) -> hexListener.onColorChanged(String.format("%06X", color & 0xFFFFFF));
    }

    /** Selects the swatch of the given colour (opaque colours compare by RGB); none if absent. */
    public void setSelectedColor(int color) {
        for (int i = 0; i < colors.length; i++) {
            if ((colors[i] & 0xFFFFFF) == (color & 0xFFFFFF)) {
                setSelection(i);
                return;
            }
        }
    }

    public void setSelection(int position) {
        if (position < 0 || position >= colors.length) {
            return;
        }
        selected = position;
        invalidate();
        if (listener != null) {
            listener.onColorChanged(position, colors[position]);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (colors.length == 0) {
            return;
        }
        float width = (float) getWidth() / colors.length;
        float height = getHeight();
        for (int i = 0; i < colors.length; i++) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colors[i]);
            float inset = i == selected ? 0f : height / 6f;
            canvas.drawRect(i * width, inset, (i + 1) * width, height - inset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (colors.length == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            int position = (int) (event.getX() / ((float) getWidth() / colors.length));
            position = Math.max(0, Math.min(colors.length - 1, position));
            if (position != selected) {
                setSelection(position);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
