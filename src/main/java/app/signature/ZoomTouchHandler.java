/*
 * Serves two unrelated touch jobs, picked by the kind each constructor sets. Kind 0 tracks a pan
 * or pinch on a ZoomLayout and feeds each event to a ScaleGestureDetector. It then clamps the drag
 * offset and applies scale and translation to the layout's first child, through the layout's mode,
 * start, drag and translation fields. Kind 1 turns a finger lift on ScanActivity's camera preview
 * into a CameraX focus and metering request at that point.
 */
package app.signature;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.SurfaceOrientedMeteringPointFactory;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import mironor.scanner.docs.pdf.ui.pdftools.signature.ZoomLayout;
import mironor.scanner.docs.scanner.ui.scan.ScanActivity;

/**
 * Centralizes touch routing for ZoomLayout and ScanActivity preview.
 */
public final class ZoomTouchHandler implements View.OnTouchListener {

    /**
     * Roles depend on kind: for 0, target is the ZoomLayout and context the ScaleGestureDetector;
     * for 1, target is the Camera and context the ScanActivity.
     */
    public final Object target;
    public final Object context;
    public final int kind;

    public ZoomTouchHandler(ZoomLayout layout, ScaleGestureDetector detector) {
        this.kind = 0;
        this.target = layout;
        this.context = detector;
    }

    public ZoomTouchHandler(ScanActivity activity, Camera eventStream) {
        this.kind = 1;
        this.context = activity;
        this.target = eventStream;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (kind == 0) {
            int action = motionEvent.getAction();
            ZoomLayout zoomLayoutView = (ZoomLayout) target;
            // ACTION_MASK strips the pointer index, so pointer down and up events match whichever
            // finger caused them.
            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    // Panning starts only when zoomed in. start is the touch minus the current
                    // translation, so translation 30 and a touch at 100 give startX 70, and a move
                    // to 150 then gives dragX 80.
                    if (zoomLayoutView.scale > 1) {
                        zoomLayoutView.mode = ZoomMode.DRAG;
                        zoomLayoutView.startX = motionEvent.getX() - zoomLayoutView.translationX;
                        zoomLayoutView.startY = motionEvent.getY() - zoomLayoutView.translationY;
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (zoomLayoutView.mode == ZoomMode.DRAG) {
                        zoomLayoutView.dragX = motionEvent.getX() - zoomLayoutView.startX;
                        zoomLayoutView.dragY = motionEvent.getY() - zoomLayoutView.startY;
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    // The drag offset becomes the committed translation, so the next pan continues
                    // from where this one ended.
                    zoomLayoutView.mode = ZoomMode.NONE;
                    zoomLayoutView.translationX = zoomLayoutView.dragX;
                    zoomLayoutView.translationY = zoomLayoutView.dragY;
                    break;

                case MotionEvent.ACTION_POINTER_DOWN:
                    zoomLayoutView.mode = ZoomMode.ZOOM;
                    break;

                case MotionEvent.ACTION_POINTER_UP:
                    zoomLayoutView.mode = ZoomMode.DRAG;
                    break;
            }

            ((ScaleGestureDetector) context).onTouchEvent(motionEvent);

            if ((zoomLayoutView.mode == ZoomMode.DRAG
                    && zoomLayoutView.scale >= 1)
                    || zoomLayoutView.mode == ZoomMode.ZOOM) {

                // Keeps a scrolling parent from taking the gesture away while panning or zooming.
                zoomLayoutView.getParent()
                        .requestDisallowInterceptTouchEvent(true);

                // Equals width × (scale − 1) / 2, half the extra width added by scaling: width
                // 1000 at scale 2 gives 500, and at scale 1 the drag is pinned to 0.
                float maxDx =
                        (zoomLayoutView.getChildAt(0).getWidth()
                                - zoomLayoutView.getChildAt(0).getWidth()
                                / zoomLayoutView.scale)
                                / 2
                                * zoomLayoutView.scale;

                float maxDy =
                        (zoomLayoutView.getChildAt(0).getHeight()
                                - zoomLayoutView.getChildAt(0).getHeight()
                                / zoomLayoutView.scale)
                                / 2
                                * zoomLayoutView.scale;

                zoomLayoutView.dragX =
                        Math.min(Math.max(zoomLayoutView.dragX, -maxDx), maxDx);

                zoomLayoutView.dragY =
                        Math.min(Math.max(zoomLayoutView.dragY, -maxDy), maxDy);

                zoomLayoutView.getChildAt(0).
                        getWidth();
                zoomLayoutView.getChildAt(0)
                        .setScaleX(zoomLayoutView.scale);

                zoomLayoutView.getChildAt(0)
                        .setScaleY(zoomLayoutView.scale);

                zoomLayoutView.getChildAt(0)
                        .setTranslationX(zoomLayoutView.dragX);

                zoomLayoutView.getChildAt(0)
                        .setTranslationY(zoomLayoutView.dragY);
            }

            return true;
        }

        int action = motionEvent.getAction();
        // The action is not masked, so pointer events also return false; returning true for
        // ACTION_DOWN is what lets the later ACTION_UP reach this listener.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                return false;
            }

            ScanActivity activity = (ScanActivity) context;

            float viewWidth =
                    activity.getBinding().cameraX.getWidth();

            float viewHeight =
                    activity.getBinding().cameraX.getHeight();

            float x = motionEvent.getX();
            float y = motionEvent.getY();
            // Normalizes the tap to the 0–1 range of the preview size: a tap at 540, 960 on a
            // 1080×1920 preview gives 0.5, 0.5.
            PointF tapPointF = new PointF(x / viewWidth, y / viewHeight);
            float tapX = tapPointF.x;
            float tapY = tapPointF.y;

            // A factory of size 1×1 takes those normalized coordinates directly; 0.15 is the
            // metering region size as a fraction of the surface.
            MeteringPoint tapInfo = new SurfaceOrientedMeteringPointFactory(1.0F, 1.0F).createPoint(tapX, tapY, 0.15F);

            CameraControl eventStream = ((Camera) target).getCameraControl();
            // disableAutoCancel keeps focus and metering on this point instead of cancelling it
            // after CameraX's default duration.
            FocusMeteringAction request = new FocusMeteringAction.Builder(tapInfo).disableAutoCancel().build();
            eventStream.startFocusAndMetering(request);

            // Calling performClick keeps click and accessibility handling working for a view whose
            // touches go through this listener.
            activity.getBinding()
                    .cameraX
                    .performClick();
        }

        return true;
    }
}
