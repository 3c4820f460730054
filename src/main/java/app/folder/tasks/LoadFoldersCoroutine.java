/*
 * Coroutine body that updates folders picked by id. It looks each id up in the documents
 * repository and drops ids with no folder. It then calls updateFolderTag on each found folder with
 * the long passed at construction. When the cloudAutoBackup preference is on, it also schedules a
 * backup for each folder's id. invoke runs a fresh copy and returns Unit.
 */
package app.folder.tasks;

import java.util.ArrayList;
import java.util.Iterator;

import mironor.scanner.docs.core.data.entities.SortedFolders;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadFoldersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SharedLinkViewModel viewModel;
    public final ArrayList ids;
    public final long timestamp;

    public LoadFoldersCoroutine(SharedLinkViewModel viewModel, ArrayList ids, long timestamp, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.ids = ids;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadFoldersCoroutine loadFoldersCoroutine = (LoadFoldersCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loadFoldersCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ArrayList arrayList = this.ids;
        long timestamp = this.timestamp;
        return new LoadFoldersCoroutine(this.viewModel, arrayList, timestamp, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SharedLinkViewModel sharedLinkViewModel = this.viewModel;
        // The returned list collects the found folders; the helper is handed the loading holder
        // and TRUE, the counterpart of the FALSE posted at the end.
        ArrayList<SortedFolders> folders = util.MapUtils.postAndCreateList(sharedLinkViewModel.loading, Boolean.TRUE);
        Iterator it = this.ids.iterator();
        while (it.hasNext()) {
            // Entries are read as Number and widened to long, so Integer and Long ids both work; a
            // null entry would throw here.
            SortedFolders folderById = sharedLinkViewModel.documentsRepository.getFolderById(((Number) it.next()).longValue());
            if (folderById != null) {
                folders.add(folderById);
            }
        }
        // Read once before the loop, so the same choice applies to every folder; a key that was
        // never written means no backups.
        boolean autoBackup = androidx.preference.PreferenceManager.getDefaultSharedPreferences(sharedLinkViewModel.sharedPrefs.application).getBoolean("cloudAutoBackup", false);
        for (SortedFolders sortedFolders : folders) {
            sharedLinkViewModel.documentsRepository.updateFolderTag(sortedFolders, this.timestamp);
            if (autoBackup) {
                Number id = sortedFolders.getId();
                // A folder whose getId returns null is still updated but gets no backup. Example:
                // with ids [3, 7], no folder for 7 and auto backup on, only folder 3 is updated
                // and one backup is scheduled for 3.
                if (id != null) {
                    sharedLinkViewModel.mironorWorkScheduler.scheduleBackup(id.longValue());
                }
            }
        }

        sharedLinkViewModel.loading.postValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
