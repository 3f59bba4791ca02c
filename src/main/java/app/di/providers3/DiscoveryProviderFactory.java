/*
 * Supplies FavoriteDeepLinkParser objects, which need no dependencies. create() returns one shared
 * factory from the nested holder, and each get() constructs a new parser.
 */
package app.di.providers3;

import dagger.internal.Factory;

public final class DiscoveryProviderFactory implements Factory<FavoriteDeepLinkParser> {
  @Override
  public FavoriteDeepLinkParser get() {
    return provideDiscoveryProvider();
  }

  public static DiscoveryProviderFactory create() {
    return SingletonHolder.getInstance();
  }

  public static FavoriteDeepLinkParser provideDiscoveryProvider() {
    return new FavoriteDeepLinkParser();
  }

  /**
   * Initialized once by the JVM on first access.
   */
  private static final class SingletonHolder {
    private static final DiscoveryProviderFactory INSTANCE = new DiscoveryProviderFactory();

    static DiscoveryProviderFactory getInstance() {
      return INSTANCE;
    }
  }
}
