package common;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of the screens' included toolbar (id toolbar): its root is the Toolbar itself.
 */
public final class HomeVideoBinding implements ViewBinding {

    public final Toolbar rootView;

    private HomeVideoBinding(Toolbar rootView) {
        this.rootView = rootView;
    }

    @Override
    public Toolbar getRoot() {
        return this.rootView;
    }

    public static HomeVideoBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new HomeVideoBinding((Toolbar) rootView);
    }
}
