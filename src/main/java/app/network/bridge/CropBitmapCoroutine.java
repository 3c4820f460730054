/*
 * Coroutine body that loads a page image, rotates it and, when all four corner points are present,
 * straightens the marked quadrilateral into a rectangle with an OpenCV perspective warp. Corner
 * coordinates are scaled by the page's stored factors and clamped to the bitmap before the output
 * size is taken from the shorter of each pair of opposite edges. The result is a new bitmap; the
 * rotated source is recycled on the cropping path and returned as is otherwise.
 */
package app.network.bridge;

import android.graphics.Bitmap;
import android.graphics.PointF;

import java.util.HashMap;

import app.util.MapUtils;

import org.opencv.core.CvType;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import app.permissions.Quad;
import app.permissions.ScanBitmapKt;
import document.model.CropData;
import mironor.scanner.docs.scanner.ui.scan.signature.SignatureTransformActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;
import app.util.MapUtils;
import app.permissions.Quad;

public final class CropBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Page data read by the body: image path, rotation, a corner map keyed 0 to 3, and the two
     * scale factors applied to the corners.
     */
    public final CropData cropData;

    public final SignatureTransformActivity activity;

    public CropBitmapCoroutine(CropData cropData, SignatureTransformActivity signatureTransformActivity, Continuation continuation) {
        super(2, continuation);
        this.cropData = cropData;
        this.activity = signatureTransformActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CropBitmapCoroutine(this.cropData, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CropBitmapCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        CropData cropData = this.cropData;
        String path = cropData.path;
        // A null path throws here, before any image is loaded.
        Intrinsics.checkNotNull(path);
        SignatureTransformActivity signatureTransformActivity = this.activity;
        int zero = SignatureTransformActivity.ZERO;
        Bitmap rotateBitmap = ScanBitmapKt.rotateBitmap(ScanBitmapKt.loadBitmap(path), cropData.rotation);
        HashMap points = cropData.cornerPoints;
        float scaleX = cropData.scaleX;
        float scaleY = cropData.scaleY;
        // The returned class is unused; the call's only effect is to throw if the activity is
        // null.
        signatureTransformActivity.getClass();
        // Cropping needs a non-null map holding keys 0, 1, 2 and 3; any missing corner falls
        // through to returning the rotated bitmap uncropped.
        if (!(points == null || points.get(0) == null || points.get(1) == null || points.get(2) == null || points.get(3) == null)) {
            float x0 = ((PointF) MapUtils.getValue(0, points)).x * scaleY;
            float x1 = ((PointF) MapUtils.getValue(1, points)).x * scaleY;
            float x2 = ((PointF) MapUtils.getValue(2, points)).x * scaleY;
            float x3 = ((PointF) MapUtils.getValue(3, points)).x * scaleY;
            float y0 = ((PointF) MapUtils.getValue(0, points)).y * scaleX;
            float y1 = ((PointF) MapUtils.getValue(1, points)).y * scaleX;
            float y2 = ((PointF) MapUtils.getValue(2, points)).y * scaleX;
            float y3 = ((PointF) MapUtils.getValue(3, points)).y * scaleX;
            // Only the two corners that become the left edge are checked for negative x, and if
            // either is negative both are set to 0; negative y values and the right corners are
            // left as they are.
            if (x0 < 0.0f || x2 < 0.0f) {
                x0 = 0.0f;
                x2 = 0.0f;
            }
            // Keep the corners inside the bitmap
            float clampedX0 = x0 >= ((float) rotateBitmap.getWidth()) ? ((float) rotateBitmap.getWidth()) - 2.0f : x0;
            float clampedX1 = x1 >= ((float) rotateBitmap.getWidth()) ? ((float) rotateBitmap.getWidth()) - 2.0f : x1;
            float clampedX2 = x2 >= ((float) rotateBitmap.getWidth()) ? ((float) rotateBitmap.getWidth()) - 2.0f : x2;
            float clampedX3 = x3 >= ((float) rotateBitmap.getWidth()) ? ((float) rotateBitmap.getWidth()) - 2.0f : x3;
            // Same clamp for y against the height: with a height of 800, a y of 805 becomes 798,
            // while 799 passes unchanged.
            float clampedY0 = y0 >= ((float) rotateBitmap.getHeight()) ? ((float) rotateBitmap.getHeight()) - 2.0f : y0;
            float clampedY1 = y1 >= ((float) rotateBitmap.getHeight()) ? ((float) rotateBitmap.getHeight()) - 2.0f : y1;
            float clampedY2 = y2 >= ((float) rotateBitmap.getHeight()) ? ((float) rotateBitmap.getHeight()) - 2.0f : y2;
            float clampedY3 = y3 >= ((float) rotateBitmap.getHeight()) ? ((float) rotateBitmap.getHeight()) - 2.0f : y3;
            Mat mat = new Mat();
            Utils.bitmapToMat(rotateBitmap, mat);
            // The pixels now live in mat, so the bitmap is recycled and must not be touched again
            // on this path.
            rotateBitmap.recycle();
            // Edge lengths pair the corners as the warp maps them: 2 to 3 is the bottom edge, 0 to
            // 1 the top, 1 to 3 the right and 0 to 2 the left.
            double bottomDx = (double) clampedX3 - (double) clampedX2;
            // Each edge length is sqrt(dx² + dy²). For example, x2 100 and x3 400 at the same y
            // give 300.
            float width = (float) Math.sqrt(Math.pow(bottomDx, 2.0d) + Math.pow((double) clampedY3 - (double) clampedY2, 2.0d));
            double topDx = (double) clampedX1 - (double) clampedX0;
            float topWidth = (float) Math.sqrt(Math.pow(topDx, 2.0d) + Math.pow((double) clampedY1 - (double) clampedY0, 2.0d));
            double rightDy = (double) clampedY1 - (double) clampedY3;
            float height = (float) Math.sqrt(Math.pow((double) clampedX1 - (double) clampedX3, 2.0d) + Math.pow(rightDy, 2.0d));
            double leftDy = (double) clampedY0 - (double) clampedY2;
            float leftHeight = (float) Math.sqrt(Math.pow((double) clampedX0 - (double) clampedX2, 2.0d) + Math.pow(leftDy, 2.0d));
            // These two checks keep the minimum of each pair: a bottom of 300 and a top of 280
            // give a width of 280.
            if (!(width < topWidth)) {
                width = topWidth;
            }
            if (!(height < leftHeight)) {
                height = leftHeight;
            }
            // The cast truncates, so a width of 280.7 gives a Mat 280 columns wide while the
            // corner targets below still use the unrounded value.
            Mat mat2 = new Mat((int) height, (int) width, CvType.CV_8UC4);
            double origin = (double) 0;
            Point point2 = new Point(origin, origin);
            double maxX = width - 1.0d;
            double maxY = height - 1.0d;
            MatOfPoint2f quad = new MatOfPoint2f(point2, new Point(maxX, origin), new Point(origin, maxY), new Point(maxX, maxY));
            MatOfPoint2f quad2 = new MatOfPoint2f(new Point((double) clampedX0, (double) clampedY0), new Point((double) clampedX1, (double) clampedY1), new Point((double) clampedX2, (double) clampedY2), new Point((double) clampedX3, (double) clampedY3));
            // The transform maps the source quad onto the destination rectangle in order, so
            // corner 0 lands at the top left and corner 3 at the bottom right; the output takes
            // mat2's size.
            Imgproc.warpPerspective(mat, mat2, Imgproc.getPerspectiveTransform(quad2, quad), mat2.size());
            Bitmap createBitmap = Bitmap.createBitmap(mat2.cols(), mat2.rows(), Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(dst.cols(),\u2026 Bitmap.Config.ARGB_8888)");
            Utils.matToBitmap(mat2, createBitmap);
            // Both Mats hold native memory that the Java heap does not track, so they are released
            // once the pixels have been copied into the bitmap.
            mat.release();
            mat2.release();
            return createBitmap;
        }
        return rotateBitmap;
    }
}
