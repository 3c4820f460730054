/*
 * Coroutine body that opens a document in the file view fragment, first queuing a cloud backup of
 * it when the cloudAutoBackup preference is on. invoke builds a fresh copy via create and runs its
 * body straight away. Each launch therefore works on its own instance with the same fragment and
 * document id.
 */
package fileview.actions;

import androidx.preference.PreferenceManager;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;


import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment;

public final class AutoBackupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FileViewFragment fragment;
    public final long documentId;

    public AutoBackupCoroutine(FileViewFragment $receiver, long $documentId, Continuation continuation) {
        super(2, continuation);
        this.fragment = $receiver;
        this.documentId = $documentId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AutoBackupCoroutine(fragment, documentId, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        AutoBackupCoroutine coroutine = (AutoBackupCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so nothing below runs after
        // an error.
        ResultKt.throwOnFailure(obj);
        FileViewFragment fragment = this.fragment;
        // A missing preference reads as false, so backups are scheduled only after the setting has
        // been turned on.
        boolean autoBackupEnabled = PreferenceManager.getDefaultSharedPreferences(fragment.getSharedPrefs().application).getBoolean("cloudAutoBackup", false);
        long documentId = this.documentId;
        if (autoBackupEnabled) {
            fragment.getWorkScheduler().scheduleBackup(documentId);
        }
        // Runs whether or not a backup was scheduled, and always after the backup has been queued.
        fragment.openDocument(documentId, false);
        return Unit.INSTANCE;
    }
}
