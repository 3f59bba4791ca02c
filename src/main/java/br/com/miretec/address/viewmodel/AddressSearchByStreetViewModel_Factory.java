/*
 * Creates AddressSearchByStreetViewModel instances on demand from four stored providers.
 * Construction only records the providers. Each get call then resolves the address repository,
 * configuration repository, address event use cases and Bag, in that order, and hands them to a
 * new view model. The dependency list matches the LatAm street-search factory's, with a Bag added
 * at the end.
 */
package br.com.miretec.address.viewmodel;

import br.com.miretec.address.legacy.business.AddressRepository;
import br.com.miretec.bag.business.Bag;
import br.com.miretec.core.events.AddressEventsUseCases;
import br.com.miretec.splash.business.AppConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressSearchByStreetViewModel_Factory
    implements Factory<AddressSearchByStreetViewModel> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<AppConfigurationRepository> configurationRepositoryProvider;

  private final Provider<AddressEventsUseCases> addressEventsUseCasesProvider;

  /**
   * Provides the Bag passed as the fourth and last argument. It is resolved at the same moment as
   * the other three, inside get.
   */
  private final Provider<Bag> bagProvider;

  public AddressSearchByStreetViewModel_Factory(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AppConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressEventsUseCases> addressEventsUseCasesProvider,
      Provider<Bag> bagProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.addressEventsUseCasesProvider = addressEventsUseCasesProvider;
    this.bagProvider = bagProvider;
  }

  /**
   * Every call returns a distinct view model. If a provider throws while being resolved, no view
   * model is built and the exception propagates to the caller of get.
   */
  @Override
  public AddressSearchByStreetViewModel get() {
    return new AddressSearchByStreetViewModel(
        addressRepositoryProvider.get(),
        configurationRepositoryProvider.get(),
        addressEventsUseCasesProvider.get(),
        bagProvider.get());
  }

  /**
   * Static twin of the constructor. Parameters are taken in the same order and stored unchanged.
   */
  public static AddressSearchByStreetViewModel_Factory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AppConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressEventsUseCases> addressEventsUseCasesProvider,
      Provider<Bag> bagProvider) {
    return new AddressSearchByStreetViewModel_Factory(
        addressRepositoryProvider,
        configurationRepositoryProvider,
        addressEventsUseCasesProvider,
        bagProvider);
  }
}
