/*
 * Saves a new folder: it creates the folder, adds each file with its path and position, sets the
 * tag and the modification date, and wraps the result in a CachedFolder. For a saved folder with
 * an id, it starts OCR and schedules a backup when the cloud auto-backup preference is on. The
 * loading flag is posted true first and false last. Null is returned when the repository creates
 * no folder.
 */
package app.document.actions;

import java.util.Date;
import java.util.List;

import app.folder.cache.CachedFolder;
import app.module.DocumentRepository;
import mironor.scanner.docs.core.data.entities.SortedFolders;
import mironor.scanner.docs.core.data.entities.SortedTags;
import mironor.scanner.docs.pdf.MironorApp;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveFolderLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean createIfMissing;
    public final String folderName;
    /**
     * This list runs parallel to fileNames: the path for the file at index i is folderValues[i].
     * It must therefore be at least as long as fileNames, or get throws IndexOutOfBoundsException.
     */
    public final List folderValues;
    public final List fileNames;
    /**
     * The tag id given to the folder, also used to look up the tag name.
     */
    public final long id;
    /**
     * Passed unchanged to addFileToFolder for every file.
     */
    public final int mode;
    public final DocumentViewModel viewModel;

    public SaveFolderLambda(DocumentViewModel documentViewModel, String string, boolean z, List list, long j, List list2, int mode, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = documentViewModel;
        this.folderName = string;
        this.createIfMissing = z;
        this.fileNames = list;
        this.id = j;
        this.folderValues = list2;
        this.mode = mode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        List list2 = this.folderValues;
        int mode = this.mode;
        // Copies every captured value into the new instance, so a restart saves the same data.
        return new SaveFolderLambda(this.viewModel, this.folderName, this.createIfMissing, this.fileNames, this.id, list2, mode, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveFolderLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        DocumentViewModel viewModel = this.viewModel;
        viewModel.isLoading.postValue(Boolean.TRUE);
        SortedFolders folder = viewModel.documentsRepository.createFolder(this.folderName, this.createIfMissing);
        CachedFolder result = null;
        String tagName = null;
        if (folder != null) {
            int counter = 0;
            // counter gives each file its position. With names [a, b] and paths [p, q], a is added
            // at 0 with p and b at 1 with q. An empty fileNames adds no files, but the folder is
            // still tagged and dated.
            for (String name : (List<String>) this.fileNames) {
                String filePath = (String) this.folderValues.get(counter);
                viewModel.documentsRepository.addFileToFolder(folder, name, filePath, counter, this.mode);
                counter++;
            }
            viewModel.documentsRepository.updateFolderTag(folder, this.id);
            // The name is read by id after the tag update. It stays null if no tag has that id.
            SortedTags tag = viewModel.documentsRepository.tagsDao.getTagById(this.id);
            tagName = null;
            if (tag != null) {
                tagName = tag.getName();
            }
            // The date is stamped after the files and the tag are set, and updateFolder then
            // persists it.
            folder.setModiDate(new Date());
            viewModel.documentsRepository.updateFolder(folder);
        }
        if (folder != null) {
            kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
            int size = this.fileNames.size();
            DocumentRepository repository = viewModel.documentsRepository;
            MironorApp mironorApp = viewModel.app;
            // size is the number of file names added, for example 2 for [a, b].
            result = new CachedFolder(folder, mironorApp, repository, tagName, scope, size);
        }
        // OCR and backup use the id of the folder just saved; a null item or a
        // null id skips both.
        CachedFolder item = result;
        if (item != null) {
            Long folderId = item.folder.getId();
            if (folderId != null) {
                long rawId = folderId.longValue();
                viewModel.ocrHelper.runOcr(Long.valueOf(rawId));
                // Backup depends on the default shared preference cloudAutoBackup, which reads as
                // false when unset. OCR runs either way.
                if (androidx.preference.PreferenceManager.getDefaultSharedPreferences(viewModel.sharedPrefs.application).getBoolean("cloudAutoBackup", false)) {
                    viewModel.workScheduler.scheduleBackup(rawId);
                }
            }
        }
        // Cleared on both the saved and the not-saved paths.
        viewModel.isLoading.postValue(Boolean.FALSE);
        return result;
    }
}
