package viewutils;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view-binding lookup that NavBarBinding.bind uses, in its argument order (id first):
 * androidx's ViewBindings.findChildViewById(root, id), the child of [root] with that id, or null.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
