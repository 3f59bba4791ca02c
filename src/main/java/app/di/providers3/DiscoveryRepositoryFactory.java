/*
 * Supplies a FavoriteDeepLinkHandler around one FavoriteNavigator. get() resolves the provider on
 * each call, and provideDiscoveryRepository constructs a new handler from it. The factory holds no
 * state besides that provider.
 */
package app.di.providers3;

import favorites.FavoriteNavigator;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class DiscoveryRepositoryFactory implements Factory<FavoriteDeepLinkHandler> {
  private final Provider<FavoriteNavigator> dependencyProvider;

  public DiscoveryRepositoryFactory(Provider<FavoriteNavigator> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public FavoriteDeepLinkHandler get() {
    return provideDiscoveryRepository(dependencyProvider.get());
  }

  public static DiscoveryRepositoryFactory create(
      Provider<FavoriteNavigator> dependencyProvider) {
    return new DiscoveryRepositoryFactory(dependencyProvider);
  }

  /**
   * Static entry point for callers that already hold a resolved FavoriteNavigator.
   */
  public static FavoriteDeepLinkHandler provideDiscoveryRepository(
      FavoriteNavigator dependency) {
    return new FavoriteDeepLinkHandler(dependency);
  }
}
