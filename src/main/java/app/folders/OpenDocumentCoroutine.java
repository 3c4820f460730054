package app.folders;

import android.content.Context;
import android.content.Intent;

import app.folder.cache.CachedFolder;

import mironor.scanner.docs.pdf.ui.document.DocumentActivity;

public final class OpenDocumentCoroutine extends ac.i_2 implements hc.c_2 {

   public final CachedFolder document;
   public final FolderAdapter adapter;

   public OpenDocumentCoroutine(CachedFolder document, FolderAdapter adapter, Yb.f_2 $completion) {
      super(2, $completion);
      this.adapter = adapter;
      this.document = document;
   }

   @Override
   public final Yb.f_2 create(Object value, Yb.f_2 completion) {
      return new OpenDocumentCoroutine(this.document, this.adapter, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      OpenDocumentCoroutine coroutine = (OpenDocumentCoroutine) this.create((wd.C_2) p1, (Yb.f_2) p2);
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
      Number id = document.folder.getId();
      // A document without an id opens nothing and returns normally.
      if (id != null) {
         long longValue = id.longValue();
         // The listener's activity serves as the Context that starts the new screen.
         Context context = itemListener.activity;
         Intent intent = new Intent(context, DocumentActivity.class);
         // The id is sent as a long under DOCUMENT_ID. The receiving screen must read it with the
         // same key and the same type.
         intent.putExtra("DOCUMENT_ID", longValue);
         context.startActivity(intent);
      }
      return Ub.A_2.a;
   }
}
