/*
 * Loads the folder view model's tags as FolderRow entries, each paired with a count of what the
 * tag holds. The repository returns the tags already sorted by the view model's sortField and
 * sortOrder for currentDocumentId, and the result keeps that order. Tags without an id are
 * skipped. The finished list is the coroutine's result.
 */
package app.folder.tasks;

import java.util.ArrayList;

import androidx.lifecycle.ViewModelKt;
import app.folder.cache.FolderRow;
import mironor.scanner.docs.core.data.entities.SortedTags;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.module.DocumentRepository;
import kotlin.ResultKt;

public final class TagItemsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FolderViewModel owner;

    public TagItemsLoader(FolderViewModel cachedFolder, Continuation completionHandler) {
        super(2, completionHandler);
        this.owner = cachedFolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TagItemsLoader(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        // invoke returns what invokeSuspend returns, so the caller gets the row list directly.
        return ((TagItemsLoader) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object object = obj;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        FolderViewModel viewModel = owner;
        ArrayList sortedTagList = viewModel.documentsRepository.getTagsSorted(viewModel.sortField, viewModel.sortOrder, ViewModelKt.getViewModelScope(viewModel), viewModel.currentDocumentId);
        ArrayList tempList = new ArrayList();
        for (SortedTags it : (ArrayList<SortedTags>) sortedTagList) {
            // A tag without an id is left out of the result entirely rather than appearing with a
            // zero count.
            if (it.getId() != null) {
                Long id = it.getId();
                Intrinsics.checkNotNull(id);
                long idValue = id;
                DocumentRepository repository = viewModel.documentsRepository;
                // the child tag count is computed here but its result is not used
                String.valueOf(repository.countChildTags(idValue));
                int folderChildCount = repository.getTagFoldersForTag(it.getId()).size();
                Long tagId = it.getId();
                Intrinsics.checkNotNull(tagId);
                // The count adds child tags to folders under the tag, e.g. 3 child tags and 2
                // folders give a row count of 5.
                int tagItemsCount = repository.countChildTags(tagId) + folderChildCount;
                tempList.add(new FolderRow(it, tagItemsCount));
            }
        }
        // An empty tag list, or one where every id is null, yields an empty list.
        return tempList;
    }
}
