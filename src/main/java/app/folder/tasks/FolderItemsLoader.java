/*
 * Reloads the sub-folder list of a SharedLinkViewModel as a coroutine body. It sets loadingState
 * to true and asks DocumentRepository for tags under folderId, sorted by the view model's
 * sortField and sortOrder. Each tag that has an id becomes a FolderRow with an item count, and the
 * list is published to folderTags before loadingState is cleared. Nothing in it suspends, so the
 * repository calls block whatever dispatcher the coroutine runs on.
 */
package app.folder.tasks;

import java.util.ArrayList;
import java.util.Iterator;

import app.dependency.SortField;
import app.dependency.SortOrder;
import app.folder.cache.FolderRow;
import app.module.DocumentRepository;
import mironor.scanner.docs.core.data.entities.SortedTags;

public final class FolderItemsLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SharedLinkViewModel viewModel;

    public FolderItemsLoader(SharedLinkViewModel sharedLinkViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = sharedLinkViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        // Each create builds a fresh instance bound to the same view model, which is what a
        // coroutine builder calls before invokeSuspend.
        return new FolderItemsLoader(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FolderItemsLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList foldersSorted;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the start value before any work begins.
        kotlin.ResultKt.throwOnFailure(obj);
        SharedLinkViewModel sharedLinkViewModel = this.viewModel;
        sharedLinkViewModel.loadingState.j(Boolean.TRUE);
        SortField sortField = sharedLinkViewModel.sortField;
        SortOrder sortOrder = sharedLinkViewModel.sortOrder;
        DocumentRepository documentRepository = sharedLinkViewModel.documentsRepository;
        foldersSorted = documentRepository.getTagsSorted(sortField, sortOrder, androidx.lifecycle.i0_2.f(sharedLinkViewModel), sharedLinkViewModel.folderId);
        ArrayList arrayList = new ArrayList();
        Iterator it = foldersSorted.iterator();
        while (it.hasNext()) {
            SortedTags sortedTags = (SortedTags) it.next();
            // Tags without an id are skipped, so the published list can be shorter than the
            // repository result.
            if (sortedTags.getId() != null) {
                Long id = sortedTags.getId();
                kotlin.jvm.internal.Intrinsics.checkNotNull(id);
                String.valueOf(documentRepository.countChildTags(id.longValue()));
                // tagFolderCount is the size of the list returned for this tag. For example, 3
                // child tags and 5 entries give the FolderRow a count of 8.
                int tagFolderCount = documentRepository.getTagFoldersForTag(sortedTags.getId()).size();
                Long id2 = sortedTags.getId();
                kotlin.jvm.internal.Intrinsics.checkNotNull(id2);
                // item count = child folders + documents tagged with this folder
                arrayList.add(new FolderRow(sortedTags, documentRepository.countChildTags(id2.longValue()) + tagFolderCount));
            }
        }
        // The whole list is published in one step, replacing any earlier value rather than merging
        // with it.
        sharedLinkViewModel.folderTags.j(arrayList);
        // loadingState is cleared only when the loop completes; an exception from the repository
        // leaves it true.
        sharedLinkViewModel.loadingState.j(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
