/*
 * Builds a RestaurantSuggestionInteractor from an AddressRepository2 and a LocationProvider. Both
 * come from providers held by the factory and are resolved only inside get(). Each call therefore
 * yields a new interactor built from whatever the providers return at that time.
 */
package restaurant.suggestion2;

import app.address.repository.AddressRepository2;

import location.LocationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairedFactory implements Factory<RestaurantSuggestionInteractor> {
  private final Provider<AddressRepository2> addressRepositoryProvider;

  /**
   * Named locationProvider, but it is the Provider that supplies the LocationProvider instance,
   * not the LocationProvider itself.
   */
  private final Provider<LocationProvider> locationProvider;

  public PairedFactory(Provider<AddressRepository2> addressRepositoryProvider,
      Provider<LocationProvider> locationProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationProvider = locationProvider;
  }

  public static PairedFactory create(Provider<AddressRepository2> addressRepositoryProvider,
      Provider<LocationProvider> locationProvider) {
    return new PairedFactory(addressRepositoryProvider, locationProvider);
  }

  public static RestaurantSuggestionInteractor newInstance(AddressRepository2 addressRepository,
      LocationProvider locationProvider) {
    return new RestaurantSuggestionInteractor(addressRepository, locationProvider);
  }

  @Override
  public RestaurantSuggestionInteractor get() {
    // The address repository is requested before the location provider, and this argument order
    // must match the constructor called in newInstance.
    return newInstance(addressRepositoryProvider.get(), locationProvider.get());
  }
}
