/*
 * Holds the compress screen's repositories, two boolean LiveData flags that both start FALSE
 * (loadingState and compressing), and folderResult for the loaded folder. The coroutine bodies in
 * this package read its fields directly. FolderLoader fills folderResult, DocumentOcrRunner and
 * SearchQueryBuilder raise loadingState around their work, and CompressClickHandler checks both
 * flags and toggles compressing.
 */
package app.compress;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.mironor.ksearch.ocr.OcrHelper;

import app.di.PlanRepository;
import app.module.DocumentRepository;
import folders.ImageExporter;

import mironor.scanner.docs.pdf.MironorApp;

public final class CompressViewModel extends ViewModel {
    public final DocumentRepository documentsRepository;
    public final MironorApp app;
    public final PlanRepository profileRepository;
    public final OcrHelper ocrHelper;
    /**
     * TRUE while a background job runs. Workers update it with postValue because they may be off
     * the main thread.
     */
    public final MutableLiveData loadingState;
    /**
     * The super-compress flag. While it is TRUE, the screen shows the super-compress styling set
     * in CompressClickHandler.
     */
    public final MutableLiveData compressing;
    public final MutableLiveData<app.folder.cache.CachedFolder> folderResult;

    /**
     * Every argument is required, and checkNotNullParameter throws on any null one.
     */
    public CompressViewModel(DocumentRepository documentRepository, MironorApp mironorApp, ImageExporter savedImagesToGalleryUseCase, PlanRepository profileRepository, OcrHelper ocrHelper) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(documentRepository, "documentsRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mironorApp, "app");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedImagesToGalleryUseCase, "savedImagesToGalleryUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ocrHelper, "ocrHelper");
        this.documentsRepository = documentRepository;
        this.app = mironorApp;
        this.profileRepository = profileRepository;
        this.ocrHelper = ocrHelper;
        Boolean initial = Boolean.FALSE;
        this.loadingState = new MutableLiveData(initial);
        this.compressing = new MutableLiveData(initial);
        // No initial value, so observers receive nothing until a folder has loaded.
        this.folderResult = new MutableLiveData();
    }

    /**
     * The super-compress flag (compressing) under the name the limit dialog's continue button
     * (SwitchClickListener 3) clears it by, so that the save goes on without super compress.
     */
    public final MutableLiveData getIsLoading() {
        return compressing;
    }

    /** Loads the folder with this id into folderResult (FolderLoader), off the main thread. */
    public final Object loadFolder(long id, kotlin.coroutines.Continuation continuation) {
        // withContext switches to the IO dispatcher and suspends the caller until FolderLoader has
        // run, including its posts.
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new FolderLoader(this, id, null), continuation);
    }
}
