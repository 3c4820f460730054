/*
 * Runs on each pre-draw pass of a view tree and does one of three jobs, chosen by the constructor
 * that built it. For a SizeDeterminer or ViewTarget, it waits until the view has a usable width
 * and height. It then hands that size to every pending SizeReadyRequest, unregisters itself and
 * clears the pending list. For a CoordinatorLayout it calls that layout's o method. Every pass
 * returns true, so drawing continues.
 */
package image.target;

import request.SizeReadyRequest;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    /**
     * Holds a WeakReference for types 0 and 1, so this listener does not keep the target alive,
     * but a direct reference for type 2.
     */
    public final Object target;

    // 0: SizeDeterminer, 1: ViewTarget, 2: CoordinatorLayout
    public final int type;

    public PreDrawListener(SizeDeterminer sizeDeterminer) {
        type = 0;
        target = new WeakReference<>(sizeDeterminer);
    }

    public PreDrawListener(ViewTarget viewTarget) {
        type = 1;
        target = new WeakReference<>(viewTarget);
    }

    public PreDrawListener(CoordinatorLayout coordinatorLayout) {
        type = 2;
        target = coordinatorLayout;
    }

    @Override
    public final boolean onPreDraw() {
        switch (type) {
            case 0: {
                Log.isLoggable("CustomViewTarget", Log.VERBOSE);
                // If the determiner has been collected, the pass does nothing and the listener
                // stays registered.
                SizeDeterminer sizeDeterminer = ((WeakReference<SizeDeterminer>) target).get();
                if (sizeDeterminer != null) {
                    ArrayList callbacks = sizeDeterminer.callbacks;
                    if (!callbacks.isEmpty()) {
                        View myView = sizeDeterminer.view;
                        // With SizeDeterminer.calculateDimension, a layout width of 300 and
                        // padding of 10 plus 10 gives 280. A MATCH_PARENT width of -1 falls back
                        // to the measured width minus padding. When both come to 0 or less, the
                        // result is 0, or the display's longest side for WRAP_CONTENT once no
                        // layout is pending.
                        int currentWidth = sizeDeterminer.calculateDimension(myView.getWidth(), myView.getLayoutParams() != null ? myView.getLayoutParams().width : 0, myView.getPaddingRight() + myView.getPaddingLeft());
                        int currentHeight = sizeDeterminer.calculateDimension(myView.getHeight(), myView.getLayoutParams() != null ? myView.getLayoutParams().height : 0, myView.getPaddingBottom() + myView.getPaddingTop());
                        // A 0 in either axis leaves everything in place for a later pass;
                        // Integer.MIN_VALUE also counts as ready.
                        if ((currentWidth > 0 || currentWidth == Integer.MIN_VALUE) && (currentHeight > 0 || currentHeight == Integer.MIN_VALUE)) {
                            // Iterates a copy, so a callback that changes callbacks during
                            // onSizeReady does not disturb the loop.
                            for (Iterator iterator = new ArrayList(callbacks).iterator(); iterator.hasNext(); ) {
                                // Every pending callback must be a SizeReadyRequest, or the cast
                                // throws.
                                SizeReadyCallback cb = (SizeReadyCallback) iterator.next();
                                ((SizeReadyRequest) cb).onSizeReady(currentWidth, currentHeight);
                            }
                            ViewTreeObserver observer = myView.getViewTreeObserver();
                            // Removing from a ViewTreeObserver that is no longer alive throws
                            // IllegalStateException, so the check comes first.
                            if (observer.isAlive()) {
                                observer.removeOnPreDrawListener(sizeDeterminer.preDrawListener);
                            }
                            sizeDeterminer.preDrawListener = null;
                            // Cleared last, so each pending callback gets the size exactly once.
                            callbacks.clear();
                        }
                    }
                }
                return true;
            }
            case 1: {
                Log.isLoggable("ViewTarget", Log.VERBOSE);
                // Same steps as the SizeDeterminer case, using the ViewTarget's own fields and
                // calculateDimension.
                ViewTarget viewTarget = ((WeakReference<ViewTarget>) target).get();
                if (viewTarget != null) {
                    ArrayList callbacks = viewTarget.callbacks;
                    if (!callbacks.isEmpty()) {
                        View myView = viewTarget.view;
                        int currentWidth = viewTarget.calculateDimension(myView.getWidth(), myView.getLayoutParams() != null ? myView.getLayoutParams().width : 0, myView.getPaddingRight() + myView.getPaddingLeft());
                        int currentHeight = viewTarget.calculateDimension(myView.getHeight(), myView.getLayoutParams() != null ? myView.getLayoutParams().height : 0, myView.getPaddingBottom() + myView.getPaddingTop());
                        if ((currentWidth > 0 || currentWidth == Integer.MIN_VALUE) && (currentHeight > 0 || currentHeight == Integer.MIN_VALUE)) {
                            for (Iterator iterator = new ArrayList(callbacks).iterator(); iterator.hasNext(); ) {
                                SizeReadyCallback cb = (SizeReadyCallback) iterator.next();
                                ((SizeReadyRequest) cb).onSizeReady(currentWidth, currentHeight);
                            }
                            ViewTreeObserver observer = myView.getViewTreeObserver();
                            if (observer.isAlive()) {
                                observer.removeOnPreDrawListener(viewTarget.preDrawListener);
                            }
                            viewTarget.preDrawListener = null;
                            callbacks.clear();
                        }
                    }
                }
                return true;
            }
            default:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
                coordinatorLayout.o(0);
                return true;
        }
    }
}
