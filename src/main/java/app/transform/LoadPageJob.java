/*
 * Decodes one page's image, fits it to the preview size and records on the page how preview pixels
 * relate to source pixels. It then chooses four corner points for the page's current rotation and
 * publishes the preview bitmap and the corners through the view model's LiveData. For NO_CROP the
 * corners are the whole preview; otherwise they come from a quad already stored for that rotation,
 * or else from the corner detector. The chosen set is written back into the page's per-rotation
 * map. TransformViewModel.loadPage launches this job, and SaveCroppedPagesJob later relies on the
 * scale factors it stores.
 */
package app.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;

import androidx.lifecycle.MutableLiveData;

import app.permissions.Quad;
import app.permissions.PaperCornerDetector;
import app.permissions.ScanBitmapKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.util.json.JsonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import document.model.CropData;
import document.model.CropMode;
import document.model.PageBatch;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

/**
 * Coroutine body: create builds a fresh instance for each launch, and invokeSuspend does all the
 * work in one pass without ever suspending.
 */
public final class LoadPageJob extends SuspendLambda implements Function2<Object, Object, Object> {
	public final CropData page;
	public final TransformViewModel viewModel;

	public LoadPageJob(TransformViewModel transformViewModel, CropData cropData, Continuation continuation) {
		super(2, continuation);
		this.viewModel = transformViewModel;
		this.page = cropData;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new LoadPageJob(this.viewModel, this.page, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((LoadPageJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		Bitmap bitmap;
		float f;
		float f2;
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(obj);
		CropData cropData = this.page;
		String str = cropData.path;
		// A page without a path gives no bitmap, so the job returns without posting anything to
		// bitmap or corners.
		if (str != null) {
			File file = new File(str);
			BitmapFactory.Options options = new BitmapFactory.Options();
			// A mutable decode lets later bitmap helpers work on this instance.
			options.inMutable = true;
			Bitmap decodeFile = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
			Intrinsics.checkNotNullExpressionValue(decodeFile, "decodeFile(file.absolutePath, options)");
			bitmap = decodeFile;
		} else {
			bitmap = null;
		}
		TransformViewModel transformViewModel = this.viewModel;
		transformViewModel.getClass();
		if (bitmap != null) {
			Bitmap fitBitmapToRect = ScanBitmapKt.fitBitmapToRect(bitmap, cropData.rotation, transformViewModel.previewWidth, transformViewModel.previewHeight);
			transformViewModel.bitmap.postValue(fitBitmapToRect);
			// The ratios compare the unrotated source with the rotated preview, so at 90 or 270
			// degrees the source width lines up with the preview height. For a 3000x4000 source at
			// rotation 90 with an 800-wide, 600-high preview: 3000/600 = 5 and 4000/800 = 5.
			if (cropData.rotation % 180 == 0) {
				f = (float) bitmap.getHeight();
			} else {
				f = (float) bitmap.getWidth();
			}
			float height = f / ((float) fitBitmapToRect.getHeight());
			if (cropData.rotation % 180 == 0) {
				f2 = (float) bitmap.getWidth();
			} else {
				f2 = (float) bitmap.getHeight();
			}
			float width = f2 / ((float) fitBitmapToRect.getWidth());
			// The vertical ratio goes into scaleX and the horizontal ratio into scaleY.
			// SaveCroppedPagesJob multiplies y by scaleX and x by scaleY, so both places must
			// change together.
			cropData.scaleX = height;
			cropData.scaleY = width;
			HashMap<Integer, Quad> hashMap = cropData.cornerPointsByPage;
			Quad quad = hashMap.get(new Integer(cropData.rotation));
			hashMap.size();
			Objects.toString(quad);
			PageBatch document2 = transformViewModel.getDocument();
			HashMap<Integer, PointF> hashMap2 = null;
			// Corner source in order of priority: full-preview rectangle for NO_CROP, then a
			// stored quad for this rotation, then the detector (skipped when the cropper is null).
			if (document2.pages.get(transformViewModel.currentPageIndex).cropMode == CropMode.NO_CROP) {
				hashMap2 = TransformViewModel.defaultCorners(fitBitmapToRect, 0.0f);
			} else {
				if (quad != null) {
					hashMap2 = quad.toPointFMap();
				} else {
					PaperCornerDetector paperCornerDetector = transformViewModel.cropper;
					if (paperCornerDetector != null) {
						hashMap2 = paperCornerDetector.detectDocumentCorners(fitBitmapToRect);
					}
				}
			}
			if (hashMap2 != null) {
				// If converting the points to a quad throws NullPointerException, an inset
				// rectangle replaces them and is stored and posted instead.
				try {
					hashMap.put(new Integer(cropData.rotation), JsonUtils.toQuad(hashMap2));
				} catch (NullPointerException unused) {
					hashMap2 = TransformViewModel.defaultCorners(fitBitmapToRect, (float) transformViewModel.inset);
					hashMap.put(new Integer(cropData.rotation), JsonUtils.toQuad(hashMap2));
				}
			}
			MutableLiveData cornersData = transformViewModel.corners;
			// The posted corners are never empty; when no source gave points, an inset rectangle
			// is posted but not stored in the map.
			if (hashMap2 == null || hashMap2.isEmpty()) {
				cornersData.postValue(TransformViewModel.defaultCorners(fitBitmapToRect, (float) transformViewModel.inset));
			} else {
				cornersData.postValue(hashMap2);
			}
		}
		return Unit.INSTANCE;
	}
}
