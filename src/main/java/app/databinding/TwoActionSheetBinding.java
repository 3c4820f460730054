package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the two-action sheet of the page screen (TwoActionSheet). Its holder only keeps it (and clears it on dismiss); no view of it is read
 * through the binding, so it holds just its root.
 */
public final class TwoActionSheetBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public TwoActionSheetBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
