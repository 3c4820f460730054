/*
 * Routes a click from a permission dialog shown by SignatureScanActivity to the activity's
 * camera-and-storage permission handler, then closes the dialog. One class serves several buttons:
 * the type code chosen at construction picks the action, so each button gets its own instance. The
 * handler is read from the activity at click time, not at construction, so the listener may be
 * created before the handler is assigned, as long as it is set before the click.
 */
package app.network.bridge;

import android.app.Dialog;
import android.view.View;

import app.permissions.PermissionRequester;
import mironor.scanner.docs.scanner.ui.scan.signature.SignatureScanActivity;

public final class PermissionDialogClickListener implements View.OnClickListener {
   /**
    * Selects the action: 0 requests permissions, 1 calls handleResult, 2 opens app settings, and
    * any other value calls handleResult and cancels the dialog rather than dismissing it.
    */
   public final int type;
   public final SignatureScanActivity activity;
   public final Dialog dialog;

   public PermissionDialogClickListener(SignatureScanActivity activity, Dialog dialog, int type) {
      this.type = type;
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      Dialog dialog = this.dialog;
      SignatureScanActivity activity = this.activity;
      switch (type) {
         case 0: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
            // An unset handler field throws UninitializedPropertyAccessException here instead of a
            // NullPointerException later.
            PermissionRequester permissionHandler = activity.cameraAndStoragePermissionHandler;
            if (permissionHandler == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cameraAndStoragePermissionHandler");
               throw null;
            }
            // Requests the handler's own permission list; the dialog is dismissed only after this
            // call returns, so an exception from it leaves the dialog open.
            permissionHandler.requestPermissions(permissionHandler.permissions);
            dialog.dismiss();
            return;
         }
         case 1: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
            PermissionRequester permissionHandler = activity.cameraAndStoragePermissionHandler;
            if (permissionHandler == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cameraAndStoragePermissionHandler");
               throw null;
            }
            permissionHandler.handleResult();
            dialog.dismiss();
            return;
         }
         case 2: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
            PermissionRequester permissionHandler = activity.cameraAndStoragePermissionHandler;
            if (permissionHandler == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cameraAndStoragePermissionHandler");
               throw null;
            }
            permissionHandler.openAppSettings();
            dialog.dismiss();
            return;
         }
         default: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
            PermissionRequester permissionHandler = activity.cameraAndStoragePermissionHandler;
            if (permissionHandler == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cameraAndStoragePermissionHandler");
               throw null;
            }
            permissionHandler.handleResult();
            // Unlike dismiss in the other branches, cancel also fires any OnCancelListener
            // attached to the dialog.
            dialog.cancel();
            return;
         }
      }
   }
}
