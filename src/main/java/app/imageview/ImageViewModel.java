/*
 * Holds the image-view screen's state: a LiveData with the loaded CachedFolder and a loading flag
 * that the coroutines in this package post to. It also holds the repository, app, exporter and OCR
 * helper that those coroutines reach through it. A folder is loaded through loadImage, which moves
 * the work to the IO dispatcher.
 */
package app.imageview;

import folders.ImageExporter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.mironor.ksearch.ocr.OcrHelper;

import mironor.scanner.docs.pdf.MironorApp;

import app.module.DocumentRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewModel extends ViewModel {
    public final MironorApp app;
    public final DocumentRepository documentsRepository;
    /**
     * Null until a folder is posted. After that it holds a CachedFolder, which callers cast to.
     */
    public final MutableLiveData documents;
    /**
     * Starts FALSE. BulkSaveCoroutine, ExportPdfCoroutine and RunOcrCoroutine post to it, so it
     * can be updated from any thread.
     */
    public final MutableLiveData isLoading;
    public final OcrHelper ocrHelper;
    public final ImageExporter saveImagesToGalleryUseCase;

    public ImageViewModel(DocumentRepository documentRepository, MironorApp mironorApp, ImageExporter imageExporter, OcrHelper ocrHelper) {
        Intrinsics.checkNotNullParameter(documentRepository, "documentsRepository");
        Intrinsics.checkNotNullParameter(mironorApp, "app");
        Intrinsics.checkNotNullParameter(imageExporter, "saveImagesToGalleryUseCase");
        Intrinsics.checkNotNullParameter(ocrHelper, "ocrHelper");
        this.documentsRepository = documentRepository;
        this.app = mironorApp;
        this.saveImagesToGalleryUseCase = imageExporter;
        this.ocrHelper = ocrHelper;
        this.isLoading = new MutableLiveData(Boolean.FALSE);
        this.documents = new MutableLiveData();
    }

    /** The loaded document (a CachedFolder), as the share step reads it (SharePdfAction). */
    @SuppressWarnings("unchecked")
    public final MutableLiveData<app.folder.cache.CachedFolder> getDocuments() {
        // Returns the same LiveData object as the raw field, only typed; no copy is made.
        return (MutableLiveData<app.folder.cache.CachedFolder>) this.documents;
    }

    /**
     * Loads the folder with this id into documents (LoadFolderCoroutine), off the main thread:
     * the folder is read from the database.
     */
    public final Object loadImage(long folderId, kotlin.coroutines.Continuation continuation) {
        // Suspends the caller until LoadFolderCoroutine finishes; the Unit it returns becomes this
        // call's result.
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new LoadFolderCoroutine(this, folderId, null), continuation);
    }
}
