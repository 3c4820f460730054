package fileview.actions;

import mironor.scanner.docs.pdf.ui.home.fragments.fileview.FileViewFragment;

import java.util.ArrayList;

import app.folder.cache.CachedFolder;

/**
 * Holds one fragment reference that cannot be reassigned after construction. It is also the
 * document list's listener: FileViewFragment hands DocumentListAdapter a subclass that overrides
 * these calls; the defaults here do nothing.
 */
public class FragmentRef {
    public final FileViewFragment fragment;

    public FragmentRef(FileViewFragment fragment) {
        this.fragment = fragment;
    }

    public void resetAdapter() {
    }

    public void setSelectionMode(boolean pairedItems) {
    }

    public void onItemClick(CachedFolder documentSet) {
    }

    public void onUploadClick(CachedFolder documentSet) {
    }

    public void onMoveClick(long[] ids, String[] names) {
    }

    public boolean checkSelection(int selectionCount) {
        return true;
    }

    public ArrayList<CachedFolder> getSelectedItems() {
        return new ArrayList<>();
    }

    public void showTooltip() {
    }

    public ArrayList<Object> values() {
        return new ArrayList<>();
    }

    public void showSnackbar(String message) {
    }

    public void reloadSelection() {
    }
}
