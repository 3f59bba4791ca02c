package app.repository.factory;

import app.faster.FasterRemoteConfigService;

import app.json.converter.JsonConverter;

import y63.a_2;

import z53.e_2;

/**
 * Builds a CatalogItemDefaultRemoteConfigService. Its field names do not match their types:
 * clientProvider holds the FasterRemoteConfigService and configProvider holds the JsonConverter.
 */
public final class RepositoryFactory implements e_2<CatalogItemDefaultRemoteConfigService> {
  private final a_2<FasterRemoteConfigService> clientProvider;

  private final a_2<JsonConverter> configProvider;

  public RepositoryFactory(a_2<FasterRemoteConfigService> clientProvider,
      a_2<JsonConverter> configProvider) {
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
  }

  public static RepositoryFactory create(a_2<FasterRemoteConfigService> clientProvider,
      a_2<JsonConverter> configProvider) {
    return new RepositoryFactory(clientProvider, configProvider);
  }

  /**
   * Order must match the service constructor: remote config service first, then the JSON
   * converter.
   */
  public static CatalogItemDefaultRemoteConfigService newInstance(
      FasterRemoteConfigService remoteConfigService, JsonConverter moshiConverter) {
    return new CatalogItemDefaultRemoteConfigService(remoteConfigService, moshiConverter);
  }

  @Override
  public CatalogItemDefaultRemoteConfigService get() {
    // Calls get() on both fields on every call. Nothing is cached, so each call creates a new
    // service.
    return newInstance(clientProvider.get(), configProvider.get());
  }
}
