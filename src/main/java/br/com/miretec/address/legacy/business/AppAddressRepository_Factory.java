/*
 * Assembles AppAddressRepository for Dagger from sixteen providers. They cover executors; five
 * DAOs for addresses, cities, states, address types and address results; configuration; the
 * address and restaurant services; the location sensor; the session manager and repository; the
 * bag; the runtime permission check; analytics; and address event use cases. The constructor
 * stores the providers, and get() resolves them all to build the repository.
 */
package br.com.miretec.address.legacy.business;

import br.com.miretec.address.data.AddressTypeDao;
import br.com.miretec.address.legacy.data.AddressDao;
import br.com.miretec.address.legacy.data.AddressResultDao;
import br.com.miretec.address.legacy.data.CityDao;
import br.com.miretec.address.legacy.data.StateDao;
import br.com.miretec.bag.business.Bag;
import br.com.miretec.core.analytics.Analytics;
import br.com.miretec.core.events.AddressEventsUseCases;
import br.com.miretec.core.executors.AppExecutors;
import br.com.miretec.core.location.LocationSensor;
import br.com.miretec.core.permission.RuntimePermissionCheck;
import br.com.miretec.core.session.data.SessionManager;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.splash.business.ConfigurationRepository;
import br.com.miretec.webservice.service.address.AddressService;
import br.com.miretec.webservice.service.restaurant.RestaurantService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppAddressRepository_Factory implements Factory<AppAddressRepository> {
  /**
   * Every provider field is final and set once by the constructor, and none is dereferenced until
   * get() runs.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AddressDao> addressDaoProvider;

  private final Provider<CityDao> cityDaoProvider;

  private final Provider<StateDao> stateDaoProvider;

  private final Provider<AddressTypeDao> addressTypeDaoProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * This provider feeds the seventh AppAddressRepository argument.
   */
  private final Provider<AddressResultDao> addressRequestResultDaoProvider;

  private final Provider<AddressService> addressServiceProvider;

  private final Provider<LocationSensor> locationSensorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<Bag> bagProvider;

  private final Provider<RestaurantService> restaurantServiceProvider;

  private final Provider<RuntimePermissionCheck> runtimePermissionCheckProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AddressEventsUseCases> addressEventsUseCasesProvider;

  /**
   * The parameters are stored as given, with no null checks, so a missing or null provider only
   * surfaces when get() calls it.
   */
  public AppAddressRepository_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AddressDao> addressDaoProvider,
      Provider<CityDao> cityDaoProvider,
      Provider<StateDao> stateDaoProvider,
      Provider<AddressTypeDao> addressTypeDaoProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressResultDao> addressRequestResultDaoProvider,
      Provider<AddressService> addressServiceProvider,
      Provider<LocationSensor> locationSensorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Bag> bagProvider,
      Provider<RestaurantService> restaurantServiceProvider,
      Provider<RuntimePermissionCheck> runtimePermissionCheckProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AddressEventsUseCases> addressEventsUseCasesProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.addressDaoProvider = addressDaoProvider;
    this.cityDaoProvider = cityDaoProvider;
    this.stateDaoProvider = stateDaoProvider;
    this.addressTypeDaoProvider = addressTypeDaoProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.addressRequestResultDaoProvider = addressRequestResultDaoProvider;
    this.addressServiceProvider = addressServiceProvider;
    this.locationSensorProvider = locationSensorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.bagProvider = bagProvider;
    this.restaurantServiceProvider = restaurantServiceProvider;
    this.runtimePermissionCheckProvider = runtimePermissionCheckProvider;
    this.analyticsProvider = analyticsProvider;
    this.addressEventsUseCasesProvider = addressEventsUseCasesProvider;
  }

  /**
   * Each call resolves all sixteen providers and constructs a new repository. Java evaluates the
   * arguments left to right, so the providers are queried in the order listed, which matters only
   * if a provider has side effects. Whether the dependencies are shared between repositories
   * depends on each provider's scope.
   */
  @Override
  public AppAddressRepository get() {
    // The argument order must match the AppAddressRepository constructor's parameter order
    // exactly.
    return new AppAddressRepository(
        appExecutorsProvider.get(),
        addressDaoProvider.get(),
        cityDaoProvider.get(),
        stateDaoProvider.get(),
        addressTypeDaoProvider.get(),
        configurationRepositoryProvider.get(),
        addressRequestResultDaoProvider.get(),
        addressServiceProvider.get(),
        locationSensorProvider.get(),
        sessionManagerProvider.get(),
        sessionRepositoryProvider.get(),
        bagProvider.get(),
        restaurantServiceProvider.get(),
        runtimePermissionCheckProvider.get(),
        analyticsProvider.get(),
        addressEventsUseCasesProvider.get());
  }

  /**
   * This is the static counterpart of the constructor and takes the same sixteen providers in the
   * same order. Adding a dependency means changing this signature, the constructor, the fields and
   * get() together.
   */
  public static AppAddressRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AddressDao> addressDaoProvider,
      Provider<CityDao> cityDaoProvider,
      Provider<StateDao> stateDaoProvider,
      Provider<AddressTypeDao> addressTypeDaoProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressResultDao> addressRequestResultDaoProvider,
      Provider<AddressService> addressServiceProvider,
      Provider<LocationSensor> locationSensorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Bag> bagProvider,
      Provider<RestaurantService> restaurantServiceProvider,
      Provider<RuntimePermissionCheck> runtimePermissionCheckProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AddressEventsUseCases> addressEventsUseCasesProvider) {
    // The providers are forwarded unchanged, so create and the constructor give identical
    // factories.
    return new AppAddressRepository_Factory(
        appExecutorsProvider,
        addressDaoProvider,
        cityDaoProvider,
        stateDaoProvider,
        addressTypeDaoProvider,
        configurationRepositoryProvider,
        addressRequestResultDaoProvider,
        addressServiceProvider,
        locationSensorProvider,
        sessionManagerProvider,
        sessionRepositoryProvider,
        bagProvider,
        restaurantServiceProvider,
        runtimePermissionCheckProvider,
        analyticsProvider,
        addressEventsUseCasesProvider);
  }
}
