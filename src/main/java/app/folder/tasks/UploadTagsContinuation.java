/*
 * Renames a tag and queues its folders for upload again. invokeSuspend raises the view model's
 * loading flag and renames the tag held by the FolderRow to tagLabel. It then loads the folder-tag
 * rows for that tag's id, sets each linked folder's upload state to ENQUEUED, posts a refresh
 * LoadingEvent and finally lowers loading. All LiveData updates use postValue, so the block may
 * run off the main thread.
 */
package app.folder.tasks;

import java.util.ArrayList;

import app.folder.cache.FolderRow;
import app.module.DocumentRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.events.LoadingEvent;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import mironor.scanner.docs.core.data.entities.FolderTag;
import mironor.scanner.docs.core.data.entities.SortedFolders;
import mironor.scanner.docs.core.data.entities.SortedTags;
import kotlin.ResultKt;
import kotlin.Unit;

public final class UploadTagsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ SharedLinkViewModel viewModel;
    public final /* synthetic */ FolderRow tagHolder;
    public final /* synthetic */ String tagLabel;

    public UploadTagsContinuation(SharedLinkViewModel sharedLinkViewModel, FolderRow folderRow, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = sharedLinkViewModel;
        this.tagHolder = folderRow;
        this.tagLabel = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SharedLinkViewModel sharedLinkViewModel = this.viewModel;
        FolderRow folderRow = this.tagHolder;
        String str = this.tagLabel;
        return new UploadTagsContinuation(sharedLinkViewModel, folderRow, str, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadTagsContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SharedLinkViewModel vm = this.viewModel;
        // loading is raised before any repository call, so observers can show progress for the
        // whole rename.
        vm.loading.postValue(Boolean.TRUE);
        SortedTags sortedTags = this.tagHolder.tag;
        String str = this.tagLabel;
        DocumentRepository documentRepository = vm.documentsRepository;
        documentRepository.renameTag(sortedTags, str);
        ArrayList<FolderTag> tags = documentRepository.getTagFoldersForTag(this.tagHolder.tag.getId());
        // Each folder linked to the tag is marked ENQUEUED. When no rows are linked, the loop does
        // nothing and only the refresh is posted.
        for (FolderTag folderTag : tags) {
            Long id = folderTag.getFolderId();
            // A null folder id throws here, which also skips the refresh and the loading-false
            // posts below.
            Intrinsics.checkNotNull(id);
            documentRepository.setFolderUploadState(id, SortedFolders.UploadState.ENQUEUED);
        }
        // The refresh is posted only after every folder has been marked, so observers reload with
        // the new states.
        vm.getRefreshEvent().postValue(new LoadingEvent(Boolean.TRUE));
        vm.loading.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
