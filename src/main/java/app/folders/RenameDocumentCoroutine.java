/*
 * Coroutine body that renames a cached document. It sets the folder's display name to the new name
 * and passes the folder to the documents repository's updateFolder. The view model's isProcessing
 * flag is raised while this happens. The view model runs it on the IO dispatcher through
 * withContext.
 */
package app.folders;

import kotlin.Unit;
import app.folder.cache.CachedFolder;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RenameDocumentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel viewModel;
    public final CachedFolder $this_renameDocument;
    public final String $newName;

    public RenameDocumentCoroutine(SearchViewModel searchViewModel, CachedFolder cachedFolder, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
        this.$this_renameDocument = cachedFolder;
        this.$newName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance that carries the same view model, folder and new name.
        return new RenameDocumentCoroutine(this.viewModel, this.$this_renameDocument, this.$newName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RenameDocumentCoroutine coroutine = (RenameDocumentCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SearchViewModel viewModel = this.viewModel;
        // postValue is used instead of setValue because this body runs on the IO dispatcher.
        // Observers see true before the folder is written.
        viewModel.isProcessing.postValue(Boolean.TRUE);
        CachedFolder document = this.$this_renameDocument;
        // The name is set on the folder object before updateFolder, so the repository stores the
        // renamed folder.
        document.folder.setDisplayName(this.$newName);
        viewModel.documentsRepository.updateFolder(document.folder);
        viewModel.isProcessing.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
