/*
 * Handles touches for a movable, resizable logo box, with mode choosing between two behaviours:
 * mode 0 drags one of the four corner handles, and any other mode drags the box itself. Both read
 * and write state shared on LogoBoxController, namely the grip offsets, the bounds rectangle, the
 * cross and rotate icon settings and the view entity, and reach the views through the controller's
 * binding reference, skipping handle updates when it yields null. A corner drag is limited to
 * outward moves while the box is below its size thresholds; it pulls the two neighbouring corners
 * along and recentres the cross and rotate icons. A body drag re-lays all four corners and both
 * icons around the box's hit rectangle and records its top and left, divided by scale, in the
 * entity. Each down event stores the offset between the view and the raw touch so later moves keep
 * the finger's grip point.
 */
package app.crop;

import kotlin.Unit;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;

import util.MapUtils;
import kotlin.jvm.internal.Intrinsics;
import app.work3.DispatchRunnable;
import binding2.GridBinding;

import mironor.scanner.docs.creations.R;

public final class LogoBoxTouchListener implements View.OnTouchListener {

    /**
     * 0 selects the corner-handle behaviour; any other value selects the box-body drag.
     */
    public final int mode;

    /**
     * Controller whose drag offsets, bounds and icon settings both behaviours read and update.
     */
    public final LogoBoxController owner;

