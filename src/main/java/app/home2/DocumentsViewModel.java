/*
 * Backs the home documents screen as an AndroidX ViewModel. The constructor rejects a null in any
 * of its sixteen arguments and keeps three of them in public fields. It then creates the
 * actionState and liveData holders and at once starts loading the home carousel in the background.
 * LoadHomeCarouselTask receives this instance and runs on the IO dispatcher inside viewModelScope,
 * so it ends when the ViewModel is cleared. Finally actionState is mapped through ActionHandler
 * kind 24.
 */
package app.home2;

import app.ui.actions.ActionHandler;
import app.mironor.ksearch.ocr.OcrHelper;
import app.config.AnalyticsTracker;
import app.config.PrefsStore;
import app.module.DocumentRepository;
import app.dependency.SortField;
import app.dependency.SortOrder;
import app.di.PlanRepository;
import app.remote.repository.SettingsRepository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import folders.CloudFileChecker;
import folders.DocumentsHolder;
import folders.FolderImporter;
import folders.FolderService;
import folders.FolderUpdater;
import folders.ImageExporter;
import folders.PdfExporter;

import mironor.scanner.docs.cloud.service.CloudUtils;
import mironor.scanner.docs.pdf.MironorApp;

public final class DocumentsViewModel extends ViewModel {

    /**
     * This field and the next two are set once from the constructor's arguments; the other
     * thirteen arguments are not stored.
     */
    public final CloudUtils cloudUtils;
    public final SettingsRepository settingsRepository;
    public final DocumentRepository documentsRepository;
    /**
     * Created with no initial value, so an observer receives nothing until a value is set or
     * posted.
     */
    public final MutableLiveData liveData;
    /** The home carousel's cards (HomeCarouselCards[]) that LoadHomeCarouselTask posts, or null. */
    public final MutableLiveData actionState;

    /** The documents search (ActionHandler kind 24) names the repository so. */
    public final DocumentRepository getRepository() {
        return this.documentsRepository;
    }

    public DocumentsViewModel(DocumentRepository documentsRepository, MironorApp app,
                               AnalyticsTracker analyticsUtils, PrefsStore sharedPrefs,
                               CloudUtils cloudUtils, SettingsRepository settingsRepository,
                               PlanRepository profileRepository,
                               FolderService fetchDocumentUseCase,
                               FolderUpdater saveDocumentUseCase,
                               PdfExporter preparePdfFromPagesUseCase,
                               ImageExporter saveImagesToGalleryUseCase,
                               FolderImporter mergeDocumentAndKeepUseCase,
                               folders.ViewModel getSharedLinkUseCase,
                               CloudFileChecker deleteDocumentFromCloudUseCase,
                               DocumentsHolder deleteFoldersUseCase,
                               OcrHelper ocrHelper) {
        // All checks run before any field is assigned or the coroutine starts. A null argument
        // therefore throws with its parameter name and leaves no background work running.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(documentsRepository, "documentsRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(app, "app");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsUtils, "analyticsUtils");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cloudUtils, "cloudUtils");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fetchDocumentUseCase, "fetchDocumentUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(saveDocumentUseCase, "saveDocumentUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preparePdfFromPagesUseCase, "preparePdfFromPagesUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(saveImagesToGalleryUseCase, "saveImagesToGalleryUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mergeDocumentAndKeepUseCase, "mergeDocumentAndKeepUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getSharedLinkUseCase, "getSharedLinkUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deleteDocumentFromCloudUseCase, "deleteDocumentFromCloudUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deleteFoldersUseCase, "deleteFoldersUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ocrHelper, "ocrHelper");
        this.documentsRepository = documentsRepository;
        this.cloudUtils = cloudUtils;
        this.settingsRepository = settingsRepository;
        // Created before the launch below because the carousel task gets this instance and runs on
        // another thread; assigning the field afterwards could let the task read null.
        this.actionState = new MutableLiveData();

        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData(Boolean.TRUE);
        new MutableLiveData();
        SortField sortField = SortField.NAME;
        SortOrder sortOrder = SortOrder.ASC;
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData(Boolean.FALSE);
        new MutableLiveData();
        liveData = new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData(Boolean.FALSE);
        new MutableLiveData();
        new MutableLiveData();

        profileRepository.observePlan();

        documentsRepository.observeFolderCount();

        new MutableLiveData();
        new MutableLiveData(Boolean.FALSE);
        new MutableLiveData();
        // CoroutineStart.DEFAULT schedules the task at once on Dispatchers.IO; the lambda ignores
        // its scope argument and passes its continuation to a new LoadHomeCarouselTask.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> new LoadHomeCarouselTask(this).invoke(continuation));
        // ActionHandler kind 24, which holds this instance, is the function applied to each value
        // actionState takes.
        androidx.lifecycle.Transformations.map(actionState, new ActionHandler(this, 24));
    }
}
