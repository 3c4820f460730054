package app.folder.cache;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.config.FileUtilsKt;
import app.folders.dao.SortedFilesDaoImpl;
import app.module.DocumentRepository;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import mironor.scanner.docs.core.data.entities.SharedLink;
import mironor.scanner.docs.core.data.entities.SortedFiles;
import mironor.scanner.docs.core.data.entities.SortedFolders;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Folder model that turns a folder's files into FileEntry objects, building some at once and the
 * rest in a background job.
 */
public final class CachedFolder {
    public final MutableLiveData entryCount;
    public final ArrayList<FileEntry> entries;
    public final String label;
    public String previewName;
    public SharedLink sharedLink;
    public SharedLink lastSharedLink;

    public int selectedIndex;
    public final MutableLiveData isLoading;
    public ArrayList sharedFiles;
    public int fileCount;
    public int loadedCount;
    public final Application app;
    public final SortedFolders folder;
    public final DocumentRepository repository;
    public final CoroutineScope scope;

    public CachedFolder(SortedFolders sortedFolders, Application application, DocumentRepository documentRepository, String str, CoroutineScope coroutineScope, int i) {
        Intrinsics.checkNotNullParameter(sortedFolders, "sortedFolders");
        Intrinsics.checkNotNullParameter(application, "mironorApp");
        Intrinsics.checkNotNullParameter(documentRepository, "documentsRepository");
        Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        // These defaults remain when the folder has no id: no file list, no entries, nothing to
        // load.
        this.fileCount = -1;
        this.loadedCount = 1;
        this.entryCount = new MutableLiveData(0);
        this.isLoading = new MutableLiveData(Boolean.FALSE);
        this.label = str;
        this.folder = sortedFolders;
        this.app = application;
        this.repository = documentRepository;
        this.scope = coroutineScope;
        this.entries = new ArrayList();
        this.selectedIndex = -1;

        Long id = sortedFolders.getId();
        if (id != null) {
            long longValue = id.longValue();
            this.sharedFiles = ((SortedFilesDaoImpl) documentRepository.filesDao).getFilesByFolderId(longValue);
            BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> LoadSharedLinksContinuationKt.loadSharedLinks(this, documentRepository, longValue, c));
            // Sorting must come before entries are built and before the background job reads the
            // list, since loadedCount indexes this sorted order.
            CollectionsKt.sortWith(this.sharedFiles, (a, b) -> Integer.compare(((SortedFiles) a).getSequence() == null ? 0 : ((SortedFiles) a).getSequence(), ((SortedFiles) b).getSequence() == null ? 0 : ((SortedFiles) b).getSequence()));
            this.fileCount = this.sharedFiles.size();
            // i is how many entries to build right now: -1 means all, and any value at or past the
            // list size is clamped to it. With 250 files and i = 40, 40 are built here and the job
            // adds the other 210.
            int size = i;
            if (i == -1) {
                size = this.sharedFiles.size();
            } else if (this.sharedFiles.size() <= i) {
                size = this.sharedFiles.size();
            }
            this.loadedCount = size;
            for (int i2 = 0; i2 < size; i2++) {
                this.entries.add(new FileEntry(this.app, sortedFolders, (SortedFiles) this.sharedFiles.get(i2)));
                this.entryCount.postValue(this.entries.size());
            }
            // With i = 1 only the first entry is built and no background job starts; duplicate
            // relies on this.
            if (i != 1) {
                loadFiles();
            }
            // Read right after the job is launched, so it sees only the entries built so far; with
            // i = 0 it may be null.
            this.previewName = this.entries.size() > 0 ? this.entries.get(0).getPath() : null;
        }
    }

    public final CachedFolder duplicate() {
        // The copy holds only the first entry of the folder's files.
        return new CachedFolder(this.folder.copy(), this.app, this.repository, this.label, this.scope, 1);
    }

    // The folder's cropped-page and original-page directories under the names the page screen
    // reads (getCacheDir and getLocalDir).
    public final File croppedDir() {
        return getCacheDir();
    }

    public final File originalDir() {
        return getLocalDir();
    }

    // The loading observers' names (SharedCallbacks): how many files the folder holds (the entries reach this
    // count once all are built), its entries, and its folder row.
    public final int getTotalCount() {
        return this.fileCount;
    }

    /** The pages under the image screen's name (SharePdfAction). */
    public final ArrayList<FileEntry> getEntries() {
        return this.entries;
    }

    public final ArrayList<FileEntry> getFiles() {
        return this.entries;
    }

    /** The folder row under the password tool's name (app.invalidation.ActionDispatcher, kind 6). */
    public final SortedFolders getDocument() {
        return this.folder;
    }

    public final SortedFolders getInfo() {
        return this.folder;
    }

    /**
     * The shared-links rows (ActionHandler kind 28): the document's date line (its creation date,
     * as the document lists show it) and its preview (the first page's path).
     */
    public final String getSubtitle() {
        java.util.Date createDate = this.folder.getCreateDate();
        return createDate != null ? FileUtilsKt.formatDate(createDate) : null;
    }

    public final String getPreview() {
        return this.previewName;
    }

    /** The document's pages, as the scan-completion step names them. */
    public final ArrayList<FileEntry> getFolderItems() {
        return this.entries;
    }

    public final File getLocalDir() {
        String name = this.folder.getName();
        if (name != null) {
            return new File(FileUtilsKt.getOriginalsPath(this.app, name));
        }
        return null;
    }

    public final File getCacheDir() {
        String name = this.folder.getName();
        if (name != null) {
            return new File(FileUtilsKt.getFolderPath(this.app, name));
        }
        return null;
    }

    /**
     * Reads each file's length from disk, so the cost grows with the number of entries.
     */
    public final long totalSize() {
        long j = 0;
        Iterator iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            j += ((FileEntry) iterator.next()).getSize();
        }
        return j;
    }

    public final boolean isUploaded() {
        return this.folder.getUploadState() == SortedFolders.UploadState.UPLOADED;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CachedFolder)) {
            return false;
        }
        SortedFolders sortedFolders = this.folder;
        String str = sortedFolders.getDisplayName();
        CachedFolder cachedFolder = (CachedFolder) obj;
        // Entry count and total size keep changing while loading runs, so the same two instances
        // can compare differently over time.
        return Intrinsics.areEqual((Object) str, (Object) cachedFolder.folder.getDisplayName()) && Intrinsics.areEqual((Object) this.label, (Object) cachedFolder.label) && this.entries.size() == cachedFolder.entries.size() && totalSize() == cachedFolder.totalSize() && Intrinsics.areEqual(sortedFolders.getModiDate(), cachedFolder.folder.getModiDate()) && Intrinsics.areEqual(sortedFolders.getLastAccess(), cachedFolder.folder.getLastAccess()) && sortedFolders.getUploadState() == cachedFolder.folder.getUploadState() && sortedFolders.getFilesUploaded() == cachedFolder.folder.getFilesUploaded();
    }

    public final void loadFiles() {
        ArrayList arrayList = this.sharedFiles;
        if (arrayList != null) {
            // Does nothing when the folder had no id; otherwise resumes from loadedCount on the
            // default dispatcher.
            BuildersKt.launch(this.scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new EntryLoadJob(arrayList, this, null));
        }
    }

    // The folder under the names the document screen reads: its pages (entries), their count, its
    // id and its upload state.
    /**
     * The document screen's shared-link banner (DocumentActivity.updateBannerVisibility): shown
     * while the document has a quick link (lastSharedLink) or a pro link (sharedLink); its action
     * opens the shared-link sheet.
     */
    public final SharedLink getBannerInfo() {
        return this.lastSharedLink;
    }

    public final SharedLink getBannerAction() {
        return this.sharedLink;
    }

    public final ArrayList<FileEntry> getPages() {
        return this.entries;
    }

    // The search screen's names for the document's shared links (the uploaded document's remove
    // dialog reads "keep or remove" when either is there, as the file list's dialog does).
    public final SharedLink getRemoteId() {
        return this.sharedLink;
    }

    public final SharedLink getRemoteLink() {
        return this.lastSharedLink;
    }

    public final int getPageCount() {
        return this.fileCount;
    }

    public final Long getFolderId() {
        return this.folder.getId();
    }

    public final void setUploadState(SortedFolders.UploadState uploadState) {
        updateUploadState(uploadState);
    }

    public final void updateUploadState(SortedFolders.UploadState uploadState) {
        Intrinsics.checkNotNullParameter(uploadState, "value");
        // Changes the shared folder object, which isUploaded, equals and toString all read.
        this.folder.setUploadState(uploadState);
    }

    @Override
    public final String toString() {
        SortedFolders sortedFolders = this.folder;
        return "name: " + sortedFolders.getDisplayName() + ",upload state -> " + sortedFolders.getUploadState() + ", pagesUploaded: " + sortedFolders.getFilesUploaded();
    }
}
