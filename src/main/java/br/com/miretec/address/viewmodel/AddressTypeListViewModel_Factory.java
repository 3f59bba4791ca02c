/*
 * Supplies AddressTypeListViewModel to a Dagger graph from three stored providers. These are the
 * address repository, the app configuration repository and the address event use cases. Creating
 * the factory resolves nothing. Each get call queries the providers in that order and passes the
 * results into a new view model.
 */
package br.com.miretec.address.viewmodel;

import br.com.miretec.address.legacy.business.AddressRepository;
import br.com.miretec.core.events.AddressEventsUseCases;
import br.com.miretec.splash.business.AppConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressTypeListViewModel_Factory
    implements Factory<AddressTypeListViewModel> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  /**
   * Holds an AppConfigurationRepository provider under a shortened name. It is the view model's
   * second argument.
   */
  private final Provider<AppConfigurationRepository> configurationRepositoryProvider;

  private final Provider<AddressEventsUseCases> addressEventsUseCasesProvider;

  public AddressTypeListViewModel_Factory(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AppConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressEventsUseCases> addressEventsUseCasesProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.addressEventsUseCasesProvider = addressEventsUseCasesProvider;
  }

  /**
   * Resolution order matches constructor-argument order. A provider that fails leaves no view
   * model behind and lets its exception reach the caller.
   */
  @Override
  public AddressTypeListViewModel get() {
    return new AddressTypeListViewModel(
        addressRepositoryProvider.get(),
        configurationRepositoryProvider.get(),
        addressEventsUseCasesProvider.get());
  }

  /**
   * Equivalent to the public constructor. It adds no caching, so two create calls yield two
   * independent factories.
   */
  public static AddressTypeListViewModel_Factory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AppConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressEventsUseCases> addressEventsUseCasesProvider) {
    return new AddressTypeListViewModel_Factory(
        addressRepositoryProvider, configurationRepositoryProvider, addressEventsUseCasesProvider);
  }
}
