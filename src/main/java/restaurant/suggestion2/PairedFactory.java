package restaurant.suggestion2;

import app.address.repository.AddressRepository2;

import location.LocationProvider;

import factory.Factory;

import provider.Provider2;

/**
 * Builds a new RestaurantSuggestionInteractor per call from the address repository and the
 * location provider.
 */
public final class PairedFactory implements Factory<RestaurantSuggestionInteractor> {
  private final Provider2<AddressRepository2> addressRepositoryProvider;

  /**
   * Named locationProvider, but it is the Provider2 that supplies the LocationProvider instance,
   * not the LocationProvider itself.
   */
  private final Provider2<LocationProvider> locationProvider;

  public PairedFactory(Provider2<AddressRepository2> addressRepositoryProvider,
      Provider2<LocationProvider> locationProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationProvider = locationProvider;
  }

  public static PairedFactory create(Provider2<AddressRepository2> addressRepositoryProvider,
      Provider2<LocationProvider> locationProvider) {
    return new PairedFactory(addressRepositoryProvider, locationProvider);
  }

  /**
   * The order is the address repository then the location provider, matching the interactor
   * constructor.
   */
  public static RestaurantSuggestionInteractor newInstance(AddressRepository2 addressRepository,
      LocationProvider locationProvider) {
    return new RestaurantSuggestionInteractor(addressRepository, locationProvider);
  }

  @Override
  public RestaurantSuggestionInteractor get() {
    return newInstance(addressRepositoryProvider.get(), locationProvider.get());
  }
}
