package app.repository.factory2;

import app.faster.FasterRemoteConfigService;

import z53.e_2;

/**
 * Builds a new TabBarIconAnimationRemoteConfig per get(), reading the remote config service
 * provider on each call.
 */
public final class RepositoryFactory implements e_2<TabBarIconAnimationRemoteConfig> {
  private final y63.a_2<FasterRemoteConfigService> remoteConfigServiceProvider;

  public RepositoryFactory(y63.a_2<FasterRemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public TabBarIconAnimationRemoteConfig get() {
    return newInstance(remoteConfigServiceProvider.get());
  }

  public static RepositoryFactory create(
      y63.a_2<FasterRemoteConfigService> remoteConfigServiceProvider) {
    return new RepositoryFactory(remoteConfigServiceProvider);
  }

  public static TabBarIconAnimationRemoteConfig newInstance(
      FasterRemoteConfigService remoteConfigService) {
    return new TabBarIconAnimationRemoteConfig(remoteConfigService);
  }
}
