/*
 * Supplies CityListViewModel instances to Dagger by pairing an address repository provider with an
 * app configuration provider.
 */
package br.com.miretec.address.legacy.viewmodel;

import br.com.miretec.address.legacy.business.AddressRepository;
import br.com.miretec.splash.business.AppConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityListViewModel_Factory implements Factory<CityListViewModel> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<AppConfigurationRepository> configurationRepositoryProvider;

  public CityListViewModel_Factory(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AppConfigurationRepository> configurationRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public CityListViewModel get() {
    // Each call asks both providers once, repository first, and wraps the results in a new view
    // model. Nothing is cached between calls, so whether the two dependencies are shared depends
    // only on how the providers are bound.
    return new CityListViewModel(addressRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  /**
   * Static entry point that just forwards to the constructor, returning a new factory on every
   * call.
   */
  public static CityListViewModel_Factory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AppConfigurationRepository> configurationRepositoryProvider) {
    return new CityListViewModel_Factory(addressRepositoryProvider, configurationRepositoryProvider);
  }
}
