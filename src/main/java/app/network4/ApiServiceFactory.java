package app.network4;

import app.faster.FasterRemoteConfigService;

import z53.e_2;

/**
 * Returns a new PixFlagsRemoteConfig per get(), built on the FasterRemoteConfigService the
 * provider yields at that time.
 */
public final class ApiServiceFactory implements e_2<PixFlagsRemoteConfig> {
  private final y63.a_2<FasterRemoteConfigService> clientProvider;

  public ApiServiceFactory(y63.a_2<FasterRemoteConfigService> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static ApiServiceFactory create(
      y63.a_2<FasterRemoteConfigService> clientProvider) {
    return new ApiServiceFactory(clientProvider);
  }

  /**
   * Direct construction path for callers that already hold the service.
   */
  public static PixFlagsRemoteConfig newInstance(
      FasterRemoteConfigService remoteConfigService) {
    return new PixFlagsRemoteConfig(remoteConfigService);
  }

  @Override
  public PixFlagsRemoteConfig get() {
    return newInstance(clientProvider.get());
  }
}
