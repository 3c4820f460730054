/*
 * Exposes a single static, initially empty HashMap shared across the program.
 */
package demo;

import java.util.HashMap;

public abstract class CacheHolder {

    public static final HashMap cache = new HashMap(0);

}
