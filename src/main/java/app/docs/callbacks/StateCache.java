/*
 * Exposes one shared, process-wide raw HashMap, created empty.
 */
package app.docs.callbacks;

import java.util.HashMap;

public abstract class StateCache {
    public static final HashMap sessionCache = new HashMap<>(0);
}
