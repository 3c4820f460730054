package folders;

import app.util.kotlin.b_2;
import app.module.DocumentRepository;

/**
 * Holds the repository only; FetchTagCountCoroutine reads it from here.
 */
public final class DocumentsAccess {

    public final DocumentRepository documentsRepository;

    public DocumentsAccess(DocumentRepository documentsRepository) {
        b_2.l(documentsRepository, "documentsRepository");

        this.documentsRepository = documentsRepository;
    }
}
