/*
 * Produces AddressSearchMxViewModel instances from five providers. These cover address business
 * logic, address event use cases, a runtime permission checker, a location sensor and the address
 * repository. The factory does no permission or location work itself. It stores the providers, and
 * get resolves them in declaration order and passes the results straight into a new view model.
 * Callers first obtain the factory through create or the constructor, then call get each time a
 * view model is needed.
 */
package br.com.miretec.address.viewmodel;

import br.com.miretec.address.business.AddressBusiness;
import br.com.miretec.address.legacy.business.AddressRepository;
import br.com.miretec.core.events.AddressEventsUseCases;
import br.com.miretec.core.location.LocationSensor;
import br.com.miretec.core.permission.RuntimePermissionCheck;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressSearchMxViewModel_Factory implements Factory<AddressSearchMxViewModel> {
  private final Provider<AddressBusiness> addressBusinessProvider;

  private final Provider<AddressEventsUseCases> addressEventsUseCasesProvider;

  /**
   * The permission checker and the location sensor on the next field are passed through untouched.
   * This factory never queries either one.
   */
  private final Provider<RuntimePermissionCheck> runtimePermissionCheckProvider;

  private final Provider<LocationSensor> locationSensorProvider;

  /**
   * Here the AddressRepository is the last argument, whereas the street-search factories take it
   * first. Keep this position in step with this view model's own constructor.
   */
  private final Provider<AddressRepository> addressRepositoryProvider;

  public AddressSearchMxViewModel_Factory(
      Provider<AddressBusiness> addressBusinessProvider,
      Provider<AddressEventsUseCases> addressEventsUseCasesProvider,
      Provider<RuntimePermissionCheck> runtimePermissionCheckProvider,
      Provider<LocationSensor> locationSensorProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.addressBusinessProvider = addressBusinessProvider;
    this.addressEventsUseCasesProvider = addressEventsUseCasesProvider;
    this.runtimePermissionCheckProvider = runtimePermissionCheckProvider;
    this.locationSensorProvider = locationSensorProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  /**
   * Five providers are resolved per call, left to right, so any side effect of resolving them
   * happens in this order on every get.
   */
  @Override
  public AddressSearchMxViewModel get() {
    return new AddressSearchMxViewModel(
        addressBusinessProvider.get(),
        addressEventsUseCasesProvider.get(),
        runtimePermissionCheckProvider.get(),
        locationSensorProvider.get(),
        addressRepositoryProvider.get());
  }

  /**
   * Mirrors the constructor, taking its five providers in the same order and adding no validation.
   */
  public static AddressSearchMxViewModel_Factory create(
      Provider<AddressBusiness> addressBusinessProvider,
      Provider<AddressEventsUseCases> addressEventsUseCasesProvider,
      Provider<RuntimePermissionCheck> runtimePermissionCheckProvider,
      Provider<LocationSensor> locationSensorProvider,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new AddressSearchMxViewModel_Factory(
        addressBusinessProvider,
        addressEventsUseCasesProvider,
        runtimePermissionCheckProvider,
        locationSensorProvider,
        addressRepositoryProvider);
  }
}
