/*
 * Holds one bottom sheet and the four callbacks that SheetActionListener runs for its buttons.
 */
package app.document.actions;

import android.app.Activity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.folder.cache.CachedFolder;
import mironor.scanner.docs.pdf.R;

public final class SheetActions {
    public final BottomSheetDialog sheet;

    // The sheet under the name the document screen reads.
    public final BottomSheetDialog getDialog() {
        return this.sheet;
    }
    public final Function1 onShare;
    public final Function0 onDelete;
    public final Function0 onCopy;
    public final Function0 onPrimaryAction;

    /**
     * The three menu actions become the primary, delete and copy callbacks in that order, and the
     * listener becomes onShare; the dialog is only created here, and nothing in this class gives
     * it content or shows it.
     */
    public SheetActions(Activity activity, CachedFolder cachedFolder, DocumentMenuAction documentMenuAction, DocumentMenuAction documentMenuAction2, DocumentMenuAction documentMenuAction3, DocumentListener documentListener) {
        this.onPrimaryAction = documentMenuAction;
        this.onDelete = documentMenuAction2;
        this.onCopy = documentMenuAction3;
        this.onShare = documentListener;
        this.sheet = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
    }
}
