/*
 * Starts the scanner from the PDF tools screen and records the tap. It reads the camera click
 * setting as a boolean from the application's default shared preferences, defaulting to false when
 * unset. That value goes with the activity's scanResultLauncher and lifecycleOwner to
 * ScanLauncher.launchScanner. create and invoke give each launch a fresh instance that runs
 * straight through.
 */
package app.pdftools;

import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.preference.PreferenceManager;
import mironor.scanner.docs.pdf.R;

public final class ScanBeginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PDFToolsMenuActivity activity;
   public final androidx.lifecycle.LifecycleOwner lifecycleOwner;

   public ScanBeginCoroutine(PDFToolsMenuActivity activity, androidx.lifecycle.LifecycleOwner lifecycleOwner, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
      this.lifecycleOwner = lifecycleOwner;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new ScanBeginCoroutine(this.activity, this.lifecycleOwner, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ScanBeginCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // R.string.camera_click is the "camera_click" preference key
      helpers.ScanLauncher.launchScanner(app.docs.callbacks.PdfManager.getInstance(), this.activity, PreferenceManager.getDefaultSharedPreferences(this.activity.getSharedPrefs().application).getBoolean(this.activity.getString(R.string.camera_click), false), this.activity.scanResultLauncher, false, null, this.lifecycleOwner);
      // Logged only after launchScanner returns, so a throw there skips the select_item event.
      this.activity.getAnalyticsUtils().logEvent("select_item", "scan_begin", null, "green_button");
      return Unit.INSTANCE;
   }
}
