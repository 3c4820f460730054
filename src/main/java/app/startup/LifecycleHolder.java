/*
 * Holds one process-wide MutableLiveData in a static field; it starts with no value set.
 */
package app.startup;

import androidx.lifecycle.MutableLiveData;

public abstract class LifecycleHolder {

    public static final MutableLiveData<Object> processLifecycle = new MutableLiveData<>();
}
