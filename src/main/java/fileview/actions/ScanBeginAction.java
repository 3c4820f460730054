package fileview.actions;

import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import app.config.PrefsStore;
import app.docs.callbacks.PdfManager;
import app.permissions.ScanMode;
import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment;

/**
 * Coroutine body run when a scan starts from the file view. It launches the scanner, logs the
 * event and shows the tooltip.
 */
public final class ScanBeginAction extends ac.i_2 implements hc.c_2 {
    public final FileViewFragment fragment;
    public final androidx.lifecycle.H_2 liveData;

    public ScanBeginAction(FileViewFragment fileViewFragment, androidx.lifecycle.H_2 liveData2, Yb.f_2 continuation) {
        super(2, continuation);
        this.fragment = fileViewFragment;
        this.liveData = liveData2;
    }

    @Override
    public final Yb.f_2 create(Object obj, Yb.f_2 continuation) {
        return new ScanBeginAction(this.fragment, this.liveData, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScanBeginAction) create((wd.C_2) scope, (Yb.f_2) continuation)).invokeSuspend(Ub.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Zb.a_2 coroutineSingletons = Zb.a_2.COROUTINE_SUSPENDED;
        T3.f_2.L0(obj);
        ScanMode scanMode = PdfManager.scanMode;
        PdfManager pdfManager = com.facebook.appevents.g_2.c();
        FileViewFragment fileViewFragment = this.fragment;
        FragmentActivity requireActivity = fileViewFragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        PrefsStore prefs = fileViewFragment.getSharedPrefs();
        // This string is used as a preference key. The boolean stored under it, or false if it was
        // never written, is passed to the scanner launch.
        String string = fileViewFragment.getString(2132017307);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.camera_click)");
        Context context = prefs.application;
        // Passes the fragment's activity result launcher and the live data held by this action.
        androidx.camera.extensions.internal.sessionprocessor.e_2.l(pdfManager, requireActivity, H1.y_2.a(context).getBoolean(string, false), fileViewFragment.activityResultLauncher, false, null, this.liveData, 500);
        // The event is logged only after the launch call returns. If that call throws, nothing is
        // logged and no tooltip is shown.
        fileViewFragment.getAnalyticsUtils().trackEvent("select_item", "scan_begin", null, "green_button");
        fileViewFragment.showTooltip();
        fileViewFragment.getActivity();
        return Ub.A_2.a;
    }
}
