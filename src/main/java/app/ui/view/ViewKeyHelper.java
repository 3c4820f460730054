package app.ui.view;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.KeyEventDispatcher;

/**
 * The unhandled-key step of HomeActivityUtils.dispatchKeyEvent: before the activity or dialog
 * callback gets a key event the window did not consume, the view tree's unhandled-key listeners
 * (androidx's KeyEventDispatcher) get it first.
 */
public final class ViewKeyHelper {
    private ViewKeyHelper() {
    }

    public static boolean dispatchUnhandledKeyEventBeforeCallback(View root, KeyEvent event) {
        return root != null && KeyEventDispatcher.dispatchBeforeHierarchy(root, event);
    }
}
