// Stand-in for dagger.internal.DoubleCheck (provider) under the name scoping.CachingProviders that the code imports.
package scoping;

import dagger.internal.DoubleCheck;
import providers.Provider2;

/** {@code cached} is {@code DoubleCheck.provider}: the delegate is asked once, and its value is kept. */
public final class CachingProviders {
  private CachingProviders() {}

  public static <T> Provider2<T> cached(javax.inject.Provider<T> delegate) {
    javax.inject.Provider<T> scoped = DoubleCheck.provider(delegate);
    return scoped::get;
  }
}
