package app.folder.tasks;

import mironor.scanner.docs.pdf.ui.folder.FolderActivity;

/**
 * Holds the action that DialogClickListener kind 0 invokes when clicked.
 */
public final class FolderBottomSheet extends com.google.android.material.bottomsheet.l_2 {

    public static final int DEFAULT_MODE = 0;
    public final hc.a_2 callback;

    public FolderBottomSheet(FolderActivity activity, FolderSheetAction action) {
        super(activity, 2132083099);
        ac.b_2.l(activity, "activity");
        this.callback = action;
    }
}
