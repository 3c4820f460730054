/*
 * Observer shared by several values of the signature transform screen, with the mode given at
 * construction choosing how a new value is applied. Mode 0 puts a bitmap into the image view, mode
 * 1 switches between the polygon editor and the toolbar, and any other mode hands a corner-point
 * map to the polygon setup step on a background coroutine. Null bitmaps and null maps are ignored,
 * and every mode reads the activity's binding or lifecycle scope, throwing if binding is null.
 */
package app.network.bridge;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import java.util.HashMap;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import app.binding.CropScreenBinding;
import mironor.scanner.docs.scanner.ui.scan.signature.SignatureTransformActivity;
import mironor.scanner.docs.scanner.ui.transform.PolygonView;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

// Its Kotlin step beside it: SetupPolygonViewTask.kt (SetupPolygonViewTaskKt).
public final class TransformObserver implements Observer {

    // Selects which observed value this instance handles
    public final int mode;

    public final SignatureTransformActivity activity;

    public TransformObserver(SignatureTransformActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int mode = this.mode;
        SignatureTransformActivity signatureTransformActivity = this.activity;
        switch (mode) {
            case 0: {
                Bitmap bitmap = (Bitmap) obj;
                int zero = SignatureTransformActivity.ZERO;
                Intrinsics.checkNotNullParameter(signatureTransformActivity, "this$0");
                // A null bitmap leaves the image view showing what it already had.
                if (bitmap != null) {
                    CropScreenBinding cropScreenBinding = signatureTransformActivity.binding;
                    if (cropScreenBinding != null) {
                        ((ImageView) cropScreenBinding.hintText).setImageBitmap(bitmap);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                int zero = SignatureTransformActivity.ZERO;
                Intrinsics.checkNotNullParameter(signatureTransformActivity, "this$0");
                // A null value throws here, since the flag is unboxed just below.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // True hides the polygon view (GONE, 8) and shows the toolbar (VISIBLE, 0); false
                // does the reverse, so exactly one of the two is visible.
                if (bool.booleanValue()) {
                    CropScreenBinding cropScreenBinding2 = signatureTransformActivity.binding;
                    if (cropScreenBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((PolygonView) cropScreenBinding2.bottomPanel).setVisibility(8);
                    CropScreenBinding cropScreenBinding3 = signatureTransformActivity.binding;
                    if (cropScreenBinding3 != null) {
                        cropScreenBinding3.toolbarLayout.setVisibility(0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                CropScreenBinding cropScreenBinding4 = signatureTransformActivity.binding;
                if (cropScreenBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((PolygonView) cropScreenBinding4.bottomPanel).setVisibility(0);
                CropScreenBinding cropScreenBinding5 = signatureTransformActivity.binding;
                if (cropScreenBinding5 != null) {
                    cropScreenBinding5.toolbarLayout.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                HashMap hashMap = (HashMap) obj;
                int zero = SignatureTransformActivity.ZERO;
                Intrinsics.checkNotNullParameter(signatureTransformActivity, "this$0");
                // A null map launches nothing.
                if (hashMap != null) {
                    // Setup runs on the IO dispatcher in the activity's lifecycle scope, so it is
                    // cancelled with that lifecycle, and onChanged returns without waiting for it.
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(signatureTransformActivity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> SetupPolygonViewTaskKt.setupPolygonViewTask(signatureTransformActivity, hashMap, (kotlin.coroutines.Continuation) continuation));
                    return;
                }
                return;
            }
        }
    }
}
