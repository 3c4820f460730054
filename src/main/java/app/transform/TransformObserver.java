/*
 * Live data observer for the transform screen whose reaction depends on the kind given at
 * construction. Kind 0 shows a new bitmap in the preview. Kind 1 swaps the polygon for a progress
 * layout and enables or disables the four buttons. Any other kind starts a background load of a
 * corner-point map. Each branch casts the incoming value to the type its kind expects, so each
 * observer has to watch data of that type.
 */
package app.transform;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import java.util.HashMap;

import app.scanner.binding.ScannerScreenBinding;
import mironor.scanner.docs.scanner.ui.transform.PolygonView;
import mironor.scanner.docs.scanner.ui.transform.TransformActivity;

import kotlinx.coroutines.Dispatchers;

public final class TransformObserver implements Observer {
    public final int kind;

    public final TransformActivity activity;

    public TransformObserver(TransformActivity transformActivity, int kind) {
        this.kind = kind;
        this.activity = transformActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                Bitmap bitmap = (Bitmap) obj;
                int defaultPageIndex = TransformActivity.DEFAULT_PAGE_INDEX;
                // A null bitmap is ignored and the previous preview stays.
                if (bitmap != null) {
                    ScannerScreenBinding binding = activity.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) binding.previewImage).setImageBitmap(bitmap);
                }
                return;
            }
            case 1: {
                Boolean loading = (Boolean) obj;
                int defaultPageIndex = TransformActivity.DEFAULT_PAGE_INDEX;
                ScannerScreenBinding binding = activity.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The Boolean is unboxed here, so a null value throws. While loading, the polygon
                // is hidden and the buttons are disabled, which also blocks the done click.
                if (loading) {
                    ((PolygonView) binding.firstRadio).setVisibility(View.GONE);
                    ((RelativeLayout) binding.progressLayout).setVisibility(View.VISIBLE);
                } else {
                    ((PolygonView) binding.firstRadio).setVisibility(View.VISIBLE);
                    ((RelativeLayout) binding.progressLayout).setVisibility(View.GONE);
                }
                ((Button) binding.backButton).setEnabled(!loading);
                ((Button) binding.doneButton).setEnabled(!loading);
                ((Button) binding.rotateLeftButton).setEnabled(!loading);
                ((Button) binding.rotateRightButton).setEnabled(!loading);
                return;
            }
            default: {
                HashMap map = (HashMap) obj;
                int defaultPageIndex = TransformActivity.DEFAULT_PAGE_INDEX;
                // A null map starts nothing.
                if (map != null) {
                    // Runs on the IO dispatcher inside the screen's lifecycle scope, so the load
                    // is cancelled when that lifecycle ends.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadPointsCoroutine(activity, map, null));
                }
                return;
            }
        }
    }
}
