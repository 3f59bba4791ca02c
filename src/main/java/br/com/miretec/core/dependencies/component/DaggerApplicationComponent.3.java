/*
 * Keeps an application-wide dependency graph as fields of a final class implementing
 * ApplicationComponent. Most fields are javax.inject Provider instances whose get call yields a
 * service, repository, business object, DAO, SharedPreferences or event use case. Nineteen view
 * model factories are held under their concrete factory types, and the remaining Provider fields
 * yield builders for fragment and dialog subcomponents. No field is final or initialized at its
 * declaration, so each stays null until assigned, and calling get on an unassigned one throws
 * NullPointerException. Where several fields share a type, as the eight SharedPreferences
 * providers do, the field that is read decides which binding is used.
 */
package br.com.miretec.core.dependencies.component;

import android.content.SharedPreferences;
import android.support.v4.app.NotificationManagerCompat;
import br.com.miretec.address.legacy.data.StateDao;
import br.com.miretec.address.legacy.viewmodel.StateListViewModel_Factory;
import br.com.miretec.checkout.business.VoucherBusiness;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeQRCodeCheckoutFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeQRCodePaymentSuccessFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeQRCodeScannerFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeRequiredDocumentDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeResetPasswordFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeRestaurantCard$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeRestaurantClosedDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeRestaurantEvaluationsFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeRestaurantInfoFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeRestaurantMenuFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeRestaurantMenuSearchFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeRestaurantOpeningHoursDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeRestaurantSchedulingDatesDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSchedulingOnboardingDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSearchFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSearchPreHomeFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSearchSuggestionFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSecretScreenFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSecureCodeHelpDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSeeMoreFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSimpleBottomDialogFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSimpleWebViewFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSingleHomeFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSplashActivity$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeStateListFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeStateListLightFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSubmitSuggestionFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.events.OrderEventsUseCases;
import br.com.miretec.core.events.PlusEventsUseCases;
import br.com.miretec.core.events.PreHomeEventsUseCases;
import br.com.miretec.core.events.PromotionalBannerUseCases;
import br.com.miretec.core.events.MibeMexUseCases;
import br.com.miretec.core.events.SearchEventsUseCases;
import br.com.miretec.core.events.SecretScreenEventsUseCases;
import br.com.miretec.core.events.SplashEventsUseCases;
import br.com.miretec.core.events.WaitingEventsUseCases;
import br.com.miretec.core.events.WalletEventsUseCases;
import br.com.miretec.core.permission.RuntimePermissionCheck;
import br.com.miretec.core.session.business.SessionBusiness;
import br.com.miretec.core.session.data.SessionManager;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.core.uri.UriUseCases;
import br.com.miretec.core.usage.business.UsageRepository;
import br.com.miretec.database.dao.OrderDao;
import br.com.miretec.database.dao.RestaurantEvaluationDao;
import br.com.miretec.database.entity.requests.requests.PreviousOrdersDao;
import br.com.miretec.database.entity.requests.requests.RestaurantEvaluationsDao;
import br.com.miretec.home.business.SingleHomeBusiness;
import br.com.miretec.home.viewmodel.SingleHomeViewModel_Factory;
import br.com.miretec.login.viewmodel.ResetPasswordViewModel_Factory;
import br.com.miretec.me.view.viewmodel.SecretScreenViewModel_Factory;
import br.com.miretec.me.view.viewmodel.SimpleWebViewViewModel_Factory;
import br.com.miretec.offers.business.Offers;
import br.com.miretec.offers.business.OffersRepository;
import br.com.miretec.onboarding.business.OnboardingRepository;
import br.com.miretec.order.business.OrderBusiness;
import br.com.miretec.order.business.OrderRepository;
import br.com.miretec.order.business.SurveyRepository;
import br.com.miretec.payment.business.PaymentBusiness;
import br.com.miretec.payment.repository.PaymentGatewayRepository;
import br.com.miretec.payment.repository.PaymentRepository;
import br.com.miretec.payment.repository.VisaCheckout;
import br.com.miretec.plus.business.PlusBusiness;
import br.com.miretec.plus.data.PlusDao;
import br.com.miretec.plus.repository.PlusRepository;
import br.com.miretec.prehome.view.business.RestaurantListPreHomeBusiness;
import br.com.miretec.prehome.view.viewmodel.SearchPreHomeViewModel_Factory;
import br.com.miretec.restaurant.business.MenuRepository;
import br.com.miretec.restaurant.business.RestaurantBusiness;
import br.com.miretec.restaurant.business.RestaurantRepository;
import br.com.miretec.restaurant.data.RestaurantDao;
import br.com.miretec.restaurant.data.RestaurantListDao;
import br.com.miretec.restaurant.view.viewmodel.RestaurantCardViewModel_Factory;
import br.com.miretec.restaurant.view.viewmodel.RestaurantEvaluationsViewModel_Factory;
import br.com.miretec.restaurant.view.viewmodel.RestaurantInfoViewModel_Factory;
import br.com.miretec.restaurant.view.viewmodel.RestaurantMenuSearchViewModel_Factory;
import br.com.miretec.restaurant.view.viewmodel.RestaurantMenuViewModel_Factory;
import br.com.miretec.restaurant.view.viewmodel.RestaurantOpeningHoursViewModel_Factory;
import br.com.miretec.restaurant.view.viewmodel.RestaurantSchedulingDatesViewModel_Factory;
import br.com.miretec.search.business.SearchRepository;
import br.com.miretec.search.data.SearchDao;
import br.com.miretec.search.view.viewmodel.SearchViewModel_Factory;
import br.com.miretec.search.view.viewmodel.SeeMoreFragmentViewModel_Factory;
import br.com.miretec.splash.business.SplashRepository;
import br.com.miretec.splash.view.viewmodel.SplashViewModel_Factory;
import br.com.miretec.suggestion.business.SuggestRestaurantRepository;
import br.com.miretec.suggestion.data.SuggestionDao;
import br.com.miretec.suggestion.view.SearchSuggestionViewModel_Factory;
import br.com.miretec.tip.business.TipBusiness;
import br.com.miretec.tip.business.TipEventsUseCases;
import br.com.miretec.tip.data.TipRepository;
import br.com.miretec.toolkit.validation.ValidationService;
import br.com.miretec.tracking.business.TrackingBusiness;
import br.com.miretec.waiting.business.NewsRepository;
import br.com.miretec.wallet.business.WalletBusiness;
import br.com.miretec.wallet.data.WalletDao;
import br.com.miretec.wallet.repository.WalletRepository;
import br.com.miretec.wallet.viewmodel.QRCodeCheckoutViewModel_Factory;
import br.com.miretec.wallet.viewmodel.QRCodeScannerViewModel_Factory;
import br.com.miretec.webservice.service.offers.OffersService;
import br.com.miretec.webservice.service.order.OrderService;
import br.com.miretec.webservice.service.plus.PlusService;
import br.com.miretec.webservice.service.restaurant.RestaurantService;
import br.com.miretec.webservice.service.search.SearchService;
import br.com.miretec.webservice.service.tip.TipService;
import br.com.miretec.webservice.service.wallet.WalletService;

