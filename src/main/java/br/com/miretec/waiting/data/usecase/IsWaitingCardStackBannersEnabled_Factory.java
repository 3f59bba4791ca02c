/*
 * Supplies IsWaitingCardStackBannersEnabled objects to Dagger, with WaitingSettings as the one
 * dependency. get resolves it from the provider, and newInstance hands it to the constructor.
 */
package br.com.miretec.waiting.data.usecase;

import app.waiting.remoteconfig.WaitingSettings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IsWaitingCardStackBannersEnabled_Factory implements Factory<IsWaitingCardStackBannersEnabled> {
  private final Provider<WaitingSettings> waitingRemoteConfigServiceProvider;

  public IsWaitingCardStackBannersEnabled_Factory(
      Provider<WaitingSettings> waitingRemoteConfigServiceProvider) {
    this.waitingRemoteConfigServiceProvider = waitingRemoteConfigServiceProvider;
  }

  @Override
  public IsWaitingCardStackBannersEnabled get() {
    // The settings are resolved on every call and a new use case is built each time, so this
    // factory caches no instance.
    return newInstance(waitingRemoteConfigServiceProvider.get());
  }

  public static IsWaitingCardStackBannersEnabled_Factory create(
      Provider<WaitingSettings> waitingRemoteConfigServiceProvider) {
    // Nothing is resolved until get runs.
    return new IsWaitingCardStackBannersEnabled_Factory(waitingRemoteConfigServiceProvider);
  }

  public static IsWaitingCardStackBannersEnabled newInstance(
      WaitingSettings waitingRemoteConfigService) {
    return new IsWaitingCardStackBannersEnabled(waitingRemoteConfigService);
  }
}
