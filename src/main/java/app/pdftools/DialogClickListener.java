/*
 * Click handler for the options sheet's buttons: index 0 runs the sheet's primary action and any
 * other index runs the secondary one; either way the sheet is dismissed after the action returns.
 */
package app.pdftools;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
   public final int index;
   public final OptionsBottomSheet owner;

   public DialogClickListener(OptionsBottomSheet owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      OptionsBottomSheet owner = this.owner;
      switch(this.index) {
      case 0:
         owner.primaryAction.invoke();
         owner.dismiss();
         return;
      default:
         owner.secondaryAction.invoke();
         owner.dismiss();
      }
   }
}
