/*
 * An ArrayDeque whose add every concrete subclass must redefine.
 */
package core.logging;

import java.util.ArrayDeque;

public abstract class BoundedQueue extends ArrayDeque {
    @Override
    public abstract boolean add(Object obj);
}
