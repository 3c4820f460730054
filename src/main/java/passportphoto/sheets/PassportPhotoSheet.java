/*
 * Bottom-sheet dialog that holds a photo width and height in millimetres, starting at 35 by 45,
 * and a sheetIndex, all mutable, along with a three-argument listener taken from the given
 * BindingAdapterAction. The activity passed in also serves as the dialog's context.
 */
package passportphoto.sheets;

import android.content.Context;

import app.ui.binding.MultiRootBinding;

import app.config.AnalyticsTracker;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function3;

import mironor.scanner.docs.passportphoto.R;

import mironor.scanner.docs.passportphoto.ui.PassportPhotoActivity;

public final class PassportPhotoSheet extends BottomSheetDialog implements PhotoSheetListener {
   public static final int defaultValue = 0;
   public MultiRootBinding binding;
   public final Context context;
   public int heightMm;
   public final Function3 listener;
   public int sheetIndex;
   public int widthMm;
   
   public PassportPhotoSheet(PassportPhotoActivity activity, AnalyticsTracker analytics, int sheetIndex, BindingAdapterAction listener) {
      super(activity, R.style.NoBackgroundDialogThemeFlexible);
      this.context = activity;
      this.listener = listener;
      this.widthMm = 35;
      this.heightMm = 45;
      this.sheetIndex = sheetIndex;
   }
   
   @Override
   public final void dismiss() {
      super.dismiss();
      // binding is dropped on each dismiss and must be set again before the sheet's views are used
      // after reopening.
      this.binding = null;
   }
}
