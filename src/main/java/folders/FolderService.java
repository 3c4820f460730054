package folders;

import app.util.kotlin.b_2;
import app.module.DocumentRepository;
import continuation.Continuation2;
import mironor.scanner.docs.pdf.MironorApp;
import launch.CoroutineLauncher;
import wd.N_2;

public final class FolderService {

    public final MironorApp app;

    public final DocumentRepository documentsRepository;

    public FolderService(MironorApp app, DocumentRepository documentsRepository) {
        b_2.l(app, "app");
        b_2.l(documentsRepository, "documentsRepository");

        this.app = app;
        this.documentsRepository = documentsRepository;
    }

    public final Object fetchFolder(long folderId, int limit, Continuation2 completion) {
        // The coroutine is built with a null completion. create makes a fresh copy with its own
        // completion, so this instance serves as a template.
        return CoroutineLauncher.runInContext(completion, N_2.b, new FetchFolderCoroutine(this, folderId, limit, (Continuation2) null));
    }
}
