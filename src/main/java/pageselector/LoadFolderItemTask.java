/*
 * Loads one folder by id from the repository in a coroutine, wraps it with its tag name in a
 * CachedFolder, publishes it as the selected document and then loads its files. The coroutine
 * scope given to invoke is kept in a field by create and handed to CachedFolder, tying its work to
 * the caller's scope. If no folder has that id, nothing is posted.
 */
package pageselector;

import app.folder.cache.CachedFolder;
import app.module.DocumentRepository;
import mironor.scanner.docs.core.data.entities.SortedFolders;
import mironor.scanner.docs.core.data.entities.SortedTags;

public final class LoadFolderItemTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * Set by create from its first argument; invokeSuspend casts it to CoroutineScope.
    */
   public Object scope;
   public final SelectPageViewModel manager;
   public final long folderId;

   public LoadFolderItemTask(SelectPageViewModel manager, long folderId, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.manager = manager;
      this.folderId = folderId;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      LoadFolderItemTask task = new LoadFolderItemTask(this.manager, this.folderId, continuation);
      task.scope = value;
      return task;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      LoadFolderItemTask task = (LoadFolderItemTask) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      task.invokeSuspend(unit);
      // Returns Unit whatever invokeSuspend returns.
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
      SelectPageViewModel manager = this.manager;
      DocumentRepository repository = manager.documentsRepository;
      long folderId = this.folderId;
      SortedFolders folder = repository.getFolderById(folderId);
      CachedFolder cachedFolder = null;
      if (folder != null) {
         // The tag lookup is optional: with no tag the CachedFolder gets a null tag name.
         SortedTags tag = manager.documentsRepository.getTagForFolder(Long.valueOf(folderId));
         String tagName;
         if (tag != null) {
            tagName = tag.getName();
         } else {
            tagName = null;
         }

         cachedFolder = new CachedFolder(folder, manager.app, manager.documentsRepository, tagName, scope, -1);
      }

      if (cachedFolder != null) {
         // The folder is posted before loadFiles runs.
         manager.selectedDocument.postValue(cachedFolder);
         cachedFolder.loadFiles();
      }

      return kotlin.Unit.INSTANCE;
   }
}
