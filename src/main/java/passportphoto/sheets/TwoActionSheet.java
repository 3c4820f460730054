/*
 * Bottom-sheet dialog with a primary and a secondary action, each a Function0 held in a public
 * field, which SheetClickListener runs before it dismisses the sheet.
 */
package passportphoto.sheets;

import app.binding.MultiStateBinding;

import app.config.AnalyticsTracker;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;

import mironor.scanner.docs.core.ui.BaseActivity;

import mironor.scanner.docs.passportphoto.R;

public final class TwoActionSheet extends BottomSheetDialog {
   public static final int defaultValue = 0;
   public MultiStateBinding binding;
   public final Function0 onPrimaryClick;
   public final Function0 onSecondaryClick;
   
   public TwoActionSheet(BaseActivity mContext, AnalyticsTracker analytics, Function0 onPrimaryClick, Function0 onSecondaryClick) {
      super(mContext, R.style.NoBackgroundDialogThemeFlexible);
      this.onPrimaryClick = onPrimaryClick;
      this.onSecondaryClick = onSecondaryClick;
   }
   
   @Override
   public final void dismiss() {
      super.dismiss();
      // binding is nulled on every dismiss, including the one that follows either action.
      this.binding = null;
   }
}
