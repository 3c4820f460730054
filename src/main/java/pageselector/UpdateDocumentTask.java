/*
 * Saves changes to an existing folder and then requests OCR for it, raising the view model's
 * loading flag for the duration. The folder is written before OCR is requested, so OCR works from
 * the saved state.
 */
package pageselector;

import app.folder.cache.CachedFolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UpdateDocumentTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectPageViewModel this$0;
    public final CachedFolder $document;

    public UpdateDocumentTask(SelectPageViewModel selectPageViewModel, CachedFolder cachedFolder, Continuation continuation) {
        super(2, continuation);
        this.this$0 = selectPageViewModel;
        this.$document = cachedFolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateDocumentTask(this.this$0, this.$document, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Invoke returns Unit, not the body's result, so callers get no value back.
        UpdateDocumentTask task = (UpdateDocumentTask) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // postValue is used because this task may run off the main thread.
        this.this$0.loading.postValue(Boolean.TRUE);
        this.this$0.documentsRepository.updateFolder(this.$document.folder);
        // OCR is keyed by the folder id, read after the update has been written.
        this.this$0.ocrHelper.runOcr(this.$document.folder.getId());
        // Loading is cleared only if both calls above return normally; an exception leaves it
        // TRUE.
        this.this$0.loading.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
