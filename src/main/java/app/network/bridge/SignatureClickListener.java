/*
 * Handles the button clicks of the signature scan screen, with one instance per button and the
 * type code choosing the action: torch toggle, back, capture, gallery pick, PDF pick, or
 * continuing to SignatureTransformActivity. Every branch reads its state from the activity at
 * click time: the SignatureViewModel for the torch flag and collected pages, the binding for the
 * torch icon, and the camera objects and activity-result launchers. Results come back
 * asynchronously through the ActivityRequest capture callback and the launchers' callbacks, not
 * through this listener.
 */
package app.network.bridge;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.scan.helpers.ActivityRequest;
import screens.ActivitySignatureScanBinding;
import mironor.scanner.docs.scanner.R;
import mironor.scanner.docs.scanner.ui.scan.signature.SignatureScanActivity;
import mironor.scanner.docs.scanner.ui.scan.signature.SignatureTransformActivity;

public final class SignatureClickListener implements View.OnClickListener {
   /**
    * 0 toggles the torch, 1 goes back, 2 captures, 3 picks an image, 4 picks a PDF, and any other
    * value continues to the transform screen.
    */
   public final int type;
   public final SignatureScanActivity activity;

   public SignatureClickListener(SignatureScanActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      SignatureScanActivity activity = this.activity;
      switch (type) {
         case 0: {
            // Toggles the torch
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
            SignatureViewModel viewModel = activity.viewModel;
            if (viewModel == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }
            // The view model's flag is the reference state: the icon and the flag are flipped
            // first, then the new flag value is pushed to the camera.
            if (viewModel.flashOn) {
               ActivitySignatureScanBinding binding = activity.binding;
               if (binding == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding.flashlight.setImageResource(R.drawable.ic_torch_off);
               SignatureViewModel currentViewModel = activity.viewModel;
               if (currentViewModel == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
               }
               currentViewModel.flashOn = false;
            } else {
               ActivitySignatureScanBinding binding = activity.binding;
               if (binding == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               binding.flashlight.setImageResource(R.drawable.ic_torch_on);
               SignatureViewModel currentViewModel = activity.viewModel;
               if (currentViewModel == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
               }
               currentViewModel.flashOn = true;
            }
            // When getCameraControl returns null, only the icon and the flag change and the
            // physical torch is not touched.
            androidx.camera.core.CameraControl cameraControl = activity.getCameraControl();
            if (cameraControl != null) {
               SignatureViewModel currentViewModel = activity.viewModel;
               if (currentViewModel == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
               }
               cameraControl.enableTorch(currentViewModel.flashOn);
            }
            return;
         }
         case 1: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.onBackPressed();
            return;
         }
         case 2: {
            // Captures a photo; in edit mode only one page is allowed
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
            // Edit mode comes from the IN_EDIT_MODE intent extra, defaulting to false; in it a
            // further capture is refused once the document holds a page, e.g. with 1 page size() >
            // 0, so the toast is shown and nothing is captured.
            if (activity.getIntent().getBooleanExtra("IN_EDIT_MODE", false)) {
               SignatureViewModel viewModel = activity.viewModel;
               if (viewModel == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
               }
               if (viewModel.getDocument().pages.size() > 0) {
                  // Duration 1 is Toast.LENGTH_LONG.
                  Toast.makeText(activity, activity.getString(R.string.only_one_photo), 1).show();
                  return;
               }
            }
            // Without an ImageCapture nothing happens and the saving flag stays unchanged.
            androidx.camera.core.ImageCapture imageCapture = activity.getImageCapture();
            if (imageCapture != null) {
               SignatureViewModel viewModel = activity.viewModel;
               if (viewModel == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
               }
               // The saving flag is raised before the capture starts; postValue delivers it to
               // observers on the main thread.
               viewModel.saving.postValue(Boolean.TRUE);
               // The main-thread executor means the ActivityRequest callback runs on the UI
               // thread.
               imageCapture.takePicture(androidx.core.content.ContextCompat.getMainExecutor(activity), new ActivityRequest(activity, 1));
            }
            return;
         }
         case 3: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
            // The MIME filter limits the gallery launcher to images; the launcher takes the type
            // string as its input.
            String request = "image/*";
            activity.getGalleryLauncher().launch(request);
            return;
         }
         case 4: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
            // GET_CONTENT with the OPENABLE category asks the system picker for a PDF that can be
            // opened as a stream; the result arrives in the pick-document launcher's callback.
            Intent intent = new Intent();
            intent.setType("application/pdf");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setAction("android.intent.action.GET_CONTENT");
            activity.getPickDocumentLauncher().launch(intent);
            return;
         }
         default: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
            SignatureViewModel viewModel = activity.viewModel;
            if (viewModel == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }
            // An empty document is not passed on; a short toast (duration 0) asks for an image
            // instead.
            if (viewModel.getDocument().pages.isEmpty()) {
               Toast.makeText(activity, activity.getString(R.string.add_image_to_proceed), 0).show();
            } else {
               Intent intent = new Intent(activity, SignatureTransformActivity.class);
               SignatureViewModel currentViewModel = activity.viewModel;
               if (currentViewModel == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
               }
               // The whole PageBatch is sent as the MIRONOR_DOC extra; the screen is launched
               // through the pick-image launcher, whose callback receives its result.
               intent.putExtra("MIRONOR_DOC", currentViewModel.getDocument());
               activity.getPickImageLauncher().launch(intent);
            }
            return;
         }
      }
   }
}