    public LogoBoxTouchListener(LogoBoxController owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int mode = this.mode;
        LogoBoxController logoBoxController = this.owner;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(logoBoxController, "this$0");
                // The corner behaviour needs bounds to be set, as the view attachment does;
                // checkNotNull throws a NullPointerException otherwise.
                Intrinsics.checkNotNull(logoBoxController.bounds);
                int width = logoBoxController.bounds.width();
                Intrinsics.checkNotNull(logoBoxController.bounds);
                // Below the minimum size (and once measured) a corner may only be dragged outward.
                boolean freeMove = false;
                // freeMove needs all three: area at least maxArea, width at least minHeight and
                // height at least minWidth. Example: 200 by 150 gives area 30000, which is free
                // with maxArea 20000 and both minimums 100, but not with maxArea 40000.
                if (logoBoxController.bounds.height() * width >= logoBoxController.maxArea) {
                    Intrinsics.checkNotNull(logoBoxController.bounds);
                    if (logoBoxController.bounds.width() >= logoBoxController.minHeight) {
                        Intrinsics.checkNotNull(logoBoxController.bounds);
                        if (logoBoxController.bounds.height() >= logoBoxController.minWidth) {
                            freeMove = true;
                        }
                    }
                }
                Intrinsics.checkNotNull(logoBoxController.bounds);
                // An empty 0 by 0 rectangle, as set when the view is attached, also counts as
                // free.
                if (logoBoxController.bounds.width() == 0) {
                    Intrinsics.checkNotNull(logoBoxController.bounds);
                    if (logoBoxController.bounds.height() == 0) {
                        freeMove = true;
                    }
                }
                int boundsWidth = logoBoxController.bounds.width();
                String.valueOf(logoBoxController.bounds.height() * boundsWidth);
                // Stored before the constraint checks because in the constrained case a down event
                // never reaches the down branch further on: the corner lands on its own position
                // and is restored, or the view is not a corner and the block is left.
                if (motionEvent.getAction() == 0) {
                    logoBoxController.moveX = view.getX() - motionEvent.getRawX();
                    logoBoxController.moveY = view.getY() - motionEvent.getRawY();
                }
                // When the reference yields null the handles are not touched, but the event is
                // still consumed below.
                GridBinding lgView = logoBoxController.bindingRef.get();
                handled:
                {
                    if (lgView != null) {
                        ImageView topLeft = lgView.topLeftCropIcon;
                        Intrinsics.checkNotNullExpressionValue(topLeft, "lgView.topLeftCropIcon");
                        ImageView topRight = lgView.topRightCropIcon;
                        Intrinsics.checkNotNullExpressionValue(topRight, "lgView.topRightCropIcon");
                        ImageView bottomLeft = lgView.bottomLeftCropIcon;
                        Intrinsics.checkNotNullExpressionValue(bottomLeft, "lgView.bottomLeftCropIcon");
                        ImageView bottomRight = lgView.bottomRightCropIcon;
                        Intrinsics.checkNotNullExpressionValue(bottomRight, "lgView.bottomRightCropIcon");
                        View crossLogo = lgView.ivCrossLogo;
                        Intrinsics.checkNotNullExpressionValue(crossLogo, "lgView.ivCrossLogo");
                        View rotateIcon = lgView.ivRotateImage;
                        Intrinsics.checkNotNullExpressionValue(rotateIcon, "lgView.ivRotateImage");
                        cornerCheck:
                        {
                            // Constrained case: the corner is first placed directly at the touch,
                            // then kept there only if it moved outward on at least one axis;
                            // otherwise its old position is restored and the rest of the block,
                            // including the posted runnable, is skipped.
                            if (!freeMove) {
                                int id = view.getId();
                                if (id == R.id.topLeftCropIcon) {
                                    float x = topLeft.getX();
                                    float y = topLeft.getY();
                                    topLeft.setX(motionEvent.getRawX() + logoBoxController.moveX);
                                    topLeft.setY(motionEvent.getRawY() + logoBoxController.moveY);
                                    // Top-left counts as outward when x or y decreased. Example:
                                    // from (100, 100) a touch at (90, 120) keeps the corner
                                    // because x fell, while (110, 120) restores it.
                                    if (!(topLeft.getX() < x) && !(topLeft.getY() < y)) {
                                        topLeft.setX(x);
                                        topLeft.setY(y);
                                        break handled;
                                    }
                                    break cornerCheck;
                                }
                                if (id == R.id.topRightCropIcon) {
                                    float x = topRight.getX();
                                    float y = topRight.getY();
                                    topRight.setX(motionEvent.getRawX() + logoBoxController.moveX);
                                    topRight.setY(motionEvent.getRawY() + logoBoxController.moveY);
                                    // Top-right counts as outward when x increased or y decreased.
                                    if (!(topRight.getX() > x) && !(topRight.getY() < y)) {
                                        topRight.setX(x);
                                        topRight.setY(y);
                                        break handled;
                                    }
                                    break cornerCheck;
                                }
                                if (id == R.id.bottomLeftCropIcon) {
                                    float x = bottomLeft.getX();
                                    float y = bottomLeft.getY();
                                    bottomLeft.setX(motionEvent.getRawX() + logoBoxController.moveX);
                                    bottomLeft.setY(motionEvent.getRawY() + logoBoxController.moveY);
                                    // Bottom-left counts as outward when x decreased or y
                                    // increased.
                                    if (!(bottomLeft.getX() < x) && !(bottomLeft.getY() > y)) {
                                        bottomLeft.setX(x);
                                        bottomLeft.setY(y);
                                        break handled;
                                    }
                                    break cornerCheck;
                                }
                                if (id == R.id.bottomRightCropIcon) {
                                    float x = bottomRight.getX();
                                    float y = bottomRight.getY();
                                    bottomRight.setX(motionEvent.getRawX() + logoBoxController.moveX);
                                    bottomRight.setY(motionEvent.getRawY() + logoBoxController.moveY);
                                    // Bottom-right counts as outward when x or y increased.
                                    if (!(bottomRight.getX() > x) && !(bottomRight.getY() > y)) {
                                        bottomRight.setX(x);
                                        bottomRight.setY(y);
                                        break handled;
                                    }
                                    break cornerCheck;
                                }
                            }
                            // A constrained touch on a view that is none of the four corners stops
                            // here.
                            if (!freeMove) {
                                break handled;
                            }
                        }
                        // Reached when moving freely or after an outward constrained move; action
                        // 0 is down and 2 is move, and any other action only posts the runnable.
                        int action = motionEvent.getAction();
                        if (action == 0) {
                            logoBoxController.moveX = view.getX() - motionEvent.getRawX();
                            logoBoxController.moveY = view.getY() - motionEvent.getRawY();
                        } else if (action == 2) {
                            // The dragged view's x follows the touch at zero duration;
                            // MapUtils.animateY is handed the raw Y, the stored offset and this
                            // animator, also with zero duration.
                            ViewPropertyAnimator animator = view.animate().x(motionEvent.getRawX() + logoBoxController.moveX);
                            MapUtils.animateY(motionEvent.getRawY(), logoBoxController.moveY, animator, 0L);
                            int draggedId = view.getId();
                            int topLeftId = R.id.topLeftCropIcon;
                            // Side and margin decide which edge gets the cross icon; if side is
                            // neither BOTTOM nor TOP the two icons are left where they are.
                            LogoBoxSide side = logoBoxController.crossButtonPosition;
                            float margin = logoBoxController.crossButtonMargin;
                            // Dragging top-left: top-right keeps its x and is handed the same Y
                            // inputs, and bottom-left takes the dragged x, so the neighbours stay
                            // on the shared edges. Icon x is the midpoint of the bottom corners:
                            // with bottomLeft.x 100 and bottomRight.x 300, (100 - 300) / 2 + 300
                            // gives 200.
                            if (draggedId == topLeftId) {
                                MapUtils.animateY(motionEvent.getRawY(), logoBoxController.moveY, topRight.animate().x(topRight.getX()), 0L);
                                MapUtils.animateWithView(bottomLeft, bottomLeft.animate().x(motionEvent.getRawX() + logoBoxController.moveX), 0L);
                                if (side == LogoBoxSide.BOTTOM) {
                                    // BOTTOM puts the cross icon margin below the bottom-left
                                    // corner and the rotate icon margin above the top-left corner;
                                    // TOP swaps them.
                                    crossLogo.animate().x(((bottomLeft.getX() - bottomRight.getX()) / 2) + bottomRight.getX()).y(bottomLeft.getY() + margin).setDuration(0L).start();
                                    rotateIcon.animate().x(((bottomLeft.getX() - bottomRight.getX()) / 2) + bottomRight.getX()).y(topLeft.getY() - margin).setDuration(0L).start();
                                } else if (side == LogoBoxSide.TOP) {
                                    crossLogo.animate().x(((bottomLeft.getX() - bottomRight.getX()) / 2) + bottomRight.getX()).y(topLeft.getY() - margin).setDuration(0L).start();
                                    rotateIcon.animate().x(((bottomLeft.getX() - bottomRight.getX()) / 2) + bottomRight.getX()).y(bottomLeft.getY() + margin).setDuration(0L).start();
                                }
                            } else if (draggedId == R.id.topRightCropIcon) {
                                MapUtils.animateY(motionEvent.getRawY(), logoBoxController.moveY, topLeft.animate().x(topLeft.getX()), 0L);
                                MapUtils.animateWithView(bottomRight, bottomRight.animate().x(motionEvent.getRawX() + logoBoxController.moveX), 0L);
                                if (side == LogoBoxSide.BOTTOM) {
                                    crossLogo.animate().x(((bottomLeft.getX() - bottomRight.getX()) / 2) + bottomRight.getX()).y(bottomLeft.getY() + margin).setDuration(0L).start();
                                    rotateIcon.animate().x(((bottomLeft.getX() - bottomRight.getX()) / 2) + bottomRight.getX()).y(topLeft.getY() - margin).setDuration(0L).start();
                                } else if (side == LogoBoxSide.TOP) {
                                    crossLogo.animate().x(((bottomLeft.getX() - bottomRight.getX()) / 2) + bottomRight.getX()).y(topLeft.getY() - margin).setDuration(0L).start();
                                    rotateIcon.animate().x(((bottomLeft.getX() - bottomRight.getX()) / 2) + bottomRight.getX()).y(bottomLeft.getY() + margin).setDuration(0L).start();
                                }
                            } else if (draggedId == R.id.bottomLeftCropIcon) {
                                MapUtils.animateY(motionEvent.getRawY(), logoBoxController.moveY, bottomRight.animate().x(bottomRight.getX()), 0L);
                                MapUtils.animateWithView(topLeft, topLeft.animate().x(motionEvent.getRawX() + logoBoxController.moveX), 0L);
                                if (side == LogoBoxSide.BOTTOM) {
                                    // For bottom-corner drags the bottom-edge icon uses the
                                    // touch's target Y plus margin instead of a corner's current
                                    // getY.
                                    crossLogo.animate().x(((bottomLeft.getX() - bottomRight.getX()) / 2) + bottomRight.getX()).y(motionEvent.getRawY() + logoBoxController.moveY + margin).setDuration(0L).start();
                                    rotateIcon.animate().x(((bottomLeft.getX() - bottomRight.getX()) / 2) + bottomRight.getX()).y(topLeft.getY() - margin).setDuration(0L).start();
                                } else if (side == LogoBoxSide.TOP) {
                                    crossLogo.animate().x(((bottomLeft.getX() - bottomRight.getX()) / 2) + bottomRight.getX()).y(topLeft.getY() - margin).setDuration(0L).start();
                                    rotateIcon.animate().x(((bottomLeft.getX() - bottomRight.getX()) / 2) + bottomRight.getX()).y(motionEvent.getRawY() + logoBoxController.moveY + margin).setDuration(0L).start();
                                }
                            } else if (draggedId == R.id.bottomRightCropIcon) {
                                MapUtils.animateY(motionEvent.getRawY(), logoBoxController.moveY, bottomLeft.animate().x(bottomLeft.getX()), 0L);
                                MapUtils.animateWithView(topRight, topRight.animate().x(motionEvent.getRawX() + logoBoxController.moveX), 0L);
                                if (side == LogoBoxSide.BOTTOM) {
                                    crossLogo.animate().x(((bottomLeft.getX() - bottomRight.getX()) / 2) + bottomRight.getX()).y(motionEvent.getRawY() + logoBoxController.moveY + margin).setDuration(0L).start();
                                    rotateIcon.animate().x(((bottomLeft.getX() - bottomRight.getX()) / 2) + bottomRight.getX()).y(topLeft.getY() - margin).setDuration(0L).start();
                                } else if (side == LogoBoxSide.TOP) {
                                    crossLogo.animate().x(((bottomLeft.getX() - bottomRight.getX()) / 2) + bottomRight.getX()).y(topLeft.getY() - margin).setDuration(0L).start();
                                    rotateIcon.animate().x(((bottomLeft.getX() - bottomRight.getX()) / 2) + bottomRight.getX()).y(motionEvent.getRawY() + logoBoxController.moveY + margin).setDuration(0L).start();
                                }
                            }
                        }
                        // Posted for every event that passes the checks, down and up included,
                        // with three of the corners, the controller and the binding.
                        ThreadUtils.runOnUiThread(new DispatchRunnable(topRight, topLeft, logoBoxController, bottomRight, lgView, 8));
                    }
                }
                // Keeps ancestors from intercepting the gesture, and returning true consumes every
                // event so this listener keeps receiving the move and up events of the drag.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
            // Any mode other than 0: dragging the box itself.
            default: {
                Intrinsics.checkNotNullParameter(logoBoxController, "this$0");
                int touchAction = motionEvent.getAction();
                // Down records the grip offset and shows the handles; no action besides down and
                // move is handled.
                if (touchAction == 0) {
                    logoBoxController.downX = view.getX() - motionEvent.getRawX();
                    logoBoxController.downY = view.getY() - motionEvent.getRawY();
                    logoBoxController.showControls();
                } else if (touchAction == 2) {
                    view.setX(motionEvent.getRawX() + logoBoxController.downX);
                    view.setY(motionEvent.getRawY() + logoBoxController.downY);
                    // The moved view's hit rectangle, in its parent's coordinates, becomes the
                    // shared bounds that all placement below reads.
                    view.getHitRect(logoBoxController.bounds);
                    GridBinding lgView = logoBoxController.bindingRef.get();
                    if (lgView != null) {
                        // crossButtonSize serves as the handle size, so handles sit outside the
                        // box. Example: bounds (100, 200, 300, 400) with size 40 puts top-left at
                        // (60, 160), top-right at (300, 160), bottom-left at (60, 400) and
                        // bottom-right at (300, 400).
                        float size = logoBoxController.crossButtonSize;
                        Intrinsics.checkNotNull(logoBoxController.bounds);
                        float topLeftX = logoBoxController.bounds.left - size;
                        ImageView topLeft = lgView.topLeftCropIcon;
                        topLeft.setX(topLeftX);
                        Intrinsics.checkNotNull(logoBoxController.bounds);
                        topLeft.setY(logoBoxController.bounds.top - size);
                        Intrinsics.checkNotNull(logoBoxController.bounds);
                        float topRightX = logoBoxController.bounds.right;
                        ImageView topRight = lgView.topRightCropIcon;
                        topRight.setX(topRightX);
                        Intrinsics.checkNotNull(logoBoxController.bounds);
                        topRight.setY(logoBoxController.bounds.top - size);
                        Intrinsics.checkNotNull(logoBoxController.bounds);
                        float bottomLeftX = logoBoxController.bounds.left - size;
                        ImageView bottomLeft = lgView.bottomLeftCropIcon;
                        bottomLeft.setX(bottomLeftX);
                        Intrinsics.checkNotNull(logoBoxController.bounds);
                        bottomLeft.setY(logoBoxController.bounds.bottom);
                        Intrinsics.checkNotNull(logoBoxController.bounds);
                        float bottomRightX = logoBoxController.bounds.right;
                        ImageView bottomRight = lgView.bottomRightCropIcon;
                        bottomRight.setX(bottomRightX);
                        Intrinsics.checkNotNull(logoBoxController.bounds);
                        bottomRight.setY(logoBoxController.bounds.bottom);
                        float margin = logoBoxController.crossButtonMargin;
                        LogoBoxSide bottomSide = LogoBoxSide.BOTTOM;
                        LogoBoxSide side = logoBoxController.crossButtonPosition;
                        Object unit = Unit.INSTANCE;
                        // BOTTOM places the cross icon margin below the box and the rotate icon
                        // margin plus size above it; TOP swaps them. For any other side the value
                        // is Unit, and the Float casts below need BOTTOM or TOP.
                        Object crossY = side == bottomSide ? Float.valueOf(logoBoxController.bounds.bottom + margin) : side == LogoBoxSide.TOP ? Float.valueOf((logoBoxController.bounds.top - margin) - size) : unit;
                        Object rotateY = side == bottomSide ? Float.valueOf((logoBoxController.bounds.top - margin) - size) : side == LogoBoxSide.TOP ? Float.valueOf(logoBoxController.bounds.bottom + margin) : unit;
                        Intrinsics.checkNotNull(logoBoxController.bounds);
                        // Both icons are centred between left minus size and right: with left 100,
                        // right 300 and size 40 that is 60 + 240 / 2 = 180.
                        float crossLeft = logoBoxController.bounds.left - size;
                        Intrinsics.checkNotNull(logoBoxController.bounds);
                        float crossSpan = logoBoxController.bounds.right - (logoBoxController.bounds.left - size);
                        View crossLogo = lgView.ivCrossLogo;
                        crossLogo.setX((crossSpan / 2) + crossLeft);
                        crossLogo.setY(((Float) crossY).floatValue());
                        Intrinsics.checkNotNull(logoBoxController.bounds);
                        float rotateLeft = logoBoxController.bounds.left - size;
                        Intrinsics.checkNotNull(logoBoxController.bounds);
                        float rotateSpan = logoBoxController.bounds.right - (logoBoxController.bounds.left - size);
                        View rotateIcon = lgView.ivRotateImage;
                        rotateIcon.setX((rotateSpan / 2) + rotateLeft);
                        rotateIcon.setY(((Float) rotateY).floatValue());
                        // The box's top and left are divided by scale and truncated into the
                        // entity's margins; top 250 with scale 2.5 stores 100.
                        double top = logoBoxController.bounds.top;
                        double scale = logoBoxController.scale;
                        mironor.scanner.docs.creations.data.entities.View entity = logoBoxController.kView;
                        entity.setConditionalMarginTop((int) (top / scale));
                        entity.setConditionalMarginLeft((int) (logoBoxController.bounds.left / scale));
                    }
                }
                // Returning false leaves the event unconsumed, so the view's own onTouchEvent also
                // handles it; later move events arrive only if that handling claims the down
                // event.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        }
    }
}
