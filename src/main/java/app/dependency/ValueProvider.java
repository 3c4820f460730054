package app.dependency;

import mironor.scanner.docs.core.common.IBottomNavigator;

/**
 * A simple provider interface returning an [AdLogEvent] value: the app's navigator (MironorApp
 * gives its LandingNavigator; the screens that implement it give their own bottom navigation).
 * The application is cast to it as IBottomNavigator.
 */
public interface ValueProvider extends IBottomNavigator {
	/**
	 * With a single abstract method, a lambda or method reference can implement this interface.
	 */
	Object provide();
}
