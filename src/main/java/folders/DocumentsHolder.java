/*
 * Wraps a DocumentRepository, rejecting null; LoadSortedFoldersCoroutine reads it to query and
 * delete folders and tags.
 */
package folders;

import kotlin.jvm.internal.Intrinsics;
import app.module.DocumentRepository;

public final class DocumentsHolder {

    public final DocumentRepository documentsRepository;

    public DocumentsHolder(DocumentRepository documentsRepository2) {
        Intrinsics.checkNotNullParameter(documentsRepository2, "documentsRepository");

        this.documentsRepository = documentsRepository2;
    }
}
