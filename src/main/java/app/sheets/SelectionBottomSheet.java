/*
 * Bottom sheet with the default bottom-sheet theme; it only stores the no-argument callback given
 * by the landing activity that creates it.
 */
package app.sheets;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;
import mironor.scanner.docs.pdf.ui.common.BaseLandingActivity;

public final class SelectionBottomSheet extends BottomSheetDialog {
    public final Function0 callback;

    public SelectionBottomSheet(BaseLandingActivity baseLandingActivity, Function0 pick) {
        super(baseLandingActivity);
        this.callback = pick;
    }
}
