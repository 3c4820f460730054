/*
 * Connects FilterActivity's LiveData to its views through one Observer class, with type choosing
 * what is observed. Type 0 receives a Boolean loading flag and shows or hides progressOverlay. Any
 * other type receives a Bitmap and puts it into ivFilteredImage. Both paths throw
 * UninitializedPropertyAccessException if the activity's binding is not set yet.
 */
package app.scan2;

import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.Observer;

import app.filter.databinding.ActivityFilterBinding;

import kotlin.jvm.internal.Intrinsics;

import mironor.scanner.docs.scanner.ui.filter.FilterActivity;

public final class FilterObserver implements Observer {

    /**
     * Fixed for each instance, so the activity registers one observer per LiveData it watches.
     */
    public final int type;
    public final FilterActivity activity;

    public FilterObserver(FilterActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        FilterActivity activity = this.activity;
        switch (type) {
            case 0:
                Boolean bool = (Boolean) obj;
                int i = FilterActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null Boolean throws NullPointerException here instead of being read as false.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    ActivityFilterBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // bringToFront raises the overlay above its sibling views before it is made
                    // visible, so it covers the image while loading.
                    binding.progressOverlay.bringToFront();
                    ActivityFilterBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.progressOverlay.setVisibility(View.VISIBLE);
                } else {
                    ActivityFilterBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // GONE rather than INVISIBLE, so the hidden overlay takes no layout space.
                    binding3.progressOverlay.setVisibility(View.GONE);
                }
                return;
            default:
                Bitmap bitmap = (Bitmap) obj;
                int i2 = FilterActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityFilterBinding binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Each new Bitmap replaces the shown image, and the cast lets a null value
                // through.
                binding4.ivFilteredImage.setImageBitmap(bitmap);
                return;
        }
    }
}
