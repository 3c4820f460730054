/*
 * Renames a cached folder item as a coroutine body. It posts loading true on the view model, sets
 * the folder's display name, saves the folder through the repository, logs the name change and
 * posts loading false. Nothing in it suspends, so the save finishes before the log call. An
 * exception partway through leaves loading at true.
 */
package app.folder.tasks;

import app.folder.cache.CachedFolder;

public final class RenameItemSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SharedLinkViewModel viewModel;
    public final CachedFolder item;
    public final String name;

    public RenameItemSuspend(SharedLinkViewModel sharedLinkViewModel, CachedFolder cachedFolder, String str, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = sharedLinkViewModel;
        this.item = cachedFolder;
        this.name = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        CachedFolder cachedFolder = this.item;
        String str = this.name;
        // The fresh instance carries the same view model, item and new name.
        return new RenameItemSuspend(this.viewModel, cachedFolder, str, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RenameItemSuspend) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SharedLinkViewModel sharedLinkViewModel = this.viewModel;
        // postValue can be called from a background dispatcher; observers receive true later on
        // the main thread.
        sharedLinkViewModel.getLoadingState().postValue(Boolean.TRUE);
        CachedFolder cachedFolder = this.item;
        // The folder object is changed in place before it is saved, so any holder of this
        // CachedFolder sees the new name even if updateFolder throws.
        cachedFolder.folder.setDisplayName(this.name);
        sharedLinkViewModel.documentsRepository.updateFolder(cachedFolder.folder);
        SharedLinkViewModel.logDocumentNameChange(sharedLinkViewModel, cachedFolder);
        sharedLinkViewModel.getLoadingState().postValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
