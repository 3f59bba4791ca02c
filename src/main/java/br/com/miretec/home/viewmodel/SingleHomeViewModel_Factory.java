/*
 * Assembles SingleHomeViewModel from fourteen injected dependencies: session, bag, home and
 * restaurant business logic, event use cases, error logging, vouchers, app configuration, A/B
 * testing, onboarding, orders and dish promotions. The constructor and create() both only record
 * the fourteen providers. get() then resolves all of them in a single expression and passes the
 * results by position into a new SingleHomeViewModel. Nothing is memoised, so each get() call
 * produces a new view model and queries every provider again.
 */
package br.com.miretec.home.viewmodel;

import br.com.miretec.bag.business.Bag;
import br.com.miretec.checkout.business.VoucherBusiness;
import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.events.DiscoveryEventsUseCases;
import br.com.miretec.core.events.FilterEventsUseCases;
import br.com.miretec.core.events.MibeMexUseCases;
import br.com.miretec.core.log.CommonErrorLogger;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.discovery.business.DishPromotionBusiness;
import br.com.miretec.home.business.SingleHomeBusiness;
import br.com.miretec.onboarding.business.OnboardingRepository;
import br.com.miretec.order.business.OrderRepository;
import br.com.miretec.restaurant.business.RestaurantBusiness;
import br.com.miretec.splash.business.AppConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory extends javax.inject.Provider, so this object can itself be injected wherever a
 * Provider<SingleHomeViewModel> is expected. Construction of the view model is then deferred until
 * get() is called.
 */
public final class SingleHomeViewModel_Factory implements Factory<SingleHomeViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<Bag> bagProvider;

  private final Provider<SingleHomeBusiness> singleHomeBusinessProvider;

  private final Provider<RestaurantBusiness> restaurantBusinessProvider;

  private final Provider<DiscoveryEventsUseCases> discoveryEventsUseCasesProvider;

  private final Provider<MibeMexUseCases> mibeMexUseCasesProvider;

  private final Provider<FilterEventsUseCases> filterEventsUseCasesProvider;

  private final Provider<CommonErrorLogger> commonErrorLoggerProvider;

  private final Provider<VoucherBusiness> voucherBusinessProvider;

  /**
   * Named like the ConfigurationRepository providers in the other home factories, but typed for
   * AppConfigurationRepository. The type, not the name, decides what is injected here.
   */
  private final Provider<AppConfigurationRepository> configurationRepositoryProvider;

  private final Provider<ABTestingService> abTestingServiceProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<DishPromotionBusiness> dishPromotionBusinessProvider;

  public SingleHomeViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<Bag> bagProvider, Provider<SingleHomeBusiness> singleHomeBusinessProvider,
      Provider<RestaurantBusiness> restaurantBusinessProvider,
      Provider<DiscoveryEventsUseCases> discoveryEventsUseCasesProvider,
      Provider<MibeMexUseCases> mibeMexUseCasesProvider,
      Provider<FilterEventsUseCases> filterEventsUseCasesProvider,
      Provider<CommonErrorLogger> commonErrorLoggerProvider,
      Provider<VoucherBusiness> voucherBusinessProvider,
      Provider<AppConfigurationRepository> configurationRepositoryProvider,
      Provider<ABTestingService> abTestingServiceProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<DishPromotionBusiness> dishPromotionBusinessProvider) {
    // Assignments map one-to-one to parameters and none is validated. A null provider is stored
    // and only surfaces as a NullPointerException inside get().
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.bagProvider = bagProvider;
    this.singleHomeBusinessProvider = singleHomeBusinessProvider;
    this.restaurantBusinessProvider = restaurantBusinessProvider;
    this.discoveryEventsUseCasesProvider = discoveryEventsUseCasesProvider;
    this.mibeMexUseCasesProvider = mibeMexUseCasesProvider;
    this.filterEventsUseCasesProvider = filterEventsUseCasesProvider;
    this.commonErrorLoggerProvider = commonErrorLoggerProvider;
    this.voucherBusinessProvider = voucherBusinessProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.abTestingServiceProvider = abTestingServiceProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.dishPromotionBusinessProvider = dishPromotionBusinessProvider;
  }

  @Override
  public SingleHomeViewModel get() {
    // Java evaluates these fourteen get() calls left to right, so session is resolved first and
    // dish promotion last. If any provider throws, the ones before it have already run and no view
    // model is built. Every parameter type is distinct, so reordering the arguments without
    // changing the SingleHomeViewModel constructor would not compile.
    return new SingleHomeViewModel(sessionRepositoryProvider.get(), bagProvider.get(), singleHomeBusinessProvider.get(), restaurantBusinessProvider.get(), discoveryEventsUseCasesProvider.get(), mibeMexUseCasesProvider.get(), filterEventsUseCasesProvider.get(), commonErrorLoggerProvider.get(), voucherBusinessProvider.get(), configurationRepositoryProvider.get(), abTestingServiceProvider.get(), onboardingRepositoryProvider.get(), orderRepositoryProvider.get(), dishPromotionBusinessProvider.get());
  }

  /**
   * Takes the same fourteen providers in the same order as the constructor and returns a new
   * factory on each call. Adding a dependency means changing the field, both parameter lists, the
   * assignment and get() together.
   */
  public static SingleHomeViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider, Provider<Bag> bagProvider,
      Provider<SingleHomeBusiness> singleHomeBusinessProvider,
      Provider<RestaurantBusiness> restaurantBusinessProvider,
      Provider<DiscoveryEventsUseCases> discoveryEventsUseCasesProvider,
      Provider<MibeMexUseCases> mibeMexUseCasesProvider,
      Provider<FilterEventsUseCases> filterEventsUseCasesProvider,
      Provider<CommonErrorLogger> commonErrorLoggerProvider,
      Provider<VoucherBusiness> voucherBusinessProvider,
      Provider<AppConfigurationRepository> configurationRepositoryProvider,
      Provider<ABTestingService> abTestingServiceProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<DishPromotionBusiness> dishPromotionBusinessProvider) {
    return new SingleHomeViewModel_Factory(sessionRepositoryProvider, bagProvider, singleHomeBusinessProvider, restaurantBusinessProvider, discoveryEventsUseCasesProvider, mibeMexUseCasesProvider, filterEventsUseCasesProvider, commonErrorLoggerProvider, voucherBusinessProvider, configurationRepositoryProvider, abTestingServiceProvider, onboardingRepositoryProvider, orderRepositoryProvider, dishPromotionBusinessProvider);
  }
}
