/*
 * Supplies IsWaitingMapEnabled objects to Dagger. get resolves the single WaitingSettings
 * dependency and passes it to the constructor through newInstance.
 */
package br.com.miretec.waiting.data.usecase;

import app.waiting.remoteconfig.WaitingSettings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IsWaitingMapEnabled_Factory implements Factory<IsWaitingMapEnabled> {
  private final Provider<WaitingSettings> waitingRemoteConfigServiceProvider;

  public IsWaitingMapEnabled_Factory(
      Provider<WaitingSettings> waitingRemoteConfigServiceProvider) {
    this.waitingRemoteConfigServiceProvider = waitingRemoteConfigServiceProvider;
  }

  @Override
  public IsWaitingMapEnabled get() {
    // A new IsWaitingMapEnabled is built on each call, and this factory keeps no instance.
    return newInstance(waitingRemoteConfigServiceProvider.get());
  }

  public static IsWaitingMapEnabled_Factory create(
      Provider<WaitingSettings> waitingRemoteConfigServiceProvider) {
    return new IsWaitingMapEnabled_Factory(waitingRemoteConfigServiceProvider);
  }

  /**
   * Can be called directly when the settings object is already available.
   */
  public static IsWaitingMapEnabled newInstance(WaitingSettings waitingRemoteConfigService) {
    return new IsWaitingMapEnabled(waitingRemoteConfigService);
  }
}
