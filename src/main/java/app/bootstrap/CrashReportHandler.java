package app.bootstrap;

import app.component.AppComponent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import mironor.scanner.docs.pdf.MironorApp;

import kotlin.jvm.internal.Intrinsics;

/**
 * Records every uncaught exception to Crashlytics. It does not hand the exception to any other
 * handler; after recording it, it ends the process.
 */
public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
   public final MironorApp app;

   public CrashReportHandler(MironorApp app) {
      this.app = app;
   }

   public final void uncaughtException(Thread thread, Throwable e) {
      AppComponent companion = MironorApp.appComponent;
      Intrinsics.checkNotNullParameter(this.app, "this$0");
      Intrinsics.checkNotNullExpressionValue(thread, "thread");
      Intrinsics.checkNotNullExpressionValue(e, "e");
      FirebaseCrashlytics.getInstance().recordException(e);
      android.os.Process.killProcess(android.os.Process.myPid());
      System.exit(10);
   }
}
