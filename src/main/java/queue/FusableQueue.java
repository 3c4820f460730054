/*
 * SimpleQueue that also accepts a fusion-mode request; requestFusion answers with an int mode
 * chosen by the implementation.
 */
package queue;

public interface FusableQueue extends SimpleQueue {
    int requestFusion(int mode);
}
