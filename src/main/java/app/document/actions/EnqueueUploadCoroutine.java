/*
 * Adds the files of the selected entries to the document repository and marks the currently shown
 * folder for upload when the repository knows it. This runs as a coroutine body with no suspension
 * points. Progress is reported through the view model's isLoading LiveData, which is posted FALSE
 * at the end. isFetching is raised only when an upload state is actually set to ENQUEUED. create
 * and invoke rebuild the lambda around a new continuation and run it immediately with Unit.
 */
package app.document.actions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.folder.cache.CachedFolder;
import app.folder.cache.FileEntry;
import app.module.DocumentRepository;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.util.MapUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import mironor.scanner.docs.core.data.entities.SortedFolders;
import kotlin.Unit;

public final class EnqueueUploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DocumentViewModel viewModel;
    /**
     * Expected to hold FileEntry elements, since each is cast and its file copied into the insert
     * list. An empty list adds nothing beyond what createLoadingList returns.
     */
    public final List selectedItems;

    public EnqueueUploadCoroutine(DocumentViewModel documentViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = documentViewModel;
        this.selectedItems = list;
    }

    @Override // app.util.kotlin.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        DocumentViewModel documentViewModel = this.viewModel;
        return new EnqueueUploadCoroutine(documentViewModel, this.selectedItems, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        EnqueueUploadCoroutine enqueueUploadCoroutine = (EnqueueUploadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        enqueueUploadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // app.util.kotlin.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        DocumentViewModel documentViewModel = this.viewModel;
        // The list comes from MapUtils.createLoadingList, given isLoading and true. The selected
        // files are appended to it before the single insertFiles call.
        ArrayList files = MapUtils.createLoadingList(documentViewModel.isLoading, true);
        Iterator it = this.selectedItems.iterator();
        while (it.hasNext()) {
            files.add(((FileEntry) it.next()).file);
        }
        DocumentRepository documentRepository = documentViewModel.documentsRepository;
        documentRepository.insertFiles(files);
        // Each lookup below is skipped when its value is null: no current document, a folder
        // without an id, or an id the repository does not return. In any of those cases only the
        // insert happens.
        CachedFolder cachedFolder = documentViewModel.currentDocument.getValue();
        if (cachedFolder != null) {
            Number id = cachedFolder.folder.getId();
            if (id != null) {
                SortedFolders folderById = documentRepository.getFolderById(id.longValue());
                if (folderById != null) {
                    // A SKIPPED folder keeps its state and leaves isFetching untouched, but it is
                    // still written back by updateFolder.
                    if (folderById.getUploadState() != SortedFolders.UploadState.SKIPPED) {
                        folderById.setUploadState(SortedFolders.UploadState.ENQUEUED);
                        documentViewModel.isFetching = true;
                    }
                    documentRepository.updateFolder(folderById);
                }
            }
        }
        // Posted whether or not a folder was found, so the loading state always ends at FALSE on a
        // normal return.
        documentViewModel.isLoading.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
