/*
 * Coroutine body run for a search result. It links a SharedLink to a CachedFolder through the
 * search activity's view model, then logs the share. All three values come from the constructor,
 * and create copies them unchanged into each new instance.
 */
package app.folders;

import app.folder.cache.CachedFolder;

import mironor.scanner.docs.core.data.entities.SharedLink;
import mironor.scanner.docs.pdf.ui.search.SearchActivity;

public final class ShareDocumentLinkCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

   public final CachedFolder document;
   public final SharedLink link;
   public final SearchActivity activity;

   public ShareDocumentLinkCoroutine(SearchActivity activity, SharedLink link, CachedFolder document, kotlin.coroutines.Continuation $completion) {
      super(2, $completion);
      this.activity = activity;
      this.link = link;
      this.document = document;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new ShareDocumentLinkCoroutine(this.activity, this.link, this.document, completion);
   }

   /**
    * Runs the fresh instance's body directly. The body never suspends, so the Unit returned here
    * is the whole result.
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      ShareDocumentLinkCoroutine coroutine = (ShareDocumentLinkCoroutine) this.create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure($result);
      SearchActivity activity = this.activity;
      SearchViewModel viewModel = activity.viewModel;
      // An unset view model throws UninitializedPropertyAccessException naming viewModel, so
      // neither the link call nor the analytics log below happens.
      if (viewModel == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
      viewModel.linkDocument(this.link, this.document);
      // Logged only after linkDocument returns normally, so a link call that throws leaves no
      // select_item/shareDocAsLink event.
      activity.getAnalyticsUtils().logEvent("select_item", "shareDocAsLink", null, null);
      return kotlin.Unit.INSTANCE;
   }
}
