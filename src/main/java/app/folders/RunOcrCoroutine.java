/*
 * Coroutine body that stores a cached document's folder through the documents repository and then
 * runs OCR on it by the folder's id. The view model's isProcessing flag stays raised while it
 * runs. The view model starts it on the IO dispatcher through withContext, and create builds a new
 * instance with the same view model and document for each run.
 */
package app.folders;

import kotlin.Unit;
import app.folder.cache.CachedFolder;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.module.DocumentRepository;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RunOcrCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SearchViewModel viewModel;
    public final CachedFolder document;

    public RunOcrCoroutine(SearchViewModel searchViewModel, CachedFolder cachedFolder, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
        this.document = cachedFolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RunOcrCoroutine(this.viewModel, this.document, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for the given scope and continuation and runs its body at once. It
        // returns Unit whatever the body returned.
        RunOcrCoroutine coroutine = (RunOcrCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SearchViewModel viewModel = this.viewModel;
        viewModel.isProcessing.postValue(Boolean.TRUE);
        DocumentRepository documentsRepository = viewModel.documentsRepository;
        CachedFolder document = this.document;
        try {
            // The folder is written before OCR starts, so runOcr gets the id of the stored folder.
            documentsRepository.updateFolder(document.folder);
            // If the update or OCR throws, isProcessing is still reset to false.
            viewModel.ocrHelper.runOcr(document.folder.getId());
        } finally {
            viewModel.isProcessing.postValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
