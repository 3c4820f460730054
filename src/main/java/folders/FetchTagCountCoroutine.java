/*
 * Coroutine body that builds a FolderRow pairing a tag with the number of entries
 * getTagFoldersForTag returns for that tag's own id. The tag is fetched through holder's
 * repository with getTagForFolder(tagId), and when that returns null the result is null. create
 * copies holder and tagId but drops the scope, which invokeSuspend never reads.
 */
package folders;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.folder.cache.FolderRow;
import app.module.DocumentRepository;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import mironor.scanner.docs.core.data.entities.SortedTags;
import kotlinx.coroutines.CoroutineScope;

public final class FetchTagCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DocumentsAccess holder;

    public final long tagId;

    public FetchTagCountCoroutine(DocumentsAccess holder, long tagId, Continuation completion) {
        super(2, completion);
        this.holder = holder;
        this.tagId = tagId;
    }

    public final Continuation create(Object obj, Continuation completion) {
        return new FetchTagCountCoroutine(holder, tagId, completion);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((FetchTagCountCoroutine) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        DocumentsAccess child = this.holder;
        DocumentRepository repository = child.documentsRepository;
        long tagId = this.tagId;
        SortedTags tag = repository.getTagForFolder(tagId);
        FolderRow row;

        if (tag != null) {
            Long id = tag.getId();
            List tagFolders = child.documentsRepository.getTagFoldersForTag(id);

            // For example, a tag whose getTagFoldersForTag list has three entries yields
            // FolderRow(tag, 3), and an empty list gives a count of 0.
            row =  new FolderRow(tag, tagFolders.size());
        } else {
            row = null;
        }

        return row;
    }
}
