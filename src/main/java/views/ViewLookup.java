package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view-binding lookup the screens' bind() code uses: the child of root with the given id, or
 * null when root has none (the caller then reports the missing id).
 */
public final class ViewLookup {
    private ViewLookup() {}

    public static View findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View findChildView(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View findChild(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
