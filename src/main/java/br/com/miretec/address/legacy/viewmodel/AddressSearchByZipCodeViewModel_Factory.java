/*
 * Builds AddressSearchByZipCodeViewModel instances for Dagger from two providers: the address
 * repository and the address event use cases. The providers are stored as passed and read only
 * inside get, so each get call resolves both dependencies again and returns a newly constructed
 * view model.
 */
package br.com.miretec.address.legacy.viewmodel;

import br.com.miretec.address.legacy.business.AddressRepository;
import br.com.miretec.core.events.AddressEventsUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressSearchByZipCodeViewModel_Factory implements Factory<AddressSearchByZipCodeViewModel> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<AddressEventsUseCases> addressEventsUseCasesProvider;

  public AddressSearchByZipCodeViewModel_Factory(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AddressEventsUseCases> addressEventsUseCasesProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.addressEventsUseCasesProvider = addressEventsUseCasesProvider;
  }

  @Override
  public AddressSearchByZipCodeViewModel get() {
    // Java evaluates arguments left to right, so the repository is fetched before the event use
    // cases; if either provider throws, no view model is built.
    return new AddressSearchByZipCodeViewModel(addressRepositoryProvider.get(), addressEventsUseCasesProvider.get());
  }

  public static AddressSearchByZipCodeViewModel_Factory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AddressEventsUseCases> addressEventsUseCasesProvider) {
    return new AddressSearchByZipCodeViewModel_Factory(addressRepositoryProvider, addressEventsUseCasesProvider);
  }
}
