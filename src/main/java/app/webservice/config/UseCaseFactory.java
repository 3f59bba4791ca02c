/*
 * Builds RemoteNetworkConfig for Dagger from three providers: the remote config service, a JSON
 * converter and an error logger. create only stores them. get resolves them in that order and
 * passes them to newInstance, which constructs a new config each time.
 */
package app.webservice.config;

import app.faster.FasterRemoteConfigService;
import app.json.converter.JsonConverter;

import error.logging.ErrorLogger;

import dagger.internal.Factory;

public final class UseCaseFactory implements Factory<RemoteNetworkConfig> {
  private final javax.inject.Provider<FasterRemoteConfigService> apiProvider;

  /**
   * Despite the names, localeProvider supplies the JsonConverter and preferencesProvider the
   * ErrorLogger, passed as the second and third constructor arguments.
   */
  private final javax.inject.Provider<JsonConverter> localeProvider;

  private final javax.inject.Provider<ErrorLogger> preferencesProvider;

  public UseCaseFactory(
      javax.inject.Provider<FasterRemoteConfigService> apiProvider,
      javax.inject.Provider<JsonConverter> localeProvider,
      javax.inject.Provider<ErrorLogger> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.localeProvider = localeProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static UseCaseFactory create(
      javax.inject.Provider<FasterRemoteConfigService> apiProvider,
      javax.inject.Provider<JsonConverter> localeProvider,
      javax.inject.Provider<ErrorLogger> preferencesProvider) {
    return new UseCaseFactory(apiProvider,localeProvider,preferencesProvider
    );
  }

  public static RemoteNetworkConfig newInstance(FasterRemoteConfigService api,
      JsonConverter moshiConverter, ErrorLogger loggingUseCase) {
    return new RemoteNetworkConfig(api,moshiConverter,loggingUseCase);
  }

  @Override
  public RemoteNetworkConfig get() {
    return newInstance(apiProvider.get(),
        localeProvider.get(),
        preferencesProvider.get());
  }
}
