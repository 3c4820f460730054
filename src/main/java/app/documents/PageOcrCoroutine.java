/*
 * Runs as a coroutine body, started from the page screen's click handler, that opens the pages
 * menu for the page currently shown in the pager, anchored on the clicked view. It builds a list
 * holding at most that one entry. It then passes the list to ShareDialogs.showPagesMenu along with
 * PageShareCallback variants 2 and 3, which share the same list, and the shared PageMenuCallback
 * instance. The body never suspends and finishes in one call.
 */
package app.documents;

import android.view.View;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import databinding.ActivityPageBinding;
import app.folder.cache.CachedFolder;
import app.folder.cache.FileEntry;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ads.ShareDialogs;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import mironor.scanner.docs.pdf.ui.document.page.PageActivity;

public final class PageOcrCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final PageActivity $activity;
  public final View $it;

  public PageOcrCoroutine(PageActivity pageActivity, View view, Continuation continuation) {
    // Arity 2 matches Function2: the lambda takes the coroutine scope and a continuation.
    super(2, continuation);
    this.$activity = pageActivity;
    this.$it = view;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new PageOcrCoroutine(this.$activity, this.$it, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Creates a fresh instance holding the same activity and view, runs it straight away and
    // returns Unit.
    PageOcrCoroutine coroutine = (PageOcrCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(obj);
    ArrayList s = new ArrayList();
    PageActivity pageActivity = this.$activity;
    DocumentsViewModel documentsViewModel = pageActivity.viewModel;
    if (documentsViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    CachedFolder cachedFolder = documentsViewModel.result.getValue();
    // With no folder loaded or a null entry list, the list stays empty and the menu still opens.
    if (cachedFolder != null) {
      ArrayList arrayList = cachedFolder.entries;
      if (arrayList != null) {
        ActivityPageBinding pageBinding = pageActivity.binding;
        if (pageBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        // The pager index must lie within entries; an index past the end throws
        // IndexOutOfBoundsException.
        FileEntry fileEntry = (FileEntry) arrayList.get(pageBinding.pager.getCurrentItem());
        if (fileEntry != null) {
          s.add(fileEntry);
        }
      }
    }
    PageActivity activity = this.$activity;
    PageShareCallback firstCallback = new PageShareCallback(activity, s, 2);
    PageShareCallback secondCallback = new PageShareCallback(activity, s, 3);
    PageMenuCallback menuCallback = PageMenuCallback.INSTANCE;
    ShareDialogs.showPagesMenu(activity, this.$it, s, firstCallback, secondCallback, menuCallback, false);
    return Unit.INSTANCE;
  }
}
