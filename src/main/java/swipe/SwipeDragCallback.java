/*
 * Drag callback that lets the view of a SwipeDismissBehavior be swiped sideways and dismissed.
 * Only one pointer holds a drag at a time, and startX records the view's left edge when the drag
 * begins. While the view moves, its horizontal position is clamped to the allowed sides, it fades
 * with distance, and its vertical position stays fixed. On release it settles back to startX or
 * out by one width. Drag state changes call AdManager2 pause or resume for the listener's
 * PdfDocumentActivity view model.
 */
package swipe;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import ads.AdManager2;
import ads.PdfDocumentActivity;

import app.ui.view.ViewCompatKeyHelper;

import app.camera.SettleRunnable;

import dismiss.DismissListener;

import drag.DragCallback;

public final class SwipeDragCallback extends DragCallback
{

    /**
     * -1 means no pointer holds the drag; it is set on capture and cleared on release.
     */
    public int activePointerId;
    public final SwipeDismissBehavior behavior;
    /**
     * The view's left edge at capture; every clamp, fade and settle target is measured from it.
     */
    public int startX;

    public SwipeDragCallback(SwipeDismissBehavior behavior)
    {
        super();
        this.behavior = behavior;
        activePointerId = -1;
    }

    @Override
    public final int getDragRange(View view)
    {
        return view.getWidth();
    }

    @Override
    public final void onViewCaptured(View view, int pointerId)
    {
        activePointerId = pointerId;
        startX = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null)
        {
            // behavior.d is true only for the duration of the requestDisallowInterceptTouchEvent
            // call.
            behavior.d = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.d = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state)
    {
        DismissListener listener = behavior.b;
        if (listener != null)
        {
            // State 0 resumes, states 1 and 2 pause, and any other state does nothing.
            if (state != 0)
            {
                if (state == 1 || state == 2)
                {
                    AdManager2.getInstance().pause(((PdfDocumentActivity) listener.target).viewmodel);
                }
            } else
            {
                AdManager2.getInstance().resume(((PdfDocumentActivity) listener.target).viewmodel);
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top)
    {
        float width = view.getWidth();
        float alphaStart = width * behavior.g;
        float alphaEnd = view.getWidth() * behavior.h;
        // Fades linearly between distances width×g and width×h: width 400, g 0.5 and h 1 give full
        // opacity up to 200, alpha 0.5 at 300 and none from 400.
        float distance = Math.abs(left - startX);
        if (distance <= alphaStart)
        {
            view.setAlpha(1.0F);
        } else
        if (distance >= alphaEnd)
        {
            view.setAlpha(0.0F);
        } else
        {
            view.setAlpha(Math.min(Math.max(0.0F, 1.0F - (distance - alphaStart) / (alphaEnd - alphaStart)), 1.0F));
        }
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity)
    {
        activePointerId = -1;
        int width = view.getWidth();
        boolean dismiss = true;
        int targetLeft;
        check:
        {
            // A fling decides by direction. With behavior.e 2, any fling dismisses. With 0, it
            // must point right in left-to-right layouts and left in right-to-left ones. With 1 it
            // is the reverse, and any other value snaps back.
            if (xVelocity != 0.0F)
            {
                WeakHashMap viewMap = ViewCompatKeyHelper.viewMap;
                int rtl;
                if (view.getLayoutDirection() == 1)
                {
                    rtl = 1;
                } else
                {
                    rtl = 0;
                }
                int direction = behavior.e;
                if (direction != 2 && (direction == 0 ? rtl != 0 ? !(xVelocity < 0.0F) : !(xVelocity > 0.0F)
                        : direction != 1 || (rtl != 0 ? !(xVelocity > 0.0F) : !(xVelocity < 0.0F))))
                {
                    targetLeft = startX;
                    dismiss = false;
                    break check;
                }
            } else
            {
                // Without velocity, the view must have moved at least width×f from startX: width
                // 400 and f 0.5 need 200 px.
                int distance = view.getLeft() - startX;
                int threshold = Math.round(view.getWidth() * behavior.f);
                if (Math.abs(distance) < threshold)
                {
                    targetLeft = startX;
                    dismiss = false;
                    break check;
                }
            }
            // Non-negative velocity dismisses to the right only when the view is at or right of
            // startX; otherwise it goes left, one full width away.
            if (!(xVelocity < 0.0F))
            {
                int left = view.getLeft();
                int originalLeft = startX;
                if (left >= originalLeft)
                {
                    targetLeft = originalLeft + width;
                } else
                {
                    targetLeft = startX - width;
                }
            } else
            {
                targetLeft = startX - width;
            }
        }
        // If behavior.a.r returns true, a SettleRunnable carrying the dismiss flag is posted for
        // the next animation frame; otherwise a dismissal is reported to the listener at once.
        if (behavior.a.r(targetLeft, view.getTop()))
        {
            SettleRunnable settleRunnable = new SettleRunnable(behavior, view, dismiss, 2);
            WeakHashMap viewMap = ViewCompatKeyHelper.viewMap;
            view.postOnAnimation(settleRunnable);
        } else
        if (dismiss)
        {
            DismissListener listener = behavior.b;
            if (listener != null)
            {
                listener.onDismiss(view);
            }
        }
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left)
    {
        WeakHashMap viewMap = ViewCompatKeyHelper.viewMap;
        int rtl;
        if (view.getLayoutDirection() == 1)
        {
            rtl = 1;
        } else
        {
            rtl = 0;
        }
        // The range matches the fling rules: 0 permits only the right side in left-to-right
        // layouts and the left side in right-to-left ones, 1 the reverse, and any other value one
        // width either way.
        int direction = behavior.e;
        int min;
        int max;
        int width;
        if (direction == 0)
        {
            if (rtl != 0)
            {
                min = startX - view.getWidth();
                max = startX;
            } else
            {
                min = startX;
                width = view.getWidth();
                max = width + min;
            }
        } else
        if (direction != 1)
        {
            min = startX - view.getWidth();
            int originalLeft = startX;
            max = view.getWidth() + originalLeft;
        } else
        if (rtl == 0)
        {
            min = startX - view.getWidth();
            max = startX;
        } else
        {
            min = startX;
            width = view.getWidth();
            max = width + min;
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampViewPositionVertical(View view, int top)
    {
        // Returning the current top keeps the drag strictly horizontal.
        return view.getTop();
    }

    @Override
    public final boolean tryCaptureView(int pointerId, View view)
    {
        int capturedPointerId = activePointerId;
        // Another pointer cannot take over an active drag, and behavior.w must also accept the
        // view.
        return (capturedPointerId == -1 || capturedPointerId == pointerId) && behavior.w(view);
    }
}
