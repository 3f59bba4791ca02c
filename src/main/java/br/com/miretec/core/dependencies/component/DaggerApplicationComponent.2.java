/*
 * Declares the provider fields of the application-wide dependency graph, a final class
 * implementing ApplicationComponent. Each javax.inject.Provider field supplies one type through
 * get(). Fields typed as a concrete *_Factory class hold that factory directly instead of behind
 * the Provider interface. The fields come in groups: platform services, preference stores, DAOs
 * and databases, business and repository objects, event use cases, view model factories with a map
 * keyed by ViewModel class, and builders for per-screen subcomponents. None of the fields has an
 * initializer, so each is null until assigned.
 */
package br.com.miretec.core.dependencies.component;

import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.view.accessibility.AccessibilityManager;
import br.com.miretec.address.business.AddressBusiness;
import br.com.miretec.address.data.AddressTypeDao;
import br.com.miretec.address.legacy.business.AddressRepository;
import br.com.miretec.address.legacy.data.AddressDao;
import br.com.miretec.address.legacy.data.AddressResultDao;
import br.com.miretec.address.legacy.data.CityDao;
import br.com.miretec.authentication.business.AuthenticationBusiness;
import br.com.miretec.bag.business.Bag;
import br.com.miretec.chat.viewmodel.PreChatViewModel_Factory;
import br.com.miretec.checkout.data.CampaignStorage;
import br.com.miretec.checkout.viewmodel.MasterpassViewModel_Factory;
import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.analytics.Analytics;
import br.com.miretec.core.analytics.cache.db.AnalyticsDatabase;
import br.com.miretec.core.analytics.provider.AppBrazeAnalyticsProvider;
import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider;
import br.com.miretec.core.apptimize.ApptimizeRemoteService;
import br.com.miretec.core.apptimize.ApptimizeSdk;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.deeplink.business.DeepLinkRepository;
import br.com.miretec.core.dependencies.module.ActivityModule_ContributeDishComplementActivity$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.ActivityModule_ContributeMasterpassActivity$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeIFood4AllCheckoutFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeLandingPageIFoodPlusFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeMasterpassFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeMeFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeMemberGetMemberFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeMoneyChangeDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeMultipleAddressListFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeNewPermissionOnboardingFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeNewsFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeNotificationFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeOrderCallReasonsFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeOrderDetailsFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeOrderEvaluateFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeOrderTrackingMapFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributePayPalCheckoutFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributePermissionOnBoardingFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributePlusDetailsFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributePlusPaymentSuccessFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributePlusSubscriptionFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributePreChatFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributePreviousOrdersListFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributePromoAccumulatorAlertDialog$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributePromoAccumulatorDetailsFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributePromotionalBannerDetailsFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.events.AccountEventsUseCases;
import br.com.miretec.core.events.AddressEventsUseCases;
import br.com.miretec.core.events.ApplicationEventsUseCases;
import br.com.miretec.core.events.AppsFlyerUseCases;
import br.com.miretec.core.events.BackendEventsUseCases;
import br.com.miretec.core.events.CardConfirmationEventsUseCases;
import br.com.miretec.core.events.CheckoutEventsUseCases;
import br.com.miretec.core.events.ContextEventsUseCases;
import br.com.miretec.core.events.DiscoveryEventsUseCases;
import br.com.miretec.core.events.DishEventsUseCases;
import br.com.miretec.core.events.FacebookEventsUseCases;
import br.com.miretec.core.events.FilterEventsUseCases;
import br.com.miretec.core.events.MeEventsUseCases;
import br.com.miretec.core.events.MemberGetMemberUseCases;
import br.com.miretec.core.events.model.ChatEventsUseCases;
import br.com.miretec.core.executors.AppExecutors;
import br.com.miretec.core.featureflag.FeatureFlagService;
import br.com.miretec.core.image.ImageLoaderUseCases;
import br.com.miretec.core.location.LocationSensor;
import br.com.miretec.core.location.LocationTrackLifecycleObserver;
import br.com.miretec.core.log.CommonErrorLogger;
import br.com.miretec.core.session.data.OldAppFavoritesStorage_Factory;
import br.com.miretec.core.session.repository.AppsFlyerRepository;
import br.com.miretec.database.CacheDatabase;
import br.com.miretec.database.CacheDatabaseRepository;
import br.com.miretec.debug.DebugConfig;
import br.com.miretec.directions.service.directions.DirectionsService;
import br.com.miretec.directions.service.directions.provider.DirectionsApiProvider;
import br.com.miretec.discovery.business.DiscoveryDetailsBusiness;
import br.com.miretec.discovery.business.DiscoveryRepository;
import br.com.miretec.discovery.business.DishPromotionBusiness;
import br.com.miretec.discovery.data.DiscoveryDao;
import br.com.miretec.home.viewmodel.InitViewModel_Factory;
import br.com.miretec.home.viewmodel.PromotionalBannerDetailsViewModel_Factory;
import br.com.miretec.i4e.business.I4ERepository;
import br.com.miretec.i4e.viewmodel.I4ECardViewModel_Factory;
import br.com.miretec.login.business.AccountRepository;
import br.com.miretec.me.view.viewmodel.MeViewModel_Factory;
import br.com.miretec.me.view.viewmodel.MemberGetMemberViewModel_Factory;
import br.com.miretec.me.view.viewmodel.NotificationViewModel_Factory;
import br.com.miretec.me.view.viewmodel.PreviousOrdersListViewModel_Factory;
import br.com.miretec.offers.data.OffersDao;
import br.com.miretec.onboarding.view.viewmodel.PermissionOnboardingViewModel_Factory;
import br.com.miretec.order.viewmodel.OrderCallReasonsViewModel_Factory;
import br.com.miretec.order.viewmodel.OrderDetailsViewModel_Factory;
import br.com.miretec.order.viewmodel.OrderEvaluateViewModel_Factory;
import br.com.miretec.payment.data.PaymentsStorage;
import br.com.miretec.plus.viewmodel.LandingPageIFoodPlusViewModel_Factory;
import br.com.miretec.plus.viewmodel.PlusDetailsViewModel_Factory;
import br.com.miretec.plus.viewmodel.PlusSubscriptionViewModel_Factory;
import br.com.miretec.restaurant.business.MenuBusiness;
import br.com.miretec.restaurant.data.CategoryMenuDao;
import br.com.miretec.search.business.FilterBusiness;
import br.com.miretec.search.business.FilterRepository;
import br.com.miretec.splash.business.ConfigurationRepository;
import br.com.miretec.splash.data.ConfigurationStorage;
import br.com.miretec.tracking.viewmodel.OrderTrackingMapViewModel_Factory;
import br.com.miretec.webservice.service.account.AccountService;
import br.com.miretec.webservice.service.address.AddressService;
import br.com.miretec.webservice.service.discovery.DiscoveryService;
import br.com.miretec.webservice.service.filter.FilterService;
import br.com.miretec.webservice.service.payment.PaymentService;

