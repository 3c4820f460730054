package app.folders;

import app.folder.cache.CachedFolder;

import mironor.scanner.docs.pdf.ui.search.SearchActivity;

public final class ShowDocumentInSearchCoroutine extends ac.i_2 implements hc.c_2 {

   public final CachedFolder document;
   public final FolderAdapter adapter;

   public ShowDocumentInSearchCoroutine(CachedFolder document, FolderAdapter adapter, Yb.f_2 $completion) {
      super(2, $completion);
      this.adapter = adapter;
      this.document = document;
   }

   @Override
   public final Yb.f_2 create(Object value, Yb.f_2 completion) {
      return new ShowDocumentInSearchCoroutine(this.document, this.adapter, completion);
   }

   /**
    * Runs a fresh copy right away and always returns unit.
    */
   @Override
   public final Object invoke(Object p1, Object p2) {
      ShowDocumentInSearchCoroutine coroutine = (ShowDocumentInSearchCoroutine) this.create((wd.C_2) p1, (Yb.f_2) p2);
      Ub.A_2 unit = Ub.A_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Zb.a_2 coroutineSuspended = Zb.a_2.COROUTINE_SUSPENDED;
      T3.f_2.L0($result);
      SearchActivityHolder itemListener = this.adapter.itemListener;
      CachedFolder document = this.document;
      ac.b_2.l(document, "document");
      // All the work is delegated to the static helper on the adapter listener's activity. Nothing
      // here suspends.
      SearchActivity.showDocumentInSearch(itemListener.activity, document);
      return Ub.A_2.a;
   }
}
