/*
 * Renames a cached document. It raises the view model's loading flag, sets the new display name on
 * the wrapped folder, saves that folder through the documents repository, and records the change
 * with trackDocumentNameChange. Finally it clears the flag. No step suspends, so the whole
 * sequence runs inside one invokeSuspend call started by invoke. create binds a new instance to
 * the same view model, document and name.
 */
package app.home2;

import app.folder.cache.CachedFolder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class RenameDocumentAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CachedFolder document;
    public final String name;
    public final HomeViewModel viewModel;

    public RenameDocumentAction(HomeViewModel documentShareViewModel, CachedFolder cachedFolder, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = documentShareViewModel;
        this.document = cachedFolder;
        this.name = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RenameDocumentAction(this.viewModel, this.document, this.name, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RenameDocumentAction renameDocumentAction = (RenameDocumentAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        renameDocumentAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown before the loading flag is touched.
        ResultKt.throwOnFailure(obj);
        HomeViewModel documentShareViewModel = this.viewModel;
        documentShareViewModel.loading.postValue(Boolean.TRUE);
        CachedFolder cachedFolder = this.document;
        // The name is set on the in-memory folder first, so the updateFolder call that follows
        // saves it and the tracker receives the renamed object.
        cachedFolder.folder.setDisplayName(this.name);
        documentShareViewModel.documentsRepository.updateFolder(cachedFolder.folder);
        documentShareViewModel.trackDocumentNameChange(cachedFolder);
        // If updateFolder or the tracking call throws, this line is skipped and loading stays
        // TRUE.
        documentShareViewModel.loading.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
