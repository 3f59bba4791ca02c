package app.discovery.config;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.faster.FasterRemoteConfigService;
import environmentvariables.EnvVarReader;

/**
 * Builds a new RemotePageConfig from the environment reader and the remote config service on every get().
 */
public final class RemotePageConfigFactory implements Factory<RemotePageConfig> {
  private final Provider<EnvVarReader> environmentVariablesProviderProvider;
  private final Provider<FasterRemoteConfigService> fasterRemoteConfigServiceProvider;

  public RemotePageConfigFactory(Provider<EnvVarReader> environmentVariablesProviderProvider, Provider<FasterRemoteConfigService> fasterRemoteConfigServiceProvider) {
    this.environmentVariablesProviderProvider = environmentVariablesProviderProvider;
    this.fasterRemoteConfigServiceProvider = fasterRemoteConfigServiceProvider;
  }

  @Override
  public RemotePageConfig get() {
    return newInstance(environmentVariablesProviderProvider.get(), fasterRemoteConfigServiceProvider.get());
  }

  public static RemotePageConfigFactory create(Provider<EnvVarReader> environmentVariablesProviderProvider, Provider<FasterRemoteConfigService> fasterRemoteConfigServiceProvider) {
    return new RemotePageConfigFactory(environmentVariablesProviderProvider, fasterRemoteConfigServiceProvider);
  }

  public static RemotePageConfig newInstance(EnvVarReader environmentVariablesProvider, FasterRemoteConfigService fasterRemoteConfigService) {
    return new RemotePageConfig(environmentVariablesProvider, fasterRemoteConfigService);
  }
}
