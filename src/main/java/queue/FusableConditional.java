/*
 * Joins FusableQueue and Subscription into one type without adding methods.
 */
package queue;

import streams.Subscription;

public interface FusableConditional extends FusableQueue, Subscription {
}
