/*
 * Builds the application's dependency graph by creating a provider for each repository, analytics
 * events helper, business object and view model, then handing each view model's factory the
 * providers of everything it needs. Bindings that come from the builder's modules are wrapped in
 * SingleCheck or DoubleCheck, so later get() calls return a cached instance. The concrete
 * App*_Factory and *ViewModel_Factory fields stay uncached and build a new object on every get().
 * Inside initialize4 the order of assignments matters, because each create call receives whatever
 * value a field holds at that moment. Fields it reads but never assigns must already be set before
 * it runs.
 */
package br.com.miretec.core.dependencies.component;

import android.app.Application;
import android.view.accessibility.AccessibilityManager;
import br.com.miretec.authentication.business.AppAuthenticationBusiness_Factory;
import br.com.miretec.authentication.viewmodel.AuthenticationEmailConfirmationViewModel_Factory;
import br.com.miretec.authentication.viewmodel.AuthenticationHomeViewModel_Factory;
import br.com.miretec.authentication.viewmodel.AuthenticationOptionsViewModel_Factory;
import br.com.miretec.authentication.viewmodel.AuthenticationViewModel_Factory;
import br.com.miretec.checkout.business.AppVoucherBusiness_Factory;
import br.com.miretec.checkout.viewmodel.AddCreditCardViewModel_Factory;
import br.com.miretec.checkout.viewmodel.AddVoucherViewModel_Factory;
import br.com.miretec.checkout.viewmodel.CheckoutPaymentViewModel_Factory;
import br.com.miretec.checkout.viewmodel.CheckoutViewModel_Factory;
import br.com.miretec.checkout.viewmodel.CreditCardSecureCodeViewModel_Factory;
import br.com.miretec.checkout.viewmodel.EditItemCheckoutViewModel_Factory;
import br.com.miretec.checkout.viewmodel.MasterpassViewModel_Factory;
import br.com.miretec.checkout.viewmodel.VerifyCreditCardViewModel_Factory;
import br.com.miretec.checkout.viewmodel.VisaCheckoutViewModel_Factory;
import br.com.miretec.checkout.viewmodel.VoucherInboxListViewModel_Factory;
import br.com.miretec.checkout.viewmodel.VoucherListViewModel_Factory;
import br.com.miretec.context.viewmodel.ContextActionCardViewModel_Factory;
import br.com.miretec.core.abtesting.ABTestingService;
import br.com.miretec.core.dependencies.module.ApplicationModule_ProvideFeatureFlagServiceFactory;
import br.com.miretec.core.dependencies.module.ApplicationModule_ProvideValidationServiceFactory;
import br.com.miretec.core.dependencies.module.BusinessModule_ProvideAppDishPromotionBusinessFactory;
import br.com.miretec.core.dependencies.module.BusinessModule_ProvideAuthenticateBusinessFactory;
import br.com.miretec.core.dependencies.module.BusinessModule_ProvideDiscoveryDetailsBusinessFactory;
import br.com.miretec.core.dependencies.module.BusinessModule_ProvideFilterBusinessFactory;
import br.com.miretec.core.dependencies.module.BusinessModule_ProvideRestaurantListPreHomeBusinessFactory;
import br.com.miretec.core.dependencies.module.BusinessModule_ProvideSessionBusinessFactory;
import br.com.miretec.core.dependencies.module.BusinessModule_ProvideSingleHomeBusinessFactory;
import br.com.miretec.core.dependencies.module.BusinessModule_ProvideVoucherListBusinessFactory;
import br.com.miretec.core.dependencies.module.DatabaseModule_ProvideSearchDaoFactory;
import br.com.miretec.core.dependencies.module.DatabaseModule_ProvideSuggestionDaoFactory;
import br.com.miretec.core.dependencies.module.EventsModule_ProvideAccountEventsUseCasesFactory;
import br.com.miretec.core.dependencies.module.EventsModule_ProvideCardConfirmationEventsUseCasesFactory;
import br.com.miretec.core.dependencies.module.EventsModule_ProvideContextEventsUseCasesFactory;
import br.com.miretec.core.dependencies.module.EventsModule_ProvideDiscoveryEventsUseCasesFactory;
import br.com.miretec.core.dependencies.module.EventsModule_ProvideFilterEventsUseCasesFactory;
import br.com.miretec.core.dependencies.module.EventsModule_ProvidePreHomeEventsUseCasesFactory;
import br.com.miretec.core.dependencies.module.EventsModule_ProvideSearchEventsUseCasesFactory;
import br.com.miretec.core.dependencies.module.EventsModule_ProvideWaitingEventsUseCasesFactory;
import br.com.miretec.core.dependencies.module.RepositoryModule_ProvideAccountRepositoryFactory;
import br.com.miretec.core.dependencies.module.RepositoryModule_ProvideCacheDatabaseRepositoryFactory;
import br.com.miretec.core.dependencies.module.RepositoryModule_ProvideImageLoaderUseCasesFactory;
import br.com.miretec.core.dependencies.module.RepositoryModule_ProvideNewsRepositoryFactory;
import br.com.miretec.core.dependencies.module.RepositoryModule_ProvideSearchRepositoryFactory;
import br.com.miretec.core.dependencies.module.RepositoryModule_ProvideSplashRepositoryFactory;
import br.com.miretec.core.dependencies.module.RepositoryModule_ProvideSuggestRestaurantRepositoryFactory;
import br.com.miretec.core.dependencies.module.RepositoryModule_ProvideVisaCheckoutFactory;
import br.com.miretec.core.dependencies.module.SharedPreferencesModule_ProvideNotificationSharedPreferencesFactory;
import br.com.miretec.core.dependencies.module.WebServiceModule_ProvideAccountServiceFactory;
import br.com.miretec.core.dependencies.module.WebServiceModule_ProvideSearchServiceFactory;
import br.com.miretec.core.events.AppAccountEventsUseCases_Factory;
import br.com.miretec.core.events.AppCardConfirmationEventsUseCases_Factory;
import br.com.miretec.core.events.AppContextEventsUseCases_Factory;
import br.com.miretec.core.events.AppDiscoveryEventsUseCases_Factory;
import br.com.miretec.core.events.AppFilterEventsUseCases_Factory;
import br.com.miretec.core.events.AppPreHomeEventsUseCases_Factory;
import br.com.miretec.core.events.AppSearchEventsUseCases_Factory;
import br.com.miretec.core.events.AppWaitingEventsUseCases_Factory;
import br.com.miretec.core.events.AppWalletEventsUseCases_Factory;
import br.com.miretec.core.image.AppImageLoaderUseCases_Factory;
import br.com.miretec.core.session.business.AppSessionBusiness_Factory;
import br.com.miretec.database.AppCacheDatabaseRepository_Factory;
import br.com.miretec.discovery.business.AppDiscoveryDetailsBusiness_Factory;
import br.com.miretec.discovery.business.AppDishPromotionBusiness_Factory;
import br.com.miretec.discovery.viewmodel.DiscoveryDetailsViewModel_Factory;
import br.com.miretec.discovery.viewmodel.DiscoveryPromotionDetailsViewModel_Factory;
import br.com.miretec.help.viewmodel.HelpViewModel_Factory;
import br.com.miretec.home.business.AppSingleHomeBusiness_Factory;
import br.com.miretec.home.viewmodel.SingleHomeViewModel_Factory;
import br.com.miretec.login.business.AppAccountRepository_Factory;
import br.com.miretec.login.viewmodel.ForgotPasswordViewModel_Factory;
import br.com.miretec.login.viewmodel.ResetPasswordViewModel_Factory;
import br.com.miretec.me.data.FeedNotificationSharedPreferences_Factory;
import br.com.miretec.me.view.viewmodel.AboutVersionViewModel_Factory;
import br.com.miretec.me.view.viewmodel.ConfigurationViewModel_Factory;
import br.com.miretec.me.view.viewmodel.EditAccountViewModel_Factory;
import br.com.miretec.me.view.viewmodel.FavoritesViewModel_Factory;
import br.com.miretec.me.view.viewmodel.FeedNotificationViewModel_Factory;
import br.com.miretec.me.view.viewmodel.MeViewModel_Factory;
import br.com.miretec.me.view.viewmodel.NotificationViewModel_Factory;
import br.com.miretec.me.view.viewmodel.SimpleWebViewViewModel_Factory;
import br.com.miretec.offers.business.AppOffers_Factory;
import br.com.miretec.onboarding.view.viewmodel.PermissionOnboardingViewModel_Factory;
import br.com.miretec.payment.repository.AppPaymentRepository_Factory;
import br.com.miretec.payment.repository.AppVisaCheckout_Factory;
import br.com.miretec.prehome.view.business.AppRestaurantListPreHomeBusiness_Factory;
import br.com.miretec.prehome.view.viewmodel.SearchPreHomeViewModel_Factory;
import br.com.miretec.restaurant.business.AppMenuRepository_Factory;
import br.com.miretec.restaurant.view.viewmodel.DishObservationViewModel_Factory;
import br.com.miretec.scheduling.viewmodel.AvailableSchedulingViewModel_Factory;
import br.com.miretec.search.business.AppFilterBusiness_Factory;
import br.com.miretec.search.business.AppSearchRepository_Factory;
import br.com.miretec.search.view.viewmodel.FilterPaymentViewModel_Factory;
import br.com.miretec.search.view.viewmodel.FilterViewModel_Factory;
import br.com.miretec.search.view.viewmodel.SearchViewModel_Factory;
import br.com.miretec.search.view.viewmodel.SeeMoreFragmentViewModel_Factory;
import br.com.miretec.splash.business.AppConfigurationRepository_Factory;
import br.com.miretec.splash.business.AppSplashRepository_Factory;
import br.com.miretec.splash.view.viewmodel.SplashViewModel_Factory;
import br.com.miretec.suggestion.business.AppSuggestRestaurantRepository_Factory;
import br.com.miretec.suggestion.view.SearchSuggestionViewModel_Factory;
import br.com.miretec.suggestion.view.SubmitSuggestionViewModel_Factory;
import br.com.miretec.suggestion.view.SuggestRestaurantViewModel_Factory;
import br.com.miretec.waiting.business.AppNewsRepository_Factory;
import br.com.miretec.waiting.viewmodel.WaitingViewModel_Factory;
import br.com.miretec.wallet.viewmodel.WalletViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Source of the Application instance. It is passed to the Visa checkout factory and to the
   * notification shared-preferences binding, so it must be set before initialize4 runs.
   */
  private Provider<Application> applicationProvider;

  /**
   * Uncached factory: each get() builds a new cache database repository from the executors and
   * cache database providers. Only the DoubleCheck wrapper made from it in initialize4 holds a
   * single shared instance.
   */
  private AppCacheDatabaseRepository_Factory appCacheDatabaseRepositoryProvider;

  private AppSplashRepository_Factory appSplashRepositoryProvider;

  /**
   * Uncached account-events factory built from the two analytics providers and the flyer use
   * cases. View models receive the SingleCheck-wrapped binding made from it, not this field.
   */
  private AppAccountEventsUseCases_Factory appAccountEventsUseCasesProvider;

  /**
   * Voucher business factory that needs only the bag provider. It feeds the voucher-list business
   * binding that checkout, the voucher list and the single home screen share.
   */
  private AppVoucherBusiness_Factory appVoucherBusinessProvider;

  private CheckoutViewModel_Factory checkoutViewModelProvider;

  private AppAccountRepository_Factory appAccountRepositoryProvider;

  private AddVoucherViewModel_Factory addVoucherViewModelProvider;

  private AppCardConfirmationEventsUseCases_Factory appCardConfirmationEventsUseCasesProvider;

  private CheckoutPaymentViewModel_Factory checkoutPaymentViewModelProvider;

  private AddCreditCardViewModel_Factory addCreditCardViewModelProvider;

  /**
   * Visa checkout factory built from applicationProvider alone. The repository module turns it
   * into the cached Visa checkout binding used by the Visa checkout view model.
   */
  private AppVisaCheckout_Factory appVisaCheckoutProvider;

  private MasterpassViewModel_Factory masterpassViewModelProvider;

  private AppAuthenticationBusiness_Factory appAuthenticationBusinessProvider;

  private AppSearchEventsUseCases_Factory appSearchEventsUseCasesProvider;

  /**
   * Uncached wrapper factory over the cached notification shared preferences. The Me and
   * feed-notification view models both capture this same field, so each get() builds a new wrapper
   * around the one preferences object.
   */
  private FeedNotificationSharedPreferences_Factory feedNotificationSharedPreferencesProvider;

  private AppFilterBusiness_Factory appFilterBusinessProvider;

  private FilterViewModel_Factory filterViewModelProvider;

  /**
   * Image loader factory built from the configuration repository and executors. Its DoubleCheck
   * wrapper is the only thing the payment filter view model sees.
   */
  private AppImageLoaderUseCases_Factory appImageLoaderUseCasesProvider;

  private FilterPaymentViewModel_Factory filterPaymentViewModelProvider;

  private FeedNotificationViewModel_Factory feedNotificationViewModelProvider;

  private ConfigurationViewModel_Factory configurationViewModelProvider;
  private NotificationViewModel_Factory notificationViewModelProvider;

  private EditAccountViewModel_Factory editAccountViewModelProvider;

  private FavoritesViewModel_Factory favoritesViewModelProvider;

  private MeViewModel_Factory meViewModelProvider;

  private AuthenticationViewModel_Factory authenticationViewModelProvider;

  private AppSingleHomeBusiness_Factory appSingleHomeBusinessProvider;

  private AppDishPromotionBusiness_Factory appDishPromotionBusinessProvider;

  private DiscoveryDetailsViewModel_Factory discoveryDetailsViewModelProvider;

  private AboutVersionViewModel_Factory aboutVersionViewModelProvider;

  /**
   * Declared as the Provider interface rather than a concrete factory. initialize4 reads it for
   * the splash, checkout and single home view models but never assigns it, so it must hold its
   * provider before that method runs.
   */
  private Provider<ABTestingService> provideABTestingServiceProvider;

  /**
   * Payment repository factory that initialize4 passes unwrapped to the splash view model. Each
   * splash view model therefore gets its own payment repository, and the field must be assigned
   * before initialize4.
   */
  private AppPaymentRepository_Factory appPaymentRepositoryProvider;

  private AppRestaurantListPreHomeBusiness_Factory appRestaurantListPreHomeBusinessProvider;

  private AppPreHomeEventsUseCases_Factory appPreHomeEventsUseCasesProvider;

  private DishObservationViewModel_Factory dishObservationViewModelProvider;

  private PermissionOnboardingViewModel_Factory permissionOnboardingViewModelProvider;

  private ForgotPasswordViewModel_Factory forgotPasswordViewModelProvider;

  /**
   * Offers factory that initialize4 passes unwrapped to the edit-item checkout view model. It must
   * be assigned before that call.
   */
  private AppOffers_Factory appOffersProvider;

  private AuthenticationEmailConfirmationViewModel_Factory authenticationEmailConfirmationViewModelProvider;

  private AppNewsRepository_Factory appNewsRepositoryProvider;

  private EditItemCheckoutViewModel_Factory editItemCheckoutViewModelProvider;

  private DiscoveryPromotionDetailsViewModel_Factory discoveryPromotionDetailsViewModelProvider;

  private AuthenticationHomeViewModel_Factory authenticationHomeViewModelProvider;

  private HelpViewModel_Factory helpViewModelProvider;

  private AuthenticationOptionsViewModel_Factory authenticationOptionsViewModelProvider;

  private CreditCardSecureCodeViewModel_Factory creditCardSecureCodeViewModelProvider;

  private AvailableSchedulingViewModel_Factory availableSchedulingViewModelProvider;

  private ContextActionCardViewModel_Factory contextActionCardViewModelProvider;

  /**
   * Accessibility manager source used by the context and wallet events factories. Like
   * provideABTestingServiceProvider, it is read but not assigned in initialize4.
   */
  private Provider<AccessibilityManager> provideAccessibilityManagerProvider;

  private AppSessionBusiness_Factory appSessionBusinessProvider;

  /**
   * Configuration repository factory passed directly to the single home view model, which bypasses
   * the cached configuration binding the other view models use. Each get() there builds a new
   * repository.
   */
  private AppConfigurationRepository_Factory appConfigurationRepositoryProvider;

  /**
   * Menu repository factory given uncached to the checkout and edit-item checkout view models. It
   * must already be set when initialize4 captures it.
   */
  private AppMenuRepository_Factory appMenuRepositoryProvider;

  private AppSearchRepository_Factory appSearchRepositoryProvider;

  private AppDiscoveryDetailsBusiness_Factory appDiscoveryDetailsBusinessProvider;

  private AppDiscoveryEventsUseCases_Factory appDiscoveryEventsUseCasesProvider;

  private AppFilterEventsUseCases_Factory appFilterEventsUseCasesProvider;

  private AppContextEventsUseCases_Factory appContextEventsUseCasesProvider;

  private AppSuggestRestaurantRepository_Factory appSuggestRestaurantRepositoryProvider;

  private AppWaitingEventsUseCases_Factory appWaitingEventsUseCasesProvider;

  /**
   * Wallet events factory built at the end of initialize4 from the analytics and accessibility
   * manager providers.
   */
  private AppWalletEventsUseCases_Factory appWalletEventsUseCasesProvider;

  // Wires splash, checkout, discovery, search, me, suggestion and authentication providers.
  private void initialize4(DaggerApplicationComponent.Builder builder) {
    // SingleCheck caches the module's splash repository after the first get(). It does not lock,
    // so two threads calling get() for the first time at once may each run the module method, but
    // later calls return the stored value. appSplashRepositoryProvider must be assigned before
    // this line, because create stores the field's current value, not a live link to the field.
    provideSplashRepositoryProvider = SingleCheck.provider(RepositoryModule_ProvideSplashRepositoryFactory.create(builder.repositoryModule,
        appSplashRepositoryProvider));
    // This must come before the cache-repository binding that follows, which captures this
    // factory. Reversing the two lines would hand the module a null factory.
    appCacheDatabaseRepositoryProvider = AppCacheDatabaseRepository_Factory.create(provideAppExecutorsProvider,
        provideCacheDatabaseProvider);
    // DoubleCheck uses double-checked locking, so one cache database repository exists per
    // component even under concurrent first access. The splash view model below receives this
    // cached binding.
    provideCacheDatabaseRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCacheDatabaseRepositoryFactory.create(builder.repositoryModule,
        appCacheDatabaseRepositoryProvider));
    // The splash view model factory takes fourteen providers in the order of its create signature.
    // Every reference must already be assigned here, including appPaymentRepositoryProvider, which
    // is passed as a plain factory, so each splash view model gets a fresh payment repository.
    splashViewModelProvider = SplashViewModel_Factory.create(provideSessionRepositoryProvider,
        provideConfigurationRepositoryProvider, provideOnBoardingRepositoryProvider,
        provideSplashRepositoryProvider, provideRuntimePermissionCheckProvider, provideUsageRepositoryProvider,
        provideDeepLinkRepositoryProvider, provideCacheDatabaseRepositoryProvider,
        provideOrderRepositoryProvider, provideABTestingServiceProvider, provideAddressEventsUseCasesProvider,
        provideUriUseCasesProvider, provideCommonErrorLoggerProvider, appPaymentRepositoryProvider);
    // Depends only on dish events. The factory is uncached, so every get() builds a new view
    // model, as it does for every *ViewModel_Factory here.
    dishObservationViewModelProvider = DishObservationViewModel_Factory.create(provideDishEventsUseCasesProvider);
    // The account events factory is assigned first so that the SingleCheck wrapper right after it
    // captures a non-null factory. Checkout, add voucher, edit account, the password screens and
    // authentication all read that wrapper.
    appAccountEventsUseCasesProvider = AppAccountEventsUseCases_Factory.create(provideFasterAnalyticsProvider,
        provideFlyerUseCasesProvider, provideAnalyticsProvider);
    provideAccountEventsUseCasesProvider = SingleCheck.provider(EventsModule_ProvideAccountEventsUseCasesFactory.create(builder.eventsModule,
        appAccountEventsUseCasesProvider));
    // The voucher business depends only on the bag provider. It is built and wrapped before the
    // checkout view model, which captures the wrapped binding.
    appVoucherBusinessProvider = AppVoucherBusiness_Factory.create(provideBagProvider);
    provideVoucherListBusinessProvider = SingleCheck.provider(BusinessModule_ProvideVoucherListBusinessFactory.create(builder.businessModule,
        appVoucherBusinessProvider));
    // The checkout view model takes nineteen providers. It is placed after the account events and
    // voucher-list bindings because it captures both. The menu repository is passed as its
    // uncached factory, while most other inputs are cached module bindings.
    checkoutViewModelProvider = CheckoutViewModel_Factory.create(provideBagProvider,
        provideMenuOffersManagerProvider, provideSessionRepositoryProvider, provideOrderRepositoryProvider,
        provideOffersRepositoryProvider, providePaymentGatewayRepositoryProvider,
        provideCheckoutEventsUseCasesProvider, provideMibeMexUseCasesProvider,
        provideAccountEventsUseCasesProvider, providePaymentBusinessProvider,
        provideConfigurationRepositoryProvider, provideRestaurantBusinessProvider, appMenuRepositoryProvider,
        provideApptimizeRemoteServiceProvider, provideCommonErrorLoggerProvider,
        provideABTestingServiceProvider, provideVoucherListBusinessProvider, provideCampaignStorageProvider,
        provideMenuOfferDaoProvider);
    // The account service binding takes only the web service module, with no other providers.
    // SingleCheck keeps the first instance it creates.
    provideAccountServiceProvider = SingleCheck.provider(WebServiceModule_ProvideAccountServiceFactory.create(builder.webServiceModule));
    // The account repository combines executors, the cached account service, the session
    // repository and the app context. It is wrapped next, and that binding is shared by the
    // voucher, notification, account and authentication view models.
    appAccountRepositoryProvider = AppAccountRepository_Factory.create(provideAppExecutorsProvider,
        provideAccountServiceProvider, provideSessionRepositoryProvider, provideAppContextProvider);
    provideAccountRepositoryProvider = SingleCheck.provider(RepositoryModule_ProvideAccountRepositoryFactory.create(builder.repositoryModule,
        appAccountRepositoryProvider));
    // Captures the account repository binding assigned just above, together with session, order,
    // bag, offers manager and checkout events.
    addVoucherViewModelProvider = AddVoucherViewModel_Factory.create(provideSessionRepositoryProvider,
        provideAccountRepositoryProvider, provideOrderRepositoryProvider, provideBagProvider,
        provideMenuOffersManagerProvider, provideCheckoutEventsUseCasesProvider);
    // Reuses the cached voucher-list business created before checkout. Both screens therefore read
    // the same voucher business once it has been built.
    voucherListViewModelProvider = VoucherListViewModel_Factory.create(provideSessionRepositoryProvider,
        provideOrderRepositoryProvider, provideBagProvider, provideCheckoutEventsUseCasesProvider,
        provideVoucherListBusinessProvider);
    voucherInboxListViewModelProvider = VoucherInboxListViewModel_Factory.create(provideOrderRepositoryProvider,
        provideBagProvider, provideMenuOffersManagerProvider);
    // Card confirmation events are built from the two analytics providers. After wrapping, the
    // result is shared by checkout payment, add credit card, credit card secure code and verify
    // credit card.
    appCardConfirmationEventsUseCasesProvider = AppCardConfirmationEventsUseCases_Factory.create(provideFasterAnalyticsProvider,
        provideAnalyticsProvider);
    provideCardConfirmationEventsUseCasesProvider = SingleCheck.provider(EventsModule_ProvideCardConfirmationEventsUseCasesFactory.create(builder.eventsModule,
        appCardConfirmationEventsUseCasesProvider));
    // Needs the card confirmation binding from the previous assignment. Moving this above that
    // line would capture a null provider.
    checkoutPaymentViewModelProvider = CheckoutPaymentViewModel_Factory.create(provideBagProvider,
        provideSessionRepositoryProvider, providePaymentRepositoryProvider,
        provideConfigurationRepositoryProvider, providePaymentBusinessProvider,
        provideCheckoutEventsUseCasesProvider, provideCardConfirmationEventsUseCasesProvider,
        provideCommonErrorLoggerProvider);
    // Uses the same payment repository, configuration, payment business and events bindings as
    // checkout payment. Its only difference is that it has no bag or session input.
    addCreditCardViewModelProvider = AddCreditCardViewModel_Factory.create(providePaymentRepositoryProvider,
        provideConfigurationRepositoryProvider, providePaymentBusinessProvider,
        provideCheckoutEventsUseCasesProvider, provideCardConfirmationEventsUseCasesProvider);
    // The Visa checkout implementation gets the Application provider. The module binding that
    // follows caches it for the Visa checkout view model.
    appVisaCheckoutProvider = AppVisaCheckout_Factory.create(applicationProvider);
    provideVisaCheckoutProvider = SingleCheck.provider(RepositoryModule_ProvideVisaCheckoutFactory.create(builder.repositoryModule,
        appVisaCheckoutProvider));
    visaCheckoutViewModelProvider = VisaCheckoutViewModel_Factory.create(provideBagProvider,
        provideVisaCheckoutProvider, providePaymentRepositoryProvider, providePaymentBusinessProvider);
    // The Masterpass view model wires bag, payment business, payment repository, configuration and
    // session. It has no dedicated repository binding of its own.
    masterpassViewModelProvider = MasterpassViewModel_Factory.create(provideBagProvider,
        providePaymentBusinessProvider, providePaymentRepositoryProvider,
        provideConfigurationRepositoryProvider, provideSessionRepositoryProvider);
    // appMenuRepositoryProvider and appOffersProvider are passed as uncached factories, so each
    // edit-item view model gets its own menu repository and offers object.
    editItemCheckoutViewModelProvider = EditItemCheckoutViewModel_Factory.create(provideBagProvider,
        provideOrderRepositoryProvider, appMenuRepositoryProvider, provideCheckoutEventsUseCasesProvider,
        provideDishEventsUseCasesProvider, provideSessionRepositoryProvider, appOffersProvider);
    // Discovery details business joins the discovery and filter repositories. It is wrapped with
    // SingleCheck before the discovery details view model captures it.
    appDiscoveryDetailsBusinessProvider = AppDiscoveryDetailsBusiness_Factory.create(provideDiscoveryRepositoryProvider,
        provideFilterRepositoryProvider);
    provideDiscoveryDetailsBusinessProvider = SingleCheck.provider(BusinessModule_ProvideDiscoveryDetailsBusinessFactory.create(builder.businessModule,
        appDiscoveryDetailsBusinessProvider));
    // The discovery and filter events factories both take the same pair of analytics providers.
    // Each gets its own SingleCheck binding, so the two cached objects stay separate.
    appDiscoveryEventsUseCasesProvider = AppDiscoveryEventsUseCases_Factory.create(provideFasterAnalyticsProvider,
        provideAnalyticsProvider);
    provideDiscoveryEventsUseCasesProvider = SingleCheck.provider(EventsModule_ProvideDiscoveryEventsUseCasesFactory.create(builder.eventsModule,
        appDiscoveryEventsUseCasesProvider));
    appFilterEventsUseCasesProvider = AppFilterEventsUseCases_Factory.create(provideFasterAnalyticsProvider,
        provideAnalyticsProvider);
    provideFilterEventsUseCasesProvider = SingleCheck.provider(EventsModule_ProvideFilterEventsUseCasesFactory.create(builder.eventsModule,
        appFilterEventsUseCasesProvider));
    // Built after the discovery details business, discovery events and filter events bindings, all
    // three of which it captures.
    discoveryDetailsViewModelProvider = DiscoveryDetailsViewModel_Factory.create(provideDiscoveryDetailsBusinessProvider,
        provideSessionRepositoryProvider, provideDiscoveryEventsUseCasesProvider,
        provideMibeMexUseCasesProvider, provideFilterEventsUseCasesProvider,
        provideMenuOffersManagerProvider, provideOnBoardingRepositoryProvider);
    // Context events also need the runtime permission check, the notification manager and the
    // accessibility manager. The accessibility manager comes from a field not assigned in this
    // method.
    appContextEventsUseCasesProvider = AppContextEventsUseCases_Factory.create(provideSessionRepositoryProvider,
        provideRuntimePermissionCheckProvider, provideNotificationManagerCompatProvider,
        provideAnalyticsProvider, provideAccessibilityManagerProvider);
    provideContextEventsUseCasesProvider = SingleCheck.provider(EventsModule_ProvideContextEventsUseCasesFactory.create(builder.eventsModule,
        appContextEventsUseCasesProvider));
    // Pre-home events need only analytics. The wrapped binding goes to the context action card,
    // while the raw factory is also handed to the search pre-home view model further down.
    appPreHomeEventsUseCasesProvider = AppPreHomeEventsUseCases_Factory.create(provideAnalyticsProvider);
    providePreHomeEventsUseCasesProvider = SingleCheck.provider(EventsModule_ProvidePreHomeEventsUseCasesFactory.create(builder.eventsModule,
        appPreHomeEventsUseCasesProvider));
    // The restaurant list pre-home business joins the restaurant and configuration repositories.
    // It is wrapped before the context action card captures it.
    appRestaurantListPreHomeBusinessProvider = AppRestaurantListPreHomeBusiness_Factory.create(provideRestaurantRepositoryProvider,
        provideConfigurationRepositoryProvider);
    provideRestaurantListPreHomeBusinessProvider = SingleCheck.provider(BusinessModule_ProvideRestaurantListPreHomeBusinessFactory.create(builder.businessModule,
        appRestaurantListPreHomeBusinessProvider));
    // The context action card takes nine providers, and the context events, pre-home events and
    // restaurant list bindings it captures are the ones assigned just above it.
    contextActionCardViewModelProvider = ContextActionCardViewModel_Factory.create(provideSessionRepositoryProvider,
        provideBagProvider, provideConfigurationRepositoryProvider, provideContextEventsUseCasesProvider,
        provideCheckoutEventsUseCasesProvider, provideRestaurantBusinessProvider,
        providePreHomeEventsUseCasesProvider, provideUsageRepositoryProvider,
        provideRestaurantListPreHomeBusinessProvider);
    // The search service takes only the web service module. The search DAO is obtained from the
    // cache database provider, so both must exist before the search repository below is created.
    provideSearchServiceProvider = SingleCheck.provider(WebServiceModule_ProvideSearchServiceFactory.create(builder.webServiceModule));
    provideSearchDaoProvider = SingleCheck.provider(DatabaseModule_ProvideSearchDaoFactory.create(builder.databaseModule,
        provideCacheDatabaseProvider));
    // The search repository combines executors, the search service, the search and restaurant
    // DAOs, configuration and session. The wrapped binding is shared by the search and see-more
    // view models.
    appSearchRepositoryProvider = AppSearchRepository_Factory.create(provideAppExecutorsProvider,
        provideSearchServiceProvider, provideSearchDaoProvider, provideRestaurantDaoProvider,
        provideConfigurationRepositoryProvider, provideSessionRepositoryProvider);
    provideSearchRepositoryProvider = SingleCheck.provider(RepositoryModule_ProvideSearchRepositoryFactory.create(builder.repositoryModule,
        appSearchRepositoryProvider));
    // Search events take sessionManagerProvider rather than the session repository binding used by
    // most other factories here.
    appSearchEventsUseCasesProvider = AppSearchEventsUseCases_Factory.create(sessionManagerProvider,
        provideAnalyticsProvider);
    provideSearchEventsUseCasesProvider = SingleCheck.provider(EventsModule_ProvideSearchEventsUseCasesFactory.create(builder.eventsModule,
        appSearchEventsUseCasesProvider));
    searchViewModelProvider = SearchViewModel_Factory.create(provideSessionRepositoryProvider,
        provideSearchRepositoryProvider, provideSearchEventsUseCasesProvider,
        provideMibeMexUseCasesProvider, provideCommonErrorLoggerProvider);
    // The see-more view model shares the cached search repository with the search view model.
    // After its first creation, both read the same repository instance.
    seeMoreFragmentViewModelProvider = SeeMoreFragmentViewModel_Factory.create(provideSearchRepositoryProvider,
        provideMibeMexUseCasesProvider);
    // DoubleCheck ensures a single notification shared-preferences object per component, built
    // from the Application provider. It is placed before the feed-notification wrapper that
    // captures it.
    provideNotificationSharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesModule_ProvideNotificationSharedPreferencesFactory.create(builder.sharedPreferencesModule,
        applicationProvider));
    feedNotificationSharedPreferencesProvider = FeedNotificationSharedPreferences_Factory.create(provideNotificationSharedPreferencesProvider);
    // The Me view model receives the uncached feed-notification wrapper, so each get() builds a
    // new wrapper over the shared preferences.
    meViewModelProvider = MeViewModel_Factory.create(provideSessionRepositoryProvider,
        provideConfigurationRepositoryProvider, provideMeEventsUseCasesProvider,
        provideCheckoutEventsUseCasesProvider, feedNotificationSharedPreferencesProvider);
    // This receives the uncached pre-home events factory instead of the SingleCheck binding. Each
    // search pre-home view model therefore gets its own events object.
    searchPreHomeViewModelProvider = SearchPreHomeViewModel_Factory.create(appPreHomeEventsUseCasesProvider);
    // The feature flag service is created from the remote service binding and cached with
    // DoubleCheck. The permission onboarding view model next depends on it.
    provideFeatureFlagServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideFeatureFlagServiceFactory.create(builder.applicationModule,
        provideApptimizeRemoteServiceProvider));
    permissionOnboardingViewModelProvider = PermissionOnboardingViewModel_Factory.create(provideOnBoardingRepositoryProvider,
        provideSplashEventsUseCasesProvider, provideFeatureFlagServiceProvider);
    // The filter business joins the filter and restaurant repositories. Once wrapped, it serves
    // the filter view model together with the shared filter events binding.
    appFilterBusinessProvider = AppFilterBusiness_Factory.create(provideFilterRepositoryProvider,
        provideRestaurantRepositoryProvider);
    provideFilterBusinessProvider = SingleCheck.provider(BusinessModule_ProvideFilterBusinessFactory.create(builder.businessModule,
        appFilterBusinessProvider));
    filterViewModelProvider = FilterViewModel_Factory.create(provideFilterBusinessProvider,
        provideFilterEventsUseCasesProvider, provideCommonErrorLoggerProvider);
    // The image loader is cached with DoubleCheck rather than SingleCheck, so concurrent first
    // calls still yield one instance. The payment filter view model receives only this binding.
    appImageLoaderUseCasesProvider = AppImageLoaderUseCases_Factory.create(provideConfigurationRepositoryProvider,
        provideAppExecutorsProvider);
    provideImageLoaderUseCasesProvider = DoubleCheck.provider(RepositoryModule_ProvideImageLoaderUseCasesFactory.create(builder.repositoryModule,
        appImageLoaderUseCasesProvider));
    filterPaymentViewModelProvider = FilterPaymentViewModel_Factory.create(provideImageLoaderUseCasesProvider);
    // The news repository and waiting events are each wrapped with SingleCheck. Both are assigned
    // before the waiting view model that captures them.
    appNewsRepositoryProvider = AppNewsRepository_Factory.create(provideAppExecutorsProvider,
        provideConfigurationRepositoryProvider);
    provideNewsRepositoryProvider = SingleCheck.provider(RepositoryModule_ProvideNewsRepositoryFactory.create(builder.repositoryModule,
        appNewsRepositoryProvider));
    appWaitingEventsUseCasesProvider = AppWaitingEventsUseCases_Factory.create(provideAnalyticsProvider);
    provideWaitingEventsUseCasesProvider = SingleCheck.provider(EventsModule_ProvideWaitingEventsUseCasesFactory.create(builder.eventsModule,
        appWaitingEventsUseCasesProvider));
    waitingViewModelProvider = WaitingViewModel_Factory.create(provideOrderRepositoryProvider,
        provideNewsRepositoryProvider, provideWaitingEventsUseCasesProvider, provideUsageRepositoryProvider,
        provideConfigurationRepositoryProvider);
    // This captures the same feedNotificationSharedPreferencesProvider as the Me view model, plus
    // the AppBoy provider.
    feedNotificationViewModelProvider = FeedNotificationViewModel_Factory.create(feedNotificationSharedPreferencesProvider,
        provideAppBoyProvider);
    // Configuration, notification and about-version view models are thin: each wires at most two
    // existing bindings, and none creates a new one.
    configurationViewModelProvider = ConfigurationViewModel_Factory.create(provideSessionRepositoryProvider,
        provideMeEventsUseCasesProvider);
    notificationViewModelProvider = NotificationViewModel_Factory.create(provideAccountRepositoryProvider,
        provideSessionRepositoryProvider);
    aboutVersionViewModelProvider = AboutVersionViewModel_Factory.create(provideMeEventsUseCasesProvider);
    // The suggestion DAO comes from the cache database like the search DAO. The suggest-restaurant
    // repository then combines it with executors, the restaurant service and
    // sessionManagerProvider.
    provideSuggestionDaoProvider = SingleCheck.provider(DatabaseModule_ProvideSuggestionDaoFactory.create(builder.databaseModule,
        provideCacheDatabaseProvider));
    appSuggestRestaurantRepositoryProvider = AppSuggestRestaurantRepository_Factory.create(provideAppExecutorsProvider,
        provideRestaurantServiceProvider, provideSuggestionDaoProvider, sessionManagerProvider);
    provideSuggestRestaurantRepositoryProvider = SingleCheck.provider(RepositoryModule_ProvideSuggestRestaurantRepositoryFactory.create(builder.repositoryModule,
        appSuggestRestaurantRepositoryProvider));
    // The suggest, search-suggestion and submit-suggestion view models all capture the one cached
    // suggest-restaurant repository binding assigned above them.
    suggestRestaurantViewModelProvider = SuggestRestaurantViewModel_Factory.create(provideSuggestRestaurantRepositoryProvider,
        provideSessionRepositoryProvider, provideMibeMexUseCasesProvider,
        provideCommonErrorLoggerProvider);
    searchSuggestionViewModelProvider = SearchSuggestionViewModel_Factory.create(provideSuggestRestaurantRepositoryProvider,
        provideMeEventsUseCasesProvider, provideMibeMexUseCasesProvider,
        provideCommonErrorLoggerProvider);
    submitSuggestionViewModelProvider = SubmitSuggestionViewModel_Factory.create(provideSuggestRestaurantRepositoryProvider,
        provideSessionRepositoryProvider, provideMibeMexUseCasesProvider);
    // The validation service takes only the application module and is cached with DoubleCheck.
    // Edit account, reset password, the authentication business and email confirmation share it,
    // so it must come before all of them.
    provideValidationServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideValidationServiceFactory.create(builder.applicationModule));
    // Captures both the account repository and the account events bindings. It is the only view
    // model here that takes account events and Me events together.
    editAccountViewModelProvider = EditAccountViewModel_Factory.create(provideSessionRepositoryProvider,
        provideAccountRepositoryProvider, provideMeEventsUseCasesProvider, provideAccountEventsUseCasesProvider,
        provideValidationServiceProvider);
    favoritesViewModelProvider = FavoritesViewModel_Factory.create(provideSessionRepositoryProvider,
        provideMibeMexUseCasesProvider, provideMeEventsUseCasesProvider);
    // Forgot password needs only the account repository and account events. Reset password instead
    // adds session, Me events and validation.
    forgotPasswordViewModelProvider = ForgotPasswordViewModel_Factory.create(provideAccountRepositoryProvider,
        provideAccountEventsUseCasesProvider);
    resetPasswordViewModelProvider = ResetPasswordViewModel_Factory.create(provideAccountRepositoryProvider,
        provideSessionRepositoryProvider, provideMeEventsUseCasesProvider, provideValidationServiceProvider);
    simpleWebViewViewModelProvider = SimpleWebViewViewModel_Factory.create(provideMeEventsUseCasesProvider,
        provideConfigurationRepositoryProvider);
    // The single home business joins the discovery, restaurant, order and configuration
    // repositories. The dish promotion business needs only the discovery repository. Both are
    // wrapped before the single home view model captures them.
    appSingleHomeBusinessProvider = AppSingleHomeBusiness_Factory.create(provideDiscoveryRepositoryProvider,
        provideRestaurantRepositoryProvider, provideOrderRepositoryProvider,
        provideConfigurationRepositoryProvider);
    provideSingleHomeBusinessProvider = SingleCheck.provider(BusinessModule_ProvideSingleHomeBusinessFactory.create(builder.businessModule,
        appSingleHomeBusinessProvider));
    appDishPromotionBusinessProvider = AppDishPromotionBusiness_Factory.create(provideDiscoveryRepositoryProvider);
    provideAppDishPromotionBusinessProvider = SingleCheck.provider(BusinessModule_ProvideAppDishPromotionBusinessFactory.create(builder.businessModule,
        appDishPromotionBusinessProvider));
    // The single home view model takes fourteen providers. One is
    // appConfigurationRepositoryProvider as an uncached factory, where the other view models use
    // the module's configuration binding.
    singleHomeViewModelProvider = SingleHomeViewModel_Factory.create(provideSessionRepositoryProvider,
        provideBagProvider, provideSingleHomeBusinessProvider, provideRestaurantBusinessProvider,
        provideDiscoveryEventsUseCasesProvider, provideMibeMexUseCasesProvider,
        provideFilterEventsUseCasesProvider, provideCommonErrorLoggerProvider,
        provideVoucherListBusinessProvider, appConfigurationRepositoryProvider, provideABTestingServiceProvider,
        provideOnBoardingRepositoryProvider, provideOrderRepositoryProvider,
        provideAppDishPromotionBusinessProvider);
    helpViewModelProvider = HelpViewModel_Factory.create(provideConfigurationRepositoryProvider,
        provideOrderRepositoryProvider, provideSessionRepositoryProvider, provideMeEventsUseCasesProvider);
    // The credit card secure code view model depends only on the shared card confirmation events
    // binding.
    creditCardSecureCodeViewModelProvider = CreditCardSecureCodeViewModel_Factory.create(provideCardConfirmationEventsUseCasesProvider);
    verifyCreditCardViewModelProvider = VerifyCreditCardViewModel_Factory.create(provideConfigurationRepositoryProvider,
        provideBagProvider, providePaymentBusinessProvider, provideCardConfirmationEventsUseCasesProvider);
    // Available scheduling reuses the address events binding that the splash view model also
    // captures.
    availableSchedulingViewModelProvider = AvailableSchedulingViewModel_Factory.create(provideAddressEventsUseCasesProvider,
        provideRestaurantBusinessProvider, provideBagProvider, provideSessionRepositoryProvider);
    authenticationOptionsViewModelProvider = AuthenticationOptionsViewModel_Factory.create(provideSessionRepositoryProvider,
        provideAccountRepositoryProvider, provideAccountEventsUseCasesProvider);
    authenticationHomeViewModelProvider = AuthenticationHomeViewModel_Factory.create(provideUsageRepositoryProvider,
        provideAccountEventsUseCasesProvider);
    // The wallet view model adds provideWalletRepositoryProvider to the payment business, session,
    // checkout events and configuration bindings.
    walletViewModelProvider = WalletViewModel_Factory.create(providePaymentBusinessProvider,
        provideSessionRepositoryProvider, provideWalletRepositoryProvider,
        provideCheckoutEventsUseCasesProvider, provideConfigurationRepositoryProvider);
    // The authentication business is built from the account repository, session and validation
    // bindings and cached with SingleCheck. It must exist before the email confirmation and
    // authentication view models capture it.
    appAuthenticationBusinessProvider = AppAuthenticationBusiness_Factory.create(provideAccountRepositoryProvider,
        provideSessionRepositoryProvider, provideValidationServiceProvider);
    provideAuthenticateBusinessProvider = SingleCheck.provider(BusinessModule_ProvideAuthenticateBusinessFactory.create(builder.businessModule,
        appAuthenticationBusinessProvider));
    authenticationEmailConfirmationViewModelProvider = AuthenticationEmailConfirmationViewModel_Factory.create(provideAccountRepositoryProvider,
        provideSessionRepositoryProvider, provideAuthenticateBusinessProvider, provideValidationServiceProvider,
        provideAccountEventsUseCasesProvider);
    // The session business joins the session and address repositories. The authentication view
    // model below depends on this binding and on the authentication business.
    appSessionBusinessProvider = AppSessionBusiness_Factory.create(provideSessionRepositoryProvider,
        provideAddressRepositoryProvider);
    provideSessionBusinessProvider = SingleCheck.provider(BusinessModule_ProvideSessionBusinessFactory.create(builder.businessModule,
        appSessionBusinessProvider));
    authenticationViewModelProvider = AuthenticationViewModel_Factory.create(provideSessionBusinessProvider,
        provideAuthenticateBusinessProvider, provideAccountEventsUseCasesProvider);
    // Discovery promotion details reads the discovery repository directly, not through a business
    // binding, and shares the discovery events binding with discovery details.
    discoveryPromotionDetailsViewModelProvider = DiscoveryPromotionDetailsViewModel_Factory.create(provideDiscoveryRepositoryProvider,
        provideSessionRepositoryProvider, provideDiscoveryEventsUseCasesProvider,
        provideMibeMexUseCasesProvider, provideCommonErrorLoggerProvider);
    // Wallet events are built from analytics and the accessibility manager. The result is stored
    // only as this uncached factory.
    appWalletEventsUseCasesProvider = AppWalletEventsUseCases_Factory.create(provideAnalyticsProvider,
        provideAccessibilityManagerProvider);
  }
}
