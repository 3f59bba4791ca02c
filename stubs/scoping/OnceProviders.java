// Stand-in for dagger.internal.SingleCheck under the name scoping.OnceProviders that the code imports.
package scoping;

import dagger.internal.SingleCheck;
import providers.Provider2;

/** {@code once} is {@code SingleCheck.provider}: the value is kept once made, without a lock. */
public final class OnceProviders {
  private OnceProviders() {}

  public static <T> Provider2<T> once(javax.inject.Provider<T> delegate) {
    javax.inject.Provider<T> scoped = SingleCheck.provider(delegate);
    return scoped::get;
  }
}
