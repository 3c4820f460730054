/*
 * Coroutine body that opens a cached folder's document in PDFToolsMenuActivity by its folder id.
 * create and invoke build a fresh instance for each launch and run it straight through, with no
 * suspension point.
 */
package app.pdftools;

import app.folder.cache.CachedFolder;
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LoadDocumentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PDFToolsMenuActivity activity;
   public final CachedFolder document;

   public LoadDocumentCoroutine(CachedFolder document, PDFToolsMenuActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
      this.document = document;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new LoadDocumentCoroutine(this.document, this.activity, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LoadDocumentCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      CachedFolder document = this.document;
      // Throws if no document was given, before folder is read.
      Intrinsics.checkNotNull(document);
      // The id stays a boxed Long and is handed to openDocument as is, without unboxing.
      Long id = document.folder.getId();
      this.activity.openDocument(id);
      return Unit.INSTANCE;
   }
}
