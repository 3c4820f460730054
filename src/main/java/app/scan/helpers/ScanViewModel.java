/*
 * State for the scan screen: processing, busy, loader and capture flags, the previews list, the
 * save result, and the PageBatch that scanned pages are added to. addPage turns a bitmap into a
 * CropData through createPage, appends it to the document and republishes the whole previews list.
 * createPage saves the image at once in the two ID scan modes and hands it to a background
 * coroutine in any other mode. The document, and in ID modes cachePath, must be set before pages
 * are added.
 */
package app.scan.helpers;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import app.permissions.PaperCornerDetector;
import app.permissions.PreferenceStore;
import app.permissions.ScanBitmapKt;
import kotlin.collections.CollectionsKt;
import app.scan.ScanController;
import app.scan.ScanMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import document.model.CropData;
import document.model.PageBatch;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import app.permissions.ArrayUtils;

public final class ScanViewModel extends ViewModel {
    /**
     * Folder for ID-scan temporary files; createPage throws if it is still null in those modes.
     */
    public String cachePath;
    public PageBatch document;
    public boolean isMultiPage;
    public boolean isSaving;
    public final MutableLiveData isProcessing = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData isBusy = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData<java.util.List<Object>> pages = new MutableLiveData(EmptyList.INSTANCE);
    /** Whether the scan screen's loader shows; a single-page save clears it when done. */
    public final MutableLiveData loaderVisible = new MutableLiveData(Boolean.FALSE);
    /** Whether the torch is on, and whether a capture is under way (ScanToolbarClickListener). */
    public boolean torchOn;
    public final MutableLiveData capturing = new MutableLiveData(Boolean.FALSE);
    public int pageCount;
    public PaperCornerDetector saveJob;
    public final MutableLiveData saveResult;

    public ScanViewModel(PreferenceStore preferenceStore) {
        Intrinsics.checkNotNullParameter(preferenceStore, "sharedPrefs");
        this.saveResult = new MutableLiveData();
    }

    /** The document under the name the scan screen's callbacks use. */
    public final PageBatch getPageBatch() {
        return getDocument();
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null, so addPage fails at
     * once when no document was set.
     */
    public final PageBatch getDocument() {
        PageBatch cropData = this.document;
        if (cropData != null) {
            return cropData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("document");
        throw null;
    }

    public final CropData createPage(Bitmap bitmap, Bitmap.CompressFormat compressFormat) {
        Intrinsics.checkNotNullParameter(compressFormat, "format");
        CropData cropData = new CropData();
        String extension;
        // PNG is saved as .png; JPEG and every other format fall back to .jpg.
        switch (compressFormat) {
            case PNG:
                extension = "png";
                break;
            default:
                extension = "jpg";
                break;
        }
        PageBatch currentDocument = ScanController.currentBuffer;
        if (ScanController.scanMode == ScanMode.ID_SCAN_SINGLE || ScanController.scanMode == ScanMode.ID_SCAN_DOUBLE) {
            String cachePath = this.cachePath;
            if (cachePath == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cachePath");
                throw null;
            }
            // Writes synchronously, so the path is set before cropData is returned.
            cropData.path = ScanBitmapKt.saveScaledBitmap(bitmap, ScanBitmapKt.createTempFilePath(extension, cachePath), compressFormat);
        } else {
            // Here the page is returned before the coroutine runs, so this method does not set its
            // path. SavePageCoroutine receives the same CropData object.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SavePageCoroutine(bitmap, extension, this, compressFormat, cropData, null));
        }
        return cropData;
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        super.onCleared();
        PaperCornerDetector paperCornerDetector = this.saveJob;
        if (paperCornerDetector != null) {
            // Runs when the view model is cleared; the save job's running value is replaced with
            // one holding false.
            paperCornerDetector.setRunning(new AtomicBoolean(false));
        }
    }

    public final void addPage(Bitmap bitmap) {
        ScanViewModel scanViewModel = this;
        // Pages added here are always JPEG, so createPage takes its jpg branch for them.
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        bitmap.getRowBytes();
        bitmap.getHeight();
        bitmap.getWidth();
        bitmap.getHeight();
        CropData page = scanViewModel.createPage(bitmap, compressFormat);
        scanViewModel.getDocument().pages.add(page);
        PageBatch document = scanViewModel.getDocument();
        Iterable iterable = document.pages;
        // Sized to the page count, or to 10 when the pages are not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int i = 0;
        for (Object item : iterable) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Each preview pairs a page with its index; a document with three pages yields
            // previews 0, 1 and 2.
            arrayList.add(new PreviewModel(i, (CropData) item));
            i = i2;
        }
        // setValue, unlike postValue, must be called on the main thread, so addPage must be called
        // there too. The whole list is rebuilt on each add.
        scanViewModel.pages.setValue(arrayList);
    }
}
