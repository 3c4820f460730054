/*
 * Coroutine body that FolderService.fetchFolder runs on the IO dispatcher to load one folder by id
 * and wrap it in a CachedFolder. invoke calls create, which copies folderId and limit into a fresh
 * instance holding the scope and the caller's continuation, and then runs invokeSuspend on that
 * copy. invokeSuspend reads the folder and its linked tag from the container's repository and
 * never suspends. It returns null when no folder has that id.
 */
package folders;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.folder.cache.CachedFolder;
import app.module.DocumentRepository;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import mironor.scanner.docs.core.data.entities.SortedFolders;
import mironor.scanner.docs.core.data.entities.SortedTags;
import kotlinx.coroutines.CoroutineScope;

public final class FetchFolderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;

    public final FolderService container;

    public final long folderId;

    public final int limit;

    public FetchFolderCoroutine(FolderService container, long folderId, int limit, Continuation completion) {
        super(2, completion);
        this.container = container;
        this.folderId = folderId;
        this.limit = limit;
    }

    public final Continuation create(Object obj, Continuation completion) {
        long id = this.folderId;
        int count = this.limit;
        FetchFolderCoroutine coroutine = new FetchFolderCoroutine(this.container, id, count, completion);
        // scope is kept for invokeSuspend, which casts it to CoroutineScope.
        coroutine.scope = obj;
        return (Continuation) coroutine;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((FetchFolderCoroutine) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }


    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, before any repository work.
        ResultKt.throwOnFailure(obj);

        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        DocumentRepository repository = container.documentsRepository;
        SortedFolders folder = repository.getFolderById(this.folderId);
        if (folder != null) {
            long id = folderId;
            // The tag is looked up with the same folderId. When there is no tag, tagName stays
            // null and the CachedFolder is still built.
            SortedTags tag = repository.getTagForFolder(id);

            String tagName;
            if (tag != null) {
                tagName = tag.getName();
            } else {
                tagName = null;
            }

            // limit and the caller's scope pass straight through to CachedFolder.
            CachedFolder cachedFolder = new CachedFolder(folder, container.app, container.documentsRepository, tagName, coroutineScope, FetchFolderCoroutine.this.limit);
            return cachedFolder;
        } else {
            return null;
        }

    }
}
