package app.imageview;

import app.coroutines.CoroutineScope;
import app.folder.cache.CachedFolder;
import app.util.continuation.Continuation2;
import app.util.functions.Function2;
import app.util.intrinsics.CoroutineSingletons;
import app.util.kotlin.SuspendLambda;
import app.util.result.ResultKt;
import app.util.unit.Unit;

/**
 * Writes the folder of $doc to the repository, then runs OCR for that folder's id. isLoading stays
 * TRUE across both steps.
 */
public final class RunOcrCoroutine extends SuspendLambda implements Function2 {
    public final CachedFolder $doc;
    public final ImageViewModel this$0;

    public RunOcrCoroutine(ImageViewModel imageViewModel, CachedFolder cachedFolder, Continuation2 continuation2) {
        super(2, continuation2);
        this.this$0 = imageViewModel;
        this.$doc = cachedFolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RunOcrCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new RunOcrCoroutine(this.this$0, this.$doc, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ImageViewModel imageViewModel = this.this$0;
        imageViewModel.isLoading.setValue(Boolean.TRUE);
        // The repository write comes before OCR, and runOcr only receives the id.
        imageViewModel.documentsRepository.updateFolder(this.$doc.folder);
        imageViewModel.ocrHelper.runOcr(this.$doc.folder.getId());
        // setValue requires the main thread. An exception in either call leaves isLoading at TRUE.
        imageViewModel.isLoading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
