/*
 * Coroutine body that starts the document scanner from the file view fragment, passing along the
 * selected items and a LiveData. It reads the camera-click preference, whose key comes from a
 * string resource. It then hands that flag, the PdfManager singleton, the host activity and the
 * fragment's result launcher to ScanLauncher.launchScanner. invoke makes a fresh copy through
 * create and runs the body immediately.
 */
package fileview.actions;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import app.config.PrefsStore;
import app.docs.callbacks.PdfManager;
import app.permissions.ScanMode;
import androidx.preference.PreferenceManager;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import java.util.ArrayList;

import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment;

public final class LaunchCameraCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FileViewFragment fragment;
    public final ArrayList selectedItems;
    /**
     * A LiveData passed unchanged to launchScanner as its last argument.
     */
    public final LiveData lifecycleOwner;

    public LaunchCameraCoroutine(FileViewFragment $receiver, ArrayList $selectedItems, LiveData $lifecycleOwner, Continuation continuation) {
        super(2, continuation);
        this.fragment = $receiver;
        this.selectedItems = $selectedItems;
        this.lifecycleOwner = $lifecycleOwner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ArrayList selectedItems = this.selectedItems;
        LiveData lifecycleOwner = this.lifecycleOwner;
        return new LaunchCameraCoroutine(fragment, selectedItems, lifecycleOwner, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LaunchCameraCoroutine coroutine = (LaunchCameraCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ScanMode scanMode = PdfManager.scanMode;
        PdfManager pdfManager = PdfManager.getInstance();
        FileViewFragment fragment = this.fragment;
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity, so this must run while the fragment is attached.
        FragmentActivity activity = fragment.requireActivity();
        PrefsStore prefsStore = fragment.getSharedPrefs();
        String cameraClickKey = fragment.getString(R.string.camera_click);
        Intrinsics.checkNotNullExpressionValue(cameraClickKey, "getString(R.string.camera_click)");
        // The key is the resolved string, so changing the resource changes which stored value is
        // read; a missing value reads as false.
        boolean isCameraClick = PreferenceManager.getDefaultSharedPreferences(prefsStore.application).getBoolean(cameraClickKey, false);
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ArrayList selectedItems = this.selectedItems;
        LiveData lifecycleOwner = this.lifecycleOwner;
        // The false argument and the result launcher are fixed. Only the preference flag, the
        // selection and the LiveData vary between launches.
        helpers.ScanLauncher.launchScanner(pdfManager, activity, isCameraClick, fragment.scanResultLauncher, false, selectedItems, lifecycleOwner);
        return Unit.INSTANCE;
    }
}
