package app.factory.network2;

import app.faster.FasterRemoteConfigService;

import inject.Provider2;

import app.logging.Factory;

/**
 * Builds a FenriRioTextProvider from the remote config service, a fresh client per get().
 */
public final class ClientFactory implements Factory<FenriRioTextProvider> {
  private final Provider2<FasterRemoteConfigService> builderProvider;

  public ClientFactory(Provider2<FasterRemoteConfigService> builderProvider) {
    this.builderProvider = builderProvider;
  }

  public static ClientFactory create(Provider2<FasterRemoteConfigService> builderProvider) {
    return new ClientFactory(builderProvider);
  }

  public static FenriRioTextProvider newInstance(FasterRemoteConfigService fasterRemoteConfigService) {
    return new FenriRioTextProvider(fasterRemoteConfigService);
  }

  @Override
  public FenriRioTextProvider get() {
    // The config service is obtained per call from the provider.
    return newInstance(builderProvider.get());
  }
}
