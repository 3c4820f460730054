/*
 * Holds the transform screen's state: the page batch, the index of the page shown, the preview
 * size, the inset and the corner detector. Three LiveData fields carry the loading flag, the
 * preview bitmap and the corner points. setup must run first, because getDocument throws while
 * document is unset. Rotation and crop-mode changes edit the current page and call loadPage, which
 * starts LoadPageJob on the view model scope to refresh the bitmap and corners.
 */
package app.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.permissions.PaperCornerDetector;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

import document.model.CropData;
import document.model.CropMode;
import document.model.PageBatch;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class TransformViewModel extends ViewModel {
	public PageBatch document;

	public int currentPageIndex;
	/**
	 * Pixel margin used for the fallback corner rectangles.
	 */
	public int inset;
	/**
	 * Set from the display's pixel size in setup; LoadPageJob fits previews within these bounds.
	 */
	public float previewWidth;
	public float previewHeight;
	public PaperCornerDetector cropper;

	@NonNull
	public final MutableLiveData loading = new MutableLiveData(Boolean.FALSE);

	@NonNull
	public final MutableLiveData bitmap = new MutableLiveData(null);

	@NonNull
	public final MutableLiveData corners = new MutableLiveData();

	public TransformViewModel() {
		new WeakReference<>(null);
	}

	@NonNull
	public static HashMap defaultCorners(@NonNull Bitmap bitmap, float inset) {
		HashMap<Integer, PointF> corners = new HashMap<>();
		corners.put(0, new PointF(inset, inset));
		corners.put(1, new PointF(bitmap.getWidth() - inset, inset));
		corners.put(3, new PointF(bitmap.getWidth() - inset, bitmap.getHeight() - inset));
		corners.put(2, new PointF(inset, bitmap.getHeight() - inset));
		return corners;
	}

	@NonNull
	public final PageBatch getDocument() {
		final PageBatch current = this.document;
		if (current != null) {
			return current;
		}
		Intrinsics.throwUninitializedPropertyAccessException("document");
		throw null;
	}

	/**
	 * The preview bounds are the full display size. The detector is created only once; later calls
	 * keep the existing one even when given a new context.
	 */
	public final void setup(@NonNull PageBatch document, int inset, @NonNull Context context, @NonNull LifecycleCoroutineScope state) {
		this.document = document;
		Pair size = new Pair((float) context.getResources().getDisplayMetrics().widthPixels, (float) context.getResources().getDisplayMetrics().heightPixels);
		this.previewWidth = ((Number) size.getFirst()).floatValue();
		this.previewHeight = ((Number) size.getSecond()).floatValue();
		this.inset = inset;
		Context ref = (Context) new WeakReference(context).get();
		if (ref != null) {
			final int screenWidth = (int) ((Number) size.getFirst()).floatValue();
			final int screenHeight = (int) ((Number) size.getSecond()).floatValue();
			if (this.cropper == null) {
				this.cropper = new PaperCornerDetector(screenWidth, ref, screenHeight);
			}
		}
	}

	public final void loadPage(@NonNull CropData cropData) {
		// setValue must run on the main thread, whereas the job publishes its results with
		// postValue.
		this.loading.setValue(Boolean.TRUE);
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadPageJob(this, cropData, null));
	}

	/** rotateCounterClockwise under the name the transform screen's click handler uses. */
	public final void rotateLeft() {
		rotateCounterClockwise();
	}

	/** rotateClockwise under the name the transform screen's click handler uses. */
	public final void rotateRight() {
		rotateClockwise();
	}

	public final void rotateCounterClockwise() {
		Object current = this.getDocument().pages.get(this.currentPageIndex);
		Intrinsics.checkNotNullExpressionValue(current, "document.pages[currentPageIndex]");
		CropData page = (CropData) current;
		// Keeps rotation within 0, 90, 180 and 270: -90 wraps to 270, so 0 becomes 270 and 90
		// becomes 0.
		int counterRotation = page.rotation - 90;
		page.rotation = counterRotation;
		if (counterRotation == -90) {
			counterRotation = 270;
		}

		page.rotation = counterRotation;
		// Clears the points SaveCroppedPagesJob crops with; the quads stored per rotation in
		// cornerPointsByPage are kept.
		page.cornerPoints = null;
		this.loadPage(page);
	}

	public final void rotateClockwise() {
		Object current = this.getDocument().pages.get(this.currentPageIndex);
		Intrinsics.checkNotNullExpressionValue(current, "document.pages[currentPageIndex]");
		CropData page = (CropData) current;
		// 270 plus 90 wraps to 0, so rotation never reaches 360.
		int clockRotation = page.rotation + 90;
		page.rotation = clockRotation;
		if (clockRotation == 360) {
			clockRotation = 0;
		}

		page.rotation = clockRotation;
		page.cornerPoints = null;
		this.loadPage(page);
	}

	public final void setCropMode(@NonNull CropMode state) {
		Intrinsics.checkNotNullParameter(state, "state");
		Object current = this.getDocument().pages.get(this.currentPageIndex);
		Intrinsics.checkNotNullExpressionValue(current, "document.pages[currentPageIndex]");
		CropData page = (CropData) current;
		page.cropMode = state;
		// USER_CROP only records the mode. Other modes clear the stored quad for the current
		// rotation and reload, so LoadPageJob detects corners again or, for NO_CROP, uses the full
		// preview.
		if (state != CropMode.USER_CROP) {
			page.cornerPointsByPage.put(page.rotation, null);
			this.loadPage(page);
		}
	}

	@Override
	public final void onCleared() {
		super.onCleared();
		// Drops the detector when the view model is destroyed.
		this.cropper = null;
	}
}
