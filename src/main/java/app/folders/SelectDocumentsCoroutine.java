/*
 * Coroutine body that deletes a list of cached documents by passing each folder to the documents
 * repository's deleteFolder. The view model's isProcessing flag is raised while it works, and the
 * body returns the same list it was given. create copies the captured view model and list into a
 * new instance for each run.
 */
package app.folders;

import java.util.List;

import kotlin.Unit;
import app.folder.cache.CachedFolder;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SelectDocumentsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel viewModel;
    public final List $this_selectDocuments;

    public SelectDocumentsCoroutine(SearchViewModel searchViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
        this.$this_selectDocuments = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectDocumentsCoroutine(this.viewModel, this.$this_selectDocuments, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the other coroutines in this package, invoke returns the value of invokeSuspend,
        // which is the list of documents.
        return ((SelectDocumentsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SearchViewModel viewModel = this.viewModel;
        viewModel.isProcessing.postValue(Boolean.TRUE);
        List documents = this.$this_selectDocuments;
        // Documents are deleted one at a time in list order. An empty list deletes nothing and
        // only toggles isProcessing.
        for (CachedFolder document : (List<CachedFolder>) documents) {
            viewModel.documentsRepository.deleteFolder(document.folder);
        }
        viewModel.isProcessing.postValue(Boolean.FALSE);
        return documents;
    }
}
