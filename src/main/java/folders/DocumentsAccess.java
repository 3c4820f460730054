/*
 * Wraps a DocumentRepository, rejecting null, so that FetchTagCountCoroutine can reach the
 * repository through its holder field.
 */
package folders;

import kotlin.jvm.internal.Intrinsics;
import app.module.DocumentRepository;

public final class DocumentsAccess {

    public final DocumentRepository documentsRepository;

    public DocumentsAccess(DocumentRepository documentsRepository) {
        Intrinsics.checkNotNullParameter(documentsRepository, "documentsRepository");

        this.documentsRepository = documentsRepository;
    }
}
