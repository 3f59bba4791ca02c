/*
 * Builds AddressSearchByGoogleAutocompleteViewModel objects for a Dagger graph. It holds one
 * javax.inject Provider for each view model dependency and asks them for values only when get is
 * called. The graph first obtains the factory through create or the constructor, then calls get
 * whenever it needs a view model.
 */
package br.com.miretec.address.viewmodel;

import br.com.miretec.address.business.AddressBusiness;
import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.events.AddressEventsUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressSearchByGoogleAutocompleteViewModel_Factory
    implements Factory<AddressSearchByGoogleAutocompleteViewModel> {
  /**
   * Supplies the AddressBusiness passed as the view model's first argument. It is stored here but
   * not queried until get runs.
   */
  private final Provider<AddressBusiness> addressBusinessProvider;

  private final Provider<ABTestingService> abTestingServiceProvider;

  private final Provider<AddressEventsUseCases> addressEventsUseCasesProvider;

  public AddressSearchByGoogleAutocompleteViewModel_Factory(
      Provider<AddressBusiness> addressBusinessProvider,
      Provider<ABTestingService> abTestingServiceProvider,
      Provider<AddressEventsUseCases> addressEventsUseCasesProvider) {
    this.addressBusinessProvider = addressBusinessProvider;
    this.abTestingServiceProvider = abTestingServiceProvider;
    this.addressEventsUseCasesProvider = addressEventsUseCasesProvider;
  }

  /**
   * Each call builds a new view model and calls get on all three providers in constructor-argument
   * order. Whether the dependencies are shared between view models depends on how those providers
   * are bound, not on this factory.
   */
  @Override
  public AddressSearchByGoogleAutocompleteViewModel get() {
    return new AddressSearchByGoogleAutocompleteViewModel(
        addressBusinessProvider.get(),
        abTestingServiceProvider.get(),
        addressEventsUseCasesProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It performs no null checks, so a null
   * provider only surfaces later, when get dereferences it.
   */
  public static AddressSearchByGoogleAutocompleteViewModel_Factory create(
      Provider<AddressBusiness> addressBusinessProvider,
      Provider<ABTestingService> abTestingServiceProvider,
      Provider<AddressEventsUseCases> addressEventsUseCasesProvider) {
    return new AddressSearchByGoogleAutocompleteViewModel_Factory(
        addressBusinessProvider, abTestingServiceProvider, addressEventsUseCasesProvider);
  }
}