import com.appboy.IAppboy;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Map;

import javax.inject.Provider;

/**
 * Generated application component. Holds the provider fields that wire the
 * component's dependencies: view model factories, subcomponent builders, and
 * the service, storage, and event use-case providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Four fields here share the type Provider<SharedPreferences>: general, favorites, configuration
   * and campaign. The compiler cannot tell them apart, so assigning one in place of another still
   * builds but reads and writes the wrong preference store. This field is the general store.
   */
  private Provider<SharedPreferences> provideGeneralSharedPreferencesProvider;

  /**
   * Typed as the concrete OldAppFavoritesStorage_Factory rather than as a Provider, so any code
   * reading this field is tied to that class and would need changing if the binding became a plain
   * Provider.
   */
  private OldAppFavoritesStorage_Factory oldAppFavoritesStorageProvider;

  /**
   * The favorites preference store, the second of the four same-typed SharedPreferences providers.
   */
  private Provider<SharedPreferences> provideFavoritesSharedPreferencesProvider;

  /**
   * The configuration preference store; the ConfigurationStorage and ConfigurationRepository
   * providers further down are separate, distinctly typed fields.
   */
  private Provider<SharedPreferences> provideConfigurationSharedPreferencesProvider;

  /**
   * Under the javax.inject contract, get() may return a new or a shared instance depending on how
   * the binding is scoped. Callers of this or any other provider here should not assume two calls
   * return the same object.
   */
  private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

  private Provider<DebugConfig> provideDebugConfigProvider;

  /**
   * The feature flag service is a distinct type from the remote and debug configuration providers
   * just above, so injecting it does not supply either of them.
   */
  private Provider<FeatureFlagService> provideFeatureFlagServiceProvider;

  private Provider<AccountService> provideAccountServiceProvider;

  /**
   * Typed only as Context, so nothing in the type limits which Context subclass the binding
   * supplies.
   */
  private Provider<Context> provideAppContextProvider;

  private Provider<Analytics> provideAnalyticsProvider;

  /**
   * Three DAO providers follow, for address results, category menus and offers. The offer field's
   * name says menu while its type is OffersDao, so go by the type when tracing it.
   */
  private Provider<AddressResultDao> provideAddressResultProvider;

  private Provider<CategoryMenuDao> provideCategoryMenuDaoProvider;

  private Provider<OffersDao> provideMenuOfferDaoProvider;

  /**
   * An Android system service type, exposed as its own provider so it can be injected like any
   * other dependency.
   */
  private Provider<ConnectivityManager> provideConnectivityManagerProvider;

  private Provider<MenuBusiness> provideMenuBusinessProvider;

  /**
   * Bag is injected through a provider like the business objects around it, so its lifetime
   * depends on the binding's scope, not on this field.
   */
  private Provider<Bag> provideBagProvider;

  private Provider<AccountRepository> provideAccountRepositoryProvider;

  private Provider<AppsFlyerRepository> provideAppsFlyerRepositoryProvider;

  /**
   * An analytics database type, kept apart from the CacheDatabase provider further down; the two
   * are different types and cannot be swapped.
   */
  private Provider<AnalyticsDatabase> provideAnalyticsDatabaseProvider;

  /**
   * Start of the per-domain event use-case providers (me, address, checkout, application,
   * discovery, dish, filter, member-get-member). Unlike the preference stores, each has its own
   * type, so a mix-up fails to compile.
   */
  private Provider<MeEventsUseCases> provideMeEventsUseCasesProvider;

  private Provider<AddressEventsUseCases> provideAddressEventsUseCasesProvider;

  private Provider<CheckoutEventsUseCases> provideCheckoutEventsUseCasesProvider;

  private Provider<ApplicationEventsUseCases> provideApplicationEventsUseCasesProvider;

  private Provider<DiscoveryEventsUseCases> provideDiscoveryEventsUseCasesProvider;

  private Provider<DishEventsUseCases> provideDishEventsUseCasesProvider;

  private Provider<FilterEventsUseCases> provideFilterEventsUseCasesProvider;

  private Provider<MemberGetMemberUseCases> provideMemberGetMemberEventsUseCasesProvider;

  /**
   * The field name uses the singular UseCase while its type is BackendEventsUseCases; both refer
   * to the same binding.
   */
  private Provider<BackendEventsUseCases> provideBackendEventsUseCaseProvider;

  private Provider<FacebookEventsUseCases> provideFacebookUseCasesProvider;

  private Provider<AccountEventsUseCases> provideAccountEventsUseCasesProvider;

  /**
   * The field name drops part of the type name AppsFlyerUseCases; search by type when locating
   * where it is used.
   */
  private Provider<AppsFlyerUseCases> provideFlyerUseCasesProvider;

  private Provider<DeepLinkRepository> provideDeepLinkRepositoryProvider;

  /**
   * The cache database and its repository are two providers, so the repository can be injected
   * without handing out the database itself.
   */
  private Provider<CacheDatabase> provideCacheDatabaseProvider;

  private Provider<CacheDatabaseRepository> provideCacheDatabaseRepositoryProvider;

  /**
   * Campaign storage is a typed object, while the campaign SharedPreferences provider four fields
   * below is raw preferences. Both concern campaigns but are not interchangeable.
   */
  private Provider<CampaignStorage> provideCampaignStorageProvider;

  /**
   * The word provider appears twice: the outer Provider is javax.inject, and
   * FasterAnalyticsProvider is the analytics type it supplies.
   */
  private Provider<FasterAnalyticsProvider> provideFasterAnalyticsProvider;

  private Provider<SharedPreferences> provideCampaignSharedPreferencesProvider;

  /**
   * These two fields are named for credit cards but typed PaymentService and PaymentsStorage; the
   * types, not the names, say what is supplied.
   */
  private Provider<PaymentService> provideCreditCardServiceProvider;

  private Provider<PaymentsStorage> provideCreditCardStorageProvider;

  /**
   * Shared executors type; any class injected with it gets its threads from this one binding
   * instead of creating its own.
   */
  private Provider<AppExecutors> provideAppExecutorsProvider;

  private Provider<AddressService> provideAddressServiceProvider;

  private Provider<CityDao> provideCityDaoProvider;

  /**
   * The field name says Authenticate while the type is AuthenticationBusiness; the type governs
   * what get() returns.
   */
  private Provider<AuthenticationBusiness> provideAuthenticateBusinessProvider;

  /**
   * Card confirmation and context event use cases continue the event group, placed among service
   * providers rather than with the other event fields.
   */
  private Provider<CardConfirmationEventsUseCases> provideCardConfirmationEventsUseCasesProvider;

  private Provider<ContextEventsUseCases> provideContextEventsUseCasesProvider;

  private Provider<CommonErrorLogger> provideCommonErrorLoggerProvider;

  /**
   * The Appboy client is held through its IAppboy interface, so any implementation of that
   * interface can be bound without changing this field.
   */
  private Provider<IAppboy> provideAppBoyProvider;

  private Provider<AppBrazeAnalyticsProvider> provideAppBrazeAnalyticsProvider;

  /**
   * Two Apptimize providers, one for the SDK wrapper and one for the remote service;
   * ABTestingService further down is a separate, unrelated type.
   */
  private Provider<ApptimizeSdk> provideApptimizeSdkProvider;

  private Provider<ApptimizeRemoteService> provideApptimizeRemoteServiceProvider;

  /**
   * ChatEventsUseCases comes from the events.model package rather than events, unlike the other
   * event use cases in this class.
   */
  private Provider<ChatEventsUseCases> provideChatEventsUseCasesProvider;

  private Provider<DiscoveryService> provideDiscoveryServiceProvider;

  /**
   * LocationManager and the location tracking lifecycle observer are separate providers. The
   * LocationSensor provider further down is a third, distinct location type.
   */
  private Provider<LocationManager> provideLocationManagerProvider;

  private Provider<LocationTrackLifecycleObserver> provideLocationTrackLifecycleObserverProvider;

  /**
   * AddressBusiness and AddressTypeDao come from the address package, while AddressDao and
   * AddressRepository come from its legacy subpackage. Both sets exist side by side in this graph.
   */
  private Provider<AddressBusiness> provideAddressBusinessProvider;

  private Provider<AddressDao> provideAddressDaoProvider;

  private Provider<AddressRepository> provideAddressRepositoryProvider;

  private Provider<AddressTypeDao> provideAddressTypeDaoProvider;

  private Provider<ImageLoaderUseCases> provideImageLoaderUseCasesProvider;

  /**
   * Filter service, business and repository are three separate providers, so each layer can be
   * injected on its own.
   */
  private Provider<FilterService> provideFilterServiceProvider;

  private Provider<FilterBusiness> provideFilterBusinessProvider;

  private Provider<FilterRepository> provideFilterRepositoryProvider;

  /**
   * Start of the discovery group: details business, A/B testing service, DAO, repository and dish
   * promotion business, each with its own type.
   */
  private Provider<DiscoveryDetailsBusiness> provideDiscoveryDetailsBusinessProvider;

  private Provider<ABTestingService> provideABTestingServiceProvider;

  private Provider<DiscoveryDao> provideDiscoveryDaoProvider;

  private Provider<DiscoveryRepository> provideDiscoveryRepositoryProvider;

  /**
   * The field name adds App to a type simply named DishPromotionBusiness.
   */
  private Provider<DishPromotionBusiness> provideAppDishPromotionBusinessProvider;

  /**
   * The Android accessibility service, exposed like the other system managers in this class.
   */
  private Provider<AccessibilityManager> provideAccessibilityManagerProvider;

  /**
   * The field name mentions a vendor while its type is the general DirectionsApiProvider, so a
   * different implementation could be bound without changing the DirectionsService provider's
   * type.
   */
  private Provider<DirectionsApiProvider> provideGoogleDirectionsApiProvider;

  private Provider<DirectionsService> provideDirectionsServiceProvider;

  /**
   * A repository type used as named; it pairs with the I4ECardViewModel_Factory field among the
   * view model factories.
   */
  private Provider<I4ERepository> provideI4ERepositoryProvider;

  private Provider<LocationSensor> provideLocationSensorProvider;

  /**
   * Typed configuration storage and repository, separate from the raw configuration
   * SharedPreferences provider near the top.
   */
  private Provider<ConfigurationStorage> provideConfigurationStorageProvider;

  private Provider<ConfigurationRepository> provideConfigurationRepositoryProvider;

  private Provider<DeckUseCases> provideDeckUseCasesProvider;

  /**
   * The first of the concrete view model factory fields, declared before the map; field order has
   * no effect on behavior because no field has an initializer.
   */
  private LandingPageIFoodPlusViewModel_Factory landingPageIFoodPlusViewModelProvider;

  /**
   * Maps each ViewModel subclass to the Provider that builds it. Map keys are unique, so a class
   * has at most one entry, and Map.get returns null for a class with no entry instead of throwing.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * View model factories per screen (me, previous orders, notifications, member-get-member, order
   * call reasons, order details, plus subscription), each held as its concrete factory class.
   */
  private MeViewModel_Factory meViewModelProvider;

  private PreviousOrdersListViewModel_Factory previousOrdersListViewModelProvider;

  private NotificationViewModel_Factory notificationViewModelProvider;

  private MemberGetMemberViewModel_Factory memberGetMemberViewModelProvider;

  private OrderCallReasonsViewModel_Factory orderCallReasonsViewModelProvider;

  private OrderDetailsViewModel_Factory orderDetailsViewModelProvider;

  private PlusSubscriptionViewModel_Factory plusSubscriptionViewModelProvider;

  /**
   * Init and promotional banner details factories come from the home package, unlike the profile
   * and order factories above.
   */
  private InitViewModel_Factory initViewModelProvider;

  private PromotionalBannerDetailsViewModel_Factory promotionalBannerDetailsViewModelProvider;

  /**
   * Order tracking map, order evaluation and permission onboarding factories are typed by class,
   * so replacing one means changing this declaration.
   */
  private OrderTrackingMapViewModel_Factory orderTrackingMapViewModelProvider;

  private OrderEvaluateViewModel_Factory orderEvaluateViewModelProvider;

  private PermissionOnboardingViewModel_Factory permissionOnboardingViewModelProvider;

  /**
   * A checkout-package factory that sits among screen factories from other packages; package, not
   * position, shows where each belongs.
   */
  private MasterpassViewModel_Factory masterpassViewModelProvider;

  private PlusDetailsViewModel_Factory plusDetailsViewModelProvider;

  private PreChatViewModel_Factory preChatViewModelProvider;

  /**
   * The last concrete view model factory; the subcomponent builder providers follow.
   */
  private I4ECardViewModel_Factory i4ECardViewModelProvider;

  /**
   * Each builder provider's get() returns a Builder for one activity's or fragment's nested
   * Subcomponent type, declared inside the matching module contribution class.
   */
  private Provider<ActivityModule_ContributeMasterpassActivity$app_ifoodColombiaRelease.MasterpassActivitySubcomponent.Builder> masterpassActivitySubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeOrderDetailsFragment$app_ifoodColombiaRelease.OrderDetailsFragmentSubcomponent.Builder> orderDetailsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributePlusDetailsFragment$app_ifoodColombiaRelease.PlusDetailsFragmentSubcomponent.Builder> plusDetailsFragmentSubcomponentBuilderProvider;

  /**
   * Names differ: the field and subcomponent say MenuItemAddObservation while the module
   * contribution says DishComplementActivity. All three refer to the same builder.
   */
  private Provider<ActivityModule_ContributeDishComplementActivity$app_ifoodColombiaRelease.MenuItemAddObservationActivitySubcomponent.Builder> menuItemAddObservationActivitySubcomponentBuilderProvider;

  /**
   * The money change dialog has its own builder even though it is a dialog fragment; dialogs are
   * contributed like ordinary fragments here.
   */
  private Provider<FragmentModule_ContributeMoneyChangeDialogFragment$app_ifoodColombiaRelease.MoneyChangeDialogFragmentSubcomponent.Builder> moneyChangeDialogFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributePreviousOrdersListFragment$app_ifoodColombiaRelease.PreviousOrdersListFragmentSubcomponent.Builder> previousOrdersListFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeNotificationFragment$app_ifoodColombiaRelease.NotificationFragmentSubcomponent.Builder> notificationFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeOrderCallReasonsFragment$app_ifoodColombiaRelease.OrderCallReasonsFragmentSubcomponent.Builder> orderCallReasonsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeOrderEvaluateFragment$app_ifoodColombiaRelease.OrderEvaluateFragmentSubcomponent.Builder> orderEvaluateFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeMemberGetMemberFragment$app_ifoodColombiaRelease.MemberGetMemberFragmentSubcomponent.Builder> memberGetMemberFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributePlusSubscriptionFragment$app_ifoodColombiaRelease.PlusSubscriptionFragmentSubcomponent.Builder> plusSubscriptionFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeMeFragment$app_ifoodColombiaRelease.MeFragmentSubcomponent.Builder> meFragmentSubcomponentBuilderProvider;

  /**
   * The field and subcomponent say PlusSubscriptionSuccess while the module contribution says
   * PlusPaymentSuccess.
   */
  private Provider<FragmentModule_ContributePlusPaymentSuccessFragment$app_ifoodColombiaRelease.PlusSubscriptionSuccessFragmentSubcomponent.Builder> plusSubscriptionSuccessFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeOrderTrackingMapFragment$app_ifoodColombiaRelease.OrderTrackingMapFragmentSubcomponent.Builder> orderTrackingMapFragmentSubcomponentBuilderProvider;

  /**
   * An older and a newer permission onboarding fragment each have a builder (the second four
   * fields down), with distinct subcomponent types.
   */
  private Provider<FragmentModule_ContributePermissionOnBoardingFragment$app_ifoodColombiaRelease.PermissionOnboardingFragmentSubcomponent.Builder> permissionOnboardingFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeIFood4AllCheckoutFragment$app_ifoodColombiaRelease.IFood4AllCheckoutFragmentSubcomponent.Builder> iFood4AllCheckoutFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeNewPermissionOnboardingFragment$app_ifoodColombiaRelease.NewPermissionOnboardingFragmentSubcomponent.Builder> newPermissionOnboardingFragmentSubcomponentBuilderProvider;

  /**
   * The multiple address list fragment builder, typed by its own nested subcomponent so it cannot
   * be confused with other address screens.
   */
  private Provider<FragmentModule_ContributeMultipleAddressListFragment$app_ifoodColombiaRelease.MultipleAddressListFragmentSubcomponent.Builder> multipleAddressListFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributePreChatFragment$app_ifoodColombiaRelease.PreChatFragmentSubcomponent.Builder> preChatFragmentSubcomponentBuilderProvider;

  /**
   * Two promo accumulator builders, one for an alert dialog and one for a details fragment, with
   * distinct subcomponent types.
   */
  private Provider<FragmentModule_ContributePromoAccumulatorAlertDialog$app_ifoodColombiaRelease.PromoAccumulatorAlertDialogSubcomponent.Builder> promoAccumulatorAlertDialogSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributePromoAccumulatorDetailsFragment$app_ifoodColombiaRelease.PromoAccumulatorDetailsFragmentSubcomponent.Builder> promoAccumulatorDetailsFragmentSubcomponentBuilderProvider;

  /**
   * The field and subcomponent say WebView while the module contribution says Checkout; they are
   * the same builder.
   */
  private Provider<FragmentModule_ContributePayPalCheckoutFragment$app_ifoodColombiaRelease.PayPalWebViewFragmentSubcomponent.Builder> payPalWebViewFragmentSubcomponentBuilderProvider;

  /**
   * A fragment builder distinct from the masterpass activity builder at the top of this group,
   * because activity and fragment subcomponents are separate types.
   */
  private Provider<FragmentModule_ContributeMasterpassFragment$app_ifoodColombiaRelease.MasterpassFragmentSubcomponent.Builder> masterpassFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeLandingPageIFoodPlusFragment$app_ifoodColombiaRelease.LandingPageIFoodPlusFragmentSubcomponent.Builder> landingPageIFoodPlusFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributePromotionalBannerDetailsFragment$app_ifoodColombiaRelease.PromotionalBannerDetailsFragmentSubcomponent.Builder> promotionalBannerDetailsFragmentSubcomponentBuilderProvider;

  /**
   * The news fragment builder closes the field list, with the same Provider-of-Builder shape as
   * the others in this group.
   */
  private Provider<FragmentModule_ContributeNewsFragment$app_ifoodColombiaRelease.NewsFragmentSubcomponent.Builder> newsFragmentSubcomponentBuilderProvider;
}
