/*
 * Raw Callable subtype that declares nothing more, so call returns an untyped Object.
 */
package queue;

import java.util.concurrent.Callable;

public interface CallableTask extends Callable {
}
