/*
 * Dagger factory for AuthenticationCacheDataSource: create() returns one shared factory, and each
 * get() builds a new, uncached data source.
 */
package app.authentication.cache;

import dagger.internal.Factory;

public final class LoyaltyProvider implements Factory<AuthenticationCacheDataSource> {
  @Override
  public AuthenticationCacheDataSource get() {
    return newInstance();
  }

  public static LoyaltyProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthenticationCacheDataSource newInstance() {
    return new AuthenticationCacheDataSource();
  }

  /**
   * JVM class initialization builds INSTANCE lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final LoyaltyProvider INSTANCE = new LoyaltyProvider();
  }
}
