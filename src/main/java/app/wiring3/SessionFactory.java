/*
 * Supplies RemoteStockControlToggle. The factory keeps a FasterRemoteConfigService provider, and
 * each get() resolves that service and passes it to newInstance, which constructs the toggle.
 */
package app.wiring3;

import app.faster.FasterRemoteConfigService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<RemoteStockControlToggle> {
  private final Provider<FasterRemoteConfigService> remoteConfigServiceProvider;

  public SessionFactory(Provider<FasterRemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  public static SessionFactory create(
      Provider<FasterRemoteConfigService> remoteConfigServiceProvider) {
    return new SessionFactory(remoteConfigServiceProvider);
  }

  public static RemoteStockControlToggle newInstance(
      FasterRemoteConfigService remoteConfigService) {
    return new RemoteStockControlToggle(remoteConfigService);
  }

  @Override
  public RemoteStockControlToggle get() {
    // No toggle is cached, so each call resolves the config service again and returns a new toggle
    // built around it.
    return newInstance(remoteConfigServiceProvider.get());
  }
}
