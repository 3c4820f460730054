/*
 * Loads one folder by id from the document repository and wraps it, with its tag name, in a
 * CachedFolder bound to the view model's scope. It then clears the loading flag. It returns null
 * when no folder has that id.
 */
package app.document.actions;

import app.folder.cache.CachedFolder;
import app.module.DocumentRepository;
import mironor.scanner.docs.core.data.entities.SortedFolders;
import mironor.scanner.docs.core.data.entities.SortedTags;
import mironor.scanner.docs.pdf.MironorApp;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadFolderLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long folderId;
    public final DocumentViewModel viewModel;

    public LoadFolderLambda(DocumentViewModel documentViewModel, long j, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = documentViewModel;
        this.folderId = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each start gets a fresh instance that carries the same view model and folder id. The
        // scope argument is not kept.
        return new LoadFolderLambda(this.viewModel, this.folderId, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts the body at once, with Unit as its input.
        return ((LoadFolderLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        DocumentViewModel viewModel = this.viewModel;
        SortedFolders folder = viewModel.documentsRepository.getFolderById(this.folderId);
        Object result = null;
        String tagName = null;
        if (folder != null) {
            // The tag lookup runs only for a found folder. A folder with no tag gets a null tag
            // name.
            SortedTags tag = viewModel.documentsRepository.getTagForFolder(Long.valueOf(this.folderId));
            if (tag != null) {
                tagName = tag.getName();
            }
            kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
            MironorApp mironorApp = viewModel.app;
            DocumentRepository repository = viewModel.documentsRepository;
            // The last argument here is -1, where SaveFolderLambda passes the number of files
            // saved.
            result = new CachedFolder(folder, mironorApp, repository, tagName, scope, -1);
        }
        // Posted on both the found and the not-found paths. postValue lets this run off the main
        // thread.
        viewModel.isLoading.postValue(Boolean.FALSE);
        return result;
    }
}
