/*
 * One-shot listener that shows the soft keyboard for an edit field once its window gains focus,
 * then unregisters itself. Losing focus leaves it registered, waiting for the next gain.
 */
package app.config;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import utils.JsonUtils;
import app.ui.view.ShowKeyboardRunnable;

public final class FocusKeyboardListener implements ViewTreeObserver.OnWindowFocusChangeListener {

    public final View view;

    public final int type;

    public FocusKeyboardListener(int type, EditText editText) {
        this.type = type;
        this.view = editText;
    }

    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public final void onWindowFocusChanged(boolean hasFocus) {
        int type = this.type;
        View view = this.view;
        switch (type) {
            case 0:
                if (hasFocus) {
                    JsonUtils.showKeyboard(view);
                    view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
                }
                break;
            default:
                if (hasFocus) {
                    // Other types show the keyboard only if the view itself holds focus, and do it
                    // through a runnable posted to the view's queue rather than at once; either
                    // way the listener is removed.
                    if (view.isFocused()) {
                        view.post(new ShowKeyboardRunnable(2, view));
                    }
                    view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
                }
                break;
        }
    }
}
