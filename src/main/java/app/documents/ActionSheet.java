/*
 * A themed bottom sheet dialog that carries one no-argument callback, onAction.
 * DialogClickListener in mode 0 runs that callback and then dismisses the sheet, and in any other
 * mode only dismisses it.
 */
package app.documents;

import adapters2.AppComponentProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import mironor.scanner.docs.core.ui.BaseActivity;
import mironor.scanner.docs.pdf.R;

public final class ActionSheet extends BottomSheetDialog {
    public static final AppComponentProvider Companion = new AppComponentProvider(28, 0);
    public final Function0 onAction;

    /**
     * Only the activity is null-checked; action is stored as given and must be non-null for a
     * mode-0 click to work.
     */
    public ActionSheet(BaseActivity baseActivity, Function0 action) {
        super(baseActivity, R.style.DocumentBottomSheetTheme);
        Intrinsics.checkNotNullParameter(baseActivity, "activity");
        this.onAction = action;
    }

    /** Makes the sheet for the activity with its action and shows it. */
    public static void show(BaseActivity activity, Function0 action) {
        new ActionSheet(activity, action).show();
    }
}
