/*
 * Wraps one page row of a folder and works out where its image lives on disk. The constructor
 * joins the folder's cropped-page directory (getFolderPath) with the page's file name into
 * defaultPath. getFilePath builds the matching path under the originals directory
 * (getOriginalsPath). getPath and its aliases return overridePath when it is set, and defaultPath
 * otherwise.
 */
package app.folder.cache;

import android.app.Application;

import java.io.File;

import mironor.scanner.docs.core.data.entities.SortedFiles;
import mironor.scanner.docs.core.data.entities.SortedFolders;

import kotlin.text.StringsKt;

import app.config.FileUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FileEntry {
    public final SortedFiles file;
    public final String defaultPath;
    public String overridePath;
    public boolean checked;
    public final Application app;
    public final SortedFolders folder;

    public FileEntry(Application application, SortedFolders sortedFolders, SortedFiles sortedFiles) {
        Intrinsics.checkNotNullParameter(application, "mironorApp");
        Intrinsics.checkNotNullParameter(sortedFolders, "folder");
        Intrinsics.checkNotNullParameter(sortedFiles, "sortedFile");
        this.app = application;
        this.folder = sortedFolders;
        this.file = sortedFiles;
        // The path stays null if the folder name, its directory or the page name is missing, and
        // it is fixed once built.
        String path = null;
        String folderName = sortedFolders.getName();
        if (folderName != null) {
            String folderPath = FileUtilsKt.getFolderPath(application, folderName);
            if (folderPath != null) {
                String fileName = sortedFiles.getName();
                if (fileName != null) {
                    path = FileUtilsKt.joinPath(folderPath, fileName);
                }
            }
        }
        this.defaultPath = path;
    }

    // The entry under the names the document screen reads: its document (folder), its page (file)
    // and its image path.
    public final SortedFolders getDocument() {
        return this.folder;
    }

    public final SortedFiles getPage() {
        return this.file;
    }

    public final String getImagePath() {
        return getPath();
    }

    /** The loading callbacks' name (lambdas.SharedCallbacks) for the page's path. */
    public final String path() {
        return getPath();
    }

    public final String getPath() {
        return this.overridePath != null ? this.overridePath : this.defaultPath;
    }

    public final String getFilePath() {
        String folderName = this.folder.getName();
        if (folderName != null) {
            String originalsPath = FileUtilsKt.getOriginalsPath(this.app, folderName);
            if (originalsPath != null) {
                String fileName = this.file.getName();
                if (fileName != null) {
                    return FileUtilsKt.joinPath(originalsPath, fileName);
                }
            }
        }
        return null;
    }

    public final long getSize() {
        // java.io.File.length returns 0 when nothing exists at the path, so a missing image adds 0
        // to CachedFolder.totalSize.
        return new File(getPath()).length();
    }

    public final boolean hasIdSuffix() {
        String name = this.file.getName();
        if (name != null) {
            try {
                // Only the part before the first dot is tested: "scan_id2.jpg" gives "scan_id2"
                // and true, while "a.b_id2" gives "a" and false.
                if (StringsKt.contains((CharSequence) StringsKt.split(name, new String[]{"."}, false, 0).get(0), (CharSequence) "_id2", false)) {
                    return true;
                }
            } catch (Exception unused) {
            }
        }
        // A null name or any exception while splitting yields false.
        return false;
    }
}
