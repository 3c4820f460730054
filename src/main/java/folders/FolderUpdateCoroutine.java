/*
 * Adds a list of page images to a folder inside a coroutine body and returns a CachedFolder for
 * it. The repository's createFolder supplies the folder from a name and a create flag. Each source
 * path is added together with the original at the same position; then the tag is set and its name
 * read back, the folder is stamped and saved, and OCR is started. The enclosing FolderUpdater
 * provides the repository, app and OCR helper, and the scope passed to create is handed on to the
 * CachedFolder.
 */
package folders;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import mironor.scanner.docs.core.data.entities.SortedFolders;
import mironor.scanner.docs.core.data.entities.SortedTags;
import app.folder.cache.CachedFolder;
import app.module.DocumentRepository;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FolderUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final FolderUpdater saver;
    public final String folderName;
    public final boolean createIfMissing;
    public final List sourcePaths;
    public final long tagId;
    public final List originalPaths;
    public final int pageType;
    public final int ocrMode;

    public FolderUpdateCoroutine(FolderUpdater folderUpdater, String folderName, boolean createIfMissing, List sourcePaths, long tagId, List originalPaths, int pageType, int ocrMode, Continuation completion) {
        super(2, completion);
        this.saver = folderUpdater;
        this.folderName = folderName;
        this.createIfMissing = createIfMissing;
        this.sourcePaths = sourcePaths;
        this.tagId = tagId;
        this.originalPaths = originalPaths;
        this.pageType = pageType;
        this.ocrMode = ocrMode;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int pageType = this.pageType;
        int ocrMode = this.ocrMode;
        FolderUpdateCoroutine folderUpdateCoroutine = new FolderUpdateCoroutine(saver, folderName, createIfMissing, sourcePaths, tagId, originalPaths, pageType, ocrMode, completion);
        // invoke builds a fresh copy for each call, so the scope is set on that copy and never on
        // the instance first built by FolderUpdater.
        folderUpdateCoroutine.scope = value;
        return folderUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FolderUpdateCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SortedFolders folder;
        String name;
        CachedFolder cachedFolder;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        FolderUpdater folderUpdater = this.saver;
        DocumentRepository documentRepository = folderUpdater.documentsRepository;
        folder = documentRepository.createFolder(this.folderName, this.createIfMissing);
        if (folder != null) {
            Iterator iterator = this.sourcePaths.iterator();
            int pageIndex = 0;
            while (iterator.hasNext()) {
                String sourcePath = (String) iterator.next();
                // originalPaths is read by the same index, so it must hold at least as many items
                // as sourcePaths or get throws IndexOutOfBoundsException; extra originals are
                // ignored. With sources [a, b], page a gets index 0 and page b gets index 1.
                folderUpdater.documentsRepository.addFileToFolder(folder, sourcePath, (String) this.originalPaths.get(pageIndex), pageIndex, this.pageType);
                pageIndex += 1;
            }
            DocumentRepository tagRepository = folderUpdater.documentsRepository;
            long tagId = this.tagId;
            tagRepository.updateFolderTag(folder, tagId);
            // The tag name is looked up after the tag is set, and it stays null when no tag has
            // that id.
            SortedTags tag = tagRepository.tagsDao.getTagById(tagId);
            name = tag != null ? tag.getName() : null;
            folder.setModiDate(new Date());
            tagRepository.updateFolder(folder);
        } else {
            name = null;
        }
        if (folder != null) {
            cachedFolder = new CachedFolder(folder, folderUpdater.app, folderUpdater.documentsRepository, name, coroutineScope, this.ocrMode);
        } else {
            cachedFolder = null;
        }
        // OCR is started on every run, with a null id when no folder was obtained; in that case
        // the returned CachedFolder is null too.
        folderUpdater.ocrHelper.runOcr(folder != null ? folder.getId() : null);
        return cachedFolder;
    }

}
