/*
 * Copies a list of file entries into one new folder created without a name, inside a coroutine.
 * Each entry is registered with its position in the list, then the folder is tagged, timestamped,
 * saved and handed to OCR. loading is posted true at the start and false once the folder is saved;
 * the new folder's id is returned, or null when createFolder returns null.
 */
package pageselector;

import java.io.File;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.folder.cache.FileEntry;
import app.module.DocumentRepository;
import mironor.scanner.docs.core.data.entities.SortedFolders;

public final class SaveUnnamedFolderTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final SelectPageViewModel manager;
   public final List items;

   public SaveUnnamedFolderTask(SelectPageViewModel manager, List items, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.manager = manager;
      this.items = items;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new SaveUnnamedFolderTask(this.manager, this.items, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SaveUnnamedFolderTask) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      SelectPageViewModel manager = this.manager;
      manager.loading.postValue(Boolean.TRUE);
      DocumentRepository repository = manager.documentsRepository;
      Long folderId = null;
      SortedFolders folder = repository.createFolder(null, false);
      if (folder != null) {
         Iterator iterator = this.items.iterator();

         // Positions follow list order from 0, e.g. three entries get 0, 1 and 2.
         for (int index = 0; iterator.hasNext(); ++index) {
            FileEntry entry = (FileEntry) iterator.next();
            // Each entry's path becomes the file and its file path the original; both are resolved
            // to absolute paths.
            File source = new File(entry.getPath());
            File sourceOriginal = new File(entry.getFilePath());
            String sourcePath = source.getAbsolutePath();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sourcePath, "source.absolutePath");
            String originalPath = sourceOriginal.getAbsolutePath();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(originalPath, "sourceOriginal.absolutePath");
            manager.documentsRepository.addFileToFolder(folder, sourcePath, originalPath, index, 0);
         }

         // Same tag value -666 as in the signed-folder save, applied before the modification date
         // and the save.
         repository.updateFolderTag(folder, -666L);
         folder.setModiDate(new Date());
         repository.updateFolder(folder);
         Long id = folder.getId();
         // OCR runs on the saved folder's id only after updateFolder.
         manager.ocrHelper.runOcr(id);
         manager.loading.postValue(Boolean.FALSE);
      }

      if (folder != null) {
         folderId = folder.getId();
      }

      // Null unless a folder was created.
      return folderId;
   }
}
