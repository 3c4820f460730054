/*
 * Dagger factory that builds an OcrRepository from four providers. It reads each provider afresh
 * on every get() and casts the raw values to their DAO and API types. newInstance takes the
 * dependencies directly, and get() delegates to it.
 */
package app.mironor.ksearch.ocr;

import app.folders.dao.FolderDao;
import app.folders.dao.SortedFileDaoApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OcrRepository_Factory implements Factory {
    private final Provider ocrDaoProvider;

    private final Provider filesDaoProvider;

    private final Provider foldersDaoProvider;

    private final Provider ocrBackupApiProvider;

    public OcrRepository_Factory(Provider ocrDaoProvider,
            Provider filesDaoProvider, Provider foldersDaoProvider,
            Provider ocrBackupApiProvider) {
        this.ocrDaoProvider = ocrDaoProvider;
        this.filesDaoProvider = filesDaoProvider;
        this.foldersDaoProvider = foldersDaoProvider;
        this.ocrBackupApiProvider = ocrBackupApiProvider;
    }

    @Override
    public OcrRepository get() {
        // The argument order must match the OcrRepository constructor: the files provider feeds a
        // SortedFileDaoApi and the folders provider a FolderDao. A mismatched binding shows up
        // here as a ClassCastException.
        return newInstance((OcrDao) ocrDaoProvider.get(), (SortedFileDaoApi) filesDaoProvider.get(),
                (FolderDao) foldersDaoProvider.get(), (OcrBackupApi) ocrBackupApiProvider.get());
    }

    public static OcrRepository_Factory create(Provider ocrDaoProvider,
            Provider filesDaoProvider, Provider foldersDaoProvider,
            Provider ocrBackupApiProvider) {
        return new OcrRepository_Factory(ocrDaoProvider, filesDaoProvider, foldersDaoProvider, ocrBackupApiProvider);
    }

    public static OcrRepository newInstance(OcrDao ocrDao, SortedFileDaoApi filesDao,
            FolderDao foldersDao, OcrBackupApi ocrBackupApi) {
        return new OcrRepository(ocrDao, filesDao, foldersDao, ocrBackupApi);
    }
}
