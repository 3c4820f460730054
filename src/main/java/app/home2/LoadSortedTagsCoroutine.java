/*
 * Suspend block that builds a folder row for every tag and publishes the rows from HomeViewModel.
 * It raises isLoading and reads the tags sorted by the view model's sortBy and sortOrder within
 * its viewModelScope. It pairs each tag with a count of its tag folders plus child tags, posts the
 * list to shareLinkUrl, then lowers isLoading. postValue lets this run off the main thread, and
 * the block never suspends.
 */
package app.home2;

import java.util.ArrayList;

import app.dependency.SortField;
import app.dependency.SortOrder;
import app.folder.cache.FolderRow;
import app.module.DocumentRepository;
import mironor.scanner.docs.core.data.entities.SortedTags;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LoadSortedTagsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public LoadSortedTagsCoroutine(HomeViewModel documentShareViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = documentShareViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadSortedTagsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSortedTagsCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HomeViewModel documentShareViewModel = this.viewModel;
        documentShareViewModel.isLoading.postValue(Boolean.TRUE);
        SortField sortField = documentShareViewModel.sortBy;
        kotlinx.coroutines.CoroutineScope viewModelScope = androidx.lifecycle.ViewModelKt.getViewModelScope(documentShareViewModel);
        SortOrder sortOrder = documentShareViewModel.sortOrder;
        ArrayList sortedTagsList = documentShareViewModel.documentsRepository.getTagsSorted(sortField, sortOrder, viewModelScope, -1L);
        ArrayList arrayList = new ArrayList();
        for (SortedTags sortedTags : (ArrayList<SortedTags>) sortedTagsList) {
            Long id = sortedTags.getId();
            DocumentRepository documentRepository = documentShareViewModel.documentsRepository;
            int size = documentRepository.getTagFoldersForTag(id).size();
            Long id2 = sortedTags.getId();
            Intrinsics.checkNotNull(id2);
            // The row count adds the tag's folders and its child tags: a tag with 3 tag folders
            // and 2 child tags gets 5. checkNotNull throws if the tag has no id.
            arrayList.add(new FolderRow(sortedTags, documentRepository.countChildTags(id2) + size));
        }
        // The whole list is posted once, after every tag is counted, so observers never see a
        // partial list.
        documentShareViewModel.shareLinkUrl.postValue(arrayList);
        documentShareViewModel.isLoading.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
