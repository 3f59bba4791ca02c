/*
 * Supplies AddressSearchByStreetForLatamViewModel to a Dagger graph. The constructor or create
 * captures three providers, and get turns them into a new view model. It resolves the address
 * repository, the app configuration repository and the address event use cases in that order.
 * Providers are kept as final fields and are queried only inside get, so the factory can be
 * created before its dependencies are resolved.
 */
package br.com.miretec.address.viewmodel;

import br.com.miretec.address.legacy.business.AddressRepository;
import br.com.miretec.core.events.AddressEventsUseCases;
import br.com.miretec.splash.business.AppConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressSearchByStreetForLatamViewModel_Factory
    implements Factory<AddressSearchByStreetForLatamViewModel> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  /**
   * Despite its name, this field holds an AppConfigurationRepository provider and feeds the view
   * model's second constructor argument.
   */
  private final Provider<AppConfigurationRepository> configurationRepositoryProvider;

  private final Provider<AddressEventsUseCases> addressEventsUseCasesProvider;

  public AddressSearchByStreetForLatamViewModel_Factory(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AppConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressEventsUseCases> addressEventsUseCasesProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.addressEventsUseCasesProvider = addressEventsUseCasesProvider;
  }

  /**
   * Each call resolves every provider anew and passes the values positionally, so the argument
   * order here has to match the view model constructor.
   */
  @Override
  public AddressSearchByStreetForLatamViewModel get() {
    return new AddressSearchByStreetForLatamViewModel(
        addressRepositoryProvider.get(),
        configurationRepositoryProvider.get(),
        addressEventsUseCasesProvider.get());
  }

  /**
   * Same as calling the constructor directly; the graph can use either.
   */
  public static AddressSearchByStreetForLatamViewModel_Factory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AppConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressEventsUseCases> addressEventsUseCasesProvider) {
    return new AddressSearchByStreetForLatamViewModel_Factory(
        addressRepositoryProvider, configurationRepositoryProvider, addressEventsUseCasesProvider);
  }
}
