package app.payment.sheet;

import android.view.View;

import kotlin.jvm.functions.Function0;

import app.sheets2.MultiModeBottomSheet;

public final class DialogClickHandler implements View.OnClickListener {
    public final MultiModeBottomSheet sheet;
    public final int mode;
    
    public DialogClickHandler(final MultiModeBottomSheet sheet, final int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }
    
    @Override
    public final void onClick(final View view) {
        // Mode 0 only dismisses. Any other mode runs onConfirm before dismissing, and it throws
        // ClassCastException if onConfirm is not a Function0.
        switch (this.mode) {
            case 0: {
                final MultiModeBottomSheet self = this.sheet;
                self.dismiss();
                return;
            }
            default: {
                final MultiModeBottomSheet self = this.sheet;
                ((Function0) self.onConfirm).invoke();
                self.dismiss();
                return;
            }
        }
    }
}
