package app.document.actions;

import android.app.Activity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.callbacks.ArgCallback;
import app.callbacks.NoArgCallback;
import app.folder.cache.CachedFolder;

public final class SheetActions {
    public final BottomSheetDialog sheet;
    public final ArgCallback onShare;
    public final NoArgCallback onDelete;
    public final NoArgCallback onCopy;
    public final NoArgCallback onPrimaryAction;

    /**
     * Parameter order fixes the wiring: the first action drives the primary button, the second
     * delete and the third copy, and the listener handles share. Theme matches ShareLinkSheet.
     */
    public SheetActions(Activity activity, CachedFolder cachedFolder, DocumentMenuAction documentMenuAction, DocumentMenuAction documentMenuAction2, DocumentMenuAction documentMenuAction3, DocumentListener documentListener) {
        this.onPrimaryAction = documentMenuAction;
        this.onDelete = documentMenuAction2;
        this.onCopy = documentMenuAction3;
        this.onShare = documentListener;
        this.sheet = new BottomSheetDialog(activity, 2132082987);
    }
}
