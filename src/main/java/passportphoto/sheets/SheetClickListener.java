package passportphoto.sheets;

import android.view.View;

public final class SheetClickListener implements View.OnClickListener {
   public final int actionId;
   public final TwoActionSheet sheet;
   
   public SheetClickListener(TwoActionSheet sheet, int actionId) {
      this.actionId = actionId;
      this.sheet = sheet;
   }
   
   // Id 0 runs the primary action, id 1 the secondary one, any other id only closes the sheet.
   @Override
   public final void onClick(View view) {
      int action = this.actionId;
      TwoActionSheet dialog = this.sheet;
      switch (action) {
         case 0:
            // Unlike the download sheet, each action runs before dismiss, so the binding is still
            // set while it executes.
            dialog.onPrimaryClick.invoke();
            dialog.dismiss();
            break;
         case 1:
            dialog.onSecondaryClick.invoke();
            dialog.dismiss();
            break;
         default:
            dialog.dismiss();
      }
   }
}
