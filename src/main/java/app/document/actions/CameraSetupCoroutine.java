/*
 * Launches the camera from the document screen, inside a coroutine body that never suspends.
 * invokeSuspend reads one boolean setting and passes it to CameraLauncher.launchCamera, together
 * with the activity, the shared PdfManager instance, the activity's merge result launcher and the
 * LiveData given at construction. create copies the two captured values into a fresh instance
 * bound to the new continuation, and invoke runs that copy at once with Unit.
 */
package app.document.actions;

import androidx.camera.extensions.internal.sessionprocessor.CameraLauncher;
import androidx.lifecycle.LiveData;


import app.config.PrefsStore;
import app.docs.callbacks.PdfManager;
import app.permissions.ScanMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.ui.document.DocumentActivity;
import androidx.preference.PreferenceManager;
import kotlin.Unit;

public final class CameraSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DocumentActivity activity;
    /**
     * Passed through unchanged as the seventh argument of launchCamera; this class never reads or
     * observes it.
     */
    public final LiveData lifecycleOwner;

    public CameraSetupCoroutine(DocumentActivity documentActivity, LiveData liveData, Continuation continuation) {
        super(2, continuation);
        this.activity = documentActivity;
        this.lifecycleOwner = liveData;
    }

    @Override // app.util.kotlin.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new CameraSetupCoroutine(this.activity, this.lifecycleOwner, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CameraSetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.util.kotlin.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so the camera is never
        // launched after an upstream error.
        kotlin.ResultKt.throwOnFailure(obj);
        ScanMode scanMode = PdfManager.scanMode;
        PdfManager pdfManager = PdfManager.getInstance();
        DocumentActivity documentActivity = this.activity;
        PrefsStore sharedPreferences = documentActivity.getSharedPreferences();
        String string = documentActivity.getString(R.string.camera_click);
        // Throws if the resource lookup returned null, before any preference is read.
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.camera_click)");
        // The flag comes from the default SharedPreferences of the PrefsStore's application, keyed
        // by the camera_click string. It is false when that key was never stored.
        CameraLauncher.launchCamera(pdfManager, documentActivity, PreferenceManager.getDefaultSharedPreferences(sharedPreferences.application).getBoolean(string, false), documentActivity.resultLauncherMerge, false, null, this.lifecycleOwner, 484);
        return Unit.INSTANCE;
    }
}
