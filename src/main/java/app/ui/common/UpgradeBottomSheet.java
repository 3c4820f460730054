/*
 * Bottom sheet dialog with BottomSheetDialogTheme that keeps its creating Context so
 * SheetClickListener can start activities; binding is not assigned here.
 */
package app.ui.common;

import android.content.Context;

import app.ui.binding.ScreenBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import mironor.scanner.docs.creations.R;

public final class UpgradeBottomSheet extends BottomSheetDialog {
    public ScreenBinding binding;
    public final Context context;

    public UpgradeBottomSheet(final Context context) {
        super(context, R.style.BottomSheetDialogTheme);
        this.context = context;
    }
}
