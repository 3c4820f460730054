package app.startup;

import androidx.lifecycle.L_2;

public abstract class LifecycleHolder {

    /**
     * A single instance, created when the class first loads and shared process-wide.
     */
    public static final L_2 processLifecycle = new L_2();
}
