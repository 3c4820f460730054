/*
 * Saves a cached folder item through the repository, logs a name change for it, then runs OCR on
 * the folder's id. The work is bracketed by loading true and loading false posted to the view
 * model. Nothing in it suspends, so OCR starts only after the save has returned, on whatever
 * dispatcher launched the coroutine.
 */
package app.folder.tasks;

import app.folder.cache.CachedFolder;

public final class RunOcrSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SharedLinkViewModel viewModel;
    public final CachedFolder item;

    public RunOcrSuspend(SharedLinkViewModel sharedLinkViewModel, CachedFolder cachedFolder, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = sharedLinkViewModel;
        this.item = cachedFolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new RunOcrSuspend(this.viewModel, this.item, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RunOcrSuspend) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SharedLinkViewModel sharedLinkViewModel = this.viewModel;
        sharedLinkViewModel.getLoadingState().postValue(Boolean.TRUE);
        CachedFolder cachedFolder = this.item;
        // The folder is saved as it currently stands, with no field changed here first.
        sharedLinkViewModel.documentsRepository.updateFolder(cachedFolder.folder);
        SharedLinkViewModel.logDocumentNameChange(sharedLinkViewModel, cachedFolder);
        // Runs after updateFolder, so the folder is stored before OCR starts with its id. A
        // failure here leaves loading at true.
        sharedLinkViewModel.getOcrHelper().runOcr(cachedFolder.folder.getId());
        sharedLinkViewModel.getLoadingState().postValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