import ifood.com.br.security.SecureStore;

import javax.inject.Provider;

/**
 * Generated application component. Holds the providers and subcomponent builders
 * that the application dependency graph wires together, such as repositories,
 * business objects, data access objects, event use cases, and view model factories.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Typed with the android.support.v4 NotificationManagerCompat, so whatever is assigned here must
   * be that support-library class. A NotificationManagerCompat from another package is a different
   * type and is not assignable.
   */
  private Provider<NotificationManagerCompat> provideNotificationManagerCompatProvider;

  /**
   * Holds the StateDao from the legacy address data package. The state list view model factory in
   * stateListViewModelProvider comes from the same legacy address area, but it is a separate field
   * of an unrelated type.
   */
  private Provider<StateDao> provideStateDaoProvider;

  /**
   * First of eight Provider<SharedPreferences> fields. Because all eight share one type, assigning
   * the wrong provider here still compiles, and get would then read and write a different
   * preference set without any error.
   */
  private Provider<SharedPreferences> provideTippedOrdersSharedPreferencesProvider;

  /**
   * Restaurant data and restaurant logic sit in separate fields: this repository and
   * provideRestaurantBusinessProvider. Neither exposes the other, so code that needs both must
   * read both fields.
   */
  private Provider<RestaurantRepository> provideRestaurantRepositoryProvider;

  private Provider<SurveyRepository> provideSurveyRepositoryProvider;

  /**
   * Order-related types are spread over several fields: this repository,
   * provideOrderEventsUseCasesProvider, providePreviousOrdersDaoProvider,
   * provideOrderServiceProvider, provideOrderDaoProvider and provideOrderBusinessProvider.
   * Declaration order carries no grouping, so look fields up by name.
   */
  private Provider<OrderRepository> provideOrderRepositoryProvider;

  /**
   * Tip wiring uses this business provider together with provideTipRepositoryProvider,
   * provideTipEventsUseCasesProvider and provideTipServiceProvider, each of a distinct type. The
   * tipped-orders preference provider is set apart from the other SharedPreferences fields only by
   * its name.
   */
  private Provider<TipBusiness> provideTipBusinessProvider;

  /**
   * Search reaches through several distinct types: this repository, the search DAO, the search
   * service, the search event use cases and searchViewModelProvider. Changing the binding of one
   * leaves the others as they were.
   */
  private Provider<SearchRepository> provideSearchRepositoryProvider;

  private Provider<RestaurantBusiness> provideRestaurantBusinessProvider;

  private Provider<TrackingBusiness> provideTrackingBusinessProvider;

  private Provider<WalletBusiness> provideWalletBusinessProvider;

  /**
   * The name mentions a voucher list, but the type is VoucherBusiness, and get returns exactly
   * that type.
   */
  private Provider<VoucherBusiness> provideVoucherListBusinessProvider;

  /**
   * Session state is split across this business provider, provideSessionSharedPreferencesProvider,
   * sessionManagerProvider and provideSessionRepositoryProvider. Each has its own binding.
   */
  private Provider<SessionBusiness> provideSessionBusinessProvider;

  private Provider<SingleHomeBusiness> provideSingleHomeBusinessProvider;

  private Provider<PaymentBusiness> providePaymentBusinessProvider;

  private Provider<PlusBusiness> providePlusBusinessProvider;

  private Provider<VisaCheckout> provideVisaCheckoutProvider;

  /**
   * Its type comes from a separate security package outside the application's own package root.
   * Any value assigned here must be of that exact type.
   */
  private Provider<SecureStore> provideSecureStoreProvider;

  private Provider<SharedPreferences> provideSessionSharedPreferencesProvider;

  /**
   * Named without the provide prefix that the neighbouring Provider fields carry. Nothing relies
   * on a naming pattern, only on this exact field name.
   */
  private Provider<SessionManager> sessionManagerProvider;

  private Provider<SessionRepository> provideSessionRepositoryProvider;

  private Provider<ValidationService> provideValidationServiceProvider;

  private Provider<OnboardingRepository> provideOnBoardingRepositoryProvider;

  /**
   * Sits beside the onboarding repository provider, but nothing in the types links the two. The
   * repository field spells OnBoarding with a capital B, so search for both spellings when
   * renaming.
   */
  private Provider<SharedPreferences> provideOnBoardingSharedPreferencesProvider;

  private Provider<PaymentRepository> providePaymentRepositoryProvider;

  /**
   * One of four SharedPreferences providers whose names begin with provideOldApp: usage, address,
   * search history and favorites. Only the field name tells them apart, so keep each name matched
   * to the preferences it is given.
   */
  private Provider<SharedPreferences> provideOldAppUsageSharedPreferencesProvider;

  private Provider<SharedPreferences> provideOldAppAddressSharedPreferencesProvider;

  private Provider<UsageRepository> provideUsageRepositoryProvider;

  private Provider<WalletRepository> provideWalletRepositoryProvider;

  private Provider<TipRepository> provideTipRepositoryProvider;

  /**
   * PaymentGatewayRepository and the PaymentRepository in providePaymentRepositoryProvider are
   * distinct types. Passing one where the other is expected fails at compile time rather than at
   * run time.
   */
  private Provider<PaymentGatewayRepository> providePaymentGatewayRepositoryProvider;

  private Provider<SuggestionDao> provideSuggestionDaoProvider;

  private Provider<SuggestRestaurantRepository> provideSuggestRestaurantRepositoryProvider;

  /**
   * Its type comes from the waiting business package, the same area as
   * provideWaitingEventsUseCasesProvider. The two share no type, so each is assigned and read on
   * its own.
   */
  private Provider<NewsRepository> provideNewsRepositoryProvider;

  private Provider<UriUseCases> provideUriUseCasesProvider;

  private Provider<RuntimePermissionCheck> provideRuntimePermissionCheckProvider;

  private Provider<SharedPreferences> provideOldAppSearchHistorySharedPreferencesProvider;

  /**
   * Each event use case provider has its own type, unlike the SharedPreferences providers. The
   * compiler therefore catches one use case being supplied where another is expected.
   */
  private Provider<WaitingEventsUseCases> provideWaitingEventsUseCasesProvider;

  private Provider<MibeMexUseCases> provideMibeMexUseCasesProvider;

  private Provider<SecretScreenEventsUseCases> provideSecretScreenEventsUseCasesProvider;

  private Provider<OrderEventsUseCases> provideOrderEventsUseCasesProvider;

  private Provider<PromotionalBannerUseCases> providePromotionalBannerUseCasesProvider;

  private Provider<PreHomeEventsUseCases> providePreHomeEventsUseCasesProvider;

  private Provider<WalletEventsUseCases> provideWalletEventsUseCasesProvider;

  /**
   * Splash depends on this repository, provideSplashEventsUseCasesProvider,
   * splashViewModelProvider and splashFragmentSubcomponentBuilderProvider, all separate fields.
   */
  private Provider<SplashRepository> provideSplashRepositoryProvider;

  private Provider<SplashEventsUseCases> provideSplashEventsUseCasesProvider;

  /**
   * MenuRepository shares the restaurant business package with RestaurantRepository but is a
   * different type. Menu data and restaurant data therefore come from separate bindings.
   */
  private Provider<MenuRepository> provideMenuRepositoryProvider;

  private Provider<TipEventsUseCases> provideTipEventsUseCasesProvider;

  private Provider<SearchEventsUseCases> provideSearchEventsUseCasesProvider;

  /**
   * Held as the concrete RestaurantInfoViewModel_Factory rather than as a Provider interface.
   * Another implementation cannot be put here without changing this declaration, and the same
   * holds for every other _Factory field.
   */
  private RestaurantInfoViewModel_Factory restaurantInfoViewModelProvider;

  /**
   * Plus wiring spans this DAO, providePlusRepositoryProvider, providePlusEventsUseCasesProvider,
   * providePlusBusinessProvider and providePlusServiceProvider, each a distinct type.
   */
  private Provider<PlusDao> providePlusDaoProvider;

  private Provider<PlusRepository> providePlusRepositoryProvider;

  private Provider<PlusEventsUseCases> providePlusEventsUseCasesProvider;

  private Provider<RestaurantListPreHomeBusiness> provideRestaurantListPreHomeBusinessProvider;

  /**
   * The pre-home search factory is declared next to provideRestaurantListPreHomeBusinessProvider.
   * Both belong to the prehome view packages but are unrelated types.
   */
  private SearchPreHomeViewModel_Factory searchPreHomeViewModelProvider;

  /**
   * RestaurantListDao and the RestaurantDao on the next field are distinct types from the same
   * restaurant data package. They cannot be swapped.
   */
  private Provider<RestaurantListDao> provideRestaurantListDaoProvider;

  private Provider<RestaurantDao> provideRestaurantDaoProvider;

  /**
   * Differs by one letter from RestaurantEvaluationsDao on the next field and comes from the
   * database.dao package rather than the requests package. The two are distinct types, so the
   * compiler rejects mixing them up.
   */
  private Provider<RestaurantEvaluationDao> provideRestaurantEvaluationDaoProvider;

  private Provider<RestaurantEvaluationsDao> provideRestaurantEvaluationsDaoProvider;

  /**
   * PreviousOrdersDao shares the requests package with RestaurantEvaluationsDao. The OrderDao in
   * provideOrderDaoProvider comes from database.dao, so the two order DAOs are unrelated types
   * despite their similar names.
   */
  private Provider<PreviousOrdersDao> providePreviousOrdersDaoProvider;

  private StateListViewModel_Factory stateListViewModelProvider;

  /**
   * The menu search factory and the menu factory on the next field are separate classes. Each
   * restaurant screen's view model comes from its own factory.
   */
  private RestaurantMenuSearchViewModel_Factory restaurantMenuSearchViewModelProvider;

  private RestaurantMenuViewModel_Factory restaurantMenuViewModelProvider;

  private RestaurantOpeningHoursViewModel_Factory restaurantOpeningHoursViewModelProvider;

  /**
   * The name speaks of a menu offers manager, but the type is Offers. OffersRepository and
   * OffersService are held in other fields of their own types.
   */
  private Provider<Offers> provideMenuOffersManagerProvider;

  private Provider<SearchDao> provideSearchDaoProvider;

  private RestaurantEvaluationsViewModel_Factory restaurantEvaluationsViewModelProvider;

  /**
   * Web service providers all come from the webservice.service packages: order, search,
   * restaurant, tip, plus, offers and wallet. They are scattered through the class rather than
   * kept in one place.
   */
  private Provider<OrderService> provideOrderServiceProvider;

  private Provider<SearchService> provideSearchServiceProvider;

  private SearchViewModel_Factory searchViewModelProvider;

  /**
   * Notification preferences and provideNotificationManagerCompatProvider are separate fields with
   * no shared type. A change to one binding does not affect the other.
   */
  private Provider<SharedPreferences> provideNotificationSharedPreferencesProvider;

  private Provider<WalletDao> provideWalletDaoProvider;

  /**
   * The QR scanner factory is separate from the QR checkout factory in
   * qRCodeCheckoutViewModelProvider. The scanner and checkout builder providers are likewise
   * separate fields.
   */
  private QRCodeScannerViewModel_Factory qRCodeScannerViewModelProvider;

  private Provider<OrderDao> provideOrderDaoProvider;

  private SingleHomeViewModel_Factory singleHomeViewModelProvider;

  /**
   * The restaurant card factory and restaurantCardSubcomponentBuilderProvider are separate fields.
   * The builder provider's type names no fragment, unlike most of the others.
   */
  private RestaurantCardViewModel_Factory restaurantCardViewModelProvider;

  /**
   * Typed as a Provider of a subcomponent Builder, not of the subcomponent itself. get hands back
   * a builder, which must still be built before it can inject anything.
   */
  private Provider<FragmentModule_ContributeRestaurantMenuFragment$app_ifoodColombiaRelease.RestaurantMenuFragmentSubcomponent.Builder> restaurantMenuFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeRestaurantMenuSearchFragment$app_ifoodColombiaRelease.RestaurantMenuSearchFragmentSubcomponent.Builder> restaurantMenuSearchFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeRestaurantOpeningHoursDialogFragment$app_ifoodColombiaRelease.RestaurantOpeningHoursDialogFragmentSubcomponent.Builder> restaurantOpeningHoursDialogFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeRestaurantClosedDialogFragment$app_ifoodColombiaRelease.RestaurantClosedDialogFragmentSubcomponent.Builder> restaurantClosedDialogFragmentSubcomponentBuilderProvider;

  /**
   * Declared just before the builder provider for the scheduling dates dialog. Field order is not
   * a reliable pairing, though, as the required-document builder and search-suggestion factory
   * further down show.
   */
  private RestaurantSchedulingDatesViewModel_Factory restaurantSchedulingDatesViewModelProvider;

  private Provider<FragmentModule_ContributeRestaurantSchedulingDatesDialogFragment$app_ifoodColombiaRelease.RestaurantSchedulingDatesDialogFragmentSubcomponent.Builder> restaurantSchedulingDatesDialogFragmentSubcomponentBuilderProvider;

  /**
   * The nested builder type is SchedulingOnboardingDialogSubcomponent, without the Fragment suffix
   * the module name carries. Refer to it by the full nested name exactly as written.
   */
  private Provider<FragmentModule_ContributeSchedulingOnboardingDialogFragment$app_ifoodColombiaRelease.SchedulingOnboardingDialogSubcomponent.Builder> schedulingOnboardingDialogSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeRestaurantEvaluationsFragment$app_ifoodColombiaRelease.RestaurantEvaluationsFragmentSubcomponent.Builder> restaurantEvaluationsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeSearchFragment$app_ifoodColombiaRelease.SearchFragmentSubcomponent.Builder> searchFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeQRCodeScannerFragment$app_ifoodColombiaRelease.QRCodeScannerFragmentSubcomponent.Builder> qRCodeScannerFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeQRCodePaymentSuccessFragment$app_ifoodColombiaRelease.QRCodePaymentSuccessFragmentSubcomponent.Builder> qRCodePaymentSuccessFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeSingleHomeFragment$app_ifoodColombiaRelease.SingleHomeFragmentSubcomponent.Builder> singleHomeFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeResetPasswordFragment$app_ifoodColombiaRelease.ResetPasswordFragmentSubcomponent.Builder> resetPasswordFragmentSubcomponentBuilderProvider;

  /**
   * Reset password has both a builder provider on the previous field and this view model factory.
   * Each is assigned separately.
   */
  private ResetPasswordViewModel_Factory resetPasswordViewModelProvider;

  private Provider<FragmentModule_ContributeQRCodeCheckoutFragment$app_ifoodColombiaRelease.QRCodeCheckoutFragmentSubcomponent.Builder> qRCodeCheckoutFragmentSubcomponentBuilderProvider;

  private QRCodeCheckoutViewModel_Factory qRCodeCheckoutViewModelProvider;

  /**
   * The restaurant info builder provider sits far from its view model factory in
   * restaurantInfoViewModelProvider. Neither field refers to the other.
   */
  private Provider<FragmentModule_ContributeRestaurantInfoFragment$app_ifoodColombiaRelease.RestaurantInfoFragmentSubcomponent.Builder> restaurantInfoFragmentSubcomponentBuilderProvider;

  /**
   * The state list and state list light subcomponents are distinct builder types held in separate
   * fields. Obtaining one gives no access to the other.
   */
  private Provider<FragmentModule_ContributeStateListFragment$app_ifoodColombiaRelease.StateListFragmentSubcomponent.Builder> stateListFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeRestaurantCard$app_ifoodColombiaRelease.RestaurantCardSubcomponent.Builder> restaurantCardSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeSearchPreHomeFragment$app_ifoodColombiaRelease.SearchPreHomeFragmentSubcomponent.Builder> searchPreHomeFragmentSubcomponentBuilderProvider;

  /**
   * Like the scheduling onboarding one, this nested builder type is named for a dialog without a
   * Fragment suffix, so it does not follow the module's name.
   */
  private Provider<FragmentModule_ContributeSimpleBottomDialogFragment$app_ifoodColombiaRelease.SimpleBottomDialogSubcomponent.Builder> simpleBottomDialogSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeSubmitSuggestionFragment$app_ifoodColombiaRelease.SubmitSuggestionFragmentSubcomponent.Builder> submitSuggestionFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeSearchSuggestionFragment$app_ifoodColombiaRelease.SearchSuggestionFragmentSubcomponent.Builder> searchSuggestionFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeRequiredDocumentDialogFragment$app_ifoodColombiaRelease.RequiredDocumentDialogFragmentSubcomponent.Builder> requiredDocumentDialogFragmentSubcomponentBuilderProvider;

  /**
   * Declared right after the required-document dialog builder provider, but it is the search
   * suggestion factory. Match fields by name, not by position.
   */
  private SearchSuggestionViewModel_Factory searchSuggestionViewModelProvider;

  private Provider<FragmentModule_ContributeSimpleWebViewFragment$app_ifoodColombiaRelease.SimpleWebViewFragmentSubcomponent.Builder> simpleWebViewFragmentSubcomponentBuilderProvider;

  private SimpleWebViewViewModel_Factory simpleWebViewViewModelProvider;

  private Provider<FragmentModule_ContributeSeeMoreFragment$app_ifoodColombiaRelease.SeeMoreFragmentSubcomponent.Builder> seeMoreFragmentSubcomponentBuilderProvider;

  /**
   * A restaurant web service provider placed among the subcomponent builders. It is typed
   * RestaurantService, not RestaurantRepository.
   */
  private Provider<RestaurantService> provideRestaurantServiceProvider;

  private SeeMoreFragmentViewModel_Factory seeMoreFragmentViewModelProvider;

  private Provider<FragmentModule_ContributeStateListLightFragment$app_ifoodColombiaRelease.StateListLightFragmentSubcomponent.Builder> stateListLightFragmentSubcomponentBuilderProvider;

  /**
   * The last of the four provideOldApp SharedPreferences providers. A wrong assignment here
   * compiles just as readily as for the others.
   */
  private Provider<SharedPreferences> provideOldAppFavoritesSharedPreferencesProvider;

  private Provider<FragmentModule_ContributeSecureCodeHelpDialogFragment$app_ifoodColombiaRelease.SecureCodeHelpDialogFragmentSubcomponent.Builder> secureCodeHelpDialogFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeSecretScreenFragment$app_ifoodColombiaRelease.SecretScreenFragmentSubcomponent.Builder> secretScreenFragmentSubcomponentBuilderProvider;

  /**
   * The secret screen factory sits apart from provideSecretScreenEventsUseCasesProvider and the
   * secret screen builder provider. All three are separate fields.
   */
  private SecretScreenViewModel_Factory secretScreenViewModelProvider;

  /**
   * OrderBusiness is typed distinctly from OrderRepository, so business logic and repository
   * access come from separate bindings.
   */
  private Provider<OrderBusiness> provideOrderBusinessProvider;

  private SplashViewModel_Factory splashViewModelProvider;

  /**
   * The module type is named for an activity, while the nested builder is named
   * SplashFragmentSubcomponent. The builder type is what get returns.
   */
  private Provider<FragmentModule_ContributeSplashActivity$app_ifoodColombiaRelease.SplashFragmentSubcomponent.Builder> splashFragmentSubcomponentBuilderProvider;

  private Provider<TipService> provideTipServiceProvider;

  private Provider<PlusService> providePlusServiceProvider;

  /**
   * OffersRepository and OffersService on the next field are distinct types. A repository cannot
   * stand in for the service.
   */
  private Provider<OffersRepository> provideOffersRepositoryProvider;

  private Provider<OffersService> provideOffersServiceProvider;

  /**
   * Wallet wiring spans this service, provideWalletBusinessProvider,
   * provideWalletRepositoryProvider, provideWalletEventsUseCasesProvider and
   * provideWalletDaoProvider, each of its own type.
   */
  private Provider<WalletService> provideWalletServiceProvider;
}
