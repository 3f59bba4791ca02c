package app.webservice.config;

import app.faster.FasterRemoteConfigService;
import app.json.converter.JsonConverter;

import error.logging.ErrorLogger;

import z53.e_2;

/**
 * Builds a RemoteNetworkConfig from the remote config service, a JSON converter and an error
 * logger.
 */
public final class UseCaseFactory implements e_2<RemoteNetworkConfig> {
  private final y63.a_2<FasterRemoteConfigService> apiProvider;

  /**
   * Despite its name, this field provides the JsonConverter.
   */
  private final y63.a_2<JsonConverter> localeProvider;

  /**
   * Despite its name, this field provides the ErrorLogger.
   */
  private final y63.a_2<ErrorLogger> preferencesProvider;

  public UseCaseFactory(
      y63.a_2<FasterRemoteConfigService> apiProvider,
      y63.a_2<JsonConverter> localeProvider,
      y63.a_2<ErrorLogger> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.localeProvider = localeProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static UseCaseFactory create(
      y63.a_2<FasterRemoteConfigService> apiProvider,
      y63.a_2<JsonConverter> localeProvider,
      y63.a_2<ErrorLogger> preferencesProvider) {
    return new UseCaseFactory(apiProvider,localeProvider,preferencesProvider
    );
  }

  /**
   * The order is service, converter, logger, exactly as the constructor expects.
   */
  public static RemoteNetworkConfig newInstance(FasterRemoteConfigService api,
      JsonConverter moshiConverter, ErrorLogger loggingUseCase) {
    return new RemoteNetworkConfig(api,moshiConverter,loggingUseCase);
  }

  @Override
  public RemoteNetworkConfig get() {
    // Providers are read in declaration order on every call, giving a new config each time.
    return newInstance(apiProvider.get(),
        localeProvider.get(),
        preferencesProvider.get());
  }
}
