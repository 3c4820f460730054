/*
 * Receives the results of the signature screen's activity launchers, with the type code matching
 * each launcher: 0 for a picked image Uri, 1 for the transform screen's ActivityResult, and any
 * other value for a picked PDF. Image and PDF imports run in lifecycle-scoped coroutines on the IO
 * dispatcher, so they are cancelled when the activity's lifecycle ends; a successful transform
 * result is passed back to the caller and the activity finishes.
 */
package app.network.bridge;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

import app.permissions.ScanBitmapKt;
import mironor.scanner.docs.scanner.ui.scan.signature.SignatureScanActivity;

public final class SignatureResultCallback implements androidx.activity.result.ActivityResultCallback {
   public final int type;
   public final SignatureScanActivity activity;

   public SignatureResultCallback(SignatureScanActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onActivityResult(Object value) {
      int type = this.type;
      // Stays null; it is the fallback value when the transform result carries no data.
      String signaturePath = null;
      SignatureScanActivity activity = this.activity;
      switch (type) {
         case 0: {
            // Picked image
            Uri uri = (Uri) value;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
            // A null Uri, as a content picker delivers on cancel, is ignored.
            if (uri != null) {
               kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new UriBitmapLoader(activity, uri).load((kotlin.coroutines.Continuation) cont));
            }
            return;
         }
         case 1: {
            // Result of the transform screen
            androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) value;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
            // -1 is Activity.RESULT_OK; any other code, such as a cancel, leaves this screen open.
            if (result.getResultCode() == -1) {
               Intent intent = new Intent();
               Intent data = result.getData();
               // Forwards only the signaturePathUri string extra; other extras of the result are
               // dropped.
               intent.putExtra("signaturePathUri", data != null ? data.getStringExtra("signaturePathUri") : signaturePath);
               activity.setResult(-1, intent);
               activity.finish();
            }
            return;
         }
         default: {
            // Picked PDF document
            androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) value;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
            if (result.getResultCode() == -1) {
               Intent data = result.getData();
               Uri uri;
               if (data != null) {
                  uri = data.getData();
               } else {
                  uri = null;
               }
               if (uri != null) {
                  // The PDF is copied to a local file before the password check, and both import
                  // paths below receive that copy while the check itself reads the Uri.
                  File file = ScanBitmapKt.copyUriToFile(activity, uri);
                  boolean passwordProtected = app.docs.callbacks.PdfManager.getInstance().isPasswordProtected(activity, uri);
                  if (passwordProtected) {
                     // The copied file is handed to DescriptorLambda for use by the password
                     // dialog; NoOpAction.INSTANCE is passed as the other callback.
                     app.pdftools.PdfToolHelpers.showPasswordDialog(activity, new DescriptorLambda(activity, file), NoOpAction.INSTANCE);
                  } else {
                     // passwordProtected is always false at this point.
                     kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> ImportSignatureImagesTaskKt.importSignatureImagesTask(activity, file, passwordProtected, (kotlin.coroutines.Continuation) cont));
                  }
               }
            }
            return;
         }
      }
   }
}
