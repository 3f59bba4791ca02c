/*
 * Builds CatalogItemDefaultRemoteConfigService from a FasterRemoteConfigService and a
 * JsonConverter. get() resolves both through clientProvider and configProvider, then newInstance
 * passes them to the constructor in that order.
 */
package app.repository.factory;

import app.faster.FasterRemoteConfigService;

import app.json.converter.JsonConverter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<CatalogItemDefaultRemoteConfigService> {
  private final Provider<FasterRemoteConfigService> clientProvider;

  /**
   * Supplies the JsonConverter, the second constructor argument.
   */
  private final Provider<JsonConverter> configProvider;

  public RepositoryFactory(Provider<FasterRemoteConfigService> clientProvider,
      Provider<JsonConverter> configProvider) {
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
  }

  public static RepositoryFactory create(Provider<FasterRemoteConfigService> clientProvider,
      Provider<JsonConverter> configProvider) {
    return new RepositoryFactory(clientProvider, configProvider);
  }

  public static CatalogItemDefaultRemoteConfigService newInstance(
      FasterRemoteConfigService remoteConfigService, JsonConverter moshiConverter) {
    return new CatalogItemDefaultRemoteConfigService(remoteConfigService, moshiConverter);
  }

  @Override
  public CatalogItemDefaultRemoteConfigService get() {
    // Each call constructs a new service; both dependencies are requested from their providers
    // every time.
    return newInstance(clientProvider.get(), configProvider.get());
  }
}
