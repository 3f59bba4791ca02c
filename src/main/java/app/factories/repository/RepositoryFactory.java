/*
 * Makes AppReviewSettingsImpl objects backed by a FasterRemoteConfigService; get resolves the
 * stored provider and builds through newInstance.
 */
package app.factories.repository;

import app.faster.FasterRemoteConfigService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<AppReviewSettingsImpl> {
  private final Provider<FasterRemoteConfigService> provider;

  public RepositoryFactory(Provider<FasterRemoteConfigService> provider) {
    this.provider = provider;
  }

  public static RepositoryFactory create(Provider<FasterRemoteConfigService> provider) {
    return new RepositoryFactory(provider);
  }

  /**
   * Static entry point for callers that already hold the service; ServiceFactory wraps the same
   * service type to build a different target.
   */
  public static AppReviewSettingsImpl newInstance(FasterRemoteConfigService remoteConfigService) {
    return new AppReviewSettingsImpl(remoteConfigService);
  }

  @Override
  public AppReviewSettingsImpl get() {
    return newInstance(provider.get());
  }
}
