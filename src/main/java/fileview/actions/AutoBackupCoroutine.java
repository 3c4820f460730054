package fileview.actions;

import app.prefs.PrefsProvider;
import app.util.coroutines.CoroutineScope;
import app.util.kotlin.SuspendLambda;
import app.util.kotlin.core.Unit;
import app.util.kotlin.coroutines.Continuation2;
import app.util.kotlin.functions.Function2;
import app.util.kotlin.intrinsics.CoroutineSingletons;
import app.util.kotlin.result.ResultKt;

import db.WorkScheduler;

import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment;

public final class AutoBackupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FileViewFragment fragment;
    public final long documentId;

    public AutoBackupCoroutine(FileViewFragment $receiver, long $documentId, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = $receiver;
        this.documentId = $documentId;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new AutoBackupCoroutine(fragment, documentId, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        AutoBackupCoroutine coroutine = (AutoBackupCoroutine) create((CoroutineScope) p1, (Continuation2) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FileViewFragment fragment = this.fragment;
        boolean autoBackupEnabled = PrefsProvider.getPrefs(fragment.getSharedPrefs().application).getBoolean("cloudAutoBackup", false);
        long documentId = this.documentId;
        if (autoBackupEnabled) {
            ((WorkScheduler) fragment.getWorkScheduler()).scheduleBackup(documentId);
        }
        fragment.openDocument(documentId, false);
        return Unit.INSTANCE;
    }
}
