/*
 * A bottom sheet that lists PDF tools for a folder. onCreate inflates the layout, fills the
 * binding and attaches a ToolSheetClickListener to each button. The chosen tool reaches the caller
 * through onToolPicked, and dismiss drops the binding.
 */
package app.document.actions;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.databinding.ItemBinding;
import app.di.PlanRepository;
import app.folder.cache.CachedFolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToolSheetDialog extends BottomSheetDialog {
    /** The class's companion read that the click listener makes before showing the sheet. */
    public static final int classInit = 0;
    public static final int DEFAULT_SELECTION = 0;
    public final Activity activity;
    public ItemBinding binding;
    public final CachedFolder folder;
    public final Function0 onCancel;
    public final Function1 onToolPicked;
    public final PlanRepository toolList;

    /**
     * The FragmentActivity serves both as the dialog's context and as the stored activity.
     */
    public ToolSheetDialog(FragmentActivity fragmentActivity, Function1 function1, Function0 action, PlanRepository planRepository, CachedFolder cachedFolder) {
        super(fragmentActivity, mironor.scanner.docs.pdf.R.style.BottomSheetDialogTheme);
        this.activity = fragmentActivity;
        this.onToolPicked = function1;
        this.onCancel = action;
        this.toolList = planRepository;
        this.folder = cachedFolder;
    }

    /**
     * The sheet's content: its layout, each tool on its ToolSheetClickListener selector (1 to 6 in
     * the listener's order, 0 the close) and the binding that dismiss clears.
     */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.view.View root = getLayoutInflater().inflate(mironor.scanner.docs.pdf.R.layout.bottom_sheet_pdf_tools, null);
        setContentView(root);
        // The binding wraps the inflated root, and the badge and label are then looked up by id.
        // From here until dismiss, binding is non-null.
        this.binding = new ItemBinding(root);
        this.binding.badge = root.findViewById(mironor.scanner.docs.pdf.R.id.toolSheetBadge);
        this.binding.label = root.findViewById(mironor.scanner.docs.pdf.R.id.toolSheetLabel);
        // The position in this array becomes the button's selector. Reordering the array changes
        // which tool each button picks.
        int[] views = {mironor.scanner.docs.pdf.R.id.toolSheetClose, mironor.scanner.docs.pdf.R.id.toolSheetCompress,
                mironor.scanner.docs.pdf.R.id.toolSheetEdit, mironor.scanner.docs.pdf.R.id.toolSheetSplit,
                mironor.scanner.docs.pdf.R.id.toolSheetRearrange, mironor.scanner.docs.pdf.R.id.toolSheetPassword,
                mironor.scanner.docs.pdf.R.id.toolSheetSignature};
        for (int selector = 0; selector < views.length; selector++) {
            // findViewById returns null for an id missing from the layout, and the call would then
            // throw NullPointerException.
            root.findViewById(views[selector]).setOnClickListener(new ToolSheetClickListener(this, selector));
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Runs after the parent dismiss, so the closed sheet keeps no view references.
        this.binding = null;
    }
}
