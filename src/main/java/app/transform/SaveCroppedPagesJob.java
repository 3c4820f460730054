/*
 * Runs when the transform screen finishes. For every page it reloads the full image and applies
 * the rotation. When all four corner points are set, it maps them from preview to image pixels and
 * uses OpenCV to warp that quadrilateral into an upright rectangle. Each result, warped or only
 * rotated, is saved as a JPEG under the cache folder. The list of paths is returned to the caller
 * as an OK result, and then the activity finishes. The corner mapping depends on scaleX and scaleY
 * having been set by LoadPageJob for the same rotation.
 */
package app.transform;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;

import app.permissions.ScanBitmapKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.opencv.core.CvType;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.MapsKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import document.model.CropData;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import mironor.scanner.docs.scanner.ui.transform.TransformActivity;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public final class SaveCroppedPagesJob extends SuspendLambda implements Function2<Object, Object, Object> {
	public final TransformActivity activity;

	public SaveCroppedPagesJob(TransformActivity activity, Continuation continuation) {
		super(2, continuation);
		this.activity = activity;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new SaveCroppedPagesJob(this.activity, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((SaveCroppedPagesJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		TransformViewModel transformViewModel = this.activity.viewModel;
		// viewModel is a late-initialised activity property, and reading it before it is set
		// throws.
		if (transformViewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}
		File file = this.activity.getCacheDir();
		Intrinsics.checkNotNullExpressionValue(file, "cacheDir");
		ArrayList arrayList = new ArrayList();
		for (Object next : transformViewModel.getDocument().pages) {
			Intrinsics.checkNotNullExpressionValue(next, "document.pages");
			CropData cropData = (CropData) next;
			String path = cropData.path;
			// A page with no path throws here and aborts the whole save.
			Intrinsics.checkNotNull(path);
			Bitmap loadBitmap = ScanBitmapKt.rotateBitmap(ScanBitmapKt.loadBitmap(path), cropData.rotation);
			HashMap<Integer, PointF> hashMap = cropData.cornerPoints;
			float f = cropData.scaleX;
			float f2 = cropData.scaleY;
			// Cropping happens only when cornerPoints holds keys 0 to 3, laid out as in
			// defaultCorners: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right. Otherwise
			// the rotated image is saved uncropped.
			if (!(hashMap == null || hashMap.get(0) == null || hashMap.get(1) == null || hashMap.get(2) == null || hashMap.get(3) == null)) {
				// Preview coordinates become source coordinates, with x times scaleY and y times
				// scaleX. With both ratios 5, the preview point (100, 200) becomes (500, 1000).
				float value = MapsKt.getValue(hashMap, 0).x * f2;
				float value2 = MapsKt.getValue(hashMap, 1).x * f2;
				float value3 = MapsKt.getValue(hashMap, 2).x * f2;
				float value4 = MapsKt.getValue(hashMap, 3).x * f2;
				float value5 = MapsKt.getValue(hashMap, 0).y * f;
				float value6 = MapsKt.getValue(hashMap, 1).y * f;
				float value7 = MapsKt.getValue(hashMap, 2).y * f;
				float value8 = MapsKt.getValue(hashMap, 3).y * f;
				// If either left-side x is negative, both left-side x values are set to 0.
				// Negative y values and right-side x values are not clamped.
				if (value < 0.0f || value3 < 0.0f) {
					value = 0.0f;
					value3 = 0.0f;
				}
				// Values at or past the far edge are pulled two pixels inside it; for example, x =
				// 3000 on a 3000-wide image becomes 2998.
				if (value >= ((float) loadBitmap.getWidth())) {
					value = ((float) loadBitmap.getWidth()) - 2.0f;
				}
				if (value2 >= ((float) loadBitmap.getWidth())) {
					value2 = ((float) loadBitmap.getWidth()) - 2.0f;
				}
				if (value3 >= ((float) loadBitmap.getWidth())) {
					value3 = ((float) loadBitmap.getWidth()) - 2.0f;
				}
				if (value4 >= ((float) loadBitmap.getWidth())) {
					value4 = ((float) loadBitmap.getWidth()) - 2.0f;
				}
				if (value5 >= ((float) loadBitmap.getHeight())) {
					value5 = ((float) loadBitmap.getHeight()) - 2.0f;
				}
				if (value6 >= ((float) loadBitmap.getHeight())) {
					value6 = ((float) loadBitmap.getHeight()) - 2.0f;
				}
				if (value7 >= ((float) loadBitmap.getHeight())) {
					value7 = ((float) loadBitmap.getHeight()) - 2.0f;
				}
				if (value8 >= ((float) loadBitmap.getHeight())) {
					value8 = ((float) loadBitmap.getHeight()) - 2.0f;
				}
				Mat mat = new Mat();
				Utils.bitmapToMat(loadBitmap, mat);
				// The source bitmap is freed once it is copied into the Mat. loadBitmap is
				// reassigned below, so the later recycle frees the warped bitmap.
				loadBitmap.recycle();
				double d = (double) value4;
				double d2 = (double) value3;
				Point point23 = new Point(value, value5);
				Point point22 = new Point(value2, value6);
				Point point24 = new Point(d2, value7);
				MatOfPoint2f quad = new MatOfPoint2f(point23, point22, point24, new Point(d, value8));
				// Output width is the shorter of the bottom edge (points 2 to 3) and the top edge
				// (points 0 to 1). Output height is the shorter of the right edge (1 to 3) and the
				// left edge (0 to 2). Top 1000 and bottom 980 give a width of 980.
				float sqrt = (float) Math.sqrt(Math.pow(d - d2, 2.0d) + Math.pow((double) value8 - value7, 2.0d));
				float f3 = value2;
				float sqrt2 = (float) Math.sqrt(Math.pow((double) f3 - value, 2.0d) + Math.pow((double) value6 - value5, 2.0d));
				float f4 = value6;
				float sqrt3 = (float) Math.sqrt(Math.pow((double) f4 - value8, 2.0d) + Math.pow((double) value2 - value4, 2.0d));
				float sqrt4 = (float) Math.sqrt(Math.pow((double) value5 - value7, 2.0d) + Math.pow((double) value - value3, 2.0d));
				if (!(sqrt < sqrt2)) {
					sqrt = sqrt2;
				}
				if (!(sqrt3 < sqrt4)) {
					sqrt3 = sqrt4;
				}
				// Mat takes rows, then columns, so height comes first; both lengths are truncated
				// to int.
				Mat mat2 = new Mat((int) sqrt3, (int) sqrt, CvType.CV_8UC4);
				double d3 = (double) sqrt;
				double d4 = (double) sqrt3;
				// Target points are the output's pixel corners, in the same 0, 1, 2, 3 order as
				// the source quad, so the quadrilateral fills the whole output.
				Mat perspectiveTransform = Imgproc.getPerspectiveTransform(quad, new MatOfPoint2f(new Point(0.0d, 0.0d), new Point(d3 - 1.0d, 0.0d), new Point(0.0d, d4 - 1.0d), new Point(d3 - 1.0d, d4 - 1.0d)));
				Imgproc.warpPerspective(mat, mat2, perspectiveTransform, mat2.size());
				Bitmap createBitmap = Bitmap.createBitmap(mat2.cols(), mat2.rows(), Bitmap.Config.ARGB_8888);
				Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(dst.cols(),… Bitmap.Config.ARGB_8888)");
				Utils.matToBitmap(mat2, createBitmap);
				mat.release();
				mat2.release();
				loadBitmap = createBitmap;
			}
			// Each page gets a new temporary path inside cacheDir/docscan_cache.
			String absolutePath = new File(file, "docscan_cache").getAbsolutePath();
			Intrinsics.checkNotNullExpressionValue(absolutePath, "File(cacheDir, Constants…ACHE_FOLDER).absolutePath");
			String createTempFilePath = ScanBitmapKt.createTempFilePath("jpg", absolutePath);
			ScanBitmapKt.saveBitmapCompressed(loadBitmap, createTempFilePath, Bitmap.CompressFormat.JPEG);
			loadBitmap.recycle();
			arrayList.add(createTempFilePath);
		}
		Intent intent = new Intent();
		intent.putStringArrayListExtra("file_path_list", arrayList);
		// -1 is Activity.RESULT_OK; the caller reads the paths from the "file_path_list" extra.
		this.activity.setResult(-1, intent);
		this.activity.finish();
		return Unit.INSTANCE;
	}
}
