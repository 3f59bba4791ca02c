// Stand-in for dagger.internal.DoubleCheck.provider under the name injectionsupport.CachedProvider that the code imports.
package injectionsupport;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Wraps a provider so that it builds its instance once and hands the same one on every get().
 */
public final class CachedProvider {
  private CachedProvider() {}

  public static <T> Provider<T> of(javax.inject.Provider<? extends T> delegate) {
    javax.inject.Provider<T> unscoped = delegate::get;
    javax.inject.Provider<T> scoped = DoubleCheck.provider(unscoped);
    return scoped::get;
  }
}
