package app.documents;

import android.view.View;

/**
 * The page text sheet's two buttons: kind 0 is its close button (dismisses the sheet), any other
 * kind its action text, which runs the sheet's action.
 */
public final class TextSheetClickListener implements View.OnClickListener {
    public final TextSheet sheet;
    public final int kind;

    public TextSheetClickListener(TextSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            this.sheet.dismiss();
        } else {
            this.sheet.onAction.invoke();
        }
    }
}
