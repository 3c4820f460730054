/*
 * Coroutine body that starts the document scanner from FolderActivity. It reads the camera-click
 * preference and passes it to ScanLauncher.launchScanner, along with the PdfManager instance, the
 * activity's file picker launcher and the lifecycle owner. invoke builds a fresh copy through
 * create, runs its body once with Unit and returns Unit. create ignores its first argument and
 * carries only the activity and lifecycle owner over.
 */
package app.folder.tasks;

import helpers.ScanLauncher;
import androidx.lifecycle.LifecycleOwner;
import app.docs.callbacks.PdfManager;
import app.config.PrefsStore;
import app.permissions.ScanMode;
import androidx.preference.PreferenceManager;
import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.ui.folder.FolderActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class CameraOpenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FolderActivity activity;
    public final LifecycleOwner scope;

    public CameraOpenCoroutine(FolderActivity folderActivity, LifecycleOwner scope, Continuation continuation) {
        super(2, continuation);
        this.activity = folderActivity;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CameraOpenCoroutine cameraOpenCoroutine = (CameraOpenCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cameraOpenCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CameraOpenCoroutine(this.activity, this.scope, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ScanMode scanModeOrNull = PdfManager.scanMode;
        PdfManager pdfManager = PdfManager.getInstance();
        FolderActivity folderActivity = this.activity;
        PrefsStore prefsStore = folderActivity.getSharedPrefs();
        String string = folderActivity.getString(R.string.camera_click);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.camera_click)");
        // The key is the text of R.string.camera_click, looked up in the application's default
        // shared preferences; a key that was never written reads as false.
        boolean cameraClick = androidx.preference.PreferenceManager.getDefaultSharedPreferences(prefsStore.application).getBoolean(string, false);
        // The body never returns COROUTINE_SUSPENDED, so the coroutine finishes as soon as
        // launchScanner returns.
        ScanLauncher.launchScanner(pdfManager, folderActivity, cameraClick, folderActivity.getFilePickerLauncher(), false, null, this.scope);
        return Unit.INSTANCE;
    }
}
