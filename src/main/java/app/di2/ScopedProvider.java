package app.di2;

import provider.DependencyProvider;

/**
 * Wraps a {@link Provider} and caches the first value it returns, synchronizing on itself.
 */
public final class ScopedProvider implements DependencyProvider {
  /**
   * Sentinel for "no value yet". A null returned by the delegate is a real cached value, so null
   * cannot mark the empty state.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile DependencyProvider delegate;
  public volatile Object instance;

  public static DependencyProvider provider(Provider delegate) {
    if (delegate == null) {
      throw new NullPointerException();
    }
    // Returning an existing ScopedProvider unchanged avoids stacking a second cache on top of the
    // first.
    if ((Object) delegate instanceof ScopedProvider) {
      return delegate;
    }

    ScopedProvider scopedProvider = new ScopedProvider();
    // The sentinel must be set before first use, or the null default would be read as a cached
    // value.
    scopedProvider.instance = UNINITIALIZED;
    scopedProvider.delegate = delegate;
    return scopedProvider;
  }

  @Override
  public final Object get() {
    // A volatile read without the lock lets every call after the first skip synchronization.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          // A recursive call through the delegate may already have stored a value.
          Object current = instance;
          if (current != UNINITIALIZED && current != result) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                + current + " & " + result + ". This is likely due to a circular dependency.");
          }
          instance = result;
          // The delegate is no longer needed once the value is cached.
          delegate = null;
        }
      }
    }
    return result;
  }
}
