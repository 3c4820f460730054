/*
 * Provider that builds one of three objects, chosen by inputKey. Key 0 builds a
 * DocumentRepository, key 1 builds a PdfToolsViewModel and any other key builds a
 * StartupViewModel. The nine providers are read by position, and their meaning changes with the
 * key. Each get builds a new instance with no caching and calls all nine providers once, in order
 * from first to ninth.
 */
package app.module;

import android.app.Application;

import app.config.AnalyticsTracker;
import app.config.PrefsStore;
import app.auth.AuthSessionManager;
import app.auth.TokenManager;
import app.di.PlanRepository;
import javax.inject.Provider;
import app.folders.dao.FolderDao;
import app.folders.dao.FolderTagDaoImpl;
import app.folders.dao.SharedLinkDaoApi;
import app.folders.dao.SignatureFileDao;
import app.folders.dao.SortedFileDaoApi;
import app.folders.dao.SortedTagsDao;
import app.folders2.StartupViewModel;
import app.mironor.ksearch.ocr.OcrHelper;
import app.pdftools.PdfToolsViewModel;
import app.remote.repository.SettingsRepository;
import app.startup.AppContext;

import folders.FolderService;
import folders.FolderUpdater;
import folders.ImageExporter;
import folders.PdfExporter;
import mironor.scanner.docs.cloud.service.CloudUtils;
import mironor.scanner.docs.pdf.MironorApp;
import sharedlink.BackupRepository;
import searchindex.LuceneCommunicator;

public final class ServiceFactory implements Provider {

    /**
     * Fixed at construction, this key decides both the product and the type each provider must
     * supply.
     */
    public final int inputKey;
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final Provider fifth;
    public final Provider sixth;
    public final Provider seventh;
    public final Provider eighth;
    public final Provider ninth;

    public ServiceFactory(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, Provider sixth, Provider seventh, Provider eighth, Provider ninth, int inputKey) {
        this.inputKey = inputKey;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    @Override
    public final Object get() {
        // Wrongly wired providers show up only here, as a ClassCastException at get time, not when
        // the factory is built.
        switch (this.inputKey) {
            case 0:
                // Providers in order must supply the signature, folder, sorted-file, sorted-tag,
                // folder-tag and shared-link DAOs, then the prefs store, the Application and the
                // Lucene communicator.
                return new DocumentRepository((SignatureFileDao) this.first.get(), (FolderDao) this.second.get(), (SortedFileDaoApi) this.third.get(), (SortedTagsDao) this.fourth.get(), (FolderTagDaoImpl) this.fifth.get(), (SharedLinkDaoApi) this.sixth.get(), (PrefsStore) this.seventh.get(), (Application) this.eighth.get(), (LuceneCommunicator) this.ninth.get());
            case 1:
                // The first provider must supply a DocumentRepository, for example a
                // ServiceFactory built with key 0.
                return new PdfToolsViewModel((DocumentRepository) this.first.get(), (TokenManager) this.second.get(), (BackupRepository) this.third.get(), (PlanRepository) this.fourth.get(), (FolderService) this.fifth.get(), (FolderUpdater) this.sixth.get(), (PdfExporter) this.seventh.get(), (ImageExporter) this.eighth.get(), (OcrHelper) this.ninth.get());
            default:
                // Any key other than 0 and 1 lands here, and the fourth provider must supply the
                // DocumentRepository.
                return new StartupViewModel((PrefsStore) this.first.get(), (AnalyticsTracker) this.second.get(), (AppContext) this.third.get(), (DocumentRepository) this.fourth.get(), (SettingsRepository) this.fifth.get(), (CloudUtils) this.sixth.get(), (AuthSessionManager) this.seventh.get(), (MironorApp) this.eighth.get(), (TokenManager) this.ninth.get());
        }
    }
}
