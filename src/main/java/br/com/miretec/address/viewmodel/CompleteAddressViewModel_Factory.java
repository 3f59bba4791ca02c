/*
 * Creates CompleteAddressViewModel instances from three stored providers. Each get call resolves
 * the address repository, then the Bag, then the address event use cases, and passes them in that
 * order to a new view model. Nothing is resolved when the factory itself is created.
 */
package br.com.miretec.address.viewmodel;

import br.com.miretec.address.legacy.business.AddressRepository;
import br.com.miretec.bag.business.Bag;
import br.com.miretec.core.events.AddressEventsUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteAddressViewModel_Factory
    implements Factory<CompleteAddressViewModel> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  /**
   * In this factory the Bag comes second, ahead of the event use cases; several sibling factories
   * place it after them.
   */
  private final Provider<Bag> bagProvider;

  private final Provider<AddressEventsUseCases> addressEventsUseCasesProvider;

  public CompleteAddressViewModel_Factory(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<Bag> bagProvider,
      Provider<AddressEventsUseCases> addressEventsUseCasesProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.bagProvider = bagProvider;
    this.addressEventsUseCasesProvider = addressEventsUseCasesProvider;
  }

  /**
   * Returns a new view model on every call. Dependency sharing is decided by the providers.
   */
  @Override
  public CompleteAddressViewModel get() {
    return new CompleteAddressViewModel(
        addressRepositoryProvider.get(), bagProvider.get(), addressEventsUseCasesProvider.get());
  }

  public static CompleteAddressViewModel_Factory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<Bag> bagProvider,
      Provider<AddressEventsUseCases> addressEventsUseCasesProvider) {
    return new CompleteAddressViewModel_Factory(
        addressRepositoryProvider, bagProvider, addressEventsUseCasesProvider);
  }
}
