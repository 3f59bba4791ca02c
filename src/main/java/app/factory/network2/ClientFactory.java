package app.factory.network2;

import app.faster.FasterRemoteConfigService;

import inject.Provider2;

import app.logging.Factory;

/**
 * Builds an ApiClient from the remote config service, a fresh client per get().
 */
public final class ClientFactory implements Factory<ApiClient> {
  private final Provider2<FasterRemoteConfigService> builderProvider;

  public ClientFactory(Provider2<FasterRemoteConfigService> builderProvider) {
    this.builderProvider = builderProvider;
  }

  public static ClientFactory create(Provider2<FasterRemoteConfigService> builderProvider) {
    return new ClientFactory(builderProvider);
  }

  public static ApiClient newInstance(FasterRemoteConfigService fasterRemoteConfigService) {
    return new ApiClient(fasterRemoteConfigService);
  }

  @Override
  public ApiClient get() {
    // The config service is obtained per call from the provider.
    return newInstance(builderProvider.get());
  }
}
