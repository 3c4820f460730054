/*
 * Coroutine body that writes a CachedFolder's folder back through the repository and then runs OCR
 * on that folder by id, with isLoading raised around both steps.
 */
package app.imageview;

import kotlinx.coroutines.CoroutineScope;
import app.folder.cache.CachedFolder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

public final class RunOcrCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The document whose folder is updated and whose id is passed to OCR.
     */
    public final CachedFolder $doc;
    public final ImageViewModel this$0;

    public RunOcrCoroutine(ImageViewModel imageViewModel, CachedFolder cachedFolder, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = imageViewModel;
        this.$doc = cachedFolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RunOcrCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RunOcrCoroutine(this.this$0, this.$doc, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ImageViewModel imageViewModel = this.this$0;
        // Posting rather than setting lets this body run off the main thread.
        imageViewModel.isLoading.postValue(Boolean.TRUE);
        imageViewModel.documentsRepository.updateFolder(this.$doc.folder);
        // OCR starts only after updateFolder has returned. Both calls run on the caller's thread,
        // and the body never suspends.
        imageViewModel.ocrHelper.runOcr(this.$doc.folder.getId());
        // An exception in either call leaves isLoading at TRUE.
        imageViewModel.isLoading.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
