package passportphoto.sheets;

import app.binding.MultiStateBinding;

import app.config.AnalyticsTracker;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import function.Action;

import mironor.scanner.docs.core.ui.BaseActivity;

import mironor.scanner.docs.passportphoto.R$style;

/**
 * Two-action sheet; SheetClickListener maps id 0 to onPrimaryClick and id 1 to onSecondaryClick.
 */
public final class TwoActionSheet extends BottomSheetDialog {
   public static final int defaultValue = 0;
   public MultiStateBinding binding;
   public final Action onPrimaryClick;
   public final Action onSecondaryClick;
   
   public TwoActionSheet(BaseActivity mContext, AnalyticsTracker analytics, Action onPrimaryClick, Action onSecondaryClick) {
      super(mContext, R$style.NoBackgroundDialogThemeFlexible);
      this.onPrimaryClick = onPrimaryClick;
      this.onSecondaryClick = onSecondaryClick;
   }
   
   @Override
   public final void dismiss() {
      super.dismiss();
      // Any later use of binding after dismiss must handle null.
      this.binding = null;
   }
}
