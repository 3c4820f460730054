/*
 * Single-method interface that hands out a Flowable through getProvider.
 */
package queue;

import reactive.Flowable;

public interface SourceProvider {

    Flowable getProvider();
}
