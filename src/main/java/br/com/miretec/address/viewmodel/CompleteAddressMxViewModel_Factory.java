/*
 * Builds CompleteAddressMxViewModel instances from seven providers, the largest dependency set
 * among these view model factories. The set covers the address repository, address business logic,
 * address event use cases, app configuration, runtime permission checking, a location sensor and
 * the Bag. Creating the factory only stores the providers. Each get call resolves all seven in
 * declaration order and passes them positionally to a new view model. Nothing is cached between
 * calls.
 */
package br.com.miretec.address.viewmodel;

import br.com.miretec.address.business.AddressBusiness;
import br.com.miretec.address.legacy.business.AddressRepository;
import br.com.miretec.bag.business.Bag;
import br.com.miretec.core.events.AddressEventsUseCases;
import br.com.miretec.core.location.LocationSensor;
import br.com.miretec.core.permission.RuntimePermissionCheck;
import br.com.miretec.splash.business.AppConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteAddressMxViewModel_Factory
    implements Factory<CompleteAddressMxViewModel> {
  /**
   * Unlike the Mx search factory, which takes the AddressRepository last, this factory passes it
   * as the first argument. The order must match this view model's constructor.
   */
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<AddressBusiness> addressBusinessProvider;

  private final Provider<AddressEventsUseCases> addressEventsUseCasesProvider;

  /**
   * Provides the AppConfigurationRepository passed as the fourth argument, between the event use
   * cases and the permission checker.
   */
  private final Provider<AppConfigurationRepository> configurationRepositoryProvider;

  /**
   * Permission checking and the location sensor on the next field are only forwarded. This factory
   * neither asks for permissions nor reads location.
   */
  private final Provider<RuntimePermissionCheck> runtimePermissionCheckProvider;

  private final Provider<LocationSensor> locationSensorProvider;

  private final Provider<Bag> bagProvider;

  public CompleteAddressMxViewModel_Factory(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AddressBusiness> addressBusinessProvider,
      Provider<AddressEventsUseCases> addressEventsUseCasesProvider,
      Provider<AppConfigurationRepository> configurationRepositoryProvider,
      Provider<RuntimePermissionCheck> runtimePermissionCheckProvider,
      Provider<LocationSensor> locationSensorProvider,
      Provider<Bag> bagProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.addressBusinessProvider = addressBusinessProvider;
    this.addressEventsUseCasesProvider = addressEventsUseCasesProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.runtimePermissionCheckProvider = runtimePermissionCheckProvider;
    this.locationSensorProvider = locationSensorProvider;
    this.bagProvider = bagProvider;
  }

  /**
   * Each call resolves seven providers left to right and creates a new view model. A failure in
   * any provider aborts construction and propagates to the caller of get.
   */
  @Override
  public CompleteAddressMxViewModel get() {
    return new CompleteAddressMxViewModel(
        addressRepositoryProvider.get(),
        addressBusinessProvider.get(),
        addressEventsUseCasesProvider.get(),
        configurationRepositoryProvider.get(),
        runtimePermissionCheckProvider.get(),
        locationSensorProvider.get(),
        bagProvider.get());
  }

  /**
   * Static counterpart of the constructor taking the same seven providers in the same order. It
   * performs no checks.
   */
  public static CompleteAddressMxViewModel_Factory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AddressBusiness> addressBusinessProvider,
      Provider<AddressEventsUseCases> addressEventsUseCasesProvider,
      Provider<AppConfigurationRepository> configurationRepositoryProvider,
      Provider<RuntimePermissionCheck> runtimePermissionCheckProvider,
      Provider<LocationSensor> locationSensorProvider,
      Provider<Bag> bagProvider) {
    return new CompleteAddressMxViewModel_Factory(
        addressRepositoryProvider,
        addressBusinessProvider,
        addressEventsUseCasesProvider,
        configurationRepositoryProvider,
        runtimePermissionCheckProvider,
        locationSensorProvider,
        bagProvider);
  }
}
