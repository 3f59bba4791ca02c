/*
 * Produces StatusAllowedChecker objects for Dagger. get() fetches a RemoteConfigService from
 * configProvider, and newInstance constructs a new checker with it on each call. create simply
 * wraps the provider in a factory.
 */
package app.factory.waiting;

import chat.remoteconfig.RemoteConfigService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigFactory implements Factory<StatusAllowedChecker> {
  private final Provider<RemoteConfigService> configProvider;

  public ConfigFactory(Provider<RemoteConfigService> configProvider) {
    this.configProvider = configProvider;
  }

  public static ConfigFactory create(Provider<RemoteConfigService> configProvider) {
    return new ConfigFactory(configProvider);
  }

  public static StatusAllowedChecker newInstance(RemoteConfigService remoteConfigService) {
    return new StatusAllowedChecker(remoteConfigService);
  }

  @Override
  public StatusAllowedChecker get() {
    return newInstance(configProvider.get());
  }
}
