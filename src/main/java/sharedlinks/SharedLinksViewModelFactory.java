/*
 * Supplies a view model chosen by providerId: 0 gives a SharedLinksViewModel, and any other id
 * gives a CompressViewModel built from the same five providers read as different types. Each get
 * call asks every provider once, from first to fifth, and returns a new instance.
 */
package sharedlinks;

import app.mironor.ksearch.ocr.OcrHelper;

import app.compress.CompressViewModel;

import javax.inject.Provider;



import app.module.DocumentRepository;

import app.di.PlanRepository;

import app.auth.TokenManager;

import sharedlink.SharedLinkRepository;

import folders.ImageExporter;

import mironor.scanner.docs.pdf.MironorApp;

public final class SharedLinksViewModelFactory implements Provider {
    /**
     * Fixed at construction; it chooses the branch taken in get.
     */
    public final int providerId;
    public final Provider documentsRepositoryProvider;
    public final Provider profileRepositoryProvider;
    public final Provider sharedLinkRepositoryProvider;
    public final Provider mironorAppProvider;
    public final Provider tempTokenManagerProvider;

    public SharedLinksViewModelFactory(Provider documentsRepositoryProvider, Provider profileRepositoryProvider, Provider sharedLinkRepositoryProvider, Provider mironorAppProvider, Provider tempTokenManagerProvider, int providerId) {
        this.providerId = providerId;
        this.documentsRepositoryProvider = documentsRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.sharedLinkRepositoryProvider = sharedLinkRepositoryProvider;
        this.mironorAppProvider = mironorAppProvider;
        this.tempTokenManagerProvider = tempTokenManagerProvider;
    }

    @Override
    public final Object get() {
        // Both branches read the providers in constructor order, so a provider's position, not its
        // field name, decides which argument it fills.
        int i = this.providerId;
        Provider fifthProvider = this.tempTokenManagerProvider;
        Provider fourthProvider = this.mironorAppProvider;
        Provider thirdProvider = this.sharedLinkRepositoryProvider;
        Provider secondProvider = this.profileRepositoryProvider;
        Provider firstProvider = this.documentsRepositoryProvider;
        switch (i) {
            // Id 0 passes the providers straight through, in the order the SharedLinksViewModel
            // constructor takes them: documents repository, plan repository, shared-link
            // repository, app, token manager.
            case 0:
                DocumentRepository documentRepository = (DocumentRepository) firstProvider.get();
                PlanRepository profileRepository = (PlanRepository) secondProvider.get();
                SharedLinkRepository sharedLinkRepository = (SharedLinkRepository) thirdProvider.get();
                MironorApp mironorApp = (MironorApp) fourthProvider.get();
                TokenManager tokenManager = (TokenManager) fifthProvider.get();
                return new SharedLinksViewModel(documentRepository, profileRepository, sharedLinkRepository, mironorApp, tokenManager);
            // In this branch the field names do not match the contents. The second provider must
            // supply MironorApp, the third ImageExporter, the fourth ProfileRepository and the
            // fifth OcrHelper. Any other wiring fails with ClassCastException.
            default:
                DocumentRepository compressDocuments = (DocumentRepository) firstProvider.get();
                MironorApp compressApp = (MironorApp) secondProvider.get();
                ImageExporter imageExporter = (ImageExporter) thirdProvider.get();
                PlanRepository compressProfile = (PlanRepository) fourthProvider.get();
                OcrHelper ocrHelper = (OcrHelper) fifthProvider.get();
                return new CompressViewModel(compressDocuments, compressApp, imageExporter, compressProfile, ocrHelper);
        }
    }
}
