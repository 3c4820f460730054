/*
 * Holds one shared IndexedProvider(0), which builds TimeoutHeaderStripInterceptor.
 */
package app.dependency;

public abstract class Providers {
	public static final IndexedProvider timeoutHeaderStripInterceptor = new IndexedProvider(0);
}
