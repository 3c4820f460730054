/*
 * Handles the consent sheet's buttons: type 0 only dismisses the sheet, and any other type runs
 * the sheet's dismissCallback before dismissing it, so the callback runs while the sheet is still
 * showing.
 */
package app.assistant;

import android.view.View;

public final class SheetActionClickListener implements View.OnClickListener {
  public final int type;

  public final ConsentBottomSheet sheet;

  public SheetActionClickListener(ConsentBottomSheet sheet, int type) {
    this.type = type;
    this.sheet = sheet;
  }

  @Override
  public final void onClick(View view) {
    switch (this.type) {
    case 0: {
      this.sheet.dismiss();
      break;
    }
    default: {
      this.sheet.dismissCallback.invoke();
      this.sheet.dismiss();
      break;
    }
    }
  }
}
