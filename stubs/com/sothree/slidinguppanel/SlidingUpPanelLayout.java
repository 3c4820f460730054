// Stand-in for AndroidSlidingUpPanel (com.sothree.slidinguppanel:library): Maven Central serves
// its AAR, but the AAR needs the old support library (com.android.support:support-v4, Google's
// repository only), so it can't load here. A small working replacement: the second child is the
// panel, shown when the panel is expanded or anchored and gone when collapsed or hidden; no drag.
// A tap outside the expanded panel goes to the fade click listener.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SlidingUpPanelLayout extends FrameLayout {

    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        ANCHORED,
        HIDDEN,
        DRAGGING
    }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private final List<PanelSlideListener> listeners = new ArrayList<>();
    private PanelState state = PanelState.COLLAPSED;
    private OnClickListener fadeOnClickListener;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View panel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View panel = panel();
        if (panel != null) {
            panel.setVisibility(isOpen(state) ? VISIBLE : GONE);
        }
    }

    private static boolean isOpen(PanelState s) {
        return s == PanelState.EXPANDED || s == PanelState.ANCHORED;
    }

    public PanelState getPanelState() {
        return state;
    }

    public void setPanelState(PanelState newState) {
        if (newState == null || newState == PanelState.DRAGGING || newState == state) {
            return;
        }
        PanelState previous = state;
        state = newState;
        View panel = panel();
        if (panel != null) {
            panel.setVisibility(isOpen(newState) ? VISIBLE : GONE);
        }
        for (PanelSlideListener listener : new ArrayList<>(listeners)) {
            listener.onPanelSlide(panel, isOpen(newState) ? 1f : 0f);
            listener.onPanelStateChanged(panel, previous, newState);
        }
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    public void removePanelSlideListener(PanelSlideListener listener) {
        listeners.remove(listener);
    }

    public void setFadeOnClickListener(OnClickListener listener) {
        this.fadeOnClickListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View panel = panel();
        if (fadeOnClickListener != null && isOpen(state) && panel != null
                && ev.getActionMasked() == MotionEvent.ACTION_UP && ev.getY() < panel.getTop()) {
            fadeOnClickListener.onClick(this);
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
