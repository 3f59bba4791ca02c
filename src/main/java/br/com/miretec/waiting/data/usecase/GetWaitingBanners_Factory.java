/*
 * Supplies GetWaitingBanners objects to Dagger. Each time get is called, it resolves a
 * WaitingSettings provider and a WaitingRepository provider, then passes both to the constructor
 * through newInstance, settings first.
 */
package br.com.miretec.waiting.data.usecase;

import br.com.miretec.waiting.data.repository.WaitingRepository;

import app.waiting.remoteconfig.WaitingSettings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetWaitingBanners_Factory implements Factory<GetWaitingBanners> {
  private final Provider<WaitingSettings> remoteConfigServiceProvider;

  private final Provider<WaitingRepository> waitingRepositoryProvider;

  public GetWaitingBanners_Factory(Provider<WaitingSettings> remoteConfigServiceProvider,
      Provider<WaitingRepository> waitingRepositoryProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.waitingRepositoryProvider = waitingRepositoryProvider;
  }

  @Override
  public GetWaitingBanners get() {
    // Both providers are read on every call, so every get returns a separate GetWaitingBanners.
    return newInstance(remoteConfigServiceProvider.get(), waitingRepositoryProvider.get());
  }

  public static GetWaitingBanners_Factory create(
      Provider<WaitingSettings> remoteConfigServiceProvider,
      Provider<WaitingRepository> waitingRepositoryProvider) {
    // Wraps the providers without resolving them.
    return new GetWaitingBanners_Factory(remoteConfigServiceProvider, waitingRepositoryProvider);
  }

  public static GetWaitingBanners newInstance(WaitingSettings remoteConfigService,
      WaitingRepository waitingRepository) {
    return new GetWaitingBanners(remoteConfigService, waitingRepository);
  }
}
