/*
 * Builds a PixBankSelectionConfig from a FasterRemoteConfigService. get() reads the stored
 * provider and passes the result to newInstance, which calls the constructor, so each call yields
 * a new config object.
 */
package app.network4;

import app.faster.FasterRemoteConfigService;

import dagger.internal.Factory;

public final class ApiClientFactory implements Factory<PixBankSelectionConfig> {
  /**
   * Named clientProvider, but it supplies the remote config service, the only constructor
   * argument.
   */
  private final javax.inject.Provider<FasterRemoteConfigService> clientProvider;

  public ApiClientFactory(javax.inject.Provider<FasterRemoteConfigService> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static ApiClientFactory create(
      javax.inject.Provider<FasterRemoteConfigService> clientProvider) {
    return new ApiClientFactory(clientProvider);
  }

  public static PixBankSelectionConfig newInstance(
      FasterRemoteConfigService remoteConfigService) {
    return new PixBankSelectionConfig(remoteConfigService);
  }

  @Override
  public PixBankSelectionConfig get() {
    return newInstance(clientProvider.get());
  }
}
