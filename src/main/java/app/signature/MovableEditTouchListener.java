/*
 * Lets the user drag a signature text view and resize its frame through four corner handles. The
 * constructor's type picks the behaviour. Type 0 moves the text view and then places each handle
 * at a corner of its hit rectangle. Any other type handles a drag on a corner handle: while the
 * frame is under its size limits, that handle may only move outwards, and the handles that share
 * its edges move with it. Both paths read and write state held in the owning MovableEditText: the
 * drag offsets, bounds and binding.
 */
package app.signature;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;

import animation.AnimatorUtils;
import app.callbacks.SwitchTask;
import app.databinding.EditTextBinding;
import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.ui.pdftools.signature.MovableEditText;

public final class MovableEditTouchListener implements View.OnTouchListener {

    /**
     * Set once in the constructor. Type 0 drags the text view itself; any other value takes the
     * corner-handle path in the default branch.
     */
    public final int type;
    /**
     * Owner whose fields both branches read and write. Listeners that share one owner also share
     * startX and startY. That works because each gesture's down event rewrites them before any
     * move event reads them.
     */
    public final MovableEditText editText;

    public MovableEditTouchListener(MovableEditText movableView, int i) {
        this.type = i;
        this.editText = movableView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.type) {
            case 0:
                MovableEditText owner = this.editText;
                int i = MovableEditText.initialValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                // Action 0 is MotionEvent.ACTION_DOWN and action 2 is ACTION_MOVE. Up and cancel
                // fall through with no change, but they are still consumed.
                int action = event.getAction();
                if (action != 0) {
                    if (action == 2) {
                        // The offset saved on down keeps the finger at the same spot on the view.
                        // For example, a view at x=100 touched at raw x=250 stores lastX=-150;
                        // when the finger reaches 300, the view moves to x=150.
                        v.setX(event.getRawX() + owner.lastX);
                        v.setY(event.getRawY() + owner.lastY);
                        // Bounds is refreshed here, in the view's parent coordinates, after every
                        // move. The handle branch later reads it for its size check.
                        // Intrinsics.checkNotNull throws NullPointerException if bounds or binding
                        // is null.
                        v.getHitRect(owner.bounds);
                        EditTextBinding editTextBinding = owner.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(editTextBinding);
                        Rect rect = owner.bounds;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(rect);
                        // Each handle sits at a corner of the hit rect, shifted up and left by
                        // padding. With bounds left=150, top=200 and padding=20, the top-left
                        // handle lands at (130, 180). The right and bottom handles use the right
                        // and bottom edges in the same way.
                        editTextBinding.topLeftHandle.setX(rect.left - owner.padding);
                        EditTextBinding editTextBinding2 = owner.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(editTextBinding2);
                        Rect rect2 = owner.bounds;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(rect2);
                        editTextBinding2.topLeftHandle.setY(rect2.top - owner.padding);
                        EditTextBinding editTextBinding3 = owner.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(editTextBinding3);
                        Rect rect3 = owner.bounds;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(rect3);
                        editTextBinding3.topRightHandle.setX(rect3.right - owner.padding);
                        EditTextBinding editTextBinding4 = owner.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(editTextBinding4);
                        Rect rect4 = owner.bounds;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(rect4);
                        editTextBinding4.topRightHandle.setY(rect4.top - owner.padding);
                        EditTextBinding editTextBinding5 = owner.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(editTextBinding5);
                        Rect rect5 = owner.bounds;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(rect5);
                        editTextBinding5.bottomLeftHandle.setX(rect5.left - owner.padding);
                        EditTextBinding editTextBinding6 = owner.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(editTextBinding6);
                        Rect rect6 = owner.bounds;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(rect6);
                        editTextBinding6.bottomLeftHandle.setY(rect6.bottom - owner.padding);
                        EditTextBinding editTextBinding7 = owner.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(editTextBinding7);
                        Rect rect7 = owner.bounds;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(rect7);
                        editTextBinding7.bottomRightHandle.setX(rect7.right - owner.padding);
                        EditTextBinding editTextBinding8 = owner.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(editTextBinding8);
                        Rect rect8 = owner.bounds;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(rect8);
                        editTextBinding8.bottomRightHandle.setY(rect8.bottom - owner.padding);
                    }
                } else {
                    // Only the offset between the view and the finger is stored, so later moves
                    // don't depend on where the gesture began.
                    owner.lastX = v.getX() - event.getRawX();
                    owner.lastY = v.getY() - event.getRawY();
                }
                // Returning true for every action, including unknown ones, consumes the gesture,
                // so the view keeps getting the move events that follow.
                return true;
            default:
                MovableEditText owner2 = this.editText;
                int i2 = MovableEditText.initialValue;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner2, "this$0");
                Rect rect9 = owner2.bounds;
                kotlin.jvm.internal.Intrinsics.checkNotNull(rect9);
                // The size is refused if any of three checks fails. Bounds' area must be at least
                // maxWidth, its width at least minHeight and its height at least minWidth. For
                // example, 100x50 bounds give an area of 5000; with maxWidth set to 6000,
                // sizeAllowed becomes false.
                boolean sizeAllowed = (rect9.width() * rect9.height() < owner2.maxWidth || rect9.width() < owner2.minHeight || rect9.height() < owner2.minWidth) ? false : true;
                Rect rect10 = owner2.bounds;
                kotlin.jvm.internal.Intrinsics.checkNotNull(rect10);
                // A zero-by-zero rect counts as allowed, so an empty bounds never locks the
                // handles.
                if (rect10.width() == 0) {
                    Rect rect11 = owner2.bounds;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(rect11);
                    if (rect11.height() == 0) {
                        sizeAllowed = true;
                    }
                }
                String.valueOf(rect10.height() * rect10.width());
                // The start offset is taken before the size check because a locked down event
                // returns early and never reaches the later down branch. On that down event, rawX
                // plus startX equals the handle's current position, so the check sees no outward
                // move and puts it back unchanged.
                if (event.getAction() == 0) {
                    owner2.startX = v.getX() - event.getRawX();
                    owner2.startY = v.getY() - event.getRawY();
                }
                // Below the size limits a handle may only move outwards; any other move is undone
                handleCheck:
                {
                    if (!sizeAllowed) {
                        switch (v.getId()) {
                            case R.id.bottomLeftHandle /* 2131362031 */: {
                                EditTextBinding binding = owner2.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                                float x = binding.bottomLeftHandle.getX();
                                float y = binding.bottomLeftHandle.getY();
                                binding.bottomLeftHandle.setX(event.getRawX() + owner2.startX);
                                binding.bottomLeftHandle.setY(event.getRawY() + owner2.startY);
                                // The bottom-left handle is kept only if its new x is smaller
                                // (moved left) or its new y is larger (moved down). Otherwise both
                                // coordinates are restored and the event ends here, with no task
                                // posted. For example, from (50, 300), a move to (60, 290) is
                                // undone but a move to (40, 290) stays.
                                if (!(binding.bottomLeftHandle.getX() < x)) {
                                    if (!(binding.bottomLeftHandle.getY() > y)) {
                                        binding.bottomLeftHandle.setX(x);
                                        binding.bottomLeftHandle.setY(y);
                                        return true;
                                    }
                                }
                                break handleCheck;
                            }
                            case R.id.bottomRightHandle /* 2131362032 */: {
                                EditTextBinding binding = owner2.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                                float x = binding.bottomRightHandle.getX();
                                float y = binding.bottomRightHandle.getY();
                                binding.bottomRightHandle.setX(event.getRawX() + owner2.startX);
                                binding.bottomRightHandle.setY(event.getRawY() + owner2.startY);
                                // For the bottom-right handle, outward means a larger x (right) or
                                // a larger y (down).
                                if (!(binding.bottomRightHandle.getX() > x)) {
                                    if (!(binding.bottomRightHandle.getY() > y)) {
                                        binding.bottomRightHandle.setX(x);
                                        binding.bottomRightHandle.setY(y);
                                        return true;
                                    }
                                }
                                break handleCheck;
                            }
                            case R.id.topLeftHandle /* 2131364011 */: {
                                EditTextBinding binding = owner2.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                                float x = binding.topLeftHandle.getX();
                                float y = binding.topLeftHandle.getY();
                                binding.topLeftHandle.setX(event.getRawX() + owner2.startX);
                                binding.topLeftHandle.setY(event.getRawY() + owner2.startY);
                                // For the top-left handle, outward means a smaller x (left) or a
                                // smaller y (up).
                                if (!(binding.topLeftHandle.getX() < x)) {
                                    if (!(binding.topLeftHandle.getY() < y)) {
                                        binding.topLeftHandle.setX(x);
                                        binding.topLeftHandle.setY(y);
                                        return true;
                                    }
                                }
                                break handleCheck;
                            }
                            case R.id.topRightHandle /* 2131364013 */: {
                                EditTextBinding binding = owner2.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                                float x = binding.topRightHandle.getX();
                                float y = binding.topRightHandle.getY();
                                binding.topRightHandle.setX(event.getRawX() + owner2.startX);
                                binding.topRightHandle.setY(event.getRawY() + owner2.startY);
                                // For the top-right handle, outward means a larger x (right) or a
                                // smaller y (up).
                                if (!(binding.topRightHandle.getX() > x)) {
                                    if (!(binding.topRightHandle.getY() < y)) {
                                        binding.topRightHandle.setX(x);
                                        binding.topRightHandle.setY(y);
                                        return true;
                                    }
                                }
                                break handleCheck;
                            }
                            // A view whose id is none of the four handles falls out of this
                            // switch. It hits the return below, so nothing moves and no task is
                            // posted.
                            default:
                                break;
                        }
                        return true;
                    }
                }
                int action2 = event.getAction();
                if (action2 != 0) {
                    if (action2 == 2) {
                        // Every animator here has a zero duration, so the handle jumps to the
                        // finger's offset position. In the locked case that position was already
                        // set above and is simply applied again.
                        ViewPropertyAnimator viewPropertyAnimatorY = v.animate().x(event.getRawX() + owner2.startX);
                        AnimatorUtils.animateToY(event.getRawY(), owner2.startY, viewPropertyAnimatorY, 0L);
                        // Keep the neighbouring handles aligned with the dragged one
                        switch (v.getId()) {
                            // The handle that shares the bottom edge keeps its own x but gets the
                            // same y update as the dragged handle. The one that shares the left
                            // edge takes the dragged x and passes its own view for y. For example,
                            // dragging bottom-left to x=40 also moves top-left to x=40.
                            case R.id.bottomLeftHandle /* 2131362031 */:
                                EditTextBinding binding = owner2.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                                ViewPropertyAnimator viewPropertyAnimatorY2 = binding.bottomRightHandle.animate().x(binding.bottomRightHandle.getX());
                                AnimatorUtils.animateToY(event.getRawY(), owner2.startY, viewPropertyAnimatorY2, 0L);
                                EditTextBinding editTextBinding9 = owner2.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(editTextBinding9);
                                viewPropertyAnimatorY = editTextBinding9.topLeftHandle.animate().x(event.getRawX() + owner2.startX);
                                AnimatorUtils.animateToViewY(editTextBinding9.topLeftHandle, viewPropertyAnimatorY, 0L);
                                break;
                            // The bottom-right handle mirrors the bottom-left case: bottom-left
                            // follows its y, and top-right follows its x.
                            case R.id.bottomRightHandle /* 2131362032 */:
                                EditTextBinding binding2 = owner2.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);
                                ViewPropertyAnimator viewPropertyAnimatorY3 = binding2.bottomLeftHandle.animate().x(binding2.bottomLeftHandle.getX());
                                AnimatorUtils.animateToY(event.getRawY(), owner2.startY, viewPropertyAnimatorY3, 0L);
                                EditTextBinding editTextBinding10 = owner2.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(editTextBinding10);
                                viewPropertyAnimatorY = editTextBinding10.topRightHandle.animate().x(event.getRawX() + owner2.startX);
                                AnimatorUtils.animateToViewY(editTextBinding10.topRightHandle, viewPropertyAnimatorY, 0L);
                                break;
                            // Dragging top-left makes top-right follow in y and bottom-left follow
                            // in x.
                            case R.id.topLeftHandle /* 2131364011 */:
                                EditTextBinding binding3 = owner2.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(binding3);
                                ViewPropertyAnimator viewPropertyAnimatorY4 = binding3.topRightHandle.animate().x(binding3.topRightHandle.getX());
                                AnimatorUtils.animateToY(event.getRawY(), owner2.startY, viewPropertyAnimatorY4, 0L);
                                EditTextBinding binding4 = owner2.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(binding4);
                                viewPropertyAnimatorY = binding4.bottomLeftHandle.animate().x(event.getRawX() + owner2.startX);
                                AnimatorUtils.animateToViewY(binding4.bottomLeftHandle, viewPropertyAnimatorY, 0L);
                                break;
                            // Dragging top-right makes top-left follow in y and bottom-right
                            // follow in x.
                            case R.id.topRightHandle /* 2131364013 */:
                                EditTextBinding binding5 = owner2.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(binding5);
                                ViewPropertyAnimator viewPropertyAnimatorY5 = binding5.topLeftHandle.animate().x(binding5.topLeftHandle.getX());
                                AnimatorUtils.animateToY(event.getRawY(), owner2.startY, viewPropertyAnimatorY5, 0L);
                                EditTextBinding binding6 = owner2.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(binding6);
                                viewPropertyAnimatorY = binding6.bottomRightHandle.animate().x(event.getRawX() + owner2.startX);
                                AnimatorUtils.animateToViewY(binding6.bottomRightHandle, viewPropertyAnimatorY, 0L);
                                break;
                        }
                    }
                } else {
                    // This rewrites the offset already taken on the same down event. The two
                    // values match because the handle hasn't moved in between.
                    owner2.startX = v.getX() - event.getRawX();
                    owner2.startY = v.getY() - event.getRawY();
                }
                // SwitchTask is posted with the owner and code 16 through
                // ThreadUtils.runOnUiThread. That happens for every handle event that passes the
                // size check, including down, up and cancel. Events that the size check stops
                // return before this line.
                ThreadUtils.runOnUiThread(new SwitchTask(owner2, 16));
                return true;
        }
    }
}
