/*
 * Handles clicks on the download sheet's views, with actionId choosing between confirming and
 * closing; one class serves both, set per view at construction.
 */
package passportphoto.sheets;

import android.view.View;

import app.config.AnalyticsTracker;

public final class BottomSheetClickListener implements View.OnClickListener {
   public final int actionId;
   public final PassportPhotoDownloadSheet sheet;
   
   public BottomSheetClickListener(PassportPhotoDownloadSheet sheet, int actionId) {
      this.actionId = actionId;
      this.sheet = sheet;
   }
   
   // Id 0 confirms the download, any other id only closes the sheet.
   @Override
   public final void onClick(View view) {
      int action = this.actionId;
      PassportPhotoDownloadSheet dialog = this.sheet;
      switch (action) {
         case 0:
            String event = "select_item";
            String item = "passport_photo_download";
            AnalyticsTracker.trackEvent$default(dialog.analytics, event, item, (String)null, 12);
            // The sheet is dismissed before onConfirm runs, so its binding is already null when
            // the confirm action starts.
            dialog.dismiss();
            dialog.onConfirm.invoke();
            break;
         default:
            dialog.dismiss();
      }
   }
}
