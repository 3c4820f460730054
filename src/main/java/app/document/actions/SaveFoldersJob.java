/*
 * Coroutine block that creates a new folder in the repository and copies the given pages into it
 * in list order, each with both of its file paths. It then tags and dates the folder and saves it.
 * After that it starts OCR on it and, when the cloudAutoBackup preference is on, schedules a
 * backup. isLoading is raised for the whole run. The block returns the new folder's id, or null
 * when no folder could be created.
 */
package app.document.actions;

import java.io.File;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import mironor.scanner.docs.core.data.entities.SortedFolders;
import app.folder.cache.FileEntry;

public final class SaveFoldersJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	public final DocumentViewModel this$0;
	public final List<FileEntry> sources;

	public SaveFoldersJob(DocumentViewModel viewModel, List<FileEntry> list, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.this$0 = viewModel;
		this.sources = list;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
		DocumentViewModel viewModel = this.this$0;
		List<FileEntry> list = this.sources;
		return new SaveFoldersJob(viewModel, list, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((SaveFoldersJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.ResultKt.throwOnFailure(result);
		this.this$0.isLoading.postValue(Boolean.TRUE);
		// createFolder may return null; then no page is copied and the block returns null.
		SortedFolders folders = this.this$0.documentsRepository.createFolder(null, false);
		if (folders != null) {
			Iterator<FileEntry> it = this.sources.iterator();
			// i becomes each page's index in the new folder: the first page gets 0, the second 1.
			int i = 0;
			while (it.hasNext()) {
				FileEntry next = it.next();
				File file = new File(next.getPath());
				// getPath and getFilePath give a page's two files, and the second is passed as the
				// original; both are sent as absolute paths.
				File file2 = new File(next.getFilePath());
				DocumentViewModel viewModel = this.this$0;
				String absolutePath = file.getAbsolutePath();
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath, "source.absolutePath");
				String absolutePath2 = file2.getAbsolutePath();
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath2, "sourceOriginal.absolutePath");
				viewModel.documentsRepository.addFileToFolder(folders, absolutePath, absolutePath2, i, 0);
				i++;
			}
			DocumentViewModel viewModel = this.this$0;
			viewModel.documentsRepository.updateFolderTag(folders, -666L);
			// The modification date is set before updateFolder, so the saved record carries it.
			folders.setModiDate(new Date());
			viewModel.documentsRepository.updateFolder(folders);
			Number id = folders.getId();
			// OCR and backup run only when the saved folder has an id.
			if (id != null) {
				long folderId = id.longValue();
				Long boxedId = Long.valueOf(folderId);
				DocumentViewModel vm = this.this$0;
				vm.ocrHelper.runOcr(boxedId);
				// The preference defaults to false, so a backup is scheduled only when true is
				// stored.
				if (androidx.preference.PreferenceManager.getDefaultSharedPreferences(vm.sharedPrefs.application).getBoolean("cloudAutoBackup", false)) {
					vm.workScheduler.scheduleBackup(folderId);
				}
			}
		}
		// Reached on both branches, but not if a repository call throws.
		this.this$0.isLoading.postValue(Boolean.FALSE);
		return folders != null ? folders.getId() : null;
	}
}
