/*
 * Combines the files of several cached folders into one new folder named after the first of them
 * with a "signed_" prefix, inside a coroutine. It creates the folder through the repository, makes
 * its folder and originals directories, registers every file entry with a running position, tags
 * and timestamps the folder, saves it and starts OCR on it. loading is posted true at the start
 * and false in a finally block, so it is reset even when a step throws. The new folder's id is
 * returned, or null when createFolder returns null.
 */
package pageselector;

import java.io.File;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.config.FileUtilsKt;
import app.folder.cache.CachedFolder;
import app.folder.cache.FileEntry;
import app.module.DocumentRepository;
import mironor.scanner.docs.core.data.entities.SortedFolders;
import mironor.scanner.docs.pdf.MironorApp;

public final class SaveSignedFolderTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final SelectPageViewModel manager;
   public final List items;

   public SaveSignedFolderTask(SelectPageViewModel manager, List items, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.manager = manager;
      this.items = items;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new SaveSignedFolderTask(this.manager, this.items, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SaveSignedFolderTask) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      SelectPageViewModel manager = this.manager;
      manager.loading.postValue(Boolean.TRUE);
      try {
      List items = this.items;
      int index = 0;
      // The list must be non-empty, since get(0) throws on an empty list; e.g. a first folder
      // shown as "Contract" gives the title "signed_Contract".
      String folderTitle = "signed_" + ((CachedFolder) items.get(0)).folder.getDisplayName();
      DocumentRepository repository = manager.documentsRepository;
      SortedFolders folder = repository.createFolder(folderTitle, false);
      if (folder != null) {
         String folderName = folder.getName();
         kotlin.jvm.internal.Intrinsics.checkNotNull(folderName);
         MironorApp app = manager.app;
         File folderDir = new File(FileUtilsKt.getFolderPath(app, folderName));
         String originalsName = folder.getName();
         kotlin.jvm.internal.Intrinsics.checkNotNull(originalsName);
         File originalsDir = new File(FileUtilsKt.getOriginalsPath(app, originalsName));
         // mkdir creates only the last directory level, so the parent of each path from
         // FileUtilsKt must already exist.
         if (!folderDir.exists()) {
            folderDir.mkdir();
         }
         if (!originalsDir.exists()) {
            originalsDir.mkdir();
         }

         // index keeps counting across folders, so positions are unique in the new folder: folders
         // with 3 and 2 entries give positions 0 to 4.
         Iterator iterator = items.iterator();
         while (iterator.hasNext()) {
            for (FileEntry entry : ((CachedFolder) iterator.next()).entries) {
               // getPath is registered as the file and getFilePath as its original, both as
               // absolute paths.
               File source = new File(entry.getPath());
               File sourceOriginal = new File(entry.getFilePath());
               String sourcePath = source.getAbsolutePath();
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sourcePath, "source.absolutePath");
               String originalPath = sourceOriginal.getAbsolutePath();
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(originalPath, "sourceOriginal.absolutePath");
               manager.documentsRepository.addFileToFolder(folder, sourcePath, originalPath, index, 0);
               index++;
            }
         }

         // updateFolderTag is called with the fixed value -666, used as is.
         repository.updateFolderTag(folder, -666L);
         folder.setModiDate(new Date());
         repository.updateFolder(folder);
         Long id = folder.getId();
         // OCR starts only after updateFolder has saved the folder.
         manager.ocrHelper.runOcr(id);
         manager.loading.postValue(Boolean.FALSE);
      }

      return folder != null ? folder.getId() : null;
      } finally {
         manager.loading.postValue(Boolean.FALSE);
      }
   }
}
