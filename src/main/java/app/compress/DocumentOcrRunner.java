/*
 * Coroutine body that, for a folder not marked temporary, updates the folder's tag, stamps its
 * modification date, saves it and starts OCR on it by id. loadingState is raised for the duration.
 * It reads the view model's repositories and OCR helper directly and only posts to LiveData, so it
 * can run off the main thread.
 */
package app.compress;

import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import java.util.Date;

import app.folder.cache.CachedFolder;

import kotlinx.coroutines.CoroutineScope;

public final class DocumentOcrRunner extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CompressViewModel this$0;
    public final CachedFolder $doc;

    public DocumentOcrRunner(CompressViewModel compressViewModel, CachedFolder cachedFolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = compressViewModel;
        this.$doc = cachedFolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DocumentOcrRunner(this.this$0, this.$doc, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DocumentOcrRunner) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CompressViewModel compressViewModel = this.this$0;
        MutableLiveData loadingState = compressViewModel.loadingState;
        Boolean isTrue = Boolean.TRUE;
        // Posted rather than set, because this body may run on a worker thread.
        loadingState.postValue(isTrue);
        CachedFolder doc = this.$doc;
        // Temporary folders are left untouched and get no OCR
        if (!kotlin.jvm.internal.Intrinsics.areEqual(doc.folder.isTemporary(), isTrue)) {
            compressViewModel.documentsRepository.updateFolderTag(doc.folder, -666L);
            // The date is set before updateFolder, so the saved folder carries the new
            // modification date.
            doc.folder.setModiDate(new Date());
            compressViewModel.documentsRepository.updateFolder(doc.folder);
            // OCR starts last, after the folder has been saved.
            compressViewModel.ocrHelper.runOcr(doc.folder.getId());
        }
        // This is not in a finally, so if a repository or OCR call throws, this post is never
        // reached.
        compressViewModel.loadingState.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
