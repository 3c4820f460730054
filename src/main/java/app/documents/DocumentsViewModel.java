/*
 * Holds the document screen's state and hands its work to coroutine job classes. loadingState is
 * the busy flag that the job classes post to, and result holds the folder LoadFolderJob last
 * found. RunOcrJob later reads result to decide where pages are stored. The suspending entry
 * points wrap jobs in withContext; EmptyCoroutineContext adds nothing, so those jobs run in the
 * caller's context, while runOnIo and the startup InitJob switch to the IO dispatcher. deleteFiles
 * is plain blocking code that runs on the calling thread.
 */
package app.documents;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import app.config.PrefsStore;
import app.di.AuthDataSource;
import app.di.PlanRepository;
import app.mironor.ksearch.ocr.OCRProcessor;
import app.mironor.ksearch.ocr.OcrHelper;
import app.mironor.ksearch.ocr.OcrRepository;
import app.module.DocumentRepository;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;
import app.folder.cache.CachedFolder;
import app.plan2.UserPlanRecord;
import kotlin.Unit;
import db.WorkScheduler;
import folders.ImageExporter;
import mironor.scanner.docs.pdf.MironorApp;

public final class DocumentsViewModel extends ViewModel {
    public boolean busy;
    public final DocumentRepository documentsRepository;
    public final MironorApp app;
    public final ImageExporter saveImagesToGallery;
    public final PlanRepository profileRepository;
    public final OcrHelper ocrHelper;
    public final PrefsStore sharedPrefs;
    public final AuthDataSource authRepository;
    public final WorkScheduler workScheduler;
    public final OCRProcessor ocrProcessor;
    /**
     * Starts FALSE. postValue is used so it can be set from background threads.
     */
    public final MutableLiveData<Boolean> loadingState;
    /**
     * Stays empty until LoadFolderJob finds a folder; an unknown id leaves the previous value in
     * place.
     */
    public final MutableLiveData<CachedFolder> result;
    /**
     * Taken once from observePlan() in the constructor; observers see whatever that LiveData
     * emits.
     */
    public final LiveData<UserPlanRecord> userProfile;
    public final MutableLiveData<String> selection;

    public DocumentsViewModel(DocumentRepository documentsRepository, MironorApp app, ImageExporter saveImagesToGalleryUseCase, PlanRepository profileRepository, OcrHelper ocrHelper, OcrRepository ocrRepository, PrefsStore sharedPrefs, AuthDataSource authRepository, WorkScheduler mironorWorkScheduler, OCRProcessor ocrProcessor) {
        super();
        Intrinsics.checkNotNullParameter(documentsRepository, "documentsRepository");
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(saveImagesToGalleryUseCase, "saveImagesToGalleryUseCase");
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(ocrHelper, "ocrHelper");
        Intrinsics.checkNotNullParameter(ocrRepository, "ocrRepository");
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(mironorWorkScheduler, "mironorWorkScheduler");
        Intrinsics.checkNotNullParameter(ocrProcessor, "ocrProcessor");
        this.documentsRepository = documentsRepository;
        this.app = app;
        this.saveImagesToGallery = saveImagesToGalleryUseCase;
        this.profileRepository = profileRepository;
        this.ocrHelper = ocrHelper;
        this.sharedPrefs = sharedPrefs;
        this.authRepository = authRepository;
        this.workScheduler = mironorWorkScheduler;
        this.ocrProcessor = ocrProcessor;
        this.loadingState = new MutableLiveData(Boolean.FALSE);
        this.result = new MutableLiveData();
        this.userProfile = profileRepository.observePlan();
        this.selection = new MutableLiveData(null);
        // Starts InitJob on the IO dispatcher as soon as the view model is built. It runs inside
        // viewModelScope, which is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new InitJob(this, null));
    }

    /**
     * Runs IoJob on the IO dispatcher. It hands back the suspended marker so the caller suspends;
     * otherwise it returns Unit and drops IoJob's value.
     */
    // The page screen's suspending calls (Kotlin sees each as a suspend function): the copy-OCR
    // refresh (runOnIo), loading a folder as the result (LoadFolderJob) and storing page entries
    // with OCR and upload (RunOcrJob).
    public final Object saveToGallery(Continuation continuation) {
        return runOnIo(this, continuation);
    }

    public final Object loadDocumentData(long folderId, int sortOrder, Continuation continuation) {
        // Suspends until LoadFolderJob returns the CachedFolder or null. The job itself posts
        // result and clears the loading flag.
        return BuildersKt.withContext(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new LoadFolderJob(this, folderId, sortOrder, null), continuation);
    }

    public final Object saveEntries(java.util.List entries, Continuation continuation) {
        // A value posted to result reaches getValue only after the main thread applies it, so the
        // folder from loadDocumentData must be in place first or nothing is stored.
        return BuildersKt.withContext(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new RunOcrJob(this, entries, null), continuation);
    }

    // The page list's PDF (ExportJob) in the given folder, with watermark, border, page numbers and
    // password.
    public final Object createPdfFile(java.util.ArrayList items, String watermark, String outputPath, String fileName, boolean addBorder, boolean addPageNumbers, String password, Continuation continuation) {
        // The arguments go to ExportJob in this order; the suspend result is the path string the
        // PDF manager returns.
        return BuildersKt.withContext(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new ExportJob(this, items, watermark, outputPath, fileName, addBorder, addPageNumbers, password, null), continuation);
    }

    /**
     * The page screen's delete of pages (DeletePageCoroutine, off the main thread): each page's
     * image and original go and the folder's remaining pages are renumbered
     * (DocumentRepository.deleteFile), with the loading flag raised meanwhile.
     */
    public final void deleteFiles(java.util.List files, CachedFolder folder) {
        this.loadingState.postValue(Boolean.TRUE);
        for (Object item : files) {
            app.folder.cache.FileEntry entry = (app.folder.cache.FileEntry) item;
            // Each element is cast to FileEntry, so a list holding another type throws at that
            // element after the earlier entries are already deleted.
            this.documentsRepository.deleteFile(entry.getPath(), entry.getFilePath(), entry.file, folder.folder);
        }
        this.loadingState.postValue(Boolean.FALSE);
    }

    /**
     * Takes the view model as a parameter instead of using this; saveToGallery passes itself.
     */
    public static final Object runOnIo(DocumentsViewModel documentsViewModel, Continuation continuation) {
        Object o = BuildersKt.withContext(Dispatchers.getIO(), new IoJob(documentsViewModel, null), continuation);
        return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
    }
}
