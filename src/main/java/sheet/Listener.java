/*
 * Abstract base implementing Callback, adding no members of its own.
 */
package sheet;

import listeners.Callback;

public abstract class Listener implements Callback {
}
