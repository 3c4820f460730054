/*
 * Exposes one static raw HashMap, shared process-wide through the class.
 */
package app.cache;

import java.util.HashMap;

public abstract class AdCache {
    public static final HashMap entries = new HashMap(0);
}
