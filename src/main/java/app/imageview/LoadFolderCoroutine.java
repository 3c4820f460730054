/*
 * Coroutine body that looks up a folder by id and wraps it, with its tag name, in a CachedFolder
 * tied to the view model's scope. It then publishes that folder through documents and starts
 * loading its files. If the id matches no folder, nothing is posted and documents keeps whatever
 * it held before.
 */
package app.imageview;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;
import app.folder.cache.CachedFolder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

import mironor.scanner.docs.core.data.entities.SortedFolders;
import mironor.scanner.docs.core.data.entities.SortedTags;

public final class LoadFolderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long folderId;
    public final ImageViewModel this$0;

    public LoadFolderCoroutine(ImageViewModel imageViewModel, long j, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = imageViewModel;
        this.folderId = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadFolderCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadFolderCoroutine(this.this$0, this.folderId, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ImageViewModel imageViewModel = this.this$0;
        // Runs on the caller's thread, which is an IO thread when the coroutine is started from
        // loadImage.
        SortedFolders folderById = imageViewModel.documentsRepository.getFolderById(this.folderId);
        CachedFolder cachedFolder = null;
        if (folderById != null) {
            // A folder with no tag gets a null tag name.
            SortedTags tagForFolder = imageViewModel.documentsRepository.getTagForFolder(Long.valueOf(this.folderId));
            // Passes viewModelScope, which is cancelled when the view model is cleared.
            cachedFolder = new CachedFolder(folderById, imageViewModel.app, imageViewModel.documentsRepository, tagForFolder != null ? tagForFolder.getName() : null, ViewModelKt.getViewModelScope(imageViewModel), 1);
        }
        if (cachedFolder != null) {
            // postValue only queues delivery to the main thread, so observers may receive the
            // folder before or after loadFiles below has run.
            imageViewModel.documents.postValue(cachedFolder);
            cachedFolder.loadFiles();
        }
        return Unit.INSTANCE;
    }
}
