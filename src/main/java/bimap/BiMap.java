/*
 * Keeps an int-to-String map and its reverse in step: add writes the pair into both maps, each of
 * which starts with capacity 250.
 */
package bimap;

import java.util.HashMap;

public abstract class BiMap {

    public final HashMap intToString = new HashMap(250);
    public final HashMap stringToInt = new HashMap(250);

    public final void add(int i, String s) {
        intToString.put(i, s);
        stringToInt.put(s, i);
    }
}
