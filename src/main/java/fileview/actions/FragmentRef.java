package fileview.actions;

import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment;

/**
 * Holds one fragment reference that cannot be reassigned after construction.
 */
public final class FragmentRef {
    public final FileViewFragment fragment;

    public FragmentRef(FileViewFragment fragment) {
        this.fragment = fragment;
    }
}
