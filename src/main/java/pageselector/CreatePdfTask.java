/*
 * Builds a PDF from a list of page files inside a coroutine and returns the path PdfManager
 * produces. MapUtils.postAndCreateList is called with the SelectPageViewModel's loading LiveData
 * and TRUE at the start, and false is posted after the PDF is written. Title, subject, author,
 * password, encryption and grayscale are passed through unchanged to
 * PdfManager.createPdfFromImages.
 */
package pageselector;

import java.util.ArrayList;
import java.util.Iterator;

import app.docs.callbacks.PdfManager;
import app.folder.cache.FileEntry;
import util.MapUtils;

public final class CreatePdfTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final SelectPageViewModel manager;
   public final ArrayList pages;
   public final String title;
   public final String subject;
   public final String password;
   public final boolean encrypted;
   public final boolean grayscale;
   public final String author;

   public CreatePdfTask(SelectPageViewModel manager, ArrayList pages, String title, String subject, String password, boolean encrypted, boolean grayscale, String author, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.manager = manager;
      this.pages = pages;
      this.title = title;
      this.subject = subject;
      this.password = password;
      this.encrypted = encrypted;
      this.grayscale = grayscale;
      this.author = author;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      boolean grayscale = this.grayscale;
      String author = this.author;
      return new CreatePdfTask(this.manager, this.pages, this.title, this.subject, this.password, this.encrypted, grayscale, author, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((CreatePdfTask) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      SelectPageViewModel manager = this.manager;
      // The returned list collects the page paths in input order.
      ArrayList paths = MapUtils.postAndCreateList(manager.loading, Boolean.TRUE);
      Iterator iterator = this.pages.iterator();

      while (iterator.hasNext()) {
         String path = ((FileEntry) iterator.next()).getPath();
         // Entries without a path are skipped, e.g. 5 entries with one null path give 4 paths.
         if (path != null) {
            paths.add(path);
         }
      }

      PdfManager pdfManager = PdfManager.getInstance();
      String password = this.password;
      boolean encrypted = this.encrypted;
      String pdfPath = pdfManager.createPdfFromImages(paths, this.title, this.subject, password, manager.app, encrypted, this.grayscale, this.author);
      // The false value is posted only after createPdfFromImages returns.
      manager.loading.postValue(Boolean.FALSE);
      return pdfPath;
   }
}
