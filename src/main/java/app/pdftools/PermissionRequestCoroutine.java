/*
 * Coroutine body that shows ShareDialogs for a uri. It pairs a UriPermissionHandler built from the
 * activity, uri and callback with a ToolActionCallback built with code 6. create copies the three
 * captured values into a new instance bound to the completion, and invoke runs that instance at
 * once with Unit, so each launch starts from fresh state.
 */
package app.pdftools;

import android.net.Uri;

import ads.ShareDialogs;
import handlers.UriPermissionHandler;
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PermissionRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PDFToolsMenuActivity activity;
   public final Function1 callback;
   public final Uri uri;

   public PermissionRequestCoroutine(PDFToolsMenuActivity activity, Uri uri, Function1 callback, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
      this.uri = uri;
      this.callback = callback;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      PDFToolsMenuActivity activity = this.activity;
      Uri uri = this.uri;
      Function1 callback = this.callback;
      return (Continuation)(new PermissionRequestCoroutine(activity, uri, callback, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PermissionRequestCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure.
      ResultKt.throwOnFailure(result);
      PDFToolsMenuActivity activity = this.activity;
      Uri uri = this.uri;
      Function1 callback = this.callback;
      // Only shows the dialog; what happens to the uri and callback is left to the two handlers
      // passed in.
      ShareDialogs.show(activity, new UriPermissionHandler(activity, uri, callback), new ToolActionCallback(activity, 6));
      return Unit.INSTANCE;
   }
}
