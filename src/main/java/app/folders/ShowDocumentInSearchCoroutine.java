/*
 * Coroutine body that hands one CachedFolder to the static SearchActivity.showDocumentInSearch,
 * using the activity held by the adapter's item listener. The body completes without suspending,
 * so invoke creates a copy with the given completion, runs it once and returns Unit.
 */
package app.folders;

import app.folder.cache.CachedFolder;

import mironor.scanner.docs.pdf.ui.search.SearchActivity;

public final class ShowDocumentInSearchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

   public final CachedFolder document;
   public final FolderAdapter adapter;

   public ShowDocumentInSearchCoroutine(CachedFolder document, FolderAdapter adapter, kotlin.coroutines.Continuation $completion) {
      super(2, $completion);
      this.adapter = adapter;
      this.document = document;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      // The value argument is ignored; only the document, the adapter and the completion reach the
      // new instance.
      return new ShowDocumentInSearchCoroutine(this.document, this.adapter, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ShowDocumentInSearchCoroutine coroutine = (ShowDocumentInSearchCoroutine) this.create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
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
      // A null document fails here with an exception before the activity is touched.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(document, "document");
      SearchActivity.showDocumentInSearch(itemListener.activity, document);
      return kotlin.Unit.INSTANCE;
   }
}
