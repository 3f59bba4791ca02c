package app.network4;

import app.faster.FasterRemoteConfigService;

import z53.e_2;

/**
 * Returns a new PixBankSelectionConfig per get(), wrapping the FasterRemoteConfigService that
 * clientProvider supplies at call time.
 */
public final class ApiClientFactory implements e_2<PixBankSelectionConfig> {
  private final y63.a_2<FasterRemoteConfigService> clientProvider;

  public ApiClientFactory(y63.a_2<FasterRemoteConfigService> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static ApiClientFactory create(
      y63.a_2<FasterRemoteConfigService> clientProvider) {
    return new ApiClientFactory(clientProvider);
  }

  /**
   * Direct construction path that bypasses the provider.
   */
  public static PixBankSelectionConfig newInstance(
      FasterRemoteConfigService remoteConfigService) {
    return new PixBankSelectionConfig(remoteConfigService);
  }

  @Override
  public PixBankSelectionConfig get() {
    return newInstance(clientProvider.get());
  }
}
