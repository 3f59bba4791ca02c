/*
 * Wires part of an application-wide dependency graph with Dagger. initialize5 creates provider
 * objects for business, repository, analytics-event and view model types and stores each one in a
 * field. Each provider keeps the providers it depends on at the moment it is created. Data flows
 * from module-supplied services (web services, DAOs, shared preferences, analytics) into App…
 * implementation factories, then through module provide methods cached by SingleCheck or
 * DoubleCheck, and finally into view model factories. The last steps gather 91 view model
 * providers into a class-keyed map behind one ViewModelFactory, then set up the deck and Apptimize
 * providers.
 */
package br.com.miretec.core.dependencies.component;
import android.app.Application;
import br.com.miretec.address.business.AppAddressBusiness_Factory;
import br.com.miretec.address.legacy.viewmodel.AddressSearchByZipCodeViewModel;
import br.com.miretec.address.legacy.viewmodel.AddressSearchByZipCodeViewModel_Factory;
import br.com.miretec.address.legacy.viewmodel.CityListViewModel;
import br.com.miretec.address.legacy.viewmodel.CityListViewModel_Factory;
import br.com.miretec.address.legacy.viewmodel.DeliveryDetailsViewModel;
import br.com.miretec.address.legacy.viewmodel.DeliveryDetailsViewModel_Factory;
import br.com.miretec.address.legacy.viewmodel.StateListViewModel;
import br.com.miretec.address.viewmodel.AddressSearchByGoogleAutocompleteViewModel;
import br.com.miretec.address.viewmodel.AddressSearchByGoogleAutocompleteViewModel_Factory;
import br.com.miretec.address.viewmodel.AddressSearchByStreetForLatamViewModel;
import br.com.miretec.address.viewmodel.AddressSearchByStreetForLatamViewModel_Factory;
import br.com.miretec.address.viewmodel.AddressSearchByStreetViewModel;
import br.com.miretec.address.viewmodel.AddressSearchByStreetViewModel_Factory;
import br.com.miretec.address.viewmodel.AddressSearchMxViewModel;
import br.com.miretec.address.viewmodel.AddressSearchMxViewModel_Factory;
import br.com.miretec.address.viewmodel.AddressSearchResultViewModel;
import br.com.miretec.address.viewmodel.AddressSearchResultViewModel_Factory;
import br.com.miretec.address.viewmodel.AddressTypeListViewModel;
import br.com.miretec.address.viewmodel.AddressTypeListViewModel_Factory;
import br.com.miretec.address.viewmodel.CompleteAddressMxViewModel;
import br.com.miretec.address.viewmodel.CompleteAddressMxViewModel_Factory;
import br.com.miretec.address.viewmodel.CompleteAddressViewModel;
import br.com.miretec.address.viewmodel.CompleteAddressViewModel_Factory;
import br.com.miretec.address.viewmodel.CompleteColombiaAddressViewModel;
import br.com.miretec.address.viewmodel.CompleteColombiaAddressViewModel_Factory;
import br.com.miretec.authentication.viewmodel.AuthenticationEmailConfirmationViewModel;
import br.com.miretec.authentication.viewmodel.AuthenticationEmailConfirmationViewModel_Factory;
import br.com.miretec.authentication.viewmodel.AuthenticationHomeViewModel;
import br.com.miretec.authentication.viewmodel.AuthenticationHomeViewModel_Factory;
import br.com.miretec.authentication.viewmodel.AuthenticationOptionsViewModel;
import br.com.miretec.authentication.viewmodel.AuthenticationOptionsViewModel_Factory;
import br.com.miretec.authentication.viewmodel.AuthenticationViewModel;
import br.com.miretec.authentication.viewmodel.AuthenticationViewModel_Factory;
import br.com.miretec.chat.viewmodel.PreChatViewModel;
import br.com.miretec.chat.viewmodel.PreChatViewModel_Factory;
import br.com.miretec.checkout.viewmodel.AddCreditCardViewModel;
import br.com.miretec.checkout.viewmodel.AddCreditCardViewModel_Factory;
import br.com.miretec.checkout.viewmodel.AddDocumentViewModel;
import br.com.miretec.checkout.viewmodel.AddDocumentViewModel_Factory;
import br.com.miretec.checkout.viewmodel.AddVoucherViewModel;
import br.com.miretec.checkout.viewmodel.AddVoucherViewModel_Factory;
import br.com.miretec.checkout.viewmodel.CheckoutPaymentViewModel;
import br.com.miretec.checkout.viewmodel.CheckoutPaymentViewModel_Factory;
import br.com.miretec.checkout.viewmodel.CheckoutViewModel;
import br.com.miretec.checkout.viewmodel.CheckoutViewModel_Factory;
import br.com.miretec.checkout.viewmodel.CreditCardSecureCodeViewModel;
import br.com.miretec.checkout.viewmodel.CreditCardSecureCodeViewModel_Factory;
import br.com.miretec.checkout.viewmodel.EditItemCheckoutViewModel;
import br.com.miretec.checkout.viewmodel.EditItemCheckoutViewModel_Factory;
import br.com.miretec.checkout.viewmodel.MasterpassViewModel;
import br.com.miretec.checkout.viewmodel.VerifyCreditCardViewModel;
import br.com.miretec.checkout.viewmodel.VisaCheckoutViewModel;
import br.com.miretec.checkout.viewmodel.VoucherInboxListViewModel;
import br.com.miretec.checkout.viewmodel.VoucherListViewModel;
import br.com.miretec.context.viewmodel.ContextActionCardViewModel;
import br.com.miretec.context.viewmodel.ContextActionCardViewModel_Factory;
import br.com.miretec.core.analytics.FasterSession_Factory;
import br.com.miretec.core.apptimize.AppApptimizeSdk_Factory;
import br.com.miretec.core.deck.AppDeck_Factory;
import br.com.miretec.core.dependencies.module.ApplicationModule_ProvideApptimizeSdkFactory;
import br.com.miretec.core.dependencies.module.ApplicationModule_ProvideDirectionsServiceFactory;
import br.com.miretec.core.dependencies.module.ApplicationModule_ProvideGoogleDirectionsApiProviderFactory;
import br.com.miretec.core.dependencies.module.BusinessModule_ProvideAddressBusinessFactory;
import br.com.miretec.core.dependencies.module.BusinessModule_ProvidePlusBusinessFactory;
import br.com.miretec.core.dependencies.module.BusinessModule_ProvideTipBusinessFactory;
import br.com.miretec.core.dependencies.module.BusinessModule_ProvideTrackingBusinessFactory;
import br.com.miretec.core.dependencies.module.DatabaseModule_ProvidePlusDaoFactory;
import br.com.miretec.core.dependencies.module.EventsModule_ProvideChatEventsUseCasesFactory;
import br.com.miretec.core.dependencies.module.EventsModule_ProvideMemberGetMemberEventsUseCasesFactory;
import br.com.miretec.core.dependencies.module.EventsModule_ProvidePlusEventsUseCasesFactory;
import br.com.miretec.core.dependencies.module.EventsModule_ProvidePromotionalBannerUseCasesFactory;
import br.com.miretec.core.dependencies.module.EventsModule_ProvideSecretScreenEventsUseCasesFactory;
import br.com.miretec.core.dependencies.module.EventsModule_ProvideTipEventsUseCasesFactory;
import br.com.miretec.core.dependencies.module.EventsModule_ProvideWalletEventsUseCasesFactory;
import br.com.miretec.core.dependencies.module.RepositoryModule_ProvideDeckUseCasesFactory;
import br.com.miretec.core.dependencies.module.RepositoryModule_ProvidePlusRepositoryFactory;
import br.com.miretec.core.dependencies.module.RepositoryModule_ProvideTipRepositoryFactory;
import br.com.miretec.core.dependencies.module.SharedPreferencesModule_ProvideTippedOrdersSharedPreferencesFactory;
import br.com.miretec.core.dependencies.module.ViewModelFactory_Factory;
import br.com.miretec.core.dependencies.module.WebServiceModule_ProvidePlusServiceFactory;
import br.com.miretec.core.dependencies.module.WebServiceModule_ProvideTipServiceFactory;
import br.com.miretec.core.events.AppMemberGetMemberUseCases_Factory;
import br.com.miretec.core.events.AppPlusEventsUseCases_Factory;
import br.com.miretec.core.events.AppPromotionalBannerUseCases_Factory;
import br.com.miretec.core.events.AppSecretScreenEventsUseCases_Factory;
import br.com.miretec.core.events.AppWalletEventsUseCases_Factory;
import br.com.miretec.core.events.model.AppChatEventsUseCases_Factory;
import br.com.miretec.discovery.viewmodel.DiscoveryDetailsViewModel;
import br.com.miretec.discovery.viewmodel.DiscoveryDetailsViewModel_Factory;
import br.com.miretec.discovery.viewmodel.DiscoveryPremiumViewModel;
import br.com.miretec.discovery.viewmodel.DiscoveryPremiumViewModel_Factory;
import br.com.miretec.discovery.viewmodel.DiscoveryPromotionDetailsViewModel;
import br.com.miretec.discovery.viewmodel.DiscoveryPromotionDetailsViewModel_Factory;
import br.com.miretec.help.viewmodel.HelpViewModel;
import br.com.miretec.help.viewmodel.HelpViewModel_Factory;
import br.com.miretec.home.viewmodel.HomeViewModel;
import br.com.miretec.home.viewmodel.HomeViewModel_Factory;
import br.com.miretec.home.viewmodel.InitViewModel;
import br.com.miretec.home.viewmodel.InitViewModel_Factory;
import br.com.miretec.home.viewmodel.PromotionalBannerDetailsViewModel;
import br.com.miretec.home.viewmodel.PromotionalBannerDetailsViewModel_Factory;
import br.com.miretec.home.viewmodel.SingleHomeViewModel;
import br.com.miretec.i4e.viewmodel.I4ECardViewModel;
import br.com.miretec.i4e.viewmodel.I4ECardViewModel_Factory;
import br.com.miretec.login.viewmodel.ForgotPasswordViewModel;
import br.com.miretec.login.viewmodel.ForgotPasswordViewModel_Factory;
import br.com.miretec.login.viewmodel.ResetPasswordViewModel;
import br.com.miretec.me.view.viewmodel.AboutVersionViewModel;
import br.com.miretec.me.view.viewmodel.AboutVersionViewModel_Factory;
import br.com.miretec.me.view.viewmodel.BeAPartnerViewModel;
import br.com.miretec.me.view.viewmodel.BeAPartnerViewModel_Factory;
import br.com.miretec.me.view.viewmodel.ConfigurationViewModel;
import br.com.miretec.me.view.viewmodel.ConfigurationViewModel_Factory;
import br.com.miretec.me.view.viewmodel.EditAccountViewModel;
import br.com.miretec.me.view.viewmodel.EditAccountViewModel_Factory;
import br.com.miretec.me.view.viewmodel.FavoritesViewModel;
import br.com.miretec.me.view.viewmodel.FavoritesViewModel_Factory;
import br.com.miretec.me.view.viewmodel.FeedNotificationViewModel;
import br.com.miretec.me.view.viewmodel.FeedNotificationViewModel_Factory;
import br.com.miretec.me.view.viewmodel.MeViewModel;
import br.com.miretec.me.view.viewmodel.MemberGetMemberViewModel;
import br.com.miretec.me.view.viewmodel.MemberGetMemberViewModel_Factory;
import br.com.miretec.me.view.viewmodel.NotificationViewModel;
import br.com.miretec.me.view.viewmodel.PreviousOrdersListViewModel;
import br.com.miretec.me.view.viewmodel.SecretScreenViewModel;
import br.com.miretec.me.view.viewmodel.SecretScreenViewModel_Factory;
import br.com.miretec.me.view.viewmodel.SimpleWebViewViewModel;
import br.com.miretec.onboarding.view.viewmodel.ChooseFavoriteFoodsViewModel;
import br.com.miretec.onboarding.view.viewmodel.ChooseFavoriteFoodsViewModel_Factory;
import br.com.miretec.onboarding.view.viewmodel.PermissionOnboardingViewModel;
import br.com.miretec.onboarding.view.viewmodel.WelcomeOnboardingViewModel;
import br.com.miretec.onboarding.view.viewmodel.WelcomeOnboardingViewModel_Factory;
import br.com.miretec.order.viewmodel.OrderCallReasonsViewModel;
import br.com.miretec.order.viewmodel.OrderDetailsViewModel;
import br.com.miretec.order.viewmodel.OrderEvaluateViewModel;
import br.com.miretec.plus.business.AppPlusBusiness_Factory;
import br.com.miretec.plus.repository.AppPlusRepository_Factory;
import br.com.miretec.plus.viewmodel.LandingPageIFoodPlusViewModel;
import br.com.miretec.plus.viewmodel.LandingPageIFoodPlusViewModel_Factory;
import br.com.miretec.plus.viewmodel.PlusDetailsViewModel;
import br.com.miretec.plus.viewmodel.PlusDetailsViewModel_Factory;
import br.com.miretec.plus.viewmodel.PlusSubscriptionSuccessViewModel;
import br.com.miretec.plus.viewmodel.PlusSubscriptionSuccessViewModel_Factory;
import br.com.miretec.plus.viewmodel.PlusSubscriptionViewModel;
import br.com.miretec.plus.viewmodel.PlusSubscriptionViewModel_Factory;
import br.com.miretec.prehome.view.viewmodel.SearchPreHomeViewModel;
import br.com.miretec.restaurant.view.DishViewModel;
import br.com.miretec.restaurant.view.DishViewModel_Factory;
import br.com.miretec.restaurant.view.viewmodel.DishObservationViewModel;
import br.com.miretec.restaurant.view.viewmodel.DishObservationViewModel_Factory;
import br.com.miretec.restaurant.view.viewmodel.RestaurantCardViewModel;
import br.com.miretec.restaurant.view.viewmodel.RestaurantEvaluationsViewModel;
import br.com.miretec.restaurant.view.viewmodel.RestaurantInfoViewModel;
import br.com.miretec.restaurant.view.viewmodel.RestaurantMenuSearchViewModel;
import br.com.miretec.restaurant.view.viewmodel.RestaurantMenuViewModel;
import br.com.miretec.restaurant.view.viewmodel.RestaurantOpeningHoursViewModel;
import br.com.miretec.restaurant.view.viewmodel.RestaurantOpeningHoursViewModel_Factory;
import br.com.miretec.restaurant.view.viewmodel.RestaurantSchedulingDatesViewModel;
import br.com.miretec.restaurant.view.viewmodel.RestaurantSchedulingDatesViewModel_Factory;
import br.com.miretec.scheduling.viewmodel.AvailableSchedulingViewModel;
import br.com.miretec.scheduling.viewmodel.AvailableSchedulingViewModel_Factory;
import br.com.miretec.search.view.viewmodel.FilterPaymentViewModel;
import br.com.miretec.search.view.viewmodel.FilterPaymentViewModel_Factory;
import br.com.miretec.search.view.viewmodel.FilterViewModel;
import br.com.miretec.search.view.viewmodel.FilterViewModel_Factory;
import br.com.miretec.search.view.viewmodel.SearchViewModel;
import br.com.miretec.search.view.viewmodel.SeeMoreFragmentViewModel;
import br.com.miretec.splash.business.AppConfigurationRepository_Factory;
import br.com.miretec.splash.view.viewmodel.SplashViewModel;
import br.com.miretec.suggestion.view.SearchSuggestionViewModel;
import br.com.miretec.suggestion.view.SubmitSuggestionViewModel;
import br.com.miretec.suggestion.view.SuggestRestaurantViewModel;
import br.com.miretec.tip.business.AppTipBusiness_Factory;
import br.com.miretec.tip.business.AppTipEventsUseCases_Factory;
import br.com.miretec.tip.data.AppTipRepository_Factory;
import br.com.miretec.tip.viewmodel.TipViewModel;
import br.com.miretec.tip.viewmodel.TipViewModel_Factory;
import br.com.miretec.tracking.business.AppTrackingBusiness_Factory;
import br.com.miretec.tracking.viewmodel.OrderTrackingMapViewModel;
import br.com.miretec.tracking.viewmodel.OrderTrackingMapViewModel_Factory;
import br.com.miretec.waiting.viewmodel.NewsViewModel;
import br.com.miretec.waiting.viewmodel.NewsViewModel_Factory;
import br.com.miretec.waiting.viewmodel.WaitingViewModel;
import br.com.miretec.wallet.viewmodel.QRCodeCheckoutViewModel;
import br.com.miretec.wallet.viewmodel.QRCodeCheckoutViewModel_Factory;
import br.com.miretec.wallet.viewmodel.QRCodePaymentSuccessViewModel;
import br.com.miretec.wallet.viewmodel.QRCodePaymentSuccessViewModel_Factory;
import br.com.miretec.wallet.viewmodel.QRCodeScannerViewModel;
import br.com.miretec.wallet.viewmodel.QRCodeScannerViewModel_Factory;
import br.com.miretec.wallet.viewmodel.WalletViewModel;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Holds one provider per binding in its fields. A field typed as a concrete _Factory is unscoped,
 * so every get() builds a new object. A field wrapped in SingleCheck or DoubleCheck returns a
 * cached instance after the first call. The Builder supplies the module instances (events,
 * business, repository, web service, database, shared preferences, application) that the
 * module-level provide factories call into.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * This and the other view model factory fields are read when the class-keyed view model map is
   * built near the end of initialize5. Every one of them must therefore hold its provider before
   * that map step runs.
   */
  private AboutVersionViewModel_Factory aboutVersionViewModelProvider;
  private AddCreditCardViewModel_Factory addCreditCardViewModelProvider;
  private AddVoucherViewModel_Factory addVoucherViewModelProvider;
  private AddressSearchByGoogleAutocompleteViewModel_Factory addressSearchByGoogleAutocompleteViewModelProvider;
  private AddressSearchByStreetForLatamViewModel_Factory addressSearchByStreetForLatamViewModelProvider;
  private AddressSearchByStreetViewModel_Factory addressSearchByStreetViewModelProvider;
  private AddressSearchByZipCodeViewModel_Factory addressSearchByZipCodeViewModelProvider;
  private AddressSearchMxViewModel_Factory addressSearchMxViewModelProvider;
  private AddressSearchResultViewModel_Factory addressSearchResultViewModelProvider;
  private AddressTypeListViewModel_Factory addressTypeListViewModelProvider;
  /**
   * Unscoped AppAddressBusiness factory. Here it is used only as the input of BusinessModule's
   * address provide method, and the SingleCheck-cached result of that method is what the address
   * view models receive.
   */
  private AppAddressBusiness_Factory appAddressBusinessProvider;
  /**
   * Built from application events, the session repository and the debug config. Consumers reach it
   * only through ApplicationModule's Apptimize provide method, which DoubleCheck caches as one
   * instance per component.
   */
  private AppApptimizeSdk_Factory appApptimizeSdkProvider;
  private AppChatEventsUseCases_Factory appChatEventsUseCasesProvider;
  /**
   * Passed uncached to AppAddressBusiness_Factory and CompleteAddressMxViewModel_Factory. Each
   * object those factories build therefore gets a configuration repository from its own get() on
   * this provider.
   */
  private AppConfigurationRepository_Factory appConfigurationRepositoryProvider;
  /**
   * Feeds EventsModule's member-get-member provide method. Unlike most event use cases here, that
   * method's result is cached with DoubleCheck rather than SingleCheck.
   */
  private AppMemberGetMemberUseCases_Factory appMemberGetMemberUseCasesProvider;
  private AppPlusBusiness_Factory appPlusBusinessProvider;
  private AppPlusEventsUseCases_Factory appPlusEventsUseCasesProvider;
  /**
   * Combines app executors, the order DAO, the plus DAO and the plus web service. Its only
   * consumer in initialize5 is RepositoryModule's plus repository provider.
   */
  private AppPlusRepository_Factory appPlusRepositoryProvider;
  private AppPromotionalBannerUseCases_Factory appPromotionalBannerUseCasesProvider;
  private AppSecretScreenEventsUseCases_Factory appSecretScreenEventsUseCasesProvider;
  /**
   * Built from the cached tip repository and the order repository. It is read only through
   * BusinessModule's tip business provider.
   */
  private AppTipBusiness_Factory appTipBusinessProvider;
  private AppTipEventsUseCases_Factory appTipEventsUseCasesProvider;
  /**
   * Combines app executors, the tip web service and the tipped-orders SharedPreferences. All three
   * must be assigned before this factory is created.
   */
  private AppTipRepository_Factory appTipRepositoryProvider;
  private AppTrackingBusiness_Factory appTrackingBusinessProvider;
  private AppWalletEventsUseCases_Factory appWalletEventsUseCasesProvider;
  /**
   * Root input for both the tipped-orders SharedPreferences and the Google Directions API
   * provider. Both are DoubleCheck-cached, so each of them asks for the Application once per
   * component.
   */
  private Provider<Application> applicationProvider;
  private AuthenticationEmailConfirmationViewModel_Factory authenticationEmailConfirmationViewModelProvider;
  private AuthenticationHomeViewModel_Factory authenticationHomeViewModelProvider;
  private AuthenticationOptionsViewModel_Factory authenticationOptionsViewModelProvider;
  private AuthenticationViewModel_Factory authenticationViewModelProvider;
  private AvailableSchedulingViewModel_Factory availableSchedulingViewModelProvider;
  private CheckoutPaymentViewModel_Factory checkoutPaymentViewModelProvider;
  private CheckoutViewModel_Factory checkoutViewModelProvider;
  private ChooseFavoriteFoodsViewModel_Factory chooseFavoriteFoodsViewModelProvider;
  private CityListViewModel_Factory cityListViewModelProvider;
  private CompleteAddressMxViewModel_Factory completeAddressMxViewModelProvider;
  private CompleteAddressViewModel_Factory completeAddressViewModelProvider;
  private CompleteColombiaAddressViewModel_Factory completeColombiaAddressViewModelProvider;
  private ConfigurationViewModel_Factory configurationViewModelProvider;
  private ContextActionCardViewModel_Factory contextActionCardViewModelProvider;
  private CreditCardSecureCodeViewModel_Factory creditCardSecureCodeViewModelProvider;
  private DeliveryDetailsViewModel_Factory deliveryDetailsViewModelProvider;
  private DiscoveryDetailsViewModel_Factory discoveryDetailsViewModelProvider;
  private DiscoveryPremiumViewModel_Factory discoveryPremiumViewModelProvider;
  private DiscoveryPromotionDetailsViewModel_Factory discoveryPromotionDetailsViewModelProvider;
  private DishObservationViewModel_Factory dishObservationViewModelProvider;
  private DishViewModel_Factory dishViewModelProvider;
  private EditAccountViewModel_Factory editAccountViewModelProvider;
  private EditItemCheckoutViewModel_Factory editItemCheckoutViewModelProvider;
  /**
   * Unscoped, and handed both to the secret screen events use cases and to SecretScreenViewModel.
   * Each get() builds a new FasterSession from provideFasterAnalyticsProvider, so those two
   * consumers do not share one.
   */
  private FasterSession_Factory fasterSessionProvider;
  private FavoritesViewModel_Factory favoritesViewModelProvider;
  private FeedNotificationViewModel_Factory feedNotificationViewModelProvider;
  private FilterPaymentViewModel_Factory filterPaymentViewModelProvider;
  private FilterViewModel_Factory filterViewModelProvider;
  private ForgotPasswordViewModel_Factory forgotPasswordViewModelProvider;
  private HelpViewModel_Factory helpViewModelProvider;
  private HomeViewModel_Factory homeViewModelProvider;
  private I4ECardViewModel_Factory i4ECardViewModelProvider;
  private InitViewModel_Factory initViewModelProvider;
  private LandingPageIFoodPlusViewModel_Factory landingPageIFoodPlusViewModelProvider;

  /**
   * Continues filling provider fields from the builder's modules. Only provider wrappers are
   * created here; the actual business, repository and view model objects are built later, when
   * get() is called. Every field passed to a create(...) call is captured by reference at that
   * moment. The analytics, session, payment, executor, order, address, location and onboarding
   * providers must therefore be assigned before this method runs. The assignments inside must also
   * stay in dependency order.
   */
  private void initialize5(final Builder builder) {
    // Assigned first because both QR code view models below capture it. SingleCheck keeps the
    // first object returned by EventsModule's provide method. Under concurrent first calls it may
    // build more than one, whereas DoubleCheck locks so that exactly one is built.
    this.provideWalletEventsUseCasesProvider =
        SingleCheck.provider(
            EventsModule_ProvideWalletEventsUseCasesFactory.create(
                builder.eventsModule, appWalletEventsUseCasesProvider));
    // The scanner view model depends only on wallet events. A new scanner view model is built on
    // each get().
    this.qRCodeScannerViewModelProvider =
        QRCodeScannerViewModel_Factory.create(provideWalletEventsUseCasesProvider);
    // Captures seven providers, including the wallet events provider just assigned. The payment,
    // wallet, checkout-events, configuration and payment-repository providers must already be set,
    // or this factory would hold null references.
    this.qRCodeCheckoutViewModelProvider =
        QRCodeCheckoutViewModel_Factory.create(
            provideWalletBusinessProvider,
            providePaymentBusinessProvider,
            provideWalletRepositoryProvider,
            provideCheckoutEventsUseCasesProvider,
            provideWalletEventsUseCasesProvider,
            provideConfigurationRepositoryProvider,
            providePaymentRepositoryProvider);
    // Both scheduling-dates and opening-hours view models share the one restaurant repository
    // provider. Each still gets a freshly built view model per get().
    this.restaurantSchedulingDatesViewModelProvider =
        RestaurantSchedulingDatesViewModel_Factory.create(provideRestaurantRepositoryProvider);
    this.restaurantOpeningHoursViewModelProvider =
        RestaurantOpeningHoursViewModel_Factory.create(provideRestaurantRepositoryProvider);
    // Depends on session, discovery details business, discovery events and the
    // provideMibeMexUseCasesProvider field. All four must be assigned before this point.
    this.discoveryPremiumViewModelProvider =
        DiscoveryPremiumViewModel_Factory.create(
            provideSessionRepositoryProvider,
            provideDiscoveryDetailsBusinessProvider,
            provideMibeMexUseCasesProvider,
            provideDiscoveryEventsUseCasesProvider);
    // Starts a pattern that repeats for chat, plus, tip and secret screen events. An unscoped App…
    // use cases factory built from analytics is passed to an EventsModule provide method, and the
    // result is cached with SingleCheck.
    this.appPromotionalBannerUseCasesProvider =
        AppPromotionalBannerUseCases_Factory.create(provideAnalyticsProvider);
    // The module method receives the AppPromotionalBannerUseCases instance. Consumers get whatever
    // that method returns, cached after the first call.
    this.providePromotionalBannerUseCasesProvider =
        SingleCheck.provider(
            EventsModule_ProvidePromotionalBannerUseCasesFactory.create(
                builder.eventsModule, appPromotionalBannerUseCasesProvider));
    // Pairs the voucher list business with the cached promotional banner use cases just created.
    // For that reason this line must come after the provider assignment above.
    this.promotionalBannerDetailsViewModelProvider =
        PromotionalBannerDetailsViewModel_Factory.create(
            provideVoucherListBusinessProvider, providePromotionalBannerUseCasesProvider);
    // Chat events follow the same unscoped-implementation-then-SingleCheck pattern, using the
    // analytics provider as their only input.
    this.appChatEventsUseCasesProvider = AppChatEventsUseCases_Factory.create(provideAnalyticsProvider);
    this.provideChatEventsUseCasesProvider =
        SingleCheck.provider(
            EventsModule_ProvideChatEventsUseCasesFactory.create(
                builder.eventsModule, appChatEventsUseCasesProvider));
    // PreChatViewModel needs session, order repository and chat events. Chat events must therefore
    // be assigned above it.
    this.preChatViewModelProvider =
        PreChatViewModel_Factory.create(
            provideSessionRepositoryProvider,
            provideOrderRepositoryProvider,
            provideChatEventsUseCasesProvider);
    // The plus DAO is obtained from the cache database through DatabaseModule and cached. It must
    // exist before the plus repository factory captures it.
    this.providePlusDaoProvider =
        SingleCheck.provider(
            DatabaseModule_ProvidePlusDaoFactory.create(
                builder.databaseModule, provideCacheDatabaseProvider));
    // The plus web service only needs the web service module, so it has no provider inputs.
    this.providePlusServiceProvider =
        SingleCheck.provider(
            WebServiceModule_ProvidePlusServiceFactory.create(builder.webServiceModule));
    // The plus repository depends on the DAO and service assigned just above, plus executors and
    // the order DAO. Moving those lines below this one would leave this factory holding nulls.
    this.appPlusRepositoryProvider =
        AppPlusRepository_Factory.create(
            provideAppExecutorsProvider,
            provideOrderDaoProvider,
            providePlusDaoProvider,
            providePlusServiceProvider);
    // Consumers share one cached plus repository. The plus business factory and
    // PlusSubscriptionViewModel both capture this cached provider rather than the raw factory.
    this.providePlusRepositoryProvider =
        SingleCheck.provider(
            RepositoryModule_ProvidePlusRepositoryFactory.create(
                builder.repositoryModule, appPlusRepositoryProvider));
    // The plus business reads the cached plus repository, so it must be assigned after it. It also
    // uses executors, the provideAppBoyProvider field and the session repository.
    this.appPlusBusinessProvider =
        AppPlusBusiness_Factory.create(
            provideAppExecutorsProvider,
            provideAppBoyProvider,
            providePlusRepositoryProvider,
            provideSessionRepositoryProvider);
    // Caches the module-provided plus business for the landing page, details and subscription view
    // models.
    this.providePlusBusinessProvider =
        SingleCheck.provider(
            BusinessModule_ProvidePlusBusinessFactory.create(
                builder.businessModule, appPlusBusinessProvider));
    // The unscoped plus events implementation is built from analytics. It is used both as the
    // input of the module provide method below and directly by PlusDetailsViewModel.
    this.appPlusEventsUseCasesProvider = AppPlusEventsUseCases_Factory.create(provideAnalyticsProvider);
    this.providePlusEventsUseCasesProvider =
        SingleCheck.provider(
            EventsModule_ProvidePlusEventsUseCasesFactory.create(
                builder.eventsModule, appPlusEventsUseCasesProvider));
    // The landing page view model combines the cached plus business, payment business, session and
    // cached plus events.
    this.landingPageIFoodPlusViewModelProvider =
        LandingPageIFoodPlusViewModel_Factory.create(
            providePlusBusinessProvider,
            providePaymentBusinessProvider,
            provideSessionRepositoryProvider,
            providePlusEventsUseCasesProvider);
    // Takes the plus business and session repository that it shares with the other plus view
    // models, plus the checkout events provider.
    this.plusDetailsViewModelProvider =
        PlusDetailsViewModel_Factory.create(
            providePlusBusinessProvider,
            appPlusEventsUseCasesProvider,
            provideCheckoutEventsUseCasesProvider,
            provideSessionRepositoryProvider);
    // The subscription view model takes six providers: payment and plus business, the plus
    // repository, plus and checkout events, and session. Every one of them must be set above.
    this.plusSubscriptionViewModelProvider =
        PlusSubscriptionViewModel_Factory.create(
            providePaymentBusinessProvider,
            providePlusBusinessProvider,
            providePlusRepositoryProvider,
            providePlusEventsUseCasesProvider,
            provideSessionRepositoryProvider,
            provideCheckoutEventsUseCasesProvider);
    // The tip web service needs only the web service module and is cached with SingleCheck.
    this.provideTipServiceProvider =
        SingleCheck.provider(
            WebServiceModule_ProvideTipServiceFactory.create(builder.webServiceModule));
    // The tipped-orders SharedPreferences are built once from the Application. DoubleCheck
    // guarantees a single instance even under concurrent first access.
    this.provideTippedOrdersSharedPreferencesProvider =
        DoubleCheck.provider(
            SharedPreferencesModule_ProvideTippedOrdersSharedPreferencesFactory.create(
                builder.sharedPreferencesModule, applicationProvider));
    // The tip repository depends on the tip service and the shared preferences created just above.
    // Both must precede this line.
    this.appTipRepositoryProvider =
        AppTipRepository_Factory.create(
            provideAppExecutorsProvider,
            provideTipServiceProvider,
            provideTippedOrdersSharedPreferencesProvider);
    // Caches the module-provided tip repository, which both the tip business and, through it, the
    // tip view model use.
    this.provideTipRepositoryProvider =
        SingleCheck.provider(
            RepositoryModule_ProvideTipRepositoryFactory.create(
                builder.repositoryModule, appTipRepositoryProvider));
    // The tip business combines the cached tip repository with the order repository.
    this.appTipBusinessProvider =
        AppTipBusiness_Factory.create(provideTipRepositoryProvider, provideOrderRepositoryProvider);
    // Caches the module-provided tip business that TipViewModel captures.
    this.provideTipBusinessProvider =
        SingleCheck.provider(
            BusinessModule_ProvideTipBusinessFactory.create(
                builder.businessModule, appTipBusinessProvider));
    // Tip events follow the analytics-only use cases pattern. The unscoped implementation is fed
    // into EventsModule and cached.
    this.appTipEventsUseCasesProvider = AppTipEventsUseCases_Factory.create(provideAnalyticsProvider);
    this.provideTipEventsUseCasesProvider =
        SingleCheck.provider(
            EventsModule_ProvideTipEventsUseCasesFactory.create(
                builder.eventsModule, appTipEventsUseCasesProvider));
    // TipViewModel needs the tip business, payment business and tip events. All three are assigned
    // above, except payment business, which must already exist.
    this.tipViewModelProvider =
        TipViewModel_Factory.create(
            provideTipBusinessProvider,
            providePaymentBusinessProvider,
            provideTipEventsUseCasesProvider);
    // The faster session is built from provideFasterAnalyticsProvider. It is left uncached, so
    // each consumer's get() produces a new instance.
    this.fasterSessionProvider = FasterSession_Factory.create(provideFasterAnalyticsProvider);
    // Secret screen events depend on both analytics and the faster session. The faster session
    // field must therefore be assigned first.
    this.appSecretScreenEventsUseCasesProvider =
        AppSecretScreenEventsUseCases_Factory.create(provideAnalyticsProvider, fasterSessionProvider);
    // Caches the module-provided secret screen events so that repeated view model creations share
    // them.
    this.provideSecretScreenEventsUseCasesProvider =
        SingleCheck.provider(
            EventsModule_ProvideSecretScreenEventsUseCasesFactory.create(
                builder.eventsModule, appSecretScreenEventsUseCasesProvider));
    // Besides the cached events, the view model takes the unscoped faster session provider
    // directly. It receives a session separate from the one inside the events object.
    this.secretScreenViewModelProvider =
        SecretScreenViewModel_Factory.create(
            provideSecretScreenEventsUseCasesProvider, fasterSessionProvider);
    // The address business combines the address repository, the unscoped configuration repository
    // factory, address events and the A/B testing service.
    this.appAddressBusinessProvider =
        AppAddressBusiness_Factory.create(
            provideAddressRepositoryProvider,
            appConfigurationRepositoryProvider,
            provideAddressEventsUseCasesProvider,
            provideABTestingServiceProvider);
    // Caches the module-provided address business shared by the three address view models that
    // follow.
    this.provideAddressBusinessProvider =
        SingleCheck.provider(
            BusinessModule_ProvideAddressBusinessFactory.create(
                builder.businessModule, appAddressBusinessProvider));
    // The Mexico address search view model needs address business and events, the runtime
    // permission check, the location sensor and the address repository.
    this.addressSearchMxViewModelProvider =
        AddressSearchMxViewModel_Factory.create(
            provideAddressBusinessProvider,
            provideAddressEventsUseCasesProvider,
            provideRuntimePermissionCheckProvider,
            provideLocationSensorProvider,
            provideAddressRepositoryProvider);
    // The Google Autocomplete search view model uses the address business, the A/B testing service
    // and address events.
    this.addressSearchByGoogleAutocompleteViewModelProvider =
        AddressSearchByGoogleAutocompleteViewModel_Factory.create(
            provideAddressBusinessProvider,
            provideABTestingServiceProvider,
            provideAddressEventsUseCasesProvider);
    // The complete-address view model takes seven providers, including the bag provider and the
    // raw configuration repository factory. A new configuration repository is fetched each time
    // this view model is built.
    this.completeAddressMxViewModelProvider =
        CompleteAddressMxViewModel_Factory.create(
            provideAddressRepositoryProvider,
            provideAddressBusinessProvider,
            provideAddressEventsUseCasesProvider,
            appConfigurationRepositoryProvider,
            provideRuntimePermissionCheckProvider,
            provideLocationSensorProvider,
            provideBagProvider);
    // Member-get-member use cases are built from analytics only.
    this.appMemberGetMemberUseCasesProvider =
        AppMemberGetMemberUseCases_Factory.create(provideAnalyticsProvider);
    // Uses DoubleCheck instead of SingleCheck. Exactly one member-get-member events object exists
    // per component, even when first requested from several threads.
    this.provideMemberGetMemberEventsUseCasesProvider =
        DoubleCheck.provider(
            EventsModule_ProvideMemberGetMemberEventsUseCasesFactory.create(
                builder.eventsModule, appMemberGetMemberUseCasesProvider));
    // The member-get-member view model combines account, session and configuration repositories
    // with the cached member-get-member events.
    this.memberGetMemberViewModelProvider =
        MemberGetMemberViewModel_Factory.create(
            provideAccountRepositoryProvider,
            provideSessionRepositoryProvider,
            provideConfigurationRepositoryProvider,
            provideMemberGetMemberEventsUseCasesProvider);
    // The Google Directions API provider is built once from the Application and is the sole input
    // of the directions service.
    this.provideGoogleDirectionsApiProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideGoogleDirectionsApiProviderFactory.create(
                builder.applicationModule, applicationProvider));
    // The directions service wraps the cached Directions API provider. It is cached with
    // DoubleCheck, so tracking code shares one instance.
    this.provideDirectionsServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDirectionsServiceFactory.create(
                builder.applicationModule, provideGoogleDirectionsApiProvider));
    // The tracking business combines app executors with the directions service. Both must be
    // assigned before this factory is created.
    this.appTrackingBusinessProvider =
        AppTrackingBusiness_Factory.create(provideAppExecutorsProvider, provideDirectionsServiceProvider);
    // Caches the module-provided tracking business used by the order tracking map view model.
    this.provideTrackingBusinessProvider =
        SingleCheck.provider(
            BusinessModule_ProvideTrackingBusinessFactory.create(
                builder.businessModule, appTrackingBusinessProvider));
    // The order tracking map view model needs the order repository, the session repository and the
    // cached tracking business.
    this.orderTrackingMapViewModelProvider =
        OrderTrackingMapViewModel_Factory.create(
            provideOrderRepositoryProvider,
            provideSessionRepositoryProvider,
            provideTrackingBusinessProvider);
    // The welcome onboarding view model uses the onboarding repository and splash events, both of
    // which must already be assigned.
    this.welcomeOnboardingViewModelProvider =
        WelcomeOnboardingViewModel_Factory.create(
            provideOnBoardingRepositoryProvider, provideSplashEventsUseCasesProvider);
    // Choosing favorite foods depends only on the onboarding repository. It is the last view model
    // provider assigned before the map, which must see every provider field already set.
    this.chooseFavoriteFoodsViewModelProvider =
        ChooseFavoriteFoodsViewModel_Factory.create(provideOnBoardingRepositoryProvider);
    // Maps each view model class to the provider that creates it.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.builder(91)
            .put(InitViewModel.class, initViewModelProvider)
            .put(HomeViewModel.class, homeViewModelProvider)
            .put(PreviousOrdersListViewModel.class, previousOrdersListViewModelProvider)
            .put(OrderDetailsViewModel.class, orderDetailsViewModelProvider)
            .put(OrderCallReasonsViewModel.class, orderCallReasonsViewModelProvider)
            .put(OrderEvaluateViewModel.class, orderEvaluateViewModelProvider)
            .put(DeliveryDetailsViewModel.class, deliveryDetailsViewModelProvider)
            .put(AddressSearchResultViewModel.class, addressSearchResultViewModelProvider)
            .put(AddressSearchByZipCodeViewModel.class, addressSearchByZipCodeViewModelProvider)
            .put(RestaurantCardViewModel.class, restaurantCardViewModelProvider)
            .put(I4ECardViewModel.class, i4ECardViewModelProvider)
            .put(AddressSearchByStreetViewModel.class, addressSearchByStreetViewModelProvider)
            .put(AddressSearchByStreetForLatamViewModel.class, addressSearchByStreetForLatamViewModelProvider)
            .put(AddressTypeListViewModel.class, addressTypeListViewModelProvider)
            .put(CityListViewModel.class, cityListViewModelProvider)
            .put(StateListViewModel.class, stateListViewModelProvider)
            .put(CompleteAddressViewModel.class, completeAddressViewModelProvider)
            .put(CompleteColombiaAddressViewModel.class, completeColombiaAddressViewModelProvider)
            .put(RestaurantMenuViewModel.class, restaurantMenuViewModelProvider)
            .put(RestaurantMenuSearchViewModel.class, restaurantMenuSearchViewModelProvider)
            .put(RestaurantInfoViewModel.class, restaurantInfoViewModelProvider)
            .put(RestaurantEvaluationsViewModel.class, restaurantEvaluationsViewModelProvider)
            .put(DishViewModel.class, dishViewModelProvider)
            .put(SplashViewModel.class, splashViewModelProvider)
            .put(DishObservationViewModel.class, dishObservationViewModelProvider)
            .put(CheckoutViewModel.class, checkoutViewModelProvider)
            .put(AddVoucherViewModel.class, addVoucherViewModelProvider)
            .put(VoucherListViewModel.class, voucherListViewModelProvider)
            .put(VoucherInboxListViewModel.class, voucherInboxListViewModelProvider)
            .put(CheckoutPaymentViewModel.class, checkoutPaymentViewModelProvider)
            .put(AddCreditCardViewModel.class, addCreditCardViewModelProvider)
            .put(VisaCheckoutViewModel.class, visaCheckoutViewModelProvider)
            .put(MasterpassViewModel.class, masterpassViewModelProvider)
            .put(EditItemCheckoutViewModel.class, editItemCheckoutViewModelProvider)
            .put(DiscoveryDetailsViewModel.class, discoveryDetailsViewModelProvider)
            .put(ContextActionCardViewModel.class, contextActionCardViewModelProvider)
            .put(SearchViewModel.class, searchViewModelProvider)
            .put(SeeMoreFragmentViewModel.class, seeMoreFragmentViewModelProvider)
            .put(MeViewModel.class, meViewModelProvider)
            .put(SearchPreHomeViewModel.class, searchPreHomeViewModelProvider)
            .put(PermissionOnboardingViewModel.class, permissionOnboardingViewModelProvider)
            .put(FilterViewModel.class, filterViewModelProvider)
            .put(FilterPaymentViewModel.class, filterPaymentViewModelProvider)
            .put(WaitingViewModel.class, waitingViewModelProvider)
            .put(FeedNotificationViewModel.class, feedNotificationViewModelProvider)
            .put(ConfigurationViewModel.class, configurationViewModelProvider)
            .put(NotificationViewModel.class, notificationViewModelProvider)
            .put(AboutVersionViewModel.class, aboutVersionViewModelProvider)
            .put(BeAPartnerViewModel.class, BeAPartnerViewModel_Factory.create())
            .put(SuggestRestaurantViewModel.class, suggestRestaurantViewModelProvider)
            .put(SearchSuggestionViewModel.class, searchSuggestionViewModelProvider)
            .put(SubmitSuggestionViewModel.class, submitSuggestionViewModelProvider)
            .put(EditAccountViewModel.class, editAccountViewModelProvider)
            .put(FavoritesViewModel.class, favoritesViewModelProvider)
            .put(ForgotPasswordViewModel.class, forgotPasswordViewModelProvider)
            .put(ResetPasswordViewModel.class, resetPasswordViewModelProvider)
            .put(AddDocumentViewModel.class, AddDocumentViewModel_Factory.create())
            .put(SimpleWebViewViewModel.class, simpleWebViewViewModelProvider)
            .put(NewsViewModel.class, NewsViewModel_Factory.create())
            .put(SingleHomeViewModel.class, singleHomeViewModelProvider)
            .put(HelpViewModel.class, helpViewModelProvider)
            .put(CreditCardSecureCodeViewModel.class, creditCardSecureCodeViewModelProvider)
            .put(VerifyCreditCardViewModel.class, verifyCreditCardViewModelProvider)
            .put(AvailableSchedulingViewModel.class, availableSchedulingViewModelProvider)
            .put(AuthenticationOptionsViewModel.class, authenticationOptionsViewModelProvider)
            .put(AuthenticationHomeViewModel.class, authenticationHomeViewModelProvider)
            .put(WalletViewModel.class, walletViewModelProvider)
            .put(AuthenticationEmailConfirmationViewModel.class, authenticationEmailConfirmationViewModelProvider)
            .put(AuthenticationViewModel.class, authenticationViewModelProvider)
            .put(DiscoveryPromotionDetailsViewModel.class, discoveryPromotionDetailsViewModelProvider)
            .put(QRCodeScannerViewModel.class, qRCodeScannerViewModelProvider)
            .put(QRCodeCheckoutViewModel.class, qRCodeCheckoutViewModelProvider)
            .put(QRCodePaymentSuccessViewModel.class, QRCodePaymentSuccessViewModel_Factory.create())
            .put(RestaurantSchedulingDatesViewModel.class, restaurantSchedulingDatesViewModelProvider)
            .put(RestaurantOpeningHoursViewModel.class, restaurantOpeningHoursViewModelProvider)
            .put(DiscoveryPremiumViewModel.class, discoveryPremiumViewModelProvider)
            .put(PromotionalBannerDetailsViewModel.class, promotionalBannerDetailsViewModelProvider)
            .put(PreChatViewModel.class, preChatViewModelProvider)
            .put(LandingPageIFoodPlusViewModel.class, landingPageIFoodPlusViewModelProvider)
            .put(PlusDetailsViewModel.class, plusDetailsViewModelProvider)
            .put(PlusSubscriptionViewModel.class, plusSubscriptionViewModelProvider)
            .put(TipViewModel.class, tipViewModelProvider)
            .put(SecretScreenViewModel.class, secretScreenViewModelProvider)
            .put(PlusSubscriptionSuccessViewModel.class, PlusSubscriptionSuccessViewModel_Factory.create())
            .put(AddressSearchMxViewModel.class, addressSearchMxViewModelProvider)
            .put(AddressSearchByGoogleAutocompleteViewModel.class,
                addressSearchByGoogleAutocompleteViewModelProvider)
            .put(CompleteAddressMxViewModel.class, completeAddressMxViewModelProvider)
            .put(MemberGetMemberViewModel.class, memberGetMemberViewModelProvider)
            .put(OrderTrackingMapViewModel.class, orderTrackingMapViewModelProvider)
            .put(WelcomeOnboardingViewModel.class, welcomeOnboardingViewModelProvider)
            .put(ChooseFavoriteFoodsViewModel.class, chooseFavoriteFoodsViewModelProvider)
            .build();
    // ViewModelFactory receives the map of 91 class-to-provider entries, so a view model is
    // created by looking up its class and calling get() on the matching provider. BeAPartner,
    // AddDocument, News, QRCodePaymentSuccess and PlusSubscriptionSuccess are put into the map via
    // no-argument create() calls because they have no dependencies. DoubleCheck keeps a single
    // ViewModelFactory per component.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // AppDeck_Factory.create() takes no inputs. The module's deck use cases provide method wraps
    // it and is cached with DoubleCheck, so one deck use cases object serves the component.
    this.provideDeckUseCasesProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideDeckUseCasesFactory.create(
                builder.repositoryModule, AppDeck_Factory.create()));
    // Apptimize needs the application events, session repository and debug config providers. These
    // come from fields that must be assigned before initialize5 runs.
    this.appApptimizeSdkProvider =
        AppApptimizeSdk_Factory.create(
            provideApplicationEventsUseCasesProvider,
            provideSessionRepositoryProvider,
            provideDebugConfigProvider);
    // The module-provided Apptimize SDK is cached with DoubleCheck. Every consumer therefore
    // shares the one instance built on the first get().
    this.provideApptimizeSdkProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApptimizeSdkFactory.create(
                builder.applicationModule, appApptimizeSdkProvider));
  }
}
