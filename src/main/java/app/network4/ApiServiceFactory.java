/*
 * Builds a PixFlagsRemoteConfig on each get() from whatever FasterRemoteConfigService the stored
 * provider returns. create() and the constructor both just keep that provider.
 */
package app.network4;

import app.faster.FasterRemoteConfigService;

import dagger.internal.Factory;

public final class ApiServiceFactory implements Factory<PixFlagsRemoteConfig> {
  /**
   * Holds the remote config service provider, despite its client name. Its value is the sole
   * argument to the PixFlagsRemoteConfig constructor.
   */
  private final javax.inject.Provider<FasterRemoteConfigService> clientProvider;

  public ApiServiceFactory(javax.inject.Provider<FasterRemoteConfigService> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static ApiServiceFactory create(
      javax.inject.Provider<FasterRemoteConfigService> clientProvider) {
    return new ApiServiceFactory(clientProvider);
  }

  public static PixFlagsRemoteConfig newInstance(
      FasterRemoteConfigService remoteConfigService) {
    return new PixFlagsRemoteConfig(remoteConfigService);
  }

  @Override
  public PixFlagsRemoteConfig get() {
    return newInstance(clientProvider.get());
  }
}
