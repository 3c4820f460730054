/*
 * Bottom-sheet dialog that keeps the analytics tracker and the onConfirm action in public fields,
 * from where BottomSheetClickListener reads them when a view is tapped.
 */
package passportphoto.sheets;

import android.content.Context;

import adapters2.AppComponentProvider;

import app.config.AnalyticsTracker;

import binding2.ListBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;

import mironor.scanner.docs.passportphoto.R;

public final class PassportPhotoDownloadSheet extends BottomSheetDialog {
   public static final AppComponentProvider defaults = new AppComponentProvider(7, 0);
   public final AnalyticsTracker analytics;
   public ListBinding binding;
   public final Context context;
   public final Function0 onConfirm;
   
   public PassportPhotoDownloadSheet(Context mContext, AnalyticsTracker analytics, PassportPhotoAction onConfirm) {
      super(mContext, R.style.NoBackgroundDialogThemeFlexible);
      this.context = mContext;
      this.analytics = analytics;
      // The PassportPhotoAction is kept as a plain Function0, invoked with no arguments on
      // confirm.
      this.onConfirm = onConfirm;
   }
   
   @Override
   public final void dismiss() {
      // binding is cleared after each dismiss and must be set again before the views are used once
      // more.
      super.dismiss();
      this.binding = null;
   }
}
