package bindings;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * NewLandingActivity's binding (layout activity_new_landing): the root, the tools grid and the
 * title view, the ones the screen keeps.
 */
public final class LandingBinding implements ViewBinding {

    public final RelativeLayout rootView;

    public final GridView toolsGrid;

    public final TextView titleView;

    public LandingBinding(RelativeLayout rootView, GridView toolsGrid, TextView titleView) {
        this.rootView = rootView;
        this.toolsGrid = toolsGrid;
        this.titleView = titleView;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
