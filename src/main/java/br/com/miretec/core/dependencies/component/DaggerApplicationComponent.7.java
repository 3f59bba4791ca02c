/*
 * Wires the application-wide object graph for ApplicationComponent out of Dagger provider objects.
 * Each binding is a factory created from the providers it depends on, and most are wrapped in
 * DoubleCheck or SingleCheck so that the first get() result is cached and reused. initialize3
 * fills one stretch of this graph, taking module instances from the Builder and storing each
 * provider in a field so later bindings and view model factories can capture it. Because create()
 * stores the provider references it is handed, every field must be assigned before any statement
 * passes it on. That is why repositories come before the business objects, and those come before
 * the view models that consume them.
 */
package br.com.miretec.core.dependencies.component;

import android.app.Application;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import br.com.miretec.address.data.AddressTypeDao;
import br.com.miretec.address.legacy.business.AddressRepository;
import br.com.miretec.address.legacy.business.AppAddressRepository_Factory;
import br.com.miretec.address.legacy.data.AddressDao;
import br.com.miretec.address.legacy.data.AddressResultDao;
import br.com.miretec.address.legacy.viewmodel.AddressSearchByZipCodeViewModel_Factory;
import br.com.miretec.address.legacy.viewmodel.CityListViewModel_Factory;
import br.com.miretec.address.legacy.viewmodel.DeliveryDetailsViewModel_Factory;
import br.com.miretec.address.legacy.viewmodel.StateListViewModel_Factory;
import br.com.miretec.address.viewmodel.AddressSearchByStreetForLatamViewModel_Factory;
import br.com.miretec.address.viewmodel.AddressSearchByStreetViewModel_Factory;
import br.com.miretec.address.viewmodel.AddressSearchResultViewModel_Factory;
import br.com.miretec.address.viewmodel.AddressTypeListViewModel_Factory;
import br.com.miretec.address.viewmodel.CompleteAddressViewModel_Factory;
import br.com.miretec.address.viewmodel.CompleteColombiaAddressViewModel_Factory;
import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.analytics.Analytics;
import br.com.miretec.core.analytics.cache.db.AnalyticsDatabase;
import br.com.miretec.core.analytics.provider.AppBrazeAnalyticsProvider;
import br.com.miretec.core.apptimize.ApptimizeRemoteService;
import br.com.miretec.core.deeplink.business.AppDeepLinkRepository_Factory;
import br.com.miretec.core.dependencies.module.ApplicationModule_ProvideAccessibilityManagerFactory;
import br.com.miretec.core.dependencies.module.ApplicationModule_ProvideAppBoyFactory;
import br.com.miretec.core.dependencies.module.ApplicationModule_ProvideAppContextFactory;
import br.com.miretec.core.dependencies.module.ApplicationModule_ProvideConnectivityManagerFactory;
import br.com.miretec.core.dependencies.module.ApplicationModule_ProvideFirebaseRemoteConfigFactory;
import br.com.miretec.core.dependencies.module.ApplicationModule_ProvideLocationManagerFactory;
import br.com.miretec.core.dependencies.module.ApplicationModule_ProvideLocationSensorFactory;
import br.com.miretec.core.dependencies.module.ApplicationModule_ProvideNotificationManagerCompatFactory;
import br.com.miretec.core.dependencies.module.BusinessModule_ProvideMenuBusinessFactory;
import br.com.miretec.core.dependencies.module.BusinessModule_ProvideMenuOffersManagerFactory;
import br.com.miretec.core.dependencies.module.BusinessModule_ProvideOrderBusinessFactory;
import br.com.miretec.core.dependencies.module.BusinessModule_ProvidePaymentBusinessFactory;
import br.com.miretec.core.dependencies.module.BusinessModule_ProvideRestaurantBusinessFactory;
import br.com.miretec.core.dependencies.module.BusinessModule_ProvideWalletBusinessFactory;
import br.com.miretec.core.dependencies.module.DatabaseModule_ProvideAddressResultFactory;
import br.com.miretec.core.dependencies.module.DatabaseModule_ProvideAddressTypeDaoFactory;
import br.com.miretec.core.dependencies.module.DatabaseModule_ProvideAnalyticsDatabaseFactory;
import br.com.miretec.core.dependencies.module.DatabaseModule_ProvideCityDaoFactory;
import br.com.miretec.core.dependencies.module.DatabaseModule_ProvideStateDaoFactory;
import br.com.miretec.core.dependencies.module.DatabaseModule_ProvideWalletDaoFactory;
import br.com.miretec.core.dependencies.module.EventsModule_ProvideAddressEventsUseCasesFactory;
import br.com.miretec.core.dependencies.module.EventsModule_ProvideAppBrazeAnalyticsProviderFactory;
import br.com.miretec.core.dependencies.module.EventsModule_ProvideBackendEventsUseCaseFactory;
import br.com.miretec.core.dependencies.module.EventsModule_ProvideCheckoutEventsUseCasesFactory;
import br.com.miretec.core.dependencies.module.EventsModule_ProvideCommonErrorLoggerFactory;
import br.com.miretec.core.dependencies.module.EventsModule_ProvideDishEventsUseCasesFactory;
import br.com.miretec.core.dependencies.module.EventsModule_ProvideFacebookUseCasesFactory;
import br.com.miretec.core.dependencies.module.EventsModule_ProvideLocationTrackLifecycleObserverFactory;
import br.com.miretec.core.dependencies.module.EventsModule_ProvideMeEventsUseCasesFactory;
import br.com.miretec.core.dependencies.module.EventsModule_ProvideOrderEventsUseCasesFactory;
import br.com.miretec.core.dependencies.module.EventsModule_ProvideMibeMexUseCasesFactory;
import br.com.miretec.core.dependencies.module.EventsModule_ProvideSplashEventsUseCasesFactory;
import br.com.miretec.core.dependencies.module.RepositoryModule_ProvideAddressRepositoryFactory;
import br.com.miretec.core.dependencies.module.RepositoryModule_ProvideDeepLinkRepositoryFactory;
import br.com.miretec.core.dependencies.module.RepositoryModule_ProvideDiscoveryRepositoryFactory;
import br.com.miretec.core.dependencies.module.RepositoryModule_ProvideFilterRepositoryFactory;
import br.com.miretec.core.dependencies.module.RepositoryModule_ProvideI4ERepositoryFactory;
import br.com.miretec.core.dependencies.module.RepositoryModule_ProvideOffersRepositoryFactory;
import br.com.miretec.core.dependencies.module.RepositoryModule_ProvideOnBoardingRepositoryFactory;
import br.com.miretec.core.dependencies.module.RepositoryModule_ProvidePaymentRepositoryFactory;
import br.com.miretec.core.dependencies.module.RepositoryModule_ProvideRuntimePermissionCheckFactory;
import br.com.miretec.core.dependencies.module.RepositoryModule_ProvideSurveyRepositoryFactory;
import br.com.miretec.core.dependencies.module.RepositoryModule_ProvideUriUseCasesFactory;
import br.com.miretec.core.dependencies.module.RepositoryModule_ProvideWalletRepositoryFactory;
import br.com.miretec.core.dependencies.module.SharedPreferencesModule_ProvideOnBoardingSharedPreferencesFactory;
import br.com.miretec.core.dependencies.module.WebServiceModule_ProvideAddressServiceFactory;
import br.com.miretec.core.dependencies.module.WebServiceModule_ProvideCreditCardServiceFactory;
import br.com.miretec.core.dependencies.module.WebServiceModule_ProvideFilterServiceFactory;
import br.com.miretec.core.dependencies.module.WebServiceModule_ProvideOffersServiceFactory;
import br.com.miretec.core.dependencies.module.WebServiceModule_ProvideWalletServiceFactory;
import br.com.miretec.core.events.AddressEventsUseCases;
import br.com.miretec.core.events.AppAddressEventsUseCases_Factory;
import br.com.miretec.core.events.AppAppsFlyerUseCases_Factory;
import br.com.miretec.core.events.AppBackendEventsUseCases_Factory;
import br.com.miretec.core.events.AppCheckoutEventsUseCases_Factory;
import br.com.miretec.core.events.AppDishEventsUseCases_Factory;
import br.com.miretec.core.events.AppMeEventsUseCases_Factory;
import br.com.miretec.core.events.AppOrderEventsUseCases_Factory;
import br.com.miretec.core.events.AppMibeMexUseCases_Factory;
import br.com.miretec.core.events.AppSplashEventsUseCases_Factory;
import br.com.miretec.core.executors.AppExecutors;
import br.com.miretec.core.location.AppLocationTrackLifecycleObserver_Factory;
import br.com.miretec.core.permission.AppRuntimePermissionCheck_Factory;
import br.com.miretec.core.session.repository.AppsFlyerRepository;
import br.com.miretec.core.uri.AppUriUseCases_Factory;
import br.com.miretec.discovery.business.AppDiscoveryRepository_Factory;
import br.com.miretec.home.viewmodel.HomeViewModel_Factory;
import br.com.miretec.home.viewmodel.InitViewModel_Factory;
import br.com.miretec.i4e.business.AppI4ERepository_Factory;
import br.com.miretec.i4e.viewmodel.I4ECardViewModel_Factory;
import br.com.miretec.me.view.viewmodel.PreviousOrdersListViewModel_Factory;
import br.com.miretec.offers.business.AppOffersRepository_Factory;
import br.com.miretec.offers.business.AppOffers_Factory;
import br.com.miretec.onboarding.business.AppOnBoardingRepository_Factory;
import br.com.miretec.order.business.AppOrderBusiness_Factory;
import br.com.miretec.order.business.AppSurveyRepository_Factory;
import br.com.miretec.order.viewmodel.OrderCallReasonsViewModel_Factory;
import br.com.miretec.order.viewmodel.OrderDetailsViewModel_Factory;
import br.com.miretec.order.viewmodel.OrderEvaluateViewModel_Factory;
import br.com.miretec.payment.business.AppPaymentBusiness_Factory;
import br.com.miretec.payment.repository.AppPaymentRepository_Factory;
import br.com.miretec.restaurant.business.AppMenuBusiness_Factory;
import br.com.miretec.restaurant.business.AppRestaurantBusiness_Factory;
import br.com.miretec.restaurant.view.DishViewModel_Factory;
import br.com.miretec.restaurant.view.viewmodel.RestaurantCardViewModel_Factory;
import br.com.miretec.restaurant.view.viewmodel.RestaurantEvaluationsViewModel_Factory;
import br.com.miretec.restaurant.view.viewmodel.RestaurantInfoViewModel_Factory;
import br.com.miretec.restaurant.view.viewmodel.RestaurantMenuSearchViewModel_Factory;
import br.com.miretec.restaurant.view.viewmodel.RestaurantMenuViewModel_Factory;
import br.com.miretec.search.business.AppFilterRepository_Factory;
import br.com.miretec.splash.business.AppConfigurationRepository_Factory;
import br.com.miretec.splash.business.AppSplashRepository_Factory;
import br.com.miretec.wallet.business.AppWalletBusiness_Factory;
import br.com.miretec.wallet.repository.AppWalletRepository_Factory;
import br.com.miretec.webservice.service.address.AddressService;

