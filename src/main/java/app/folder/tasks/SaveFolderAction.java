/*
 * Saves a folder's changes from a coroutine and flags the view model as saving while it does so.
 * The work runs in one pass: set saving, write the folder through the repository, log an analytics
 * event when the folder's display name differs from its name, then clear the saving flag.
 */
package app.folder.tasks;

import app.config.AnalyticsTracker;
import app.folder.cache.CachedFolder;
import mironor.scanner.docs.core.data.entities.SortedFolders;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class SaveFolderAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CachedFolder $document;
    public final FolderViewModel owner;

    public SaveFolderAction(FolderViewModel cachedFolder, CachedFolder cachedFolder2, Continuation completionHandler) {
        super(2, completionHandler);
        this.owner = cachedFolder;
        this.$document = cachedFolder2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create returns a fresh copy bound to the new continuation, so each launch keeps its own
        // state.
        return new SaveFolderAction(this.owner, this.$document, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        SaveFolderAction action = (SaveFolderAction) create((CoroutineScope) coroutineScope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        // The body runs at once with Unit as its input, and invoke then returns Unit.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is changed.
        ResultKt.throwOnFailure(obj);
        FolderViewModel viewModel = this.owner;
        viewModel.isSaving().postValue(Boolean.TRUE);
        CachedFolder document = this.$document;
        SortedFolders folder = document.folder;
        viewModel.documentsRepository.updateFolder(folder);
        SortedFolders folder2 = document.folder;
        // Example: name "scan_01" with display name "Receipts" logs "Receipts"; equal names log
        // nothing.
        if (!Intrinsics.areEqual(folder2.getName(), folder2.getDisplayName())) {
            String displayName = folder2.getDisplayName();
            AnalyticsTracker.trackEventWithDefaults(viewModel.analyticsUtils, "select_content", "givenDocumentName", displayName, 8);
        }
        viewModel.isSaving().postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
