package folders;

import T3.f_2;
import Ub.A_2;
import Zb.a_2;
import app.util.kotlin.i_2;
import app.folder.cache.CachedFolder;
import app.module.DocumentRepository;
import continuation.Continuation2;
import hc.c_2;
import mironor.scanner.docs.core.data.entities.SortedFolders;
import mironor.scanner.docs.core.data.entities.SortedTags;
import wd.C_2;

public final class FetchFolderCoroutine extends i_2 implements c_2 {

    public Object scope;

    public final FolderService container;

    public final long folderId;

    public final int limit;

    public FetchFolderCoroutine(FolderService container, long folderId, int limit, Continuation2 completion) {
        super(2, completion);
        this.container = container;
        this.folderId = folderId;
        this.limit = limit;
    }

    public final Continuation2 create(Object obj, Continuation2 completion) {
        long id = this.folderId;
        int count = this.limit;
        FetchFolderCoroutine coroutine = new FetchFolderCoroutine(this.container, id, count, completion);
        // scope is kept for invokeSuspend, which casts it to C_2.
        coroutine.scope = obj;
        return (Continuation2) coroutine;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((FetchFolderCoroutine) this.create((C_2) obj, (Continuation2) obj2)).invokeSuspend(A_2.a);
    }


    public final Object invokeSuspend(Object obj) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        f_2.L0(obj);

        C_2 coroutineScope = (C_2) this.scope;
        DocumentRepository repository = container.documentsRepository;
        // Returns null when no folder has this id; the tag lookup is then skipped.
        SortedFolders folder = repository.getFolderById(this.folderId);
        if (folder != null) {
            long id = folderId;
            SortedTags tag = repository.getTagForFolder(id);

            String tagName;
            // A folder without a tag gives a null tagName, not an error.
            if (tag != null) {
                tagName = tag.getName();
            } else {
                tagName = null;
            }

            // The scope and limit pass through unchanged. CachedFolder gets the service's app and
            // repository, not this coroutine's fields.
            CachedFolder cachedFolder = new CachedFolder(folder, container.app, container.documentsRepository, tagName, coroutineScope, FetchFolderCoroutine.this.limit);
            return cachedFolder;
        } else {
            return null;
        }

    }
}
