/*
 * Merges several cached folders into one newly created folder. saveFolder asks the repository for
 * a folder, makes its page and originals directories, and registers every usable file entry from
 * the cached folders as a page, in list order. It then tags and timestamps the folder, saves it
 * and starts OCR on it. The repository and OCR helper held by the importer are its only
 * collaborators, and the returned id is null when the repository gives no folder.
 */
package folders;

import app.mironor.ksearch.ocr.OcrHelper;

import app.config.FileUtilsKt;
import app.folder.cache.CachedFolder;
import app.folder.cache.FileEntry;
import app.module.DocumentRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import java.io.File;
import java.util.Date;
import java.util.List;

import mironor.scanner.docs.core.data.entities.SortedFolders;
import mironor.scanner.docs.pdf.MironorApp;

public final class FolderImporter {
    public final MironorApp app;
    public final DocumentRepository documentsRepository;
    public final OcrHelper ocrHelper;

    public FolderImporter(MironorApp app, DocumentRepository documentsRepository, OcrHelper ocrHelper) {
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(documentsRepository, "documentsRepository");
        Intrinsics.checkNotNullParameter(ocrHelper, "ocrHelper");
        this.app = app;
        this.documentsRepository = documentsRepository;
        this.ocrHelper = ocrHelper;
    }

    /**
     * Returns the new folder's id, or null when createFolder returns null; in that case no
     * directories are made and nothing is added. The folder's name must be non-null, or
     * checkNotNull throws.
     */
    public final Long saveFolder(List<CachedFolder> cachedFolders) {
        DocumentRepository documentRepository = this.documentsRepository;
        SortedFolders folder = documentRepository.createFolder(null, false);
        if (folder != null) {
            Regex statics = FileUtilsKt.EMAIL_REGEX;
            String folderName = folder.getName();
            Intrinsics.checkNotNull(folderName);
            String folderPath = FileUtilsKt.getFolderPath(this.app, folderName);
            File folderDir = new File(folderPath);
            String originalsFolderName = folder.getName();
            Intrinsics.checkNotNull(originalsFolderName);
            String originalsPath = FileUtilsKt.getOriginalsPath(this.app, originalsFolderName);
            File originalsDir = new File(originalsPath);
            // mkdir makes only the last path level and its result is not checked, so the parent
            // directories have to exist already.
            if (!folderDir.exists()) {
                folderDir.mkdir();
            }
            if (!originalsDir.exists()) {
                originalsDir.mkdir();
            }
            // Page indices run on across all merged folders.
            int pageIndex = 0;
            for (CachedFolder cachedFolder : cachedFolders) {
                // Cached folders without an id are skipped whole.
                if (cachedFolder.folder.getId() != null) {
                    for (FileEntry fileEntry : cachedFolder.entries) {
                        String path = fileEntry.getPath();
                        File source = path != null ? new File(path) : null;
                        String filePath = fileEntry.getFilePath();
                        File sourceOriginal = filePath != null ? new File(filePath) : null;
                        // An entry lacking either path is skipped without using up an index, so
                        // pages stay contiguous: two usable entries in the first folder and three
                        // in the second get indices 0 to 4.
                        if (source != null && sourceOriginal != null) {
                            String absolutePath = source.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "source.absolutePath");
                            String originalAbsolutePath = sourceOriginal.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(originalAbsolutePath, "sourceOriginal.absolutePath");
                            documentRepository.addFileToFolder(folder, absolutePath, originalAbsolutePath, pageIndex, 0);
                            pageIndex++;
                        }
                    }
                }
            }
            documentRepository.updateFolderTag(folder, -666L);
            folder.setModiDate(new Date());
            documentRepository.updateFolder(folder);
            this.ocrHelper.runOcr(folder.getId());
        }
        return folder != null ? folder.getId() : null;
    }
}
