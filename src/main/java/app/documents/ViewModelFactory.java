/*
 * Builds a new view model on each get call. The class is picked by the index fixed at
 * construction, and get is called on all ten stored providers to fill its constructor. The
 * providers are positional: the same slot is cast to a different type depending on index, so a
 * factory works only with providers wired for its own index.
 */
package app.documents;

import app.config.AnalyticsTracker;
import app.config.PrefsStore;
import javax.inject.Provider;
import app.di.AuthDataSource;
import app.di.PlanRepository;
import app.folder.tasks.FolderViewModel;
import app.mironor.ksearch.ocr.OCRProcessor;
import app.mironor.ksearch.ocr.OcrHelper;
import app.mironor.ksearch.ocr.OcrRepository;
import app.module.DocumentRepository;
import db.WorkScheduler;
import folders.CloudFileChecker;
import folders.FolderImporter;
import folders.FolderService;
import folders.FolderUpdater;
import folders.ImageExporter;
import folders.PdfExporter;
import mironor.scanner.docs.pdf.MironorApp;

/**
 * A single provider serving two view models: index 0 builds DocumentsViewModel, and any other
 * index builds FolderViewModel.
 */
public final class ViewModelFactory implements Provider {
    /**
     * 0 selects DocumentsViewModel; every other value, negative ones included, selects
     * FolderViewModel.
     */
    public final int index;
    /**
     * providerA to providerJ feed the first to tenth constructor arguments of either view model.
     */
    public final Provider providerA;
    public final Provider providerB;
    public final Provider providerC;
    public final Provider providerD;
    public final Provider providerE;
    public final Provider providerF;
    public final Provider providerG;
    public final Provider providerH;
    public final Provider providerI;
    public final Provider providerJ;

    public ViewModelFactory(Provider dependencyProvider, Provider dependencyProvider2, Provider dependencyProvider3, Provider dependencyProvider4, Provider dependencyProvider5, Provider dependencyProvider6, Provider dependencyProvider7, Provider dependencyProvider8, Provider dependencyProvider9, Provider dependencyProvider10, int i) {
        this.index = i;
        this.providerA = dependencyProvider;
        this.providerB = dependencyProvider2;
        this.providerC = dependencyProvider3;
        this.providerD = dependencyProvider4;
        this.providerE = dependencyProvider5;
        this.providerF = dependencyProvider6;
        this.providerG = dependencyProvider7;
        this.providerH = dependencyProvider8;
        this.providerI = dependencyProvider9;
        this.providerJ = dependencyProvider10;
    }

    @Override
    public final Object get() {
        int i = this.index;
        // The locals run in reverse: dependencyProvider is providerJ and dependencyProvider10 is
        // providerA.
        Provider dependencyProvider = this.providerJ;
        Provider dependencyProvider2 = this.providerI;
        Provider dependencyProvider3 = this.providerH;
        Provider dependencyProvider4 = this.providerG;
        Provider dependencyProvider5 = this.providerF;
        Provider dependencyProvider6 = this.providerE;
        Provider dependencyProvider7 = this.providerD;
        Provider dependencyProvider8 = this.providerC;
        Provider dependencyProvider9 = this.providerB;
        Provider dependencyProvider10 = this.providerA;
        switch (i) {
            case 0:
                // For example, at index 0 providerB must yield a MironorApp and providerH an
                // AuthDataSource. A provider of any other type throws ClassCastException here.
                return new DocumentsViewModel((DocumentRepository) dependencyProvider10.get(), (MironorApp) dependencyProvider9.get(), (ImageExporter) dependencyProvider8.get(), (PlanRepository) dependencyProvider7.get(), (OcrHelper) dependencyProvider6.get(), (OcrRepository) dependencyProvider5.get(), (PrefsStore) dependencyProvider4.get(), (AuthDataSource) dependencyProvider3.get(), (WorkScheduler) dependencyProvider2.get(), (OCRProcessor) dependencyProvider.get());
            default:
                // Here providerB must yield an AnalyticsTracker and providerJ an OcrHelper. Only
                // providerA keeps the same type, DocumentRepository, in both branches.
                return new FolderViewModel((DocumentRepository) dependencyProvider10.get(), (AnalyticsTracker) dependencyProvider9.get(), (PrefsStore) dependencyProvider8.get(), (AuthDataSource) dependencyProvider7.get(), (FolderService) dependencyProvider6.get(), (FolderUpdater) dependencyProvider5.get(), (PdfExporter) dependencyProvider4.get(), (FolderImporter) dependencyProvider3.get(), (CloudFileChecker) dependencyProvider2.get(), (OcrHelper) dependencyProvider.get());
        }
    }
}
