/*
 * Coroutine body that opens a details dialog for one CachedFolder on the activity held by the
 * adapter's item listener. The dialog receives the document, the activity and the activity's
 * repository. It is initialized and shown within a single, non-suspending run of invokeSuspend.
 */
package app.folders;

import app.folder.cache.CachedFolder;
import details.DocumentDetailsDialog;

import mironor.scanner.docs.pdf.ui.search.SearchActivity;

public final class ShowDocumentDetailsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

   public final CachedFolder document;
   public final FolderAdapter adapter;

   public ShowDocumentDetailsCoroutine(CachedFolder document, FolderAdapter adapter, kotlin.coroutines.Continuation $completion) {
      super(2, $completion);
      this.adapter = adapter;
      this.document = document;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      // The value argument is ignored; only the document, the adapter and the new completion reach
      // the copy.
      return new ShowDocumentDetailsCoroutine(this.document, this.adapter, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ShowDocumentDetailsCoroutine coroutine = (ShowDocumentDetailsCoroutine) this.create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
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
      SearchActivity activity = itemListener.activity;
      // The same activity object fills both the second and the fourth constructor argument.
      DocumentDetailsDialog dialog = new DocumentDetailsDialog(document, activity, activity.repository, activity);
      // initialize runs before show, so setup is complete before the dialog appears. Swapping the
      // two calls would display it unprepared.
      dialog.initialize();
      dialog.show();
      return kotlin.Unit.INSTANCE;
   }
}
