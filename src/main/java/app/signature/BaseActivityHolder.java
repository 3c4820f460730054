/*
 * Stores a BaseActivity and an int mode in final fields as a BindingInterface implementation, with
 * no logic of its own.
 */
package app.signature;

import mironor.scanner.docs.core.ui.BaseActivity;

public final class BaseActivityHolder implements BindingInterface {
    public final int mode;
    public final BaseActivity activity;

    public BaseActivityHolder(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.activity = baseActivity;
    }
}
