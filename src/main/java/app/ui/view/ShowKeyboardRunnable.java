package app.ui.view;

import android.view.View;

import utils.JsonUtils;

/**
 * Shows the soft keyboard for a view that has the focus, posted to run after the view's current
 * message (the rename dialogs' text fields).
 */
public final class ShowKeyboardRunnable implements Runnable {

    public final int kind;

    public final View view;

    public ShowKeyboardRunnable(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        JsonUtils.showKeyboard(this.view);
    }
}
