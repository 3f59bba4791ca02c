/*
 * Supplies TabBarIconAnimationRemoteConfig objects for Dagger. Each get call fetches a
 * FasterRemoteConfigService from the stored provider and passes it to newInstance, which
 * constructs a new config object every time.
 */
package app.repository.factory2;

import app.faster.FasterRemoteConfigService;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<TabBarIconAnimationRemoteConfig> {
  private final javax.inject.Provider<FasterRemoteConfigService> remoteConfigServiceProvider;

  public RepositoryFactory(javax.inject.Provider<FasterRemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public TabBarIconAnimationRemoteConfig get() {
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static RepositoryFactory create(
      javax.inject.Provider<FasterRemoteConfigService> remoteConfigServiceProvider) {
    return new RepositoryFactory(remoteConfigServiceProvider);
  }

  /**
   * Builds the config directly from a ready service; get delegates here after it resolves its
   * provider.
   */
  public static TabBarIconAnimationRemoteConfig newInstance(
      FasterRemoteConfigService remoteConfigService) {
    return new TabBarIconAnimationRemoteConfig(remoteConfigService);
  }
}
