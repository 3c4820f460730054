/*
 * Looks up a folder by id. When it exists, the folder is wrapped in a CachedFolder together with
 * its tag name, the app, the repository, the view model's scope and the sort order. That
 * CachedFolder is posted to result and returned. The loading flag is posted FALSE whether or not
 * the folder was found, but this job never sets it TRUE.
 */
package app.documents;

import androidx.lifecycle.ViewModelKt;
import app.folder.cache.CachedFolder;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import mironor.scanner.docs.core.data.entities.SortedFolders;
import mironor.scanner.docs.core.data.entities.SortedTags;

public final class LoadFolderJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $folderId;
    public final int $sortOrder;
    public final DocumentsViewModel this$0;

    public LoadFolderJob(DocumentsViewModel documentsViewModel, long j, int i, Continuation continuation) {
        super(2, continuation);
        this.this$0 = documentsViewModel;
        this.$folderId = j;
        this.$sortOrder = i;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        return new LoadFolderJob(this.this$0, this.$folderId, this.$sortOrder, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadFolderJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        String str = null;
        ResultKt.throwOnFailure($result);
        CachedFolder cachedFolder = null;
        SortedFolders sortedFolder = this.this$0.documentsRepository.getFolderById(this.$folderId);
        if (sortedFolder != null) {
            // The tag lookup takes the id boxed as a Long. With no tag, the name stays null and
            // the folder is still built.
            SortedTags tag = this.this$0.documentsRepository.getTagForFolder(Long.valueOf(this.$folderId));
            if (tag != null) {
                str = tag.getName();
            }
            cachedFolder = new CachedFolder(sortedFolder, this.this$0.app, this.this$0.documentsRepository, str, ViewModelKt.getViewModelScope(this.this$0), this.$sortOrder);
        }
        // An unknown id posts nothing, so result keeps its earlier value and the job returns null.
        if (cachedFolder != null) {
            this.this$0.result.postValue(cachedFolder);
        }
        this.this$0.loadingState.postValue(Boolean.FALSE);
        return cachedFolder;
    }
}
