/*
 * Bottom-sheet dialog built and shown through the static show method, which inflates the layout,
 * wraps it in a ScreenBinding whose titleView is the continue button, and records the dialog in
 * the static instanceRef. The weak reference reaches the latest sheet without keeping it alive,
 * and each call to show replaces it.
 */
package passportphoto.sheets;

import android.content.Context;

import adapters2.AppComponentProvider;

import app.ui.binding.ScreenBinding;

import app.config.AnalyticsTracker;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;

import java.lang.ref.WeakReference;

import mironor.scanner.docs.passportphoto.R;

public final class PhotoSheetDialog extends BottomSheetDialog {
   public static final AppComponentProvider defaults = new AppComponentProvider(8, 0);
   public static WeakReference<PhotoSheetDialog> instanceRef;
   public ScreenBinding binding;
   public final Function0 callback;
   
   public PhotoSheetDialog(Context mContext, AnalyticsTracker analytics, Function0 callback) {
      super(mContext, R.style.NoBackgroundDialogThemeFlexible);
      this.callback = callback;
   }

   /**
    * Shows a new sheet over [context], with its button, and keeps it in instanceRef, from where it is dismissed.
    */
   public static PhotoSheetDialog show(Context context, AnalyticsTracker analytics, Function0 callback) {
      PhotoSheetDialog dialog = new PhotoSheetDialog(context, analytics, callback);
      // Only the newest dialog is tracked; an earlier one may still be open but is no longer
      // reachable through instanceRef.
      instanceRef = new WeakReference<>(dialog);
      // its content, as its binding's button (titleView) is used: tapped, it closes the sheet
      android.view.View view = android.view.LayoutInflater.from(context).inflate(R.layout.passport_sheet_photo, null, false);
      dialog.binding = new ScreenBinding((android.view.ViewGroup) view, null, view.findViewById(R.id.btn_photo_sheet_continue), 4);
      // The lambda captures dialog rather than binding, so a tap still works after an earlier
      // dismiss has nulled binding.
      dialog.binding.titleView.setOnClickListener(v -> dialog.dismiss());
      dialog.setContentView(view);
      dialog.show();
      return dialog;
   }
   
   @Override
   public final void dismiss() {
      super.dismiss();
      // Clearing binding here also releases the inflated view tree held through it.
      this.binding = null;
   }
}
