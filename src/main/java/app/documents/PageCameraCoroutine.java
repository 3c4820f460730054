/*
 * Runs as a coroutine body that reads the camera-click preference and starts the scanner for the
 * page screen through ScanLauncher.launchScanner. It passes the shared PdfManager instance, the
 * activity, that flag, the activity's image picker launcher and the captured lifecycle owner. The
 * body never suspends, so it finishes in the first call to invokeSuspend.
 */
package app.documents;

import androidx.lifecycle.LifecycleOwner;

import app.config.PrefsStore;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.docs.callbacks.PdfManager;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.permissions.ScanMode;
import androidx.preference.PreferenceManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import mironor.scanner.docs.pdf.ui.document.page.PageActivity;
import mironor.scanner.docs.pdf.R;

public final class PageCameraCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final PageActivity $activity;
  public final LifecycleOwner $lifecycleOwner;

  public PageCameraCoroutine(PageActivity pageActivity, LifecycleOwner lifecycleOwner, Continuation continuation) {
    // Arity 2 matches Function2: the lambda takes the coroutine scope and a continuation.
    super(2, continuation);
    this.$activity = pageActivity;
    this.$lifecycleOwner = lifecycleOwner;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new PageCameraCoroutine(this.$activity, this.$lifecycleOwner, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Each invoke builds a fresh instance through create, carrying the captured activity and owner
    // into a new continuation, and runs it at once; the body's result is dropped and Unit is
    // returned.
    PageCameraCoroutine coroutine = (PageCameraCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // If the resume value is a failure result, its exception is rethrown here before any work
    // starts.
    ResultKt.throwOnFailure(obj);
    ScanMode scanMode = PdfManager.scanMode;
    PdfManager pdfManager = PdfManager.getInstance();
    PageActivity pageActivity = this.$activity;
    PrefsStore sharedPrefs = pageActivity.getSharedPrefs();
    String string = pageActivity.getString(R.string.camera_click);
    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.camera_click)");
    // The key is the text of the camera_click string resource; when nothing is stored under that
    // key, the flag reads false.
    boolean z = PreferenceManager.getDefaultSharedPreferences(sharedPrefs.application).getBoolean(string, false);
    LifecycleOwner lifecycleOwner = this.$lifecycleOwner;
    helpers.ScanLauncher.launchScanner(pdfManager, pageActivity, z, pageActivity.imagePickerLauncher, true, null, lifecycleOwner);
    return Unit.INSTANCE;
  }
}
