/*
 * SimpleQueue subtype that adds no methods of its own.
 */
package queue;

public interface BasicQueue extends SimpleQueue {
}
