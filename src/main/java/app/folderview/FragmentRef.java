/*
 * Gives folder row click handlers the folder-view fragment, for its activity, analytics tracker
 * and navigation.
 */
package app.folderview;

import mironor.scanner.docs.pdf.ui.home.fragments.folderview.FolderViewFragment;

public final class FragmentRef {
    public final FolderViewFragment fragment;

    public FragmentRef(FolderViewFragment folderViewFragment) {
        this.fragment = folderViewFragment;
    }
}
