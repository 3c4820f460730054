/*
 * A themed bottom sheet with two callbacks. show builds it in one step: it inflates the OCR text
 * layout, hooks each row to a SheetClickListener, wraps the view in a binding, sets it as the
 * content and shows the sheet.
 */
package app.documents;

import app.databinding.TwoActionSheetBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import mironor.scanner.docs.core.ui.BaseActivity;

public final class TwoActionSheet extends BottomSheetDialog {
    public static final int DEFAULT_FLAGS;
    public TwoActionSheetBinding binding;
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Only the activity is null-checked; both callbacks are stored as given.
     */
    public TwoActionSheet(BaseActivity baseActivity, Function0 crossPosition, Function0 crossPosition2) {
        super(baseActivity, mironor.scanner.docs.pdf.R.style.DocumentBottomSheetTheme);
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        this.onPrimary = crossPosition;
        this.onSecondary = crossPosition2;
    }

    /** Makes the sheet for the activity with its two rows (onPrimary: read the page's text, SheetClickListener 2; onSecondary: select it, 1) and shows it. */
    public static void show(BaseActivity activity, Function0 onPrimary, Function0 onSecondary) {
        TwoActionSheet sheet = new TwoActionSheet(activity, onPrimary, onSecondary);
        // Inflated without a parent and left unattached, so setContentView below is what places it
        // in the dialog.
        android.view.View view = activity.getLayoutInflater().inflate(mironor.scanner.docs.pdf.R.layout.page_sheet_ocr_text, null, false);
        view.findViewById(mironor.scanner.docs.pdf.R.id.ocr_sheet_read_text).setOnClickListener(new SheetClickListener(sheet, 2));
        view.findViewById(mironor.scanner.docs.pdf.R.id.ocr_sheet_select_text).setOnClickListener(new SheetClickListener(sheet, 1));
        // The binding wraps the same inflated view, so it refers to the views actually shown.
        sheet.binding = new TwoActionSheetBinding(view);
        sheet.setContentView(view);
        sheet.show();
    }
}
