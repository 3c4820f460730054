package app.folders;

import app.folder.cache.CachedFolder;

import mironor.scanner.docs.core.data.entities.SharedLink;
import mironor.scanner.docs.pdf.ui.search.SearchActivity;

public final class ShareDocumentLinkCoroutine extends ac.i_2 implements hc.c_2 {

   public final CachedFolder document;
   public final SharedLink link;
   public final SearchActivity activity;

   public ShareDocumentLinkCoroutine(SearchActivity activity, SharedLink link, CachedFolder document, Yb.f_2 $completion) {
      super(2, $completion);
      this.activity = activity;
      this.link = link;
      this.document = document;
   }

   @Override
   public final Yb.f_2 create(Object value, Yb.f_2 completion) {
      return new ShareDocumentLinkCoroutine(this.activity, this.link, this.document, completion);
   }

   /**
    * Runs a fresh copy right away; invokeSuspend's result is discarded and unit returned.
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      ShareDocumentLinkCoroutine coroutine = (ShareDocumentLinkCoroutine) this.create((wd.C_2) p1, (Yb.f_2) p2);
      Ub.A_2 unit = Ub.A_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Zb.a_2 coroutineSuspended = Zb.a_2.COROUTINE_SUSPENDED;
      T3.f_2.L0($result);
      SearchActivity activity = this.activity;
      SearchViewModel viewModel = activity.viewModel;
      // The view model must be set before this runs. With null, control never reaches the link or
      // the analytics event.
      if (viewModel == null) {
         ac.b_2.E("viewModel");
         throw null;
      }
      viewModel.linkDocument(this.link, this.document);
      // The event is logged only after linkDocument returns, so a throw there leaves no event.
      activity.getAnalyticsUtils().logEvent("select_item", "shareDocAsLink", null, null);
      return Ub.A_2.a;
   }
}
