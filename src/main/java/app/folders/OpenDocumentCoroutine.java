/*
 * Coroutine body that opens DocumentActivity for one CachedFolder. It uses the activity held by
 * the adapter's item listener as the Context and passes the folder id under DOCUMENT_ID. The body
 * finishes without suspending, so invoke runs it in a single call and returns Unit.
 */
package app.folders;

import android.content.Context;
import android.content.Intent;

import app.folder.cache.CachedFolder;

import mironor.scanner.docs.pdf.ui.document.DocumentActivity;

public final class OpenDocumentCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

   public final CachedFolder document;
   public final FolderAdapter adapter;

   public OpenDocumentCoroutine(CachedFolder document, FolderAdapter adapter, kotlin.coroutines.Continuation $completion) {
      super(2, $completion);
      this.adapter = adapter;
      this.document = document;
   }

   /**
    * Ignores its value argument and copies the document and adapter into a new instance tied to
    * the given completion.
    */
   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new OpenDocumentCoroutine(this.document, this.adapter, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      OpenDocumentCoroutine coroutine = (OpenDocumentCoroutine) this.create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure($result);
      SearchActivityHolder itemListener = this.adapter.itemListener;
      CachedFolder document = this.document;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(document, "document");
      Number id = document.folder.getId();
      // A folder without an id opens nothing, and the coroutine still returns Unit. The id is put
      // as a long, so the receiving activity must read it with getLongExtra.
      if (id != null) {
         long longValue = id.longValue();
         Context context = itemListener.activity;
         Intent intent = new Intent(context, DocumentActivity.class);
         intent.putExtra("DOCUMENT_ID", longValue);
         context.startActivity(intent);
      }
      return kotlin.Unit.INSTANCE;
   }
}
