package app.dependency;

/**
 * A simple provider interface returning an [AdLogEvent] value.
 */
public interface ValueProvider {
	/**
	 * With a single abstract method, a lambda or method reference can implement this interface.
	 */
	AdLogEvent provide();
}
