package app.mironor.ksearch.ocr;

import app.folders.dao.FolderDao;
import app.folders.dao.SortedFileDaoApi;

import factories.Factory;

import providers.DependencyProvider;

/**
 * Builds a new OcrRepository on every get() from four providers, so nothing is cached here.
 */
public final class OcrRepository_Factory implements Factory {
    private final DependencyProvider ocrDaoProvider;

    private final DependencyProvider filesDaoProvider;

    private final DependencyProvider foldersDaoProvider;

    private final DependencyProvider ocrBackupApiProvider;

    public OcrRepository_Factory(DependencyProvider ocrDaoProvider,
            DependencyProvider filesDaoProvider, DependencyProvider foldersDaoProvider,
            DependencyProvider ocrBackupApiProvider) {
        this.ocrDaoProvider = ocrDaoProvider;
        this.filesDaoProvider = filesDaoProvider;
        this.foldersDaoProvider = foldersDaoProvider;
        this.ocrBackupApiProvider = ocrBackupApiProvider;
    }

    @Override
    public OcrRepository get() {
        // Each provider's value is cast to the type the repository takes in that position. A wrong
        // binding throws ClassCastException at this call.
        return newInstance((OcrDao) ocrDaoProvider.get(), (SortedFileDaoApi) filesDaoProvider.get(),
                (FolderDao) foldersDaoProvider.get(), (OcrBackupApi) ocrBackupApiProvider.get());
    }

    public static OcrRepository_Factory create(DependencyProvider ocrDaoProvider,
            DependencyProvider filesDaoProvider, DependencyProvider foldersDaoProvider,
            DependencyProvider ocrBackupApiProvider) {
        return new OcrRepository_Factory(ocrDaoProvider, filesDaoProvider, foldersDaoProvider, ocrBackupApiProvider);
    }

    /**
     * Direct construction path. The arguments pass through in the repository constructor's order.
     */
    public static OcrRepository newInstance(OcrDao ocrDao, SortedFileDaoApi filesDao,
            FolderDao foldersDao, OcrBackupApi ocrBackupApi) {
        return new OcrRepository(ocrDao, filesDao, foldersDao, ocrBackupApi);
    }
}
