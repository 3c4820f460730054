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

import androidx.lifecycle.L_2;
import androidx.lifecycle.ViewModel;

import folders.CloudFileChecker;
import folders.DocumentsHolder;
import folders.FolderImporter;
import folders.FolderService;
import folders.FolderUpdater;
import folders.GetSharedLinkUseCase;
import folders.ImageExporter;
import folders.PdfExporter;

import mironor.scanner.docs.cloud.service.CloudUtils;
import mironor.scanner.docs.pdf.MironorApp;

/**
 * Everything it needs is injected, and it starts its loads in the constructor.
 */
public final class DocumentsViewModel extends ViewModel {

    public final CloudUtils cloudUtils;
    public final SettingsRepository settingsRepository;
    public final DocumentRepository documentsRepository;
    public final L_2 liveData;

    public DocumentsViewModel(DocumentRepository documentsRepository, MironorApp app,
                               AnalyticsTracker analyticsUtils, PrefsStore sharedPrefs,
                               CloudUtils cloudUtils, SettingsRepository settingsRepository,
                               PlanRepository profileRepository,
                               FolderService fetchDocumentUseCase,
                               FolderUpdater saveDocumentUseCase,
                               PdfExporter preparePdfFromPagesUseCase,
                               ImageExporter saveImagesToGalleryUseCase,
                               FolderImporter mergeDocumentAndKeepUseCase,
                               GetSharedLinkUseCase getSharedLinkUseCase,
                               CloudFileChecker deleteDocumentFromCloudUseCase,
                               DocumentsHolder deleteFoldersUseCase,
                               OcrHelper ocrHelper) {
        ac.b_2.l(documentsRepository, "documentsRepository");
        ac.b_2.l(app, "app");
        ac.b_2.l(analyticsUtils, "analyticsUtils");
        ac.b_2.l(sharedPrefs, "sharedPrefs");
        ac.b_2.l(cloudUtils, "cloudUtils");
        ac.b_2.l(settingsRepository, "settingsRepository");
        ac.b_2.l(profileRepository, "profileRepository");
        ac.b_2.l(fetchDocumentUseCase, "fetchDocumentUseCase");
        ac.b_2.l(saveDocumentUseCase, "saveDocumentUseCase");
        ac.b_2.l(preparePdfFromPagesUseCase, "preparePdfFromPagesUseCase");
        ac.b_2.l(saveImagesToGalleryUseCase, "saveImagesToGalleryUseCase");
        ac.b_2.l(mergeDocumentAndKeepUseCase, "mergeDocumentAndKeepUseCase");
        ac.b_2.l(getSharedLinkUseCase, "getSharedLinkUseCase");
        ac.b_2.l(deleteDocumentFromCloudUseCase, "deleteDocumentFromCloudUseCase");
        ac.b_2.l(deleteFoldersUseCase, "deleteFoldersUseCase");
        ac.b_2.l(ocrHelper, "ocrHelper");
        // Only these three dependencies, plus liveData, are kept as fields.
        this.documentsRepository = documentsRepository;
        this.cloudUtils = cloudUtils;
        this.settingsRepository = settingsRepository;
        // The only state handed on: it goes to the ActionHandler built at the end of the
        // constructor with this view model and 24.
        L_2 actionState = new L_2();

        new L_2();
        new L_2();
        new L_2();
        new L_2();
        new L_2();
        new L_2();
        new L_2(Boolean.TRUE);
        new L_2();
        SortField sortField = SortField.NAME;
        SortOrder sortOrder = SortOrder.ASC;
        new L_2();
        new L_2();
        new L_2(Boolean.FALSE);
        new L_2();
        liveData = new L_2();
        new L_2();
        new L_2(Boolean.FALSE);
        new L_2();
        new L_2();

        // The profile load and then the documents load run on every construction. A new instance
        // therefore always starts both before the carousel task is launched.
        profileRepository.loadProfile();

        documentsRepository.loadDocuments();

        new L_2();
        new L_2(Boolean.FALSE);
        new L_2();
        // LoadHomeCarouselTask gets this view model as its owner, so it is started only after both
        // loads have been requested.
        Y6.d_2.F(androidx.lifecycle.i0_2.f(this),
                wd.N_2.b, null,
                new LoadHomeCarouselTask(this, null),
                2);
        app.work3.I_2.B0(actionState, new ActionHandler(this, 24));
    }
}