import com.appboy.IAppboy;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Holds one provider field per binding, so a binding that is built once can be handed to every
 * consumer that needs it. initialize3 fills a share of these fields from a Builder's module
 * instances.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Raw factory for the Latam street search view model, built from the address repository,
   * configuration repository and address events providers. It is stored without a caching wrapper.
   */
  private AddressSearchByStreetForLatamViewModel_Factory addressSearchByStreetForLatamViewModelProvider;

  /**
   * Factory for the street search view model. Besides the address providers, it also captures the
   * bag provider.
   */
  private AddressSearchByStreetViewModel_Factory addressSearchByStreetViewModelProvider;

  /**
   * Factory for the zip code search view model, fed only by the address repository and address
   * events providers.
   */
  private AddressSearchByZipCodeViewModel_Factory addressSearchByZipCodeViewModelProvider;

  /**
   * Factory for the address search result view model. It takes the address repository, address
   * events and bag providers.
   */
  private AddressSearchResultViewModel_Factory addressSearchResultViewModelProvider;

  /**
   * Factory for the address type list view model. It takes appConfigurationRepositoryProvider
   * directly, alongside the address providers.
   */
  private AddressTypeListViewModel_Factory addressTypeListViewModelProvider;

  /**
   * Unwrapped factory for address event use cases. In initialize3 it is passed only to
   * provideAddressEventsUseCasesProvider, which caches what it yields.
   */
  private AppAddressEventsUseCases_Factory appAddressEventsUseCasesProvider;

  /**
   * Unwrapped factory with sixteen inputs for the address repository. Consumers reach it through
   * provideAddressEventsUseCasesProvider's sibling, provideAddressRepositoryProvider, which caches
   * the result.
   */
  private AppAddressRepository_Factory appAddressRepositoryProvider;

  /**
   * Factory handed unwrapped into the splash event use cases, so nothing at this level caches its
   * result.
   */
  private AppAppsFlyerUseCases_Factory appAppsFlyerUseCasesProvider;

  /**
   * Factory for backend event use cases, built from the analytics provider alone. It is cached
   * through provideBackendEventsUseCaseProvider.
   */
  private AppBackendEventsUseCases_Factory appBackendEventsUseCasesProvider;

  /**
   * Factory for checkout event use cases with seven inputs, including the connectivity and
   * accessibility managers. It is cached via provideCheckoutEventsUseCasesProvider.
   */
  private AppCheckoutEventsUseCases_Factory appCheckoutEventsUseCasesProvider;

  /**
   * Configuration repository factory held without a cache wrapper. Several address view model
   * factories capture it directly, while other consumers in initialize3 take
   * provideConfigurationRepositoryProvider.
   */
  private AppConfigurationRepository_Factory appConfigurationRepositoryProvider;

  /**
   * Factory for the deep link repository. It depends on nine providers spanning executors,
   * restaurant, menu, order, discovery, filter, wallet business, bag and session.
   */
  private AppDeepLinkRepository_Factory appDeepLinkRepositoryProvider;

  /**
   * Factory for the discovery repository with eight inputs. It is cached through
   * provideDiscoveryRepositoryProvider.
   */
  private AppDiscoveryRepository_Factory appDiscoveryRepositoryProvider;

  /**
   * Factory for dish event use cases, built from five providers and cached through
   * provideDishEventsUseCasesProvider.
   */
  private AppDishEventsUseCases_Factory appDishEventsUseCasesProvider;

  /**
   * Factory for the filter repository. It combines the executors, the filter service, the
   * configuration repository and the session manager.
   */
  private AppFilterRepository_Factory appFilterRepositoryProvider;

  /**
   * Factory for the I4E repository. It reads from the discovery and restaurant DAOs using the
   * shared executors.
   */
  private AppI4ERepository_Factory appI4ERepositoryProvider;

  /**
   * Factory for the location tracking lifecycle observer. The binding that exposes it is wrapped
   * in DoubleCheck.
   */
  private AppLocationTrackLifecycleObserver_Factory appLocationTrackLifecycleObserverProvider;

  /**
   * Factory for me event use cases, built from the faster analytics and analytics providers.
   */
  private AppMeEventsUseCases_Factory appMeEventsUseCasesProvider;

  /**
   * Factory for menu business logic with seven inputs. These include the restaurant business and
   * the menu offers manager, both set earlier in initialize3.
   */
  private AppMenuBusiness_Factory appMenuBusinessProvider;

  /**
   * Factory for the menu offers implementation. In initialize3 it is exposed only through
   * provideMenuOffersManagerProvider.
   */
  private AppOffers_Factory appOffersProvider;

  /**
   * Factory for the offers repository. It combines the menu offer and order DAOs, the bag and the
   * offers service.
   */
  private AppOffersRepository_Factory appOffersRepositoryProvider;

  /**
   * Factory for onboarding storage, built from two shared preferences providers.
   */
  private AppOnBoardingRepository_Factory appOnBoardingRepositoryProvider;

  /**
   * Factory for order business logic. It captures the location sensor provider, so that field is
   * assigned before it.
   */
  private AppOrderBusiness_Factory appOrderBusinessProvider;

  /**
   * Factory for order event use cases, built from the faster analytics and analytics providers.
   */
  private AppOrderEventsUseCases_Factory appOrderEventsUseCasesProvider;

  /**
   * Factory for payment business logic. It takes the payment, session, configuration and order
   * repositories plus the bag.
   */
  private AppPaymentBusiness_Factory appPaymentBusinessProvider;

  /**
   * Factory for the payment repository with seven inputs, covering the credit card service, credit
   * card storage and payment gateway.
   */
  private AppPaymentRepository_Factory appPaymentRepositoryProvider;

  /**
   * Factory for restaurant business logic, built from the configuration repository, restaurant
   * repository and session manager.
   */
  private AppRestaurantBusiness_Factory appRestaurantBusinessProvider;

  /**
   * Factory for MibeMex use cases with five inputs, including the flyer and Facebook use cases.
   */
  private AppMibeMexUseCases_Factory appMibeMexUseCasesProvider;

  /**
   * Factory for the runtime permission check, built from the application provider alone.
   */
  private AppRuntimePermissionCheck_Factory appRuntimePermissionCheckProvider;

  /**
   * Factory for splash event use cases with ten inputs, among them four system service managers
   * and a usage preferences provider.
   */
  private AppSplashEventsUseCases_Factory appSplashEventsUseCasesProvider;

  /**
   * Factory for the splash repository. It is the last field assigned in initialize3.
   */
  private AppSplashRepository_Factory appSplashRepositoryProvider;

  /**
   * Factory for the survey repository, built from the order service, the restaurant evaluation DAO
   * and the order DAO.
   */
  private AppSurveyRepository_Factory appSurveyRepositoryProvider;

  /**
   * Factory for wallet business logic with six inputs, including the wallet and payment
   * repositories.
   */
  private AppWalletBusiness_Factory appWalletBusinessProvider;

  /**
   * Factory for the wallet repository with seven inputs, including the payment gateway repository
   * and the location sensor.
   */
  private AppWalletRepository_Factory appWalletRepositoryProvider;

  /**
   * Supplies the Application. Many bindings in initialize3 capture it: context, location sensor,
   * Braze, system services, analytics database, permission check, Facebook and onboarding
   * preferences. It must therefore hold its provider before initialize3 runs.
   */
  private Provider<Application> applicationProvider;

  /**
   * Factory for the city list view model, built from the address repository and the unwrapped
   * configuration repository.
   */
  private CityListViewModel_Factory cityListViewModelProvider;

  /**
   * Factory for the complete address view model, taking the address repository, bag and address
   * events providers.
   */
  private CompleteAddressViewModel_Factory completeAddressViewModelProvider;

  /**
   * Colombia-specific variant of the complete address view model factory. It additionally takes
   * the unwrapped configuration repository.
   */
  private CompleteColombiaAddressViewModel_Factory completeColombiaAddressViewModelProvider;

  /**
   * Factory for the delivery details view model with eight inputs, including restaurant business,
   * the error logger and A/B testing.
   */
  private DeliveryDetailsViewModel_Factory deliveryDetailsViewModelProvider;

  /**
   * Factory for the dish view model with twelve inputs, covering the menu, offers, ordering,
   * address and event bindings.
   */
  private DishViewModel_Factory dishViewModelProvider;

  /**
   * Factory for the home view model, built from the order, session, campaign storage and
   * configuration providers.
   */
  private HomeViewModel_Factory homeViewModelProvider;

  /**
   * Factory for the I4E card view model with five inputs, including the I4E repository and
   * checkout events.
   */
  private I4ECardViewModel_Factory i4ECardViewModelProvider;

  /**
   * Factory for the init view model, which depends on the splash event use cases and the AppsFlyer
   * repository among five inputs.
   */
  private InitViewModel_Factory initViewModelProvider;

  /**
   * Factory for the order call reasons view model, built from the order repository, configuration
   * and order events.
   */
  private OrderCallReasonsViewModel_Factory orderCallReasonsViewModelProvider;

  /**
   * Factory for the order details view model with ten inputs, the widest set in the order group.
   */
  private OrderDetailsViewModel_Factory orderDetailsViewModelProvider;

  /**
   * Factory for the order evaluate view model. It needs the survey repository and the error
   * logger.
   */
  private OrderEvaluateViewModel_Factory orderEvaluateViewModelProvider;

  /**
   * Factory for the previous orders list view model, built from the order repository, order events
   * and error logger.
   */
  private PreviousOrdersListViewModel_Factory previousOrdersListViewModelProvider;

  /**
   * Provider of the A/B testing service. In initialize3, only the delivery details view model
   * captures it.
   */
  private Provider<ABTestingService> provideABTestingServiceProvider;

  /**
   * DoubleCheck-cached accessibility manager from the application module. It is read by the splash
   * and checkout event use cases.
   */
  private Provider<AccessibilityManager> provideAccessibilityManagerProvider;

  /**
   * Provider of the address DAO, captured by the address repository factory.
   */
  private Provider<AddressDao> provideAddressDaoProvider;

  /**
   * SingleCheck-cached address event use cases. The address repository and the address view model
   * factories share this one provider.
   */
  private Provider<AddressEventsUseCases> provideAddressEventsUseCasesProvider;

  /**
   * Cached address repository provider. Once it has stored a value, the address, restaurant menu,
   * dish and splash bindings that hold this provider all receive that same instance.
   */
  private Provider<AddressRepository> provideAddressRepositoryProvider;

  /**
   * SingleCheck-cached address result DAO, obtained from the cache database.
   */
  private Provider<AddressResultDao> provideAddressResultProvider;

  /**
   * SingleCheck-cached address web service from the web service module.
   */
  private Provider<AddressService> provideAddressServiceProvider;

  /**
   * SingleCheck-cached address type DAO, obtained from the cache database.
   */
  private Provider<AddressTypeDao> provideAddressTypeDaoProvider;

  /**
   * SingleCheck-cached analytics database, built by the database module from the application.
   */
  private Provider<AnalyticsDatabase> provideAnalyticsDatabaseProvider;

  /**
   * Analytics provider passed to most event use cases, the location observer and the address
   * repository.
   */
  private Provider<Analytics> provideAnalyticsProvider;

  /**
   * DoubleCheck-cached IAppboy client from the application module. It feeds the Braze analytics
   * provider.
   */
  private Provider<IAppboy> provideAppBoyProvider;

  /**
   * DoubleCheck-cached Braze analytics provider, built from the application, debug config and
   * IAppboy.
   */
  private Provider<AppBrazeAnalyticsProvider> provideAppBrazeAnalyticsProvider;

  /**
   * DoubleCheck-cached application context. It is captured by the discovery repository and
   * AppOffers.
   */
  private Provider<Context> provideAppContextProvider;

  /**
   * Shared executors provider, captured by the repositories and by the location sensor and
   * observer.
   */
  private Provider<AppExecutors> provideAppExecutorsProvider;

  /**
   * Provider of the AppsFlyer repository. In initialize3 it is read only by the init view model
   * factory.
   */
  private Provider<AppsFlyerRepository> provideAppsFlyerRepositoryProvider;

  /**
   * Provider of the Apptimize remote service, captured by the discovery repository.
   */
  private Provider<ApptimizeRemoteService> provideApptimizeRemoteServiceProvider;

  /**
   * Assigns a block of provider fields in dependency order, reading module instances from the
   * builder, and writes only to fields. Each create() call captures the current value of the
   * fields it is given. Any field it reads but does not assign must already hold its provider when
   * it is called, and reordering the statements could capture a field before it is set.
   */
  private void initialize3(final DaggerApplicationComponent.Builder builder) {

    // DoubleCheck makes the first get() call the application module once, locking so concurrent
    // callers agree; every later get() returns that cached Context. It is assigned first because
    // the discovery repository below captures it.
    this.provideAppContextProvider = DoubleCheck.provider(ApplicationModule_ProvideAppContextFactory.create(builder.applicationModule, applicationProvider));

    // Stored without caching, because caching happens in the next binding through the repository
    // module. The eight providers captured here must already be set at this point.
    this.appDiscoveryRepositoryProvider =
        AppDiscoveryRepository_Factory.create(
            provideAppExecutorsProvider,
            provideDiscoveryDaoProvider,
            provideDiscoveryServiceProvider,
            provideRestaurantDaoProvider,
            provideApptimizeRemoteServiceProvider,
            sessionManagerProvider,
            provideAppContextProvider,
            provideMenuRepositoryProvider);

    // SingleCheck stores the first repository the module returns. Unlike DoubleCheck it does not
    // lock, so racing first calls may each invoke the module, but once a value is stored every
    // call returns it. The deep link repository captures this field later.
    this.provideDiscoveryRepositoryProvider = SingleCheck.provider(RepositoryModule_ProvideDiscoveryRepositoryFactory.create(builder.repositoryModule, appDiscoveryRepositoryProvider));

    // The filter service needs no inputs besides the module. It is set here so the filter
    // repository below can capture it.
    this.provideFilterServiceProvider = SingleCheck.provider(WebServiceModule_ProvideFilterServiceFactory.create(builder.webServiceModule));

    // The filter repository combines the executors, the filter service, the configuration
    // repository and the session manager.
    this.appFilterRepositoryProvider =
        AppFilterRepository_Factory.create(
            provideAppExecutorsProvider,
            provideFilterServiceProvider,
            provideConfigurationRepositoryProvider,
            sessionManagerProvider);

    // Cached filter repository, captured later by the deep link repository.
    this.provideFilterRepositoryProvider = SingleCheck.provider(RepositoryModule_ProvideFilterRepositoryFactory.create(builder.repositoryModule, appFilterRepositoryProvider));

    // The wallet DAO comes from whatever the cache database provider returns, routed through the
    // database module and cached by SingleCheck.
    this.provideWalletDaoProvider = SingleCheck.provider(DatabaseModule_ProvideWalletDaoFactory.create(builder.databaseModule, provideCacheDatabaseProvider));

    // The wallet service is created by the web service module with no other inputs.
    this.provideWalletServiceProvider = SingleCheck.provider(WebServiceModule_ProvideWalletServiceFactory.create(builder.webServiceModule));

    // DoubleCheck keeps a single location sensor built from the application and the executors. It
    // sits before the wallet repository, order business, location observer and address repository,
    // which all capture it.
    this.provideLocationSensorProvider = DoubleCheck.provider(ApplicationModule_ProvideLocationSensorFactory.create(builder.applicationModule, applicationProvider, provideAppExecutorsProvider));

    // The wallet repository needs the DAO, service and location sensor assigned just above, plus
    // the order DAO, payment gateway and faster analytics.
    this.appWalletRepositoryProvider =
        AppWalletRepository_Factory.create(
            provideAppExecutorsProvider,
            provideWalletDaoProvider,
            provideWalletServiceProvider,
            provideOrderDaoProvider,
            providePaymentGatewayRepositoryProvider,
            provideLocationSensorProvider,
            provideFasterAnalyticsProvider);

    // Cached wallet repository, consumed by the wallet business.
    this.provideWalletRepositoryProvider = SingleCheck.provider(RepositoryModule_ProvideWalletRepositoryFactory.create(builder.repositoryModule, appWalletRepositoryProvider));

    // The credit card service is set before the payment repository, which captures it.
    this.provideCreditCardServiceProvider = SingleCheck.provider(WebServiceModule_ProvideCreditCardServiceFactory.create(builder.webServiceModule));

    // The payment repository pairs the credit card service with storage, session, configuration,
    // bag and payment gateway providers.
    this.appPaymentRepositoryProvider =
        AppPaymentRepository_Factory.create(
            provideAppExecutorsProvider,
            provideCreditCardServiceProvider,
            provideCreditCardStorageProvider,
            provideSessionRepositoryProvider,
            provideConfigurationRepositoryProvider,
            provideBagProvider,
            providePaymentGatewayRepositoryProvider);

    // Cached payment repository, shared by the wallet business and the payment business.
    this.providePaymentRepositoryProvider = SingleCheck.provider(RepositoryModule_ProvidePaymentRepositoryFactory.create(builder.repositoryModule, appPaymentRepositoryProvider));

    // AppUriUseCases has no dependencies, so its factory is created inline and not kept in a
    // field. DoubleCheck keeps one instance of the module's result.
    this.provideUriUseCasesProvider = DoubleCheck.provider(RepositoryModule_ProvideUriUseCasesFactory.create(builder.repositoryModule, AppUriUseCases_Factory.create()));

    // The wallet business depends on the wallet and payment repositories and the URI use cases,
    // all assigned above.
    this.appWalletBusinessProvider =
        AppWalletBusiness_Factory.create(
            provideWalletRepositoryProvider,
            providePaymentRepositoryProvider,
            provideSessionRepositoryProvider,
            provideRestaurantRepositoryProvider,
            provideUriUseCasesProvider,
            provideConfigurationRepositoryProvider);

    // Cached wallet business, required by the deep link repository next.
    this.provideWalletBusinessProvider = SingleCheck.provider(BusinessModule_ProvideWalletBusinessFactory.create(builder.businessModule, appWalletBusinessProvider));

    // Placed after the discovery, filter and wallet business bindings so that all nine captured
    // providers are already set. Moving it above any of them would capture an unset field.
    this.appDeepLinkRepositoryProvider =
        AppDeepLinkRepository_Factory.create(
            provideAppExecutorsProvider,
            provideRestaurantRepositoryProvider,
            provideMenuRepositoryProvider,
            provideOrderRepositoryProvider,
            provideDiscoveryRepositoryProvider,
            provideFilterRepositoryProvider,
            provideWalletBusinessProvider,
            provideBagProvider,
            provideSessionRepositoryProvider);

    // Cached deep link repository, built through the repository module.
    this.provideDeepLinkRepositoryProvider = SingleCheck.provider(RepositoryModule_ProvideDeepLinkRepositoryFactory.create(builder.repositoryModule, appDeepLinkRepositoryProvider));

    // DoubleCheck keeps a single IAppboy client created from the application.
    this.provideAppBoyProvider = DoubleCheck.provider(ApplicationModule_ProvideAppBoyFactory.create(builder.applicationModule, applicationProvider));

    // Braze analytics captures the IAppboy provider, so it follows that assignment.
    this.provideAppBrazeAnalyticsProvider = DoubleCheck.provider(EventsModule_ProvideAppBrazeAnalyticsProviderFactory.create(builder.eventsModule, applicationProvider, provideDebugConfigProvider, provideAppBoyProvider));

    // Me event use cases use both the faster analytics and analytics providers.
    this.appMeEventsUseCasesProvider = AppMeEventsUseCases_Factory.create(provideFasterAnalyticsProvider, provideAnalyticsProvider);

    // SingleCheck caches the module's wrapping of the me event use cases.
    this.provideMeEventsUseCasesProvider = SingleCheck.provider(EventsModule_ProvideMeEventsUseCasesFactory.create(builder.eventsModule, appMeEventsUseCasesProvider));

    // The location observer reuses the DoubleCheck location sensor, so it shares the one sensor
    // instance with the other consumers.
    this.appLocationTrackLifecycleObserverProvider = AppLocationTrackLifecycleObserver_Factory.create(provideAppExecutorsProvider, provideLocationSensorProvider, provideAnalyticsProvider);

    // DoubleCheck keeps one lifecycle observer.
    this.provideLocationTrackLifecycleObserverProvider = DoubleCheck.provider(EventsModule_ProvideLocationTrackLifecycleObserverFactory.create(builder.eventsModule, appLocationTrackLifecycleObserverProvider));

    // The analytics database is built by the database module from the application and cached by
    // SingleCheck.
    this.provideAnalyticsDatabaseProvider = SingleCheck.provider(DatabaseModule_ProvideAnalyticsDatabaseFactory.create(builder.databaseModule, applicationProvider));

    // Firebase remote config takes only the module, and DoubleCheck keeps one instance.
    this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(ApplicationModule_ProvideFirebaseRemoteConfigFactory.create(builder.applicationModule));

    // Backend event use cases depend on analytics alone.
    this.appBackendEventsUseCasesProvider = AppBackendEventsUseCases_Factory.create(provideAnalyticsProvider);

    // DoubleCheck wraps the module's backend events binding.
    this.provideBackendEventsUseCaseProvider = DoubleCheck.provider(EventsModule_ProvideBackendEventsUseCaseFactory.create(builder.eventsModule, appBackendEventsUseCasesProvider));

    // The runtime permission check is built from the application only.
    this.appRuntimePermissionCheckProvider = AppRuntimePermissionCheck_Factory.create(applicationProvider);

    // Cached permission check, which must precede the splash events and address repository that
    // capture it.
    this.provideRuntimePermissionCheckProvider = SingleCheck.provider(RepositoryModule_ProvideRuntimePermissionCheckFactory.create(builder.repositoryModule, appRuntimePermissionCheckProvider));

    // The location manager and the three system services after it are each DoubleCheck-cached
    // module lookups on the application, so each is fetched once.
    this.provideLocationManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideLocationManagerFactory.create(builder.applicationModule, applicationProvider));

    // Connectivity manager, later captured by the splash and checkout event use cases.
    this.provideConnectivityManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideConnectivityManagerFactory.create(builder.applicationModule, applicationProvider));

    // Accessibility manager, later captured by the splash and checkout event use cases.
    this.provideAccessibilityManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideAccessibilityManagerFactory.create(builder.applicationModule, applicationProvider));

    // NotificationManagerCompat, captured only by the splash event use cases.
    this.provideNotificationManagerCompatProvider = DoubleCheck.provider(ApplicationModule_ProvideNotificationManagerCompatFactory.create(builder.applicationModule, applicationProvider));

    // Splash event use cases need the four managers set just above and the permission check.
    // appAppsFlyerUseCasesProvider is passed without a cache wrapper.
    this.appSplashEventsUseCasesProvider =
        AppSplashEventsUseCases_Factory.create(
            provideFasterAnalyticsProvider,
            provideSessionRepositoryProvider,
            provideAnalyticsProvider,
            provideRuntimePermissionCheckProvider,
            provideLocationManagerProvider,
            provideConnectivityManagerProvider,
            provideAccessibilityManagerProvider,
            provideNotificationManagerCompatProvider,
            usageSharedPreferencesProvider,
            appAppsFlyerUseCasesProvider);

    // SingleCheck caches the splash event use cases shared with the init view model.
    this.provideSplashEventsUseCasesProvider = SingleCheck.provider(EventsModule_ProvideSplashEventsUseCasesFactory.create(builder.eventsModule, appSplashEventsUseCasesProvider));

    // Stored unwrapped, so this field caches nothing itself. For example, two get() calls on it go
    // to the factory twice, and once the splash events SingleCheck holds a value, both resulting
    // view models receive that same use case object.
    this.initViewModelProvider =
        InitViewModel_Factory.create(
            provideConfigurationRepositoryProvider,
            provideSplashEventsUseCasesProvider,
            provideSessionRepositoryProvider,
            provideBagProvider,
            provideAppsFlyerRepositoryProvider);

    // The home view model takes the order repository, session repository, campaign storage and
    // configuration.
    this.homeViewModelProvider =
        HomeViewModel_Factory.create(
            provideOrderRepositoryProvider,
            provideSessionRepositoryProvider,
            provideCampaignStorageProvider,
            provideConfigurationRepositoryProvider);

    // Order event use cases are built from the faster analytics and analytics providers.
    this.appOrderEventsUseCasesProvider = AppOrderEventsUseCases_Factory.create(provideFasterAnalyticsProvider, provideAnalyticsProvider);

    // Cached order events, shared by the order view models and the restaurant menu view model.
    this.provideOrderEventsUseCasesProvider = SingleCheck.provider(EventsModule_ProvideOrderEventsUseCasesFactory.create(builder.eventsModule, appOrderEventsUseCasesProvider));

    // The common error logger needs no inputs beyond the module, and DoubleCheck keeps one
    // instance.
    this.provideCommonErrorLoggerProvider = DoubleCheck.provider(EventsModule_ProvideCommonErrorLoggerFactory.create(builder.eventsModule));

    // Follows the order events and logger assignments because it captures both.
    this.previousOrdersListViewModelProvider =
        PreviousOrdersListViewModel_Factory.create(
            provideOrderRepositoryProvider,
            provideOrderEventsUseCasesProvider,
            provideCommonErrorLoggerProvider);

    // Order business combines the order, menu, restaurant, session and configuration repositories
    // with the bag and the location sensor.
    this.appOrderBusinessProvider =
        AppOrderBusiness_Factory.create(
            provideOrderRepositoryProvider,
            provideMenuRepositoryProvider,
            provideRestaurantRepositoryProvider,
            provideSessionRepositoryProvider,
            provideConfigurationRepositoryProvider,
            provideBagProvider,
            provideLocationSensorProvider);

    // Cached order business, consumed by the order details view model.
    this.provideOrderBusinessProvider = SingleCheck.provider(BusinessModule_ProvideOrderBusinessFactory.create(builder.businessModule, appOrderBusinessProvider));

    // Facebook use cases are built from the application and DoubleCheck-cached. They are set
    // before the MibeMex, checkout and dish events that capture them.
    this.provideFacebookUseCasesProvider = DoubleCheck.provider(EventsModule_ProvideFacebookUseCasesFactory.create(builder.eventsModule, applicationProvider));

    // MibeMex use cases combine the analytics, flyer, Facebook and session providers.
    this.appMibeMexUseCasesProvider =
        AppMibeMexUseCases_Factory.create(
            provideFasterAnalyticsProvider,
            provideFlyerUseCasesProvider,
            provideFacebookUseCasesProvider,
            provideSessionRepositoryProvider,
            provideAnalyticsProvider);

    // Cached MibeMex use cases, shared by the order, restaurant and dish view models.
    this.provideMibeMexUseCasesProvider = SingleCheck.provider(EventsModule_ProvideMibeMexUseCasesFactory.create(builder.eventsModule, appMibeMexUseCasesProvider));

    // Payment business needs the payment repository set earlier, along with session,
    // configuration, order and bag.
    this.appPaymentBusinessProvider =
        AppPaymentBusiness_Factory.create(
            providePaymentRepositoryProvider,
            provideSessionRepositoryProvider,
            provideConfigurationRepositoryProvider,
            provideOrderRepositoryProvider,
            provideBagProvider);

    // Cached payment business, consumed by the order details view model.
    this.providePaymentBusinessProvider = SingleCheck.provider(BusinessModule_ProvidePaymentBusinessFactory.create(builder.businessModule, appPaymentBusinessProvider));

    // Checkout events capture the connectivity and accessibility managers and the Facebook use
    // cases, all assigned earlier.
    this.appCheckoutEventsUseCasesProvider =
        AppCheckoutEventsUseCases_Factory.create(
            provideFasterAnalyticsProvider,
            sessionManagerProvider,
            provideConnectivityManagerProvider,
            provideAccessibilityManagerProvider,
            provideFlyerUseCasesProvider,
            provideFacebookUseCasesProvider,
            provideAnalyticsProvider);

    // Cached checkout events, used by the order, I4E, menu and dish view models.
    this.provideCheckoutEventsUseCasesProvider = SingleCheck.provider(EventsModule_ProvideCheckoutEventsUseCasesFactory.create(builder.eventsModule, appCheckoutEventsUseCasesProvider));

    // Placed after the order business, MibeMex, payment business and checkout events so that all
    // ten inputs are set.
    this.orderDetailsViewModelProvider =
        OrderDetailsViewModel_Factory.create(
            provideOrderRepositoryProvider,
            provideOrderBusinessProvider,
            provideConfigurationRepositoryProvider,
            provideBagProvider,
            provideOrderEventsUseCasesProvider,
            provideMibeMexUseCasesProvider,
            providePaymentBusinessProvider,
            provideCheckoutEventsUseCasesProvider,
            provideSessionRepositoryProvider,
            provideCommonErrorLoggerProvider);

    // Order call reasons needs only the order repository, configuration and order events.
    this.orderCallReasonsViewModelProvider =
        OrderCallReasonsViewModel_Factory.create(
            provideOrderRepositoryProvider,
            provideConfigurationRepositoryProvider,
            provideOrderEventsUseCasesProvider);

    // The survey repository combines the order service with the restaurant evaluation and order
    // DAOs.
    this.appSurveyRepositoryProvider =
        AppSurveyRepository_Factory.create(
            provideAppExecutorsProvider,
            provideOrderServiceProvider,
            provideRestaurantEvaluationDaoProvider,
            provideOrderDaoProvider);

    // Cached survey repository, captured by the order evaluate view model next.
    this.provideSurveyRepositoryProvider = SingleCheck.provider(RepositoryModule_ProvideSurveyRepositoryFactory.create(builder.repositoryModule, appSurveyRepositoryProvider));

    // Order evaluate combines the order and survey repositories, the session manager, order events
    // and the error logger.
    this.orderEvaluateViewModelProvider =
        OrderEvaluateViewModel_Factory.create(
            provideOrderRepositoryProvider,
            provideSurveyRepositoryProvider,
            sessionManagerProvider,
            provideOrderEventsUseCasesProvider,
            provideCommonErrorLoggerProvider);

    // The city DAO and the three bindings after it each derive from the cache database provider
    // through the database module, with separate SingleCheck caches.
    this.provideCityDaoProvider = SingleCheck.provider(DatabaseModule_ProvideCityDaoFactory.create(builder.databaseModule, provideCacheDatabaseProvider));

    // State DAO from the cache database.
    this.provideStateDaoProvider = SingleCheck.provider(DatabaseModule_ProvideStateDaoFactory.create(builder.databaseModule, provideCacheDatabaseProvider));

    // Address type DAO from the cache database.
    this.provideAddressTypeDaoProvider = SingleCheck.provider(DatabaseModule_ProvideAddressTypeDaoFactory.create(builder.databaseModule, provideCacheDatabaseProvider));

    // Address result DAO from the cache database.
    this.provideAddressResultProvider = SingleCheck.provider(DatabaseModule_ProvideAddressResultFactory.create(builder.databaseModule, provideCacheDatabaseProvider));

    // Address web service, needed by the address repository.
    this.provideAddressServiceProvider = SingleCheck.provider(WebServiceModule_ProvideAddressServiceFactory.create(builder.webServiceModule));

    // Address event use cases are built from the faster analytics and analytics providers.
    this.appAddressEventsUseCasesProvider = AppAddressEventsUseCases_Factory.create(provideFasterAnalyticsProvider, provideAnalyticsProvider);

    // Cached address events, captured by the address repository and the address view models.
    this.provideAddressEventsUseCasesProvider = SingleCheck.provider(EventsModule_ProvideAddressEventsUseCasesFactory.create(builder.eventsModule, appAddressEventsUseCasesProvider));

    // Its sixteen inputs include the DAOs, service and address events assigned just above, plus
    // the location sensor and permission check from earlier. Moving it higher would capture unset
    // fields.
    this.appAddressRepositoryProvider =
        AppAddressRepository_Factory.create(
            provideAppExecutorsProvider,
            provideAddressDaoProvider,
            provideCityDaoProvider,
            provideStateDaoProvider,
            provideAddressTypeDaoProvider,
            provideConfigurationRepositoryProvider,
            provideAddressResultProvider,
            provideAddressServiceProvider,
            provideLocationSensorProvider,
            sessionManagerProvider,
            provideSessionRepositoryProvider,
            provideBagProvider,
            provideRestaurantServiceProvider,
            provideRuntimePermissionCheckProvider,
            provideAnalyticsProvider,
            provideAddressEventsUseCasesProvider);

    // On the first get(), SingleCheck runs the module binding over the address repository factory
    // and stores the result; the second and later get() calls return that stored repository. The
    // address, menu, dish and splash bindings below capture this provider.
    this.provideAddressRepositoryProvider = SingleCheck.provider(RepositoryModule_ProvideAddressRepositoryFactory.create(builder.repositoryModule, appAddressRepositoryProvider));

    // Restaurant business combines the configuration repository, restaurant repository and session
    // manager.
    this.appRestaurantBusinessProvider = AppRestaurantBusiness_Factory.create(provideConfigurationRepositoryProvider, provideRestaurantRepositoryProvider, sessionManagerProvider);

    // Cached restaurant business, used by delivery details and the menu business.
    this.provideRestaurantBusinessProvider = SingleCheck.provider(BusinessModule_ProvideRestaurantBusinessFactory.create(builder.businessModule, appRestaurantBusinessProvider));

    // Delivery details needs the restaurant business set just above. It takes the configuration
    // repository through its unwrapped factory.
    this.deliveryDetailsViewModelProvider =
        DeliveryDetailsViewModel_Factory.create(
            provideAddressRepositoryProvider,
            provideAddressEventsUseCasesProvider,
            provideSessionRepositoryProvider,
            provideRestaurantBusinessProvider,
            provideBagProvider,
            provideCommonErrorLoggerProvider,
            appConfigurationRepositoryProvider,
            provideABTestingServiceProvider);

    // Address search result takes the address repository, address events and bag.
    this.addressSearchResultViewModelProvider =
        AddressSearchResultViewModel_Factory.create(
            provideAddressRepositoryProvider,
            provideAddressEventsUseCasesProvider,
            provideBagProvider);

    // Zip code search needs only the address repository and address events.
    this.addressSearchByZipCodeViewModelProvider =
        AddressSearchByZipCodeViewModel_Factory.create(
            provideAddressRepositoryProvider,
            provideAddressEventsUseCasesProvider);

    // The restaurant card view model pairs the address repository with configuration.
    this.restaurantCardViewModelProvider =
        RestaurantCardViewModel_Factory.create(
            provideAddressRepositoryProvider,
            provideConfigurationRepositoryProvider);

    // The I4E repository reads from the discovery and restaurant DAOs through the shared
    // executors.
    this.appI4ERepositoryProvider = AppI4ERepository_Factory.create(provideAppExecutorsProvider, provideDiscoveryDaoProvider, provideRestaurantDaoProvider);

    // Cached I4E repository, captured by the card view model next.
    this.provideI4ERepositoryProvider = SingleCheck.provider(RepositoryModule_ProvideI4ERepositoryFactory.create(builder.repositoryModule, appI4ERepositoryProvider));

    // The I4E card view model combines the I4E repository, bag, menu, session and checkout events.
    this.i4ECardViewModelProvider =
        I4ECardViewModel_Factory.create(
            provideI4ERepositoryProvider,
            provideBagProvider,
            provideMenuRepositoryProvider,
            provideSessionRepositoryProvider,
            provideCheckoutEventsUseCasesProvider);

    // Street search adds the bag to the address repository, configuration and events.
    this.addressSearchByStreetViewModelProvider =
        AddressSearchByStreetViewModel_Factory.create(
            provideAddressRepositoryProvider,
            appConfigurationRepositoryProvider,
            provideAddressEventsUseCasesProvider,
            provideBagProvider);

    // The Latam street search takes the address repository, configuration and events, without the
    // bag.
    this.addressSearchByStreetForLatamViewModelProvider =
        AddressSearchByStreetForLatamViewModel_Factory.create(
            provideAddressRepositoryProvider,
            appConfigurationRepositoryProvider,
            provideAddressEventsUseCasesProvider);

    // Address type list takes the address repository, configuration and events.
    this.addressTypeListViewModelProvider =
        AddressTypeListViewModel_Factory.create(
            provideAddressRepositoryProvider,
            appConfigurationRepositoryProvider,
            provideAddressEventsUseCasesProvider);

    // City list takes only the address repository and configuration.
    this.cityListViewModelProvider =
        CityListViewModel_Factory.create(
            provideAddressRepositoryProvider,
            appConfigurationRepositoryProvider);

    // State list takes the address repository, configuration and events.
    this.stateListViewModelProvider =
        StateListViewModel_Factory.create(
            provideAddressRepositoryProvider,
            appConfigurationRepositoryProvider,
            provideAddressEventsUseCasesProvider);

    // Complete address takes the address repository, bag and events.
    this.completeAddressViewModelProvider =
        CompleteAddressViewModel_Factory.create(
            provideAddressRepositoryProvider,
            provideBagProvider,
            provideAddressEventsUseCasesProvider);

    // The Colombia variant adds configuration to the complete address inputs.
    this.completeColombiaAddressViewModelProvider =
        CompleteColombiaAddressViewModel_Factory.create(
            provideAddressRepositoryProvider,
            appConfigurationRepositoryProvider,
            provideBagProvider,
            provideAddressEventsUseCasesProvider);

    // Offers service is set before the offers repository, which captures it.
    this.provideOffersServiceProvider = SingleCheck.provider(WebServiceModule_ProvideOffersServiceFactory.create(builder.webServiceModule));

    // The offers repository combines the menu offer and order DAOs, the bag and the offers
    // service.
    this.appOffersRepositoryProvider =
        AppOffersRepository_Factory.create(
            provideAppExecutorsProvider,
            provideMenuOfferDaoProvider,
            provideOrderDaoProvider,
            provideBagProvider,
            provideOffersServiceProvider);

    // Cached offers repository, captured by the menu business.
    this.provideOffersRepositoryProvider = SingleCheck.provider(RepositoryModule_ProvideOffersRepositoryFactory.create(builder.repositoryModule, appOffersRepositoryProvider));

    // AppOffers uses the context, the menu offer and order DAOs, and the bag.
    this.appOffersProvider =
        AppOffers_Factory.create(
            provideAppExecutorsProvider,
            provideBagProvider,
            provideAppContextProvider,
            provideMenuOfferDaoProvider,
            provideOrderDaoProvider);

    // The menu offers manager is exposed through the business module from AppOffers, and
    // SingleCheck caches it.
    this.provideMenuOffersManagerProvider = SingleCheck.provider(BusinessModule_ProvideMenuOffersManagerFactory.create(builder.businessModule, appOffersProvider));

    // Menu business follows the offers repository, restaurant business and menu offers manager
    // that it captures.
    this.appMenuBusinessProvider =
        AppMenuBusiness_Factory.create(
            provideRestaurantRepositoryProvider,
            provideMenuRepositoryProvider,
            provideOffersRepositoryProvider,
            provideOrderRepositoryProvider,
            provideConfigurationRepositoryProvider,
            provideRestaurantBusinessProvider,
            provideMenuOffersManagerProvider);

    // Cached menu business, used by the restaurant menu and dish view models.
    this.provideMenuBusinessProvider = SingleCheck.provider(BusinessModule_ProvideMenuBusinessFactory.create(builder.businessModule, appMenuBusinessProvider));

    // Dish events combine faster analytics, flyer, Facebook, analytics and the session manager.
    this.appDishEventsUseCasesProvider = AppDishEventsUseCases_Factory.create(provideFasterAnalyticsProvider, provideFlyerUseCasesProvider, provideFacebookUseCasesProvider, provideAnalyticsProvider, sessionManagerProvider);

    // Cached dish events, shared by the menu, menu search and dish view models.
    this.provideDishEventsUseCasesProvider = SingleCheck.provider(EventsModule_ProvideDishEventsUseCasesFactory.create(builder.eventsModule, appDishEventsUseCasesProvider));

    // Restaurant menu has twelve inputs and relies on the menu business, dish events and address
    // repository, all set above.
    this.restaurantMenuViewModelProvider =
        RestaurantMenuViewModel_Factory.create(
            provideRestaurantRepositoryProvider,
            provideSessionRepositoryProvider,
            provideMibeMexUseCasesProvider,
            provideMeEventsUseCasesProvider,
            provideMenuBusinessProvider,
            provideOrderEventsUseCasesProvider,
            provideAddressRepositoryProvider,
            provideBagProvider,
            provideDishEventsUseCasesProvider,
            provideCheckoutEventsUseCasesProvider,
            provideMenuOffersManagerProvider,
            provideConfigurationRepositoryProvider);

    // Menu search takes eight inputs, including the menu repository and the address repository.
    this.restaurantMenuSearchViewModelProvider =
        RestaurantMenuSearchViewModel_Factory.create(
            provideRestaurantRepositoryProvider,
            provideMenuRepositoryProvider,
            provideMibeMexUseCasesProvider,
            provideBagProvider,
            provideDishEventsUseCasesProvider,
            provideCheckoutEventsUseCasesProvider,
            provideSessionRepositoryProvider,
            provideAddressRepositoryProvider);

    // Restaurant info needs only the restaurant repository and the MibeMex use cases.
    this.restaurantInfoViewModelProvider =
        RestaurantInfoViewModel_Factory.create(
            provideRestaurantRepositoryProvider,
            provideMibeMexUseCasesProvider);

    // Restaurant evaluations adds the error logger to the restaurant repository and MibeMex.
    this.restaurantEvaluationsViewModelProvider =
        RestaurantEvaluationsViewModel_Factory.create(
            provideRestaurantRepositoryProvider,
            provideMibeMexUseCasesProvider,
            provideCommonErrorLoggerProvider);

    // The dish view model has twelve inputs and captures the menu business, so it follows that
    // assignment.
    this.dishViewModelProvider =
        DishViewModel_Factory.create(
            provideRestaurantRepositoryProvider,
            provideMenuRepositoryProvider,
            provideSessionRepositoryProvider,
            provideBagProvider,
            provideOrderRepositoryProvider,
            provideMenuOffersManagerProvider,
            provideDishEventsUseCasesProvider,
            provideAddressRepositoryProvider,
            provideCheckoutEventsUseCasesProvider,
            provideMibeMexUseCasesProvider,
            provideConfigurationRepositoryProvider,
            provideMenuBusinessProvider);

    // Onboarding shared preferences come from the application via the preferences module, and
    // DoubleCheck keeps one instance.
    this.provideOnBoardingSharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideOnBoardingSharedPreferencesFactory.create(builder.sharedPreferencesModule, applicationProvider));

    // The onboarding repository combines the new onboarding preferences with the old usage
    // preferences.
    this.appOnBoardingRepositoryProvider = AppOnBoardingRepository_Factory.create(provideOnBoardingSharedPreferencesProvider, provideOldAppUsageSharedPreferencesProvider);

    // Cached onboarding repository, built through the repository module.
    this.provideOnBoardingRepositoryProvider = SingleCheck.provider(RepositoryModule_ProvideOnBoardingRepositoryFactory.create(builder.repositoryModule, appOnBoardingRepositoryProvider));

    // The splash repository captures the address repository, so it must come after that
    // assignment. It is stored unwrapped as the final step.
    this.appSplashRepositoryProvider = AppSplashRepository_Factory.create(provideAppExecutorsProvider, provideSessionRepositoryProvider, provideAddressRepositoryProvider);
  }

}
