/*
 * Supplies FenriRioTextProvider objects that depend only on a FasterRemoteConfigService. get()
 * takes the service from the stored provider, and newInstance wraps it.
 */
package app.factory.network2;

import app.faster.FasterRemoteConfigService;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a FenriRioTextProvider from the remote config service, a fresh client per get().
 */
public final class ClientFactory implements Factory<FenriRioTextProvider> {
  /**
   * Named builderProvider, but it supplies the FasterRemoteConfigService passed to each new text
   * provider.
   */
  private final Provider<FasterRemoteConfigService> builderProvider;

  public ClientFactory(Provider<FasterRemoteConfigService> builderProvider) {
    this.builderProvider = builderProvider;
  }

  public static ClientFactory create(Provider<FasterRemoteConfigService> builderProvider) {
    return new ClientFactory(builderProvider);
  }

  public static FenriRioTextProvider newInstance(FasterRemoteConfigService fasterRemoteConfigService) {
    return new FenriRioTextProvider(fasterRemoteConfigService);
  }

  @Override
  public FenriRioTextProvider get() {
    return newInstance(builderProvider.get());
  }
}
