/*
 * Persists a CachedFolder's folder entity through the view model's repository, inside a coroutine
 * body that runs straight through without suspending. The write is bracketed by isLoading TRUE and
 * FALSE. create rebuilds the lambda with the same view model and folder for a new continuation,
 * and invoke runs it with Unit.
 */
package app.document.actions;

import app.folder.cache.CachedFolder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class SaveFolderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DocumentViewModel viewModel;
    public final CachedFolder folder;

    public SaveFolderCoroutine(DocumentViewModel documentViewModel, CachedFolder cachedFolder, Continuation continuation) {
        super(2, continuation);
        this.viewModel = documentViewModel;
        this.folder = cachedFolder;
    }

    @Override // app.util.kotlin.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        DocumentViewModel documentViewModel = this.viewModel;
        return new SaveFolderCoroutine(documentViewModel, this.folder, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SaveFolderCoroutine saveFolderCoroutine = (SaveFolderCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveFolderCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // app.util.kotlin.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        DocumentViewModel documentViewModel = this.viewModel;
        // postValue hands values to the main thread. When TRUE and FALSE are both posted before
        // that thread runs, only the last value is dispatched, so observers may see only FALSE.
        documentViewModel.isLoading.postValue(Boolean.TRUE);
        // The entity is written as it currently stands, so any edits must already be on
        // this.folder.folder when the coroutine runs.
        documentViewModel.documentsRepository.updateFolder(this.folder.folder);
        documentViewModel.isLoading.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
