/*
 * Coroutine body behind CompressViewModel.loadFolder. It fetches a folder by id, looks up the name
 * of the folder's tag, wraps both in a CachedFolder and posts the result to folderResult.
 * loadingState is TRUE during the lookups. The scope passed to create is kept in L$0 and handed to
 * the CachedFolder constructor.
 */
package app.compress;

import kotlin.Unit;

import app.folder.cache.CachedFolder;
import app.module.DocumentRepository;

import mironor.scanner.docs.core.data.entities.SortedFolders;
import mironor.scanner.docs.core.data.entities.SortedTags;

import kotlinx.coroutines.CoroutineScope;

public final class FolderLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The CoroutineScope the body was created with. It is set only in create and read once at the
     * start of invokeSuspend.
     */
    public Object L$0;
    public final CompressViewModel this$0;
    public final long $id;

    public FolderLoader(CompressViewModel compressViewModel, long id, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = compressViewModel;
        this.$id = id;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FolderLoader loader = new FolderLoader(this.this$0, this.$id, continuation);
        loader.L$0 = obj;
        return loader;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FolderLoader) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        CompressViewModel compressViewModel = this.this$0;
        compressViewModel.loadingState.postValue(Boolean.TRUE);
        DocumentRepository documentsRepository = compressViewModel.documentsRepository;
        long id = this.$id;
        SortedFolders folderById = documentsRepository.getFolderById(id);
        // Stays null when the folder has no tag, and CachedFolder then receives a null tag name.
        String tagName = null;
        Object result = null;
        // An unknown id leaves result null, so nothing is posted and folderResult keeps its
        // previous value.
        if (folderById != null) {
            SortedTags tagForFolder = compressViewModel.documentsRepository.getTagForFolder(new Long(id));
            if (tagForFolder != null) {
                tagName = tagForFolder.getName();
                result = tagName;
            }
            // Replaces the tag name stored in result just above. Example: a found folder whose tag
            // is named Work yields a CachedFolder built with Work, and a folder with no tag yields
            // one built with null.
            result = new CachedFolder(folderById, compressViewModel.app, compressViewModel.documentsRepository, tagName, coroutineScope, -1);
        }
        // loadingState is lowered before folderResult is posted, and both posts reach the main
        // thread in that order.
        compressViewModel.loadingState.postValue(Boolean.FALSE);
        if (result != null) {
            compressViewModel.folderResult.postValue((CachedFolder) result);
        }
        return Unit.INSTANCE;
    }
}
