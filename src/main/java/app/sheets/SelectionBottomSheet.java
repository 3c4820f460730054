package app.sheets;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.dispatch.PickCallback;
import app.functions.Action;
import mironor.scanner.docs.pdf.ui.common.BaseLandingActivity;

/**
 * Stores the pick callback and uses the default theme, unlike the other sheets, which pass a
 * style.
 */
public final class SelectionBottomSheet extends BottomSheetDialog {
    public final Action callback;

    public SelectionBottomSheet(BaseLandingActivity baseLandingActivity, PickCallback pick) {
        super(baseLandingActivity);
        this.callback = pick;
    }
}
