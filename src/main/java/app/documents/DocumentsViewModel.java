package app.documents;

import androidx.lifecycle.L_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.p0_2;
import app.config.PrefsStore;
import app.di.AuthDataSource;
import app.di.PlanRepository;
import app.mironor.ksearch.ocr.OCRProcessor;
import app.mironor.ksearch.ocr.OcrHelper;
import app.mironor.ksearch.ocr.OcrRepository;
import app.module.DocumentRepository;
import app.util.builders.Builders;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import app.util.livedata.QueryLiveData;
import kotlin.Unit;
import app.work.WorkScheduler;
import folders.ImageExporter;
import mironor.scanner.docs.pdf.MironorApp;

/**
 * Holds the document-screen state. loadingState and result are updated by the jobs in this
 * package.
 */
public final class DocumentsViewModel extends p0_2 {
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
    public final L_2 loadingState;
    public final L_2 result;
    public final QueryLiveData userProfile;
    public final L_2 selection;

    /**
     * ocrRepository is null-checked but never stored.
     */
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
        // Initial state: loading is FALSE, result holds no value, and selection holds null.
        this.loadingState = new L_2(Boolean.FALSE);
        this.result = new L_2();
        // The profile is observed from the moment of construction.
        this.userProfile = profileRepository.observeProfile();
        this.selection = new L_2(null);
        // InitJob starts on the IO dispatcher as soon as the view model exists, in the view
        // model's own scope.
        Builders.launch(i0_2.f(this), Dispatchers.IO, null, new InitJob(this, null), 2);
    }

    /**
     * Runs IoJob on the IO dispatcher. It hands back the suspended marker so the caller suspends;
     * otherwise it returns Unit and drops IoJob's value.
     */
    public static final Object runOnIo(DocumentsViewModel documentsViewModel, Continuation continuation) {
        Object o = Builders.withContext(continuation, Dispatchers.IO, new IoJob(documentsViewModel, null));
        return o != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : o;
    }
}
