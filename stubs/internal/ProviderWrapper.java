// Stand-in for dagger.internal.DoubleCheck's lazy() under the name internal.ProviderWrapper that the code imports.
package internal;

import dagger.internal.DoubleCheck;

/** {@code DoubleCheck.lazy} under the name the code imports. */
public final class ProviderWrapper {
  private ProviderWrapper() {}

  /** A {@link lazy.FasterAnalyticsProvider} (dagger.Lazy) that asks the delegate once, on its first get(). */
  public static <T> lazy.FasterAnalyticsProvider<T> wrap(javax.inject.Provider<T> delegate) {
    dagger.Lazy<T> lazy = DoubleCheck.lazy(delegate);
    return lazy::get;
  }
}
