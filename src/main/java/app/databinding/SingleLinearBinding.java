/*
 * Wraps a single LinearLayout as a view binding: the constructor stores it and getRoot returns
 * that same layout, so the binding exposes nothing beyond its root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class SingleLinearBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public SingleLinearBinding(@NonNull LinearLayout rootView) {
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
