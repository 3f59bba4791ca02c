package app.factories.repository;

import app.faster.FasterRemoteConfigService;

import y63.a_2;

import z53.e_2;

/**
 * Makes AppReviewSettingsImpl from the remote config service.
 */
public final class RepositoryFactory implements e_2<AppReviewSettingsImpl> {
  private final a_2<FasterRemoteConfigService> provider;

  public RepositoryFactory(a_2<FasterRemoteConfigService> provider) {
    this.provider = provider;
  }

  public static RepositoryFactory create(a_2<FasterRemoteConfigService> provider) {
    return new RepositoryFactory(provider);
  }

  public static AppReviewSettingsImpl newInstance(FasterRemoteConfigService remoteConfigService) {
    return new AppReviewSettingsImpl(remoteConfigService);
  }

  @Override
  public AppReviewSettingsImpl get() {
    // A fresh instance comes back on every call, and the provider is asked again each time.
    return newInstance(provider.get());
  }
}
