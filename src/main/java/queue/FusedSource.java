/*
 * Joins FusableQueue with Disposable, so one object can be polled, fused and disposed.
 */
package queue;

import disposables.Disposable;

public interface FusedSource extends FusableQueue, Disposable {
}
