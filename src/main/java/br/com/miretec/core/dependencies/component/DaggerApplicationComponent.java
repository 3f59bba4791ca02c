/*
 * Declares the state of the application-level dependency component. It holds one Provider for the
 * Android Application, twenty Providers of fragment subcomponent builders, and a factory field for
 * each view model, storage, repository, business and use-case type it can supply. A fragment entry
 * is a Provider of a nested Builder, so a screen is wired by asking its provider for a builder
 * rather than by reading a finished object. Every field is private, non-final and has no
 * initializer, so each holds null until this class assigns it.
 */
package br.com.miretec.core.dependencies.component;

import android.app.Application;
import br.com.miretec.address.business.AppAddressBusiness_Factory;
import br.com.miretec.address.legacy.business.AppAddressRepository_Factory;
import br.com.miretec.address.legacy.viewmodel.AddressSearchByZipCodeViewModel_Factory;
import br.com.miretec.address.viewmodel.AddressSearchByGoogleAutocompleteViewModel_Factory;
import br.com.miretec.address.viewmodel.AddressSearchByStreetForLatamViewModel_Factory;
import br.com.miretec.address.viewmodel.AddressSearchByStreetViewModel_Factory;
import br.com.miretec.address.viewmodel.AddressSearchMxViewModel_Factory;
import br.com.miretec.address.viewmodel.AddressSearchResultViewModel_Factory;
import br.com.miretec.address.viewmodel.AddressTypeListViewModel_Factory;
import br.com.miretec.authentication.business.AppAuthenticationBusiness_Factory;
import br.com.miretec.authentication.viewmodel.AuthenticationEmailConfirmationViewModel_Factory;
import br.com.miretec.authentication.viewmodel.AuthenticationHomeViewModel_Factory;
import br.com.miretec.authentication.viewmodel.AuthenticationOptionsViewModel_Factory;
import br.com.miretec.bag.business.AppBag_Factory;
import br.com.miretec.checkout.business.AppVoucherBusiness_Factory;
import br.com.miretec.checkout.data.AppCampaignStorage_Factory;
import br.com.miretec.checkout.viewmodel.AddCreditCardViewModel_Factory;
import br.com.miretec.checkout.viewmodel.AddVoucherViewModel_Factory;
import br.com.miretec.core.analytics.AppAnalytics_Factory;
import br.com.miretec.core.apptimize.AppApptimizeSdk_Factory;
import br.com.miretec.core.deeplink.business.AppDeepLinkRepository_Factory;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAboutVersionFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAddCreditCardFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAddDocumentFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAddVoucherFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAddressSearchByGoogleAutocompleteFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAddressSearchColombiaFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAddressSearchMxFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAddressSearchResultFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAddressSearchResultLightFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAddressTypeListFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAuthenticationEmailConfirmationFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAuthenticationFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAuthenticationHomeFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAuthenticationOptionsViewModel$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAuthenticationStepDocumentFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeAuthenticationStepEmailFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSearchByStreetFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSearchByStreetLightFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSearchCepFragment$app_ifoodColombiaRelease;
import br.com.miretec.core.dependencies.module.FragmentModule_ContributeSearchCepFragmentLight$app_ifoodColombiaRelease;
import br.com.miretec.core.events.AppAccountEventsUseCases_Factory;
import br.com.miretec.core.events.AppAddressEventsUseCases_Factory;
import br.com.miretec.core.events.AppApplicationEventsUseCases_Factory;
import br.com.miretec.core.events.AppAppsFlyerUseCases_Factory;
import br.com.miretec.core.events.AppBackendEventsUseCases_Factory;
import br.com.miretec.core.events.AppCardConfirmationEventsUseCases_Factory;
import br.com.miretec.core.events.AppCheckoutEventsUseCases_Factory;
import br.com.miretec.core.events.AppContextEventsUseCases_Factory;
import br.com.miretec.core.events.AppDiscoveryEventsUseCases_Factory;
import br.com.miretec.core.events.AppDishEventsUseCases_Factory;
import br.com.miretec.core.events.AppFilterEventsUseCases_Factory;
import br.com.miretec.core.events.AppMeEventsUseCases_Factory;
import br.com.miretec.core.events.AppMemberGetMemberUseCases_Factory;
import br.com.miretec.core.events.AppOrderEventsUseCases_Factory;
import br.com.miretec.core.events.AppPlusEventsUseCases_Factory;
import br.com.miretec.core.events.AppPreHomeEventsUseCases_Factory;
import br.com.miretec.core.events.AppPromotionalBannerUseCases_Factory;
import br.com.miretec.core.events.AppMibeMexUseCases_Factory;
import br.com.miretec.core.events.AppSearchEventsUseCases_Factory;
import br.com.miretec.core.events.AppSecretScreenEventsUseCases_Factory;
import br.com.miretec.core.events.AppSplashEventsUseCases_Factory;
import br.com.miretec.core.events.AppWaitingEventsUseCases_Factory;
import br.com.miretec.core.events.AppWalletEventsUseCases_Factory;
import br.com.miretec.core.events.model.AppChatEventsUseCases_Factory;
import br.com.miretec.core.image.AppImageLoaderUseCases_Factory;
import br.com.miretec.core.location.AppLocationTrackLifecycleObserver_Factory;
import br.com.miretec.core.permission.AppRuntimePermissionCheck_Factory;
import br.com.miretec.core.session.business.AppSessionBusiness_Factory;
import br.com.miretec.core.session.data.AppFavoriteStorage_Factory;
import br.com.miretec.core.session.repository.AppAppsFlyerRepository_Factory;
import br.com.miretec.core.session.repository.AppSessionRepository_Factory;
import br.com.miretec.core.usage.business.AppUsageRepository_Factory;
import br.com.miretec.database.AppCacheDatabaseRepository_Factory;
import br.com.miretec.discovery.business.AppDiscoveryDetailsBusiness_Factory;
import br.com.miretec.discovery.business.AppDiscoveryRepository_Factory;
import br.com.miretec.discovery.business.AppDishPromotionBusiness_Factory;
import br.com.miretec.home.business.AppSingleHomeBusiness_Factory;
import br.com.miretec.i4e.business.AppI4ERepository_Factory;
import br.com.miretec.login.business.AppAccountRepository_Factory;
import br.com.miretec.me.view.viewmodel.AboutVersionViewModel_Factory;
import br.com.miretec.offers.business.AppOffersRepository_Factory;
import br.com.miretec.offers.business.AppOffers_Factory;
import br.com.miretec.onboarding.business.AppOnBoardingRepository_Factory;
import br.com.miretec.order.business.AppOrderBusiness_Factory;
import br.com.miretec.order.business.AppOrderRepository_Factory;
import br.com.miretec.order.business.AppSurveyRepository_Factory;
import br.com.miretec.payment.business.AppPaymentBusiness_Factory;
import br.com.miretec.payment.data.AppCreditCardStorage_Factory;
import br.com.miretec.payment.repository.AppPaymentGatewayRepository_Factory;
import br.com.miretec.payment.repository.AppPaymentRepository_Factory;
import br.com.miretec.payment.repository.AppVisaCheckout_Factory;
import br.com.miretec.plus.business.AppPlusBusiness_Factory;
import br.com.miretec.plus.repository.AppPlusRepository_Factory;
import br.com.miretec.prehome.view.business.AppRestaurantListPreHomeBusiness_Factory;
import br.com.miretec.restaurant.business.AppMenuBusiness_Factory;
import br.com.miretec.restaurant.business.AppMenuRepository_Factory;
import br.com.miretec.restaurant.business.AppRestaurantBusiness_Factory;
import br.com.miretec.restaurant.business.AppRestaurantRepository_Factory;
import br.com.miretec.search.business.AppFilterBusiness_Factory;
import br.com.miretec.search.business.AppFilterRepository_Factory;
import br.com.miretec.search.business.AppSearchRepository_Factory;
import br.com.miretec.splash.business.AppConfigurationRepository_Factory;
import br.com.miretec.splash.business.AppSplashRepository_Factory;
import br.com.miretec.splash.data.AppConfigurationStorage_Factory;
import br.com.miretec.suggestion.business.AppSuggestRestaurantRepository_Factory;
import br.com.miretec.tip.business.AppTipBusiness_Factory;
import br.com.miretec.tip.business.AppTipEventsUseCases_Factory;
import br.com.miretec.tip.data.AppTipRepository_Factory;
import br.com.miretec.tracking.business.AppTrackingBusiness_Factory;
import br.com.miretec.waiting.business.AppNewsRepository_Factory;
import br.com.miretec.wallet.business.AppWalletBusiness_Factory;
import br.com.miretec.wallet.repository.AppWalletRepository_Factory;

