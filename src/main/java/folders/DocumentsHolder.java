package folders;

import app.util.kotlin.b_2;
import app.module.DocumentRepository;

/**
 * Holds the repository only; LoadSortedFoldersCoroutine reads it from here.
 */
public final class DocumentsHolder {

    public final DocumentRepository documentsRepository;

    public DocumentsHolder(DocumentRepository documentsRepository2) {
        b_2.l(documentsRepository2, "documentsRepository");

        this.documentsRepository = documentsRepository2;
    }
}
