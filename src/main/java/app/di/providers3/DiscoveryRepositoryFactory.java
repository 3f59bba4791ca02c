package app.di.providers3;

import favorites.FavoriteNavigator;
import y63.a_2;
import z53.e_2;

/**
 * Produces a FavoriteDeepLinkHandler from a FavoriteNavigator. A new handler is made on each
 * get().
 */
public final class DiscoveryRepositoryFactory implements e_2<FavoriteDeepLinkHandler> {
  private final a_2<FavoriteNavigator> dependencyProvider;

  public DiscoveryRepositoryFactory(a_2<FavoriteNavigator> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public FavoriteDeepLinkHandler get() {
    return provideDiscoveryRepository(dependencyProvider.get());
  }

  public static DiscoveryRepositoryFactory create(
      a_2<FavoriteNavigator> dependencyProvider) {
    return new DiscoveryRepositoryFactory(dependencyProvider);
  }

  public static FavoriteDeepLinkHandler provideDiscoveryRepository(
      FavoriteNavigator dependency) {
    return new FavoriteDeepLinkHandler(dependency);
  }
}
