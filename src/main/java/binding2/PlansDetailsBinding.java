package binding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The view binding that PlansDetailsBottomSheetDialog (app.coupon) keeps for its sheet: its one
 * caller holds it as a field and reads no view of it, so it carries only its root.
 */
public final class PlansDetailsBinding implements ViewBinding {
    public final View rootView;

    public PlansDetailsBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
