/*
 * Handles touches on the crop overlay in two modes chosen by kind. With kind 0, the touched view
 * is one of four corner handles. ACTION_DOWN records the offset between the handle and the finger,
 * ACTION_MOVE moves the handle by that offset and drags its row and column neighbours along, and a
 * size gate blocks inward moves while labelBounds is below the activity's minimums. Any other kind
 * drags the box view itself and snaps all four handles to its hit rectangle. Both modes keep their
 * offsets and bounds in fields of the activity, so a gesture needs its ACTION_DOWN before its
 * moves.
 */
package app.signature;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import app.databinding.PreviewBinding;
import mironor.scanner.docs.pdf.ui.pdftools.signature.ImageEditingActivity;
import dispatch.SwitchRunnable;
import util.MapUtils;

/**
 * Each branch of onTouch returns true on every path, so the listener always consumes the event and
 * the views behind it never see the gesture.
 */
public final class CropCornerTouchListener implements View.OnTouchListener {
    public final int kind;
    /**
     * The activity owns all shared drag state (offsets, labelBounds, minimums, padding, bindings);
     * this listener only reads and writes those fields.
     */
    public final ImageEditingActivity activity;

    public CropCornerTouchListener(ImageEditingActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.kind;
        ImageEditingActivity activity = this.activity;
        switch (i) {
            case 0: {
                int i2 = ImageEditingActivity.NONE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Rect rect = activity.labelBounds;
                kotlin.jvm.internal.Intrinsics.checkNotNull(rect);
                int width = rect.width();
                Rect rect2 = activity.labelBounds;
                kotlin.jvm.internal.Intrinsics.checkNotNull(rect2);
                boolean z = true;
                // The box is large enough only when area, width and height all reach their minimums.
                if (!((width * rect2.height() >= activity.thumbArea) && (activity.labelBounds.width() >= activity.thumbHeight) && (activity.labelBounds.height() >= activity.thumbWidth))) {
                    z = false;
                }
                // A 0x0 labelBounds counts as large enough, so the handles move freely until the
                // box-drag branch below has written a real size into it.
                if (activity.labelBounds.width() == 0 && activity.labelBounds.height() == 0) {
                    z = true;
                }
                int width2 = activity.labelBounds.width();
                String.valueOf(width2 * activity.labelBounds.height());
                // The offset is taken before the size gate because the gate's trial moves add it
                // to the raw finger position. For example, a handle at x=200 touched at rawX=230
                // stores -30, and a later rawX of 260 puts the handle at 230, keeping the grab
                // point under the finger.
                if (motionEvent.getAction() == 0) {
                    activity.dragStartX = view.getX() - motionEvent.getRawX();
                    activity.dragStartY = view.getY() - motionEvent.getRawY();
                }
                // With no overlay binding nothing moves, but the event is still consumed.
                PreviewBinding previewBinding = activity.overlayBinding;
                if (previewBinding != null) {
                    ImageView imageView = previewBinding.topLeftCropIcon;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "_parentView.topLeftCropIcon");
                    ImageView imageView2 = previewBinding.topRightCropIcon;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "_parentView.topRightCropIcon");
                    ImageView imageView3 = previewBinding.bottomLeftCropIcon;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView3, "_parentView.bottomLeftCropIcon");
                    ImageView imageView4 = previewBinding.bottomRightCropIcon;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView4, "_parentView.bottomRightCropIcon");
                    // While the box is too small, a corner may only be dragged outwards.
                    if (!z) {
                        // Each case tries the move and then restores the old position and stops,
                        // unless at least one coordinate moved outward. An accepted move falls
                        // through to the normal handling below. For imageView, starting at
                        // (100,100), a target of (105,95) is kept because Y dropped, while
                        // (105,105) is undone. An unknown view ID consumes the event without
                        // moving anything.
                        switch (view.getId()) {
                            case 2131364011: // topLeftCropIcon
                                float x = imageView.getX();
                                float y = imageView.getY();
                                imageView.setX(motionEvent.getRawX() + activity.dragStartX);
                                imageView.setY(motionEvent.getRawY() + activity.dragStartY);
                                if (!(imageView.getX() < x) && !(imageView.getY() < y)) {
                                    imageView.setX(x);
                                    imageView.setY(y);
                                    return true;
                                }
                                break;
                            case 2131364013: // topRightCropIcon
                                float x2 = imageView2.getX();
                                float y2 = imageView2.getY();
                                imageView2.setX(motionEvent.getRawX() + activity.dragStartX);
                                imageView2.setY(motionEvent.getRawY() + activity.dragStartY);
                                // For imageView2, outward means X grows or Y shrinks.
                                if (!(imageView2.getX() > x2) && !(imageView2.getY() < y2)) {
                                    imageView2.setX(x2);
                                    imageView2.setY(y2);
                                    return true;
                                }
                                break;
                            case 2131362031: // bottomLeftCropIcon
                                float x3 = imageView3.getX();
                                float y3 = imageView3.getY();
                                imageView3.setX(motionEvent.getRawX() + activity.dragStartX);
                                imageView3.setY(motionEvent.getRawY() + activity.dragStartY);
                                // For imageView3, outward means X shrinks or Y grows.
                                if (!(imageView3.getX() < x3) && !(imageView3.getY() > y3)) {
                                    imageView3.setX(x3);
                                    imageView3.setY(y3);
                                    return true;
                                }
                                break;
                            case 2131362032: // bottomRightCropIcon
                                float x4 = imageView4.getX();
                                float y4 = imageView4.getY();
                                imageView4.setX(motionEvent.getRawX() + activity.dragStartX);
                                imageView4.setY(motionEvent.getRawY() + activity.dragStartY);
                                // For imageView4, outward means X grows or Y grows.
                                if (!(imageView4.getX() > x4) && !(imageView4.getY() > y4)) {
                                    imageView4.setX(x4);
                                    imageView4.setY(y4);
                                    return true;
                                }
                                break;
                            default:
                                return true;
                        }
                    }
                    // This point is reached when the gate passed or a trial move was accepted.
                    // Actions 0 and 2 are MotionEvent.ACTION_DOWN and ACTION_MOVE; any other
                    // action, such as ACTION_UP, changes no position here.
                    int action = motionEvent.getAction();
                    if (action != 0) {
                        if (action == 2) {
                            // The touched handle is sent to the finger position plus the stored
                            // offset. X goes straight onto its animator, and MapUtils.animateY
                            // gets the raw Y and the Y offset for the same animator.
                            ViewPropertyAnimator animator = view.animate().x(motionEvent.getRawX() + activity.dragStartX);
                            MapUtils.animateY(motionEvent.getRawY(), activity.dragStartY, animator, 0L);
                            // Each case keeps the box rectangular. The handle in the touched
                            // handle's row keeps its X and is given the new Y, and the handle in
                            // its column gets the new X. For example, moving bottomRightCropIcon
                            // updates bottomLeftCropIcon's Y and topRightCropIcon's X.
                            switch (view.getId()) {
                                case 2131362032: // bottomRightCropIcon
                                    MapUtils.animateY(motionEvent.getRawY(), activity.dragStartY, imageView3.animate().x(imageView3.getX()), 0L);
                                    MapUtils.animateWithView(imageView2, imageView2.animate().x(motionEvent.getRawX() + activity.dragStartX), 0L);
                                    break;
                                case 2131362031: // bottomLeftCropIcon
                                    MapUtils.animateY(motionEvent.getRawY(), activity.dragStartY, imageView4.animate().x(imageView4.getX()), 0L);
                                    MapUtils.animateWithView(imageView, imageView.animate().x(motionEvent.getRawX() + activity.dragStartX), 0L);
                                    break;
                                case 2131364013: // topRightCropIcon
                                    MapUtils.animateY(motionEvent.getRawY(), activity.dragStartY, imageView.animate().x(imageView.getX()), 0L);
                                    MapUtils.animateWithView(imageView4, imageView4.animate().x(motionEvent.getRawX() + activity.dragStartX), 0L);
                                    break;
                                case 2131364011: // topLeftCropIcon
                                    MapUtils.animateY(motionEvent.getRawY(), activity.dragStartY, imageView2.animate().x(imageView2.getX()), 0L);
                                    MapUtils.animateWithView(imageView3, imageView3.animate().x(motionEvent.getRawX() + activity.dragStartX), 0L);
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        // A new ACTION_DOWN re-records the offset, so the following moves are
                        // measured from this grab rather than from the previous gesture.
                        activity.dragStartX = view.getX() - motionEvent.getRawX();
                        activity.dragStartY = view.getY() - motionEvent.getRawY();
                    }
                    // This is posted for every event that gets past the gate, including
                    // ACTION_DOWN and ACTION_UP, and only after the positions above have been set.
                    activity.runOnUiThread(new SwitchRunnable(imageView2, imageView, imageView4, activity, 25));
                }
                return true;
            }
            // Any other kind drags the box view itself. dragDistance and dragEndX hold its X and Y
            // offsets from the finger, recorded on ACTION_DOWN.
            default: {
                int i3 = ImageEditingActivity.NONE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                int action2 = motionEvent.getAction();
                if (action2 == 0) {
                    activity.dragDistance = view.getX() - motionEvent.getRawX();
                    activity.dragEndX = view.getY() - motionEvent.getRawY();
                } else if (action2 == 2) {
                    view.setX(motionEvent.getRawX() + activity.dragDistance);
                    view.setY(motionEvent.getRawY() + activity.dragEndX);
                    // getHitRect fills the existing labelBounds, so that Rect must already exist.
                    // The rectangle it writes is the one the kind-0 size gate measures.
                    view.getHitRect(activity.labelBounds);
                    PreviewBinding previewBinding2 = activity.overlayBinding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(previewBinding2);
                    Rect rect3 = activity.labelBounds;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(rect3);
                    // Each handle is placed at a box corner minus padding. With left 50, top 80,
                    // right 250, bottom 180 and padding 20, the handles land at (30,60), (230,60),
                    // (30,160) and (230,160).
                    previewBinding2.topLeftCropIcon.setX(((float) rect3.left) - activity.padding);
                    PreviewBinding previewBinding3 = activity.overlayBinding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(previewBinding3);
                    Rect rect4 = activity.labelBounds;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(rect4);
                    previewBinding3.topLeftCropIcon.setY(((float) rect4.top) - activity.padding);
                    PreviewBinding previewBinding4 = activity.overlayBinding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(previewBinding4);
                    Rect rect5 = activity.labelBounds;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(rect5);
                    previewBinding4.topRightCropIcon.setX(((float) rect5.right) - activity.padding);
                    PreviewBinding previewBinding5 = activity.overlayBinding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(previewBinding5);
                    Rect rect6 = activity.labelBounds;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(rect6);
                    previewBinding5.topRightCropIcon.setY(((float) rect6.top) - activity.padding);
                    PreviewBinding previewBinding6 = activity.overlayBinding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(previewBinding6);
                    Rect rect7 = activity.labelBounds;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(rect7);
                    previewBinding6.bottomLeftCropIcon.setX(((float) rect7.left) - activity.padding);
                    PreviewBinding previewBinding7 = activity.overlayBinding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(previewBinding7);
                    Rect rect8 = activity.labelBounds;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(rect8);
                    previewBinding7.bottomLeftCropIcon.setY(((float) rect8.bottom) - activity.padding);
                    PreviewBinding previewBinding8 = activity.overlayBinding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(previewBinding8);
                    Rect rect9 = activity.labelBounds;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(rect9);
                    previewBinding8.bottomRightCropIcon.setX(((float) rect9.right) - activity.padding);
                    PreviewBinding previewBinding9 = activity.overlayBinding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(previewBinding9);
                    Rect rect10 = activity.labelBounds;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(rect10);
                    previewBinding9.bottomRightCropIcon.setY(((float) rect10.bottom) - activity.padding);
                }
                return true;
            }
        }
    }
}
