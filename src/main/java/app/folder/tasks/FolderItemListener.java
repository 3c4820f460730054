package app.folder.tasks;

import mironor.scanner.docs.pdf.ui.folder.FolderActivity;

/**
 * Holds only a reference to the hosting FolderActivity and nothing else.
 */
public final class FolderItemListener {
    public final FolderActivity activity;

    public FolderItemListener(FolderActivity folderActivity) {
        activity = folderActivity;
    }
}
