/*
 * Creates a new folder from a title and a set of page files, tags it, and returns it wrapped for
 * display. Pages are added in list order with their labels, then the tag is set, the modified date
 * stamped and the folder saved. OCR is then requested for the new folder's id, and the wrapped
 * folder, or null if creation failed, is the task's result, with the shared loading flag raised
 * for the duration.
 */
package pageselector;

import androidx.lifecycle.ViewModelKt;

import java.util.Date;
import java.util.List;

import app.folder.cache.CachedFolder;
import mironor.scanner.docs.core.data.entities.SortedFolders;
import mironor.scanner.docs.core.data.entities.SortedTags;
import mironor.scanner.docs.pdf.MironorApp;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.module.DocumentRepository;

public final class SaveFolderTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectPageViewModel this$0;
    public final String $title;
    public final boolean $usePdfPassword;
    public final List<String> $pageNames;
    public final long $tagId;
    public final List<String> $pageLabels;

    public SaveFolderTask(SelectPageViewModel selectPageViewModel, String title, boolean usePdfPassword, List<String> pageNames, long tagId, List<String> pageLabels, Continuation continuation) {
        super(2, continuation);
        this.this$0 = selectPageViewModel;
        this.$title = title;
        this.$usePdfPassword = usePdfPassword;
        this.$pageNames = pageNames;
        this.$tagId = tagId;
        this.$pageLabels = pageLabels;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveFolderTask(this.this$0, this.$title, this.$usePdfPassword, this.$pageNames, this.$tagId, this.$pageLabels, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Unlike the other tasks here, invoke returns the body's result, so the caller receives
        // the created folder or null.
        return ((SaveFolderTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SelectPageViewModel selectPageViewModel = this.this$0;
        selectPageViewModel.loading.postValue(Boolean.TRUE);
        DocumentRepository documentsRepository = selectPageViewModel.documentsRepository;
        // A null folder means creation failed; the steps below then skip every page and tag write.
        SortedFolders folder = documentsRepository.createFolder(this.$title, this.$usePdfPassword);
        CachedFolder cachedFolder = null;
        String tagName;
        if (folder != null) {
            int index = 0;
            for (String pageName : this.$pageNames) {
                // Labels are read by the same index as names, so the label list must be at least
                // as long as the name list, or get throws IndexOutOfBoundsException.
                String pageLabel = this.$pageLabels.get(index);
                // The loop index becomes the page's position, so pages keep the order of the name
                // list, starting at 0.
                selectPageViewModel.documentsRepository.addFileToFolder(folder, pageName, pageLabel, index, 0);
                index++;
            }
            long tagId = this.$tagId;
            documentsRepository.updateFolderTag(folder, tagId);
            // The tag name is looked up after assigning it and is null if the id matches no tag.
            SortedTags tag = documentsRepository.tagsDao.getTagById(tagId);
            tagName = tag != null ? tag.getName() : null;
            folder.setModiDate(new Date());
            // The folder is saved last, so the new modified date and tag go into the same update.
            documentsRepository.updateFolder(folder);
        } else {
            tagName = null;
        }
        Long id = folder != null ? folder.getId() : null;
        // OCR is requested even when creation failed, in which case it receives a null id.
        selectPageViewModel.ocrHelper.runOcr(id);
        if (folder != null) {
            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(selectPageViewModel);
            MironorApp app = selectPageViewModel.app;
            DocumentRepository repository = selectPageViewModel.documentsRepository;
            cachedFolder = new CachedFolder(folder, app, repository, tagName, scope, 1);
        }
        // Loading is cleared on success and on failure alike before the result is returned.
        selectPageViewModel.loading.postValue(Boolean.FALSE);
        return cachedFolder;
    }
}
