package app.di.providers3;

import z53.e_2;

/**
 * Needs no dependencies, so a single factory instance is shared. Each get() still returns a new
 * parser.
 */
public final class DiscoveryProviderFactory implements e_2<FavoriteDeepLinkParser> {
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

  private static final class SingletonHolder {
    private static final DiscoveryProviderFactory INSTANCE = new DiscoveryProviderFactory();

    static DiscoveryProviderFactory getInstance() {
      return INSTANCE;
    }
  }
}
