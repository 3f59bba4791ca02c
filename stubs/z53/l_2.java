// Stand-in for dagger.internal.SingleCheck under the minified name the code imports.
package z53;

import dagger.internal.SingleCheck;

/**
 * {@code a} is {@code SingleCheck.provider}: the delegate's value is kept after the first call,
 * without DoubleCheck's locking.
 */
public final class l_2 {
  private l_2() {}

  public static <T> e_2<T> a(javax.inject.Provider<T> delegate) {
    javax.inject.Provider<T> scoped = SingleCheck.provider(delegate);
    return scoped::get;
  }
}
