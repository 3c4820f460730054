/*
 * Renames a document folder inside a coroutine body that never suspends. It changes the folder
 * entity's display name in place, persists it, and republishes the same CachedFolder so observers
 * of currentDocument refresh. It then may schedule a cloud backup and log an analytics event.
 * isLoading is posted TRUE before the work and FALSE after it. The CachedFolder and the new name
 * are captured at construction and carried into each copy made by create.
 */
package app.document.actions;

import app.config.AnalyticsTracker;
import app.folder.cache.CachedFolder;
import app.module.DocumentRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import mironor.scanner.docs.core.data.entities.SortedFolders;
import androidx.preference.PreferenceManager;
import kotlin.Unit;

public final class RenameFolderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DocumentViewModel viewModel;
    public final CachedFolder folder;
    public final String newName;

    public RenameFolderCoroutine(DocumentViewModel documentViewModel, CachedFolder cachedFolder, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = documentViewModel;
        this.folder = cachedFolder;
        this.newName = str;
    }

    @Override // app.util.kotlin.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        DocumentViewModel documentViewModel = this.viewModel;
        return new RenameFolderCoroutine(documentViewModel, this.folder, this.newName, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        RenameFolderCoroutine renameFolderCoroutine = (RenameFolderCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        renameFolderCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // app.util.kotlin.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        DocumentViewModel documentViewModel = this.viewModel;
        documentViewModel.isLoading.postValue(Boolean.TRUE);
        CachedFolder cachedFolder = this.folder;
        SortedFolders sortedFolders = cachedFolder.folder;
        // The entity is mutated directly, so any holder of this CachedFolder, including
        // currentDocument, sees the new name even before the repository write.
        sortedFolders.setDisplayName(this.newName);
        DocumentRepository documentRepository = documentViewModel.documentsRepository;
        documentRepository.updateFolder(sortedFolders);
        // The same reference is posted again. LiveData dispatches every posted value, so observers
        // are notified even though the object did not change.
        documentViewModel.currentDocument.postValue(cachedFolder);
        Number id = sortedFolders.getId();
        if (id != null) {
            long folderId = id.longValue();
            // A backup is scheduled only when the folder has an id and the cloudAutoBackup
            // preference is true; the preference counts as false when never set.
            if (PreferenceManager.getDefaultSharedPreferences(documentViewModel.sharedPrefs.application).getBoolean("cloudAutoBackup", false)) {
                documentViewModel.workScheduler.scheduleBackup(folderId);
            }
        }
        // The event fires only when the display name differs from the stored name. For example,
        // name "Scan 1" renamed to "Receipts" logs, while renaming it back to "Scan 1" does not.
        if (!Intrinsics.areEqual(sortedFolders.getName(), sortedFolders.getDisplayName())) {
            AnalyticsTracker.logEvent(documentViewModel.analyticsUtils, "select_content", "givenDocumentName", sortedFolders.getDisplayName(), 8);
        }
        documentViewModel.isLoading.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
