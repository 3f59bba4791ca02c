/*
 * Creates DeliveryDetailsViewModel instances for Dagger from eight providers covering addresses,
 * address events, the session, restaurant data, the bag, error logging, app configuration and A/B
 * testing. The constructor and create only store the providers, so nothing is resolved until get
 * runs. Each get call pulls one value from every provider, in the order the view model constructor
 * takes them, and builds a fresh view model from those values.
 */
package br.com.miretec.address.legacy.viewmodel;

import br.com.miretec.address.legacy.business.AddressRepository;
import br.com.miretec.bag.business.Bag;
import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.events.AddressEventsUseCases;
import br.com.miretec.core.log.CommonErrorLogger;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.restaurant.business.RestaurantBusiness;
import br.com.miretec.splash.business.AppConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryDetailsViewModel_Factory implements Factory<DeliveryDetailsViewModel> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<AddressEventsUseCases> addressEventsUseCasesProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<RestaurantBusiness> restaurantBusinessProvider;

  private final Provider<Bag> bagProvider;

  private final Provider<CommonErrorLogger> commonErrorLoggerProvider;

  private final Provider<AppConfigurationRepository> configurationRepositoryProvider;

  private final Provider<ABTestingService> abTestingServiceProvider;

  /**
   * Stores the eight providers without calling them, so constructing the factory cannot fail
   * because a dependency is unavailable; any such failure shows up later, in get.
   */
  public DeliveryDetailsViewModel_Factory(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AddressEventsUseCases> addressEventsUseCasesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<RestaurantBusiness> restaurantBusinessProvider,
      Provider<Bag> bagProvider,
      Provider<CommonErrorLogger> commonErrorLoggerProvider,
      Provider<AppConfigurationRepository> configurationRepositoryProvider,
      Provider<ABTestingService> abTestingServiceProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.addressEventsUseCasesProvider = addressEventsUseCasesProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.restaurantBusinessProvider = restaurantBusinessProvider;
    this.bagProvider = bagProvider;
    this.commonErrorLoggerProvider = commonErrorLoggerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.abTestingServiceProvider = abTestingServiceProvider;
  }

  @Override
  public DeliveryDetailsViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried from
    // addressRepositoryProvider through abTestingServiceProvider in that order. An exception from
    // any one of them stops the chain, leaves the later providers unqueried and yields no view
    // model. The positions here must keep lining up with the parameter order of the
    // DeliveryDetailsViewModel constructor.
    return new DeliveryDetailsViewModel(addressRepositoryProvider.get(), addressEventsUseCasesProvider.get(), sessionRepositoryProvider.get(), restaurantBusinessProvider.get(), bagProvider.get(), commonErrorLoggerProvider.get(), configurationRepositoryProvider.get(), abTestingServiceProvider.get());
  }

  /**
   * Static builder with the same eight parameters, in the same order as the constructor, to which
   * it simply delegates.
   */
  public static DeliveryDetailsViewModel_Factory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AddressEventsUseCases> addressEventsUseCasesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<RestaurantBusiness> restaurantBusinessProvider,
      Provider<Bag> bagProvider,
      Provider<CommonErrorLogger> commonErrorLoggerProvider,
      Provider<AppConfigurationRepository> configurationRepositoryProvider,
      Provider<ABTestingService> abTestingServiceProvider) {
    return new DeliveryDetailsViewModel_Factory(addressRepositoryProvider, addressEventsUseCasesProvider, sessionRepositoryProvider, restaurantBusinessProvider, bagProvider, commonErrorLoggerProvider, configurationRepositoryProvider, abTestingServiceProvider);
  }
}
