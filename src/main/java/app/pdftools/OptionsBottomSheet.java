/*
 * Bottom sheet dialog holding the two actions that DialogClickListener runs; DEFAULT_ACTION is 0,
 * the index that triggers primaryAction.
 */
package app.pdftools;

import app.databinding.PromptDialogBinding;
import mironor.scanner.docs.pdf.ui.pdftools.PDFToolsMenuActivity;
import kotlin.jvm.functions.Function0;

public final class OptionsBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialog {
   public static final int DEFAULT_ACTION;
   public final Function0 primaryAction;
   public final Function0 secondaryAction;
   public PromptDialogBinding binding;

   static {
      DEFAULT_ACTION = 0;
   }

   public OptionsBottomSheet(PDFToolsMenuActivity activity, Function0 primaryAction, Function0 secondaryAction) {
      super(activity);
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
   }

   @Override
   public final void dismiss() {
      super.dismiss();
      // Cleared after super.dismiss so the view binding is not kept once the sheet is gone; it
      // stays null until assigned again.
      this.binding = null;
   }
}
