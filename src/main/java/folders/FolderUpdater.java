/*
 * Exposes one suspending entry point that runs the folder update coroutine on the IO dispatcher,
 * sharing its app, repository and OCR helper with that coroutine.
 */
package folders;

import java.util.List;

import app.mironor.ksearch.ocr.OcrHelper;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import mironor.scanner.docs.pdf.MironorApp;
import app.module.DocumentRepository;
import kotlin.jvm.internal.Intrinsics;

public final class FolderUpdater {
    public final MironorApp app;
    public final DocumentRepository documentsRepository;
    public final OcrHelper ocrHelper;

    public FolderUpdater(MironorApp app, DocumentRepository documentsRepository, OcrHelper ocrHelper) {
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(documentsRepository, "documentsRepository");
        Intrinsics.checkNotNullParameter(ocrHelper, "ocrHelper");
        this.app = app;
        this.documentsRepository = documentsRepository;
        this.ocrHelper = ocrHelper;
    }

    /**
     * The coroutine constructor takes its arguments in a different order (pageType before ocrMode,
     * and tagId between the path lists), so edits here must keep each value in its place.
     * withContext suspends the caller until the body returns the CachedFolder or null.
     */
    public final Object updateFolder(List sourcePaths, List originalPaths, String folderName, long tagId, boolean createIfMissing, int ocrMode, int pageType, Continuation continuation) {
        FolderUpdateCoroutine coroutineClass = new FolderUpdateCoroutine(this, folderName, createIfMissing, sourcePaths, tagId, originalPaths, pageType, ocrMode, null);
        return BuildersKt.withContext(Dispatchers.getIO(), coroutineClass, continuation);
    }
}
