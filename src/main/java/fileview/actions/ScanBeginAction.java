/*
 * Coroutine body that starts the document scanner from the file view and records the action. It
 * reads a boolean preference whose key is the camera_click string. It passes that flag, with the
 * fragment's activity and scanResultLauncher, to ScanLauncher.launchScanner, then logs a
 * scan_begin analytics event and shows the fragment's tooltip. The LiveData given at construction
 * is forwarded to the launcher unchanged.
 */
package fileview.actions;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import app.config.PrefsStore;
import app.docs.callbacks.PdfManager;
import app.permissions.ScanMode;
import mironor.scanner.docs.pdf.R;
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment;

public final class ScanBeginAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FileViewFragment fragment;
    public final androidx.lifecycle.LiveData liveData;

    public ScanBeginAction(FileViewFragment fileViewFragment, androidx.lifecycle.LiveData liveData2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fileViewFragment;
        this.liveData = liveData2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ScanBeginAction(this.fragment, this.liveData, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScanBeginAction) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ScanMode scanMode = PdfManager.scanMode;
        PdfManager pdfManager = PdfManager.getInstance();
        FileViewFragment fileViewFragment = this.fragment;
        // requireActivity throws IllegalStateException if the fragment is no longer attached,
        // before anything is launched.
        FragmentActivity requireActivity = fileViewFragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        PrefsStore prefs = fileViewFragment.getSharedPrefs();
        String string = fileViewFragment.getString(R.string.camera_click);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.camera_click)");
        Context context = prefs.application;
        // The flag comes from the default SharedPreferences of the store's application context and
        // is false when unset; the two arguments after the launcher are fixed at false and null.
        helpers.ScanLauncher.launchScanner(pdfManager, requireActivity, androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).getBoolean(string, false), fileViewFragment.scanResultLauncher, false, null, this.liveData);
        // Logged only after the launch call returns, so an exception there skips both the event
        // and the tooltip.
        fileViewFragment.getAnalyticsUtils().trackEvent("select_item", "scan_begin", null, "green_button");
        fileViewFragment.showTooltip();
        fileViewFragment.getActivity();
        return kotlin.Unit.INSTANCE;
    }
}
