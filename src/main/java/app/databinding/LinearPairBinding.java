/*
 * View binding that pairs two LinearLayouts, with the outer one as root; the constructor keeps
 * both and getRoot returns the first, so callers reach the inner layout through secondLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class LinearPairBinding implements ViewBinding {

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    public LinearPairBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout secondLayout) {
        this.firstLayout = rootView;
        this.secondLayout = secondLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return firstLayout;
    }

}
