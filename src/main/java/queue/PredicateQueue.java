/*
 * FlowableSubscriber with an extra accepts test that reports whether a given value is taken.
 */
package queue;

import reactive.FlowableSubscriber;

public interface PredicateQueue extends FlowableSubscriber {
    boolean accepts(Object value);
}
