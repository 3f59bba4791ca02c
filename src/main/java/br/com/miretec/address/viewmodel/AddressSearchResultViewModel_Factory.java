/*
 * Creates AddressSearchResultViewModel instances from three providers: the address repository, the
 * address event use cases and the Bag. The constructor or create only stores them. Each get call
 * resolves all three and constructs a fresh view model with them in that order.
 */
package br.com.miretec.address.viewmodel;

import br.com.miretec.address.legacy.business.AddressRepository;
import br.com.miretec.bag.business.Bag;
import br.com.miretec.core.events.AddressEventsUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressSearchResultViewModel_Factory
    implements Factory<AddressSearchResultViewModel> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<AddressEventsUseCases> addressEventsUseCasesProvider;

  private final Provider<Bag> bagProvider;

  public AddressSearchResultViewModel_Factory(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AddressEventsUseCases> addressEventsUseCasesProvider,
      Provider<Bag> bagProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.addressEventsUseCasesProvider = addressEventsUseCasesProvider;
    this.bagProvider = bagProvider;
  }

  /**
   * Every call builds a new view model. Repeated calls produce separate objects even when the
   * providers return the same dependencies.
   */
  @Override
  public AddressSearchResultViewModel get() {
    return new AddressSearchResultViewModel(
        addressRepositoryProvider.get(), addressEventsUseCasesProvider.get(), bagProvider.get());
  }

  /**
   * Static construction path used in place of the constructor. The arguments are stored as given.
   */
  public static AddressSearchResultViewModel_Factory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AddressEventsUseCases> addressEventsUseCasesProvider,
      Provider<Bag> bagProvider) {
    return new AddressSearchResultViewModel_Factory(
        addressRepositoryProvider, addressEventsUseCasesProvider, bagProvider);
  }
}
