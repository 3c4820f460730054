/*
 * Saves a cached document and starts text recognition on it. With the view model's loading flag
 * raised, it writes the folder back through the documents repository and calls
 * trackDocumentNameChange. It then passes the folder's id to the OCR helper and clears the flag.
 * Nothing suspends, so the sequence completes in one invokeSuspend call.
 */
package app.home2;

import app.folder.cache.CachedFolder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class RunOcrAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CachedFolder document;
    public final HomeViewModel viewModel;

    public RunOcrAction(HomeViewModel documentShareViewModel, CachedFolder cachedFolder, Continuation continuation) {
        super(2, continuation);
        this.viewModel = documentShareViewModel;
        this.document = cachedFolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RunOcrAction(this.viewModel, this.document, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RunOcrAction runOcrAction = (RunOcrAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        runOcrAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HomeViewModel documentShareViewModel = this.viewModel;
        documentShareViewModel.loading.postValue(Boolean.TRUE);
        CachedFolder cachedFolder = this.document;
        // The folder is written before runOcr is called, so recognition is started for a folder
        // that has already been saved.
        documentShareViewModel.documentsRepository.updateFolder(cachedFolder.folder);
        documentShareViewModel.trackDocumentNameChange(cachedFolder);
        // Only the folder's id is handed over; the loading flag stays raised until runOcr returns.
        documentShareViewModel.ocrHelper.runOcr(cachedFolder.folder.getId());
        // Skipped if any earlier step throws, which leaves loading at TRUE.
        documentShareViewModel.loading.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
