package app.wiring3;

import app.faster.FasterRemoteConfigService;

import y63.a_2;

import z53.e_2;

/**
 * Builds a RemoteStockControlToggle from a FasterRemoteConfigService; every get() call makes a new
 * toggle.
 */
public final class SessionFactory implements e_2<RemoteStockControlToggle> {
  private final a_2<FasterRemoteConfigService> remoteConfigServiceProvider;

  public SessionFactory(a_2<FasterRemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  public static SessionFactory create(
      a_2<FasterRemoteConfigService> remoteConfigServiceProvider) {
    return new SessionFactory(remoteConfigServiceProvider);
  }

  public static RemoteStockControlToggle newInstance(
      FasterRemoteConfigService remoteConfigService) {
    return new RemoteStockControlToggle(remoteConfigService);
  }

  @Override
  public RemoteStockControlToggle get() {
    // The config service is fetched again on each call, not once when the factory is constructed.
    return newInstance(remoteConfigServiceProvider.get());
  }
}
