/*
 * Handles touches for a movable image box and its four corner handles, with mode choosing the
 * role. Mode 0 drags the box itself: a down event stores the offset from the finger to the view in
 * lastX/lastY, and move events reposition the view and then place the handles on the corners of
 * its hit rectangle. Any other mode resizes through a corner handle. It keeps startX/startY, lets
 * a box below its size limits grow only outward, moves the dragged handle and its two neighbours,
 * and posts a SwitchTask to the UI thread. All state lives on the shared MovableImageBox, and
 * every event is consumed.
 */
package app.signature;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import app.callbacks.SwitchTask;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;

import app.databinding.ImageEditBinding;

import mironor.scanner.docs.pdf.ui.pdftools.signature.MovableImageBox;
import mironor.scanner.docs.pdf.R;

public final class ImageBoxTouchListener implements View.OnTouchListener {
    /**
     * Selects the behaviour in onTouch: 0 drags the whole box, and any other value resizes it
     * through a corner handle.
     */
    public final int mode;
    public final MovableImageBox imageBox;

    public ImageBoxTouchListener(MovableImageBox movableImageBox, int i) {
        this.mode = i;
        this.imageBox = movableImageBox;
    }

    @Override
    // android.view.View$OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        int i = this.mode;
        // Mode 0 writes bounds on this box and the resize mode reads them, so every listener
        // attached to one box shares offsets, bounds and limits through it.
        MovableImageBox movableImageBox = this.imageBox;
        // The switch is on the mode given to the constructor, which is fixed for the listener's
        // whole life.
        switch (i) {
            case 0:
                // Throws if the box reference is null. The box's binding and bounds are checked
                // the same way below, so both must be set before the first touch arrives.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(movableImageBox, "this$0");
                // Action 0 is MotionEvent.ACTION_DOWN and 2 is ACTION_MOVE. Other actions, such as
                // up or cancel, change nothing and are still consumed.
                int action1 = event.getAction();
                if (action1 != 0) {
                    if (action1 == 2) {
                        // Adds the stored offset back to the finger's raw position. Continuing the
                        // down-event example, rawX 180 puts the view at 150, so the grab point
                        // stays under the finger.
                        view.setX(event.getRawX() + movableImageBox.lastX);
                        view.setY(event.getRawY() + movableImageBox.lastY);
                        // Refreshes bounds from the moved view's hit rectangle. The handle
                        // placement below and the resize mode's size checks both read these
                        // bounds.
                        view.getHitRect(movableImageBox.bounds);
                        ImageEditBinding imageEditBinding = movableImageBox.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding);
                        Rect rect = movableImageBox.bounds;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(rect);
                        // Each handle is placed at its corner of the new bounds, shifted up and
                        // left by padding. With bounds left 150, top 40 and padding 12, the
                        // top-left handle lands at (138, 28).
                        imageEditBinding.topLeftHandle.setX(rect.left - movableImageBox.padding);
                        ImageEditBinding imageEditBinding2 = movableImageBox.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding2);
                        Rect rect2 = movableImageBox.bounds;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(rect2);
                        imageEditBinding2.topLeftHandle.setY(rect2.top - movableImageBox.padding);
                        ImageEditBinding imageEditBinding3 = movableImageBox.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding3);
                        Rect rect3 = movableImageBox.bounds;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(rect3);
                        // Right-side handles take bounds.right and bottom handles take
                        // bounds.bottom, so the four handles trace the hit rectangle.
                        imageEditBinding3.topRightHandle.setX(rect3.right - movableImageBox.padding);
                        ImageEditBinding imageEditBinding4 = movableImageBox.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding4);
                        Rect rect4 = movableImageBox.bounds;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(rect4);
                        imageEditBinding4.topRightHandle.setY(rect4.top - movableImageBox.padding);
                        ImageEditBinding imageEditBinding5 = movableImageBox.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding5);
                        Rect rect5 = movableImageBox.bounds;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(rect5);
                        imageEditBinding5.bottomLeftHandle.setX(rect5.left - movableImageBox.padding);
                        ImageEditBinding imageEditBinding6 = movableImageBox.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding6);
                        Rect rect6 = movableImageBox.bounds;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(rect6);
                        imageEditBinding6.bottomLeftHandle.setY(rect6.bottom - movableImageBox.padding);
                        ImageEditBinding imageEditBinding7 = movableImageBox.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding7);
                        Rect rect7 = movableImageBox.bounds;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(rect7);
                        imageEditBinding7.bottomRightHandle.setX(rect7.right - movableImageBox.padding);
                        ImageEditBinding imageEditBinding8 = movableImageBox.binding;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding8);
                        Rect rect8 = movableImageBox.bounds;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(rect8);
                        imageEditBinding8.bottomRightHandle.setY(rect8.bottom - movableImageBox.padding);
                        // Only down and move events change state in this mode.
                        break;
                    }
                } else {
                    // Stores the offset from the finger to the view's origin so the view does not
                    // jump to the finger on the first move. For example, view x 100 with rawX 130
                    // gives lastX -30.
                    movableImageBox.lastX = view.getX() - event.getRawX();
                    movableImageBox.lastY = view.getY() - event.getRawY();
                    break;
                }
                break;
            default:
                // In resize mode the touched view is one of the four corner icons, and its id
                // tells which one.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(movableImageBox, "this$0");
                Rect rect9 = movableImageBox.bounds;
                kotlin.jvm.internal.Intrinsics.checkNotNull(rect9);
                int width = rect9.width();
                Rect rect10 = movableImageBox.bounds;
                kotlin.jvm.internal.Intrinsics.checkNotNull(rect10);
                // Below the size limits a handle may only be dragged outwards.
                boolean checkSize = false;
                // checkSize becomes true only when the area reaches maxSize, the width reaches
                // minHeight and the height reaches minWidth. For example, bounds of 200 by 150
                // give area 30000, which passes a maxSize of 20000 if both side checks pass too.
                if (width * rect10.height() >= movableImageBox.maxSize) {
                    Rect rect11 = movableImageBox.bounds;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(rect11);
                    if (rect11.width() >= movableImageBox.minHeight) {
                        Rect rect12 = movableImageBox.bounds;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(rect12);
                        if (rect12.height() >= movableImageBox.minWidth) {
                            checkSize = true;
                        }
                    }
                }
                Rect rect13 = movableImageBox.bounds;
                kotlin.jvm.internal.Intrinsics.checkNotNull(rect13);
                // A zero-by-zero rectangle also lifts the restriction, so handles move freely
                // while bounds hold no measured size.
                if (rect13.width() == 0) {
                    Rect rect14 = movableImageBox.bounds;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(rect14);
                    if (rect14.height() == 0) {
                        checkSize = true;
                    }
                }
                Rect rect15 = movableImageBox.bounds;
                kotlin.jvm.internal.Intrinsics.checkNotNull(rect15);
                int width2 = rect15.width();
                Rect rect16 = movableImageBox.bounds;
                kotlin.jvm.internal.Intrinsics.checkNotNull(rect16);
                String.valueOf(width2 * rect16.height());
                // Records the offsets on a down event before the size check, because the
                // restricted branch below can return early and would otherwise leave startX and
                // startY from an earlier gesture.
                if (event.getAction() == 0) {
                    movableImageBox.startX = view.getX() - event.getRawX();
                    movableImageBox.startY = view.getY() - event.getRawY();
                }
                // Below the limits, each handle move is tried and then undone unless it grows the
                // box along at least one axis. An undone move returns at once, skipping the drag
                // code and the UI-thread post below.
                if (!checkSize) {
                    switch (view.getId()) {
                        // For the bottom-left handle, outward means left (smaller x) or down
                        // (larger y).
                        case R.id.bottomLeftCropIcon: // bottom-left handle
                            ImageEditBinding imageEditBinding9 = movableImageBox.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding9);
                            // The handle's position before this event, kept so the trial move can
                            // be undone.
                            float x = imageEditBinding9.bottomLeftHandle.getX();
                            ImageEditBinding imageEditBinding10 = movableImageBox.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding10);
                            float y = imageEditBinding10.bottomLeftHandle.getY();
                            ImageEditBinding imageEditBinding11 = movableImageBox.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding11);
                            // The trial position is the finger plus the offset saved on the down
                            // event, the same target the drag code below uses.
                            imageEditBinding11.bottomLeftHandle.setX(event.getRawX() + movableImageBox.startX);
                            ImageEditBinding imageEditBinding12 = movableImageBox.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding12);
                            imageEditBinding12.bottomLeftHandle.setY(event.getRawY() + movableImageBox.startY);
                            ImageEditBinding imageEditBinding13 = movableImageBox.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding13);
                            // Restores the old position when neither coordinate moved outward.
                            // From (50, 300), a trial of (60, 290) is undone, while (45, 290) is
                            // kept because x shrank.
                            if (!(imageEditBinding13.bottomLeftHandle.getX() < x)) {
                                ImageEditBinding imageEditBinding14 = movableImageBox.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding14);
                                if (!(imageEditBinding14.bottomLeftHandle.getY() > y)) {
                                    ImageEditBinding imageEditBinding15 = movableImageBox.binding;
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding15);
                                    imageEditBinding15.bottomLeftHandle.setX(x);
                                    ImageEditBinding imageEditBinding16 = movableImageBox.binding;
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding16);
                                    imageEditBinding16.bottomLeftHandle.setY(y);
                                    return true;
                                }
                            }
                            break;
                        // For the bottom-right handle, outward means right (larger x) or down
                        // (larger y).
                        case R.id.bottomRightCropIcon: // bottom-right handle
                            ImageEditBinding imageEditBinding17 = movableImageBox.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding17);
                            float x2 = imageEditBinding17.bottomRightHandle.getX();
                            ImageEditBinding imageEditBinding18 = movableImageBox.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding18);
                            float y2 = imageEditBinding18.bottomRightHandle.getY();
                            ImageEditBinding imageEditBinding19 = movableImageBox.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding19);
                            imageEditBinding19.bottomRightHandle.setX(event.getRawX() + movableImageBox.startX);
                            ImageEditBinding imageEditBinding20 = movableImageBox.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding20);
                            imageEditBinding20.bottomRightHandle.setY(event.getRawY() + movableImageBox.startY);
                            ImageEditBinding imageEditBinding21 = movableImageBox.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding21);
                            // The move is undone unless the handle went right or down.
                            if (!(imageEditBinding21.bottomRightHandle.getX() > x2)) {
                                ImageEditBinding imageEditBinding22 = movableImageBox.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding22);
                                if (!(imageEditBinding22.bottomRightHandle.getY() > y2)) {
                                    ImageEditBinding imageEditBinding23 = movableImageBox.binding;
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding23);
                                    imageEditBinding23.bottomRightHandle.setX(x2);
                                    ImageEditBinding imageEditBinding24 = movableImageBox.binding;
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding24);
                                    imageEditBinding24.bottomRightHandle.setY(y2);
                                    return true;
                                }
                            }
                            break;
                        // For the top-left handle, outward means left (smaller x) or up (smaller
                        // y).
                        case R.id.topLeftCropIcon: // top-left handle
                            ImageEditBinding imageEditBinding25 = movableImageBox.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding25);
                            float x3 = imageEditBinding25.topLeftHandle.getX();
                            ImageEditBinding imageEditBinding26 = movableImageBox.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding26);
                            float y3 = imageEditBinding26.topLeftHandle.getY();
                            ImageEditBinding imageEditBinding27 = movableImageBox.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding27);
                            imageEditBinding27.topLeftHandle.setX(event.getRawX() + movableImageBox.startX);
                            ImageEditBinding imageEditBinding28 = movableImageBox.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding28);
                            imageEditBinding28.topLeftHandle.setY(event.getRawY() + movableImageBox.startY);
                            ImageEditBinding imageEditBinding29 = movableImageBox.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding29);
                            // The move is undone unless the handle went left or up.
                            if (!(imageEditBinding29.topLeftHandle.getX() < x3)) {
                                ImageEditBinding imageEditBinding30 = movableImageBox.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding30);
                                if (!(imageEditBinding30.topLeftHandle.getY() < y3)) {
                                    ImageEditBinding imageEditBinding31 = movableImageBox.binding;
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding31);
                                    imageEditBinding31.topLeftHandle.setX(x3);
                                    ImageEditBinding imageEditBinding32 = movableImageBox.binding;
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding32);
                                    imageEditBinding32.topLeftHandle.setY(y3);
                                    return true;
                                }
                            }
                            break;
                        // For the top-right handle, outward means right (larger x) or up (smaller
                        // y).
                        case R.id.topRightCropIcon: // top-right handle
                            ImageEditBinding imageEditBinding33 = movableImageBox.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding33);
                            float x4 = imageEditBinding33.topRightHandle.getX();
                            ImageEditBinding imageEditBinding34 = movableImageBox.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding34);
                            float y4 = imageEditBinding34.topRightHandle.getY();
                            ImageEditBinding imageEditBinding35 = movableImageBox.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding35);
                            imageEditBinding35.topRightHandle.setX(event.getRawX() + movableImageBox.startX);
                            ImageEditBinding imageEditBinding36 = movableImageBox.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding36);
                            imageEditBinding36.topRightHandle.setY(event.getRawY() + movableImageBox.startY);
                            ImageEditBinding imageEditBinding37 = movableImageBox.binding;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding37);
                            // The move is undone unless the handle went right or up.
                            if (!(imageEditBinding37.topRightHandle.getX() > x4)) {
                                ImageEditBinding imageEditBinding38 = movableImageBox.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding38);
                                if (!(imageEditBinding38.topRightHandle.getY() < y4)) {
                                    ImageEditBinding imageEditBinding39 = movableImageBox.binding;
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding39);
                                    imageEditBinding39.topRightHandle.setX(x4);
                                    ImageEditBinding imageEditBinding40 = movableImageBox.binding;
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding40);
                                    imageEditBinding40.topRightHandle.setY(y4);
                                    return true;
                                }
                            }
                            break;
                        // A view with none of the four ids is consumed without any movement.
                        default:
                            return true;
                    }
                }
                // This point is reached either with the restriction lifted or after an accepted
                // trial move.
                int action2 = event.getAction();
                if (action2 != 0) {
                    if (action2 == 2) {
                        // A zero-duration animation moves the dragged view at once to the finger
                        // plus the start offset.
                        view.animate().x(event.getRawX() + movableImageBox.startX).y(event.getRawY() + movableImageBox.startY).setDuration(0L).start();
                        // Keep the neighbouring handles aligned with the dragged one.
                        switch (view.getId()) {
                            // Each neighbour of the dragged corner follows it on one axis.
                            // Dragging bottom-left to (40, 320) sets bottom-right's y to 320 and
                            // top-left's x to 40, and each keeps its other coordinate, so the
                            // handles stay a rectangle.
                            case R.id.bottomLeftCropIcon:
                                ImageEditBinding imageEditBinding41 = movableImageBox.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding41);
                                imageEditBinding41.bottomRightHandle.animate().x(movableImageBox.binding.bottomRightHandle.getX()).y(event.getRawY() + movableImageBox.startY).setDuration(0L).start();
                                ImageEditBinding imageEditBinding42 = movableImageBox.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding42);
                                imageEditBinding42.topLeftHandle.animate().x(event.getRawX() + movableImageBox.startX).y(movableImageBox.binding.topLeftHandle.getY()).setDuration(0L).start();
                                break;
                            // A bottom-right drag carries bottom-left's y and top-right's x.
                            case R.id.bottomRightCropIcon:
                                ImageEditBinding imageEditBinding43 = movableImageBox.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding43);
                                imageEditBinding43.bottomLeftHandle.animate().x(movableImageBox.binding.bottomLeftHandle.getX()).y(event.getRawY() + movableImageBox.startY).setDuration(0L).start();
                                ImageEditBinding imageEditBinding44 = movableImageBox.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding44);
                                imageEditBinding44.topRightHandle.animate().x(event.getRawX() + movableImageBox.startX).y(movableImageBox.binding.topRightHandle.getY()).setDuration(0L).start();
                                break;
                            // A top-left drag carries top-right's y and bottom-left's x.
                            case R.id.topLeftCropIcon:
                                ImageEditBinding imageEditBinding45 = movableImageBox.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding45);
                                imageEditBinding45.topRightHandle.animate().x(movableImageBox.binding.topRightHandle.getX()).y(event.getRawY() + movableImageBox.startY).setDuration(0L).start();
                                ImageEditBinding imageEditBinding46 = movableImageBox.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding46);
                                imageEditBinding46.bottomLeftHandle.animate().x(event.getRawX() + movableImageBox.startX).y(movableImageBox.binding.bottomLeftHandle.getY()).setDuration(0L).start();
                                break;
                            // A top-right drag carries top-left's y and bottom-right's x.
                            case R.id.topRightCropIcon:
                                ImageEditBinding imageEditBinding47 = movableImageBox.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding47);
                                imageEditBinding47.topLeftHandle.animate().x(movableImageBox.binding.topLeftHandle.getX()).y(event.getRawY() + movableImageBox.startY).setDuration(0L).start();
                                ImageEditBinding imageEditBinding48 = movableImageBox.binding;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(imageEditBinding48);
                                imageEditBinding48.bottomRightHandle.animate().x(event.getRawX() + movableImageBox.startX).y(movableImageBox.binding.bottomRightHandle.getY()).setDuration(0L).start();
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    // Down events that reach this point record the offsets again from the view's
                    // current position.
                    movableImageBox.startX = view.getX() - event.getRawX();
                    movableImageBox.startY = view.getY() - event.getRawY();
                }
                // Every event that gets this far queues a SwitchTask with selector 17 for the box
                // on the UI thread. The early returns above skip it.
                ThreadUtils.runOnUiThread(new SwitchTask(movableImageBox, 17));
                // Returning true consumes the event, so this view keeps receiving the rest of the
                // gesture.
                return true;
        }
        // Mode 0 ends here and also consumes every event.
        return true;
    }
}
