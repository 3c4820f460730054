/*
 * Reacts to LiveData changes for the signature scan screen, with the type code picking which
 * stream an instance handles. Type 0 expects a Boolean saving flag and toggles the camera progress
 * bar; any other type expects a list and, when it is non-empty, opens SignatureTransformActivity
 * with the current document and then empties the document's page list. The cast in each branch
 * must match the LiveData the instance is attached to, or onChanged throws ClassCastException.
 */
package app.network.bridge;

import android.content.Intent;

import androidx.lifecycle.Observer;

import java.util.Collection;
import java.util.List;

import screens.ActivitySignatureScanBinding;
import mironor.scanner.docs.scanner.ui.scan.signature.SignatureScanActivity;
import mironor.scanner.docs.scanner.ui.scan.signature.SignatureTransformActivity;

public final class SignatureObserver implements Observer {
   public final int type;
   public final SignatureScanActivity activity;

   public SignatureObserver(SignatureScanActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      int type = this.type;
      SignatureScanActivity activity = this.activity;
      switch (type) {
         case 0: {
            // Shows the saving indicator while a capture is being processed
            Boolean saving = (Boolean) value;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
            // A null value is rejected here with an exception naming it, before any unboxing.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(saving, "it");
            // pbCamera is VISIBLE (0) while saving and GONE (8) otherwise.
            if (saving) {
               ActivitySignatureScanBinding binding = activity.binding;
               if (binding == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding.pbCamera.setVisibility(0);
            } else {
               ActivitySignatureScanBinding binding = activity.binding;
               if (binding == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding.pbCamera.setVisibility(8);
            }
            return;
         }
         default: {
            List list = (List) value;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "it");
            // An empty list launches nothing.
            if (!((Collection) list).isEmpty()) {
               Intent intent = new Intent(activity, SignatureTransformActivity.class);
               SignatureViewModel viewModel = activity.viewModel;
               if (viewModel == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
               }
               // The order attach, launch, then clear is kept here; clearing first would attach a
               // document with no pages.
               intent.putExtra("MIRONOR_DOC", viewModel.getDocument());
               activity.getPickImageLauncher().launch(intent);
               SignatureViewModel currentViewModel = activity.viewModel;
               if (currentViewModel == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
               }
               // Clearing empties the shared document held by the view model, so the next capture
               // starts a new batch.
               currentViewModel.getDocument().pages.clear();
            }
            return;
         }
      }
   }
}
