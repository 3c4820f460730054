/*
 * A bottom sheet that keeps a document folder and three no-argument callbacks for its buttons.
 * SheetClickListener runs one callback and then calls dismiss, which also drops the view binding.
 */
package app.document.actions;

import android.app.Activity;
import app.databinding.ActionSheetBinding;
import app.folder.cache.CachedFolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.functions.Function0;
import mironor.scanner.docs.pdf.R;

public final class ActionSheetDialog extends BottomSheetDialog {
    public final Activity activity;
    /**
     * Null once dismiss has run.
     */
    public ActionSheetBinding binding;
    public final CachedFolder folder;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Function0 onTertiaryAction;

    // The sheet's host activity and its document, under the names the document screen reads.
    public final Activity getHost() {
        return this.activity;
    }

    public final CachedFolder getDocument() {
        return this.folder;
    }

    /**
     * The three DocumentMenuAction arguments are stored, in order, as the primary, secondary and
     * tertiary Function0 callbacks. The sheet always uses the app's bottom sheet theme.
     */
    public ActionSheetDialog(Activity activity, CachedFolder cachedFolder, DocumentMenuAction action, DocumentMenuAction action2, DocumentMenuAction action3) {
        super(activity, R.style.BottomSheetDialogTheme);
        this.activity = activity;
        this.folder = cachedFolder;
        this.onPrimaryAction = action;
        this.onSecondaryAction = action2;
        this.onTertiaryAction = action3;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // The binding is cleared after the parent dismiss, so the closed sheet holds no view
        // references and later reads of binding get null.
        this.binding = null;
    }
}
