/*
 * Untyped queue contract for adding, removing, checking emptiness and clearing; it declares no
 * capacity or null rules.
 */
package queue;

public interface SimpleQueue {
    Object poll();

    boolean isEmpty();

    void clear();

    boolean offer(Object item);
}
