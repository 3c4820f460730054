/*
 * Launches the currently selected PDF tool on one file of a cached document, with request code
 * 2015. It resolves the folder id through AppHelpers.folderId and takes only the first entry of
 * uris as a String path. Both go, with the selected tool's code, to
 * PDFToolsMenuActivity.launchTool. The 2012 and 2013 coroutines do the same with their own request
 * codes.
 */
package app.pdftools;

import java.util.ArrayList;

import app.folder.cache.CachedFolder;
import app.util2.AppHelpers;
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ToolLaunchCoroutine2015 extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PDFToolsMenuActivity activity;
   public final CachedFolder document;
   public final ArrayList uris;

   public ToolLaunchCoroutine2015(PDFToolsMenuActivity activity, CachedFolder document, ArrayList uris, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
      this.document = document;
      this.uris = uris;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new ToolLaunchCoroutine2015(this.activity, this.document, this.uris, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ToolLaunchCoroutine2015)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      long folderId = AppHelpers.folderId(this.document.folder);
      // Needs a non-empty list: an empty one throws IndexOutOfBoundsException, a null first entry
      // fails the check below, and a non-String entry fails the cast.
      Object first = this.uris.get(0);
      Intrinsics.checkNotNullExpressionValue(first, "list[0]");
      PDFToolsMenuActivity activity = this.activity;
      PDFToolsMenuActivity.launchTool(activity, folderId, (String)first, activity.selectedTool.getPdfToolCode(), 2015);
      return Unit.INSTANCE;
   }
}
