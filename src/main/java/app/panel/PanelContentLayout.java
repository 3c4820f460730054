/*
 * Hosts a panel's content, letting the owning CameraRepository handle keys first and closing the
 * panel when a touch down lands clearly outside its bounds.
 */
package app.panel;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

import themes.ThemeContext;

public final class PanelContentLayout extends ContentFrameLayout {
    public final CameraRepository delegate;

    public PanelContentLayout(CameraRepository cameraRepository, ThemeContext panelContext) {
        super(panelContext, null);
        this.delegate = cameraRepository;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Keys the delegate consumes never reach the views inside this layout.
        return this.delegate.handleKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    // A touch down outside the panel bounds closes the panel.
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == 0) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Allows five pixels of slack on each side: on a 100-pixel-wide view, x of 104 stays
            // inside, while x of 106 closes the panel found for 0 and consumes the event.
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                CameraRepository cameraRepository = this.delegate;
                cameraRepository.closePanel(cameraRepository.findPanelState(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final void setBackgroundResource(int backgroundResId) {
        setBackgroundDrawable(com.bumptech.glide.d_2.w(getContext(), backgroundResId));
    }
}