import javax.inject.Provider;

/**
 * Generated class that implements the application component.
 * Declares the provider and builder fields used to wire the app's dependency graph.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  // region Providers
  private Provider<Application> applicationProvider;

  /**
   * Each field name is the subcomponent name with a lowercase first letter plus BuilderProvider,
   * so AboutVersionFragmentSubcomponent.Builder gives
   * aboutVersionFragmentSubcomponentBuilderProvider. The enclosing FragmentModule_Contribute class
   * plays no part in the name.
   */
  private Provider<FragmentModule_ContributeAboutVersionFragment$app_ifoodColombiaRelease.AboutVersionFragmentSubcomponent.Builder> aboutVersionFragmentSubcomponentBuilderProvider;

  /**
   * Holds a source of builders, not a built subcomponent: a caller calls get() and builds from the
   * returned Builder. Because the field starts as null, calling get() before it is assigned throws
   * NullPointerException.
   */
  private Provider<FragmentModule_ContributeAddCreditCardFragment$app_ifoodColombiaRelease.AddCreditCardFragmentSubcomponent.Builder> addCreditCardFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeAddVoucherFragment$app_ifoodColombiaRelease.AddVoucherFragmentSubcomponent.Builder> addVoucherFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeAddDocumentFragment$app_ifoodColombiaRelease.AddDocumentFragmentSubcomponent.Builder> addDocumentFragmentSubcomponentBuilderProvider;

  /**
   * The module and subcomponent names differ here. ContributeAddressSearchColombiaFragment
   * supplies AddressSearchByStreetForLatamFragmentSubcomponent, and the view model factory field
   * below uses the subcomponent's wording, so search by that name when tracing this screen.
   */
  private Provider<FragmentModule_ContributeAddressSearchColombiaFragment$app_ifoodColombiaRelease.AddressSearchByStreetForLatamFragmentSubcomponent.Builder> addressSearchByStreetForLatamFragmentSubcomponentBuilderProvider;

  /**
   * ContributeSearchByStreetFragment supplies AddressSearchByStreetFragmentSubcomponent, with the
   * words in a different order, which matters when searching the module for its contribute method.
   */
  private Provider<FragmentModule_ContributeSearchByStreetFragment$app_ifoodColombiaRelease.AddressSearchByStreetFragmentSubcomponent.Builder> addressSearchByStreetFragmentSubcomponentBuilderProvider;

  /**
   * The Light variant has its own module class, its own nested Builder type and its own provider
   * field. A change wired into one variant does not reach the other.
   */
  private Provider<FragmentModule_ContributeSearchByStreetLightFragment$app_ifoodColombiaRelease.AddressSearchByStreetLightFragmentSubcomponent.Builder> addressSearchByStreetLightFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeAddressSearchByGoogleAutocompleteFragment$app_ifoodColombiaRelease.AddressSearchByGoogleAutocompleteFragmentSubcomponent.Builder> addressSearchByGoogleAutocompleteFragmentSubcomponentBuilderProvider;

  /**
   * ContributeSearchCepFragment supplies AddressSearchByZipCodeFragmentSubcomponent. By the
   * imports, its view model factory comes from the address legacy viewmodel package, not from the
   * address viewmodel package used by the other address search view models.
   */
  private Provider<FragmentModule_ContributeSearchCepFragment$app_ifoodColombiaRelease.AddressSearchByZipCodeFragmentSubcomponent.Builder> addressSearchByZipCodeFragmentSubcomponentBuilderProvider;

  /**
   * The module class here ends in FragmentLight, while the two other Light modules end in
   * LightFragment. The subcomponent itself is named
   * AddressSearchByZipCodeLightFragmentSubcomponent.
   */
  private Provider<FragmentModule_ContributeSearchCepFragmentLight$app_ifoodColombiaRelease.AddressSearchByZipCodeLightFragmentSubcomponent.Builder> addressSearchByZipCodeLightFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeAddressSearchMxFragment$app_ifoodColombiaRelease.AddressSearchMxFragmentSubcomponent.Builder> addressSearchMxFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeAddressSearchResultFragment$app_ifoodColombiaRelease.AddressSearchResultFragmentSubcomponent.Builder> addressSearchResultFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeAddressSearchResultLightFragment$app_ifoodColombiaRelease.AddressSearchResultLightFragmentSubcomponent.Builder> addressSearchResultLightFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeAddressTypeListFragment$app_ifoodColombiaRelease.AddressTypeListFragmentSubcomponent.Builder> addressTypeListFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeAuthenticationFragment$app_ifoodColombiaRelease.AuthenticationFragmentSubcomponent.Builder> authenticationFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeAuthenticationHomeFragment$app_ifoodColombiaRelease.AuthenticationHomeFragmentSubcomponent.Builder> authenticationHomeFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeAuthenticationEmailConfirmationFragment$app_ifoodColombiaRelease.AuthenticationEmailConfirmationFragmentSubcomponent.Builder> authenticationEmailConfirmationFragmentSubcomponentBuilderProvider;

  /**
   * Although its module name ends in ViewModel, this entry supplies a fragment subcomponent
   * builder, AuthenticationOptionsFragmentSubcomponent.Builder. The view model factory for the
   * same screen is the separate field authenticationOptionsViewModelProvider.
   */
  private Provider<FragmentModule_ContributeAuthenticationOptionsViewModel$app_ifoodColombiaRelease.AuthenticationOptionsFragmentSubcomponent.Builder> authenticationOptionsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeAuthenticationStepDocumentFragment$app_ifoodColombiaRelease.AuthenticationStepDocumentFragmentSubcomponent.Builder> authenticationStepDocumentFragmentSubcomponentBuilderProvider;

  private Provider<FragmentModule_ContributeAuthenticationStepEmailFragment$app_ifoodColombiaRelease.AuthenticationStepEmailFragmentSubcomponent.Builder> authenticationStepEmailFragmentSubcomponentBuilderProvider;

  /**
   * From here on, each field holds a concrete _Factory class rather than a Provider interface. Its
   * name is the class name without _Factory, with the first letter lowercased and Provider added,
   * so AboutVersionViewModel_Factory gives aboutVersionViewModelProvider and AppOffers_Factory
   * gives appOffersProvider.
   */
  private AboutVersionViewModel_Factory aboutVersionViewModelProvider;

  private AddCreditCardViewModel_Factory addCreditCardViewModelProvider;

  private AddVoucherViewModel_Factory addVoucherViewModelProvider;

  private AddressSearchByStreetForLatamViewModel_Factory addressSearchByStreetForLatamViewModelProvider;

  private AddressSearchByStreetViewModel_Factory addressSearchByStreetViewModelProvider;

  private AddressSearchByZipCodeViewModel_Factory addressSearchByZipCodeViewModelProvider;

  private AddressSearchByGoogleAutocompleteViewModel_Factory addressSearchByGoogleAutocompleteViewModelProvider;

  private AddressSearchMxViewModel_Factory addressSearchMxViewModelProvider;

  private AddressSearchResultViewModel_Factory addressSearchResultViewModelProvider;

  private AddressTypeListViewModel_Factory addressTypeListViewModelProvider;

  private AuthenticationHomeViewModel_Factory authenticationHomeViewModelProvider;

  private AuthenticationEmailConfirmationViewModel_Factory authenticationEmailConfirmationViewModelProvider;

  /**
   * This is the last view model factory. The fields after it hold factories for storages,
   * repositories, business classes, use cases and a few other services.
   */
  private AuthenticationOptionsViewModel_Factory authenticationOptionsViewModelProvider;

  /**
   * By the imports, storage factories come from the data packages of their features: credit card
   * from payment, favorite from session, configuration from splash and campaign from checkout.
   * Look there rather than in repository packages.
   */
  private AppCreditCardStorage_Factory appCreditCardStorageProvider;

  private AppMemberGetMemberUseCases_Factory appMemberGetMemberUseCasesProvider;

  private AppCheckoutEventsUseCases_Factory appCheckoutEventsUseCasesProvider;

  /**
   * This repository factory comes from the core session repository package. The use-case factory
   * with the same prefix on the next field comes from core events, so the two live apart.
   */
  private AppAppsFlyerRepository_Factory appAppsFlyerRepositoryProvider;

  private AppAppsFlyerUseCases_Factory appAppsFlyerUseCasesProvider;

  private AppBag_Factory appBagProvider;

  /**
   * Repository factories are declared before the matching business factory, as with session,
   * address, payment, order, wallet and plus. Java gives declarations without initializers no
   * run-time order. If one factory is passed into another when they are assigned, the order of
   * those assignments is what counts, not the order written here.
   */
  private AppSessionRepository_Factory appSessionRepositoryProvider;

  private AppSessionBusiness_Factory appSessionBusinessProvider;

  private AppFavoriteStorage_Factory appFavoriteStorageProvider;

  private AppSplashRepository_Factory appSplashRepositoryProvider;

  /**
   * By the imports, the configuration storage and configuration repository factories come from the
   * splash packages, next to the splash repository, even though their names do not mention splash.
   */
  private AppConfigurationStorage_Factory appConfigurationStorageProvider;

  private AppConfigurationRepository_Factory appConfigurationRepositoryProvider;

  private AppImageLoaderUseCases_Factory appImageLoaderUseCasesProvider;

  private AppDeepLinkRepository_Factory appDeepLinkRepositoryProvider;

  private AppRuntimePermissionCheck_Factory appRuntimePermissionCheckProvider;

  private AppDiscoveryEventsUseCases_Factory appDiscoveryEventsUseCasesProvider;

  /**
   * AppDishPromotionBusiness_Factory is imported from the discovery business package, not from the
   * restaurant package.
   */
  private AppDishPromotionBusiness_Factory appDishPromotionBusinessProvider;

  private AppApptimizeSdk_Factory appApptimizeSdkProvider;

  private AppCampaignStorage_Factory appCampaignStorageProvider;

  private AppUsageRepository_Factory appUsageRepositoryProvider;

  private AppAnalytics_Factory appAnalyticsProvider;

  /**
   * AppCacheDatabaseRepository_Factory comes from the top-level database package rather than from
   * a feature package.
   */
  private AppCacheDatabaseRepository_Factory appCacheDatabaseRepositoryProvider;

  private AppOffersRepository_Factory appOffersRepositoryProvider;

  /**
   * AppOffers_Factory shares the offers business package with the offers repository factory.
   * Because the name rule drops only _Factory, this field has no Business suffix.
   */
  private AppOffers_Factory appOffersProvider;

  private AppSuggestRestaurantRepository_Factory appSuggestRestaurantRepositoryProvider;

  private AppSearchRepository_Factory appSearchRepositoryProvider;

  private AppRestaurantRepository_Factory appRestaurantRepositoryProvider;

  private AppMenuRepository_Factory appMenuRepositoryProvider;

  private AppSingleHomeBusiness_Factory appSingleHomeBusinessProvider;

  /**
   * By the imports, this factory comes from core location. It is named as a lifecycle observer,
   * not as a repository or business like its neighbours.
   */
  private AppLocationTrackLifecycleObserver_Factory appLocationTrackLifecycleObserverProvider;

  private AppDiscoveryRepository_Factory appDiscoveryRepositoryProvider;

  private AppRestaurantListPreHomeBusiness_Factory appRestaurantListPreHomeBusinessProvider;

  private AppFilterRepository_Factory appFilterRepositoryProvider;

  /**
   * Address is split across two packages. This repository factory comes from address legacy
   * business, while the business factory on the next field comes from address business, so keep
   * both in mind when moving either class.
   */
  private AppAddressRepository_Factory appAddressRepositoryProvider;

  private AppAddressBusiness_Factory appAddressBusinessProvider;

  /**
   * Both filter factories, this one and appFilterRepositoryProvider, come from the search business
   * package along with the search repository factory; no filter package is imported.
   */
  private AppFilterBusiness_Factory appFilterBusinessProvider;

  private AppDiscoveryDetailsBusiness_Factory appDiscoveryDetailsBusinessProvider;

  private AppRestaurantBusiness_Factory appRestaurantBusinessProvider;

  private AppMenuBusiness_Factory appMenuBusinessProvider;

  /**
   * The tip factories span two packages. This repository factory comes from tip data, while the
   * tip business and tip events use-case factories further down come from tip business.
   */
  private AppTipRepository_Factory appTipRepositoryProvider;

  private AppAuthenticationBusiness_Factory appAuthenticationBusinessProvider;

  private AppVoucherBusiness_Factory appVoucherBusinessProvider;

  private AppPaymentRepository_Factory appPaymentRepositoryProvider;

  private AppPaymentBusiness_Factory appPaymentBusinessProvider;

  /**
   * The payment gateway repository factory and the factory on the next field both come from the
   * payment repository package. The payment business factory comes from payment business.
   */
  private AppPaymentGatewayRepository_Factory appPaymentGatewayRepositoryProvider;

  private AppVisaCheckout_Factory appVisaCheckoutProvider;

  /**
   * The survey repository factory is imported from the order business package, together with the
   * order repository and order business factories that follow.
   */
  private AppSurveyRepository_Factory appSurveyRepositoryProvider;

  private AppOrderRepository_Factory appOrderRepositoryProvider;

  private AppOrderBusiness_Factory appOrderBusinessProvider;

  private AppWalletRepository_Factory appWalletRepositoryProvider;

  private AppWalletBusiness_Factory appWalletBusinessProvider;

  private AppMeEventsUseCases_Factory appMeEventsUseCasesProvider;

  private AppDishEventsUseCases_Factory appDishEventsUseCasesProvider;

  private AppOnBoardingRepository_Factory appOnBoardingRepositoryProvider;

  private AppTipBusiness_Factory appTipBusinessProvider;

  private AppTrackingBusiness_Factory appTrackingBusinessProvider;

  /**
   * Most event use-case factories from here down come from core events. By the imports, the
   * exceptions are chat, from core events model, and tip, from tip business, and two repository
   * factories are mixed in among them.
   */
  private AppApplicationEventsUseCases_Factory appApplicationEventsUseCasesProvider;

  private AppSplashEventsUseCases_Factory appSplashEventsUseCasesProvider;

  private AppAddressEventsUseCases_Factory appAddressEventsUseCasesProvider;

  private AppFilterEventsUseCases_Factory appFilterEventsUseCasesProvider;

  private AppAccountEventsUseCases_Factory appAccountEventsUseCasesProvider;

  private AppSearchEventsUseCases_Factory appSearchEventsUseCasesProvider;

  private AppMibeMexUseCases_Factory appMibeMexUseCasesProvider;

  private AppOrderEventsUseCases_Factory appOrderEventsUseCasesProvider;

  private AppPreHomeEventsUseCases_Factory appPreHomeEventsUseCasesProvider;

  private AppChatEventsUseCases_Factory appChatEventsUseCasesProvider;

  private AppWalletEventsUseCases_Factory appWalletEventsUseCasesProvider;

  /**
   * This is a repository factory from the i4e business package, placed among the event use-case
   * factories. Its field name keeps the type's capitals, appI4ERepositoryProvider.
   */
  private AppI4ERepository_Factory appI4ERepositoryProvider;

  private AppSecretScreenEventsUseCases_Factory appSecretScreenEventsUseCasesProvider;

  private AppCardConfirmationEventsUseCases_Factory appCardConfirmationEventsUseCasesProvider;

  private AppTipEventsUseCases_Factory appTipEventsUseCasesProvider;

  /**
   * AppNewsRepository_Factory is imported from the waiting business package, though its name
   * shares nothing with the waiting events factory on the next field.
   */
  private AppNewsRepository_Factory appNewsRepositoryProvider;

  private AppWaitingEventsUseCases_Factory appWaitingEventsUseCasesProvider;

  private AppBackendEventsUseCases_Factory appBackendEventsUseCasesProvider;

  /**
   * The plus factories span three packages: the repository comes from plus repository, the
   * business from plus business, and the events use case on the field after next from core events.
   */
  private AppPlusRepository_Factory appPlusRepositoryProvider;

  private AppPlusBusiness_Factory appPlusBusinessProvider;

  private AppPlusEventsUseCases_Factory appPlusEventsUseCasesProvider;

  private AppPromotionalBannerUseCases_Factory appPromotionalBannerUseCasesProvider;

  private AppContextEventsUseCases_Factory appContextEventsUseCasesProvider;

  /**
   * The account repository factory is imported from the login business package, while the account
   * events use-case factory above comes from core events.
   */
  private AppAccountRepository_Factory appAccountRepositoryProvider;
  // endregion

}
