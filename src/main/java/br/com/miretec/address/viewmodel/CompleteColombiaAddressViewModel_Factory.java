/*
 * Produces CompleteColombiaAddressViewModel instances from four providers: the address repository,
 * the app configuration repository, the Bag and the address event use cases. The constructor or
 * create stores them without resolving anything. Each get call queries the four providers in that
 * order and passes the results into a new view model, so this factory holds no state beyond the
 * providers.
 */
package br.com.miretec.address.viewmodel;

import br.com.miretec.address.legacy.business.AddressRepository;
import br.com.miretec.bag.business.Bag;
import br.com.miretec.core.events.AddressEventsUseCases;
import br.com.miretec.splash.business.AppConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteColombiaAddressViewModel_Factory
    implements Factory<CompleteColombiaAddressViewModel> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<AppConfigurationRepository> configurationRepositoryProvider;

  /**
   * Provides the Bag passed as the third argument, between the configuration repository and the
   * event use cases.
   */
  private final Provider<Bag> bagProvider;

  private final Provider<AddressEventsUseCases> addressEventsUseCasesProvider;

  public CompleteColombiaAddressViewModel_Factory(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AppConfigurationRepository> configurationRepositoryProvider,
      Provider<Bag> bagProvider,
      Provider<AddressEventsUseCases> addressEventsUseCasesProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.bagProvider = bagProvider;
    this.addressEventsUseCasesProvider = addressEventsUseCasesProvider;
  }

  /**
   * Every call builds a fresh view model. If any of the four providers fails to resolve, nothing
   * is constructed and its exception reaches the caller.
   */
  @Override
  public CompleteColombiaAddressViewModel get() {
    return new CompleteColombiaAddressViewModel(
        addressRepositoryProvider.get(),
        configurationRepositoryProvider.get(),
        bagProvider.get(),
        addressEventsUseCasesProvider.get());
  }

  /**
   * Equivalent to the constructor, with the same parameter order and no validation of the
   * providers.
   */
  public static CompleteColombiaAddressViewModel_Factory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AppConfigurationRepository> configurationRepositoryProvider,
      Provider<Bag> bagProvider,
      Provider<AddressEventsUseCases> addressEventsUseCasesProvider) {
    return new CompleteColombiaAddressViewModel_Factory(
        addressRepositoryProvider,
        configurationRepositoryProvider,
        bagProvider,
        addressEventsUseCasesProvider);
  }
}
