/*
 * Builds RemoteFeedCardFlag objects from a FasterRemoteConfigService, which is passed straight to
 * the flag's constructor.
 */
package app.factory.notification;

import app.faster.FasterRemoteConfigService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NotificationFactory implements Factory<RemoteFeedCardFlag> {
  private final Provider<FasterRemoteConfigService> remoteConfigServiceProvider;

  public NotificationFactory(Provider<FasterRemoteConfigService> remoteConfigServiceProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  public static NotificationFactory create(
      Provider<FasterRemoteConfigService> remoteConfigServiceProvider) {
    return new NotificationFactory(remoteConfigServiceProvider);
  }

  public static RemoteFeedCardFlag newInstance(FasterRemoteConfigService remoteConfigService) {
    return new RemoteFeedCardFlag(remoteConfigService);
  }

  @Override
  public RemoteFeedCardFlag get() {
    // The service is resolved here, not when the factory is created, and each call produces a
    // separate flag object holding whatever service the provider returns.
    return newInstance(remoteConfigServiceProvider.get());
  }
}
