/*
 * Holds the data and helpers for the page-selection screen: the document repository, app instance,
 * image exporter and OCR helper, plus the shared loading flag and the currently selected document.
 * Tasks post to loading from background threads while the activity sets it on the main thread, and
 * the activity's click handlers read the selected document before acting. The two suspend methods
 * move their work to the IO dispatcher and return the launched task's result to the caller.
 */
package pageselector;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.mironor.ksearch.ocr.OcrHelper;

import java.util.ArrayList;

import mironor.scanner.docs.pdf.MironorApp;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.module.DocumentRepository;
import folders.ImageExporter;

import kotlinx.coroutines.Dispatchers;

public final class SelectPageViewModel extends ViewModel {
    public final DocumentRepository documentsRepository;
    public final MironorApp app;
    public final ImageExporter saveImagesToGalleryUseCase;
    public final OcrHelper ocrHelper;
    /**
     * Starts FALSE; typed without a parameter, so it holds the Boolean values written by tasks and
     * click handlers.
     */
    public final MutableLiveData loading = new MutableLiveData(Boolean.FALSE);
    /**
     * Empty until a document is loaded; actions that need a document do nothing while it is empty.
     */
    public final MutableLiveData<app.folder.cache.CachedFolder> selectedDocument = new MutableLiveData();
    public Boolean isLoading = Boolean.FALSE;
    /** Whether the document opened on this screen has one page (the "hasOnePage" extra). */
    public Boolean mHasOnePage;

    public SelectPageViewModel(DocumentRepository documentRepository, MironorApp app, ImageExporter saveImagesToGalleryUseCase, OcrHelper ocrHelper) {
        // Every dependency is checked non-null at construction, so a missing one fails immediately
        // rather than on first use.
        Intrinsics.checkNotNullParameter(documentRepository, "documentsRepository");
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(saveImagesToGalleryUseCase, "saveImagesToGalleryUseCase");
        Intrinsics.checkNotNullParameter(ocrHelper, "ocrHelper");
        this.documentsRepository = documentRepository;
        this.app = app;
        this.saveImagesToGalleryUseCase = saveImagesToGalleryUseCase;
        this.ocrHelper = ocrHelper;
    }

    public final Object saveSelectedPages(ArrayList pages, String fileName, String title, String password, boolean isLocked, boolean shouldShare, String toolName, Continuation continuation) {
        // Runs the PDF task on the IO dispatcher and suspends the caller until it finishes,
        // returning its result.
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new CreatePdfTask(this, pages, fileName, title, password, isLocked, shouldShare, toolName, null), continuation);
    }

    /** Loads the document (folder) with this id and posts it to selectedDocument. */
    public final Object loadDocument(long id, Continuation continuation) {
        // The load runs on the IO dispatcher and the caller resumes only after it completes.
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new LoadFolderItemTask(this, id, null), continuation);
    }
}
