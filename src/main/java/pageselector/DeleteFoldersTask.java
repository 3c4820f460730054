/*
 * Deletes each given folder through the view model's document repository inside a coroutine, with
 * loading posted true before and false after. The input list itself is the coroutine's result.
 */
package pageselector;

import java.util.List;

import app.folder.cache.CachedFolder;

public final class DeleteFoldersTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final SelectPageViewModel manager;
   public final List items;

   public DeleteFoldersTask(SelectPageViewModel manager, List items, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.manager = manager;
      this.items = items;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new DeleteFoldersTask(this.manager, this.items, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((DeleteFoldersTask) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      SelectPageViewModel manager = this.manager;
      manager.loading.postValue(Boolean.TRUE);
      List items = this.items;

      // Every element must be a CachedFolder; folders are deleted one by one in list order, and an
      // empty list only toggles loading.
      for (CachedFolder cachedFolder : (List<CachedFolder>) items) {
         manager.documentsRepository.deleteFolder(cachedFolder.folder);
      }

      manager.loading.postValue(Boolean.FALSE);
      // Loading is posted false only after every deletion returns.
      return items;
   }
}
