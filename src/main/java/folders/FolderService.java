/*
 * Holds the app and the document repository, both required non-null. fetchFolder runs a
 * FetchFolderCoroutine on Dispatchers.IO through withContext and yields its CachedFolder, or null.
 */
package folders;

import kotlin.jvm.internal.Intrinsics;
import app.module.DocumentRepository;
import kotlin.coroutines.Continuation;
import mironor.scanner.docs.pdf.MironorApp;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class FolderService {

    public final MironorApp app;

    public final DocumentRepository documentsRepository;

    public FolderService(MironorApp app, DocumentRepository documentsRepository) {
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(documentsRepository, "documentsRepository");

        this.app = app;
        this.documentsRepository = documentsRepository;
    }

    public final Object fetchFolder(long folderId, int limit, Continuation completion) {
        // The coroutine is built with a null completion because withContext calls invoke, whose
        // create makes a copy bound to the real continuation.
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchFolderCoroutine(this, folderId, limit, (Continuation) null), completion);
    }
}
