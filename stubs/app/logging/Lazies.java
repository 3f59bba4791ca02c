// Stand-in for dagger.internal.DoubleCheck's lazy() under the name app.logging.Lazies that the code imports.
package app.logging;

import dagger.internal.DoubleCheck;

/** {@code DoubleCheck.lazy} under the name the code imports. */
public final class Lazies {
  private Lazies() {}

  /** A {@link lazy.FasterAnalyticsProvider} (dagger.Lazy) that asks the delegate once. */
  public static <T> lazy.FasterAnalyticsProvider<T> lazy(javax.inject.Provider<T> delegate) {
    dagger.Lazy<T> lazy = DoubleCheck.lazy(delegate);
    return lazy::get;
  }
}
