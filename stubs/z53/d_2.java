// Stand-in for dagger.internal.DoubleCheck under the minified name the code imports.
package z53;

import dagger.internal.DoubleCheck;

/**
 * Static helpers of {@link DoubleCheck}: {@code b} is {@code DoubleCheck.provider} (a scoped,
 * created-once provider) and {@code a} is {@code DoubleCheck.lazy}.
 */
public final class d_2 {
  private d_2() {}

  /** {@code DoubleCheck.provider}: the delegate is asked once, and its value is kept. */
  public static <T> e_2<T> b(javax.inject.Provider<T> delegate) {
    javax.inject.Provider<T> scoped = DoubleCheck.provider(delegate);
    return scoped::get;
  }

  /** {@code DoubleCheck.lazy}: a {@link w53.a_2} (dagger.Lazy) that asks the delegate once. */
  public static <T> w53.a_2<T> a(javax.inject.Provider<T> delegate) {
    dagger.Lazy<T> lazy = DoubleCheck.lazy(delegate);
    return lazy::get;
  }
}
