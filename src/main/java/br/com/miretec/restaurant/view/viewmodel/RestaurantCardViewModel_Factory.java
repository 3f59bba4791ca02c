/*
 * Creates RestaurantCardViewModel objects from an address repository and a configuration
 * repository. Both providers are kept from construction. Every get() call resolves both and passes
 * the results to a new view model, so two calls yield two distinct view models.
 */
package br.com.miretec.restaurant.view.viewmodel;

import br.com.miretec.address.legacy.business.AddressRepository;
import br.com.miretec.splash.business.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantCardViewModel_Factory implements Factory<RestaurantCardViewModel> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public RestaurantCardViewModel_Factory(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  /**
   * Argument order follows the view model's constructor: address repository first, then
   * configuration repository. A change there must be mirrored in the fields, this factory's
   * constructor and create.
   */
  @Override
  public RestaurantCardViewModel get() {
    return new RestaurantCardViewModel(
        addressRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static RestaurantCardViewModel_Factory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new RestaurantCardViewModel_Factory(
        addressRepositoryProvider, configurationRepositoryProvider);
  }
}
