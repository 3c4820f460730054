/*
 * Suspend block that reloads HomeViewModel's sorted folders and signals observers. It raises
 * isLoading and asks DocumentRepository for folders sorted by sortBy and sortOrder within
 * viewModelScope. It stores them in shareDialogState, then posts a LoadingEvent carrying
 * showResult and lowers isLoading. It never suspends.
 */
package app.home2;

import app.dependency.SortField;
import app.dependency.SortOrder;
import app.events.LoadingEvent;
import app.module.DocumentRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    /**
     * Carried unchanged into the posted LoadingEvent and into the copies made by create.
     */
    public final boolean showResult;

    public LoadingCoroutine(HomeViewModel documentShareViewModel, boolean showResult, Continuation continuation) {
        super(2, continuation);
        this.viewModel = documentShareViewModel;
        this.showResult = showResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadingCoroutine(this.viewModel, this.showResult, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadingCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
        // The folders are stored with a plain field write before the event is posted, so anything
        // reacting to the event reads the new list.
        documentShareViewModel.shareDialogState = DocumentRepository.getFoldersSorted(documentShareViewModel.documentsRepository, sortField, sortOrder, viewModelScope);
        documentShareViewModel.loadEvent.postValue(new LoadingEvent(this.showResult));
        documentShareViewModel.isLoading.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
