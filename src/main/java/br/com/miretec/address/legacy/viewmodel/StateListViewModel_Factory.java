/*
 * Produces StateListViewModel instances for Dagger from three providers: the address repository,
 * the app configuration repository and the address event use cases. The providers are stored
 * untouched and resolved only inside get, once per call.
 */
package br.com.miretec.address.legacy.viewmodel;

import br.com.miretec.address.legacy.business.AddressRepository;
import br.com.miretec.core.events.AddressEventsUseCases;
import br.com.miretec.splash.business.AppConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StateListViewModel_Factory implements Factory<StateListViewModel> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<AppConfigurationRepository> appConfigurationRepositoryProvider;

  private final Provider<AddressEventsUseCases> addressEventsUseCasesProvider;

  public StateListViewModel_Factory(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AppConfigurationRepository> appConfigurationRepositoryProvider,
      Provider<AddressEventsUseCases> addressEventsUseCasesProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.appConfigurationRepositoryProvider = appConfigurationRepositoryProvider;
    this.addressEventsUseCasesProvider = addressEventsUseCasesProvider;
  }

  @Override
  public StateListViewModel get() {
    // Queries each of the three providers once, in the order written, and passes the results
    // positionally to a new StateListViewModel. The configuration repository goes second, so this
    // argument order must keep matching the view model's constructor.
    return new StateListViewModel(addressRepositoryProvider.get(), appConfigurationRepositoryProvider.get(), addressEventsUseCasesProvider.get());
  }

  /**
   * Delegates to the constructor, giving a new, independent factory on each call.
   */
  public static StateListViewModel_Factory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AppConfigurationRepository> appConfigurationRepositoryProvider,
      Provider<AddressEventsUseCases> addressEventsUseCasesProvider) {
    return new StateListViewModel_Factory(addressRepositoryProvider, appConfigurationRepositoryProvider, addressEventsUseCasesProvider);
  }
}
