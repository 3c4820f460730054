/*
 * Marks the currently selected folder for upload in a coroutine. It reads the CachedFolder from
 * selectedDocument, reloads that folder by id from the repository, sets its upload state to
 * ENQUEUED unless it is SKIPPED, and writes it back. With no selection, no id or no stored folder
 * it does nothing.
 */
package pageselector;

import app.folder.cache.CachedFolder;
import mironor.scanner.docs.core.data.entities.SortedFolders;

public final class MarkUploadEnqueuedTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final SelectPageViewModel manager;

   public MarkUploadEnqueuedTask(SelectPageViewModel manager, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.manager = manager;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new MarkUploadEnqueuedTask(this.manager, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      MarkUploadEnqueuedTask task = (MarkUploadEnqueuedTask) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      SelectPageViewModel manager = this.manager;
      // getValue returns the last set value, which may lag behind a postValue still pending.
      CachedFolder cachedFolder = manager.selectedDocument.getValue();
      if (cachedFolder != null) {
         Long id = cachedFolder.folder.getId();
         if (id != null) {
            long folderId = id.longValue();
            // The stored record is reloaded rather than using the cached one, so the update starts
            // from the repository's current data.
            SortedFolders folder = manager.documentsRepository.getFolderById(folderId);
            if (folder != null) {
               // SKIPPED is kept as is; every other state, including ENQUEUED itself, becomes
               // ENQUEUED.
               if (folder.getUploadState() != SortedFolders.UploadState.SKIPPED) {
                  folder.setUploadState(SortedFolders.UploadState.ENQUEUED);
               }

               // updateFolder runs even when the state was left SKIPPED.
               manager.documentsRepository.updateFolder(folder);
            }
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
