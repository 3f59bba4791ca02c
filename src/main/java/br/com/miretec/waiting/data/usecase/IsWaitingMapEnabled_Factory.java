package br.com.miretec.waiting.data.usecase;

import app.waiting.remoteconfig.WaitingSettings;

import provider.Provider2;

import factory.Factory;

/**
 * Builds IsWaitingMapEnabled from WaitingSettings alone; no instance is kept between get() calls.
 */
public final class IsWaitingMapEnabled_Factory implements Factory<IsWaitingMapEnabled> {
  private final Provider2<WaitingSettings> waitingRemoteConfigServiceProvider;

  public IsWaitingMapEnabled_Factory(
      Provider2<WaitingSettings> waitingRemoteConfigServiceProvider) {
    this.waitingRemoteConfigServiceProvider = waitingRemoteConfigServiceProvider;
  }

  @Override
  public IsWaitingMapEnabled get() {
    // The provider is resolved on every call, so its own scoping decides whether settings are
    // shared.
    return newInstance(waitingRemoteConfigServiceProvider.get());
  }

  public static IsWaitingMapEnabled_Factory create(
      Provider2<WaitingSettings> waitingRemoteConfigServiceProvider) {
    return new IsWaitingMapEnabled_Factory(waitingRemoteConfigServiceProvider);
  }

  public static IsWaitingMapEnabled newInstance(WaitingSettings waitingRemoteConfigService) {
    return new IsWaitingMapEnabled(waitingRemoteConfigService);
  }
}
