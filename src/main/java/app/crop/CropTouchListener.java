/*
 * Touch handling for an ExtraTextOverlay crop frame, with the mode fixed at construction by
 * switching_field. Mode 0 serves the four corner icons. It checks the crop rectangle in
 * state.bounds against maxSize, minHeight and minWidth. A corner moves freely when the rectangle
 * is big enough or still empty, and otherwise only outward; it drags its two adjacent corners
 * along and posts a DispatchRunnable afterwards. Any other mode drags the framed view itself,
 * records its hit rectangle into state.bounds and re-places the corners around it. Both modes
 * share offsets and bounds through the overlay and skip the icon work when its binding reference
 * is empty.
 */
package app.crop;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;

import util.MapUtils;

import app.work3.DispatchRunnable;

import binding2.FrameBinding;

import mironor.scanner.docs.creations.R;

public final class CropTouchListener implements View.OnTouchListener {
        /**
         * Mode selector: 0 handles corner icons, any other value handles dragging the framed view.
         */
        public final int switching_field;
        public final ExtraTextOverlay state;

        public CropTouchListener(ExtraTextOverlay cropOverlay, int i) {
            this.switching_field = i;
            this.state = cropOverlay;
        }

        @Override
        public boolean onTouch(View touchedView, MotionEvent event) {
            switch (this.switching_field) {
                case 0: {
                    boolean b = false;
                    int width = state.bounds.width();
                    int height = state.bounds.height();
                    // The crop counts as large enough only when all three limits hold, compared
                    // exactly as written (width against minHeight, height against minWidth).
                    // Example: bounds 200x150 with maxSize 20000 and both minimums 100 gives 30000
                    // >= 20000, 200 >= 100 and 150 >= 100, so b is true.
                    if (height * width >= state.maxSize && state.bounds.width() >= state.minHeight && state.bounds.height() >= state.minWidth) {
                        b = true;
                    }
                    // An empty 0x0 rectangle also passes, so corners move without restriction
                    // until a body drag has filled bounds through getHitRect.
                    if (state.bounds.width() == 0 && state.bounds.height() == 0) {
                        b = true;
                    }
                    int i = state.bounds.width();
                    int i2 = state.bounds.height();
                    String.valueOf(i2 * i);
                    // The offset from the pointer to the view's position keeps the grab point
                    // under the finger. Example: view x 100 and rawX 130 give lastX -30, so a
                    // later rawX of 150 places the view at 120.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        ExtraTextOverlay cropOverlay = state;
                        cropOverlay.lastX = touchedView.getX() - event.getRawX();
                        cropOverlay.lastY = touchedView.getY() - event.getRawY();
                    }
                    // The binding is held by reference and may be gone; the event is then still
                    // consumed, but no icon is moved.
                    FrameBinding lgView = state.bindingRef.get();
                    if (lgView != null) {
                        ImageView topLeftCropIcon = lgView.badge;
                        ImageView topRightCropIcon = lgView.overlayIcon;
                        ImageView ivCrossLogo = lgView.secondaryIcon;
                        ImageView bottomRightCropIcon = lgView.primaryIcon;
                        // While the crop is too small, a corner may only be dragged outward.
                        boolean canMove = b;
                        // Below the size limits each corner is moved tentatively and snapped back
                        // unless the move grows the crop.
                        if (!b) {
                            int id = touchedView.getId();
                            if (id == R.id.topLeftCropIcon) {
                                ImageView view2 = topLeftCropIcon;

                                float x = view2.getX();
                                float y = view2.getY();

                                view2.setX(event.getRawX() + state.lastX);
                                view2.setY(event.getRawY() + state.lastY);

                                // The top-left corner keeps the move if x or y decreased. Example:
                                // from (50,50) to (45,55) keeps it, because x went down.
                                if (!(view2.getX() < x) && !(view2.getY() < y)) {
                                    view2.setX(x);
                                    view2.setY(y);
                                } else {
                                    canMove = true;
                                }
                            } else if (id == R.id.topRightCropIcon) {
                                ImageView view2 = topRightCropIcon;

                                float x = view2.getX();
                                float y = view2.getY();

                                view2.setX(event.getRawX() + state.lastX);
                                view2.setY(event.getRawY() + state.lastY);

                                // For the top-right corner, outward means rightward or upward.
                                if (!(view2.getX() > x) && !(view2.getY() < y)) {
                                    view2.setX(x);
                                    view2.setY(y);
                                } else {
                                    canMove = true;
                                }
                            } else if (id == R.id.iv_cross_logo) {
                                ImageView view2 = ivCrossLogo;

                                float x = view2.getX();
                                float y = view2.getY();

                                view2.setX(event.getRawX() + state.lastX);
                                view2.setY(event.getRawY() + state.lastY);

                                // For iv_cross_logo, outward means leftward or downward, so it
                                // plays the bottom-left corner here.
                                if (!(view2.getX() < x) && !(view2.getY() > y)) {
                                    view2.setX(x);
                                    view2.setY(y);
                                } else {
                                    canMove = true;
                                }
                            } else if (id == R.id.bottomRightCropIcon) {
                                ImageView view2 = bottomRightCropIcon;

                                float x = view2.getX();
                                float y = view2.getY();

                                view2.setX(event.getRawX() + state.lastX);
                                view2.setY(event.getRawY() + state.lastY);

                                // For the bottom-right corner, outward means rightward or
                                // downward.
                                if (!(view2.getX() > x) && !(view2.getY() > y)) {
                                    view2.setX(x);
                                    view2.setY(y);
                                } else {
                                    canMove = true;
                                }
                            }
                        }
                        // Reached when the size check passed or the tentative move went outward.
                        if (canMove) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    state.lastX = touchedView.getX() - event.getRawX();
                                    state.lastY = touchedView.getY() - event.getRawY();
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    // The dragged icon is animated with zero duration to the
                                    // pointer x, passing the pointer's rawY and the stored lastY
                                    // to MapUtils.animateY.
                                    MapUtils.animateY(event.getRawY(), state.lastY, touchedView.animate().x(event.getRawX() + state.lastX), 0L);
                                    int id = touchedView.getId();
                                    // Neighbours follow the dragged corner: the corner on the same
                                    // horizontal edge receives the pointer's y values but keeps
                                    // its own x, and the corner on the same vertical edge takes
                                    // the new x.
                                    if (id == R.id.topLeftCropIcon) {
                                        MapUtils.animateY(event.getRawY(), state.lastY, topRightCropIcon.animate().x(topRightCropIcon.getX()), 0L);
                                        MapUtils.animateWithView(ivCrossLogo, ivCrossLogo.animate().x(event.getRawX() + state.lastX), 0L);
                                    } else if (id == R.id.topRightCropIcon) {
                                        MapUtils.animateY(event.getRawY(), state.lastY, topLeftCropIcon.animate().x(topLeftCropIcon.getX()), 0L);
                                        MapUtils.animateWithView(bottomRightCropIcon, bottomRightCropIcon.animate().x(event.getRawX() + state.lastX), 0L);
                                    } else if (id == R.id.iv_cross_logo) {
                                        MapUtils.animateY(event.getRawY(), state.lastY, bottomRightCropIcon.animate().x(bottomRightCropIcon.getX()), 0L);
                                        MapUtils.animateWithView(topLeftCropIcon, topLeftCropIcon.animate().x(event.getRawX() + state.lastX), 0L);
                                    } else if (id == R.id.bottomRightCropIcon) {
                                        MapUtils.animateY(event.getRawY(), state.lastY, ivCrossLogo.animate().x(ivCrossLogo.getX()), 0L);
                                        MapUtils.animateWithView(topRightCropIcon, topRightCropIcon.animate().x(event.getRawX() + state.lastX), 0L);
                                    }
                                    break;
                            }
                            // After any permitted move, a DispatchRunnable of kind 7 runs on the
                            // UI thread with three corner icons, the overlay state and the
                            // binding.
                            ThreadUtils.runOnUiThread(new DispatchRunnable(topRightCropIcon, topLeftCropIcon, state, bottomRightCropIcon, lgView, 7));
                        }
                    }
                    // Keeps the parent from intercepting the rest of the gesture, so the drag is
                    // not taken over by a scrolling container.
                    touchedView.getParent().requestDisallowInterceptTouchEvent(true);
                    // Returning true keeps this corner receiving the MOVE events of the gesture.
                    return true;
                }
                // Body drag mode; it uses downX and downY so it does not disturb the corner
                // offsets in lastX and lastY.
                default: {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            state.downX = touchedView.getX() - event.getRawX();
                            state.downY = touchedView.getY() - event.getRawY();
                            state.showCrossHighlight();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            touchedView.setX(event.getRawX() + state.downX);
                            touchedView.setY(event.getRawY() + state.downY);
                            // Writes the moved view's hit rectangle into state.bounds, which mode
                            // 0 later reads for its size checks.
                            touchedView.getHitRect(state.bounds);
                            FrameBinding lgView = state.bindingRef.get();
                            if (lgView != null) {
                                float x = state.bounds.left;
                                // Corners sit just outside the rectangle, with the left and top
                                // ones shifted by crossButtonSize. Example: bounds 100,200 to
                                // 300,400 with size 40 put badge at (60,160), overlayIcon at
                                // (300,160), secondaryIcon at (60,400) and primaryIcon at
                                // (300,400).
                                float width = state.crossButtonSize;
                                lgView.badge.setX(x - width);
                                lgView.badge.setY(state.bounds.top - width);

                                lgView.overlayIcon.setX(state.bounds.right);
                                lgView.overlayIcon.setY(state.bounds.top - width);

                                lgView.secondaryIcon.setX(state.bounds.left - width);
                                lgView.secondaryIcon.setY(state.bounds.bottom);

                                lgView.primaryIcon.setX(state.bounds.right);
                                lgView.primaryIcon.setY(state.bounds.bottom);

                                double scale = state.scale;
                                mironor.scanner.docs.creations.data.entities.View view = state.view;
                                // Screen bounds are divided by scale to give the stored margins,
                                // truncated by the int cast. Example: left 300 at scale 1.5 gives
                                // marginLeft 200.
                                view.setMarginLeft((int) (state.bounds.left / scale));
                                view.setMarginTop((int) (state.bounds.top / scale));
                            }
                            break;
                    }
                    touchedView.getParent().requestDisallowInterceptTouchEvent(true);
                    // Unlike the corner mode, this branch reports the event as not consumed.
                    return false;
                }
            }
        }
}
