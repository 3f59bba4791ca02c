package app.di

import account.actions.AccountSnapshotLoader
import account.verification.AccountVerifier
import address3.SessionRepository2
import altevio.AuthenticationFlow
import altevio.CheckoutNavigator
import analytics.HttpAnalyticsTracker
import analytics.facade.FeatureConfiguration
import analytics.log.WatchdogExceptionReporter
import analytics.tracking3.BaseAnalyticsProvider
import analytics.tracking3.FasterAnalyticsProvider
import analytics.tracking3.SessionInfo
import analytics11.AppAnalytics
import analytics11.SharedPreferencesAnalyticsCache
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModelProvider
import app.account.AccountSession
import app.action.handler.CardActionDispatcher
import app.action3.Action2
import app.address.format.AddressFormatter
import app.address.navigation.AddressNavigator
import app.address.repository.AddressRepository
import app.alvotia.AlvotiaService
import app.analytics3.FasterEventTracker
import app.appinfo.AppInfoProviderImpl
import app.appinfo.BuildConfigImpl
import app.auth.google.GoogleLoginHandler
import app.authentication.cache.AuthenticationCache
import app.authentication.cache.AuthenticationCacheDataSource
import app.banner3.OrderListNavigator
import app.bootstrap.FlipperInterceptorProvider
import app.bootstrap.InterceptorProvider
import app.bugsnag.BugsnagInitializer
import app.build.DebugBuildCheck
import app.build.NonReleaseBuildCheck
import app.card.metadata.CardEventSender
import app.cart.tracking.ItemActionHandler
import app.catalog.context.CardStackConfig
import app.chat.analytics.TabOriginMapper
import app.chat.analytics.TabOriginMapperImpl
import app.config7.AppConfigImpl
import app.checkout.cart.AddItemUseCase
import app.debug.DebugConfig as AppDebugConfigType
import app.di.monitoring.ErrorReporter
import app.di.session3.GetGuestUser
import app.di.session3.GetGuestUserAction
import app.di.session3.SaveGuestUser
import app.di.session3.SaveGuestUserAction
import app.discovery.query.QueryMapper
import app.discovery.section.SectionListMapper
import app.dynamiccontent.DynamicContentConfig
import app.facebook.FacebookLoginHandler
import app.factory.sync.ErrorCollector
import app.factory3.SessionViewModel
import app.factory3.PageCacheFactory
import app.faster.AppFasterRemoteConfigService
import app.faster.ConfigUsedAnalyticsListener
import app.faster.FasterRemoteConfigService
import app.favorite.FavoriteIdsSource
import app.feature.cards.FavoriteSwitcherDelegate
import app.feature.factory.RandomRateSampler
import app.feature.factory.RemoteSamplingRateProvider
import app.feature.factory.WatchdogTraceSampler
import app.feed.factory.CheckSession
import app.feed.factory.FetchSession
import app.feed.factory.ObserveLoggedIn
import app.feed.factory.ObserveSession
import app.filter.dispatch.FilterActionHandler
import app.help3.HelpRouter
import app.initializers.WatchdogInitializer
import app.injection.singleton.DiscoverySectionEditor
import app.injection.singleton.DiscoverySectionEditorImpl
import app.injection.singleton.DiscoverySectionMapper
import app.lifecycle.ProcessRestoreDetection
import app.lifecycle.ProcessRestoreDetectionService
import app.login.otp.AccountLoginConfig
import app.login.otp.DoubleOtpHelpConfig
import app.merchant.errors.LikeSwitcherDelegate
import app.messaging.factories.MessagingFactory
import app.nx.RensaRix
import app.order.tracking.TrackingFactory
import app.otp.usecase.FetchIdentityProviders
import app.otp.usecase.HasIdentityProviders
import app.otp.usecase.HasIdentityProvidersUseCase
import app.otp.usecase.IdentityProvidersUseCase
import app.otp.usecase.ProviderAvailabilityCheck
import app.otp.usecase.VerifyProviderAvailable
import app.pin.PinError
import app.pin.TwoFactorPinType
import app.preferences.PreferencesProvider
import app.preferences.PreferencesProviderFactory
import app.provider.service.WaitingNavigator
import app.search3.FilterTracker
import app.session.di2.TwoFactorRepository
import app.session.factories.AppAuthenticationRemoteConfigService
import app.session.prefs2.SessionPrefsAdapter
import app.session7.SessionStore
import app.startup3.AppLibraryInitializer
import app.startup3.ActivityLibraryInitializer
import app.startup3.ApplicationCoroutineInitializer
import app.startup3.ApplicationInitializer
import app.startup3.ApplicationLibraryInitializer
import app.startup3.DefaultLibraryInitializerService
import app.startup3.LibraryDependencySorter
import app.startup3.LibraryInitializerDefaultExecutor
import app.startup3.LibraryInitializerExecutor
import app.tracing.MarketDataFactory
import app.tracing.Tracer
import app.tracking2.TrackingWatchdog
import app.ui.ContextStringResourceProvider
import app.ui.StringResolver
import app.userdata.UserDataRepository
import app.userdata.UserDataRepository.PreconditionTwoFaSource
import app.userdata.UserDataRepository.UserAccountSource
import app.wallet.di.SendUserAttributesEventUseCase
import app.watchdog.WatchdogAnalyticsTracker
import app.webview.navigation.WebViewNavigator
import app.webview.urlconfig.FasterWebUrlProvider
import app.webview.urlconfig.WebUrlProvider
import app.wiring2.AnalyticsTracker
import appinfo.AppInfoProvider
import auth.identity.AccountAuthService
import auth.token.SharedPreferencesTokenStorage
import bag.repository.local.LocalSessionRepository
import auth.token.TokenStorage
import auth.twofa.AuthError
import auth.twofa.ValidatePinOperation
import auth2.JwtAuthenticator
import authentication.AuthenticationRemoteConfigService
import authentication.GetAuthenticationMetadataUseCase
import authentication4.AuthRepository
import br.com.miretec.application.CustomApplication
import br.com.miretec.application.CustomApplicationInjector
import br.com.miretec.debug.AppDebugConfig
import br.com.miretec.debug.DebugConfig
import br.com.miretec.toolkit.validation.ValidationService
import checkout.items.AddCheckoutItemsUseCase
import checkout.items.RefreshCheckoutAction
import checkout.items.UpdateItemQuantity
import config.flavor.FlavorConfig
import crypto.AppCryptoRSAUtils
import crypto.CryptoRsaUtils
import crypto.DefaultCipherWrapper
import crypto2.KeyPairProvider
import crypto2.RsaKeyPairGenerator
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.internal.Preconditions
import device.info3.DeviceSettingsReader
import discovery4.CardStackRequestFactory
import discovery4.Clock2
import discovery4.Locale2
import discovery4.SectionDetailsResponseParser
import discovery4.SectionResponseParser
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import environment.init.EnvironmentInitializerAdapter
import environmentvariables.EnvVarReader
import environmentvariables.EnvironmentVariablesInitializer
import error.logging.DefaultErrorLogger
import error.logging.ErrorLogger
import errormessage.ErrorMessageBinder
import errormessage.FragmentErrorMessageBinder
import featureflag.FeatureFlagStore
import featureflag.SharedPreferencesFeatureFlagStore
import identity.RemoteIdentityProviderRepository
import identity.data.IdentityDataSource
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import location.LocationProvider
import location.LocationRepository
import login.skip.SkipLoginHandler
import login.skip.SkipLoginHandlerImpl
import login.skip.SkipLoginPreferences
import navigation.Navigator2
import navigation.RestaurantClosedNavigator
import navigation3.ScreenConfigurer
import order.details.di.DefaultFeatureFlagCheckContract
import payment.navigation.AuthenticationNavigator
import payment.navigation.FeatureNavigator
import payment.navigation.OpeningTimeNavigator
import payment.navigation.PaymentNavigator
import phone.ddi.DefaultPhoneNumberParser
import phone.ddi.PhoneNumberParser
import reorder.OrderUuidUseCase
import reorder.PerformReOrderUseCase
import reorderevents.ReOrderEventsRouter
import retrofit2.Retrofit
import app.appinfo.WorkerFactory as AppWorkerFactory
import app.init.WorkManagerInitializer
import app.initializers2.SessionInitializer
import cache.worker.CleanCacheWorkerFactory
import account.usecase.GetUserAccount
import account2.AccountRepositoryImpl
import app.checkout.mediator.CheckoutUpdateMediator
import app.factories.userdata.DefaultClientFactory
import app.factory.checkout2.PreconditionTwoFaGateway
import app.factory.checkout2.UserAccountGateway
import app.factory.checkout2.UserDataGateway
import app.favorite.FavoriteIdsSourceImpl
import app.handler.UserDataFlags
import app.providers.DataCache
import app.providers.UserAccountCache
import app.providers.UserAttributesCache
import app.providers.UserClubCache
import app.providers.UserDataAttributesNamespaceCache
import app.providers.UserOrderAttributesNamespaceCache
import app.providers.UserOrderNamespaceCache
import app.providers.UserPreferencesCache
import app.providers.UserRewardsCache
import app.providers.UserTagsCache
import app.userdata3.AppAccountRepository
import app.userdata3.UserAttributesRepository
import app.userdata3.UserDataCacheReset
import app.userdata3.UserDataRepository as UserDataRepositoryImpl
import app.wallet.di.SendUserAttributesEvent
import checkout.items.RefreshCheckout
import reorder.OrderUuidUseCaseImpl
import userdata.UserAttributesMapper
import userdata.UserOrdersMapper
import app.auth.google.GoogleLoginHandlerImpl
import app.facebook.FacebookLoginManager
import app.facebook.LogoutHandler
import app.facebook.RemoteFacebookFlag
import app.factory.client.FeedProfileScreenTracker
import app.network4.PixFlagsRemoteConfig
import app.onetimepassword.factory.IdentityProviderRemoteDataSource
import app.otp.di2.IdentityProviderApiFactory
import app.otp.mapper.IdentityProviderListMapper
import app.providers2.ProviderStoreImpl
import app.wiring2.BagVisibilityController
import campaign.config.RemoteCampaignConfig
import order.details.di.DefaultFeatureFlagCheck
import otprepository.IdentityProviderRepository
import app.network.di.DefaultOkHttpClientFactory
import app.network.di.MoshiModule
import app.network.di.HttpClientModule
import app.network.di2.NetworkModule
import app.json.converter.JsonConverter
import app.session.data.AppSessionDataStorage
import app.session7.SessionDataStorage
import app.session7.SessionPrefs
import app.factory3.SessionDataHolder
import app.discovery.moshi.SectionHeaderTypes
import app.droppoint.di.GeometryAdapterProvider
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import credential.type.CredentialTypeAdapterProvider
import discovery.card.DeliveryInfoAdapterFactory
import discovery.filters.FilterOperationAdapter
import lanladex.LanlaDexComponentFactory
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import search.config2.ResultConfigAdapterFactory
import search.di.SearchComponent
import shoppinglist.navigation2.GroceriesNavigator
import storage.Storage
import summary.SummaryPlugin
import util.factory.Dependency
import app.facebook.FacebookSdkInitializer
import app.init.FacebookInitializer
import app.tracking.di.GetCurrentMerchantSelected
import br.com.miretec.order.details.domain.usecase.GetOrderDetail
import reorder.PerformReOrder
import app.catalog.context.CardStackDelegate
import app.checkout.factories.FilterToCodeMapper
import app.di.session4.SearchResultViewModel
import app.search.analytics.SearchTracker
import app.search.data.SearchDefaultRepository
import app.search.data.SearchHomeDefaultRepository
import app.search.viewmodel.SearchViewModel
import app.search4.SearchHomeViewModel
import app.welverix.createWelveRixDatastore
import app.search4.SearchOutputs
import app.search5.SearchFragmentInjector
import br.com.miretec.search.impl.view.SearchFragment
import br.com.miretec.search.impl.view.home.SearchHomeFragment
import br.com.miretec.search.impl.view.result.SearchResultFragment
import br.com.miretec.search.impl.view.result.SearchResultHolderFragment
import search.config.SearchExperimentEnvironmentProvider
import search.config.SearchRemoteConfigService
import search.history2.SearchOptionDefaultLocalDataSource
import search.intention.IntentionFactory
import search.usecase.GetSearchHistory
import search.usecase.GetSearchHome
import search.usecase.GetSearchHomeSection
import search.usecase.GetSearchOptions
import search.usecase.SaveSearchTermUseCaseImpl
import search.usecase.SearchCatalogItems
import search.usecase.SearchMerchants
import search.usecase.SearchMerchantsWithItems
import search.usecase.TrendingTermsUseCaseImpl
import app.appinfo.AnalyticsIdentifiers
import app.di.core.EnvironmentModule
import app.discovery.query.DiscoveryQueryMapper
import app.factories.userdata.UserDataRemoteFactory
import app.userdata.remote.AppAccountRemoteDataSource
import app.userdata.remote.AppMeRemoteDataSource
import environmentvariables.DefaultEnvVarParser
import environmentvariables.DefaultEnvVarReader
import environmentvariables.EnvironmentVariablesStateHolder
import environmentvariables.EnvironmentVariablesStateHolderImpl
import environmentvariables.SharedPreferencesEnvironmentVariablesPreferences
import app.database.dao.AddressDao
import app.di2.DatabaseModule
import app.dispatch.AppDispatcher
import app.dispatch.MainThreadExecutor
import app.dispatch.ThreadDispatcher
import app.factory.checkout2.UserTagsGateway
import app.session4.AppSessionRepository
import app.session4.FirstSessionFlag
import app.ui.DefaultClock
import app.userdata.remote.TagsRemoteDataSource
import app.userdata3.AppTagsRepository
import br.com.miretec.account.internal.legacy.data.service.AppAccountTagsService
import app.webservice.MoshiRequestExecutor
import app.webservice.RetrofitRequestExecutor
import br.com.miretec.restaurant.business.AppRestaurantService
import br.com.miretec.restaurant.business.RestaurantService
import br.com.miretec.database.AddressDatabase
import dish.card.session.DishCardSessionStorage
import java.util.concurrent.Executors
import userdata.UserTagsMapper

/**
 * The application graph, written out as Dagger generates it for [AppComponent]: [builder] takes
 * the application scope and the application, [AppComponent.Builder.build] checks both were set.
 *
 * Bindings that hold state live once per component (lazy, synchronized, like DoubleCheck); the
 * stateless ones are created on each request, as an unscoped binding would be.
 *
 * A binding whose type has no implementation in the build, or whose implementation needs such a
 * type, is a root the graph cannot build yet: asking for it fails with [MissingBindingException]
 * naming the root type. Each binding is built down to its roots, so a root that gets an
 * implementation frees every binding above it. Those roots are:
 * - no implementation anywhere in the tree: navigation3.ScreenConfigurer, app.intent.IntentLauncher;
 * - several implementations that differ, none named by a module for this use:
 *   app.catalog.context.CardStackDelegate (search's; the waiting screen's is WaitingModule's);
 * - implementation still left out of the build: reorder.CheckoutInitialValuesStrategy2
 *   (CheckoutInitialValuesDefaultStrategy), restaurant.RestaurantRepository
 *   (AppRestaurantRepository);
 * - built from a multibinding map whose contributions exist but whose keys no module names:
 *   CardActionDispatcher (CardActionDispatcherImpl; the ActionHandlers); AddCheckoutItemsUseCase's map is keyed by the
 *   type each initializer declares (see featureFlagsService());
 *   the card stack (cardStackConfigInstance) holds only the card titles whose view holder was matched;
 * - and every other member below that still names missing(...).
 * Built now: EnvVarReader (DefaultEnvVarReader), EnvironmentVariablesInitializer
 * (EnvironmentModule.createEnvironmentVariablesStore, analytics passed as a Lazy), the user-data
 * Me and Account remote sources, the search subcomponent (builder and injectors), PerformReOrder
 * and FacebookInitializer, the user-account data sources, LocationProvider, ErrorReporter and the
 * Braze receiver's injector, the voucher use cases over AppVoucherRepository (GetVouchers, LoadVouchers,
 * TriggerCallbackFetchVoucher) and the ElementaryUiInitializer with its element view factories, the handshake OrderRepository
 * (HandshakeOrderRepository), PixAnalyticsTracker (FasterPixAnalytics), NewCustomerCallback (AnalyticsCustomerTracker),
 * NextOnboardingUseCase (GetNextCheckoutOnboardingId), UpdateItemQuantity (UpdateCheckoutItemQuantity2), BestAddressUpdater
 * (UpdateBestAddress), the post report use cases, ScreenConfigurer (OtpFlowController), AddressListInteractor
 * (MerchantService), AddressFormManager (AddressDetailBusiness), the order-details OrderRepository (OrderDefaultRepository)
 * with the orders' local source that the cart's checkout shares, ValidationService (AppValidationService), the Hawk
 * initializer, PairCallback (AppQrCodePaymentsNavigator) and the dish deep link's DeeplinkNavigator
 * (DeeplinkDishAnalyticsTracker), the deep-link resolver (DeepLinkRepository), the search tracker
 * (AnalyticsSearchTracker), the search remote config (AppSearchRemoteConfigService), the feed detail
 * navigation (FeedDetailNavigator) and the reorder API (ReOrderRepository), the account authentication service
 * (AuthenticationServiceDataSource), the section header's SectionMapper (FilterSectionMapper), the checkout's
 * SummaryPlugin.PluginFactory (its items and summary plugins), each down to its roots.
 */
class DaggerAppComponent private constructor() {

    companion object {
        @JvmStatic
        fun builder(): AppComponent.Builder = Builder()
    }

    /**
     * Thrown when a binding is requested whose type the application graph cannot build yet.
     */
    class MissingBindingException(type: String) :
        IllegalStateException("$type has no binding in the application graph")

    private class Builder : AppComponent.Builder {
        private var applicationScope: CoroutineScope? = null

        private var application: Application? = null

        override fun applicationScope(applicationScope: CoroutineScope): Builder {
            this.applicationScope = Preconditions.checkNotNull(applicationScope)
            return this
        }

        override fun application(application: Application): Builder {
            this.application = Preconditions.checkNotNull(application)
            return this
        }

        override fun build(): AppComponent {
            val applicationScope = checkNotNull(applicationScope) {
                "${CoroutineScope::class.java.canonicalName} must be set"
            }
            val application = checkNotNull(application) {
                "${Application::class.java.canonicalName} must be set"
            }
            return AppComponentImpl(applicationScope, application)
        }
    }

    private class AppComponentImpl(
        private val applicationScope: CoroutineScope,
        private val application: Application
    ) : AppComponent {

        private fun missing(type: String): Nothing = throw MissingBindingException(type)

        // Single instances of the component.

        private val dispatcherProviderInstance: DispatcherProvider by lazy { DefaultDispatcherProvider() }

        private val errorLoggerInstance: ErrorLogger by lazy { DefaultErrorLogger() }

        private val tokenStorageInstance: TokenStorage by lazy { SharedPreferencesTokenStorage(application) }

        private val authenticationCacheInstance: AuthenticationCache by lazy { AuthenticationCacheDataSource() }

        /**
         * The pre-applied voucher (an in-memory cache): one for the component, so that the one a campaign pre-applies
         * (PrivoNexViewModel) is the one the checkout's voucher plugin reads.
         */
        private val preAppliedVoucherRepositoryInstance by lazy {
            app.voucher.data.AppPreApplyVoucherRepository(app.di.storage2.PreAppliedVoucherCache())
        }

        private val keyPairProviderInstance: KeyPairProvider by lazy { RsaKeyPairGenerator() }

        private val cryptoRsaUtilsInstance: CryptoRsaUtils by lazy {
            AppCryptoRSAUtils(DefaultCipherWrapper(), dispatcherProviderInstance)
        }

        private val syncErrorLoggerInstance: app.factory.sync.ErrorLogger by lazy { ErrorCollector() }

        private val discoverySectionEditorInstance: DiscoverySectionEditor by lazy { DiscoverySectionEditorImpl() }

        private val interceptorProviderInstance: InterceptorProvider by lazy { FlipperInterceptorProvider() }

        private val buildConfigInstance: BuildConfigImpl by lazy { BuildConfigImpl() }

        private val appInfoProviderInstance: AppInfoProvider by lazy {
            AppInfoProviderImpl(application, buildConfigInstance)
        }

        private val debugConfigInstance: DebugConfig by lazy { AppDebugConfig(application) }

        private val featureFlagStoreInstance: FeatureFlagStore by lazy {
            SharedPreferencesFeatureFlagStore(application)
        }

        /** The internal-variant check: true for every build variant but release. */
        private fun nonReleaseBuildCheck(): NonReleaseBuildCheck =
            NonReleaseBuildCheck(buildConfigInstance.buildType)

        private fun debugBuildCheck(): DebugBuildCheck = DebugBuildCheck(buildConfigInstance.buildType)

        /**
         * The application's unqualified SharedPreferences, from the app-level PreferencesProvider
         * module.
         */
        private fun sharedPreferences(): SharedPreferences =
            PreferencesProviderFactory.providePreferences(PreferencesProvider(), application)

        private val skipLoginHandlerInstance: SkipLoginHandler by lazy {
            SkipLoginHandlerImpl(SkipLoginPreferences(sharedPreferences()))
        }

        // Network: Moshi (with the JsonAdapter.Factory set the feature modules contribute),
        // the JSON converter, the client and Retrofit.

        private fun jsonAdapterFactories(): Set<JsonAdapter.Factory> = setOf(
            DeliveryInfoAdapterFactory.createAdapterFactory(),
            FilterOperationAdapter.createAdapterFactory(),
            GeometryAdapterProvider.createGeometryAdapter(),
            SectionHeaderTypes.headerFactory(),
            app.cardstack2.AdapterRegistry.provideCardTypeAdapterFactory(),
            app.cardstack2.AdapterRegistry.providePricingAdapterFactory(),
            app.cardstack2.AdapterRegistry.provideSocialPostAdapterFactory(),
            app.di4.MoshiModule.provideJsonAdapterFactory(),
            ResultConfigAdapterFactory.createAdapterFactory(),
            LanlaDexComponentFactory.createPolymorphicFactory(),
            CredentialTypeAdapterProvider.createFactory(),
            // The elementary UI's rows, and its elements by the types ElementTypes names (others decode as UnknownElement).
            elementary.ui.adapters.ElementAdapterFactory.createRowAdapter(),
            elementary.ui.adapters.ElementAdapterFactory.createPolymorphicAdapter(
                with(br.com.miretec.elementaryui.framework.element.models.ElementTypes) {
                    mapOf(
                        BANNER to br.com.miretec.elementaryui.framework.element.models.BannerElement::class,
                        HEADER to br.com.miretec.elementaryui.framework.element.models.HeaderElement::class,
                        SPACER to br.com.miretec.elementaryui.framework.element.models.SpacerElement::class
                    )
                }
            )
        )

        private val moshiInstance: Moshi by lazy {
            MoshiModule.createIsoMoshi(MoshiModule.createMoshiBuilder(jsonAdapterFactories()))
        }

        private val jsonConverterInstance: JsonConverter by lazy { MoshiModule.createConverterFactory(moshiInstance) }

        private val okHttpClientInstance: OkHttpClient by lazy { DefaultOkHttpClientFactory.provideOkHttpClient() }

        /**
         * Retrofit's client: the plain client with AuthChallengeInterceptor added last, as OkHttpClientModule.createFullClient
         * adds it. A 428 with an auth challenge opens the challenge screen through the component's AuthChallengeManager
         * and, once passed, retries with the auth context id; EnvAuthChallengeInterceptorFlag, the only
         * InterceptorFeatureFlags, switches it.
         */
        private val apiOkHttpClientInstance: OkHttpClient by lazy {
            okHttpClientInstance.newBuilder().addInterceptor(
                app.auth2.AuthChallengeInterceptor(authChallengeManagerInstance, auth.interceptor.EnvAuthChallengeInterceptorFlag(envVarReader()))
            ).build()
        }

        /** The retry adapter factory of WebserviceCallAdapterModule, switched by the network environment flags. */
        private fun retryCallAdapterFactory(): CallAdapter.Factory =
            app.network.di.WebserviceCallAdapterModule.createCallAdapterFactory(
                app.webservice.config.EnvironmentNetworkFlags(envVarReader())
            )

        private val retrofitInstance: Retrofit by lazy {
            NetworkModule.provideRetrofit(
                appDebugConfig(),
                apiOkHttpClientInstance,
                moshiInstance,
                debugBuildCheck(),
                retryCallAdapterFactory()
            )
        }

        // Session storage.

        private val sessionDataStorageInstance: SessionDataStorage by lazy {
            AppSessionDataStorage(sharedPreferences(), jsonConverterInstance, dispatcherProviderInstance)
        }

        private val sessionDataHolderInstance: SessionDataHolder by lazy { SessionDataHolder(sessionDataStorageInstance) }

        private val sessionStoreInstance: SessionPrefs by lazy {
            SessionPrefs(sharedPreferences(), sessionDataHolderInstance, sessionDataStorageInstance, jsonConverterInstance)
        }

        // Analytics and remote configuration.

        private val rememberMeSessionRepositoryInstance: rememberme.repository.SessionRepository by lazy {
            LocalSessionRepository(
                rememberme.storage.RememberMeLocalDataSource(
                    backupSharedPreferences(),
                    rememberme.mapper.RememberMeModelToEntityMapper(),
                    rememberme.mapper.RememberMeEntityToModelMapper(),
                    jsonConverterInstance,
                    errorLoggerInstance,
                    android.app.backup.BackupManager(application)
                )
            )
        }

        /**
         * The store whose changes are reported to BackupManager (the two-factor key pairs and the
         * remember-me credential); the tree names its file nowhere, so it is named after what it holds.
         */
        private fun backupSharedPreferences(): SharedPreferences =
            application.getSharedPreferences("backup_preferences", android.content.Context.MODE_PRIVATE)

        // Two-factor authentication: the local key/token store, the precondition source and the
        // traces of the PIN flows (one per component, as each flow starts and flushes its trace).

        private val pinTrackingWatchdogInstance: TrackingWatchdog<TwoFactorPinType, PinError> by lazy {
            app.tracking2.TraceWatchdogTracker(tracerInstance)
        }

        private val authTrackingWatchdogInstance: TrackingWatchdog<ValidatePinOperation, AuthError> by lazy {
            app.tracking2.TraceWatchdogTracker(tracerInstance)
        }

        private val twoFactorRepositoryInstance: TwoFactorRepository by lazy {
            app.session.di2.TwoFactorRepositoryImpl(
                pinTrackingWatchdogInstance,
                app.factories.plain.TokenWrapperToEntityMapper(),
                app.factories.plain.TokenEntityToDomainMapper(),
                jsonConverterInstance,
                sessionStoreInstance,
                app.factories.plain.KeyPairEntityMapper(),
                sharedPreferences(),
                backupSharedPreferences(),
                android.app.backup.BackupManager(application),
                errorLoggerInstance
            )
        }

        /** Holds the precondition cache, so one per component. */
        private val preconditionTwoFaSourceInstance: PreconditionTwoFaSource by lazy {
            PreconditionTwoFaGateway(
                app.userdata3.PreconditionTwoFaRepository(
                    app.userdata.remote.PreconditionTwoFARemoteDataSource(
                        UserDataRemoteFactory.providePreconditionTwoFARemoteRequests(retrofitInstance)
                    ),
                    app.providers.Precondition2FACache(userDataFlagsInstance),
                    userDataFlagsInstance
                )
            )
        }

        /** TwoFaApi comes from retrofit(), the Retrofit that TwoFaComponent's PinDependencies hand it. */
        private fun signingApi(): app.signing.SigningApi =
            app.signing.TwoFaDefaultRemoteDataSource(
                pinTrackingWatchdogInstance,
                authTrackingWatchdogInstance,
                retrofitInstance.create(br.com.miretec.usertwofactorauthentication.internal.data.service.TwoFaApi::class.java),
                app.factories.plain.CertificateResponseMapper(),
                app.factories.plain.ChallengeResponseMapper(),
                errorLoggerInstance
            )

        private fun twoFaRepository(): app.twofa.repository.TwoFaRepository =
            app.twofa.repository.TwoFaDefaultRepository(
                twoFactorRepositoryInstance,
                signingApi(),
                preconditionTwoFaSourceInstance,
                app.factories.plain.PreconditionMapper(),
                tokenStorageInstance
            )

        /** One instance: it keeps its first answer, and the stored flag is cleared on that first read. */
        private val firstSessionFlagInstance: FirstSessionFlag by lazy { FirstSessionFlag(Provider { sharedPreferences() }) }

        private fun sessionCheckerRepository(): app.session.SessionCheckerRepository = firstSessionFlagInstance

        // The session repository, with the disk, network and main-thread executors of AppModule.

        private val threadDispatcherInstance: AppDispatcher by lazy {
            AppDispatcher(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3), MainThreadExecutor())
        }

        private val addressDatabaseInstance: AddressDatabase by lazy { DatabaseModule.provideAddressDatabase(application) }

        private fun addressDao(): AddressDao = DatabaseModule.provideAddressDao(addressDatabaseInstance)

        private fun userTagsSource(): UserDataRepository.UserTagsSource =
            UserTagsGateway(
                AppTagsRepository(
                    TagsRemoteDataSource(UserDataRemoteFactory.provideTagsRemoteRequests(retrofitInstance)),
                    UserTagsCache(userDataFlagsInstance),
                    UserTagsMapper(),
                    userDataFlagsInstance
                )
            )

        // Web services: both executors wrap br.com.miretec.webservice.executor.RequestExecutor
        // (DefaultRequestExecutor) and create their requests from the application's Retrofit.

        /** Stateless: the executor only sends the calls it is given. */
        private fun requestExecutor(): br.com.miretec.webservice.executor.RequestExecutor =
            br.com.miretec.webservice.executor.DefaultRequestExecutor(jsonConverterInstance)

        private fun moshiRequestExecutor(): MoshiRequestExecutor =
            app.webservice.MoshiRequestExecutorImpl(requestExecutor(), retrofitInstance)

        private fun orderDetailsRepository(): br.com.miretec.order.details.data.repository.OrderRepository =
            orderDetailsRepositoryInstance

        /**
         * The orders' local source (OrderCacheDataSource): one per component, shared by the order-details repository and the
         * cart's remote checkout, which saves each placed order in it. Its fallback is the disk cache of order responses.
         */
        private val orderLocalDataSourceInstance: br.com.miretec.order.details.data.datasource.OrderLocalDataSource by lazy {
            br.com.miretec.order.details.data.datasource.OrderCacheDataSource(
                br.com.miretec.order.details.data.cache.OrderListDefaultCache(),
                br.com.miretec.order.details.data.cache.OrderEventsDefaultCache(),
                dispatcherProviderInstance,
                br.com.miretec.order.details.data.datasource.FallbackCacheOrderDataSource(
                    br.com.miretec.order.details.data.cache.OrderFallbackDefaultCache(),
                    app.order2.OrderDetailMapper(
                        br.com.miretec.order.details.data.cache.MappedFallbackOrdersDefaultCache(),
                        app.mealtime.DefaultMealTimeResolver(),
                        FlavorConfig,
                        ContextStringResourceProvider(application)
                    ),
                    app.auth3.OrderDefaultRemoteConfigService(fasterRemoteConfigServiceInstance)
                )
            )
        }

        /** The remote campaign config, a new one per call. */
        private fun remoteCampaignConfig(): RemoteCampaignConfig =
            RemoteCampaignConfig(fasterRemoteConfigServiceInstance, envVarReader(), jsonConverterInstance)

        /** CampaignNavigator: CampaignDefaultNavigator over the promotion campaign use case and the campaign config. */
        private fun campaignNavigator(): app.campaign.navigation.CampaignNavigator =
            app.campaign.navigation.CampaignDefaultNavigator(promotionCampaignUseCase(remoteCampaignConfig()), remoteCampaignConfig())

        /** The order bag mappers' free-dish-delivery tag filter: CampaignTagMatcher over the remote campaign config. */
        private fun orderCampaignTagFilter(): app.campaign.CampaignTagMatcher =
            app.campaign.CampaignTagMatcher(remoteCampaignConfig())

        /**
         * The shared order's remote source (CaltaNorServiceDataSource): the share API from the application's Retrofit
         * (CaltaNorApiProvider), the order mapper with the order-details response mappers, the share-link callback
         * (OrderEventTracker, its only implementation).
         */
        private fun norteFenRepository(): order.share.NorteFenRepository {
            val campaignTagFilter = orderCampaignTagFilter()
            return order.share.CaltaNorServiceDataSource(
                share.waiting.CaltaNorApiProvider().provideCaltaNorApi(retrofitInstance),
                app.order.detail3.CaltaNorOrderMapper(
                    app.mealtime.DefaultMealTimeResolver(),
                    br.com.miretec.order.delivery.commons.domain.mapper.PaymentsResponseToPaymentModelMapper(FlavorConfig),
                    br.com.miretec.order.delivery.commons.domain.mapper.OrderFeesResponseToFeesMapper(),
                    br.com.miretec.order.delivery.commons.domain.mapper.OrderDetailResponseToDeliveryMethodMapper(),
                    br.com.miretec.order.delivery.commons.domain.mapper.OrderDetailBagResponseToBagMapper(FlavorConfig, campaignTagFilter),
                    br.com.miretec.order.delivery.commons.domain.mapper.OrderDetailBagDiffResponseToBagDiffMapper(FlavorConfig, campaignTagFilter)
                ),
                app.order.detail2.CaltaNorLinkMapper(),
                br.com.miretec.order.delivery.commons.domain.mapper.OrderEventsMapper(app.payment.action.PaymentExpectedActionMapper()),
                app.payment.analytics.OrderEventTracker(analyticsTrackerInstance),
                errorLoggerInstance
            )
        }

        /** OrderDefaultRepository, as its factories order it; one per component (it keeps the orders and their flows). */
        private val orderDetailsRepositoryInstance: br.com.miretec.order.details.data.repository.OrderRepository by lazy {
            val campaignTagFilter = orderCampaignTagFilter()
            br.com.miretec.order.details.data.repository.OrderDefaultRepository(
                orderLocalDataSourceInstance,
                br.com.miretec.order.details.data.datasource.OrderServiceDataSource(
                    retrofitInstance.create(br.com.miretec.order.details.data.api.OrderApi::class.java),
                    app.order2.OrderDetailResponseMapper(
                        br.com.miretec.order.delivery.commons.domain.mapper.PaymentsResponseToPaymentModelMapper(FlavorConfig),
                        br.com.miretec.order.delivery.commons.domain.mapper.OrderFeesResponseToFeesMapper(),
                        app.mealtime.DefaultMealTimeResolver(),
                        br.com.miretec.order.delivery.commons.domain.mapper.OrderDetailResponseToDeliveryMethodMapper(),
                        br.com.miretec.order.delivery.commons.domain.mapper.OrderDetailBagResponseToBagMapper(FlavorConfig, campaignTagFilter),
                        br.com.miretec.order.delivery.commons.domain.mapper.OrderDetailBagDiffResponseToBagDiffMapper(FlavorConfig, campaignTagFilter)
                    ),
                    br.com.miretec.order.delivery.commons.domain.mapper.OrderEventsMapper(app.payment.action.PaymentExpectedActionMapper()),
                    app.order2.TrackDetailMapper(),
                    errorReporter(),
                    analytics4.OrderListTracker(analyticsTrackerInstance),
                    sessionDataHolderInstance
                ),
                app.analytics9.OrderAnalyticsTracker(analyticsTrackerInstance),
                app.order2.OrderEventApplier(
                    br.com.miretec.order.delivery.commons.domain.mapper.PlacedAtBoxEventToOrderDetail(),
                    br.com.miretec.order.delivery.commons.domain.mapper.CollectedEventToOrderDetail(),
                    br.com.miretec.order.delivery.commons.domain.mapper.DriverEventToOrderDetail(),
                    br.com.miretec.order.delivery.commons.domain.mapper.HandshakeEventToOrderDetail(),
                    br.com.miretec.order.delivery.commons.domain.mapper.ChangePreparationTimeEventToOrderDetail(),
                    br.com.miretec.order.delivery.commons.domain.mapper.OrderEventsToOrderLastStatus()
                ),
                dispatcherProviderInstance,
                errorLoggerInstance,
                app.waiting.remoteconfig.WaitingGoingToDestinationRemoteConfig(fasterRemoteConfigServiceInstance)
            )
        }

        private fun retrofitRequestExecutor(): RetrofitRequestExecutor =
            app.webservice.RequestExecutorImpl(requestExecutor(), retrofitInstance)

        /** Unscoped: AppRestaurantServiceFactory builds a new service on each get(). */
        private fun restaurantService(): RestaurantService =
            AppRestaurantService(moshiRequestExecutor(), retrofitRequestExecutor())

        /**
         * AppSessionRepository (its analytics argument) and AppAnalytics (its sessionRepository argument)
         * take each other: AppAnalytics takes a Lazy, as Dagger breaks such a cycle, and reads it only in
         * getUserId() calls, none of them during CustomApplication.onCreate.
         */
        private val sessionRepositoryInstance: AppSessionRepository by lazy {
            AppSessionRepository(
                threadDispatcherInstance,
                sessionStoreInstance,
                addressDao(),
                restaurantService(),
                AppAccountTagsService(retrofitRequestExecutor()),
                analyticsTrackerInstance,
                skipLoginHandlerInstance,
                DishCardSessionStorage(sharedPreferences()),
                firstSessionFlagInstance,
                sessionManager(),
                tokenStorageInstance,
                userDataConfig(),
                jsonConverterInstance,
                userTagsSource(),
                dispatcherProviderInstance,
                FlavorConfig,
                DefaultClock(),
                ixnoza.RemoteIxnoZaConfig(fasterRemoteConfigServiceInstance)
            )
        }

        /** SessionLogoutHandler, over the stores that a logout clears. */
        private fun sessionManager(): app.session3.SessionManager =
            app.session3.SessionLogoutHandler(
                sessionStoreInstance,
                LogoutHandler(remoteFacebookFlagInstance),
                app.payment.usecase.PaymentPreferencesCleaner(
                    app.settings.PaymentPreferences(sharedPreferences(), jsonConverterInstance)
                ),
                tokenStorageInstance,
                analyticsTrackerInstance,
                threadDispatcherInstance,
                userDataGatewayInstance,
                app.payment.usecase.LocalCacheCleaner(paymentCardRepositoryInstance),
                velrilix.usecase.ResetTwoFaRepositoryAction(twoFaRepository()),
                app.cache.OkHttpCacheEvictor(httpCacheInstance)
            )

        /**
         * The saved-card store (SavedCardsStorage over the per-user encrypted LocalSecureStore, as
         * StorageModule builds it from the base context), payment preferences and the in-memory
         * payment cache. One per component: the cache lives in it.
         */
        private val paymentCardRepositoryInstance: payment.data.PaymentCardRepository by lazy {
            payment.data.PaymentCardRepositoryImpl(
                app.settings.PaymentPreferences(sharedPreferences(), jsonConverterInstance),
                app.settings.SavedCardsStorage(
                    jsonConverterInstance,
                    app.securestore.LocalSecureStoreAdapter(
                        ifood.com.br.security.keystore.LocalSecureStore(application.baseContext)
                    ),
                    app.payment.mapper.CardSharePreferenceMapper3(),
                    errorLoggerInstance
                ),
                payment.data.PaymentCardCache(),
                sharedPreferences()
            )
        }

        /** The user-data switches, read from remote config on each call. */
        private fun userDataConfig(): app.handler.UserDataConfig =
            app.handler.UserDataRemoteConfigService(fasterRemoteConfigServiceInstance)

        /** The HTTP cache of OkHttpClientModule (one per component: a Cache owns its directory). */
        private val httpCacheInstance: okhttp3.Cache by lazy {
            app.network.di.OkHttpClientModule.createHttpCache(application)
        }

        private val appDebugConfigInstance: AppDebugConfigType by lazy {
            AppConfigImpl(application, SessionPrefsAdapter(logger()))
        }

        private fun appDebugConfig(): AppDebugConfigType = appDebugConfigInstance

        /** DetailedTextProvider: AmplitudeTracker (its BaseAnalyticsTracker), one per component. */
        private val amplitudeTrackerInstance: analytics12.AmplitudeTracker by lazy {
            analytics12.AmplitudeTracker(
                application,
                appDebugConfig(),
                appInfoProviderInstance,
                analytics.config2.AmplitudeEventsSwitch(fasterRemoteConfigServiceInstance)
            )
        }

        /**
         * JaldaTecRepository: LanviToRepository over its session (LanviToSessionPrefs' own shared preferences) and the LanviTo API,
         * one per component.
         */
        private val jaldaTecRepositoryInstance: app.belradex.JaldaTecRepository by lazy {
            app.injection.session.LanviToRepository(
                app.lanvito.data.LanviToSessionImpl(
                    prefs.LanviToSessionPrefs(
                        application.getSharedPreferences(prefs.LanviToSessionPrefs.PREFERENCES_NAME, android.content.Context.MODE_PRIVATE)
                    )
                ),
                app.lanvito.data.LanviToRemoteDataSourceImpl(lanvito.LanviToApiModule().createApi(retrofitInstance))
            )
        }

        private fun featureConfiguration(): FeatureConfiguration =
            TrackingFactory.newInstance(featureFlagStoreInstance)

        private val fasterAnalyticsProviderInstance: BaseAnalyticsProvider by lazy {
            FasterAnalyticsProvider(
                application,
                sessionCheckerRepository(),
                WatchdogExceptionReporter(RandomRateSampler()),
                appInfoProviderInstance,
                appDebugConfig(),
                featureConfiguration()
            )
        }

        private val analyticsTrackerInstance: analytics11.AnalyticsTracker by lazy {
            AppAnalytics(
                dagger.Lazy { sessionRepository() },
                fasterAnalyticsProviderInstance,
                SharedPreferencesAnalyticsCache(application),
                app.events4.ProviderValidator(),
                DeviceSettingsReader(application)
            )
        }

        private val fasterRemoteConfigServiceInstance: FasterRemoteConfigService by lazy {
            AppFasterRemoteConfigService(
                application,
                fasterAnalyticsProviderInstance,
                ConfigUsedAnalyticsListener(analyticsTrackerInstance),
                FasterEventTracker(analyticsTrackerInstance),
                nonReleaseBuildCheck(),
                debugBuildCheck(),
                featureFlagStoreInstance
            )
        }

        private val tracerInstance: Tracer by lazy {
            MarketDataFactory.provide(
                MessagingFactory.newInstance(
                    WatchdogAnalyticsTracker(analyticsTrackerInstance),
                    WatchdogTraceSampler(
                        RandomRateSampler(),
                        RemoteSamplingRateProvider(RensaRix(fasterRemoteConfigServiceInstance))
                    ),
                    fasterRemoteConfigServiceInstance
                )
            )
        }

        private val processRestoreDetectionInstance: ProcessRestoreDetection by lazy {
            ProcessRestoreDetectionService(application, tracerInstance)
        }

        // Log-in handlers, identity providers and the bag visibility controller.

        private val remoteFacebookFlagInstance: RemoteFacebookFlag by lazy { RemoteFacebookFlag(envVarReader()) }

        private val facebookLoginHandlerInstance: FacebookLoginHandler by lazy {
            FacebookLoginManager(remoteFacebookFlagInstance, LogoutHandler(remoteFacebookFlagInstance))
        }

        private val remoteIdentityProviderRepositoryInstance: RemoteIdentityProviderRepository by lazy {
            IdentityProviderRepository(
                ProviderStoreImpl(),
                IdentityProviderRemoteDataSource(
                    IdentityProviderListMapper(),
                    errorReporter(),
                    IdentityProviderApiFactory.provideIdentityProviderApi(retrofitInstance),
                    FlavorConfig
                )
            )
        }

        private fun defaultFeatureFlagCheck(): DefaultFeatureFlagCheckContract =
            DefaultFeatureFlagCheck(PixFlagsRemoteConfig(fasterRemoteConfigServiceInstance))

        /** Built, then its two injected fields are set, as its members injector would. */
        private val bagVisibilityControllerInstance: BagVisibilityController by lazy {
            BagVisibilityController().also {
                it.campaignConfigService = remoteCampaignConfig()
                it.isNewQualaRioEnabled = defaultFeatureFlagCheck()
            }
        }

        // User data: the caches share one flag holder.

        private val userDataFlagsInstance: UserDataFlags by lazy { DefaultClientFactory.newInstance() }

        private val userAccountCacheInstance: UserAccountCache by lazy { UserAccountCache(userDataFlagsInstance) }

        private val userAttributesCacheInstance: UserAttributesCache by lazy { UserAttributesCache(userDataFlagsInstance) }

        private val userDataGatewayInstance: UserDataRepository by lazy {
            UserDataGateway(
                UserDataRepositoryImpl(
                    userDataFlagsInstance,
                    AppMeRemoteDataSource(UserDataRemoteFactory.provideMeRemoteRequests(retrofitInstance)),
                    userAccountCacheInstance,
                    UserTagsCache(userDataFlagsInstance),
                    UserPreferencesCache(userDataFlagsInstance),
                    userAttributesCacheInstance,
                    UserOrderNamespaceCache(userDataFlagsInstance),
                    UserOrdersMapper(jsonConverterInstance),
                    UserOrderAttributesNamespaceCache(userDataFlagsInstance),
                    DataCache(userDataFlagsInstance),
                    UserRewardsCache(userDataFlagsInstance),
                    UserClubCache(userDataFlagsInstance),
                    UserDataAttributesNamespaceCache(userDataFlagsInstance),
                    jsonConverterInstance,
                    dispatcherProviderInstance
                ),
                UserDataCacheReset(userDataFlagsInstance)
            )
        }

        private fun userDataAccountSource(): app.userdata.remote.UserAccountDataSource =
            AppAccountRemoteDataSource(UserDataRemoteFactory.provideAccountRemoteRequests(retrofitInstance))

        private fun userAccountRemoteDataSource(): app.account.data2.UserAccountRemoteDataSource =
            app.account.data2.UserAccountRemoteDefaultDataSource(
                account.api.UserAccountApiProvider.createUserAccountApi(retrofitInstance),
                errorLoggerInstance
            )

        private fun accountDataSource(): app.account.data2.UserAccountDataSource =
            app.account.data2.UserAccountLocalDefaultDataSource(
                userAccountSource(),
                user.account.mapper.UserAccountMapper(),
                errorLoggerInstance
            )

        // Environment variables: the reader and the initializer share one state holder.

        private val environmentVariablesStateHolderInstance: EnvironmentVariablesStateHolder by lazy {
            EnvironmentVariablesStateHolderImpl(nonReleaseBuildCheck())
        }

        private fun envVarReader(): EnvVarReader =
            DefaultEnvVarReader(application, DefaultEnvVarParser(), environmentVariablesStateHolderInstance)

        // Library start-up: one set per scope, as the multibinding modules contribute them.
        // Contributions whose own graph has a root above are not in the sets yet:
        // AlvotiaInitializer (AlvotiaService),
        // NewRelicInitializer,
        // UserSegmentInitializer and VelriLixInitializer (both depend on FASTER_RC), MapInitializer
        // (MapConfig), LifecycleObserversInitializer, CleanCacheDatabaseInitializer (it depends on FASTER_RC too),
        // LogzioInitializer (LoggerFactory; its SessionInfo needs DetailedTextProvider).

        /** The cache database and its repository (AppCacheDatabaseRepository, the only CacheRepository), one per component. */
        private val cacheDatabaseInstance by lazy { DatabaseModule.provideCacheDatabase(application) }

        private val cacheDatabaseRepositoryInstance: br.com.miretec.database.AppCacheDatabaseRepository by lazy {
            br.com.miretec.database.AppCacheDatabaseRepository(
                br.com.miretec.core.executors.AppExecutors(),
                cacheDatabaseInstance
            )
        }

        /**
         * AppArchAddressRepository, the only AddressRepository2, over the cache database's city, state and pathway
         * tables and AppPlacesService (the address and restaurant suggestion sources of FeatureModule).
         */
        private fun addressRepository2(): app.address.repository.AddressRepository2 =
            app.address.repository.AppArchAddressRepository(
                dispatcherProviderInstance,
                addressDao(),
                DatabaseModule.provideCacheSessionDao(cacheDatabaseInstance),
                DatabaseModule.provideCacheStatsDao(cacheDatabaseInstance),
                addressRemoteApi(),
                sessionStoreInstance,
                placesService(),
                analyticsTrackerInstance,
                restaurantSuggestionConfig(),
                DatabaseModule.provideCacheKeyDao(cacheDatabaseInstance)
            )

        /** AppPlacesService over the address and restaurant suggestion sources of FeatureModule. */
        private fun placesService(): app.places3.PlacesService =
            app.places3.AppPlacesService(
                app.di2.FeatureModule.provideAddressSuggestions(application, addressConfigService(), appDebugConfig()),
                app.di2.FeatureModule.provideRestaurantSuggestions(
                    application, addressConfigService(), restaurantSuggestionConfig(), appDebugConfig()
                )
            )

        /** AppAddressService, the only AddressRemoteApi, over the marketplace and Moshi request executors. */
        private fun addressRemoteApi(): app.address.data.AddressRemoteApi =
            br.com.miretec.address.data.datasource.AppAddressService(
                dispatcherProviderInstance,
                jsonConverterInstance,
                retrofitRequestExecutor(),
                moshiRequestExecutor(),
                appDebugConfig(),
                FlavorConfig
            )

        private fun restaurantSuggestionConfig(): app.faster.RestaurantSuggestionConfig =
            app.pelnelin.RestaurantSuggestionConfigImpl(fasterRemoteConfigServiceInstance, jsonConverterInstance)

        private fun applicationInitializers(): Set<ApplicationLibraryInitializer> =
            setOf(
                WorkManagerInitializer(
                    AppWorkerFactory(
                        setOf(CleanCacheWorkerFactory().also { it.cacheDatabaseRepository = cacheDatabaseRepositoryInstance })
                    )
                ),
                FacebookInitializer(FacebookSdkInitializer(remoteFacebookFlagInstance)),
                app.init.ElementaryUiInitializer(elementViewFactories()),
                app.init.HawkInitializer(moshiInstance),
                app.init.SendBirdInitializer(
                    app.chat.factory.ChatConnectionInitializer(chatUserConnectionRepositoryInstance), paymentConfigInstance
                )
            )

        /**
         * The ElementViewFactory set that ElementaryUiInitializer registers: the contributions of ElementFactories
         * (ElementTypeFactoryA, B, C) and of ClubElementRenderers (the 12 garrorex factories that proxy it). Its five
         * other renderers have no factory in the tree, so no module contributes them.
         */
        private fun elementViewFactories(): Set<element.factory.ElementViewFactory> =
            setOf(
                elementary.ui.adapters.ElementTypeFactoryA.newInstance(),
                elementary.ui.adapters.ElementTypeFactoryB.newInstance(),
                elementary.ui.adapters.ElementTypeFactoryC.newInstance(),
                garrorex.AddressRepositoryFactory.provideAddressRepository(),
                garrorex.CartRepositoryFactory.provideCartRepository(),
                garrorex.CheckoutRepositoryFactory.provideCheckoutRepository(),
                garrorex.MenuRepositoryFactory.provideMenuRepository(),
                garrorex.OrderRepositoryFactory.provideOrderRepository(),
                garrorex.ProfileRepositoryFactory.provideProfileRepository(),
                garrorex.PromoRepositoryFactory.providePromoRepository(),
                garrorex.SearchRepositoryFactory.provideSearchRepository(),
                garrorex.SessionRepositoryFactory.provideSessionRepository(),
                garrorex.StoreRepositoryFactory.provideStoreRepository(),
                garrorex.TrackingRepositoryFactory.provideTrackingRepository(),
                garrorex.UserRepositoryFactory.provideUserRepository()
            )

        /**
         * With the first activity: the analytics SDKs and providers (ANALYTICS; built when it runs, as their
         * session repository reaches the secure store, which the package's signature keys), then the remote config
         * (FASTER_RC, which waits for them: the config service starts over the started analytics SDK), then the
         * watchdog (which waits for the remote config).
         */
        private fun activityInitializers(): Set<AppLibraryInitializer> =
            setOf(
                app.init.AnalyticsInitializer(dagger.Lazy { analyticsInitialization() }),
                remoteConfigInitializer(),
                WatchdogInitializer(tracerInstance)
            )

        /**
         * AnalyticsInitialization over the app's tracker and its providers: the analytics SDK's own
         * (FasterAnalyticsProvider), monitoring to Logz.io, AppsFlyer, Firebase, Amplitude and Braze.
         */
        private fun analyticsInitialization(): analytics11.AnalyticsInitialization =
            analytics11.AnalyticsInitialization(
                analyticsTrackerInstance,
                sessionRepositoryInstance,
                fasterAnalyticsProviderInstance,
                analytics.tracking3.MonitoringAnalyticsProvider(
                    application,
                    br.com.miretec.logzio.dependencies.LogzioModule.provideLogzioMonitoringDataDestination(
                        dispatcherProviderInstance, appInfoProviderInstance
                    ),
                    dispatcherProviderInstance,
                    jsonConverterInstance,
                    debugBuildCheck()
                ),
                appDebugConfig(),
                dispatcherProviderInstance,
                locationProviderInstance,
                appsflyer.AppsFlyerAnalytics(
                    application,
                    appInfoProviderInstance,
                    analytics.appsflyer.AppsFlyerEventsDisabledChecker { fasterRemoteConfigServiceInstance },
                    analytics.appsflyer2.AppsFlyerEventTracker(tracerInstance, jsonConverterInstance)
                ),
                deepLinkResolverInstance,
                app.analytics.firebase.FirebaseAnalyticsTracker(
                    application,
                    appInfoProviderInstance,
                    com.google.firebase.analytics.FirebaseAnalytics.getInstance(application),
                    analytics.config.RemoteEventsEnabledChecker { fasterRemoteConfigServiceInstance }
                ),
                appInfoProviderInstance,
                amplitudeTrackerInstance,
                braze.tracker.BrazeTracker(
                    application,
                    braze.flags.BrazeFlagsImpl(envVarReader(), fasterRemoteConfigServiceInstance),
                    appInfoProviderInstance,
                    app.di2.AppModule.provideReleaseAnalyticsConfig()
                )
            )

        /**
         * RemoteConfigInitializer2 with its three activation paths over one fetch (FetchFasterRemoteConfig) and the
         * feature-flag sync, and the request-logging switch it refreshes from the config.
         */
        private fun remoteConfigInitializer(): AppLibraryInitializer =
            app.config.initializer.RemoteConfigInitializer2(
                fasterRemoteConfigServiceInstance,
                app.faster.AlviViaValuesImpl(fasterRemoteConfigServiceInstance, envVarReader()),
                app.webservice.config.PreferencesStoreFactory.newInstance(fasterRemoteConfigServiceInstance, sharedPreferences()),
                app.config.initializer.ActivateThenFetchRemoteConfig(
                    fasterRemoteConfigServiceInstance, fasterRemoteConfigFetchOnCall, featureFlagSync()
                ),
                app.config.initializer.ActivateThenFetchRemoteConfigOld(
                    fasterRemoteConfigServiceInstance, fasterRemoteConfigFetchOnCall, featureFlagSync()
                ),
                fetchThenActivateFasterRemoteConfig()
            )

        private fun backgroundServiceInitializers(): Set<ApplicationCoroutineInitializer> = emptySet()

        private fun featureInitializers(): Set<ActivityLibraryInitializer> =
            setOf(SessionInitializer(sessionDataHolderInstance))

        private val bugsnagOkHttpPluginInstance: sy2.a_2 by lazy { HttpClientModule.createBugsnagPlugin() }

        private fun bugsnagInitializer(): ApplicationInitializer =
            BugsnagInitializer(appDebugConfig(), buildConfigInstance, bugsnagOkHttpPluginInstance)

        private fun fasterEnvVarInitializer(): ApplicationInitializer =
            EnvironmentInitializerAdapter(environmentVariablesInitializer())

        /**
         * The analytics provider goes in as a Lazy (dagger.internal.DoubleCheck.lazy over a Provider), so the initializer
         * is built without it and only reads it when it needs it.
         */
        private val environmentVariablesInitializerInstance: EnvironmentVariablesInitializer by lazy {
            EnvironmentModule.createEnvironmentVariablesStore(
                application,
                dagger.internal.DoubleCheck.lazy(Provider { fasterAnalyticsProviderInstance }),
                environmentVariablesStateHolderInstance,
                tracerInstance,
                nonReleaseBuildCheck(),
                SharedPreferencesEnvironmentVariablesPreferences(
                    EnvironmentModule.provideEnvironmentPreferences(application)
                )
            )
        }

        private fun environmentVariablesInitializer(): EnvironmentVariablesInitializer =
            environmentVariablesInitializerInstance

        private val libraryInitializerExecutorInstance: LibraryInitializerExecutor by lazy {
            LibraryInitializerDefaultExecutor(
                DefaultLibraryInitializerService(
                    LibraryDependencySorter(),
                    applicationInitializers(),
                    activityInitializers(),
                    backgroundServiceInitializers(),
                    featureInitializers(),
                    nonReleaseBuildCheck()
                ),
                dispatcherProviderInstance,
                bugsnagInitializer(),
                fasterEnvVarInitializer()
            )
        }

        /**
         * AndroidInjector factories are bound by class key, for the launcher HomeActivity, DeepLinkActivity and
         * CaldeZoActivity (the HasActivityDependencies activities AppComponentFactory injects), HomeActivity's
         * OnboardingContainerFragment, SplashFragment, PermissionOnboardingFragment, BestAddressFragment and
         * AppNavigationContainerFragment, the push service and the Braze receiver; the string-key map is empty, and maybeInject answers false for every other instance.
         */
        private fun dispatchingAndroidInjector(): DispatchingAndroidInjector<Any> =
            DispatchingAndroidInjector_Factory.newInstance<Any>(
                mapOf<Class<*>, Provider<AndroidInjector.Factory<*>>>(
                    br.com.miretec.activity.HomeActivity::class.java to
                        Provider<AndroidInjector.Factory<*>> { homeActivityInjectorFactory() },
                    br.com.miretec.app.core.deeplink.view.DeepLinkActivity::class.java to
                        Provider<AndroidInjector.Factory<*>> { deepLinkActivityInjectorFactory() },
                    br.com.miretec.caldezo.CaldeZoActivity::class.java to
                        Provider<AndroidInjector.Factory<*>> { caldeZoActivityInjectorFactory() },
                    br.com.miretec.dalredor.presentation.CatalogItemAddObservationActivity::class.java to
                        Provider<AndroidInjector.Factory<*>> { catalogItemAddObservationActivityInjectorFactory() },
                    br.com.miretec.push.service.AppFirebaseMessagingService::class.java to
                        Provider<AndroidInjector.Factory<*>> { pushServiceInjectorFactory() },
                    br.com.miretec.push.service.BrazeBroadcastReceiver::class.java to
                        Provider<AndroidInjector.Factory<*>> { brazeReceiverInjectorFactory() },
                    br.com.miretec.activity.OnboardingContainerFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { onboardingContainerFragmentInjectorFactory() },
                    br.com.miretec.splash.view.SplashFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { splashFragmentInjectorFactory() },
                    br.com.miretec.splash.onboarding.view.PermissionOnboardingFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { permissionOnboardingFragmentInjectorFactory() },
                    br.com.miretec.splash.view.BestAddressFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { bestAddressFragmentInjectorFactory() },
                    // AddressFragment (the address screen after the sign-in): CoreFragment's factory (it reads neither deck,
                    // image loader, A/B testing nor feature flag service of BaseFragment).
                    br.com.miretec.address.view.AddressFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreFragmentInjectorFactory() },
                    // SitiMapaAddressProviderFragment (the address list's search when the provider is SitiMapa): the same.
                    br.com.miretec.address.sitimapaprovider.presentation.SitiMapaAddressProviderFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreFragmentInjectorFactory() },
                    // StateListFragment (the SitiMapa form's department list): the same.
                    br.com.miretec.address.statelist.StateListFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreFragmentInjectorFactory() },
                    // CityListFragment and PathwayTypeFragment (the form's city and pathway type lists): the same.
                    br.com.miretec.address.citylist.CityListFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreFragmentInjectorFactory() },
                    br.com.miretec.address.pathwaytype.presentation.PathwayTypeFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreFragmentInjectorFactory() },
                    // AddressConfirmationFragment (the typed address found, confirmed on the map) and
                    // AddressDetailFragment (the confirmed address's details and save): the same.
                    br.com.miretec.address.search.view.AddressConfirmationFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreFragmentInjectorFactory() },
                    br.com.miretec.address.detail.AddressDetailFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreFragmentInjectorFactory() },
                    br.com.miretec.activity.AppNavigationContainerFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { appNavigationContainerFragmentInjectorFactory() },
                    br.com.miretec.help.view.HelpFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { helpFragmentInjectorFactory() },
                    br.com.miretec.groceries.fendemex.impl.presentation.scanreader.ScanItemFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { scanItemFragmentInjectorFactory() },
                    br.com.miretec.groceries.fendemex.impl.presentation.list.ScannedItemsListFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { scannedItemsListFragmentInjectorFactory() },
                    br.com.miretec.groceries.fendemex.impl.presentation.dialog.ScanItemConfirmationDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { scanItemConfirmationDialogInjectorFactory() },
                    // StockDialogInjector: CoreDialogFragment's factory (the dialog reads neither deck nor image loader).
                    br.com.miretec.groceries.stock.impl.presentation.StockDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.payment.presentation.view.OfflinePaymentListFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { offlinePaymentListFragmentInjectorFactory() },
                    br.com.miretec.payment.tallenor.presentation.single.SingleTalleNorFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { talleNorFragmentInjectorFactory() },
                    br.com.miretec.qrcode.qrcodepayments.presentation.fragment.QrCodePaymentsReaderFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { qrCodePaymentsReaderFragmentInjectorFactory() },
                    br.com.miretec.payment.tallenor.presentation.split.SplitTalleNorFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { talleNorFragmentInjectorFactory() },
                    br.com.miretec.payment.tallenor.presentation.multiple.MultipleTalleNorFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { multipleTalleNorFragmentInjectorFactory() },
                    br.com.miretec.payment.presentation.view.OnlinePaymentListFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { onlinePaymentListFragmentInjectorFactory() },
                    // PaymentTabListFragment (the payment list's online and offline tabs, as the payment selector opens
                    // it; payment.PaymentTabListFragmentSubcomponent): CoreFragment's fields, all it reads.
                    br.com.miretec.payment.presentation.view.PaymentTabListFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreFragmentInjectorFactory() },
                    br.com.miretec.payment.midatia.presentation.view.redeem.MidaTiaFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { midaTiaFragmentInjectorFactory() },
                    br.com.miretec.webview.presentation.view.SimpleWebViewFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreFragmentInjectorFactory() },
                    br.com.miretec.webview.presentation.view.AliveWebViewFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreFragmentInjectorFactory() },
                    br.com.miretec.filter.screen.FilterFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreFragmentInjectorFactory() },
                    br.com.miretec.filter.screen.FilterTabFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreFragmentInjectorFactory() },
                    br.com.miretec.payment.midatia.presentation.view.onboarding.MidaTiaOnboardingFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreFragmentInjectorFactory() },
                    br.com.miretec.payment.midatia.presentation.view.onboarding.MidaTiaOnboardingStepFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreFragmentInjectorFactory() },
                    br.com.miretec.payment.midatia.presentation.view.finish.MidaTiaFinishFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { midaTiaFinishFragmentInjectorFactory() },
                    br.com.miretec.purchaseifoodcard.presentation.view.ifoodcardflowchoice.DralaTecFlowChoiceFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { dralaTecFlowChoiceFragmentInjectorFactory() },
                    // The gift card purchase steps: each its own injector over CoreFragment's fields.
                    br.com.miretec.purchaseifoodcard.presentation.view.ifoodcardpersonalization.DralaTecPurchaseContainerFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { dralaTecPurchaseContainerInjectorFactory() },
                    br.com.miretec.purchaseifoodcard.value.presentation.DralaTecValueFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { dralaTecValueInjectorFactory() },
                    br.com.miretec.purchaseifoodcard.presentation.view.ifoodcardpersonalization.DralaTecPersonalizationFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { dralaTecPersonalizationInjectorFactory() },
                    br.com.miretec.purchaseifoodcard.confirm.presentation.ValdaLixFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { valdaLixInjectorFactory() },
                    br.com.miretec.purchaseifoodcard.pix.presentation.view.fragments.DralaTecTalsaFenFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { dralaTecTalsaFenInjectorFactory() },
                    br.com.miretec.userprofile.view.UserDataFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { userDataFragmentInjectorFactory() },
                    br.com.miretec.garrorex.presentation.view.GarroRexProfileFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { garroRexProfileFragmentInjectorFactory() },
                    br.com.miretec.waiting.presentation.fragment.FallbackWaitingFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { fallbackWaitingFragmentInjectorFactory() },
                    br.com.miretec.waiting.presentation.fragment.WaitingContainerFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { waitingContainerFragmentInjectorFactory() },
                    br.com.miretec.waiting.presentation.fragment.WaitingFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { waitingFragmentInjectorFactory() },
                    br.com.miretec.mellara.presentation.countdown.view.OrderEditCountdownFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { orderEditCountdownFragmentInjectorFactory() },
                    br.com.miretec.mellara.presentation.editing.view.OrderEditFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { orderEditFragmentInjectorFactory() },
                    br.com.miretec.mellara.presentation.patch.PatchDetailsFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { patchDetailsFragmentInjectorFactory() },
                    br.com.miretec.groceries.presentation.itemdetails.GroceriesItemDetailsFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { groceriesItemDetailsFragmentInjectorFactory() },
                    br.com.miretec.groceries.aisle.presentation.screens.aisle.GroceriesAisleFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { groceriesAisleFragmentInjectorFactory() },
                    br.com.miretec.groceries.aisle.presentation.screens.taxonomies.GroceriesAislesTaxonomiesFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { groceriesAislesTaxonomiesFragmentInjectorFactory() },
                    br.com.miretec.configuration.screen.view.ConfigurationFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { configurationFragmentInjectorFactory() },
                    br.com.miretec.userprofile.view.personaldata.PersonalDataFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { personalDataFragmentInjectorFactory() },
                    br.com.miretec.userprofile.view.contactinfo.ContactInfoFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { contactInfoFragmentInjectorFactory() },
                    br.com.miretec.userprofile.view.credential.CredentialDataFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { credentialDataFragmentInjectorFactory() },
                    br.com.miretec.userprofile.view.phonerevalidation.PhoneRevalidationFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { phoneRevalidationFragmentInjectorFactory() },
                    br.com.miretec.order.list.presentation.fragment.OrderListFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { orderListFragmentInjectorFactory() },
                    br.com.miretec.address.list.view.AddressListFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { addressListFragmentInjectorFactory() },
                    br.com.miretec.groceries.replacements.presentation.GroceriesReplacementItemsFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { groceriesReplacementItemsFragmentInjectorFactory() },
                    br.com.miretec.groceriessearch.presentation.view.GroceriesMenuSearchFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { groceriesMenuSearchFragmentInjectorFactory() },
                    br.com.miretec.groceriessearch.presentation.view.ShoppingListSearchFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { shoppingListSearchFragmentInjectorFactory() },
                    br.com.miretec.groceriessearch.presentation.view.ReplacementSearchFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { replacementSearchFragmentInjectorFactory() },
                    br.com.miretec.groceriessearch.presentation.view.shoppinglistbottomsheet.ShoppingListBottomSheetFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { shoppingListBottomSheetFragmentInjectorFactory() },
                    br.com.miretec.groceries.fendemex.impl.presentation.onboarding.FendeMexOnboardingFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { fendeMexOnboardingFragmentInjectorFactory() },
                    br.com.miretec.groceries.presentation.shoppinglistcomparator.GroceriesShoppingListComparatorItemsFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { shoppingListComparatorItemsFragmentInjectorFactory() },
                    br.com.miretec.groceries.presentation.shoppinglistcomparator.tabs.GroceriesShoppingListComparatorTabFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreFragmentInjectorFactory() },
                    br.com.miretec.groceries.presentation.view.fragment.ShoppingListSaveDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { shoppingListSaveDialogInjectorFactory() },
                    br.com.miretec.groceries.presentation.view.custom.ShoppingListOnboardingBottomDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { shoppingListOnboardingDialogInjectorFactory() },
                    br.com.miretec.groceries.replacements.presentation.dialog.info.ReplacementItemsInformationDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { replacementItemsInformationDialogInjectorFactory() },
                    br.com.miretec.payment.presentation.view.CardBrandListFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { cardBrandListFragmentInjectorFactory() },
                    br.com.miretec.loyalty.presentation.view.fragment.LoyaltyDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { loyaltyDialogInjectorFactory() },
                    br.com.miretec.onetimepassword.view.OtpPhoneFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { otpPhoneFragmentInjectorFactory() },
                    br.com.miretec.onetimepassword.view.OtpEmailFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { otpEmailFragmentInjectorFactory() },
                    br.com.miretec.onetimepassword.view.OtpInputCodeEmailFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { otpInputCodeFragmentInjectorFactory() },
                    br.com.miretec.onetimepassword.view.OtpInputCodePhoneFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { otpInputCodePhoneFragmentInjectorFactory() },
                    br.com.miretec.nortevan.view.BeAPartnerFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { beAPartnerFragmentInjectorFactory() },
                    br.com.miretec.waiting.presentation.dialog.WaitingCashbackHelpDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { waitingCashbackHelpDialogInjectorFactory() },
                    br.com.miretec.checkout.presentation.plugin.standard.gamifiedcashback.dialog.GamifiedCashbackHelpDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { gamifiedCashbackHelpDialogInjectorFactory() },
                    br.com.miretec.save.money.presentation.dialog.SaveMoneyDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { saveMoneyDialogInjectorFactory() },
                    br.com.miretec.order.details.presentation.dialog.OrderDetailCashbackHelpDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { orderDetailCashbackHelpDialogInjectorFactory() },
                    br.com.miretec.garrorex.presentation.view.GarroRexPurchaseDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { garroRexPurchaseDialogInjectorFactory() },
                    br.com.miretec.garrorex.presentation.view.GarroRexCheckoutFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { garroRexCheckoutFragmentInjectorFactory() },
                    br.com.miretec.me.view.MeFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { meFragmentInjectorFactory() },
                    br.com.miretec.payment.presentation.home.GalsaVexFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { galsaVexFragmentInjectorFactory() },
                    br.com.miretec.voucher.view.VoucherListPagerFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreFragmentInjectorFactory() },
                    br.com.miretec.voucher.view.VoucherAvailableListFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { voucherAvailableListFragmentInjectorFactory() },
                    br.com.miretec.voucher.view.VoucherUnavailableListFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreFragmentInjectorFactory() },
                    br.com.miretec.voucher.view.CheckoutVoucherListPagerFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreFragmentInjectorFactory() },
                    br.com.miretec.voucher.view.CheckoutVoucherAvailableListFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { voucherAvailableListFragmentInjectorFactory() },
                    br.com.miretec.voucher.view.CheckoutVoucherUnavailableListFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreFragmentInjectorFactory() },
                    br.com.miretec.payment.presentation.view.VerifyCardFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { verifyCardFragmentInjectorFactory() },
                    br.com.miretec.droppoint.presentation.fragment.DropPointFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { dropPointFragmentInjectorFactory() },
                    br.com.miretec.restaurantsuggestion.view.RestaurantSuggestionFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreFragmentInjectorFactory() },
                    br.com.miretec.groceries.replacements.presentation.dialog.replacementbyitem.GroceriesReplacementByItemDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { groceriesReplacementByItemDialogInjectorFactory() },
                    br.com.miretec.tip.presentation.view.fragment.TipSuccessFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { tipSuccessFragmentInjectorFactory() },
                    br.com.miretec.tip.presentation.view.fragment.TipErrorFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { tipErrorFragmentInjectorFactory() },
                    br.com.miretec.tip.presentation.view.dialog.TipDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { tipDialogInjectorFactory() },
                    br.com.miretec.payment.presentation.view.AddCardFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { addCardFragmentInjectorFactory() },
                    br.com.miretec.payment.presentation.view.EditCardFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { editCardFragmentInjectorFactory() },
                    br.com.miretec.payment.cardregister.presentation.CardRegisterFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { cardRegisterFragmentInjectorFactory() },
                    br.com.miretec.groceries.lanvito.presentation.splashscreen.LanviToSplashScreenFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { lanviToSplashScreenFragmentInjectorFactory() },
                    br.com.miretec.catalogitem.impl.presentation.view.DishFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { dishFragmentInjectorFactory() },
                    br.com.miretec.catalogitem.impl.checkout.edititem.EditItemFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { editItemFragmentInjectorFactory() },
                    br.com.miretec.chat.presentation.reportreason.view.ReportChatReasonsFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { reportChatReasonsFragmentInjectorFactory() },
                    // Screens with only CoreFragment's fields: the address search and map search, the chat evaluation.
                    br.com.miretec.address.search.view.AddressSearchFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreFragmentInjectorFactory() },
                    br.com.miretec.address.search.view.AddressMapSearchFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreFragmentInjectorFactory() },
                    br.com.miretec.chat.presentation.evaluate.view.ChatEvaluationFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreFragmentInjectorFactory() },
                    br.com.miretec.enterprise.office.presentation.view.fragment.OfficeActivateFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { officeActivateFragmentInjectorFactory() },
                    br.com.miretec.enterprise.office.presentation.view.fragment.OfficeDetailFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { officeDetailFragmentInjectorFactory() },
                    br.com.miretec.enterprise.office.presentation.view.fragment.OfficeCompanyChooserFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { officeCompanyChooserFragmentInjectorFactory() },
                    br.com.miretec.enterprise.office.presentation.view.fragment.OfficePaymentReasonsFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreFragmentInjectorFactory() },
                    br.com.miretec.userprofile.view.phonevalidation.initial.PhoneValidationFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { phoneValidationFragmentInjectorFactory() },
                    br.com.miretec.usersecurity.internal.view.UserSecurityFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { userSecurityFragmentInjectorFactory() },
                    br.com.miretec.authchallengemanager.view.AuthChallengeManagerFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { authChallengeManagerFragmentInjectorFactory() },
                    br.com.miretec.checkout.presentation.checkout.view.PluginCheckoutFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { pluginCheckoutFragmentInjectorFactory() },
                    br.com.miretec.waiting.payment.presentation.WaitingPaymentFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { waitingPaymentFragmentInjectorFactory() },
                    br.com.miretec.address.confirm.AddressConfirmStreetNumberDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.mellara.presentation.bottomsheet.OrderEditSimplePayDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.mellara.presentation.bottomsheet.OrderEditSimpleLoadingDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.mellara.presentation.bottomsheet.OrderEditSimpleCountdownDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.chat.presentation.evaluate.view.ChatEvaluationCompletedDialogFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.filter.view.FilterBarSortOptionsDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.filter.view.FilterDeliveryTimeDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.filter.view.FilterDistanceDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.filter.view.FilterSortOptionsDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.filter.view.FilterTotalPriceDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.filter.view.MultiSelectFilterOptionDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.filter.view.SingleFilterOptionDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.filter.view.SliderFilterDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.login.business.EmptyEmailDialogFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.onetimepassword.view.bottomsheet.OtpResendEmailCodeBottomSheet::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.onetimepassword.view.bottomsheet.OtpResendPhoneCodeBottomSheet::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.onetimepassword.view.bottomsheet.OtpResendPhoneExpiredCodeBottomSheet::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.payment.midatia.presentation.view.errordialog.MidaTiaErrorBottomSheetDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.purchaseifoodcard.value.presentation.dialog.confirm.DralaTecConfirmDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.restaurant.view.CartPromotionsDetailsDialogFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.restaurant.view.RestaurantClosedDialogFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.survey.appreview.presentation.view.AppReviewFeedbackReceivedFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.survey.nps.presentation.dialog.view.NpsDialogFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.tip.presentation.view.dialog.TipDialogDislike::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.toolkit.view.SchedulingOnboardingDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.userprofile.view.bottomsheet.EmailConfirmationTipBottomSheet::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.userprofile.view.bottomsheet.PhoneConfirmationTipBottomSheet::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.waiting.payment.presentation.dialog.WaitingPaymentBankSelectionDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.waiting.payment.presentation.dialog.WaitingPaymentHelpDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.groceries.flv.presentation.onboarding.FlvOnboardingBottomDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.waiting.presentation.dialog.RouteDialogPicker::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.payment.midatia.presentation.view.detailsdialog.MidaTiaDetailsBottomSheetDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { midaTiaDetailsDialogInjectorFactory() },
                    br.com.miretec.rememberme.view.RememberMeBottomSheetDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { rememberMeDialogInjectorFactory() },
                    br.com.miretec.order.list.presentation.dialog.UnavailableOnAddressDialogFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.waiting.presentation.dialog.PixCesDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.waiting.presentation.dialog.NotificationInAppDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.aboutscreen.view.AboutVersionFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { aboutVersionFragmentInjectorFactory() },
                    br.com.miretec.userprofile.view.phonevalidation.realized.PhoneValidationRealizedFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { phoneValidationRealizedFragmentInjectorFactory() },
                    br.com.miretec.webview.presentation.view.WelraFenFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { welraFenFragmentInjectorFactory() },
                    br.com.miretec.waiting.presentation.fragment.ConfirmOrderReceivedFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.waiting.presentation.fragment.JalvoTixInputDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.payment.cardregister.presentation.CardRegisterSecureCodeDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.purchaseifoodcard.confirm.presentation.dialog.DralaTecHowToRescueDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.payment.presentation.view.AddPaymentListBottomDialogFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.checkout.presentation.plugin.standard.summary.dialog.SummaryDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { summaryDialogInjectorFactory() },
                    br.com.miretec.chat.presentation.chat.review.resolution.ResolutionReviewDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { resolutionReviewDialogInjectorFactory() },
                    br.com.miretec.handshake.presentation.view.HandshakeDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.chat.presentation.screening.ChatScreeningFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { chatScreeningFragmentInjectorFactory() },
                    br.com.miretec.chat.presentation.chat.review.agent.view.ChatAgentReviewFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { chatAgentReviewFragmentInjectorFactory() },
                    br.com.miretec.chat.presentation.chat.review.resolution.ResolutionReviewFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { resolutionReviewFragmentInjectorFactory() },
                    br.com.miretec.chat.bottomsheet.view.SendChatMessageDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.chat.presentation.chat.gallery.GalleryFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreFragmentInjectorFactory() },
                    // The chat inbox's two tabs (InboxOngoingInjector, InboxFinishedInjector): CoreFragment's fields only.
                    br.com.miretec.chat.presentation.inbox.view.InboxOngoingFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreFragmentInjectorFactory() },
                    br.com.miretec.chat.presentation.inbox.view.InboxFinishedFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreFragmentInjectorFactory() },
                    br.com.miretec.chat.presentation.chat.gallery.GalleryPageFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { galleryPageFragmentInjectorFactory() },
                    br.com.miretec.donation.presentation.view.fragment.DonationCheckoutFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { donationCheckoutFragmentInjectorFactory() },
                    br.com.miretec.donation.presentation.view.fragment.DonationHomeFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreFragmentInjectorFactory() },
                    br.com.miretec.notificationconfig.view.NotificationFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreFragmentInjectorFactory() },
                    br.com.miretec.checkout.presentation.contextcard.ContextCardFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { contextCardFragmentInjectorFactory() },
                    // NpsSurveyFragment (nps2.NpsSurveyComponent): CoreFragment's fields only.
                    br.com.miretec.survey.nps.presentation.view.NpsSurveyFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreFragmentInjectorFactory() },
                    // SurveyDialogFactory: CoreDialogFragment's view model factory only.
                    br.com.miretec.survey.generic.presentation.view.SurveyDialogFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    // The chat's dialogs and call screen: LanleLioTipsDialogInjector (the view model factory only),
                    // GarreRaDialogInjector and MimeRaFragment.
                    br.com.miretec.chat.presentation.sendreport.view.SendReportChatFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { sendReportChatFragmentInjectorFactory() },
                    // The app review steps (AppReviewFragmentRouter opens them): AppReviewThumbsInjector and AppReviewInputInjector.
                    br.com.miretec.survey.appreview.presentation.view.AppReviewThumbsFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { appReviewThumbsInjectorFactory() },
                    br.com.miretec.survey.appreview.presentation.view.AppReviewInputAndButtonsFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { appReviewInputInjectorFactory() },
                    br.com.miretec.survey.appreview.presentation.view.AppReviewButtonsFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.chat.presentation.lanlelio.view.LanleLioTipsDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    // CESReviewDialogInjector (the CES survey): CoreDialogFragment's view model factory only.
                    br.com.miretec.chat.presentation.cesreview.view.CESReviewDialogScreenFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    br.com.miretec.chat.presentation.chat.review.GarreRaDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { garreRaDialogInjectorFactory() },
                    br.com.miretec.mimera.presentation.mimera.view.MimeRaFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { mimeRaFragmentInjectorFactory() },
                    br.com.miretec.groceries.presentation.view.custom.ShoppingListBottomDialogFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { shoppingListBottomDialogInjectorFactory() },
                    // CheckoutConfirmPurchaseDialogInjector: CoreDialogFragment's factory (BaseBottomSheetDialogFragment's deck and
                    // image loader have no implementation in the tree; the dialog reads neither).
                    br.com.miretec.checkout.presentation.plugin.standard.confirmpurchase.dialog.CheckoutConfirmPurchaseDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    // The cash change sheet (the payment selector opens it for cash): CoreDialogFragment's factory, as above.
                    br.com.miretec.payment.tallenor.presentation.dialog.ChangeForDialogFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    // The delivery-mode sheet (EvneVoDialogNavigator opens it from the menu): CoreDialogFragment's factory, as
                    // above (it reads neither the deck nor the image loader).
                    br.com.miretec.merchant.menu.legacy.view.dialog.EvneVoDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreDialogFragmentInjectorFactory() },
                    // The post options sheet (MerchantOptionsHandler opens it): MerchantOptionsDialogInjector's fields.
                    br.com.miretec.merchant.view.dialog.MerchantOptionsDialog::class.java to
                        Provider<AndroidInjector.Factory<*>> { merchantOptionsDialogInjectorFactory() },
                    // The reviews page (ApiService opens it): BaseFragment's view model factory, navigator and tracker.
                    br.com.miretec.restaurantreview.view.RestaurantReviewFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { coreFragmentInjectorFactory() },
                    // The bottom tabs' containers: their tab fragment factory.
                    br.com.miretec.navigation.presentation.NavDomainContainerFragment::class.java to
                        Provider<AndroidInjector.Factory<*>> { navDomainContainerInjectorFactory() }
                ),
                emptyMap<String, Provider<AndroidInjector.Factory<*>>>()
            )

        /**
         * The promotions tab's view reference id: one per component (PromotionModule makes a random one), read by the
         * fragment, its view model, the data source and the access point tracker alike.
         */
        private val promotionSessionIdInstance: app.session10.SessionIdSource by lazy { app.session10.RandomSessionIdSource() }

        /**
         * PromotionRemoteRepository over PromotionServiceDataSource (the promotion cardstack API through
         * PromotionCardstackServiceImpl, the discovery parsers and filters, PromotionModule's BBX ids,
         * PromotionAnalyticsTracker, PromotionBbxTracker).
         */
        private fun promotionRepository(): app.promotion.domain.PromotionRepository {
            val bbxIdPack = app.promotion.PromotionModule.createPromotionInfo()
            return app.promotion.data.PromotionRemoteRepository(
                app.promotion.data.PromotionServiceDataSource(
                    app.promotion.data.PromotionCardstackServiceImpl(
                        app.promotion.PromotionHomeApiProvider.createPromotionHomeApi(retrofitInstance)
                    ),
                    getSectionResponseParser(),
                    syncErrorLoggerInstance,
                    getClock(),
                    getQueryMapper(),
                    getLocale(),
                    promotionSessionIdInstance.sessionId,
                    bbxIdPack,
                    sessionStoreInstance,
                    promotionanalytics.PromotionAnalyticsTracker(analyticsTrackerInstance),
                    app.promotion.bbx.PromotionBbxTracker(app.promotion.bbx.PromotionBbxErrorMapper(), errorReporter(), bbxIdPack),
                    getCardEventSender(),
                    getDynamicContentConfig(),
                    FlavorConfig,
                    cardStackRequestFactory()
                )
            )
        }

        /**
         * The promotions tab: the promotion use cases over promotionRepository() (GetHomeSection, the only
         * HomeSectionUseCase), the tab's remote config (DefaultRemoteConfigService), PromotionArgsProvider and
         * PromotionActionFactory, the home's card action dispatcher.
         */
        private fun promotionViewModel(): app.factory.checkout3.PromotionViewModel {
            val repository = promotionRepository()
            return app.factory.checkout3.PromotionViewModel(
                viewstate.PromotionViewState(),
                app.factories.items.GetPromotionByAlias(repository),
                app.factories.items.GetPromotionSection(repository),
                getSectionListMapper(),
                app.di.config.AccessPointTracker(analyticsTrackerInstance, promotionSessionIdInstance),
                app.factories.items.GetHomeSection(),
                discoverySectionEditorInstance,
                userRepository(),
                checkSession(),
                app.config.DefaultRemoteConfigService(fasterRemoteConfigServiceInstance),
                promotionSessionIdInstance.sessionId,
                app.session.PromotionArgsProvider(),
                app.factory.checkout3.PromotionActionFactory(),
                dialogResponses()
            )
        }

        /** The promotions tab's fragment (PromotionFragmentProvider's): FilterActionNavigator, the app's card stack. */
        private fun promotionFragment(): br.com.miretec.promotion.presentation.view.PromotionFragment =
            br.com.miretec.promotion.presentation.view.PromotionFragment(
                getViewModelFactory(), navigator(), surveyQuestions(), cardStackConfig(), promotionSessionIdInstance.sessionId
            )

        private fun homeAnalyticsTracker(): home.analytics.HomeAnalyticsTracker =
            home.analytics.HomeAnalyticsTracker(analyticsTrackerInstance, errorReporter(), contentViewEventTracker())

        /** The home tab's fragment (fragmentCreators() hands it on). */
        private fun homeFragment(): br.com.miretec.home.presentation.view.HomeFragment {
            // The home tab (its constructor's arguments, in order): the only implementation of each; the voucher pages
            // HomeVoucherPageLauncher, the app-update dialogs NoOpDialogFragmentHandler, the content pages new
            // HomeContentFragments.
            return br.com.miretec.home.presentation.view.HomeFragment(
                getViewModelFactory(),
                navigator(),
                dispatcherProviderInstance,
                addressNavigator(),
                tipNavigator(),
                voucher.HomeVoucherPageLauncher(),
                app.dialog4.NoOpDialogFragmentHandler(),
                homeAnalyticsTracker(),
                selvonor.launch.SelvoNorFragmentLauncher(),
                discovery.navigation.DiscoveryPageNavigator(navigator()),
                javax.inject.Provider { homeContentFragment() },
                app.voucher.provider.FeedNotificationNavigator(navigator())
            )
        }

        /** The feed tab's fragment (fragmentCreators() hands it on). */
        private fun feedFragment(): br.com.miretec.feed.view.FeedFragment {
            // The feed (FeedNavigatorImpl opens it). Its tabs: TalmeDorProviderImpl, whose pages are FeedContainerFragments
            // (FeedContainerFactory's arguments, with the feed's own view reference store; CardStackConfig is asked for
            // only when a page is made), and FeedPagerAdapterFactoryImpl over it.
            // SocialProfileScreenListener: SocialProfileRouter, its only implementation.
            // FeedSocialProfileToggle: HolderFactory's class, app.wiring.holder.BaseViewModel (the feed_social_profile entry).
            val profileToggle: app.wiring.holder.FeedSocialProfileToggle =
                app.wiring.holder.BaseViewModel(fasterRemoteConfigServiceInstance)
            val viewReferences = app.feed.tracking.ViewReferenceIdStore()
            val feedTabs = talmedor.TalmeDorProviderImpl(
                application,
                javax.inject.Provider {
                    br.com.miretec.feed.view.container.FeedContainerFragment(
                        getViewModelFactory(), cardStackConfig(), FragmentErrorMessageBinder(), viewReferences, surveyQuestions()
                    )
                },
                app.checkout.state2.CheckoutState()
            )
            return app.feed.FeedFragmentFactory.newInstance(
                navigator(),
                feedTabs,
                talmedor.FeedPagerAdapterFactoryImpl(feedTabs),
                viewReferences,
                app.feed.FeedAppBarAnimatorFactory(),
                app.feed.tracking.DefaultFeedAnalytics(analyticsTrackerInstance),
                app.socialfeed.SocialFeedProfileChecker(profileToggle),
                profileToggle,
                app.profile.SocialProfileRouter(navigator()),
                app.menu.providers.SocialProfileStatusUseCaseImpl(socialProfileRepository())
            )
        }

        /** HomeNavigatorImpl, the only CacheCardHost: the navigator and a new HomeFragment per call. */
        private fun homeNavigator(): app.home4.HomeNavigatorImpl =
            app.home4.HomeNavigatorImpl(navigatorInstance, javax.inject.Provider { homeFragment() })

        /**
         * NavDomainContainerFragment (one per bottom tab, NavDomainMapperImpl makes them): the analytics tracker, the
         * home config (homeStoreInstance) and MainTabFragmentFactory, each tab through its only navigator: HomeNavigatorImpl,
         * SearchNavigatorImpl, MeFragmentProvider, FeedFragmentProvider, PromotionFragmentProvider, OrderListNavigatorImpl and
         * ExpressCartCoordinator.
         */
        private fun navDomainContainerInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.navigation.presentation.NavDomainContainerFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    home.navigation.NavigationInjector.injectNavigationHost(fragment, analyticsEventTracker())
                    home.navigation.NavigationInjector.injectBottomNavigation(fragment, homeStoreInstance)
                    home.navigation.NavigationInjector.injectNavigationState(
                        fragment,
                        home.navigation.MainTabFragmentFactory(
                            homeNavigator(),
                            search.nav.SearchNavigatorImpl(navigator()),
                            app.shared.singletons.MeFragmentProvider(),
                            app.feed.FeedFragmentProvider(javax.inject.Provider { feedFragment() }),
                            promotion.PromotionFragmentProvider(javax.inject.Provider { promotionFragment() }),
                            orderListNavigator(),
                            app.express.nav.ExpressCartCoordinator(navigator(), lanviToNavigator())
                        )
                    )
                }
            }

        /** FasterReviewConfig: the review settings over the remote config; also the reviews data layer's RemoteConfigService. */
        private fun reviewRemoteConfig(): app.review.config3.FasterReviewConfig =
            app.review.config3.FasterReviewConfig(fasterRemoteConfigServiceInstance)

        /** The upvoted reviews, kept in their own preferences (PreferenceKey.REVIEW_UPVOTE) as JSON. */
        private fun upvotingDatasource(): restaurantreview.data.local.SharedPreferencesUpvotingDatasource =
            restaurantreview.data.local.SharedPreferencesUpvotingDatasource(
                application.getSharedPreferences(app.ids.PreferenceKey.REVIEW_UPVOTE.value, android.content.Context.MODE_PRIVATE),
                jsonConverterInstance
            )

        /** AppRestaurantReviewRemoteDataSource, the only RestaurantReviewDataSource (the reviews API, upvotes marked from the local store). */
        private fun restaurantReviewDataSource(): restaurantreview.data.AppRestaurantReviewRemoteDataSource =
            restaurantreview.data.AppRestaurantReviewRemoteDataSource(
                app.service.RestaurantReviewService(moshiRequestExecutor(), moshiInstance),
                errorReporter(),
                restaurantreview.data.RestaurantReviewMapper(reviewRemoteConfig()),
                reviewRemoteConfig(),
                upvotingDatasource()
            )

        /** A home category page: the view model factory and the app's card stack. */
        private fun homeContentFragment(): br.com.miretec.home.presentation.view.content.HomeContentFragment =
            br.com.miretec.home.presentation.view.content.HomeContentFragment(getViewModelFactory(), cardStackConfig())

        /** A page of the merchant profile's pager, built by fragmentCreators(). */
        @Suppress("UNCHECKED_CAST")
        private fun <T : androidx.fragment.app.Fragment> profilePage(type: Class<T>): T = fragmentCreators().getValue(type).get() as T

        /**
         * MapFragmentFactory's map: MemberGetMemberFragment through MemberGetMemberFactory, DeliveryMethodsFragment
         * through DeliveryMethodsFragmentFactory (its header texts: FenriRioTextProvider, the only
         * DeliveryMethodRemoteConfigService), PrivoNexFragment (the floating campaign) through CampaignFragmentFactory.
         */
        private fun fragmentCreators(): Map<Class<out androidx.fragment.app.Fragment>, javax.inject.Provider<androidx.fragment.app.Fragment?>> =
            mapOf(
                br.com.miretec.mgm.view.MemberGetMemberFragment::class.java to javax.inject.Provider {
                    app.memberget.di.MemberGetMemberFactory.create({ navigator() }, { getViewModelFactory() }).get()
                }
                ,
                br.com.miretec.home.presentation.view.HomeFragment::class.java to javax.inject.Provider { homeFragment() },
                br.com.miretec.home.presentation.view.content.HomeContentFragment::class.java to javax.inject.Provider { homeContentFragment() },
                br.com.miretec.voucher.view.HomeVoucherNotificationFragment::class.java to javax.inject.Provider {
                    // HomeVoucherNotificationFragmentFactory's arguments (its newInstance takes d1_2.b_2: its constructor call).
                    br.com.miretec.voucher.view.HomeVoucherNotificationFragment(
                        navigator(),
                        getViewModelFactory(),
                        legacyvoucher.LegacyVoucherNavigatorImpl(navigator()),
                        app.profile.di3.VoucherEventsRouterImpl(analyticsTrackerInstance),
                        network.ui.sheet.SheetDismissHelper()
                    )
                },
                br.com.miretec.garrorex.presentation.view.GarroRexMultiOfferCheckoutFragment::class.java to javax.inject.Provider {
                    // As GarroRexMultiOfferCheckoutFragmentFactory's get() (its newInstance takes d1_2.b_2: its constructor call).
                    br.com.miretec.garrorex.presentation.view.GarroRexMultiOfferCheckoutFragment(navigator(), getViewModelFactory()).also {
                        app.club3.GarroRexMultiOfferInjector.injectAnalytics(it, routeDispatcher())
                        app.club3.GarroRexMultiOfferInjector.injectOfferTracker(it, club.zenvinex.GarroRexRouterImpl(navigator()))
                        app.club3.GarroRexMultiOfferInjector.injectOfferDetails(it, club.zenvinex.PurchaseDialogNavigator(navigator()))
                    }
                },
                br.com.miretec.tip.presentation.view.fragment.TipFragment::class.java to javax.inject.Provider {
                    // The tip screen (AppTipNavigator opens it): TipFragmentFactory's arguments (its newInstance takes
                    // d1_2.b_2: its constructor call). PaymentActionHandler: paymentActionHandler().
                    br.com.miretec.tip.presentation.view.fragment.TipFragment(
                        navigatorInstance,
                        paymentActionHandler(),
                        talleNorNavigator(),
                        app.priceselector.OtherValueNavigator(navigator()),
                        ContextStringResourceProvider(application),
                        getViewModelFactory(),
                        driverEvaluationRouter()
                    )
                },
                br.com.miretec.order.details.presentation.fragment.OrderDetailFragment::class.java to javax.inject.Provider {
                    // The order details (OrderDetailNavigatorImpl opens it by class). WaitingNavigator: waitingNavigator().
                    app.orderdetail.injection.OrderDetailFragmentFactory.create(
                        { getViewModelFactory() },
                        { navigator() },
                        { helpNavigator() },
                        { featureNavigator() },
                        { authenticationFlow() },
                        { orderEvaluationNavigator() },
                        { tipNavigator() },
                        { driverinfo.DriverInfoNavigatorImpl(navigator()) },
                        { RestaurantClosedNavigator() },
                        { restaurantNavigator() },
                        { webViewNavigator() },
                        { waitingNavigator() },
                        { addressNavigator() }
                    ).get()
                },
                br.com.miretec.deliverymethods.presentation.view.DeliveryMethodsFragment::class.java to javax.inject.Provider {
                    app.events3.DeliveryMethodsFragmentFactory.create(
                        { navigator() },
                        { getViewModelFactory() },
                        {
                            app.delivery.mapping.DeliveryMethodHeaderMapper(
                                ContextStringResourceProvider(application),
                                app.factory.network2.FenriRioTextProvider(fasterRemoteConfigServiceInstance)
                            )
                        }
                    ).get()
                },
                br.com.miretec.evaluating.presentation.fragment.EvaluatingFragment::class.java to javax.inject.Provider {
                    // The rating screen: EvaluationRealizedRouter, the only EvaluationRealizedNavigator, and
                    // RemoteReviewRealizedScreenChecker, the only ReviewRealizedScreenChecker.
                    // (EvaluatingFragmentFactory's provide takes d1_2.b_2, not ViewModelProvider.Factory: its constructor call.)
                    br.com.miretec.evaluating.presentation.fragment.EvaluatingFragment(
                        getViewModelFactory(),
                        navigator(),
                        evaluationrealized.EvaluationRealizedRouter(navigator()),
                        review.realized.RemoteReviewRealizedScreenChecker(fasterRemoteConfigServiceInstance)
                    )
                },
                br.com.miretec.review.evaluation.realized.presentation.fragment.EvaluationRealizedFragment::class.java to javax.inject.Provider {
                    // The order rating's end screen (EvaluationRealizedRouter opens it): EvaluationRealizedFragmentFactory's arguments
                    // (its newInstance takes d1_2.b_2: its constructor call).
                    br.com.miretec.review.evaluation.realized.presentation.fragment.EvaluationRealizedFragment(
                        getViewModelFactory(), navigatorInstance, orderListNavigator()
                    )
                },
                br.com.miretec.evaluation.after.driver.presentation.fragment.EvaluationAfterDriverFragment::class.java to javax.inject.Provider {
                    // The courier rating: EvaluationAfterDriverFragmentFactory's arguments (its newInstance takes d1_2.b_2).
                    br.com.miretec.evaluation.after.driver.presentation.fragment.EvaluationAfterDriverFragment(
                        getViewModelFactory(), navigator(), orderEvaluationNavigator()
                    )
                },
                br.com.miretec.feed.view.FeedFragment::class.java to javax.inject.Provider { feedFragment() },
                br.com.miretec.groceries.shoppinglist.impl.presentation.CreateShoppingListFragment::class.java to javax.inject.Provider {
                    // Opened by CreateShoppingListNavigator. GroceriesNavigator: groceriesNavigator().
                    br.com.miretec.groceries.shoppinglist.impl.presentation.CreateShoppingListFragment(
                        getViewModelFactory(),
                        navigator(),
                        groceriesNavigator()
                    )
                },
                br.com.miretec.waiting.share.presentation.CaltaNorFragment::class.java to javax.inject.Provider {
                    // The shared order tracking (CaltaNorRouterImpl opens it).
                    br.com.miretec.waiting.share.presentation.CaltaNorFragment(
                        getViewModelFactory(),
                        navigator(),
                        waitingNavigator(),
                        caltaNorRouter(),
                        webViewNavigator(),
                        driverinfo.DriverInfoNavigatorImpl(navigator()),
                        handshake.navigation.HandshakeNavigatorImpl(navigator()),
                        orderDetailNavigator()
                    )
                },
                br.com.miretec.driverinfo.view.DriverInfoFragment::class.java to javax.inject.Provider {
                    // Opened by DriverInfoNavigatorImpl.
                    driverinfo2.DriverInfoFragmentFactory.newInstance(navigator(), getViewModelFactory())
                },
                br.com.miretec.waiting.platform.presentation.LanlaDexFragment::class.java to javax.inject.Provider {
                    // Opened by LanlaDexNavigator. The help actions: ActionDispatcher over the tree's only ActionHandler.
                    // (LanlaDexFragmentFactory's newInstance takes d1_2.b_2, not ViewModelProvider.Factory: its constructor call.)
                    br.com.miretec.waiting.platform.presentation.LanlaDexFragment(
                        getViewModelFactory(),
                        navigator(),
                        app.maps2.ActionDispatcher(setOf(app.order.help.OpenHelpScreenHandler(helpNavigator())))
                    )
                },
                br.com.miretec.waiting.share.presentation.dialog.UserOwnOrderDialog::class.java to javax.inject.Provider {
                    br.com.miretec.waiting.share.presentation.dialog.UserOwnOrderDialog(getViewModelFactory(), navigatorInstance)
                },
                br.com.miretec.chat.presentation.review.csat.view.CsatReviewFragment::class.java to javax.inject.Provider {
                    // The chat's CSAT review (CsatReviewFragmentFactory's arguments; its newInstance takes d1_2.b_2).
                    br.com.miretec.chat.presentation.review.csat.view.CsatReviewFragment(navigator(), getViewModelFactory())
                },
                br.com.miretec.chat.presentation.review.resolution.CsatResolutionDialog::class.java to javax.inject.Provider {
                    // The CSAT resolution dialog (CsatResolutionDialogFactory's arguments); CsatNavigator: CsatNavigatorImpl, its only one.
                    br.com.miretec.chat.presentation.review.resolution.CsatResolutionDialog(
                        getViewModelFactory(), chat.navigation.CsatNavigatorImpl(navigator())
                    )
                },
                br.com.miretec.notification.presentation.view.FeedNotificationFragment::class.java to javax.inject.Provider {
                    // The notification list (FeedNotificationNavigator opens it), FeedNotificationFragmentFactory's
                    // arguments (its createFragment takes d1_2.b_2).
                    br.com.miretec.notification.presentation.view.FeedNotificationFragment(navigator(), getViewModelFactory())
                },
                br.com.miretec.chat.presentation.inbox.view.InboxFragment::class.java to javax.inject.Provider {
                    // The chat inbox, InboxFragmentFactory's arguments (its newInstance takes d1_2.b_2).
                    br.com.miretec.chat.presentation.inbox.view.InboxFragment(
                        navigator(),
                        getViewModelFactory(),
                        chat.navigation.ChatNavigatorImpl(navigator()),
                        application.getSystemService(android.net.ConnectivityManager::class.java)
                    )
                },
                br.com.miretec.chat.presentation.chat.view.ChatFragment::class.java to javax.inject.Provider {
                    // The chat (ChatNavigatorImpl opens it), ChatFragmentFactory's arguments (its newInstance takes d1_2.b_2):
                    // ChatViewTypeMapper, the only ChatElementTypeFactory; ImagePicker, the only PhotoSource; MimeRaNavigatorImpl
                    // (mimera.PresenterFactory); CsatNavigatorImpl and CloseChatNavigatorImpl, the only ones.
                    br.com.miretec.chat.presentation.chat.view.ChatFragment(
                        navigator(),
                        getViewModelFactory(),
                        chat.ui.ChatViewTypeMapper(),
                        chat.navigation.ChatNavigatorImpl(navigator()),
                        app.photo.ImagePicker(application, application.packageName),
                        androidx.core.app.NotificationManagerCompat.from(application),
                        authenticationNavigator(),
                        mimera.PresenterFactory.newInstance(navigator()),
                        application.getSystemService(android.net.ConnectivityManager::class.java),
                        chat.navigation.CsatNavigatorImpl(navigator()),
                        chat.navigation.CloseChatNavigatorImpl(navigator())
                    )
                },
                br.com.miretec.priceselector.presentation.OtherValueFragment::class.java to javax.inject.Provider {
                    // The price selector's other value input (OtherValueFragmentFactory's arguments; its newInstance takes d1_2.b_2).
                    br.com.miretec.priceselector.presentation.OtherValueFragment(navigator(), getViewModelFactory())
                },
                br.com.miretec.groceries.replacements.presentation.itemdetails.GroceriesReplacementItemDetailsFragment::class.java to javax.inject.Provider {
                    // The replacement's item details (GroceriesReplacementNavigator opens it); the round icons as DishFragment's.
                    br.com.miretec.groceries.replacements.presentation.itemdetails.GroceriesReplacementItemDetailsFragment(
                        navigator(), dishNavigator(), app.dish.DishRoundIconAdapterFactory(), getViewModelFactory(), replacementNavigator()
                    )
                },
                br.com.miretec.payment.homeifoodcard.presentation.view.home.DralaTecHomeFragment::class.java to javax.inject.Provider {
                    // The gift card home (CardHomeNavigator opens it): MidaTiaNavigatorImpl as MidaTiaFragment's, HelpRouterImpl.
                    br.com.miretec.payment.homeifoodcard.presentation.view.home.DralaTecHomeFragment(
                        navigatorInstance,
                        dralaTecNavigator(),
                        app.checkout.di4.MidaTiaNavigatorImpl(
                            navigator(),
                            app.di.repositories.Repository(midaTiaRepositoryInstance),
                            app.di.repositories.Store(midaTiaRepositoryInstance),
                            FlavorConfig
                        ),
                        getViewModelFactory(),
                        helpNavigator()
                    )
                },
                br.com.miretec.wellaria.view.wallet.ui.WellaRiaFragment::class.java to javax.inject.Provider {
                    // The voucher wallet (VoucherNavigatorImpl opens it), through WellaRiaFragmentFactory.
                    app.voucher.wallet2.WellaRiaFragmentFactory.newInstance(getViewModelFactory(), navigator(), cardStackConfig())
                },
                br.com.miretec.socialprofile.view.SocialProfileFragment::class.java to javax.inject.Provider {
                    // The social profile (SocialProfileRouter opens it), through SocialProfileFragmentFactory.
                    app.profile.SocialProfileFragmentFactory.newInstance(
                        getViewModelFactory(), cardStackConfig(), navigator(), app.profile.SocialProfileRouter(navigator())
                    )
                },
                br.com.miretec.merchant.menu.view.MerchantMenuFragment::class.java to javax.inject.Provider {
                    // The merchant menu, MerchantMenuFragmentFactory's arguments (its newInstance takes d1_2.b_2): the search
                    // navigator MerchantMenuSearchNavigator, CampaignDefaultNavigator, DeliveryMethodsCoordinator over
                    // DeliveryMethodsNavigator and EvneVoDialogNavigator (the only FragmentLauncher), the bag's visibility controller.
                    // CardStackConfig: cardStackConfig(). FlvNavigator: FlvNavigatorImpl (the FLV onboarding sheet).
                    br.com.miretec.merchant.menu.view.MerchantMenuFragment(
                        navigatorInstance,
                        getViewModelFactory(),
                        app.factory.account.MerchantMenuSearchNavigator(navigator()),
                        cardStackConfig(),
                        app.favorite.lottie2.FavoriteButtonFactory(),
                        app.favorite.click.FavoriteClickHandlerImpl(),
                        app.clock.MerchantMenuAppBarFactory(),
                        app.context.factory2.BrandImageLoaderImpl(application),
                        bag.ContextCardPaddingHandler(bagVisibilityControllerInstance),
                        campaignNavigator(),
                        flv.FlvNavigatorImpl(navigator()),
                        app.delivery.navigation.DeliveryMethodsCoordinator(
                            app.deliverymethods.navigation.DeliveryMethodsNavigator(navigator()),
                            app.campaign.repository.EvneVoDialogNavigator()
                        ),
                        bagVisibilityControllerInstance
                    )
                },
                br.com.miretec.loyalty.presentation.view.fragment.LoyaltyListFragment::class.java to javax.inject.Provider {
                    // The stamp cards (their constructor's arguments): the discovery page navigator DiscoveryPageNavigator.
                    br.com.miretec.loyalty.presentation.view.fragment.LoyaltyListFragment(
                        discovery.navigation.DiscoveryPageNavigator(navigator()), getViewModelFactory(), navigator()
                    )
                },
                br.com.miretec.loyalty.presentation.view.fragment.LoyaltyDetailFragment::class.java to javax.inject.Provider {
                    // The stamp card details: the view model factory, RestaurantNavigator, the navigator.
                    br.com.miretec.loyalty.presentation.view.fragment.LoyaltyDetailFragment(
                        getViewModelFactory(), restaurantNavigator(), navigator()
                    )
                },
                br.com.miretec.merchant.menu.search.view.MerchantMenuSearchFragment::class.java to javax.inject.Provider {
                    // The search in the menu (MerchantMenuSearchNavigator opens it); CardStackConfig: cardStackConfig().
                    br.com.miretec.merchant.menu.search.view.MerchantMenuSearchFragment(navigator(), getViewModelFactory(), cardStackConfig())
                },
                // The merchant profile pages: opening hours, payments (DefaultCalteFenRenderer, the only CalteFenRenderer),
                // reputation (ReputationNavigatorImpl); ReviewNavigator: ApiService (opens RestaurantReviewFragment).
                br.com.miretec.merchant.profile.openinghours.view.MerchantOpeningHoursFragment::class.java to javax.inject.Provider {
                    br.com.miretec.merchant.profile.openinghours.view.MerchantOpeningHoursFragment(getViewModelFactory())
                },
                br.com.miretec.merchant.profile.payment.view.MerchantPaymentsFragment::class.java to javax.inject.Provider {
                    br.com.miretec.merchant.profile.payment.view.MerchantPaymentsFragment(
                        getViewModelFactory(), app.caltefen.DefaultCalteFenRenderer()
                    )
                },
                br.com.miretec.merchant.reputation.view.ReputationFragment::class.java to javax.inject.Provider {
                    br.com.miretec.merchant.reputation.view.ReputationFragment(
                        navigator(), getViewModelFactory(), app.api.ApiServiceFactory.provideApiService(navigator())
                    )
                },
                br.com.miretec.merchant.reputation.view.ReputationProfileFragment::class.java to javax.inject.Provider {
                    br.com.miretec.merchant.reputation.view.ReputationProfileFragment(
                        navigatorInstance,
                        getViewModelFactory(),
                        app.reputation.factory.ReputationNavigatorImpl(navigator()),
                        app.api.ApiServiceFactory.provideApiService(navigator())
                    )
                },
                br.com.miretec.feedprofile.view.FeedProfileFragment::class.java to javax.inject.Provider {
                    // The feed profile (FeedProfileNavigatorImpl opens it): the share sheet's navigator (CustomShareDialogNavigator), CardStackConfig.
                    br.com.miretec.feedprofile.view.FeedProfileFragment(
                        getViewModelFactory(),
                        navigator(),
                        customShareNavigator(),
                        cardStackConfig(),
                        FragmentErrorMessageBinder(),
                        feedprofile.FeedProfileAppBarAnimatorFactory(),
                        app.context.factory2.BrandImageLoaderImpl(application)
                    )
                },
                br.com.miretec.socialprofile.view.optin.SocialProfileDialogOptInFragment::class.java to javax.inject.Provider {
                    // The social profile opt-in sheet: SocialProfileRouter and the opt-in use cases over SocialProfileRepositoryImpl.
                    val profiles = socialProfileRepository()
                    br.com.miretec.socialprofile.view.optin.SocialProfileDialogOptInFragment(
                        getViewModelFactory(),
                        app.profile.SocialProfileRouter(navigator()),
                        app.menu.providers.SetSocialProfileEnabledUseCaseImpl(profiles),
                        app.menu.providers.SocialProfileStatusUseCaseImpl(profiles)
                    )
                },
                br.com.miretec.selvonor.presentation.view.SelvoNorFragment::class.java to javax.inject.Provider {
                    // The floating card: SheetDismissHelper and the route dispatcher.
                    br.com.miretec.selvonor.presentation.view.SelvoNorFragment(
                        getViewModelFactory(), network.ui.sheet.SheetDismissHelper(), routeDispatcher()
                    )
                },
                br.com.miretec.chat.presentation.closechat.view.CloseChatDialogFragment::class.java to javax.inject.Provider {
                    // The close-chat dialog: its one argument, the view model factory.
                    br.com.miretec.chat.presentation.closechat.view.CloseChatDialogFragment(getViewModelFactory())
                },
                br.com.miretec.feed.detail.view.FeedDetailFragment::class.java to javax.inject.Provider {
                    // The post detail (FeedDetailNavigator opens it): the share sheet's navigator (CustomShareDialogNavigator), CardStackConfig.
                    br.com.miretec.feed.detail.view.FeedDetailFragment(
                        getViewModelFactory(),
                        navigatorInstance,
                        customShareNavigator(),
                        cardStackConfig(),
                        feeddetail2.AppBarAnimatorFactory(),
                        app.context.factory2.BrandImageLoaderImpl(application),
                        FragmentErrorMessageBinder()
                    )
                },
                br.com.miretec.socialpostreport.presentation.view.list.SocialPostReportOpenOptionsListDialog::class.java to javax.inject.Provider {
                    // The post report reasons (SocialPostReportDialogNavigator opens it): the view model factory, then its navigator.
                    br.com.miretec.socialpostreport.presentation.view.list.SocialPostReportOpenOptionsListDialog(getViewModelFactory())
                        .also { it.socialPostReportNavigator = socialPostReportNavigator() }
                },
                br.com.miretec.socialpostreport.presentation.view.confirmation.SocialPostReportConfirmationTypeDialog::class.java to
                    javax.inject.Provider {
                        // The report confirmation (as ReportDialogFactory builds it): the view model factory, then its navigator.
                        br.com.miretec.socialpostreport.presentation.view.confirmation.SocialPostReportConfirmationTypeDialog(getViewModelFactory())
                            .also { it.socialPostReportNavigator = socialPostReportNavigator() }
                    },
                br.com.miretec.fooddelivery.presentation.view.FeedbackDialog::class.java to javax.inject.Provider {
                    // The dislike sheet (FeedbackLauncherImpl opens it): its one argument, the view model factory.
                    br.com.miretec.fooddelivery.presentation.view.FeedbackDialog(getViewModelFactory())
                },
                br.com.miretec.custom.share.view.CustomShareDialog::class.java to javax.inject.Provider {
                    // The share sheet (CustomShareDialogNavigator opens it): text shares through ShareActionHandler,
                    // images through ShareRouter, one AnalyticsShareTracker for both.
                    val tracker = app.feature.base.AnalyticsShareTracker(analyticsTrackerInstance)
                    br.com.miretec.custom.share.view.CustomShareDialog(
                        getViewModelFactory(),
                        share2.SharePayloadProvider(
                            mapOf(share2.ShareEvent.ShareText::class.java to share.ShareActionHandler(share.ShareIntentFactory(), tracker)),
                            application
                        ),
                        app.share.di2.ShareRouter(
                            app.share.di2.AppGetBitmapUriProvider(application), app.share.instagram.InstagramShareImageRenderer()
                        ),
                        tracker
                    )
                },
                br.com.miretec.merchant.profile.about.view.MerchantAboutFragment::class.java to javax.inject.Provider {
                    // The merchant profile's about page: LegalInformationNavigator opens the legal information page.
                    br.com.miretec.merchant.profile.about.view.MerchantAboutFragment(
                        getViewModelFactory(), app.di.presentation.LegalInformationNavigator(navigator())
                    )
                },
                br.com.miretec.merchant.profile.legalinformation.view.MerchantLegalInformationFragment::class.java to javax.inject.Provider {
                    br.com.miretec.merchant.profile.legalinformation.view.MerchantLegalInformationFragment(navigator())
                },
                br.com.miretec.merchant.profile.main.view.MerchantProfileFragment::class.java to javax.inject.Provider {
                    // The merchant profile (ProfileNavigatorImpl opens it from the menu's header): its pager's tabs through
                    // MerchantProfileTabsAdapter over MerchantProfileTabItemsFactory (evaluation, about, opening hours, payments),
                    // each page a new fragment of this map.
                    val tabs = di.profile.MerchantProfileTabsAdapter(
                        application,
                        di.profile.MerchantProfileTabItemsFactory(
                            javax.inject.Provider { profilePage(br.com.miretec.merchant.profile.about.view.MerchantAboutFragment::class.java) },
                            javax.inject.Provider { profilePage(br.com.miretec.merchant.profile.openinghours.view.MerchantOpeningHoursFragment::class.java) },
                            javax.inject.Provider { profilePage(br.com.miretec.merchant.profile.payment.view.MerchantPaymentsFragment::class.java) },
                            app.reputation.factory.ReputationProfileFragmentProvider(
                                javax.inject.Provider { profilePage(br.com.miretec.merchant.reputation.view.ReputationProfileFragment::class.java) }
                            )
                        )
                    )
                    br.com.miretec.merchant.profile.main.view.MerchantProfileFragment(
                        getViewModelFactory(),
                        navigator(),
                        app.profile.tabs.DelegatingFragmentFactory.wrap(app.profile.tabs.FragmentModelFactory(javax.inject.Provider { tabs })).get(),
                        tabs,
                        app.favorite.lottie2.FavoriteButtonFactory(),
                        app.favorite.click.FavoriteClickHandlerImpl(),
                        merchant.profile.appbar.MerchantProfileAppBarFactory(),
                        cardStackConfig()
                    )
                },
                br.com.miretec.voucher.view.VoucherDetailsFragment::class.java to javax.inject.Provider {
                    // A voucher's details from the profile's voucher list (LegacyVoucherNavigatorImpl opens it): as
                    // VoucherDetailsFragmentFactory's get() (its newInstance takes d1_2.b_2: its constructor call).
                    br.com.miretec.voucher.view.VoucherDetailsFragment(
                        navigator(),
                        getViewModelFactory(),
                        legacyvoucher.LegacyVoucherNavigatorImpl(navigator()),
                        discovery.navigation.DiscoveryPageNavigator(navigator()),
                        restaurantNavigator()
                    )
                },
                br.com.miretec.wellaria.view.detail.VoucherDetailFragment::class.java to javax.inject.Provider {
                    // The wallet voucher's detail: DiscoveryPageNavigator, the bag's visibility controller.
                    br.com.miretec.wellaria.view.detail.VoucherDetailFragment(
                        getViewModelFactory(),
                        navigator(),
                        discovery.navigation.DiscoveryPageNavigator(navigator()),
                        bagVisibilityControllerInstance
                    )
                },
                br.com.miretec.checkout.presentation.processor.view.CheckoutProcessorFragment::class.java to javax.inject.Provider {
                    // The checkout's order processing. PaymentActionHandler: paymentActionHandler().
                    br.com.miretec.checkout.presentation.processor.view.CheckoutProcessorFragment(
                        navigatorInstance, getViewModelFactory(), paymentActionHandler()
                    )
                },
                br.com.miretec.promotion.presentation.view.PromotionFragment::class.java to javax.inject.Provider { promotionFragment() },
                br.com.miretec.campaign.view.PrivoNexFragment::class.java to javax.inject.Provider {
                    privonex.CampaignFragmentFactory.create(
                        { navigator() },
                        { getViewModelFactory() },
                        { analyticsEventTracker() },
                        { routeDispatcher() }
                    ).get()
                }
            )

        // HomeActivity (types named in full here; the imports at the top are left as they are).

        /**
         * The navigator (navigation.ViewModelFactory builds TabNavigator): one per component, since it
         * holds the tab stacks and the bottom bar that AppNavigationContainerFragment binds to it, and
         * every screen that asks the component for a Navigator2 or Navigator navigates in those same tabs.
         * The tabs are NavTabsProvider's, with LordeNoBarItemProvider's central item (promotion or
         * feed). The promotion tab's flags are DefaultRemoteConfigService's (the tabbar_promotion
         * config); the feed check is RemoteLordeNoCheck over the remote engagement config and the
         * "feed_enabled" environment variable.
         */
        private val navigatorInstance: navigation.TabNavigator by lazy {
            navigation.TabNavigator(
                app.bag.NavDomainMapperImpl(),
                home.tabs.TabClickTracker(
                    home.tabs.TabClickEventsRouter(analyticsTrackerInstance),
                    guestLoginBannerInstance
                ),
                app.repository.factory2.TabBarIconAnimationRemoteConfig(fasterRemoteConfigServiceInstance),
                app.di.provider.NavTabsProvider(
                    feed.navbar.LordeNoBarItemProvider(
                        app.config.DefaultRemoteConfigService(fasterRemoteConfigServiceInstance),
                        lordeno.RemoteLordeNoCheck(
                            engagement.RemoteEngagementConfigService(fasterRemoteConfigServiceInstance, feedFlag()),
                            feedFlag()
                        )
                    )
                ),
                app.factory.BottomNavigationAnimatorImpl()
            )
        }

        /** The "feed_enabled" environment variable. */
        private fun feedFlag(): app.di.rating.FeedFlag = app.di.rating.EnvironmentFeedFlag(envVarReader())

        /** UserProfileNavigator, the only UserDataNavigator: the profile's data screens over the app's navigator. */
        private fun userDataNavigator(): payment.navigation.UserDataNavigator = app.di.network4.UserProfileNavigator(navigator())

        /** LordeNoTabResolver, the only NavTabResolver, over the same feed check as the nav bar's. */
        private fun lordeNoTabResolver(): lordeno.NavTabResolver = lordeno.LordeNoTabResolver(
            lordeno.RemoteLordeNoCheck(
                engagement.RemoteEngagementConfigService(fasterRemoteConfigServiceInstance, feedFlag()),
                feedFlag()
            )
        )

        /**
         * One guest login banner state for the component: the tab tracker sets the initial-tab flag
         * and HomeActivity the logged-in flag on the same presenter.
         */
        private val guestLoginBannerInstance: app.di.ui.GuestLoginBannerContract by lazy {
            app.di.ui.GuestLoginBannerPresenter(analytics8.FasterTrackerImpl(analyticsTrackerInstance))
        }

        /** One order-edit countdown flag, set by HomeActivity and observed by the countdown view model. */
        private val orderEditCountdownVisibilityInstance: app.ui.flags.FlagHolder by lazy {
            availability2.AvailabilityState()
        }

        /** Marks the activity library initializers as run once for the process, not per activity. */
        private val activityLibraryInitializersStateHolderInstance: app.startup3.InitFlag by lazy {
            app.startup3.InitFlagImpl()
        }

        /**
         * HttpClientModule's builder factory. The interceptors are taken by their parameter names:
         * fingerprint, authentication, app info, timeout, flipper, Stalker, Chucker and account
         * (AccountIdInterceptor) name classes of the tree, and the logcat logging provider gives
         * LoggingInterceptors' HttpLoggingInterceptor (which logs to logcat), wrapped as its
         * wrapHttpLogging does; transparency is AnalyticsModule's certificate transparency interceptor
         * (its hosts, failOnError and CertificateTransparencyReporter logger as that module gives them);
         * handshake is the same module's CertificateProxyInterceptor (it checks the handshake's certificate
         * issuer); A/B test is RalreMexHeaderInterceptor (the home-variant headers). FingerprintInterceptor's ids come from the Faster analytics provider
         * (AnalyticsFingerprintProvider); AppInfoInterceptor's Logger ignores the exceptions, as
         * br.com.miretec.CustomApplication's does. SharedPrefsSavedTokens migrates tokens through
         * OldExternalTokenProvider, the tree's only ExternalTokenMigrationProvider (moved out of
         * br.com.miretec.CustomApplication). StalkerNetworkInterceptor reports each
         * exchange to StalkerDebug, which sends nothing until a StalkerTracker is initialized.
         */
        private fun httpClientBuilderFactory(): app.network.di.HttpClientBuilderFactory =
            HttpClientModule.createHttpClientBuilderFactory(
                okHttpClient = okHttpClientInstance,
                fingerprintInterceptor = br.com.miretec.webservice.authentication.interceptor.FingerprintInterceptor(
                    analytics.tracking3.AnalyticsFingerprintProvider(fasterAnalyticsProviderInstance)
                ),
                authenticationInterceptor = br.com.miretec.webservice.authentication.interceptor.AuthenticationInterceptor(
                    br.com.miretec.webservice.authentication.SharedPrefsSavedTokens(
                        application,
                        br.com.miretec.OldExternalTokenProvider(application)
                    )
                ),
                appInfoInterceptor = br.com.miretec.webservice.appinfo.AppInfoInterceptor(
                    br.com.miretec.core.IfoodAppInfoProvider(application),
                    // As the other version's application gives it: web service exceptions are ignored.
                    br.com.miretec.webservice.logger.Logger { }
                ),
                timeoutInterceptor = br.com.miretec.webservice.timeout.TimeoutInterceptor(),
                flipperInterceptor = interceptorProviderInstance.interceptor,
                transparencyInterceptor = app.di2.AnalyticsModule.provideCertificateTransparencyInterceptor(
                    app.di2.AnalyticsModule.provideCtLogger(analyticsTrackerInstance, buildConfigInstance)
                ),
                handshakeInterceptor = app.di2.AnalyticsModule.provideAnalyticsInterceptor(
                    analyticsTrackerInstance,
                    buildConfigInstance,
                    app.faster.AlviViaValuesImpl(fasterRemoteConfigServiceInstance, envVarReader())
                ),
                abTestInterceptor = app.network6.RalreMexHeaderInterceptor(
                    app.alvivia.AlviViaRepository(fasterRemoteConfigServiceInstance),
                    app.di.session5.RepositoryRalreMexProvider(ralreMexStoreInstance)
                ),
                accountInterceptor = app.session.data.AccountIdInterceptor(sessionDataStorageInstance),
                // No other host is configured in the tree: requests keep their own host (as the
                // Flipper stand-in lets requests through). Added only in non-release builds.
                changeHostInterceptor = okhttp3.Interceptor { chain -> chain.proceed(chain.request()) },
                stalkerNetworkInterceptor = br.com.miretec.stalker.interceptor.StalkerNetworkInterceptor(),
                chuckerInterceptor = httplog.ChuckerInterceptor.Builder(application).build(),
                logcatLoggingInterceptorProvider = javax.inject.Provider {
                    app.di.network2.LoggingInterceptors.wrapHttpLogging(
                        app.di.network2.LoggingInterceptors.createBodyLoggingInterceptor()
                    )
                },
                // Multibound sets with no contributions in the tree: empty, as Dagger gives them.
                interceptors = emptySet(),
                networkInterceptors = emptySet(),
                bugsnagOkHttpPlugin = bugsnagOkHttpPluginInstance,
                isDebugBuildVariant = debugBuildCheck(),
                isInternalBuildVariant = nonReleaseBuildCheck()
            )

        /**
         * The stored home variant (the A/B test's "x-home-variant"), kept in the per-flavor
         * UserVariantCache as tormelin.ServiceFactory.createTracker gives it (that file is left out).
         */
        private val ralreMexStoreInstance: app.ralremex.RalreMexStore by lazy {
            app.ralremex.RalreMexStoreImpl(app.geo.UserVariantCache(FlavorConfig.currentFlavor.flavorName))
        }

        /**
         * OnboardingContainerFragment (HomeActivity's first screen): CoreFragment's fields as
         * CoreFragment_MembersInjector sets them, then its featureFlags (FeatureNavigator).
         */
        private fun onboardingContainerFragmentInjectorFactory(): AndroidInjector.Factory<br.com.miretec.activity.OnboardingContainerFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.featureFlags = featureNavigator()
                }
            }

        /** The splash customization (commemorative animation), stored in a file: stateless, so unscoped. */
        private fun splashCustomizationRepository(): splash.SplashCustomizationRepository =
            splash2.CommemorativeCustomizationDefaultService(
                app.alvivia.AlviViaRepository(fasterRemoteConfigServiceInstance),
                jsonConverterInstance,
                splash2.SplashAnimationDefaultDataSource(application, dispatcherProviderInstance),
                dispatcherProviderInstance
            )

        /**
         * SplashFragment: CoreFragment's fields, then its own in declaration order, as
         * app.args.SplashFragmentInjector sets them. Root: AuthenticationNavigator (no implementation in the
         * tree).
         */
        private fun splashFragmentInjectorFactory(): AndroidInjector.Factory<br.com.miretec.splash.view.SplashFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    app.args.SplashFragmentInjector.injectConfig(fragment, onboarding.navigation.PermissionOnboardingNavigator())
                    app.args.SplashFragmentInjector.injectNavigator(fragment, authenticationNavigator())
                    app.args.SplashFragmentInjector.injectAnalytics(fragment, featureNavigator())
                    app.args.SplashFragmentInjector.injectPresenter(fragment, bestAddressNavigator())
                    app.args.SplashFragmentInjector.injectViewModel(
                        fragment, app.di.providers6.FirstScreenTracker(analyticsTrackerInstance, sessionRepository())
                    )
                    app.args.SplashFragmentInjector.injectRouter(fragment, splashCustomizationRepository())
                    app.args.SplashFragmentInjector.injectSession(fragment, activityLibraryInitializersStateHolderInstance)
                    app.args.SplashFragmentInjector.injectFeatureFlags(fragment, tracerInstance)
                }
            }

        /**
         * PermissionOnboardingFragment (SplashFragment's next screen when the location onboarding is due): CoreFragment's
         * fields, then its authenticationNavigator (AuthenticationRouter).
         */
        private fun permissionOnboardingFragmentInjectorFactory(): AndroidInjector.Factory<br.com.miretec.splash.onboarding.view.PermissionOnboardingFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.authenticationNavigator = authenticationNavigator()
                }
            }

        /**
         * BestAddressFragment (SplashFragment's next screen when the location is ready): CoreFragment's fields, then
         * its own as app.args.BestAddressFragmentInjector sets them. The address navigator opens AddressFragment. The deep
         * link mapper is HomeActivity's.
         */
        private fun bestAddressFragmentInjectorFactory(): AndroidInjector.Factory<br.com.miretec.splash.view.BestAddressFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    app.args.BestAddressFragmentInjector.injectNavigator(fragment, addressNavigator())
                    app.args.BestAddressFragmentInjector.injectPresenter(fragment, deepLinkMapper())
                    app.args.BestAddressFragmentInjector.injectViewModel(
                        fragment, app.di.providers6.FirstScreenTracker(analyticsTrackerInstance, sessionRepository())
                    )
                    app.args.BestAddressFragmentInjector.injectTracker(
                        fragment, app.alvivia.AlviViaRepository(fasterRemoteConfigServiceInstance)
                    )
                }
            }

        /**
         * AppNavigationContainerFragment (the home tabs and bag bar, shown once the address is resolved): CoreFragment's
         * fields, then its own in declaration order. Roots: CoachMarkView (LanviToCoachMarkPresenter's use cases
         * FeatureEnabledCheck and RepositoryResetAction over JaldaTecRepository), CoachMarkHost (ExpressCartCoordinator),
         * MellaRaRouter (MellaRaNavigator). ContextCardProvider: ContextCardNavigator (it makes the bag bar's
         * ContextCardFragment). The remote config is HomeActivity's.
         */
        private fun appNavigationContainerFragmentInjectorFactory(): AndroidInjector.Factory<br.com.miretec.activity.AppNavigationContainerFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.lanviToCoachMarkVisibility = app.lanvito.coachmark.LanviToCoachMarkPresenter(
                        app.di.providers4.FeatureEnabledCheck(jaldaTecRepositoryInstance),
                        app.di.providers4.RepositoryResetAction(jaldaTecRepositoryInstance)
                    )
                    fragment.expressNavigator = app.express.nav.ExpressCartCoordinator(navigator(), lanviToNavigator())
                    fragment.mellaRaRemoteConfigService = mellaRaRemoteConfig()
                    fragment.mellaRaNavigator = mellaRaRouter()
                    fragment.contextCardNavigator = altevio.ContextCardNavigator()
                    fragment.guestLoginBannerVisibility = guestLoginBannerInstance
                    fragment.factory = getViewModelFactory()
                }
            }

        /**
         * Screens with only CoreFragment's fields: the web screens that WebNavigatorImpl opens (SimpleWebViewFragment,
         * AliveWebViewFragment), the filter screen with its tab pages (FilterFragment, FilterTabFragment) and
         * MidaTia's onboarding (MidaTiaOnboardingFragment, MidaTiaOnboardingStepFragment).
         * WelraFenFragment also has its session repository and RouteDispatcher (routeDispatcher()).
         */
        private fun coreFragmentInjectorFactory(): AndroidInjector.Factory<br.com.miretec.core.base.CoreFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                }
            }

        /**
         * The profile's voucher list page (VoucherListPagerFragment's first tab) and the checkout's
         * (CheckoutVoucherListPagerFragment's first tab): CoreFragment's fields, then VoucherListFragmentMembersInjector's
         * (each written to the field of its argument's type).
         */
        private fun voucherAvailableListFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.voucher.view.BaseVoucherAvailableListFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    app.voucher.inject.VoucherListFragmentMembersInjector.injectVoucherAdapter(
                        fragment, discovery.navigation.DiscoveryPageNavigator(navigator())
                    )
                    app.voucher.inject.VoucherListFragmentMembersInjector.injectVoucherTracker(fragment, featureNavigator())
                    app.voucher.inject.VoucherListFragmentMembersInjector.injectNavigator(
                        fragment, app.faster.AlviViaValuesImpl(fasterRemoteConfigServiceInstance, envVarReader())
                    )
                    app.voucher.inject.VoucherListFragmentMembersInjector.injectVoucherAnalytics(fragment, restaurantNavigator())
                    app.voucher.inject.VoucherListFragmentMembersInjector.injectImageLoader(fragment, routeDispatcher())
                    app.voucher.inject.VoucherListFragmentMembersInjector.injectPreferences(fragment, voucherEventsRouter())
                }
            }

        /** MidaTiaFinishFragment: CoreFragment's fields, then the web navigator. */
        private fun midaTiaFinishFragmentInjectorFactory(): AndroidInjector.Factory<br.com.miretec.payment.midatia.presentation.view.finish.MidaTiaFinishFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.webViewNavigator = webViewNavigator()
                }
            }

        /**
         * The checkout processor configuration: ConfigurationProviderImpl over CheckoutProcessorConfigurationRepository (the remote
         * config's JSON, else the defaults of the resources, kept in one ItemCache per component; failures to the error logger).
         */
        private fun checkoutProcessorConfigurationProvider(): app.checkout.configuration.ConfigurationProvider =
            app.checkout.configuration.ConfigurationProviderImpl(
                app.session.factory2.CheckoutProcessorConfigurationRepository(
                    app.order.factory3.CheckoutProcessorConfigRepository(
                        fasterRemoteConfigServiceInstance, jsonConverterInstance, app.core.factory2.CheckoutProcessorConfigurationMapper()
                    ),
                    app.order.factory3.DefaultCheckoutProcessorConfigDataSource(
                        dispatcherProviderInstance,
                        checkoutProcessorConfigCacheInstance,
                        ContextStringResourceProvider(application),
                        app.ui.ContextIntResourceProvider(application)
                    ),
                    checkout.errors.CheckoutProcessorErrorReporter(errorLogger())
                )
            )

        private val checkoutProcessorConfigCacheInstance by lazy { app.cache.policy.ItemCache() }

        /**
         * DeliveryNotesPlugin: DeliveryNotesDefaultRepository over the checkout preferences (the chosen notes) with one
         * ItemListCache per component, and the delivery notes API of the app's Retrofit.
         */
        private fun deliveryNotesPlugin(): delivery.plugin.DeliveryNotesPlugin =
            app.order.cache.DeliveryNotesDefaultRepository(
                app.checkout.data.DeliveryNotesDefaultLocalDataSource(
                    dispatcherProviderInstance,
                    deliveryNotesConfigurationsCacheInstance,
                    checkout5.CheckoutPreferencesModule.provideCheckoutPreferences(application)
                ),
                app.checkout.data.DeliveryNotesServiceDataSource(
                    retrofitInstance.create(br.com.miretec.checkout.data.api.DeliveryNotesApi::class.java),
                    app.checkout.mapper2.DeliveryNotesConfigurationMapper()
                )
            )

        private val deliveryNotesConfigurationsCacheInstance by lazy { app.cache.policy.ItemListCache() }

        /**
         * LogoutUserAccount, the only SessionRefresher: the remember-me revoke (RalteLioAdapter over RalteLioApi), the account state,
         * the token storage, the loyalty cache and AlvotiaService.
         */
        private fun logoutUserAccount(): auth2.SessionRefresher =
            account.usersession.LogoutUserAccount(
                auth.rememberme.revoke.RalteLioAdapter(
                    sessionInfo(),
                    app.auth.revoke.RalteLioRepositoryImpl(
                        app.evdavel.RalteLioRemoteDefaultDataSource(
                            retrofitInstance.create(br.com.miretec.raltelio.impl.internal.data.api.RalteLioApi::class.java),
                            errorLogger()
                        )
                    )
                ),
                accountContentState(),
                tokenStorageInstance,
                app.loyalty2.ClearNotViewedLoyaltyCards(
                    loyaltyRepositoryInstance, app.loyalty2.SetNotViewedLoyaltyCardsQuantity(loyaltyRepositoryInstance)
                ),
                alvotiaService()
            )

        /**
         * HelpUserLogoutUseCase (the logout from help): logoutUserAccount(), the voucher cache and viewed status, the chat, the
         * feed notification counter, the order storage and the remembered guest session; LoginAnalyticsTracker reports the sign-out.
         */
        private fun helpUserLogoutUseCase(): app.help.HelpUserLogoutUseCase =
            app.help.HelpUserLogoutUseCase(
                sessionRepository(),
                app.login.analytics.LoginAnalyticsTracker(analyticsTrackerInstance),
                logoutUserAccount(),
                voucher5.VoucherCacheClearerFactory.newInstance(voucherListCacheInstance),
                app.chat.factory.DisconnectChatUseCase(chatUserConnectionRepositoryInstance),
                app.chat.factory.DisconnectUserUseCase(chatConnectionManagerInstance),
                voucher5.UpdateAvailableVouchersViewedStatus(voucherRepositoryInstance),
                app.factory.order.UpdateNotViewedNotificationImpl(feedNotificationGateway()),
                br.com.miretec.order.details.domain.usecase.ClearOrderStorage(orderDetailsRepository()),
                app.di.session3.SyncGuestUser(rememberMeSessionRepositoryInstance)
            )

        /** DralaTecPurchaseContainerFragment: CoreFragment's fields, then payment.ui.CardValueInjector's five and the view model factory. */
        private fun dralaTecPurchaseContainerInjectorFactory(): AndroidInjector.Factory<br.com.miretec.purchaseifoodcard.presentation.view.ifoodcardpersonalization.DralaTecPurchaseContainerFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    payment.ui.CardValueInjector.injectViewModel(fragment, paymentActionHandler())
                    payment.ui.CardValueInjector.injectNavigator(fragment, paymentNavigator())
                    payment.ui.CardValueInjector.injectTracker(fragment, talleNorNavigator())
                    payment.ui.CardValueInjector.injectFormatter(fragment, dralaTecNavigator())
                    payment.ui.CardValueInjector.injectPresenter(fragment, webViewNavigator())
                    fragment.viewModelProviderFactory = getViewModelFactory()
                }
            }

        /** DralaTecValueFragment: CoreFragment's fields, then its navigators, view model factory and (standalone) payment action handler. */
        private fun dralaTecValueInjectorFactory(): AndroidInjector.Factory<br.com.miretec.purchaseifoodcard.value.presentation.DralaTecValueFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.paymentNavigator = paymentNavigator()
                    fragment.webViewNavigator = webViewNavigator()
                    fragment.talleNorNavigator = talleNorNavigator()
                    fragment.viewModelProviderFactory = getViewModelFactory()
                    fragment.purchaseDralaTecNavigator = dralaTecNavigator()
                    fragment.paymentActionHandler = paymentActionHandler()
                }
            }

        /** DralaTecPersonalizationFragment: CoreFragment's fields, the view model factory, DralaTecNavigator. */
        private fun dralaTecPersonalizationInjectorFactory(): AndroidInjector.Factory<br.com.miretec.purchaseifoodcard.presentation.view.ifoodcardpersonalization.DralaTecPersonalizationFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.viewModelProviderFactory = getViewModelFactory()
                    fragment.purchaseDralaTecNavigator = dralaTecNavigator()
                }
            }

        /** ValdaLixFragment: CoreFragment's fields, then its navigators (MidaTiaNavigatorImpl as MidaTiaFragment's). */
        private fun valdaLixInjectorFactory(): AndroidInjector.Factory<br.com.miretec.purchaseifoodcard.confirm.presentation.ValdaLixFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.purchaseDralaTecNavigator = dralaTecNavigator()
                    fragment.webViewNavigator = webViewNavigator()
                    fragment.helpNavigator = helpNavigator()
                    fragment.midaTiaNavigator = app.checkout.di4.MidaTiaNavigatorImpl(
                        navigator(),
                        app.di.repositories.Repository(midaTiaRepositoryInstance),
                        app.di.repositories.Store(midaTiaRepositoryInstance),
                        FlavorConfig
                    )
                    fragment.paymentNavigator = paymentNavigator()
                }
            }

        /** DralaTecTalsaFenFragment (the Pix payment): CoreFragment's fields, then its navigators. */
        private fun dralaTecTalsaFenInjectorFactory(): AndroidInjector.Factory<br.com.miretec.purchaseifoodcard.pix.presentation.view.fragments.DralaTecTalsaFenFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.purchaseDralaTecNavigator = dralaTecNavigator()
                    fragment.helpNavigator = helpNavigator()
                    fragment.waitingPaymentNavigator = waitingPaymentNavigation()
                }
            }

        /** DralaTecFlowChoiceFragment: CoreFragment's fields, then DralaTecNavigator (DralaTecNavigatorImpl). */
        private fun dralaTecFlowChoiceFragmentInjectorFactory(): AndroidInjector.Factory<br.com.miretec.purchaseifoodcard.presentation.view.ifoodcardflowchoice.DralaTecFlowChoiceFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.purchaseDralaTecNavigator = dralaTecNavigator()
                }
            }

        /**
         * OfficeDetailFragment (opened by HomeDeepLinkHandler's employee deep link): CoreFragment's fields, then
         * OfficeDetailInjector's. Root: the office events router (see officeAnalyticsTracker()).
         */
        private fun officeDetailFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.enterprise.office.presentation.view.fragment.OfficeDetailFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    app.office.injection.OfficeDetailInjector.injectPresenter(fragment, officeAnalyticsTracker())
                }
            }

        /**
         * OfficeCompanyChooserFragment (app.di2.OfficeCompanyChooserFragmentComponent, opened by the payment selectors and
         * lists for the office payment): CoreFragment's fields, then OfficeCompanyChooserInjector's office events router.
         */
        private fun officeCompanyChooserFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.enterprise.office.presentation.view.fragment.OfficeCompanyChooserFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    app.office.injection.OfficeCompanyChooserInjector.injectPresenter(fragment, officeAnalyticsTracker())
                }
            }

        /**
         * OfficeActivateFragment (app.di2.OfficeActivateFragmentComponent): CoreFragment's fields, then OfficeActivateInjector's:
         * FeatureNavigator, then the office events router. Root: see officeAnalyticsTracker().
         */
        private fun officeActivateFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.enterprise.office.presentation.view.fragment.OfficeActivateFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    app.office.injection.OfficeActivateInjector.injectMainPresenter(fragment, featureNavigator())
                    app.office.injection.OfficeActivateInjector.injectNavigator(fragment, officeAnalyticsTracker())
                }
            }

        /**
         * GarroRexProfileFragment (the club profile; garrorex.GarroRexProfileFragmentSubcomponent): CoreFragment's fields, then
         * GarroRexProfileInjector's: SurveyNavigatorImpl (the only SurveyNavigator), HelpRouterImpl, the route dispatcher.
         */
        private fun garroRexProfileFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.garrorex.presentation.view.GarroRexProfileFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    app.club3.GarroRexProfileInjector.injectProfileSession(fragment, survey3.SurveyNavigatorImpl(navigator()))
                    app.club3.GarroRexProfileInjector.injectImageLoader(fragment, helpNavigator())
                    app.club3.GarroRexProfileInjector.injectAnalytics(fragment, routeDispatcher())
                }
            }

        /**
         * GroceriesAisleFragment (the aisle): CoreFragment's fields, then its own in declaration order. BaseFragment's deck and
         * image loader (no implementation in the tree) are not read by it and are not set.
         */
        private fun groceriesAisleFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.groceries.aisle.presentation.screens.aisle.GroceriesAisleFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.groceriesSearchNavigator = app.groceries.navigation.GroceriesSearchNavigatorImpl(navigator())
                    fragment.groceriesNavigator = groceriesNavigator()
                    fragment.catalogItemNavigator = dishNavigator()
                    fragment.restaurantClosedNavigator = RestaurantClosedNavigator()
                    fragment.campaignNavigator = campaignNavigator()
                    fragment.campaignConfig = remoteCampaignConfig()
                    fragment.pendingPixPaymentDialogBuilder = pixPendingDialogLauncher()
                }
            }

        /** GroceriesAislesTaxonomiesFragment (TaxonomiesFragmentInjector): CoreFragment's fields, then GroceriesAisleNavigator. */
        private fun groceriesAislesTaxonomiesFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.groceries.aisle.presentation.screens.taxonomies.GroceriesAislesTaxonomiesFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.groceriesAisleNavigator = navigation2.GroceriesAisleNavigator(navigator())
                }
            }

        /**
         * GroceriesItemDetailsFragment (app.groceries.details.GroceriesItemDetailsInjector): CoreFragment's fields, then the
         * injector's in declaration order. BaseFragment's deck and image loader (no implementation in the tree) are not read by it
         * and are not set.
         */
        private fun groceriesItemDetailsFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.groceries.presentation.itemdetails.GroceriesItemDetailsFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    app.groceries.details.GroceriesItemDetailsInjector.setTracker(fragment, dishNavigator())
                    app.groceries.details.GroceriesItemDetailsInjector.setImageLoader(fragment, featureNavigator())
                    app.groceries.details.GroceriesItemDetailsInjector.setCartRepository(fragment, groceriesNavigator())
                    app.groceries.details.GroceriesItemDetailsInjector.setPriceFormatter(fragment, pixPendingDialogLauncher())
                    app.groceries.details.GroceriesItemDetailsInjector.setStringResolver(fragment, RestaurantClosedNavigator())
                    app.groceries.details.GroceriesItemDetailsInjector.setNavigator(fragment, restaurantNavigator())
                    app.groceries.details.GroceriesItemDetailsInjector.setAnalytics(fragment, app.dish.DishRoundIconAdapterFactory())
                    app.groceries.details.GroceriesItemDetailsInjector.setPageViewTracker(
                        fragment, app.analytics10.PageViewTracker(analyticsTrackerInstance)
                    )
                }
            }

        /** OrderEditCountdownFragment (the order-edit countdown card): its view model factory and navigators. */
        private fun orderEditCountdownFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.mellara.presentation.countdown.view.OrderEditCountdownFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    fragment.viewModelFactory = getViewModelFactory()
                    fragment.waitingNavigator = waitingNavigator()
                    fragment.mellaRaNavigator = mellaRaRouter()
                    fragment.navigator = navigatorInstance
                }
            }

        /** OrderEditFragment (the order-edit screen): BaseFragment's fields, then MellaRaRouter, ChatNavigator, WaitingNavigator. */
        private fun orderEditFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.mellara.presentation.editing.view.OrderEditFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.mellaRaNavigator = mellaRaRouter()
                    fragment.chatNavigator = chat.navigation.ChatNavigatorImpl(navigator())
                    fragment.waitingNavigator = waitingNavigator()
                }
            }

        /** PatchDetailsFragment: BaseFragment's fields, then its ChatNavigator (PatchFieldInjector). */
        private fun patchDetailsFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.mellara.presentation.patch.PatchDetailsFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    app.di.mellara.PatchFieldInjector.injectPatchListener(fragment, chat.navigation.ChatNavigatorImpl(navigator()))
                }
            }

        /**
         * WaitingFragment (waiting.di.WaitingFragmentInjector's fields): CoreFragment's fields, then its own in declaration order.
         * mainNavigator is the app's TabNavigator; profileNavigator ProfileNavigatorImpl over webViewNavigator(); the replacements
         * navigator replacementNavigator(). its review prompt (ActionCallback): appReviewPromptController(); the two CardStackConfigs:
         * cardStackConfig(); the recommended merchants' CardStackDelegate: WaitingModule's WaitingRestaurantActionHandler.
         */
        private fun waitingFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.waiting.presentation.fragment.WaitingFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.reviewController = appReviewPromptController()
                    fragment.mimeRaNavigator = mimera.PresenterFactory.newInstance(navigator())
                    fragment.helpNavigator = helpNavigator()
                    fragment.chatNavigator = chat.navigation.ChatNavigatorImpl(navigator())
                    fragment.featureNavigator = featureNavigator()
                    fragment.webViewNavigator = webViewNavigator()
                    fragment.checkoutNavigator = checkoutNavigator()
                    fragment.evaluationNavigator = orderEvaluationNavigator()
                    fragment.orderDetailsNavigator = orderDetailNavigator()
                    fragment.driverInfoNavigator = driverinfo.DriverInfoNavigatorImpl(navigator())
                    fragment.merchantClosedNavigator = RestaurantClosedNavigator()
                    fragment.tipNavigator = tipNavigator()
                    fragment.profileNavigator = navigation.ProfileNavigatorImpl(webViewNavigator())
                    fragment.mainNavigator = navigatorInstance
                    fragment.loyaltyNavigator = loyaltyNavigator()
                    fragment.routeNavigator = routeDispatcher()
                    fragment.handshakeNavigator = handshake.navigation.HandshakeNavigatorImpl(navigator())
                    fragment.waitingNavigator = waitingNavigator()
                    fragment.waitingCardStackDelegateFactory = app.bannerpresenter.WaitingBannersActionHandlerFactory()
                    fragment.pririMexStackConfig = cardStackConfig()
                    fragment.recommendedMerchantCardStackConfig = cardStackConfig()
                    fragment.recommendedMerchantCardStackDelegate = waiting.di.WaitingModule.createWaitingOrderRouter(
                        app.analytics9.OrderErrorTracker(analyticsTrackerInstance, jsonConverterInstance, errorReporter()),
                        restaurantNavigator()
                    )
                    fragment.commonErrorLogger = br.com.miretec.core.log.AppCommonErrorLogger()
                    fragment.mapFactory = map.view.MapViewFactory()
                    fragment.orderTracker = app.mellara.analytics.MellaRaEventTracker(analyticsTrackerInstance)
                    fragment.groceriesReplacementsNavigator = replacementNavigator()
                    fragment.chatDisabledNavigator = chat.navigation.ChatDialogPresenter(navigator(), ContextStringResourceProvider(application))
                    fragment.otherValueNavigator = app.priceselector.OtherValueNavigator(navigator())
                }
            }

        /**
         * WaitingContainerFragment (waiting.di.WaitingContainerFragmentInjector): CoreFragment's fields, then its own in declaration
         * order: caltaNorRouter(), helpNavigator(). BaseFragment's deck and image loader (no implementation in the tree) are not read
         * by it and are not set.
         */
        private fun waitingContainerFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.waiting.presentation.fragment.WaitingContainerFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.caltaNorNavigator = caltaNorRouter()
                    fragment.helpNavigator = helpNavigator()
                }
            }

        /**
         * FallbackWaitingFragment (waiting.di.FallbackWaitingFragmentInjector): CoreFragment's fields, then its own in declaration
         * order: MimeRaNavigatorImpl, DriverInfoNavigatorImpl, AppFeatureFlagService. WaitingNavigator: waitingNavigator().
         */
        private fun fallbackWaitingFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.waiting.presentation.fragment.FallbackWaitingFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.waitingNavigator = waitingNavigator()
                    fragment.mimeRaNavigator = mimera.PresenterFactory.newInstance(navigator())
                    fragment.driverInfoNavigator = driverinfo.DriverInfoNavigatorImpl(navigator())
                    fragment.featureFlags = featureflag.AppFeatureFlagService(fasterRemoteConfigServiceInstance, application)
                }
            }

        /**
         * ConfigurationFragment (the settings): CoreFragment's fields, then its own in declaration order: NotificationConfigNavigatorImpl,
         * AuthenticationRouter, AboutVersionNavigationImpl, RememberMeDialogPresenter (the only FragmentManagerNavigator).
         */
        private fun configurationFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.configuration.screen.view.ConfigurationFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.notificationConfigNavigator = app.notifications.NotificationConfigNavigatorImpl(navigator())
                    fragment.authenticationNavigator = authenticationNavigator()
                    fragment.aboutScreenNavigator = about.version.AboutVersionNavigationImpl(navigatorInstance)
                    fragment.rememberMeNavigator = rememberme.RememberMeDialogPresenter()
                }
            }

        /**
         * The profile data screens (UserProfileNavigator opens them): CoreFragment's fields, then their own. PersonalDataFragment:
         * TwoFaNavigator (CacheFactory), PersonalDataNameTextWatcher, HelpRouterImpl. ContactInfoFragment (ContactInfoInjector) and
         * CredentialDataFragment (CredentialDataInjector): DefaultPhoneFormatter over the flavor and the debug config.
         * PhoneRevalidationFragment (PhoneRevalidationInjector): UserProfileNavigator.
         */
        private fun personalDataFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.userprofile.view.personaldata.PersonalDataFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.twoFaNavigator = app.cache2.CacheFactory.newInstance(navigator())
                    fragment.nameTextWatcher = textwatcher.PersonalDataNameTextWatcher()
                    fragment.helpNavigator = helpNavigator()
                }
            }

        private fun contactInfoFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.userprofile.view.contactinfo.ContactInfoFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    contact.list.ContactInfoInjector.injectDependency(fragment, phoneFormatter())
                }
            }

        private fun credentialDataFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.userprofile.view.credential.CredentialDataFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    app.credential.CredentialDataInjector.injectPresenter(fragment, phoneFormatter())
                }
            }

        private fun phoneRevalidationFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.userprofile.view.phonerevalidation.PhoneRevalidationFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    app.di.injectors.PhoneRevalidationInjector.injectPresenter(fragment, userDataNavigator())
                }
            }

        /** OtpRemoteDataSource, the only AuthContextRepository, over app.otp.di.OtpRemoteDataSource (the OTP API and its mappers). */
        private fun authContextRepository(): identity.AuthContextRepository =
            otprepository.OtpRemoteDataSource(
                app.otp.di.OtpRemoteDataSource(
                    errorReporter(),
                    otp.OtpServiceModule.provideOtpServiceApi(retrofitInstance),
                    app.otp.mapper.OtpErrorMapper(),
                    app.otp.mapper.AuthOtpCodeMapper(),
                    FlavorConfig
                )
            )

        /** GetGamifiedCashbackRangesDescription over GetGamifiedCashbackConfiguration (the cashback rules remote config). */
        private fun gamifiedCashbackRangesDescription(
            strings: app.ui.StringResolver
        ): br.com.miretec.order.delivery.commons.domain.usecase.GetGamifiedCashbackRangesDescriptionUseCase =
            br.com.miretec.order.delivery.commons.domain.usecase.GetGamifiedCashbackRangesDescription(
                br.com.miretec.order.delivery.commons.domain.usecase.GetGamifiedCashbackConfiguration(
                    fasterRemoteConfigServiceInstance, jsonConverterInstance
                ),
                strings
            )

        /** DefaultPhoneFormatter, the only PhoneFormatter. */
        private fun phoneFormatter(): app.summary.di.PhoneFormatter = app.summary.di.DefaultPhoneFormatter(FlavorConfig, appDebugConfig())

        /**
         * OrderListFragment (orderlist2.OrderListFragmentInjector): CoreFragment's fields, then its own in declaration order.
         * WaitingNavigator: waitingNavigator(); WaitingPaymentNavigation: waitingPaymentNavigation().
         */
        private fun orderListFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.order.list.presentation.fragment.OrderListFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.waitingNavigator = waitingNavigator()
                    fragment.webViewNavigator = webViewNavigator()
                    fragment.routeNavigator = routeDispatcher()
                    fragment.paymentsOrderListDefaultRemoteConfigService =
                        app.orderlist.faster.PaymentsRefreshDelay(fasterRemoteConfigServiceInstance)
                    fragment.merchantClosedNavigator = RestaurantClosedNavigator()
                    fragment.featureNavigator = featureNavigator()
                    fragment.addressNavigator = addressNavigator()
                    fragment.orderDetailNavigator = orderDetailNavigator()
                    fragment.evaluationNavigator = orderEvaluationNavigator()
                    fragment.helpNavigator = helpNavigator()
                    fragment.waitingPaymentNavigator = waitingPaymentNavigation()
                    fragment.restaurantNavigator = restaurantNavigator()
                    fragment.handshakeNavigator = handshake.navigation.HandshakeNavigatorImpl(navigator())
                }
            }

        /** AddressListFragment (the address list): CoreFragment's fields, then AuthenticationRouter and FeatureNavigator. */
        private fun addressListFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.address.list.view.AddressListFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.authenticationNavigator = authenticationNavigator()
                    fragment.factory = featureNavigator()
                }
            }

        /**
         * The grocery screens: CoreFragment's (or CoreDialogFragment's) fields, then their navigators. FendeMexNavigator: api.FendeMexNavigator
         * (as ScanItemConfirmationDialog's). GroceriesNavigator: groceriesNavigator(),
         * PixPendingDialogLauncher's WaitingPaymentNavigation: waitingPaymentNavigation().
         */
        private fun groceriesReplacementItemsFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.groceries.replacements.presentation.GroceriesReplacementItemsFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.replacementsNavigator = replacementNavigator()
                    fragment.groceriesNavigator = groceriesNavigator()
                    fragment.groceriesSearchNavigator = app.groceries.navigation.GroceriesSearchNavigatorImpl(navigator())
                }
            }

        private fun groceriesMenuSearchFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.groceriessearch.presentation.view.GroceriesMenuSearchFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment -> injectGroceriesMenuSearch(fragment) }
            }

        /** GroceriesMenuSearchFragment's fields (its subclasses' injectors set these first): CoreFragment's, then its own. */
        private fun injectGroceriesMenuSearch(fragment: br.com.miretec.groceriessearch.presentation.view.GroceriesMenuSearchFragment) {
            br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
            br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
            br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
            fragment.discoveryNavigator = RestaurantClosedNavigator()
            fragment.catalogItemNavigator = dishNavigator()
            fragment.groceriesNavigator = groceriesNavigator()
            fragment.pixPaymentDialogBuilder = pixPendingDialogLauncher()
        }

        /** ShoppingListSearchFragment (the shopping list's item search): GroceriesMenuSearchFragment's fields. */
        private fun shoppingListSearchFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.groceriessearch.presentation.view.ShoppingListSearchFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment -> injectGroceriesMenuSearch(fragment) }
            }

        /** ReplacementSearchFragment: GroceriesMenuSearchFragment's fields, then ReplacementNavigator (GroceriesReplacementNavigator). */
        private fun replacementSearchFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.groceriessearch.presentation.view.ReplacementSearchFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    injectGroceriesMenuSearch(fragment)
                    fragment.replacementsNavigator = replacementNavigator()
                }
            }

        /** ShoppingListBottomSheetFragment: CoreFragment's fields, then GroceriesNavigator (groceriesNavigator()). */
        private fun shoppingListBottomSheetFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.groceriessearch.presentation.view.shoppinglistbottomsheet.ShoppingListBottomSheetFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.groceriesNavigator = groceriesNavigator()
                }
            }

        private fun fendeMexOnboardingFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.groceries.fendemex.impl.presentation.onboarding.FendeMexOnboardingFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.fendeMexNavigator = api.FendeMexNavigator(navigator(), app.factory.auth.ScannedItemDialogArgsMapper())
                    fragment.addressNavigator = addressNavigator()
                }
            }

        private fun shoppingListComparatorItemsFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.groceries.presentation.shoppinglistcomparator.GroceriesShoppingListComparatorItemsFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.fragmentNavigator = groceriesNavigator()
                }
            }

        private fun shoppingListSaveDialogInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.groceries.presentation.view.fragment.ShoppingListSaveDialog> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreDialogFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    app.shoppinglist.injection.ShoppingListSaveDialogInjector.injectTracker(fragment, navigator())
                    app.shoppinglist.injection.ShoppingListSaveDialogInjector.injectFactory(fragment, groceriesNavigator())
                }
            }

        private fun shoppingListOnboardingDialogInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.groceries.presentation.view.custom.ShoppingListOnboardingBottomDialog> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreDialogFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    fragment.groceriesNavigator = groceriesNavigator()
                }
            }

        /** The replacements screen's information sheet: CoreDialogFragment's field. */
        private fun replacementItemsInformationDialogInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.groceries.replacements.presentation.dialog.info.ReplacementItemsInformationDialog> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreDialogFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                }
            }

        /**
         * CardBrandListFragment: CoreFragment's fields, then its navigators (PaymentNavigator: AppPaymentNavigator).
         */
        private fun cardBrandListFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.payment.presentation.view.CardBrandListFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.paymentNavigator = paymentNavigator()
                    fragment.voucherNavigator = quavoNorNavigator()
                }
            }

        /**
         * LoyaltyDialog (the stamp card sheet): the view model factory, then LoyaltyNavigatorImpl as the deep-link handler's
         * (app.loyalty.navigation.ClientFactory: its bag and order-detail navigators asked for only when their action runs).
         */
        private fun loyaltyDialogInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.loyalty.presentation.view.fragment.LoyaltyDialog> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreDialogFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    fragment.loyaltyNavigator = loyaltyNavigator()
                }
            }

        /**
         * The one-time code screens (OtpNavigator opens them): CoreFragment's fields, then their own. The coordinator is the
         * component's OtpFlowController; the code screens add the authentication remote config and the dispatchers, the SMS one its
         * SMS retriever config (AccountLoginConfig).
         */
        private fun otpPhoneFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.onetimepassword.view.OtpPhoneFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.webViewNavigator = webViewNavigator()
                    fragment.otpCoordinator = otpFlowControllerInstance
                }
            }

        private fun otpEmailFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.onetimepassword.view.OtpEmailFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.otpCoordinator = otpFlowControllerInstance
                }
            }

        private fun otpInputCodeFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.onetimepassword.view.OtpInputCodeBaseFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.otpCoordinator = otpFlowControllerInstance
                    fragment.dependency = authenticationRemoteConfigService()
                    fragment.dispatcherProvider = dispatcherProviderInstance
                }
            }

        private fun otpInputCodePhoneFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.onetimepassword.view.OtpInputCodePhoneFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    otpInputCodeFragmentInjectorFactory().create(fragment).inject(fragment)
                    fragment.remoteConfigService = AccountLoginConfig(fasterRemoteConfigServiceInstance)
                }
            }

        /**
         * Screens whose one field past CoreFragment's (or CoreDialogFragment's) is the web navigator (WebNavigatorImpl): BeAPartnerFragment,
         * WaitingCashbackHelpDialog, GamifiedCashbackHelpDialog.
         */
        private fun beAPartnerFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.nortevan.view.BeAPartnerFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.webViewNavigator = webViewNavigator()
                }
            }

        private fun waitingCashbackHelpDialogInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.waiting.presentation.dialog.WaitingCashbackHelpDialog> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreDialogFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    fragment.webViewNavigator = webViewNavigator()
                }
            }

        private fun gamifiedCashbackHelpDialogInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.checkout.presentation.plugin.standard.gamifiedcashback.dialog.GamifiedCashbackHelpDialog> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreDialogFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    fragment.webViewNavigator = webViewNavigator()
                }
            }

        /**
         * Sheets with one or two fields past CoreDialogFragment's: SaveMoneyDialog (MapViewFactory, the only MapViewProvider),
         * OrderDetailCashbackHelpDialog and GarroRexPurchaseDialog (TalleNorNavigatorImpl as DonationCheckoutFragment's). PaymentActionHandler:
         * paymentActionHandler().
         */
        private fun saveMoneyDialogInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.save.money.presentation.dialog.SaveMoneyDialog> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreDialogFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    fragment.mapFactory = map.view.MapViewFactory()
                }
            }

        private fun orderDetailCashbackHelpDialogInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.order.details.presentation.dialog.OrderDetailCashbackHelpDialog> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreDialogFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    fragment.paymentNavigator = paymentNavigator()
                }
            }

        /**
         * TipSuccessFragment and TipErrorFragment (injectors.Tip{Success,Error}FragmentInjector): CoreFragment's fields, then the tip
         * screens' remote texts (Item2). BaseFragment's deck and image loader (no implementation in the tree) are not read by them.
         */
        private fun tipSuccessFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.tip.presentation.view.fragment.TipSuccessFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    app.tip.args.TipSuccessInjector.injectHandler(fragment, data.factory.Item2(fasterRemoteConfigServiceInstance))
                }
            }

        private fun tipErrorFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.tip.presentation.view.fragment.TipErrorFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    app.tip.args.TipErrorInjector.injectHandler(fragment, data.factory.Item2(fasterRemoteConfigServiceInstance))
                }
            }

        /**
         * TipDialog (the tip prompt over the order): CoreDialogFragment's field, then TipDialogInjector's: the TipNavigator, the driver
         * evaluation router and the tip screens' remote texts (Item2).
         */
        private fun tipDialogInjectorFactory(): AndroidInjector.Factory<br.com.miretec.tip.presentation.view.dialog.TipDialog> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { dialog ->
                    br.com.miretec.core.base.CoreDialogFragment_MembersInjector.injectViewModelFactory(dialog, getViewModelFactory())
                    app.tip.TipDialogInjector.injectViewModel(dialog, tipNavigator())
                    app.tip.TipDialogInjector.injectFormatter(dialog, driverEvaluationRouter())
                    app.tip.TipDialogInjector.injectPresenter(dialog, data.factory.Item2(fasterRemoteConfigServiceInstance))
                }
            }

        /**
         * AddCardFragment, EditCardFragment (AddCardViewModel) and CardRegisterFragment (CardRegisterViewModel): CoreFragment's fields
         * only. BaseFragment's deck and image loader (no implementation in the tree) are not read by them and are not set.
         */
        private fun addCardFragmentInjectorFactory(): AndroidInjector.Factory<br.com.miretec.payment.presentation.view.AddCardFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                }
            }

        private fun editCardFragmentInjectorFactory(): AndroidInjector.Factory<br.com.miretec.payment.presentation.view.EditCardFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                }
            }

        private fun cardRegisterFragmentInjectorFactory(): AndroidInjector.Factory<br.com.miretec.payment.cardregister.presentation.CardRegisterFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                }
            }

        /** StatusViewController: no feature toggle service is contributed in the tree (an empty map, as Dagger gives it). */
        private fun featureToggleDispatcher(): app.internalstatus.StatusViewController =
            app.internalstatus.StatusViewController(
                app.internalstatus.DecorViewStatusManager(),
                app.internalstatus.FeatureStateFactory(),
                emptyMap()
            )

        /** FavoriteNavigatorImpl, with the favourite restaurants' and folders' fragment factories. */
        private fun favoriteNavigator(): favorites.FavoriteNavigator =
            favorites.FavoriteNavigatorImpl(navigatorInstance, favorites.FavoriteRestaurantsFactory(), favorites.FavoriteFolderFactory())

        /** LoyaltyNavigatorImpl (app.loyalty.navigation.ClientFactory: its bag and order-detail navigators asked for only when their action runs). */
        private fun loyaltyNavigator(): payment.navigation.LoyaltyNavigator =
            app.loyalty.navigation.ClientFactory.create(
                javax.inject.Provider { navigator() },
                javax.inject.Provider { bagNavigator() },
                javax.inject.Provider { altevio.PluginCheckoutNavigator(navigator()) },
                javax.inject.Provider { orderDetailNavigator() }
            ).get()

        /** VoucherNavigatorImpl over the voucher config, WellaRia's context and the legacy voucher screens. */
        private fun voucherNavigator(): app.voucher.VoucherNavigator =
            app.voucher.VoucherNavigatorImpl(
                navigator(),
                voucherConfig(),
                wellaria.DefaultWellaRiaContextProvider(app.feature.ep2.VoucherConfigTextProvider(voucherConfig())),
                legacyvoucher.LegacyVoucherNavigatorImpl(navigator())
            )

        /**
         * MeFragment (the profile tab): CoreFragment's fields, then its own (BenefitsNavigator has no members: a plain instance).
         * SuggestRestaurantNavigator: RestaurantSuggestionNavigator; PaymentNavigator: AppPaymentNavigator.
         * BaseFragment's deck and image loader (no implementation in the tree) are not read by it and are not set.
         */
        private fun meFragmentInjectorFactory(): AndroidInjector.Factory<br.com.miretec.me.view.MeFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.helpNavigator = helpNavigator()
                    fragment.restaurantSuggestionNavigator = app.calnenor.RestaurantSuggestionNavigator(navigator())
                    fragment.chatNavigator = chat.navigation.ChatNavigatorImpl(navigator())
                    fragment.paymentNavigator = paymentNavigator()
                    fragment.authenticationNavigator = authenticationNavigator()
                    fragment.commemorativeCustomizationService = splashCustomizationRepository()
                    fragment.profileNavigator = merchant.profile3.ProfileStateFactory.newInstance(navigator())
                    fragment.userProfileNavigator = userDataNavigator()
                    fragment.donationNavigator = app.factories.network.DonationNavigator(navigator())
                    fragment.internalSettingsNavigator = app.callbacks.NoOpAltListener()
                    fragment.beAPartnerNavigator = app.bradeno.BeAPartnerNavigator(navigator())
                    fragment.addressNavigator = addressNavigator()
                    fragment.configurationScreenNavigator = configuration.navigation.ConfigurationNavigatorImpl(navigator())
                    fragment.meConfigService = profileConfig()
                    fragment.favoriteNavigator = favoriteNavigator()
                    fragment.newFeedNavigator = app.feed.FeedNavigatorImpl(navigator(), lordeNoTabResolver())
                    fragment.userSecurityNavigator = beltetra.UserSecurityActionHandler(navigator())
                    fragment.internalAppStatusService = featureToggleDispatcher()
                    fragment.loyaltyNavigator = loyaltyNavigator()
                    fragment.voucherNavigator = voucherNavigator()
                    fragment.notificationNavigator = app.voucher.provider.FeedNotificationNavigator(navigator())
                    fragment.clubNavigator = club.zenvinex.GarroRexRouterImpl(navigator())
                    fragment.benefitsNavigator = object : benefits.BenefitsNavigator {}
                    fragment.dralaTecHomeNavigator = app.card.home.navigation.CardHomeNavigator(navigatorInstance)
                    fragment.mgmNavigator = mgm.navigation.MemberGetMemberNavigator(navigator())
                    fragment.qrCodePaymentsNavigator = qrCodePaymentsNavigator()
                    fragment.routeNavigator = routeDispatcher()
                    fragment.webViewNavigator = webViewNavigator()
                    fragment.chatDisabledNavigator = chat.navigation.ChatDialogPresenter(navigator(), ContextStringResourceProvider(application))
                }
            }

        /**
         * GalsaVexFragment (the payment home that the profile's wallet and payments rows open): CoreFragment's fields, then
         * GalsaVexFragmentInjector's: the app's card stack, the payment navigator, QuavoNorDefaultNavigator, MidaTiaNavigatorImpl
         * as MidaTiaFragment's, the QR code payments navigator, HelpRouterImpl and the home's tab navigator.
         */
        private fun galsaVexFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.payment.presentation.home.GalsaVexFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    galsavex.args.GalsaVexFragmentInjector.setCardStackConfig(fragment, cardStackConfig())
                    galsavex.args.GalsaVexFragmentInjector.setPaymentNavigator(fragment, paymentNavigator())
                    galsavex.args.GalsaVexFragmentInjector.setStoreVoucherNavigator(fragment, quavoNorNavigator())
                    galsavex.args.GalsaVexFragmentInjector.setRedeemGiftCardNavigator(
                        fragment,
                        app.checkout.di4.MidaTiaNavigatorImpl(
                            navigator(),
                            app.di.repositories.Repository(midaTiaRepositoryInstance),
                            app.di.repositories.Store(midaTiaRepositoryInstance),
                            FlavorConfig
                        )
                    )
                    galsavex.args.GalsaVexFragmentInjector.setQrCodePaymentsNavigator(fragment, qrCodePaymentsNavigator())
                    galsavex.args.GalsaVexFragmentInjector.setHelpNavigator(fragment, helpNavigator())
                }
            }

        /**
         * VerifyCardFragment (payment.VerifyCardFragmentSubcomponent): CoreFragment's fields, then its own in declaration order.
         * GooglePayManager over the JSON converter and the app info.
         */
        private fun verifyCardFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.payment.presentation.view.VerifyCardFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.paymentNavigator = paymentNavigator()
                    fragment.paymentRemoteConfigService =
                        app.payment.remoteconfig.PaymentDefaultRemoteConfigService(fasterRemoteConfigServiceInstance)
                    fragment.helpNavigator = helpNavigator()
                    fragment.googlePayProvider = app.payment.args.GooglePayManager(jsonConverterInstance, appInfoProviderInstance)
                }
            }

        /** DropPointFragment (app.droppoint.di.DropPointFragmentSubcomponent): CoreFragment's fields, then MapViewFactory. */
        private fun dropPointFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.droppoint.presentation.fragment.DropPointFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.mapFactory = map.view.MapViewFactory()
                }
            }

        /**
         * GroceriesReplacementByItemDialog: CoreDialogFragment's field, then its two navigators (GroceriesReplacementNavigator,
         * GroceriesSearchNavigatorImpl). BaseBottomSheetDialogFragment's deck and image loader (no implementation in the tree) are
         * not read by it and are not set.
         */
        private fun groceriesReplacementByItemDialogInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.groceries.replacements.presentation.dialog.replacementbyitem.GroceriesReplacementByItemDialog> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreDialogFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    fragment.replacementsNavigator = replacementNavigator()
                    fragment.groceriesSearchNavigator = app.groceries.navigation.GroceriesSearchNavigatorImpl(navigator())
                }
            }

        /** TalleNorNavigatorImpl over AlviViaDrabeViaToggle, the only TalleNorConfigService, and the payment remote config. */
        private fun talleNorNavigator(): tallenor.TalleNorNavigatorImpl =
            tallenor.TalleNorNavigatorImpl(
                app.injection.repository.AlviViaDrabeViaToggle(fasterRemoteConfigServiceInstance),
                app.payment.remoteconfig.PaymentDefaultRemoteConfigService(fasterRemoteConfigServiceInstance)
            )

        /**
         * GarroRexCheckoutFragment (the club checkout): CoreFragment's fields, then its own. PaymentActionHandler:
         * paymentActionHandler(). BaseFragment's deck and image loader (no
         * implementation in the tree) are not read by it and are not set.
         */
        private fun garroRexCheckoutFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.garrorex.presentation.view.GarroRexCheckoutFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.viewModelFactory2 = paymentNavigator()
                    fragment.routeNavigator = routeDispatcher()
                    fragment.paymentActionHandler = paymentActionHandler()
                    fragment.talleNorNavigator = talleNorNavigator()
                }
            }

        private fun garroRexPurchaseDialogInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.garrorex.presentation.view.GarroRexPurchaseDialog> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreDialogFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    fragment.paymentActionHandler = paymentActionHandler()
                    fragment.talleNorNavigator = talleNorNavigator()
                }
            }

        /**
         * DishFragment (DishNavigatorImpl opens it): CoreFragment's fields, then its navigators as
         * app.dish.DishFragmentMembersInjector sets them. Root: PixPendingDialogLauncher's WaitingPaymentNavigation (WaitingNavigator).
         */
        private fun dishFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.catalogitem.impl.presentation.view.DishFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    app.dish.DishFragmentMembersInjector.injectComponent(fragment, addressNavigator())
                    app.dish.DishFragmentMembersInjector.injectActionHandler(fragment, dishNavigator())
                    app.dish.DishFragmentMembersInjector.injectMenuPresenter(fragment, catalogobservation.CatalogObservationNavigatorImpl())
                    app.dish.DishFragmentMembersInjector.injectRouter(fragment, orderListNavigator())
                    app.dish.DishFragmentMembersInjector.injectTracker(
                        fragment,
                        pixPendingDialogLauncher()
                    )
                    app.dish.DishFragmentMembersInjector.injectDialogs(fragment, RestaurantClosedNavigator())
                    app.dish.DishFragmentMembersInjector.injectListener(fragment, restaurantNavigator())
                }
            }

        /** EditItemFragment (DishNavigatorImpl opens it to edit a bag item): CoreFragment's fields, then its navigators. */
        private fun editItemFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.catalogitem.impl.checkout.edititem.EditItemFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    app.catalogitem2.EditItemFragmentInjector.injectNavigation(fragment, addressNavigator())
                    app.catalogitem2.EditItemFragmentInjector.injectFormatter(fragment, dishNavigator())
                    app.catalogitem2.EditItemFragmentInjector.injectPresenter(fragment, catalogobservation.CatalogObservationNavigatorImpl())
                    app.catalogitem2.EditItemFragmentInjector.injectMapper(fragment, orderListNavigator())
                    app.catalogitem2.EditItemFragmentInjector.injectViewModel(fragment, RestaurantClosedNavigator())
                    app.catalogitem2.EditItemFragmentInjector.injectCoordinator(fragment, restaurantNavigator())
                }
            }

        /**
         * LanviToSplashScreenFragment (LanviToNavigatorImpl opens it): CoreFragment's fields, then LanviToNavigatorImpl (as the deep-link
         * handler's) and RestaurantNavigator (as the handler's).
         */
        private fun lanviToSplashScreenFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.groceries.lanvito.presentation.splashscreen.LanviToSplashScreenFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.lanviToNavigator = lanviToNavigator()
                    fragment.restaurantNavigator = restaurantNavigator()
                }
            }

        /** ReportChatReasonsFragment (the report reasons): CoreFragment's fields, then HelpRouterImpl. */
        private fun reportChatReasonsFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.chat.presentation.reportreason.view.ReportChatReasonsFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.helpNavigator = helpNavigator()
                }
            }

        /** UserDataFragment: CoreFragment's fields, then UserDataNavigator (UserProfileNavigator). */
        private fun userDataFragmentInjectorFactory(): AndroidInjector.Factory<br.com.miretec.userprofile.view.UserDataFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.userProfileNavigator = userDataNavigator()
                }
            }

        /** PhoneValidationFragment: CoreFragment's fields, then UserDataNavigator (UserProfileNavigator). */
        private fun phoneValidationFragmentInjectorFactory(): AndroidInjector.Factory<br.com.miretec.userprofile.view.phonevalidation.initial.PhoneValidationFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.userProfileNavigator = userDataNavigator()
                }
            }

        /**
         * UserSecurityFragment: CoreFragment's fields, then PinScreenNavigator (TwoFaNavigator) and ResultListener
         * (BelteTraActionHandler, the only one: AccessPointTracker is the only DeepLinkNavigator; built).
         */
        private fun userSecurityFragmentInjectorFactory(): AndroidInjector.Factory<br.com.miretec.usersecurity.internal.view.UserSecurityFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.twoFaNavigator = app.cache2.CacheFactory.newInstance(navigator())
                    fragment.belteTraNavigator = beltetra.BelteTraActionHandler(
                        navigator(),
                        belteTraUseCase(),
                        ContextStringResourceProvider(application),
                        analytics3.AccessPointTracker(analyticsTrackerInstance),
                        webViewNavigator()
                    )
                }
            }

        /**
         * AuthChallengeManagerFragment: CoreFragment's fields, then PinScreenNavigator (TwoFaNavigator:
         * it opens the two-factor screens) and the component's AuthChallengeManager.
         */
        private fun authChallengeManagerFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.authchallengemanager.view.AuthChallengeManagerFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.twoFaNavigator = app.cache2.CacheFactory.newInstance(navigator())
                    fragment.authChallengeCoordinator = authChallengeManagerInstance
                }
            }

        /**
         * One AuthChallengeManager for the component (AuthChallengeManagerImpl, the only one, over AuthChallengeNavigatorImpl,
         * the only AuthChallengeNavigator): it holds the pending challenge's callback, so the screen that finishes a
         * challenge must reach the same instance that started it. No module or factory of the tree names either.
         */
        private val authChallengeManagerInstance: auth.challenge.AuthChallengeManager by lazy {
            auth.challenge.AuthChallengeManagerImpl(app.authchallenge2.AuthChallengeNavigatorImpl(navigator()))
        }

        /**
         * PluginCheckoutFragment: CoreFragment's fields, then its own (PluginCheckoutFragmentInjector's order). Roots:
         * CheckoutNavigatorRegistry's GroceriesNavigator and WaitingNavigator / WaitingPaymentNavigation (see checkoutNavigatorRegistry()),
         * which PluginContextFactory also takes. OnboardingRepository: CartManager.
         */
        private fun pluginCheckoutFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.checkout.presentation.checkout.view.PluginCheckoutFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.viewModelProviderFactory = getViewModelFactory()
                    fragment.renderPluginMutex = kotlinx.coroutines.sync.Mutex()
                    fragment.checkoutNavigators = checkoutNavigatorRegistry()
                    fragment.flavorConfig = FlavorConfig
                    fragment.pluginContextFactory = pluginContextFactory()
                    fragment.setCheckoutOnboardingAsDisplayed = checkoutOnboardingDismisser()
                }
            }

        /**
         * WaitingPaymentFragment: CoreFragment's fields, then its own. WaitingPaymentNavigation:
         * waitingPaymentNavigation().
         */
        private fun waitingPaymentFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.waiting.payment.presentation.WaitingPaymentFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.waitingPaymentNavigator = waitingPaymentNavigation()
                    fragment.helpNavigator = helpNavigator()
                    fragment.eventTracker = authenticationFlow()
                }
            }

        /**
         * ContextCardFragment (the bag bar that ContextCardNavigator makes): CoreFragment's fields, then its own as
         * app.pix.ContextCardFragmentInjector sets them: the campaign config (RemoteCampaignConfig) and WaitingPaymentNavigation.
         */
        private fun contextCardFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.checkout.presentation.contextcard.ContextCardFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    app.pix.ContextCardFragmentInjector.injectPresenter(fragment, remoteCampaignConfig())
                    app.pix.ContextCardFragmentInjector.injectTracker(fragment, waitingPaymentNavigation())
                }
            }

        /**
         * The dialogs of the build that are Injectable (BaseDialogFragment, BaseBottomSheetDialogFragment): AppComponentFactory's
         * fragment callback injects them on attach, so each needs an entry. Most have only CoreDialogFragment's view model factory.
         */
        private fun coreDialogFragmentInjectorFactory(): AndroidInjector.Factory<br.com.miretec.core.base.CoreDialogFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreDialogFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                }
            }

        /**
         * ChatScreeningFragment (chat.injection.ChatScreeningInjector): CoreFragment's fields, then ChatNavigator (ChatNavigatorImpl).
         * BaseFragment's deck and image loader (no implementation in the tree) are not read by it and are not set.
         */
        private fun chatScreeningFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.chat.presentation.screening.ChatScreeningFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.chatNavigator = chat.navigation.ChatNavigatorImpl(navigator())
                }
            }

        /**
         * DonationCheckoutFragment (DonationNavigator opens it): CoreFragment's fields, then DonationCheckoutBinder's.
         * PaymentActionHandler: paymentActionHandler().
         * TalleNorNavigator: TalleNorNavigatorImpl over AlviViaDrabeViaToggle, the only TalleNorConfigService.
         */
        private fun donationCheckoutFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.donation.presentation.view.fragment.DonationCheckoutFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    app.donation4.DonationCheckoutBinder.setRetryHandler(fragment, featureNavigator())
                    app.donation4.DonationCheckoutBinder.setNavigator(fragment, paymentActionHandler())
                    app.donation4.DonationCheckoutBinder.setStateHolder(fragment, paymentNavigator())
                    app.donation4.DonationCheckoutBinder.setTracker(
                        fragment,
                        talleNorNavigator()
                    )
                }
            }

        /** GalleryPageFragment (GalleryFragment's pages): its one field, the view model factory (GalleryPageFragmentInjector). */
        private fun galleryPageFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.chat.presentation.chat.gallery.GalleryPageFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment -> fragment.viewModelFactory = getViewModelFactory() }
            }

        /**
         * ChatAgentReviewFragment (chat.injection.ChatAgentReviewInjector): CoreFragment's fields, then ChatNavigator
         * (ChatNavigatorImpl).
         */
        private fun chatAgentReviewFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.chat.presentation.chat.review.agent.view.ChatAgentReviewFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.chatNavigator = chat.navigation.ChatNavigatorImpl(navigator())
                }
            }

        /** ResolutionReviewFragment (chat.injection.ResolutionReviewInjector): CoreFragment's fields, then ChatNavigator (left out). */
        private fun resolutionReviewFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.chat.presentation.chat.review.resolution.ResolutionReviewFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    app.chat.review.ResolutionReviewFragmentInjector.injectMessageSender(fragment, chat.navigation.ChatNavigatorImpl(navigator()))
                }
            }

        /**
         * AppReviewThumbsFragment: the view model factory, then AppReviewThumbsInjector's: the build filter (NonReleaseBuildCheck) and
         * AppReviewFragmentRouter, the only AppReviewNavigator.
         */
        private fun appReviewThumbsInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.survey.appreview.presentation.view.AppReviewThumbsFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreDialogFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    app.survey.view.AppReviewThumbsInjector.injectRatingHandler(fragment, nonReleaseBuildCheck())
                    app.survey.view.AppReviewThumbsInjector.injectPresenter(fragment, app.menu.factory.AppReviewFragmentRouter(navigator()))
                }
            }

        /** AppReviewInputAndButtonsFragment: the view model factory, then AppReviewInputInjector's AppReviewFragmentRouter. */
        private fun appReviewInputInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.survey.appreview.presentation.view.AppReviewInputAndButtonsFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreDialogFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    app.survey.view.AppReviewInputInjector.injectPresenter(fragment, app.menu.factory.AppReviewFragmentRouter(navigator()))
                }
            }

        /** The in-app review store (InAppReviewPreferences over the app's preferences), the app review view models'. */
        private fun inAppReviewPreferences(): app.review2.InAppReviewPreferences =
            app.review2.InAppReviewPreferences(sharedPreferences(), DefaultClock())

        /**
         * The waiting screen's review prompt: AppReviewPromptController (MenuFactory's), the app review
         * (ShouldShowAppReviewUseCase's checks over the in-app review store) before the NPS evaluation (ShouldShowReviewDialog's
         * over the NPS review store), shown through AppReviewFragmentRouter and NpsSurveyNavigatorImpl.
         */
        private fun appReviewPromptController(): app.menu.factory.AppReviewPromptController {
            val npsReviews = app.review2.NpsReviewPreferences(sharedPreferences(), DefaultClock())
            val days = app.feed.di2.DaysIntervalCalculator()
            val settings = app.factories.repository.AppReviewSettingsImpl(fasterRemoteConfigServiceInstance)
            val betweenReviews = app.checkout13.MinimumIntervalBetweenReviewsCondition(npsReviews, inAppReviewPreferences(), days)
            return app.menu.factory.MenuFactory.newInstance(
                app.feed.di2.ShouldShowAppReviewUseCase(
                    app.feed.di2.IsMinimumIntervalReachedUseCase(inAppReviewPreferences(), days),
                    app.feed.di2.IsAppReviewDownVotesBelowLimitUseCase(inAppReviewPreferences()),
                    app.feed.di2.IsAppVersionChangedUseCase(inAppReviewPreferences(), appInfoProviderInstance),
                    app.feed.di2.IsSessionChangedUseCase(inAppReviewPreferences(), fasterAnalyticsProviderInstance),
                    app.feed.di2.IsReviewFeatureEnabledUseCase(settings),
                    betweenReviews
                ),
                app.checkout13.ShouldShowReviewDialog(
                    betweenReviews,
                    app.checkout13.NpsEvaluationIntervalCondition(npsReviews, days),
                    app.checkout13.AppVersionChangedCondition(npsReviews, appInfoProviderInstance),
                    app.checkout13.NpsReviewDialogEnabledCondition(settings)
                ),
                app.menu.factory.AppReviewFragmentRouter(navigator()),
                app.support2.NpsSurveyNavigatorImpl(navigator(), analytics7.OrderTracker(analyticsTrackerInstance))
            )
        }

        /** SendReportChatFragment (the chat report): CoreFragment's fields, then ChatNavigatorImpl. */
        private fun sendReportChatFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.chat.presentation.sendreport.view.SendReportChatFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.chatNavigator = chat.navigation.ChatNavigatorImpl(navigator())
                }
            }

        /** GarreRaDialog (chat.injection.GarreRaDialogInjector): the view model factory, then ChatNavigatorImpl (app.chat.di3.GarreRaDialogInjector). */
        private fun garreRaDialogInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.chat.presentation.chat.review.GarreRaDialog> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreDialogFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    app.chat.di3.GarreRaDialogInjector.injectDependency(fragment, chat.navigation.ChatNavigatorImpl(navigator()))
                }
            }

        /**
         * ShoppingListBottomDialogFragment (the save-to-list sheet): the view model factory, then its two navigators.
         * GroceriesNavigator: groceriesNavigator(); GroceriesSearchNavigator: GroceriesSearchNavigatorImpl.
         */
        private fun shoppingListBottomDialogInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.groceries.presentation.view.custom.ShoppingListBottomDialogFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreDialogFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    fragment.navigator = navigatorInstance
                    fragment.groceriesNavigator = groceriesNavigator()
                    fragment.groceriesSearchNavigator = app.groceries.navigation.GroceriesSearchNavigatorImpl(navigator())
                }
            }

        /** MimeRaFragment (MimeRaNavigatorImpl opens it): its two fields, the navigator and the view model factory. */
        private fun mimeRaFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.mimera.presentation.mimera.view.MimeRaFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    fragment.navigator = navigator()
                    fragment.viewModelFactory = getViewModelFactory()
                }
            }

        /** ResolutionReviewDialog: the view model factory, then ChatNavigator (ChatNavigatorImpl). */
        private fun resolutionReviewDialogInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.chat.presentation.chat.review.resolution.ResolutionReviewDialog> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreDialogFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    app.chat.review.ResolutionReviewDialogInjector.injectMessageSender(fragment, chat.navigation.ChatNavigatorImpl(navigator()))
                }
            }

        /** MidaTiaDetailsBottomSheetDialog: the view model factory, then MidaTiaNavigatorImpl (as MidaTiaFragment's). */
        private fun midaTiaDetailsDialogInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.payment.midatia.presentation.view.detailsdialog.MidaTiaDetailsBottomSheetDialog> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreDialogFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    fragment.midaTiaNavigator = app.checkout.di4.MidaTiaNavigatorImpl(
                        navigator(),
                        app.di.repositories.Repository(midaTiaRepositoryInstance),
                        app.di.repositories.Store(midaTiaRepositoryInstance),
                        FlavorConfig
                    )
                }
            }

        /** RememberMeBottomSheetDialog: the view model factory, then its events router (SavePromptTracker, the only SavePromptListener). */
        private fun rememberMeDialogInjectorFactory(): AndroidInjector.Factory<br.com.miretec.rememberme.view.RememberMeBottomSheetDialog> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreDialogFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    fragment.rememberEventsRouter = saveprompt.SavePromptTracker(analyticsTrackerInstance)
                }
            }

        /** AboutVersionFragment: CoreFragment's fields, then the web navigator and the app info. */
        private fun aboutVersionFragmentInjectorFactory(): AndroidInjector.Factory<br.com.miretec.aboutscreen.view.AboutVersionFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.webViewNavigator = webViewNavigator()
                    fragment.appInfoProvider = appInfoProviderInstance
                }
            }

        /** PhoneValidationRealizedFragment: CoreFragment's fields, then UserDataNavigator (UserProfileNavigator). */
        private fun phoneValidationRealizedFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.userprofile.view.phonevalidation.realized.PhoneValidationRealizedFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.userProfileNavigator = userDataNavigator()
                }
            }

        /**
         * SummaryDialog (PluginCheckoutViewModel opens it): the view model factory. Its summary view model factory comes
         * from the checkout's plugin (SummaryPlugin.showSummaryDialog, in the dialog's onAttach, before this runs).
         */
        private fun summaryDialogInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.checkout.presentation.plugin.standard.summary.dialog.SummaryDialog> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreDialogFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                }
            }

        private fun welraFenFragmentInjectorFactory(): AndroidInjector.Factory<br.com.miretec.webview.presentation.view.WelraFenFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.sessionRepository = sessionRepository()
                    web.fragment.WebFragmentInjector.injectPresenter(fragment, routeDispatcher())
                }
            }

        /**
         * HelpFragment (opened by HelpRouterImpl): CoreFragment's fields, then its own. The image source is ImagePicker, the only PhotoSource (application id = package name).
         */
        private fun helpFragmentInjectorFactory(): AndroidInjector.Factory<br.com.miretec.help.view.HelpFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.authenticationNavigator = authenticationNavigator()
                    fragment.imagesUtils = app.photo.ImagePicker(application, application.packageName)
                }
            }

        /** ScanItemFragment: CoreFragment's fields, then its own (ScanAndGoNavigator: api.FendeMexNavigator). */
        private fun scanItemFragmentInjectorFactory(): AndroidInjector.Factory<br.com.miretec.groceries.fendemex.impl.presentation.scanreader.ScanItemFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.fendeMexNavigator = api.FendeMexNavigator(navigator(), app.factory.auth.ScannedItemDialogArgsMapper())
                }
            }

        /**
         * ScanItemConfirmationDialog: CoreDialogFragment's field, then its FendeMexNavigator. BaseBottomSheetDialogFragment's
         * deck and image loader (no implementation in the tree) are not read by it and are not set.
         */
        private fun scanItemConfirmationDialogInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.groceries.fendemex.impl.presentation.dialog.ScanItemConfirmationDialog> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { dialog ->
                    br.com.miretec.core.base.CoreDialogFragment_MembersInjector.injectViewModelFactory(dialog, getViewModelFactory())
                    dialog.fendeMexNavigator = api.FendeMexNavigator(navigator(), app.factory.auth.ScannedItemDialogArgsMapper())
                }
            }

        /**
         * MerchantOptionsDialog (the post options): CoreDialogFragment's field, then MerchantOptionsDialogInjector's: the
         * share sheet's navigator, the favourites switch (FavoritesFeatureFlag), the feed profile and restaurant navigators, the
         * rows (MerchantOptionsFactory), whether the post report row shows (PostReportEnableCheckerImpl over the remote config's
         * FasterPostActionDialogGate) and the report dialogs' navigator. BaseBottomSheetDialogFragment's deck and image loader
         * (no implementation in the tree) are not read by it and are not set.
         */
        private fun merchantOptionsDialogInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.merchant.view.dialog.MerchantOptionsDialog> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { dialog ->
                    br.com.miretec.core.base.CoreDialogFragment_MembersInjector.injectViewModelFactory(dialog, getViewModelFactory())
                    app.di.merchant.MerchantOptionsDialogInjector.injectImageLoader(dialog, customShareNavigator())
                    app.di.merchant.MerchantOptionsDialogInjector.injectSession(dialog, app.favorites.FavoritesFeatureFlag(envVarReader()))
                    app.di.merchant.MerchantOptionsDialogInjector.injectPresenter(
                        dialog, app.factory.feed.FeedProfileNavigatorImpl(navigator(), lordeNoTabResolver())
                    )
                    app.di.merchant.MerchantOptionsDialogInjector.injectAnalytics(
                        dialog, merchant.options.MerchantOptionsFactory(ContextStringResourceProvider(application))
                    )
                    app.di.merchant.MerchantOptionsDialogInjector.injectState(dialog, restaurantNavigator())
                    app.di.merchant.MerchantOptionsDialogInjector.injectListener(
                        dialog,
                        provider.ui.PostReportEnableCheckerImpl(feed.postaction.FasterPostActionDialogGate(fasterRemoteConfigServiceInstance))
                    )
                    app.di.merchant.MerchantOptionsDialogInjector.injectBanners(dialog, socialPostReportNavigator())
                }
            }

        /** The post report's dialogs' navigator (SocialPostReportDialogNavigator): they open one another through it. */
        private fun socialPostReportNavigator(): app.dialog3.DialogNavigator =
            app.campaign.mapper.SocialPostReportDialogNavigator(navigator())

        /**
         * The payment method screens (TalleNorNavigatorImpl opens them): Single- and SplitTalleNorFragment take TalleNorFragment's
         * fields after CoreFragment's; MultipleTalleNorFragment adds its Google Pay flow (GooglePayManager). Root:
         * ThreeDsSession (AppSecurityService over the ClearSale and CyberSource providers and the location SDK's service).
         */
        private fun talleNorFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.payment.tallenor.presentation.TalleNorFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.paymentNavigator = paymentNavigator()
                    fragment.viewModelProviderFactory = getViewModelFactory()
                    fragment.securityService = app.payment.risk.AppSecurityService(
                        app.payment.risk.ClearSaleFingerprintProvider(app.data.source.FasterCheckoutFeatureFlags(fasterRemoteConfigServiceInstance)),
                        app.payment.risk.CyberSourceService(application),
                        alvotiaService()
                    )
                    fragment.commonErrorLogger = errorLoggerInstance
                }
            }

        /** QrCodePaymentsReaderFragment (AppQrCodePaymentsNavigator opens it): CoreFragment's fields, then QrCodeReaderFragment's. */
        private fun qrCodePaymentsReaderFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.qrcode.qrcodepayments.presentation.fragment.QrCodePaymentsReaderFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.paymentNavigator = paymentNavigator()
                }
            }

        private fun multipleTalleNorFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.payment.tallenor.presentation.multiple.MultipleTalleNorFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    talleNorFragmentInjectorFactory().create(fragment).inject(fragment)
                    fragment.googlePayProvider = app.payment.args.GooglePayManager(jsonConverterInstance, appInfoProviderInstance)
                }
            }

        /**
         * OnlinePaymentListFragment (the online payment list; payment.OnlinePaymentListFragmentSubcomponent):
         * CoreFragment's fields, then its own in declaration order. GooglePayManager over the JSON converter and the app info.
         * PaymentActionHandler: paymentActionHandler().
         */
        private fun onlinePaymentListFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.payment.presentation.view.OnlinePaymentListFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.paymentActionHandler = paymentActionHandler()
                    fragment.googlePayProvider = app.payment.args.GooglePayManager(jsonConverterInstance, appInfoProviderInstance)
                    fragment.viewModelProviderFactory = getViewModelFactory()
                    fragment.paymentNavigator = paymentNavigator()
                }
            }

        /**
         * OfflinePaymentListFragment (the offline payment list): CoreFragment's fields, then its view model factory
         * (its PaymentListViewModel is its parent's). BaseFragment's deck and image loader (no implementation in the tree) are
         * not read by it and are not set.
         */
        private fun offlinePaymentListFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.payment.presentation.view.OfflinePaymentListFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.viewModelProviderFactory = getViewModelFactory()
                }
            }

        /**
         * ScannedItemsListFragment (the scanned items): CoreFragment's fields, then ScannedItemsInjector's FendeMexNavigator.
         * BaseFragment's deck and image loader (no implementation in the tree) are not read by it and are not set.
         */
        private fun scannedItemsListFragmentInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.groceries.fendemex.impl.presentation.list.ScannedItemsListFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fendemex.list.ScannedItemsInjector.injectMembers(
                        fragment, api.FendeMexNavigator(navigator(), app.factory.auth.ScannedItemDialogArgsMapper())
                    )
                }
            }

        /**
         * Gift card redeem: one MidaTiaRepositoryImpl for the component (its onboarding flag is read and written
         * through Repository and Store); the local source keeps the flag in the app's preferences. The remote source:
         * MidaTiaServiceRemoteDataSource over the gift card API (MidaTiaModule), its detail (ClockFactory), error (ApiFactory)
         * and request mappers, and the context's strings.
         */
        private val midaTiaRepositoryInstance: app.privoto.MidaTiaRepository by lazy {
            val strings = ContextStringResourceProvider(application)
            app.privoto.MidaTiaRepositoryImpl(
                midatia.MidaTiaStorageAdapter(app.storage.MidaTiaSharedPreferences(sharedPreferences())),
                midatia.MidaTiaServiceRemoteDataSource(
                    payment.privoto.MidaTiaModule.provideApi(retrofitInstance),
                    app.injection.clock.ClockFactory.newInstance(),
                    app.injection.clock.ApiFactory.newInstance(strings),
                    app.injection.clock.RedeemRequestMapper(),
                    strings
                )
            )
        }

        /** MidaTiaFragment: CoreFragment's fields, then its own; PairCallback is AppQrCodePaymentsNavigator. */
        private fun midaTiaFragmentInjectorFactory(): AndroidInjector.Factory<br.com.miretec.payment.midatia.presentation.view.redeem.MidaTiaFragment> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { fragment ->
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectNavigator(fragment, navigator())
                    br.com.miretec.core.base.CoreFragment_MembersInjector.injectAnalyticsTracker(fragment, analyticsEventTracker())
                    fragment.midaTiaNavigator = app.checkout.di4.MidaTiaNavigatorImpl(
                        navigator(),
                        app.di.repositories.Repository(midaTiaRepositoryInstance),
                        app.di.repositories.Store(midaTiaRepositoryInstance),
                        FlavorConfig
                    )
                    fragment.qrCodePaymentsNavigator = qrCodePaymentsNavigator()
                }
            }

        /** Unscoped, as a subcomponent factory would be: a new injector for each HomeActivity. */
        private fun homeActivityInjectorFactory(): AndroidInjector.Factory<br.com.miretec.activity.HomeActivity> =
            AndroidInjector.Factory { _ -> AndroidInjector { activity -> injectHomeActivity(activity) } }

        /** BaseActivity's fields (see injectHomeActivity), then the deep link mapper HomeActivity gets too. */
        private fun deepLinkActivityInjectorFactory(): AndroidInjector.Factory<br.com.miretec.app.core.deeplink.view.DeepLinkActivity> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { activity ->
                    injectBaseActivity(activity)
                    activity.deepLinkMapper = deepLinkMapper()
                }
            }

        /** The invalid-install screen's tracker: FasterEventTracker, the only app.analytics.faster.EventTracker. */
        private fun caldeZoActivityInjectorFactory(): AndroidInjector.Factory<br.com.miretec.caldezo.CaldeZoActivity> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { activity ->
                    activity.caldeZoRouter = app.analytics.faster.FasterEventTracker(analyticsTrackerInstance)
                }
            }

        /** The dish note screen (EditItemFragment's CatalogObservationNavigator opens it): the view model factory. */
        private fun catalogItemAddObservationActivityInjectorFactory():
            AndroidInjector.Factory<br.com.miretec.dalredor.presentation.CatalogItemAddObservationActivity> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { activity -> activity.viewModelFactory = getViewModelFactory() }
            }

        /** The push service's fields. */
        private fun pushServiceInjectorFactory(): AndroidInjector.Factory<br.com.miretec.push.service.AppFirebaseMessagingService> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { service ->
                    service.analytics = analyticsTrackerInstance
                    service.app = application
                    service.libraryInitializerExecutor = libraryInitializerExecutorInstance
                    service.dispatchers = dispatcherProviderInstance
                }
            }

        /**
         * The Braze receiver's fields: PushTracker, the tree's only PushTracker2; GetSessionUuid, the only
         * TextLoader (the account id), over the session repository. app.intent.IntentLauncher (the
         * opened notification's routing, the field customBrazeNotificationUtils) is Braze's
         * routeUserWithNotificationOpenedIntent, as the other version's BrazePushReceiver calls it (stand-in in stubs/).
         */
        private fun brazeReceiverInjectorFactory(): AndroidInjector.Factory<br.com.miretec.push.service.BrazeBroadcastReceiver> =
            AndroidInjector.Factory { _ ->
                AndroidInjector { receiver ->
                    receiver.pushEvent = push.notification.PushTracker(analyticsTrackerInstance)
                    receiver.getLocalAccountId = account.usecase.GetSessionUuid(sessionRepository())
                    receiver.customBrazeNotificationUtils = object : app.intent.IntentLauncher {
                        override fun launch(context: android.content.Context, intent: android.content.Intent) =
                            com.braze.push.BrazeNotificationUtils.routeUserWithNotificationOpenedIntent(context, intent)
                    }
                    receiver.application = application
                    receiver.libraryInitializerExecutor = libraryInitializerExecutorInstance
                    receiver.dispatchers = dispatcherProviderInstance
                }
            }

        /**
         * BaseActivity's fields, then HomeActivity's, as their members injectors (ComponentInjector,
         * HomeActivityInjector) set them. Roots besides those of the navigator:
         * the session repository (see the class comment) and the arguments of app.deeplink5.DeepLinkDispatcher
         * (HomeDeepLinkHandler) whose implementations are left out.
         * The sets and maps with no contributions in the tree (StatusViewController's feature toggles,
         * MapFragmentFactory's fragments) are empty, as Dagger gives them.
         */
        private fun injectHomeActivity(instance: br.com.miretec.activity.HomeActivity) {
            injectBaseActivity(instance)

            br.com.miretec.activity.HomeActivityInjector.injectBadgeCounter(
                instance, httpClientBuilderFactory()
            )
            // featureProvider (maps.MapConfig) and cart (CartModel) are not set: HomeActivity never reads them;
            // MapConfig has no implementation in the tree, and
            // nothing in the graph builds a CartModel (a data class whose values no caller gives).
            br.com.miretec.activity.HomeActivityInjector.injectFeatureFlags(instance, featureNavigator())
            br.com.miretec.activity.HomeActivityInjector.injectAccountRepository(instance, guestLoginBannerInstance)
            br.com.miretec.activity.HomeActivityInjector.injectOrderStatusPoller(
                instance, orderEditCountdownVisibilityInstance
            )
            br.com.miretec.activity.HomeActivityInjector.injectGeolocation(instance, mellaRaRemoteConfig())
            // HomeDeepLinkHandler, the only DeepLinkDispatcher. No factory of the tree takes its arguments lazily: all are built here.
            br.com.miretec.activity.HomeActivityInjector.injectNavigator(
                instance,
                app.deeplink5.HomeDeepLinkHandler(
                    deepLinkResolverInstance,
                    navigator(),
                    bagVisibilityControllerInstance,
                    search.nav.SearchNavigatorImpl(navigator()),
                    beltetra.BelteTraActionHandler(
                        navigator(),
                        belteTraUseCase(),
                        ContextStringResourceProvider(application),
                        analytics3.AccessPointTracker(analyticsTrackerInstance),
                        webViewNavigator()
                    ),
                    app.factories.network.NetworkFactory.newInstance(navigator()),
                    authenticationNavigator(),
                    app.feed.FeedNavigatorImpl(navigator(), lordeNoTabResolver()),
                    webViewNavigator(),
                    discovery.navigation.DiscoveryPageNavigator(navigator()),
                    dishNavigator(),
                    quavoNorNavigator(),
                    restaurantNavigator(),
                    app.menu.di.CampaignDetailsUseCaseImpl(
                        memberGetMemberRepository(), isMemberGetMemberEnabled(), sessionRepository()
                    ),
                    app.gateway.factory.AnalyticsScreenTracker(analyticsTrackerInstance),
                    orderListNavigator(),
                    orderDetailNavigator(),
                    app.loyalty.navigation.ClientFactory.create(
                        javax.inject.Provider { navigator() },
                        javax.inject.Provider { bagNavigator() },
                        javax.inject.Provider { altevio.PluginCheckoutNavigator(navigator()) },
                        javax.inject.Provider { orderDetailNavigator() }
                    ).get(),
                    app.notifications.NotificationConfigNavigatorImpl(navigator()),
                    voucherNavigator(),
                    waitingNavigator(),
                    orderEvaluationNavigator(),
                    userDataNavigator(),
                    feeddetail2.FeedDetailNavigator(navigator(), feeddetail2.FeedDetailArgsFactory(), lordeNoTabResolver()),
                    mutableDeepLinkStateInstance,
                    app.shared.singletons.MeFragmentProvider(),
                    club.zenvinex.GarroRexRouterImpl(navigator()),
                    app.factory.feed.FeedProfileNavigatorImpl(navigator(), lordeNoTabResolver()),
                    dralaTecNavigator(),
                    app.checkout.di4.MidaTiaNavigatorImpl(
                        navigator(),
                        app.di.repositories.Repository(midaTiaRepositoryInstance),
                        app.di.repositories.Store(midaTiaRepositoryInstance),
                        FlavorConfig
                    ),
                    groceriesNavigator(),
                    api.FendeMexNavigator(navigator(), app.factory.auth.ScannedItemDialogArgsMapper()),
                    shoppinglist.navigation.CreateShoppingListNavigator(
                        groceriesNavigator(), navigator()
                    ),
                    paymentNavigator(),
                    app.payment.remoteconfig.PaymentDefaultRemoteConfigService(fasterRemoteConfigServiceInstance),
                    qrCodePaymentsNavigator(),
                    addressNavigator(),
                    helpNavigator(),
                    mgm.navigation.MemberGetMemberNavigator(navigator()),
                    caltaNorRouter(),
                    lanviToNavigator(),
                    app.card.home.navigation.CardHomeNavigator(navigatorInstance)
                )
            )
            br.com.miretec.activity.HomeActivityInjector.injectTabRouter(instance, errorLoggerInstance)
            br.com.miretec.activity.HomeActivityInjector.injectSessionManager(
                instance,
                app.startup5.LifecycleViewModel(
                    app.analytics.events3.AppLaunchTracker(
                        analyticsTrackerInstance,
                        app.device.apk.ApkSizeProvider(
                            application,
                            device.info2.RemoteDeviceInfoPolicy(fasterRemoteConfigServiceInstance)
                        ),
                        device.DeviceMetadataProvider()
                    ),
                    sessionRepository()
                )
            )
            br.com.miretec.activity.HomeActivityInjector.injectRemoteConfig(
                instance,
                app.home2.AppConfigPreFetch(
                    app.home.store.HomeConfigDefaultService(
                        fasterRemoteConfigServiceInstance,
                        envVarReader(),
                        jsonConverterInstance
                    ),
                    getDynamicContentConfig(),
                    splashCustomizationRepository(),
                    app.showcase.ShowcaseCardstackRepository(fasterRemoteConfigServiceInstance, envVarReader()),
                    app.addressconfig.AppAddressRemoteConfigService(
                        envVarReader(),
                        fasterRemoteConfigServiceInstance,
                        jsonConverterInstance,
                        appDebugConfig()
                    )
                )
            )
            br.com.miretec.activity.HomeActivityInjector.injectSearchHistory(
                instance,
                featureToggleDispatcher()
            )
            br.com.miretec.activity.HomeActivityInjector.injectFragmentManager(
                // The constructor-injected fragments whose factory is in the build, each made by its factory;
                // every other fragment is created by FragmentFactory's default instantiation.
                instance, app.dependencies.MapFragmentFactory(fragmentCreators())
            )
            br.com.miretec.activity.HomeActivityInjector.injectLocationTracker(
                instance, app.facebook.DeferredLinkFetcher(remoteFacebookFlagInstance)
            )
            br.com.miretec.activity.HomeActivityInjector.injectPreferences(
                instance, deepLinkMapper()
            )
            br.com.miretec.activity.HomeActivityInjector.injectDeepLinkHandler(
                instance,
                app.caldezo.CaldeZoGuard(
                    featureflag.AppFeatureFlagService(fasterRemoteConfigServiceInstance, application)
                )
            )
            br.com.miretec.activity.HomeActivityInjector.injectNotificationHandler(
                instance,
                faster.debug.DebugOptionsApplierImpl(
                    app.events4.ProviderValidator(),
                    fasterRemoteConfigServiceInstance,
                    environmentVariablesInitializer(),
                    nonReleaseBuildCheck(),
                    SharedPreferencesEnvironmentVariablesPreferences(
                        EnvironmentModule.provideEnvironmentPreferences(application)
                    )
                )
            )
        }

        /** BaseActivity's fields, as its members injector (ComponentInjector) sets them. */
        private fun injectBaseActivity(instance: app.base3.BaseActivity) {
            app.base3.ComponentInjector.setViewModelFactory(instance, getViewModelFactory())
            app.base3.ComponentInjector.setSessionHandler(instance, navigator())
            app.base3.ComponentInjector.setRepository(instance, sessionRepository())
            app.base3.ComponentInjector.setRouter(instance, appsflyer.AppsFlyerPushHandler(jsonConverterInstance))
            app.base3.ComponentInjector.setFormatter(instance, debugConfigInstance)
            app.base3.ComponentInjector.setLocaleProvider(instance, dispatcherProviderInstance)
            app.base3.ComponentInjector.setTracker(instance, libraryInitializerExecutorInstance)
            app.base3.ComponentInjector.setDispatcher(instance, activityLibraryInitializersStateHolderInstance)
            app.base3.ComponentInjector.setAnalytics(instance, analyticsTrackerInstance)
            app.base3.ComponentInjector.setSettings(instance, buildConfigInstance)
        }

        override fun inject(application: CustomApplication) {
            injectCustomApplication(application)
        }

        private fun injectCustomApplication(instance: CustomApplication): CustomApplication {
            CustomApplicationInjector.injectActivityInjector(instance, dispatchingAndroidInjector())
            CustomApplicationInjector.injectServiceInjector(instance, interceptorProviderInstance)
            CustomApplicationInjector.injectReceiverInjector(instance, libraryInitializerExecutorInstance)
            CustomApplicationInjector.injectProviderInjector(instance, processRestoreDetectionInstance)
            return instance
        }

        // AuthenticationDependencies.

        override fun context(): Context = application

        override fun appInfoProvider(): AppInfoProvider = appInfoProviderInstance

        /** AuthenticationRepositoryImpl over accountAuthService() and the one sign-in cache, which every step of a flow shares. */
        override fun authRepository(): AuthRepository = authentication.repository.AuthenticationRepositoryImpl(
            accountAuthService(),
            authenticationCacheInstance
        )

        override fun saveGuestUserAction(): SaveGuestUserAction = SaveGuestUser(rememberMeSessionRepositoryInstance)

        override fun bestAddressNavigator(): app.address.navigation.BestAddressNavigator =
            app.providers.service.BestAddressNavigator()

        override fun navigator(): Navigator2 = navigatorInstance

        /**
         * RestaurantNavigatorImpl, the only RestaurantNavigator: the merchant menu (MerchantMenuNavigator over the menu screen's
         * creator) and the bag (the grocery catalog).
         */
        private fun restaurantNavigator(): navigation.RestaurantNavigatorImpl =
            navigation.RestaurantNavigatorImpl(
                navigator(),
                app.showcase.ShowcaseCardstackRepository(fasterRemoteConfigServiceInstance, envVarReader()),
                app.merchant.flags.RemoteMerchantFlags(fasterRemoteConfigServiceInstance, envVarReader()),
                app.merchant.factory.MerchantMenuNavigator(
                    navigator(),
                    javax.inject.Provider {
                        fragmentCreators().getValue(br.com.miretec.merchant.menu.view.MerchantMenuFragment::class.java)
                            .get() as br.com.miretec.merchant.menu.view.MerchantMenuFragment
                    }
                ),
                bagNavigator(),
                h21.IsIxreToCardstackEnabledUseCase(
                    h21.FasterIxreToConfig(envVarReader(), fasterRemoteConfigServiceInstance)
                ),
                lanviToFeatureFlagService()
            )

        /**
         * The grocery catalog as the bag screen. Its fragment is built only when the bag opens, as CatalogFragmentFactory's get()
         * builds it (its newInstance takes d1_2.b_2: its constructor call), then CatalogFragmentInjector's three navigators.
         * CardStackConfig: cardStackConfig(). GroceriesNavigator: groceriesNavigator(),
         * PixPendingDialogLauncher's WaitingPaymentNavigation: waitingPaymentNavigation().
         */
        private fun bagNavigator(): velmeria.BagNavigator =
            ixreto.IxreToNavigatorImpl(
                navigator(),
                javax.inject.Provider {
                    val deliveryMethodsNavigator = app.deliverymethods.navigation.DeliveryMethodsNavigator(navigator())
                    br.com.miretec.ixreto.presentation.IxreToFragment(
                        navigator(),
                        getViewModelFactory(),
                        deliveryMethodsNavigator,
                        cardStackConfig(),
                        ui.appbar.AppBarFactory(),
                        app.campaign.navigation.CampaignDefaultNavigator(
                            promotionCampaignUseCase(remoteCampaignConfig()), remoteCampaignConfig()
                        ),
                        app.wiring2.BagVisibilityBinder(analyticsEventTracker()),
                        app.delivery4.DeliveryMethodsResultHandler(
                            deliveryMethodsNavigator, app.campaign.repository.EvneVoDialogNavigator()
                        ),
                        groceriesNavigator(),
                        pixPendingDialogLauncher()
                    ).also {
                        app.delivery.action.CatalogFragmentInjector.injectSession(
                            it, app.groceries.navigation.GroceriesSearchNavigatorImpl(navigator())
                        )
                        app.delivery.action.CatalogFragmentInjector.injectNavigator(
                            it, merchant.profile3.ProfileStateFactory.newInstance(navigator())
                        )
                        app.delivery.action.CatalogFragmentInjector.injectTracker(it, lanviToNavigator())
                    }
                }
            )

        /** The pending Pix payment flag (WaitingPaymentRepositoryImpl over the Pix payment preferences). */
        private fun waitingPaymentRepository(): app.ui.toggle.Toggleable =
            waitingpayment.WaitingPaymentRepositoryImpl(
                app.profile.di.HelpPreferencesStore(app.factory.preferences.PixPaymentPreferences(sharedPreferences()))
            )

        /**
         * WaitingPaymentNavigation: WaitingPaymentNavigator over the pending-payment check and writer (one flag), the order list,
         * waitingNavigator() and the Pix default flag check.
         */
        private fun waitingPaymentNavigation(): waiting.payment.navigation.WaitingPaymentNavigation =
            waiting.payment.navigation.WaitingPaymentNavigator(
                navigatorInstance,
                order.details.di.PendingPaymentCheck(waitingPaymentRepository()),
                order.details.di.PendingPaymentWriter(waitingPaymentRepository()),
                orderListNavigator(),
                waitingNavigator(),
                defaultFeatureFlagCheck()
            )

        /** PixPendingDialogLauncherImpl over waitingPaymentNavigation(). */
        private fun pixPendingDialogLauncher(): app.feature.er2.PixPendingDialogLauncher =
            app.feature.er2.PixPendingDialogLauncherImpl(
                ContextStringResourceProvider(application),
                waitingPaymentNavigation()
            )

        /** Quick commerce's navigator; the merchant profile it opens for evaluations is asked for only then. */
        private fun lanviToNavigator(): lanvito.navigation.LanviToNavigatorImpl =
            lanvito.navigation.LanviToNavigatorImpl(
                navigator(),
                lanviToFeatureFlagService(),
                helpNavigator(),
                javax.inject.Provider { merchant.profile3.ProfileStateFactory.newInstance(navigator()) }
            )

        /** LanviTo's switches, read from remote config. */
        private fun lanviToFeatureFlagService(): lanvito.featureflag.FeatureFlagService =
            lanvito.featureflag.LanviToDefaultFeatureFlagService(fasterRemoteConfigServiceInstance)

        /** AuthenticationRouter, the only AuthenticationNavigator (opens AuthenticationFragment through the navigator). */
        private fun authenticationNavigator(): payment.navigation.AuthenticationNavigator =
            login.navigation.AuthenticationRouter(errorLoggerInstance, navigatorInstance)

        /** The QR code payments reader's opener, the only PairCallback of the tree. */
        private fun qrCodePaymentsNavigator(): app.callback4.PairCallback =
            app.navigation.AppQrCodePaymentsNavigator(navigator())

        /** GetLoyaltyCards over the loyalty repository (its old-card cleaner, its not-viewed counter), the disrupt-card flag. */
        private fun loyaltyCards(): app.loyalty2.GetLoyaltyCardsUseCase =
            app.loyalty2.GetLoyaltyCards(
                app.loyalty2.RemoveOldViewedLoyaltyCards(loyaltyRepositoryInstance),
                app.loyalty2.SetNotViewedLoyaltyCardsQuantity(loyaltyRepositoryInstance),
                loyaltyRepositoryInstance,
                remoteconfig.loyalty.RemoteDisruptLoyaltyCardProvider(fasterRemoteConfigServiceInstance)
            )

        /** SocialProfileRepositoryImpl, the only SocialProfileService: the remote source and the opt-in store. */
        private fun socialProfileRepository(): social.profile.SocialProfileService =
            app.socialprofile.SocialProfileRepositoryImpl(
                app.socialprofile.SocialProfileRemoteDefaultDataSource(
                    retrofitInstance.create(br.com.miretec.socialprofile.data.remote.SocialProfileApi::class.java),
                    app.social.profile.SocialProfileResponseMapper()
                ),
                // The session store (see sessionSharedPreferences()).
                app.socialprofile.SocialProfileOptInDataSource(
                    app.preferences4.SharedPreferencesSocialProfileOptInStorage(sessionSharedPreferences())
                )
            )

        /** DishNavigatorImpl, the only DishNavigator (opens DishFragment and EditItemFragment through the navigator). */
        private fun dishNavigator(): dish.navigation.DishNavigator = app.factory.merchant.DishNavigatorImpl(navigator())

        /** QuavoNorDefaultNavigator, the only QuavoNorNavigator: the account-link switch read from the voucher flags. */
        private fun quavoNorNavigator(): app.catalog.factory.QuavoNorNavigator =
            app.catalog.factory.QuavoNorDefaultNavigator(
                navigator(),
                quavonor.usecase.RemoteConfigQuavoNorEnabled(
                    app.presenter.factory.VoucherFeatureFlagRepository(
                        app.voucher5.VoucherConfigImpl(app.address3.FasterFlagsRepository(fasterRemoteConfigServiceInstance))
                    )
                ),
                accountSnapshotLoader()
            )

        /** OrderDetailNavigatorImpl, the only OrderDetailNavigator (opens OrderDetailFragment through the navigator). */
        private fun orderDetailNavigator(): service.di.OrderDetailNavigator = service.di.OrderDetailNavigatorImpl(navigator())

        /** OrderListNavigatorImpl, the only OrderListNavigator (opens the order list through the navigator). */
        private fun orderListNavigator(): OrderListNavigator = app.banner3.OrderListNavigatorImpl(navigatorInstance)

        /** OrderListAlviViaImpl, the only OrderListAlviVia: the order list's remote config (CO2 logo, banner, top merchants). */
        private fun orderListRemoteConfig(): app.orderlist.faster.OrderListAlviVia =
            app.orderlist.faster.OrderListAlviViaImpl(envVarReader(), fasterRemoteConfigServiceInstance)

        /**
         * GetTopOrderedMerchants (app.cart3.CartViewModelFactory), the only TopMerchantsUseCase: the user's most ordered
         * merchants, fetched by MerchantAvailabilityRepositoryImpl (AccountFactory) over OrderListDefaultRemoteDataSource.
         */
        private fun topMerchantsUseCase(): app.cart3.TopMerchantsUseCase =
            app.cart3.CartViewModelFactory.newInstance(
                sessionRepository(),
                userOrderRepositoryInstance,
                app.account.factory.AccountFactory.newInstance(
                    app.orderlist.di.OrderListFactory.newInstance(
                        orderlist2.OrderListApiFactory2.newInstance(retrofitInstance),
                        accountContentState(),
                        merchantMapper(),
                        dispatcherProviderInstance
                    ),
                    FlavorConfig
                ),
                orderListRemoteConfig()
            )

        /** MerchantMapper (app.mapper.ViewModelSetFactory), the only CartMapper<MerchantsResponse>. */
        private fun merchantMapper(): app.mapper.MerchantMapper =
            app.mapper.ViewModelSetFactory.newInstance(
                app.mapper.MainCategoryMapper(),
                app.mapper.DefaultFeaturesMapper(),
                app.mapper.MerchantDeliveryInfoMapper(app.mapper.DeliveryFeeMapper(), app.mapper.DeliveryMethodMapper()),
                app.mapper.ResourcesMapper(),
                app.mapper.DefaultPriorityMapper(),
                app.mapper.LocaleProvider(FlavorConfig),
                app.mapper.MerchantConfigMapper()
            )

        /**
         * OrderListMapper (app.di.checkout.ViewModelFactory): the order cards, summaries and actions share one items mapper;
         * the reorder selector is PreviousOrderReorderSelector (CartCheckoutFactory) over the default meal times.
         */
        private fun orderListMapper(): app.di.checkout.OrderListMapper {
            val orderItems = app.di.checkout.OrderItemsMapper()
            val reorderConfig = app.reorder.config.ReorderConfigImpl(fasterRemoteConfigServiceInstance)
            val orderConfig = app.auth3.OrderDefaultRemoteConfigService(fasterRemoteConfigServiceInstance)
            return app.di.checkout.ViewModelFactory.create(
                app.di.checkout.ModelFactory.create(orderItems),
                app.di.checkout.CheckoutFactory.create(
                    app.di.checkout.ExpectedDeliveryTimeMapper(), orderItems, ContextStringResourceProvider(application)
                ),
                app.di.checkout.EvaluationFactory.create(
                    reorder.ReOrderEligibilityChecker(reorderConfig),
                    orderItems,
                    br.com.miretec.order.details.domain.usecase.CanEvaluateOrder(orderConfig, DefaultClock())
                ),
                app.di.checkout.MerchantItemMapper(),
                app.di.checkout.ContextFactory.create(application),
                app.cart3.CartCheckoutFactory.newInstance(app.mealtime.DefaultMealTimeResolver(), reorderConfig)
            )
        }

        /**
         * OrderEvaluationRouter (app.feature.factory3.FeatureFactory), the only OrderEvaluationNavigator: the review flags
         * are RemoteReviewFlags, the legacy rating screen opens through OrderEvaluateNavigator.
         */
        private fun orderEvaluationNavigator(): app.feature.factory3.OrderEvaluationNavigator =
            app.feature.factory3.FeatureFactory.newInstance(
                app.nx.di.RemoteReviewFlags(fasterRemoteConfigServiceInstance),
                navigatorInstance,
                app.di.model.OrderEvaluateNavigator(navigator()),
                app.misc.di.OrderStatusMapper()
            )

        /** The order survey's repository: SurveyRepositoryImpl over SurveyServiceDataSource (the survey API and its mappers). */
        private fun surveyRepository(): app.injection.SurveyRepository =
            app.injection.SurveyRepositoryImpl(
                app.survey.di.SurveyServiceDataSource(
                    evaluating.di.SurveyApiProvider().createSurveyApi(retrofitInstance),
                    app.evaluating.mapper.SurveyResponseMapper(),
                    app.evaluating.mapper.CreateEvaluationRequestMapper()
                )
            )

        /** The legacy survey's repository: AppSurveyRepositoryLegacy over the legacy survey web service (AppOrderService). */
        private fun surveyRepositoryLegacy(): br.com.miretec.evaluating.legacy.data.repository.SurveyRepositoryLegacy =
            br.com.miretec.evaluating.legacy.data.repository.AppSurveyRepositoryLegacy(
                threadDispatcherInstance,
                br.com.miretec.evaluating.legacy.data.remote.AppOrderService(moshiRequestExecutor(), errorLoggerInstance),
                br.com.miretec.evaluating.legacy.data.mapper.SurveyToAnswerResultMapper(),
                br.com.miretec.evaluating.legacy.data.mapper.SurveyToResponseResultMapper(),
                errorReporter()
            )

        /** GetOrders over the order-details repository (GetLastPixPendingOrder's, GetEvaluableOrders'). */
        private fun getOrders(): br.com.miretec.order.details.domain.usecase.GetOrdersUseCase =
            br.com.miretec.order.details.domain.usecase.GetOrders(sessionRepository(), orderDetailsRepository(), errorLoggerInstance)

        /** PaymentsNavigatorImpl (navigation.ResultFactory). */
        override fun featureNavigator(): FeatureNavigator =
            navigation.ResultFactory.newInstance(
                navigator(),
                orderListNavigator(),
                qrCodePaymentsNavigator()
            )

        override fun keyPairProvider(): KeyPairProvider = keyPairProviderInstance

        override fun flavorConfig(): FlavorConfig = FlavorConfig

        override fun sessionInfo(): SessionInfo =
            AnalyticsIdentifiers(fasterAnalyticsProviderInstance, amplitudeTrackerInstance)

        /**
         * OtpFlowController (the only ScreenConfigurer), as otp.OtpAuthFactory provides it; OtpScreens: OtpNavigator
         * (OtpNavigatorFactory). One per component: it holds the running flow's configuration and result callback, which the
         * screen that starts the flow sets and the OTP screens finish.
         */
        private val otpFlowControllerInstance: app.feature.ep1.OtpFlowController by lazy {
            otp.OtpAuthFactory.provide(
                app.feature.ep1.OtpNavigator(errorLoggerInstance),
                phoneNumberParser(),
                dispatcherProviderInstance,
                accountSnapshotLoader()
            )
        }

        override fun screenConfigurer(): ScreenConfigurer = otpFlowControllerInstance

        override fun webUrlProvider(): WebUrlProvider = FasterWebUrlProvider(fasterRemoteConfigServiceInstance)

        override fun tokenStorage(): TokenStorage = tokenStorageInstance

        override fun sessionRepository(): SessionRepository2 = sessionRepositoryInstance

        /** Dependency has no members (no caller reads one): a plain instance. */
        override fun dependency(): Dependency = object : Dependency {}

        override fun getAuthenticationMetadataUseCase(): GetAuthenticationMetadataUseCase =
            GetAuthenticationMetadataUseCase(authRepository())

        override fun errorLogger(): ErrorLogger = errorLoggerInstance

        override fun facebookLoginHandler(): FacebookLoginHandler = facebookLoginHandlerInstance

        /** WebNavigatorImpl, the only WebViewNavigator (opens the web view screens through the navigator). */
        override fun webViewNavigator(): WebViewNavigator = app.web.navigation.WebNavigatorImpl(navigator())

        /**
         * SetupAccount, the only JwtAuthenticator: it stores the tokens, fetches and saves the account, then refetches the
         * remote config (FetchThenActivateFasterRemoteConfig, whose context map reads the user's rewards level and
         * subscription tag).
         */
        override fun jwtAuthenticator(): JwtAuthenticator =
            account.usersession.SetupAccount(
                sessionRepository(),
                tokenStorageInstance,
                AccountRepositoryImpl(userAccountRemoteDataSource(), accountDataSource()),
                app.account6.AccountMapper(app.account6.PhoneMapper()),
                accountSession(),
                alvotiaService(),
                fetchThenActivateFasterRemoteConfig(),
                dispatcherProviderInstance,
                app.faster.AlviViaValuesImpl(fasterRemoteConfigServiceInstance, envVarReader())
            )

        /** Fetches, then activates the remote config (SetupAccount's refetch and the start's path without a fetched config). */
        private fun fetchThenActivateFasterRemoteConfig(): app.config.initializer.FetchAndActivate =
            app.config.initializer.FetchThenActivateFasterRemoteConfig(
                fasterRemoteConfigServiceInstance, fasterRemoteConfigFetchOnCall, featureFlagSync()
            )

        /**
         * The fetch as the start's initializers hold it: built on its first call, as its context map's sources
         * reach the session's secure store, which the package's signature keys (CustomApplication.onCreate builds
         * the initializers before any activity).
         */
        private val fasterRemoteConfigFetchOnCall = object : app.config.initializer.FasterRemoteConfigFetch {
            override suspend fun invoke() = fasterRemoteConfigFetch().invoke()
        }

        /** The remote config's fetch at the user's location, with a context map of the user's rewards level and subscription tag. */
        private fun fasterRemoteConfigFetch(): app.config.initializer.FasterRemoteConfigFetch =
            app.config.initializer.FetchFasterRemoteConfig(
                fasterRemoteConfigServiceInstance,
                locationProviderInstance,
                app.config.initializer.ContextMapFactory(
                    userDataGatewayInstance,
                    app.wallet.di.GetUserRewardsLevel(
                        app.userdata3.UserRewardsDefaultRepository(
                            app.userdata.remote.NamespaceRemoteDataSource(
                                UserDataRemoteFactory.provideNamespaceRemoteRequests(retrofitInstance)
                            ),
                            UserRewardsCache(userDataFlagsInstance),
                            userDataFlagsInstance,
                            userdata.UserRewardsMapper(jsonConverterInstance)
                        )
                    ),
                    app.wallet.di.GetUserSubscriptionTag(
                        AppTagsRepository(
                            TagsRemoteDataSource(UserDataRemoteFactory.provideTagsRemoteRequests(retrofitInstance)),
                            UserTagsCache(userDataFlagsInstance),
                            UserTagsMapper(),
                            userDataFlagsInstance
                        )
                    ),
                    checkSession()
                )
            )

        private fun featureFlagSync(): app.config.initializer.FeatureFlagSyncAction =
            app.config.initializer.FeatureFlagLoader(featureFlagStoreInstance, fasterRemoteConfigServiceInstance)

        /** AppAddressRepository, the only AddressRepository, one per component (it holds the pending requests). */
        private val addressRepositoryInstance: AddressRepository by lazy {
            app.address.repository.AppAddressRepository(
                threadDispatcherInstance,
                addressDao(),
                addressRemoteApi(),
                sessionStoreInstance,
                sessionRepository(),
                br.com.miretec.restaurant.business.AppArchRestaurantRepository(restaurantService(), FlavorConfig),
                placesService(),
                analyticsTrackerInstance,
                addressConfigService(),
                locationProviderInstance,
                errorReporter(),
                app.address.data.AddressCacheRepository(addressDao(), addressConfigService()),
                tracerInstance,
                dispatcherProviderInstance,
                FlavorConfig
            )
        }

        override fun addressRepository(): AddressRepository = addressRepositoryInstance

        /** SaveLocalTokens, the tree's only AccountVerifier, over the two-factor repository. */
        override fun accountVerifier(): AccountVerifier =
            twoFaRepository().let { repository ->
                velrilix.usecase.SaveLocalTokens(
                    errorLoggerInstance,
                    velrilix.usecase.TwoFaStatusUseCase(repository),
                    repository,
                    velrilix.usecase.ErrorReporter(errorLoggerInstance)
                )
            }

        override fun googleLoginHandler(): GoogleLoginHandler = GoogleLoginHandlerImpl(appDebugConfig())

        override fun checkSession(): CheckSession = app.feed.factory.CheckSessionUseCase(sessionRepository())

        override fun remoteIdentityProviderRepository(): RemoteIdentityProviderRepository =
            remoteIdentityProviderRepositoryInstance

        override fun authenticationCache(): AuthenticationCache = authenticationCacheInstance

        override fun authenticationRemoteConfigService(): AuthenticationRemoteConfigService =
            AppAuthenticationRemoteConfigService(fasterRemoteConfigServiceInstance, envVarReader())

        override fun debugConfig(): DebugConfig = debugConfigInstance

        override fun action(): Action2 = FeedProfileScreenTracker(analyticsTrackerInstance)

        override fun dispatcher(): DispatcherProvider = dispatcherProviderInstance

        override fun phoneNumberParser(): PhoneNumberParser = DefaultPhoneNumberParser()

        /** AuthenticationServiceDataSource, the only AccountAuthService: its mappers and the authentication API of the app's Retrofit. */
        override fun accountAuthService(): AccountAuthService = auth.identity.AuthenticationServiceDataSource(
            authentication.mapper.AuthChallengeMapper(),
            authentication.mapper.JwtResponseMapper(),
            authentication.mapper.CreateAccountResponseMapper(),
            errorReporter(),
            authentication.mapper.IdentityProviderOptionMapper(),
            authentication.mapper.IdentityProviderTypeMapper(),
            retrofitInstance.create(br.com.miretec.authentication.internal.data.api.AuthenticationApi::class.java),
            FlavorConfig
        )

        override fun identityProvidersUseCase(): IdentityProvidersUseCase =
            FetchIdentityProviders(remoteIdentityProviderRepository())

        override fun sessionViewModel(): SessionViewModel = PageCacheFactory.newInstance(sessionDataHolderInstance)

        override fun baseAnalyticsProvider(): BaseAnalyticsProvider = fasterAnalyticsProviderInstance

        override fun doubleOtpHelpConfig(): DoubleOtpHelpConfig = AccountLoginConfig(fasterRemoteConfigServiceInstance)

        override fun analyticsEventTracker(): AnalyticsTracker = bagVisibilityControllerInstance

        override fun cryptoRsaUtils(): CryptoRsaUtils = cryptoRsaUtilsInstance

        /** One per component: it keeps the last location it fetched for readers that do not fetch. */
        private val locationProviderInstance: LocationProvider by lazy {
            location.LocationProviderImpl(
                application,
                permission.check.ApplicationPermissionChecker(application),
                analyticsTrackerInstance
            )
        }

        override fun locationProvider(): LocationProvider = locationProviderInstance

        /**
         * AccountSessionManager, the only AccountSession (no module of the tree names it), over AppAccountRepository (as
         * userAccountSource() builds it), the session repository and FasterPhoneOtpConfig, the only PhoneOtpConfig.
         */
        override fun accountSession(): AccountSession =
            app.account3.AccountSessionManager(
                AppAccountRepository(userDataAccountSource(), userAccountCacheInstance, userDataFlagsInstance),
                sessionRepository(),
                app.account.config.FasterPhoneOtpConfig(fasterRemoteConfigServiceInstance),
                appDebugConfig(),
                FlavorConfig
            )

        override fun skipLoginHandler(): SkipLoginHandler = skipLoginHandlerInstance

        /** The location SDK's stand-in (app.alvotia.AlvotiaStandIn, the SDK switched off), one per component. */
        private val alvotiaServiceInstance: AlvotiaService by lazy { app.alvotia.AlvotiaStandIn() }

        override fun alvotiaService(): AlvotiaService = alvotiaServiceInstance

        override fun validationService(): ValidationService =
            br.com.miretec.toolkit.validation.AppValidationService()

        override fun sendUserAttributesEventUseCase(): SendUserAttributesEventUseCase =
            SendUserAttributesEvent(
                UserAttributesRepository(
                    app.userdata.remote.NamespaceRemoteDataSource(
                        UserDataRemoteFactory.provideNamespaceRemoteRequests(retrofitInstance)
                    ),
                    userAttributesCacheInstance,
                    userDataFlagsInstance,
                    UserAttributesMapper()
                ),
                app.analytics.customer.AnalyticsCustomerTracker(analyticsTrackerInstance),
                userDataConfig()
            )

        override fun analyticsTracker(): analytics11.AnalyticsTracker = analyticsTrackerInstance

        override fun hasIdentityProvidersUseCase(): HasIdentityProvidersUseCase =
            HasIdentityProviders(remoteIdentityProviderRepository())

        override fun getGuestUserAction(): GetGuestUserAction = GetGuestUser(rememberMeSessionRepositoryInstance)

        override fun providerAvailabilityCheck(): ProviderAvailabilityCheck =
            VerifyProviderAvailable(remoteIdentityProviderRepository())

        // PluginFactoryProvider.

        /** The checkout's plugins over each checkout's plugin context (SummaryPluginComponent). */
        override val pluginFactory: SummaryPlugin.PluginFactory
            get() = object : SummaryPlugin.PluginFactory {
                override fun create2(pluginContext: checkout.plugin.PluginContext2): SummaryPlugin =
                    SummaryPluginComponent(pluginContext)
            }

        /**
         * One checkout's plugins: its session's PluginFactory builds each page's plugin views by the config's id (ITEMS:
         * CheckoutStepFactory's ItemsPlugin; SUMMARY: GatewayFactory's SummaryPluginView; DONATION: ScreenStateProvider's
         * DonationPlugin2; PAYMENT: ViewModelFactory's PaymentMethodPlugin; DELIVERY_METHODS:
         * OrderSummaryPresenter_Factory's DeliveryMethodsPlugin2; VOUCHER: CheckoutSummaryFactory's VoucherPlugin), each new on
         * every request;
         * ids without a plugin here are left off the page.
         */
        private inner class SummaryPluginComponent(
            private val pluginContext: checkout.plugin.PluginContext2
        ) : SummaryPlugin {

            override val session: session.SummarySession = object : session.SummarySession {
                override val pluginFactory: app.plugin.PluginFactory = app.plugin.PluginFactory(
                    checkout.plugin.PluginDecorationFactory(pluginContext.applicationContext),
                    mapOf(
                        app.cart.TrackingEvent.ITEMS to Provider<checkout.plugin.CheckoutPluginView<*, *>> { itemsPlugin() },
                        app.cart.TrackingEvent.SUMMARY to Provider<checkout.plugin.CheckoutPluginView<*, *>> {
                            checkout.summary.GatewayFactory.newInstance(pluginContext, summaryPluginViewModel())
                        },
                        app.cart.TrackingEvent.DONATION to Provider<checkout.plugin.CheckoutPluginView<*, *>> { donationPlugin() },
                        app.cart.TrackingEvent.PAYMENT to Provider<checkout.plugin.CheckoutPluginView<*, *>> { paymentMethodPlugin() },
                        app.cart.TrackingEvent.DELIVERY_METHODS to Provider<checkout.plugin.CheckoutPluginView<*, *>> { deliveryMethodsPlugin() },
                        app.cart.TrackingEvent.VOUCHER to Provider<checkout.plugin.CheckoutPluginView<*, *>> { voucherPlugin() }
                    )
                )
            }

            /** SummaryDialogMembersInjector's factory over this checkout's summary view model. */
            override fun showSummaryDialog(summaryDialog: br.com.miretec.checkout.presentation.plugin.standard.summary.dialog.SummaryDialog) {
                checkout.summary.injection.SummaryDialogMembersInjector.injectPresenter(
                    summaryDialog,
                    checkout.summary.injection.SummaryDialogViewModel.Factory(
                        checkout.summary.injection.SummaryDialogViewModel(
                            summaryPluginViewModel(),
                            app.providers3.CheckoutFlowProvider(CheckoutUpdateMediator(cartRepositoryInstance))
                        )
                    )
                )
            }

            /** ItemsPlugin (CheckoutStepFactory), its view model in CheckoutFactory's order, the use cases over the mediator. */
            private fun itemsPlugin(): checkout.plugin.CheckoutPluginView<*, *> {
                val mediator = CheckoutUpdateMediator(cartRepositoryInstance)
                val cartTracker = app.cart.analytics2.CartTrackerImpl(analyticsTrackerInstance)
                val strings = ContextStringResourceProvider(application)
                val viewModel = app.cart.presentation.CheckoutFactory.newInstance(
                    pluginContext,
                    app.cart.presentation.ReportFactory.newInstance(
                        app.ui.itemtags.ItemTagsMapper(orderCampaignTagFilter(), voucher5.ConfigTagBlockChecker(voucherConfig()), strings)
                    ),
                    checkout.items.RemoveCheckoutItem(mediator, cartTracker),
                    checkout.items.IncreaseCheckoutItemQuantity(mediator, cartTracker),
                    checkout.items.UpdateCheckoutDataWithValreDex(valreDexUseCase(), mediator, eventsRouterRegistry()),
                    strings,
                    checkout.items.SetItemsAsShouldNotUpdate(mediator, eventsRouterRegistry()),
                    checkout.items.DecreaseCheckoutItemQuantity(mediator, cartTracker)
                )
                return app.cart.presentation.CheckoutStepFactory.newInstance(
                    pluginContext,
                    viewModel,
                    app.items.swipe.ItemsSwipeHelper(app.items.swipe.ItemsSwipeController()),
                    checkoutOnboardingDismisser()
                )
            }

            /** DonationPlugin2 (ScreenStateProvider) over its view model in ScreenDependenciesProvider's order. */
            private fun donationPlugin(): checkout.plugin.CheckoutPluginView<*, *> {
                val mediator = CheckoutUpdateMediator(cartRepositoryInstance)
                val events = eventsRouterRegistry()
                val strings = ContextStringResourceProvider(application)
                val repository = donationRepositoryInstance
                val paymentMethods = app.payment.usecase.GetAvailablePaymentMethodsUseCaseImpl(
                    paymentRepository(), sessionRepository(),
                    quavonor.usecase.GetEnabledIfoodVouchersImpl(quavoNorVoucherRepository(), sessionRepository()),
                    sessionStoreInstance, app.payment.mapper.PaymentMethodMapper(strings)
                )
                val viewModel = app.donation3.ScreenDependenciesProvider.newInstance(
                    strings,
                    checkout.donation.GetDonationConfiguration(repository, app.data.source.FasterCheckoutConfig(fasterRemoteConfigServiceInstance)),
                    checkout.donation.WeightedCampaignSelector(app.checkout9.DefaultRangeCounter()),
                    checkout.donation.GetAllowedPaymentMethodsForDonation(paymentMethods),
                    checkout.donation.SetDonationAllowedPaymentMethods(mediator, events),
                    checkout.donation.ResetDonation(repository),
                    checkout.donation.CheckDonationAvailability(repository),
                    checkout.donation.SetDonationConfiguration(mediator, events),
                    checkout.donation.SetSelectedDonationValue(mediator, events),
                    checkout.donation.SetIsRoundUpDonationChecked(mediator, events),
                    checkout.donation.SetDonationCampaign(mediator, events),
                    checkout.donation.SetIsFirstDonationInteraction(mediator, events),
                    checkout.donation.MarkPrintDonationEventAsSent(mediator, events),
                    pluginContext,
                    app.donation3.ViewModelFactoryProvider.wrap(strings)
                )
                return app.donation3.ScreenStateProvider.newInstance(pluginContext, viewModel)
            }

            /**
             * PaymentMethodPlugin (ViewModelFactory) over the app's view-model factory (its PaymentSourceViewModel is shared
             * with the payment selector), the checkout's PaymentActionHandler, TalleNorNavigatorImpl and a mutex of its own;
             * its view model (StateFactory) over the cart's checkout use cases.
             */
            private fun paymentMethodPlugin(): checkout.plugin.CheckoutPluginView<*, *> {
                val mediator = CheckoutUpdateMediator(cartRepositoryInstance)
                val events = eventsRouterRegistry()
                val viewModel = app.paymentmethod.StateFactory.newInstance(
                    pluginContext,
                    app.paymentmethod.SessionFactory.newInstance(),
                    app.services.di.SetAvailablePayments(mediator, events),
                    app.checkout3.SetDropPoint(mediator, events),
                    app.services.di.SetSelectedPaymentMethod(mediator, events, threeDsParametersProvider()),
                    app.services.di.RetryCheckoutWithUpdatedPaymentMethod(mediator, events, threeDsParametersProvider())
                )
                // ViewModelFactory's newInstance takes d1_2.b_2 and c_2: its constructor call.
                return app.paymentmethod.PaymentMethodPlugin(
                    getViewModelFactory(), paymentActionHandler(), talleNorNavigator(), pluginContext, viewModel,
                    kotlinx.coroutines.sync.Mutex()
                )
            }

            /**
             * DeliveryMethodsPlugin2 (OrderSummaryPresenter_Factory) over its view model: the UI model mapper DeliveryMethodsPlugin
             * (DeliveryMethodUiMapper, the strings, DefaultClock, the checkout remote config) and SetSelectedDeliveryMethod over
             * the mediator, with SetShouldUpdateSelectedSuggestion over the plugin context's current checkout.
             */
            private fun deliveryMethodsPlugin(): checkout.plugin.CheckoutPluginView<*, *> {
                val mediator = CheckoutUpdateMediator(cartRepositoryInstance)
                val events = eventsRouterRegistry()
                val strings = ContextStringResourceProvider(application)
                val clock = app.ui.DefaultClock()
                val viewModel = checkout.deliverymethods.DeliveryMethodsPluginViewModel(
                    pluginContext,
                    checkout.deliverymethods.DeliveryMethodsPlugin(
                        checkout.deliverymethods.DeliveryMethodUiMapper(strings, clock), strings, clock,
                        app.data.source.FasterCheckoutConfig(fasterRemoteConfigServiceInstance)
                    ),
                    app.cards4.SetSelectedDeliveryMethod(
                        mediator, events, zaldeza.SetShouldUpdateSelectedSuggestion(mediator, events, pluginContext.getCurrentCart)
                    )
                )
                return checkout.deliverymethods.OrderSummaryPresenter_Factory.newInstance(pluginContext, viewModel)
            }

            /**
             * VoucherPlugin (CheckoutSummaryFactory) over the voucher navigator and the discovery page navigator; its view model
             * (CheckoutPresenterFactory) over the cart's voucher use cases (the wallet's vouchers from GetVouchers, rated by
             * VoucherEligibility, the pre-applied voucher's store as the PrivoNex campaign builds it), its UI model mapper
             * (CheckoutFactory) over the voucher config's status texts and tints and DefaultDiscountCalculator.
             */
            private fun voucherPlugin(): checkout.plugin.CheckoutPluginView<*, *> {
                val mediator = CheckoutUpdateMediator(cartRepositoryInstance)
                val events = eventsRouterRegistry()
                val config = voucherConfig()
                val preApplied = preAppliedVoucherRepositoryInstance
                val getPreApplyVoucher = voucher5.GetPreApplyVoucher(preApplied, config)
                val viewModel = app.screen.checkout.CheckoutPresenterFactory.newInstance(
                    app.screen.checkout.CheckoutFactory.newInstance(
                        app.checkout.voucher2.VoucherStatusTextMapper(config),
                        app.checkout.voucher2.VoucherTintResolverImpl(config),
                        voucher5.DefaultDiscountCalculator()
                    ),
                    pluginContext,
                    getVouchersUseCase(),
                    voucher5.VoucherEligibility(),
                    getPreApplyVoucher,
                    voucher5.UpdatePreApplyVoucherMerchantApplied(getPreApplyVoucher, voucher5.PreApplyVoucherUseCase(preApplied, config)),
                    app.checkout.voucher2.CheckoutVoucherUpdater(mediator, events),
                    app.checkout.voucher2.SetWellaRia(mediator, events),
                    app.checkout.voucher2.SkipBenefits(mediator, events),
                    checkout.items.CheckoutFragmentFactory()
                )
                return app.screen.checkout.CheckoutSummaryFactory.newInstance(
                    pluginContext, viewModel, voucherNavigator(), discovery.navigation.DiscoveryPageNavigator(navigator())
                )
            }

            /** SummaryPluginViewModel in ServiceComponentFactory's order. */
            private fun summaryPluginViewModel(): checkout.summary.SummaryPluginViewModel {
                val mediator = CheckoutUpdateMediator(cartRepositoryInstance)
                return checkout.summary.ServiceComponentFactory.newInstance(
                    app.presenter.di.UpdateCustomerTags(sessionRepository()),
                    app.checkout.valvalia.SetValvaLiaWarningMessage(
                        mediator,
                        eventsRouterRegistry(),
                        app.data.source.FasterCheckoutConfig(fasterRemoteConfigServiceInstance)
                    ),
                    pluginContext,
                    checkout.summary.SummaryMapper(ContextStringResourceProvider(application))
                )
            }
        }

        /**
         * The checkout donation plugin's repository (DonationDefaultRepository), one per component: the configuration cached
         * (CheckoutCacheModule's SectionCache, DonationPreferencesFactory) or loaded from the donation API (DonationApiFactory).
         */
        private val donationRepositoryInstance: app.donation.DonationRepository by lazy {
            app.donation2.DonationDefaultRepository(
                app.checkout.donation.DonationPreferencesFactory.newInstance(
                    dispatcherProviderInstance,
                    checkout5.CheckoutCacheModule.provideRestaurantCache(app.cache.policy.SectionCache()),
                    checkout5.CheckoutPreferencesModule.provideCheckoutPreferences(application)
                ),
                app.checkout.donation.DonationApiFactory.newInstance(
                    checkout5.DonationApiProvider.provide(retrofitInstance),
                    app.checkout.mapper2.DonationConfigurationMapper()
                )
            )
        }

        /** CheckoutOnboardingDismisser over CartManager, for the checkout fragment and its items plugin. */
        private fun checkoutOnboardingDismisser(): app.checkout7.CheckoutOnboardingDismisser =
            app.checkout7.CheckoutOnboardingDismisser(checkoutOnboardingCartManager())

        /** The checkout onboarding's CartManager: its shown ids in the checkout preferences, its steps from the remote config. */
        private fun checkoutOnboardingCartManager(): app.cart.di.CartManager =
            app.cart.di.CartManager(
                checkout.onboarding.CheckoutOnboardingSharedPrefsDataSource(
                    checkout5.CheckoutPreferencesModule.provideCheckoutPreferences(application)
                ),
                checkout.onboarding.CheckoutOnboardingRepository(fasterRemoteConfigServiceInstance, jsonConverterInstance),
                app.core.factory2.CheckoutOnboardingConfigMapper()
            )

        // DiscoveryPageDependencies, with ServiceLocator and SurveyDialogComponent.

        override fun dispatchers(): OrderUuidUseCase = OrderUuidUseCaseImpl(reOrderRepository())

        /** The reorder API's repository (ReOrderRepository over ReOrderRemoteDataSource and the reorder preferences). */
        private fun reOrderRepository(): reorder.service.ReOrderRepository =
            reorder.service.ReOrderRepository(
                reorder.service.ReOrderRemoteDataSource(
                    retrofitInstance.create(br.com.miretec.reorder.data.api.ReOrderApi::class.java),
                    reorder.service.mapper.ReOrderMapper()
                ),
                reorder.service.ReOrderActionsImpl(reorder.service.preferences.ReOrderPreferences())
            )

        /** One per component: it holds the foreground state its lifecycle callbacks set (null until the first onStart). */
        private val appForegroundProviderInstance: app.di.monitoring.AppForegroundProvider by lazy {
            br.com.miretec.monitoring.analytics.DefaultIsAppOnForegroundLifecycleObserver()
        }

        /** AppErrorReporter, as ForegroundCoordinatorFactory provides it. */
        override fun errorReporter(): ErrorReporter =
            app.di.monitoring.ForegroundCoordinatorFactory.provideForegroundCoordinator(
                analyticsTrackerInstance,
                appForegroundProviderInstance
            )

        /**
         * CheckoutAddItemsUseCaseRouter (RouteMapFactory) over its lazy CheckoutType -> CartInitializer map, each initializer
         * under the type it declares (StandardCheckout STANDARD, GroceriesCheckout GROCERIES, LanviToCheckout QUICK_COMMERCE),
         * each over its type's configuration (checkoutConfigurationRepository()) and the same cart pieces (cartInitializerParts).
         */
        override fun featureFlagsService(): AddCheckoutItemsUseCase =
            checkout.items.RouteMapFactory.newInstance(
                mapOf(
                    app.cart.CheckoutType.STANDARD to javax.inject.Provider<checkout.items.CartInitializer> {
                        checkout.items.StandardCheckout(
                            app.dr.di.StandardConfigProviderImpl(checkoutConfigurationRepository()),
                            CheckoutUpdateMediator(cartRepositoryInstance), app.cart.analytics2.CartTrackerImpl(analyticsTrackerInstance),
                            eventsRouterRegistry(), sessionRepository(), app.mapping5.ModelMapper(), cartFactory(), defaultFeatureFlagCheck(),
                            getLastPixPendingOrder()
                        )
                    },
                    app.cart.CheckoutType.GROCERIES to javax.inject.Provider<checkout.items.CartInitializer> {
                        checkout.items.GroceriesCheckout(
                            app.dr.di.GroceriesConfigProviderImpl(checkoutConfigurationRepository()),
                            CheckoutUpdateMediator(cartRepositoryInstance), app.cart.analytics2.CartTrackerImpl(analyticsTrackerInstance),
                            eventsRouterRegistry(), sessionRepository(), app.mapping5.ModelMapper(), cartFactory(), defaultFeatureFlagCheck(),
                            getLastPixPendingOrder()
                        )
                    },
                    app.cart.CheckoutType.QUICK_COMMERCE to javax.inject.Provider<checkout.items.CartInitializer> {
                        checkout.items.LanviToCheckout(
                            app.dr.di.LanviToConfigProviderImpl(checkoutConfigurationRepository()),
                            CheckoutUpdateMediator(cartRepositoryInstance), app.cart.analytics2.CartTrackerImpl(analyticsTrackerInstance),
                            eventsRouterRegistry(), sessionRepository(), app.mapping5.ModelMapper(), cartFactory(), defaultFeatureFlagCheck(),
                            getLastPixPendingOrder()
                        )
                    }
                )
            )

        /**
         * The cart that adding items starts: DefaultCartFactory over the account, the cart's remote configs
         * (DefaultCartRemoteConfigsFactory), CheckoutStateMapper and the cashback configuration.
         */
        private fun cartFactory(): checkout.factory.CartFactory =
            checkout.factory.DefaultCartFactory(
                accountSnapshotLoader(),
                checkout.factory.DefaultCartRemoteConfigsFactory(
                    app.data.source.FasterCheckoutConfig(fasterRemoteConfigServiceInstance),
                    app.data.source.FasterCheckoutFeatureFlags(fasterRemoteConfigServiceInstance),
                    app.binding.providers.GroceriesDefaultABTestingService(fasterRemoteConfigServiceInstance),
                    app.di.nx.BraneRenTagsRepository(fasterRemoteConfigServiceInstance),
                    voucherConfig()
                ),
                app.checkout.mapping.CheckoutStateMapper(app.checkout.mapper2.CheckoutOrderMapper2()),
                br.com.miretec.order.delivery.commons.domain.usecase.GetGamifiedCashbackConfiguration(
                    fasterRemoteConfigServiceInstance, jsonConverterInstance
                )
            )

        /** GetLastPixPendingOrder over GetOrders and ClearOrderStorage (the bag bar's, the cart initializers'). */
        private fun getLastPixPendingOrder(): order.details.di.GetLastPixPendingOrderUseCase =
            order.details.di.GetLastPixPendingOrder(
                getOrders(),
                br.com.miretec.order.details.domain.usecase.ClearOrderStorage(orderDetailsRepository()),
                app.order.mapper.OrderDetailMapper()
            )

        /**
         * CheckoutConfigurationDefaultRepository over the three checkout configurations (each with its fallback steps), the
         * remote-config data source (CheckoutConfigurationMapper, the app's JSON converter) and CheckoutConfigurationErrorReporter.
         */
        private fun checkoutConfigurationRepository(): app.checkout4.CheckoutRepository {
            val strings = ContextStringResourceProvider(application)
            return app.collect.CheckoutConfigurationDefaultRepository(
                setOf(
                    app.checkout.config.StandardCheckoutConfiguration(app.checkout2.CheckoutSectionsFactory(strings)),
                    app.checkout.config.GroceriesCheckoutConfiguration(app.checkout2.GroceriesCheckoutConfigProvider(strings)),
                    app.checkout.config.LanviToCheckoutConfiguration(app.checkout2.LanviToCheckoutConfigProvider(strings))
                ),
                app.store.di.CheckoutConfigurationServiceDataSource(
                    fasterRemoteConfigServiceInstance, app.checkout.mapper2.CheckoutConfigurationMapper(), jsonConverterInstance
                ),
                checkout.errors.CheckoutConfigurationErrorReporter(errorLoggerInstance)
            )
        }

        override fun checkoutNavigator(): CheckoutNavigator = altevio.CheckoutNavigatorImpl(navigator())

        override fun navigationRouter(): FasterRemoteConfigService = fasterRemoteConfigServiceInstance

        override fun logger(): SessionStore = sessionStoreInstance

        override fun retrofit(): Retrofit = retrofitInstance

        override fun tracer(): Tracer = tracerInstance

        /** QuickAddEventTracker: quick-add clicks as click_add_item events, sent by Service2 (the ItemTrackingListener). */
        override fun trackingManager(): ItemActionHandler = app.di.usecase.QuickAddEventTracker(
            app.service.Service2(analyticsTrackerInstance), app.groceries.mapper2.DefaultItemMapper(),
            app.mealtime.DefaultMealTimeResolver(), DefaultClock()
        )

        override fun storageAdapter(): Storage = sessionViewModel()

        /** FilterAnalyticsTracker, the only FilterTracker. */
        override fun filterTracker(): FilterTracker = app.search3.FilterAnalyticsTracker(analyticsTrackerInstance)

        override fun merchantRepository(): AddressFormatter = app.navigation4.AddressFormatter()

        override fun cartRepository(): GroceriesNavigator = groceriesNavigator()

        override fun userRepository(): FetchSession = app.feed.factory.FetchSessionUseCase(sessionRepositoryInstance)

        override fun networkClient(): AnalyticsTracker = analyticsEventTracker()

        override fun httpClient(): HttpAnalyticsTracker = analyticsTrackerInstance

        override fun themeProvider(): OpeningTimeNavigator = RestaurantClosedNavigator()

        override fun configProvider(): FeatureNavigator = featureNavigator()

        override fun stringProvider(): PerformReOrderUseCase =
            PerformReOrder(
                GetCurrentMerchantSelected(CheckoutUpdateMediator(cartRepositoryInstance)),
                featureFlagsService(),
                refreshCheckoutAction(),
                GetOrderDetail(orderDetailsRepository(), errorLoggerInstance),
                reorder.CheckoutInitialValuesDefaultStrategy(
                    reOrderRepository(),
                    restaurantRepository(),
                    reorder2.ReOrderModelToInitialCheckoutValuesModelMapper(selectedDeliveryMethodProvider()),
                    sessionRepository()
                )
            )

        override fun userSession(): Navigator2 = navigator()

        /** The address screen's navigator (the deep-link handler's, the best-address screen's). */
        private fun addressNavigator(): AddressNavigator = app.address.navigation.AddressNavigatorImpl(navigator())

        override fun refreshCheckoutAction(): RefreshCheckoutAction =
            RefreshCheckout(CheckoutUpdateMediator(cartRepositoryInstance))

        override fun remoteConfig(): AddressNavigator = addressNavigator()

        /**
         * AddItemToCheckoutProcessor, the only AddItemUseCase (a quick-add card's item put in the bag): the checkout's
         * items, the merchant lookup, the merchant's checkout values, the checkout's add (featureFlagsService()), the
         * quick-add tracker, CartItemMapper (the only ItemsWarningProvider) and RestaurantStatusResolver.
         */
        override fun addItemUseCase(): AddItemUseCase = app.di.usecase.AddItemToCheckoutProcessor(
            checkout.items.GetCurrentCheckoutItems(CheckoutUpdateMediator(cartRepositoryInstance)),
            merchantLookupRepository(),
            merchantItemsFetcher(),
            featureFlagsService(),
            trackingManager(),
            app.groceries.mapper2.CartItemMapper(),
            app.di.usecase.RestaurantStatusResolver()
        )

        /**
         * The merchant lookup: IxreToDefaultRepository (ScreenFactory's order), the only implementation. The menu header
         * (GroceriesMenuHeaderCardModelDefaultFactory's cards under GroceriesMerchantModelFactory's ids), the catalog card
         * stack (IxreToRemoteDataSource) and the merchant (RemoteMerchantDataSource over MerchantMenuMapper) from IxreToApi,
         * the shopping lists, the merchant cache (merchantLocalSource()) with RestaurantInfoMapper, DeliveryMethodMapper
         * and DeliveryMethodScheduleFilter. The quick-commerce delivery card is MerchantDeliveryInfoProvider's, the search and
         * shopping-list cards MerchantPaymentMapperImpl and MerchantItemBuilder with GroceriesMerchantModelFactory's ids, texts
         * and side and bottom padding. The delivery-methods card is the delivery-info provider's (GroceriesDeliveryMethodsDefaultFactory is left out).
         */
        private fun merchantLookupRepository(): app.merchant.lookup.MerchantRepository {
            val strings = ContextStringResourceProvider(application)
            val api = app.groceries.ui.IxreToModule.provideIxreToApi(retrofitInstance)
            val backendErrors = app.backend.errors.BackendErrorReporterImpl(errorReporter(), app.backend.errors.ErrorMapperImpl())
            val status = app.groceries.openingstatus.GroceriesAvailabilityStatusServiceDefault(
                app.groceries.openingstatus.FindNextOpeningShiftServiceDefault(DefaultClock()),
                app.groceries.openingstatus.FindNextClosingShiftServiceDefault(DefaultClock()),
                DefaultClock()
            )
            val saturation = app.groceries.openingstatus.GroceriesMerchantImageSaturationServiceDefault(status)
            val deliveryInfo = merchant.delivery.MerchantDeliveryInfoProvider(strings, lanviToFeatureFlagService())
            val headerContent = grocery.menu.mapper.GroceriesMerchantResponseToMerchantMenuHeaderContentModelMapper(
                grocery.menu.mapper.GroceriesMenuShareUriMapper(strings, app.injection.delivery.RestaurantShareUrlBuilder(FlavorConfig)),
                status, strings, saturation
            )
            val headerCards = groceries.menu.MerchantMenuHeaderCardsDefaultProvider(
                groceries.menu.GroceriesMenuHeaderCardModelDefaultFactory(
                    merchant.payment.MerchantPaymentMapperImpl(
                        strings.getString(app.ui.StringResourceId.subtitle_item_title), "8360aebc-da97-11ec-9d64-0242ac120002"
                    ),
                    app.groceries.mapper.ValraTorOverallInfoModelDefaultMapper(price.level.PriceLevelMapper(), strings, saturation),
                    items.MerchantItemBuilder(
                        "652fddfd-c404-4609-9bac-9dafa1c210bc", strings.getString(app.ui.StringResourceId.title_card_title),
                        androidx.compose.foundation.layout.PaddingValues(
                            start = designsystem.AppSpacing.horizontal, end = designsystem.AppSpacing.horizontal,
                            bottom = designsystem.AppSpacing.bottomPadding
                        )
                    ),
                    groceries.deliverymethods.GroceriesDeliveryInfoFactory(deliveryInfo),
                    deliveryInfo,
                    merchant.delivery.MerchantPriceInfoProvider(strings, app.ui.ContextIntResourceProvider(application))
                ),
                groceries.menu.MenuHeaderConfigurationDefaultProvider(),
                errorReporter()
            )
            val header = groceries.menu.MerchantMenuHeaderDefaultProvider("26febda6-dbac-11ec-9d64-0242ac120002", headerCards, headerContent)
            val catalog = ixreto.datasource.IxreToRemoteDataSource(
                api,
                FlavorConfig,
                app.settings2.CatalogResponseMapper(getSectionResponseParser()),
                cardStackRequestFactory(),
                lanviToFeatureFlagService(),
                h21.FasterIxreToConfig(envVarReader(), fasterRemoteConfigServiceInstance),
                syncErrorLoggerInstance,
                backendErrors,
                dispatcherProviderInstance,
                groceries.menu.ReplacementsConfigJsonProvider(replacementsConfigService()),
                groceries.menu.GroceriesConfigJsonProvider(
                    app.binding.providers.GroceriesDefaultRemoteRemoteConfigService(fasterRemoteConfigServiceInstance)
                ),
                app.di.providers4.LanviToMerchantAllowlist(lanviToFeatureFlagService())
            )
            val shifts = shift.mapping.DefaultMerchantExtraShiftMapper(
                app.provider5.TimeZoneCalendarMapper(DefaultClock()),
                app.shifts.DefaultShiftScheduleMapper(
                    calendar.DayOfWeekIndexCalculator(),
                    shifts.DayOfWeekShiftFilter(
                        shifts2.ShiftResponseMapperImpl(
                            app.factories.quad.DefaultShiftCalculator(
                                app.mapping3.EnumByNameMapper(),
                                calendar.DateOffsetCalculator(),
                                app.di7.CalendarEndTimeCalculator(),
                                app.calendar2.CalendarDateParser()
                            )
                        ),
                        calendar.DayOfWeekNameMatcher()
                    )
                )
            )
            val merchant = app.factory.groceries.RemoteMerchantDataSource(
                api,
                FlavorConfig,
                app.error4.ErrorResultMapper(),
                backendErrors,
                merchant.menu.mapping.MerchantMenuMapper(
                    app.resources7.ResourceUrlMapper("LOGO", "HEADER"),
                    maincategory.MainCategoryMapperImpl(),
                    context.mapping.DefaultContextMapper(),
                    app.delivery.DeliveryMethodListMapper(
                        app.controller.DeliveryMethodResponseMapper(
                            app.schedule.ScheduleResponseMapper(app.scheduling.SchedulingIntervalMapper())
                        )
                    ),
                    groceries.merchant.address.MerchantExtraAddressMapperImpl(),
                    merchant.filter.MerchantTagFilter("NEW"),
                    app.delivery.fee.DeliveryFeeMapperImpl(),
                    app.filter2.ContainsKeyMapper("SCHEDULING"),
                    shifts,
                    strings
                )
            )
            return app.screens.IxreToDefaultRepository(
                header,
                catalog,
                merchant,
                groceriesRepositoryInstance,
                groceries.menu.DefaultRenmeTroMapper(),
                merchantLocalSource(),
                app.groceries.mapper.RestaurantInfoMapper(
                    app.mapper.DefaultFeaturesMapper(), app.groceries.mapper.DeliveryOptionsMapper(DefaultClock())
                ),
                app.groceries.mapper.DeliveryMethodMapper(app.groceries.mapper.EmbeddedScheduleMapper()),
                app.catalog.mapper.DeliveryMethodScheduleFilter()
            )
        }

        override fun authProvider(): EnvVarReader = envVarReader()

        /**
         * UpdateCheckoutItemQuantity2 (CoroutineViewModelFactory's order), the use cases over the checkout mediator and
         * CartTrackerImpl. One mutex for the component, so quantity updates queue. Root: the mediator's CartRepository's CheckoutService.
         */
        override fun deepLinkHandler(): UpdateItemQuantity {
            val mediator = CheckoutUpdateMediator(cartRepositoryInstance)
            val cartTracker = app.cart.analytics2.CartTrackerImpl(analyticsTrackerInstance)
            return checkout.items.UpdateCheckoutItemQuantity2(
                updateItemQuantityMutexInstance,
                checkout.items.GetCurrentCheckoutItems(mediator),
                checkout.items.GetCheckoutItemQuantity(mediator),
                checkout.items.IncreaseCheckoutItemQuantity(mediator, cartTracker),
                checkout.items.DecreaseCheckoutItemQuantity(mediator, cartTracker),
                checkout.items.RemoveCheckoutItem(mediator, cartTracker)
            )
        }

        private val updateItemQuantityMutexInstance: kotlinx.coroutines.sync.Mutex by lazy { kotlinx.coroutines.sync.Mutex() }

        override fun cardStackConfig(): CardStackConfig = cardStackConfigInstance

        /**
         * The app's card stack: one view provider per card title (CardRenderKt looks the factory up by card.title), for the view
         * holder factories whose holder binds that card class (titles as the card classes fix them). Other cards get the
         * fallback view.
         */
        private val cardStackConfigInstance: CardStackConfig by lazy {
            waiting.di.WaitingModule.createCardStackConfig(
                linkedMapOf(
                    "SEARCH_BAR" to discovery.searchbar.SearchBarCardViewHolderFactory(),
                    "SEARCH_HISTORY" to discovery.searchhistory.SearchHistoryViewHolderFactory(),
                    "RELATED_SEARCH_CAROUSEL" to app.relatedsearch.RelatedSearchCarouselViewHolderFactory(),
                    "SMALL_BANNER_CAROUSEL" to discovery.smallbanner.SmallBannerCarouselViewHolderFactory(),
                    "MEDIUM_BANNER_CAROUSEL" to discovery.card.melrinor.MelriNorViewHolderFactory(),
                    "BIG_BANNER_CAROUSEL" to card.bigbanner.BigBannerCardFactory(getDynamicContentConfig()),
                    "IMAGE_BANNER" to imagebanner.ImageBannerViewHolderFactory(),
                    "BANNER_GRID" to banner.grid.card.BannerGridViewHolderFactory(),
                    "AWARENESS_BANNER_CAROUSEL" to app.di.factory.AwarenessBannerViewHolderFactory(),
                    "DISPLAY_TYPE_INFO_CARD" to app.discovery.card.InfoCardViewHolderFactory(),
                    "INFO_POSTER_CAROUSEL_LIST_ITEM" to di.factory2.InfoPosterCarouselViewHolderFactory(),
                    "MERCHANT_TILE_CAROUSEL" to discovery.merchanttile.MerchantTileCarouselViewHolderFactory(),
                    "SIMPLE_MERCHANT_LIST_ITEM" to discovery.cards.merchantlist.MerchantCardViewHolderFactory(),
                    "SMALL_CATALOG_ITEM_LIST" to app.cards.belmevo.BelmeVoItemCardViewHolderFactory(discovery.card2.CardViewBinder()),
                    "SMALL_CATALOG_ITEM_CAROUSEL" to card.belmevo.BelmeVoCardViewHolderFactory(discovery.card2.CardViewBinder()),
                    "SIMPLE_CATALOG_ITEM_CAROUSEL" to app.nortalin.mapping2.CatalogSimpleItemViewHolderFactory(),
                    "CATALOG_ITEM_CAROUSEL_V3" to app.basket.card.CatalogCarouselViewHolderFactory(),
                    "CATALOG_ITEM_CAROUSEL_WITH_TIMER" to nortalin.catalog.CatalogItemCarouselWithTimerViewHolderFactory(),
                    "VOUCHER_WALLET_LIST" to app.discovery.voucherlist.VoucherListViewHolderFactory(),
                    "PAYMENT_METHODS_CAROUSEL" to app.drabevia.PaymentMethodsCarouselViewHolderFactory(),
                    "WALLET_ACCOUNTS_CAROUSEL" to app.valmelio.WalletAccountCardViewHolderFactory(),
                    "SIMPLE_HEADER" to app.pririmex.PririMexSimpleHeaderViewHolderFactory(),
                    "simple-section-header" to app.defaults.CardViewHolderFactory(),
                    "operation" to app.filter.mapper.FilterBarViewHolderFactory(app.context.ContextProvider.newInstance(application)),
                    "MERCHANT_MENU_ITEM_LIST" to app.discovery.mapping2.MenuItemViewHolderFactory(app.dish.DishRoundIconAdapterFactory()),
                    "next-page-loader" to app.pageloader.NextPageLoaderViewHolderFactory(),
                    "error_state" to card.error.ErrorStateCardViewHolderFactory(),
                    "MERCHANT_MENU_OVERALL_INFO" to app.merchantmenu.card.MerchantMenuOverallInfoCardViewHolderFactory(),
                    "MERCHANT_MENU_RATING" to nortalin.ratingmenu.RatingCardViewHolderFactory(),
                    "MERCHANT_MENU_MINIMUM_ORDER" to app.network5.MinimumOrderViewHolderFactory(),
                    "MERCHANT_MENU_DELIVERY_METHODS_OUT_OF_AREA_STATE" to app.nortalin.outofarea.OutOfAreaStateCardViewHolderFactory(),
                    "MERCHANT_MENU_DELIVERY_METHODS_TIME_SLOT_STATE" to app.deliverymethods2.EvneVoViewHolderFactory(),
                    "GROCERIES_MENU_DELIVERY_METHODS_SCHEDULE_ONLY_STATE" to app.evnevo.EvneVoViewHolderFactory(),
                    "WAITING-INFO-BANNER" to di.providers.WaitingLegacyInfoBannerViewHolderFactory(),
                    "MINI_BANNER" to privator.PrivaTorCardViewHolderFactory(privator.PrivaTorCardViewBinder()),
                    "INFO_TAG_CAROUSEL" to app.factory.misc.PelsaLixViewHolderFactory(),
                    "AWARENESS_MERCHANT_CAROUSEL" to zenbenor.FeedbackViewHolderFactory(
                        getCardEventSender(), getDynamicContentConfig(), feedback2.FeedbackLauncherImpl(navigator())
                    ),
                    "MOSAIC" to ui.mosaiccard.MosaicCardViewFactory(),
                    "SOCIAL_POST" to app.feed.post.PostViewHolderFactory(
                        app.cards.FollowCardBinder(app.controller.di.FavoriteButtonBinderImpl()),
                        app.cards.ExpandableTextPresenter(ContextStringResourceProvider(application)),
                        app.di.providers5.LikeButtonPresenter(getDynamicContentConfig(), app.di.providers5.ReactionsCountCalculator()),
                        app.pricetag.ui.PriceTagAnimationDefaultBinder(),
                        price.include.PriceIncludeType(FlavorConfig),
                        getDynamicContentConfig(),
                        app.controller.di.FavoriteButtonRendererImpl(),
                        feeddetail.domain.RelativeDateFormatter(ContextStringResourceProvider(application)),
                        provider.ui.ShouldBlockPostReportUseCase(postReportRepository()),
                        app.di.providers5.ReactionAnimatorImpl(),
                        app.di.rating.FeedRemoteConfigSource(fasterRemoteConfigServiceInstance)
                    ),
                    "SOCIAL_IMAGE" to app.postcard.PostDetailViewHolderFactory(
                        app.cards.FollowCardBinder(app.controller.di.FavoriteButtonBinderImpl()),
                        app.cards.ExpandableTextPresenter(ContextStringResourceProvider(application)),
                        app.di.providers5.LikeButtonPresenter(getDynamicContentConfig(), app.di.providers5.ReactionsCountCalculator()),
                        app.pricetag.ui.PriceTagAnimationDefaultBinder(),
                        price.include.PriceIncludeType(FlavorConfig),
                        feeddetail.domain.RelativeDateFormatter(ContextStringResourceProvider(application)),
                        getDynamicContentConfig(),
                        app.di.providers5.ReactionAnimatorImpl()
                    )
                )
            )
        }

        override fun locationRepository(): LocationRepository = filter.navigation.FilterNavigator(navigator())

        override fun currencyFormatter(): ReOrderEventsRouter = reorderevents.ReOrderEventsTracker(analyticsTrackerInstance)

        override fun schedulers(): FlavorConfig = FlavorConfig

        /**
         * CookieProvider is FasterCookieProvider (TripleDependencyFactory), the only one: the analytics provider, the
         * token storage and the cookie mapper.
         */
        private fun cookieProvider(): app.analytics.cookies.CookieProvider =
            app.analytics.cookies.TripleDependencyFactory.newInstance(
                fasterAnalyticsProviderInstance, tokenStorageInstance, mapper.ApiClient()
            )

        /** BelteTraUseCase. */
        private fun belteTraUseCase(): app.di.viewmodel.BelteTraUseCase =
            app.di.viewmodel.BelteTraUseCase(
                chat.config.ChatConfigSourceImpl(beltetra.config.BelteTraConfigSource(fasterRemoteConfigServiceInstance)),
                sessionRepository(),
                cookieProvider(),
                FlavorConfig
            )

        /**
         * The RouteDefinition set: the club checkout's route ("club": ClubRouteDescriptor, its handler opening
         * the checkout through GarroRexRouterImpl), which the club profile's elements name.
         */
        private fun routeDefinitions(): Set<app.navigation7.RouteDefinition<*>> = setOf(
            app.club.ClubRouteDescriptor(
                app.club.ClubCheckoutHandler(
                    club.zenvinex.GarroRexRouterImpl(navigator()),
                    app.garrorex.config.FasterCheckoutOfferVariants(fasterRemoteConfigServiceInstance)
                ),
                app.club.ClubCheckoutUriParser(app.routing.uri.SettingsFactory.newInstance())
            )
        )

        /** NavigationRouter (SetFactory) over the route-definition set. */
        private fun routeDispatcher(): app.di.sets.RouteDispatcher =
            app.di.sets.SetFactory.newInstance(routeDefinitions())

        /**
         * NavigationResolver is UriNavigationRouter (SettingsFactory), its only implementation, over the only
         * NavigationRouteParser, NavigationRouteParserImpl (ModuleGraphFactory): the route-definition set,
         * RouteUriParser (the only UriParser) and the internal-variant check.
         */
        private fun navigationResolver(): app.settings.di3.NavigationResolver =
            app.settings.di3.SettingsFactory.newInstance(
                app.injection.di.ModuleGraphFactory.newInstance(
                    routeDefinitions(), app.routing.uri.SettingsFactory.newInstance(), nonReleaseBuildCheck()
                )
            )

        /**
         * CardStackRequestDefaultFactory over ActionLabelProvider (PluginSetFactory; see availabilities()). BasketSnapshot:
         * CatalogItemDefaultRemoteConfigService (RepositoryFactory).
         */
        override fun cardStackRequestFactory(): CardStackRequestFactory =
            discovery4.CardStackRequestDefaultFactory(
                actions.PluginSetFactory.newInstance(availabilities()),
                engagement.RemoteEngagementConfigService(fasterRemoteConfigServiceInstance, feedFlag()),
                fasterRemoteConfigServiceInstance,
                app.repository.factory.RepositoryFactory.newInstance(fasterRemoteConfigServiceInstance, jsonConverterInstance)
            )

        /**
         * DiscoverySectionResponseParser: the id parser (DiscoveryIdentifierParser) and the section mapper (getClock()).
         */
        override fun getSectionResponseParser(): SectionResponseParser =
            discovery4.DiscoverySectionResponseParser(
                jsonConverterInstance,
                app.checkout.factory3.DiscoveryIdentifierParser(jsonConverterInstance),
                syncErrorLoggerInstance,
                getClock()
            )

        /**
         * The discovery section header parser (DiscoverySectionHeaderMapper, the only SectionHeaderParser).
         * Operations: DiscoveryOperationHeaderParser (raw value -> OperationResponse -> FilterOperationMapper).
         */
        private fun discoverySectionHeaderParser(): discovery.SectionHeaderParser =
            app.ralvatro.DiscoverySectionHeaderMapper(
                jsonConverterInstance,
                app.discovery.mapper.SectionHeaderMapper(
                    app.discovery.header.OperationHeaderMapper(
                        app.discovery.header.DiscoveryOperationHeaderParser(
                            jsonConverterInstance,
                            app.discovery.header.FilterOperationMapper(syncErrorLoggerInstance),
                            syncErrorLoggerInstance
                        )
                    ),
                    app.discovery.header.SimpleSectionHeaderMapper()
                ),
                syncErrorLoggerInstance
            )

        /**
         * The card model mappers (DefaultCardMapper's), each keyed by the card model class it maps (its CardModelMapper type
         * argument). Left out for now: CatalogItemQuickAddSectionMapper (CardMapperImpl is
         * left out), GroupedCarouselContentMapper (no CarouselTileFactory), ListCardMapper (MerchantUiMapper's ItemMapper).
         */
        private val cardModelMappersInstance: Map<Class<out app.base.ItemSummary>, app.cards.mapping.CardModelMapper<*>> by lazy {
            mapOf<Class<out app.base.ItemSummary>, app.cards.mapping.CardModelMapper<*>>(
                app.cards.model.MerchantMenuListCardModel::class.java to app.discovery.mapping2.MenuItemsMapper(
                    app.cache.state.DietIconProvider(),
                    app.cache.state.StatusIconProvider(ContextStringResourceProvider(application)),
                    app.discovery.mapping2.PricingModelToPriceMapper(ContextStringResourceProvider(application))
                ),
                app.cards.model.SearchHistoryPlaceholderCardModel::class.java to app.card.mapper.EmptyPaymentCardMapper(),
                app.cards.model.TransactionListCardModel::class.java to app.card.payment.PaymentDetailsSectionMapper(app.pririmex.ListCardHeaderMapper(), app.card.payment.PaymentDetailsCardMapper()),
                app.cards.model.GroceriesMenuDeliveryMethodsOutOfAreaStateCardModel::class.java to app.card.ui3.CardSectionMapper(),
                app.cards.model.BelmeVoItemListCardModel::class.java to app.cards.belmevo.BelmeVoItemCardMapper(app.pririmex.ListCardHeaderMapper(), discovery.card2.CardContentMapper()),
                app.cards.model.NextContentCardModel::class.java to app.config2.SeeMoreSectionMapper(),
                app.cards.model.CatalogItemQuickAddListCardModel::class.java to app.renmetro.CatalogItemQuickAddCardMapper(
                    app.pririmex.ListCardHeaderMapper(),
                    renmetro.ProductCardMapper(app.discovery.mapping2.PricingModelToPriceMapper(getFeatureFlags2()))
                ),
                app.cards.model.GalveTixMethodsTimeSlotStateCardModel::class.java to app.deliverymethods2.EvneVoSectionMapper(app.deliverymethods2.DeliveryMethodsMapperImpl()),
                app.cards.model.AwarenessBannerCarouselCardModel::class.java to app.di.factory.AwarenessBannerMapper(),
                app.cards.model.InfoCardModel::class.java to app.discovery.card.InfoCardItemMapper(app.discovery.card.ImageModelMapper()),
                app.cards.model.BelneRioCardModel::class.java to app.discovery.cards.SectionCardMapper(app.pririmex.ListCardHeaderMapper()),
                app.cards.model.CatalogPromotionalItemsCarouselCardModel::class.java to app.discovery.carousel.CarouselSectionMapper(ContextStringResourceProvider(application)),
                app.cards.model.CatalogItemCarouselCardModel::class.java to app.discovery.catalog.CatalogSectionMapper(catalog.card.mapper.CatalogItemCardDataMapper(app.discovery.mapping.PriceValueMapper(FlavorConfig), app.di.factories4.SpanCountProvider(), ContextStringResourceProvider(application))),
                app.cards.model.MerchantMenuRecentWithoutRatingCardModel::class.java to app.discovery.merchantmenu.MerchantMenuRecentSectionMapper(),
                voucher4.VoucherListCardModel::class.java to app.discovery.voucherlist.VoucherCardMapper(),
                app.cards.model.GroceriesMenuDeliveryMethodsScheduleOnlyStateCardModel::class.java to app.evnevo.EvneVoCardMapper(app.deliverymethods2.DeliveryMethodsMapperImpl()),
                app.cards.model.PelsaLixCardModel::class.java to app.factory.misc.InfoTagUiMapper(),
                app.cards.model.UnknownCardModel::class.java to app.home.sections.EmptySectionProvider(),
                app.cards.model.MerchantMenuMinimumOrderCardModel::class.java to app.network5.MinimumOrderCardListMapper(),
                app.cards.model.CatalogItemV3ListCardModel::class.java to app.nortalin.catalog.CatalogCardItemsMapper(app.pririmex.ListCardHeaderMapper(), app.basket.card.BasketCardMapper(FlavorConfig, ContextStringResourceProvider(application))),
                app.cards.model.ImageFolderGridCardModel::class.java to app.nortalin.mapper.ImageFolderGridSectionMapper(),
                app.cards.model.SimpleCatalogItemCarouselCardModel::class.java to app.nortalin.mapping2.CatalogSectionMapper(app.nortalin.mapping2.CardContentMapper(FlavorConfig)),
                app.cards.model.GalveTixMethodsOutOfAreaStateCardModel::class.java to app.nortalin.outofarea.OutOfAreaStateCardMapper(),
                app.cards.model.MediumImageBannerCardModel::class.java to app.nortalin.ui.BannerCardItemMapper(),
                app.cards.model.PaymentTransactionDetailsDialogCardModel::class.java to app.paymentdetails.PaymentDetailsCardListMapper(app.paymentdetails.PaymentDetailsCardMapper()),
                app.cards.model.ShortCatalogItemCarouselCardModel::class.java to app.pricing.card.CarouselSectionMapper(catalog.card.mapper.CatalogItemCardDataMapper(app.discovery.mapping.PriceValueMapper(FlavorConfig), app.di.factories4.SpanCountProvider(), ContextStringResourceProvider(application))),
                app.cards.model.RelatedSearchCarouselCardModel::class.java to app.relatedsearch.RelatedSearchCarouselUiMapper(),
                app.cards.model.TrendingEvdaDorCardModel::class.java to app.trending.TrendingEvdaDorCardMapper(),
                app.cards.model.RoundImageCarouselCardModel::class.java to banner.carousel.CarouselSectionMapper(),
                app.cards.model.BannerGridCardModel::class.java to banner.grid.card.BannerGridCardItemsMapper(app.pririmex.ListCardHeaderMapper()),
                app.cards.model.BelmeVoItemCarouselCardModel::class.java to card.belmevo.BelmeVoCardMapper(discovery.card2.CardContentMapper()),
                app.cards.model.BigBannerCarouselCardModel::class.java to card.bigbanner.BigBannerCarouselMapper(),
                app.cards.model.ActionButtonCarouselCardModel::class.java to cards.actionbutton.ActionButtonCarouselUiMapper(),
                app.cards.model.SimpleEvdaDorCardModel::class.java to cardstack.favorite.carousel.EvdaDorCardMapper(ContextStringResourceProvider(application), app.favorites.FavoritesFeatureFlag(envVarReader()), chat.favorite.DefaultFavoriteStateMapper()),
                app.cards.model.InfoPosterCarouselCardModel::class.java to di.factory2.InfoPosterCarouselUiMapper(),
                app.cards.model.WaitingLegacyInfoBannerCardModel::class.java to di.providers.WaitingLegacyInfoBannerItemMapper(),
                app.cards.model.MelriNorCarouselCardModel::class.java to discovery.card.melrinor.MelriNorSectionMapper(),
                app.cards.model.MelriNorListCardModel::class.java to discovery.cards.banner.ListCardUiMapper(app.pririmex.ListCardHeaderMapper()),
                app.cards.model.MerchantWithCatalogItemsCarouselCardModel::class.java to discovery.cards.carousel.EvdaDorCardMapper(chat.favorite.DefaultFavoriteStateMapper(), app.favorites.FavoritesFeatureFlag(envVarReader())),
                app.cards.model.SimpleHeaderCardModel::class.java to discovery.cards.header.SimpleHeaderCardListMapper(discovery.cards.header.SimpleHeaderCardMapper()),
                app.cards.model.ImageGridCardModel::class.java to discovery.cards.mapper.ImageGridSectionMapper(app.di.factories4.SpanCountProvider()),
                app.cards.model.SimpleMerchantListCardModel::class.java to discovery.cards.merchantlist.MerchantListCardMapper(app.pririmex.ListCardHeaderMapper(), ContextStringResourceProvider(application)),
                app.cards.model.MerchantTileCarouselCardModel::class.java to discovery.merchanttile.MerchantCardMapper(ContextStringResourceProvider(application)),
                app.cards.model.SearchBarCardModel::class.java to discovery.searchbar.SearchBarCardUiMapper(),
                app.cards.model.SearchHistoryCardModel::class.java to discovery.searchhistory.SearchHistoryItemsMapper(app.pririmex.ListCardHeaderMapper()),
                app.cards.model.SmallBannerCarouselCardModel::class.java to discovery.smallbanner.SmallBannerCarouselMapper(),
                app.cards.model.GalveTixMethodsClosedStateCardModel::class.java to galvetix.GalveTixMethodsMapper(),
                app.cards.model.ImageBannerCardModel::class.java to imagebanner.ImageBannerSectionMapper(),
                app.cards.model.CatalogItemCarouselWithTimerCardModel::class.java to nortalin.catalog.CatalogCarouselCardMapper(app.basket.card.BasketCardMapper(FlavorConfig, ContextStringResourceProvider(application))),
                app.cards.model.CatalogItemListCardModel::class.java to nortalin.mapper.CatalogListCardToUiMapper(catalog.card.mapper.CatalogItemSectionCardMapper(catalog.card.mapper.CatalogItemCardDataMapper(app.discovery.mapping.PriceValueMapper(FlavorConfig), app.di.factories4.SpanCountProvider(), ContextStringResourceProvider(application))), app.pririmex.ListCardHeaderMapper()),
                app.cards.model.MerchantMenuRatingCardModel::class.java to nortalin.ratingmenu.MerchantMenuRatingCardMapper(),
                app.cards.model.MerchantMenuOverallInfoCardModel::class.java to app.merchantmenu.card.MerchantMenuOverallInfoCardMapper(),
                app.cards.model.PaymentMethodCarouselCardModel::class.java to payment.carousel.PaymentMethodCarouselMapper(),
                app.cards.model.PrivaTorCardModel::class.java to privator.PrivaTorCardMapper(),
                app.cards.model.ValraTorOverallInfoCardModel::class.java to restaurantcard.RestaurantCardMapper(ContextStringResourceProvider(application)),
                app.cards.model.ValraTorSearchCardModel::class.java to search.card.SearchCardMapper(),
                app.cards.model.ShoppingListCardModel::class.java to shoppinglist.card.ui.ShoppingListCardMapper(),
                app.cards.model.TransactionHighlightListCardModel::class.java to tallenia.mapper.TalleNiaSectionMapper(),
                app.cards.model.WalletBalanceDescriptorCardModel::class.java to wallet.balance.mapper.WalletBalanceDescriptorMapper(),
                app.cards.model.WalletAccountCarouselCardModel::class.java to wallet.carousel.CardCarouselSectionMapper(),
                app.cards.model.AwarenessEvdaDorCardModel::class.java to zenbenor.ZenbeNorCardMapper(getDynamicContentConfig()),
                app.cards.model.PaymentTransactionDetailsCopyClipboardCardModel::class.java to zenveno.PaymentDetailsCopyClipboardSectionMapper(zenveno.PaymentDetailsCopyClipboardCardMapper()),
                app.cards.model.MosaicCardModel::class.java to ui.mosaiccard.MosaicCardListMapper(ui.mosaiccard.MosaicQuarterMapper()),
                app.cards.model.SocialPostCardModel::class.java to app.feed.post.PostItemMapper(app.cards.PostDetailCardMapper(chat.favorite.DefaultFavoriteStateMapper()), app.feed.post.PostContentMapper(app.di.factories4.SpanCountProvider(), app.discovery.purchase.PurchaseItemToModelMapper()), app.favorites.FavoritesFeatureFlag(envVarReader())),
                app.cards.model.SocialImageCardModel::class.java to app.postcard.PostDetailItemsMapper(app.cards.PostDetailCardMapper(chat.favorite.DefaultFavoriteStateMapper()), app.postcard.PostContentUiMapper(app.di.factories4.SpanCountProvider(), app.discovery.purchase.PurchaseItemToModelMapper()), app.favorites.FavoritesFeatureFlag(envVarReader()))
            )
        }

        /**
         * The discovery card mappers, each keyed by the card response class it maps (its CardResponseMapper type argument).
         * Left out for now: the two quick-add mappers (their CardMapper,
         * CardMapperImpl, is left out), MerchantListWithItemsCarouselMapper (its carousel card mapper), PririMexMapper (no key).
         */
        private val cardResponseMappersInstance: Map<Class<out item.model.IdentifiedItem>, app.card.mapping.BaseCardMapper> by lazy {
            mapOf<Class<out item.model.IdentifiedItem>, app.card.mapping.BaseCardMapper>(
                br.com.miretec.nortalin.data.response.card.MerchantMenuItemCardResponse::class.java to app.discovery.mapping2.MerchantMenuItemCardMapper(
                    cardDataParser(),
                    app.discovery.mapping2.MenuItemCardMapper(cardActionMapperInstance, syncErrorLoggerInstance, app.pricing.mapper.PricingModelMapper(), FlavorConfig),
                    syncErrorLoggerInstance,
                    app.openinghours.OpeningHoursChecker(app.ui.DefaultClock())
                ),
                br.com.miretec.nortalin.data.response.card.CatalogItemV3CarouselCardResponse::class.java to app.basket.card.CatalogCarouselResponseMapper(cardActionMapperInstance, cardDataParser(), cardHeaderMapper(), syncErrorLoggerInstance, app.catalogitem.CatalogItemMapperImpl(app.pricing.mapper.PricingModelMapper(), app.delivery2.DeliveryWindowMapper(), app.nortalin.mapping.ContextMessagePromotionMapper())),
                br.com.miretec.nortalin.data.response.card.TransactionListCardResponse::class.java to app.card.payment.TransactionListCardMapper(cardActionMapperInstance, cardDataParser(), syncErrorLoggerInstance, cardHeaderMapper()),
                br.com.miretec.nortalin.data.response.card.SocialImageCardV2Response::class.java to app.cards.SocialImageCardMapper(syncErrorLoggerInstance, app.cards.PostDetailsMapper(cardActionMapperInstance, syncErrorLoggerInstance), app.reactions.LikeReactionMapper(), app.cards.SocialImageShareActionFactory(), app.ui.socialcard.SocialCardMapper(cardActionMapperInstance, app.discovery.purchase.PurchaseItemResponseMapper(app.pricing.mapper.PricingModelMapper()))),
                br.com.miretec.nortalin.data.response.card.SocialPostCardResponse::class.java to app.cards.SocialPostCardMapper(syncErrorLoggerInstance, app.cards.PostDetailsMapper(cardActionMapperInstance, syncErrorLoggerInstance), app.reactions.LikeReactionMapper(), app.cards.SocialPostShareActionFactory(), app.ui.socialcard.SocialPostResponseMapper(cardActionMapperInstance, app.discovery.purchase.PurchaseItemResponseMapper(app.pricing.mapper.PricingModelMapper()))),
                br.com.miretec.nortalin.data.response.card.BelmeVoItemListCardResponse::class.java to app.cards.belmevo.BelmeVoItemListCardMapper(cardActionMapperInstance, cardDataParser(), cardHeaderMapper(), syncErrorLoggerInstance, discovery.card2.BelmeVoCardDataMapper()),
                br.com.miretec.nortalin.data.response.card.NextContentCardResponse::class.java to app.config2.NextContentCardMapper(cardActionMapperInstance, syncErrorLoggerInstance),
                br.com.miretec.nortalin.data.response.card.MosaicCardResponse::class.java to ui.mosaiccard.MosaicCardResponseMapper(cardActionMapperInstance, cardDataParser(), syncErrorLoggerInstance),
                br.com.miretec.nortalin.data.response.card.CatalogItemCarouselV2CardResponse::class.java to app.di.checkout2.CatalogItemCarouselCardMapper(cardDataParser(), app.pricing.mapper2.CatalogItemCardMapper(cardActionMapperInstance, syncErrorLoggerInstance, app.pricing.mapper.PricingModelMapper()), syncErrorLoggerInstance, cardHeaderMapper()),
                br.com.miretec.nortalin.data.response.card.AwarenessBannerCarouselCardResponse::class.java to app.di.factory.AwarenessBannerCarouselCardMapper(cardActionMapperInstance, cardDataParser(), syncErrorLoggerInstance),
                br.com.miretec.nortalin.data.response.card.ZentaTroCarouselCardResponse::class.java to app.di.orderproviders.ZentaTroCardMapper(cardDataParser(), cardHeaderMapper(), syncErrorLoggerInstance, cardActionMapperInstance, app.delivery2.DeliveryWindowMapper(), FlavorConfig),
                br.com.miretec.nortalin.data.response.card.InfoCardResponse::class.java to app.discovery.card.InfoCardResponseMapper(cardActionMapperInstance, app.discovery.card.ImageUrlInfoMapper(), syncErrorLoggerInstance),
                br.com.miretec.nortalin.data.response.card.GalveTixMethodsTimeSlotStateCardResponse::class.java to app.discovery.card2.GalveTixMethodsTimeSlotCardMapper(cardActionMapperInstance, syncErrorLoggerInstance),
                br.com.miretec.nortalin.data.response.card.BelneRioCardResponse::class.java to app.discovery.cards.BelneRioCardMapper(cardActionMapperInstance, cardDataParser(), cardHeaderMapper(), syncErrorLoggerInstance),
                br.com.miretec.nortalin.data.response.card.CatalogPromotionalItemsCarouselCardResponse::class.java to app.discovery.carousel.CarouselCardResponseMapper(cardActionMapperInstance, cardDataParser(), cardHeaderMapper(), syncErrorLoggerInstance),
                br.com.miretec.nortalin.data.response.card.CatalogItemCarouselCardResponse::class.java to app.discovery.catalog.CatalogCarouselResponseMapper(cardDataParser(), catalog.card.mapper.CatalogItemCardMapper(cardActionMapperInstance, syncErrorLoggerInstance, app.pricing.mapper.PricingModelMapper()), syncErrorLoggerInstance, cardHeaderMapper()),
                br.com.miretec.nortalin.data.response.card.MerchantMenuRecentWithoutRatingCardResponse::class.java to app.discovery.merchantmenu.MerchantMenuRecentCardMapper(),
                br.com.miretec.nortalin.data.response.card.data.voucher.list.VoucherListCardResponse::class.java to app.discovery.voucherlist.VoucherListCardMapper(cardActionMapperInstance, syncErrorLoggerInstance, cardDataParser()),
                br.com.miretec.nortalin.data.response.card.WaitingLegacyImageBannerCardResponse::class.java to app.discovery.waitingcards.WaitingLegacyImageBannerCardMapper(cardActionMapperInstance),
                br.com.miretec.nortalin.data.response.card.MerchantGroupedCarouselCardResponse::class.java to app.evdador.GroupedCarouselCardMapper(cardDataParser(), syncErrorLoggerInstance, cardHeaderMapper(), app.evdador.CarouselCardContentMapper(cardActionMapperInstance, syncErrorLoggerInstance)),
                br.com.miretec.nortalin.data.response.card.ActionButtonResponse::class.java to app.factories.core.ActionButtonResponseMapper(cardActionMapperInstance, syncErrorLoggerInstance),
                br.com.miretec.nortalin.data.response.card.PelsaLixCardResponse::class.java to app.factory.misc.PelsaLixResponseMapper(cardActionMapperInstance, cardHeaderMapper(), syncErrorLoggerInstance, cardDataParser()),
                br.com.miretec.nortalin.data.response.card.CatalogItemListV2CardResponse::class.java to app.factory.presenter.CatalogItemListCardMapper(app.pricing.mapper2.CatalogItemCardMapper(cardActionMapperInstance, syncErrorLoggerInstance, app.pricing.mapper.PricingModelMapper()), cardDataParser(), syncErrorLoggerInstance, cardHeaderMapper()),
                br.com.miretec.nortalin.data.response.card.MerchantMenuMinimumOrderCardResponse::class.java to app.network5.MinimumOrderCardResponseMapper(cardActionMapperInstance, syncErrorLoggerInstance),
                br.com.miretec.nortalin.data.response.card.CatalogItemV3ListCardResponse::class.java to app.nortalin.catalog.CatalogItemV3ListCardMapper(cardActionMapperInstance, cardDataParser(), cardHeaderMapper(), syncErrorLoggerInstance, app.catalogitem.CatalogItemMapperImpl(app.pricing.mapper.PricingModelMapper(), app.delivery2.DeliveryWindowMapper(), app.nortalin.mapping.ContextMessagePromotionMapper())),
                br.com.miretec.nortalin.data.response.card.MerchantGroceryListCardResponse::class.java to app.nortalin.grocery.MerchantGroceryListCardMapper(cardDataParser(), app.nortalin.grocery.GroceryCardMapper(cardActionMapperInstance, syncErrorLoggerInstance, app.delivery2.DeliveryWindowMapper()), syncErrorLoggerInstance, cardHeaderMapper()),
                br.com.miretec.nortalin.data.response.card.ImageFolderGridCardResponse::class.java to app.nortalin.mapper.ImageFolderGridCardMapper(cardDataParser(), app.nortalin.mapper.ImageFolderGridCardDataItemMapper(cardActionMapperInstance, syncErrorLoggerInstance), syncErrorLoggerInstance),
                br.com.miretec.nortalin.data.response.card.SimpleCatalogItemCarouselCardResponse::class.java to app.nortalin.mapping2.CarouselCardMapper(cardHeaderMapper(), cardDataParser(), cardActionMapperInstance, syncErrorLoggerInstance, FlavorConfig),
                br.com.miretec.nortalin.data.response.card.GalveTixMethodsOutOfAreaStateCardResponse::class.java to app.nortalin.outofarea.OutOfAreaStateCardResponseMapper(),
                br.com.miretec.nortalin.data.response.card.MediumImageBannerCardResponse::class.java to app.nortalin.ui.MediumImageBannerCardMapper(cardActionMapperInstance, syncErrorLoggerInstance),
                br.com.miretec.nortalin.data.response.card.PaymentTransactionDetailsCardResponse::class.java to app.paymentdetails.PaymentTransactionDetailsCardResponseMapper(cardActionMapperInstance, syncErrorLoggerInstance),
                br.com.miretec.nortalin.data.response.card.RelatedSearchCarouselCardResponse::class.java to app.relatedsearch.RelatedSearchCarouselMapper(cardActionMapperInstance, cardDataParser(), syncErrorLoggerInstance, cardHeaderMapper()),
                br.com.miretec.nortalin.data.response.card.TrendingEvdaDorCardResponse::class.java to app.trending.TrendingEvdaDorResponseMapper(cardActionMapperInstance, cardDataParser(), cardHeaderMapper(), syncErrorLoggerInstance),
                br.com.miretec.nortalin.data.response.card.RoundImageCarouselCardResponse::class.java to banner.carousel.RoundImageCarouselMapper(cardActionMapperInstance, cardDataParser(), syncErrorLoggerInstance, cardHeaderMapper()),
                br.com.miretec.nortalin.data.response.card.BannerGridCardResponse::class.java to banner.grid.card.BannerGridCardResponseMapper(cardActionMapperInstance, cardDataParser(), syncErrorLoggerInstance, cardHeaderMapper()),
                br.com.miretec.nortalin.data.response.card.BelmeVoItemCarouselCardResponse::class.java to card.belmevo.BelmeVoCarouselCardMapper(cardActionMapperInstance, cardDataParser(), cardHeaderMapper(), syncErrorLoggerInstance, discovery.card2.BelmeVoCardDataMapper()),
                br.com.miretec.nortalin.data.response.card.BigBannerCarouselCardResponse::class.java to card.bigbanner.BigBannerCarouselResponseMapper(cardActionMapperInstance, cardDataParser(), syncErrorLoggerInstance),
                br.com.miretec.nortalin.data.response.card.ActionButtonCarouselResponse::class.java to cards.actionbutton.ActionButtonCarouselResponseMapper(cardActionMapperInstance, cardDataParser(), syncErrorLoggerInstance),
                br.com.miretec.nortalin.data.response.card.SimpleEvdaDorCardResponse::class.java to cardstack.favorite.carousel.SimpleEvdaDorCardMapper(cardActionMapperInstance, cardDataParser(), syncErrorLoggerInstance, cardHeaderMapper()),
                br.com.miretec.nortalin.data.response.card.InfoPosterCarouselCardResponse::class.java to di.factory2.InfoPosterCarouselCardMapper(di.factory2.InfoPosterCardMapper(cardActionMapperInstance, syncErrorLoggerInstance), syncErrorLoggerInstance, cardHeaderMapper(), cardDataParser()),
                br.com.miretec.nortalin.data.response.card.WaitingLegacyInfoBannerCardResponse::class.java to di.providers.WaitingLegacyInfoBannerCardMapper(cardActionMapperInstance),
                br.com.miretec.nortalin.data.response.card.MelriNorCarouselCardResponse::class.java to discovery.card.melrinor.MelriNorCarouselResponseMapper(cardActionMapperInstance, cardDataParser(), syncErrorLoggerInstance, cardHeaderMapper()),
                br.com.miretec.nortalin.data.response.card.MerchantListV2CardResponse::class.java to app.data.factory.MerchantListCardMapper(cardDataParser(), app.data.factory.MerchantV2CardMapper(cardActionMapperInstance, syncErrorLoggerInstance, app.delivery2.DeliveryWindowMapper()), syncErrorLoggerInstance, cardHeaderMapper()),
                br.com.miretec.nortalin.data.response.card.MerchantListWithCatalogItemsCardResponse::class.java to discovery.cards.MerchantListCardMapper(cardDataParser(), cardHeaderMapper(), syncErrorLoggerInstance, discovery.cards.MerchantWithCatalogItemMapper(cardActionMapperInstance, syncErrorLoggerInstance, app.delivery2.DeliveryWindowMapper())),
                br.com.miretec.nortalin.data.response.card.MelriNorListCardResponse::class.java to discovery.cards.banner.MelriNorListCardMapper(cardActionMapperInstance, cardDataParser(), syncErrorLoggerInstance, cardHeaderMapper()),
                br.com.miretec.nortalin.data.response.card.MerchantWithCatalogItemsCarouselCardResponse::class.java to discovery.cards.carousel.EvdaDorResponseMapper(cardActionMapperInstance, cardDataParser(), cardHeaderMapper(), syncErrorLoggerInstance),
                br.com.miretec.nortalin.data.response.card.SimpleHeaderResponse::class.java to discovery.cards.header.SimpleHeaderResponseMapper(cardActionMapperInstance, syncErrorLoggerInstance),
                br.com.miretec.nortalin.data.response.card.ImageGridCardResponse::class.java to discovery.cards.mapper.ImageGridCardParser(cardDataParser(), discovery.cards.mapper.CardDataItemMapper(cardActionMapperInstance, syncErrorLoggerInstance), syncErrorLoggerInstance),
                br.com.miretec.nortalin.data.response.card.SimpleMerchantListCardResponse::class.java to discovery.cards.merchantlist.MerchantListCardParser(cardActionMapperInstance, cardDataParser(), syncErrorLoggerInstance, cardHeaderMapper()),
                br.com.miretec.nortalin.data.response.card.CatalogItemCarouselNoDeliveryCardResponse::class.java to discovery.catalog.CatalogItemCarouselNoDeliveryMapper(cardDataParser(), syncErrorLoggerInstance, cardHeaderMapper(), cardActionMapperInstance, app.pricing.mapper.PricingModelMapper(), FlavorConfig),
                br.com.miretec.nortalin.data.response.card.MerchantTileCarouselCardResponse::class.java to discovery.merchanttile.MerchantTileCarouselCardMapper(cardActionMapperInstance, cardDataParser(), syncErrorLoggerInstance, app.delivery2.DeliveryWindowMapper()),
                br.com.miretec.nortalin.data.response.card.SearchBarCardResponse::class.java to discovery.searchbar.SearchBarCardResponseMapper(cardActionMapperInstance),
                br.com.miretec.nortalin.data.response.card.SearchHistoryCardResponse::class.java to discovery.searchhistory.SearchHistoryCardMapper(),
                br.com.miretec.nortalin.data.response.card.SmallBannerCarouselCardResponse::class.java to discovery.smallbanner.SmallBannerCarouselParser(cardActionMapperInstance, cardDataParser(), syncErrorLoggerInstance, cardHeaderMapper()),
                br.com.miretec.nortalin.data.response.card.GalveTixMethodsClosedStateCardResponse::class.java to galvetix.GalveTixMethodsResponseMapper(),
                br.com.miretec.nortalin.data.response.card.ImageBannerCardResponse::class.java to imagebanner.ImageBannerCardResponseMapper(cardActionMapperInstance, syncErrorLoggerInstance),
                br.com.miretec.nortalin.data.response.card.GalveTixMethodsScheduleOnlyCardResponse::class.java to l80.GalveTixMethodsCardMapper(cardActionMapperInstance, syncErrorLoggerInstance),
                br.com.miretec.nortalin.data.response.card.CatalogItemCarouselWithTimerCardResponse::class.java to nortalin.catalog.CatalogItemCarouselWithTimerResponseMapper(cardActionMapperInstance, cardDataParser(), app.catalogitem.CatalogItemMapperImpl(app.pricing.mapper.PricingModelMapper(), app.delivery2.DeliveryWindowMapper(), app.nortalin.mapping.ContextMessagePromotionMapper()), syncErrorLoggerInstance, nortalin.catalog.CardHeaderResponseMapper(cardActionMapperInstance, syncErrorLoggerInstance)),
                br.com.miretec.nortalin.data.response.card.CatalogItemListCardResponse::class.java to nortalin.mapper.CatalogListCardResponseToModelMapper(catalog.card.mapper.CatalogItemCardMapper(cardActionMapperInstance, syncErrorLoggerInstance, app.pricing.mapper.PricingModelMapper()), cardDataParser(), syncErrorLoggerInstance, cardHeaderMapper()),
                br.com.miretec.nortalin.data.response.card.MerchantMenuRatingCardResponse::class.java to nortalin.ratingmenu.MerchantMenuRatingCardResponseMapper(cardActionMapperInstance, syncErrorLoggerInstance),
                br.com.miretec.nortalin.data.response.card.PaymentMethodCarouselCardResponse::class.java to payment.carousel.PaymentMethodCarouselCardMapper(cardActionMapperInstance, cardDataParser(), syncErrorLoggerInstance, cardHeaderMapper()),
                br.com.miretec.nortalin.data.response.card.PrivaTorCardResponse::class.java to privator.PrivaTorCardResponseMapper(cardActionMapperInstance, syncErrorLoggerInstance),
                br.com.miretec.nortalin.data.response.card.TalleNiaListCardResponse::class.java to tallenia.mapper.TalleNiaCardMapper(cardActionMapperInstance, cardDataParser(), syncErrorLoggerInstance, cardHeaderMapper()),
                br.com.miretec.nortalin.data.response.card.WalletBalanceDescriptorCardResponse::class.java to wallet.balance.mapper.WalletBalanceCardMapper(syncErrorLoggerInstance),
                br.com.miretec.nortalin.data.response.card.WalletAccountCarouselCardResponse::class.java to wallet.carousel.ValmeLioCardMapper(cardActionMapperInstance, cardDataParser(), syncErrorLoggerInstance),
                br.com.miretec.nortalin.data.response.card.AwarenessEvdaDorCardResponse::class.java to zenbenor.ZenbeNorCardResponseMapper(cardActionMapperInstance, cardDataParser(), cardHeaderMapper(), syncErrorLoggerInstance),
                br.com.miretec.nortalin.data.response.card.PaymentTransactionDetailsCopyClipboardResponse::class.java to zenveno.PaymentDetailsCopyClipboardResponseMapper(cardActionMapperInstance)
            )
        }

        /**
         * DeepLinkActionFactory (CacheMapFactory), the only card ActionMapper: its own table parses every AppPage path, and
         * DeepLinkMapper (SurveyFactory) resolves "page", the action that PageConfig tells the server the app supports
         * (see availabilities()): a discovery page by its identifier.
         */
        private val cardActionMapperInstance: app.mapping.ActionMapper by lazy {
            actions.CacheMapFactory.newInstance(mapOf(app.itemfactory.PageConfig().title to deeplink2.SurveyFactory.newInstance()))
        }

        /** DynamicCardDataParser, the only CardDataParser, with DiscoveryIdentifierParser. */
        private fun cardDataParser(): app.checkout.factory3.CardDataParser =
            app.checkout.factory3.DynamicCardDataParser(
                jsonConverterInstance, app.checkout.factory3.DiscoveryIdentifierParser(jsonConverterInstance), syncErrorLoggerInstance
            )

        private fun cardHeaderMapper(): app.nortalin.mapping.CardHeaderMapper =
            app.nortalin.mapping.CardHeaderMapper(cardActionMapperInstance, syncErrorLoggerInstance)

        /** CardMapperDispatcher over the card mapper map above. */
        private fun cardMapperDispatcher(): app.discovery.mapper.CardMapperDispatcher =
            app.discovery.mapper.CardMapperDispatcher(
                cardResponseMappersInstance,
                debugBuildCheck(),
                syncErrorLoggerInstance
            )

        override fun getLocale(): Locale2 = discovery4.SectionFilterApplier()

        /** FilterSectionMapper, the only SectionMapper: the merchant-type filters of DefaultFilterRepository and the app's strings. */
        private fun sectionMapper(): app.filter.mapper.SectionMapper =
            app.filter.mapper.FilterSectionMapper(app.checkout.factories.DefaultFilterRepository(), ContextStringResourceProvider(application))

        /**
         * DiscoverySectionDetailsResponseParser: the header through DiscoverySectionHeaderUiMapper (the header parser above,
         * the section list's SectionHeaderToUiMapper), the cards through CardListMapper over PririMexMapper. Roots: those of the
         * header parser and of the card mappers (the card mapper and creator maps: no module contributes them). The header's
         * SectionMapper: sectionMapper().
         */
        override fun getSectionDetailsResponseParser(): SectionDetailsResponseParser =
            discovery4.DiscoverySectionDetailsResponseParser(
                app.discovery.section.DiscoverySectionHeaderUiMapper(
                    discoverySectionHeaderParser(),
                    app.discovery.section.SectionHeaderToUiMapper(
                        sectionMapper(),
                        app.defaults.DefaultStoreFactory.newInstance()
                    )
                ),
                discovery4.CardListMapper(
                    jsonConverterInstance,
                    app.discovery.mapping.PririMexMapper(
                        cardMapperDispatcher(),
                        app.cards.mapping.DefaultCardMapper(
                            cardModelMappersInstance,
                            debugBuildCheck(),
                            syncErrorLoggerInstance
                        ),
                        // The creators by card response class: MosaicCardUiMapper is the tree's only CardCreator.
                        mapOf<Class<out item.model.IdentifiedItem>, app.cards.mapping.CardCreator>(
                            br.com.miretec.nortalin.data.response.card.MosaicCardResponse::class.java to ui.mosaiccard.MosaicCardUiMapper(
                                ui.mosaiccard.MosaicCardResponseMapper(cardActionMapperInstance, cardDataParser(), syncErrorLoggerInstance),
                                ui.mosaiccard.MosaicCardListMapper(ui.mosaiccard.MosaicQuarterMapper())
                            )
                        ),
                        debugBuildCheck(),
                        syncErrorLoggerInstance
                    ),
                    syncErrorLoggerInstance
                )
            )

        override fun getErrorLogger(): app.factory.sync.ErrorLogger = syncErrorLoggerInstance

        override fun getDynamicContentConfig(): DynamicContentConfig =
            app.dynamiccontent.DynamicContentDefaultConfigService(fasterRemoteConfigServiceInstance, jsonConverterInstance)

        override fun getDiscoverySectionEditor(): DiscoverySectionEditor = discoverySectionEditorInstance

        override fun getQueryMapper(): QueryMapper =
            DiscoveryQueryMapper(app.filter.remote.AppFilterRemoteConfigService(fasterRemoteConfigServiceInstance))

        /** CardEventTracker. */
        override fun getCardEventSender(): CardEventSender = app.card.metadata.CardEventTracker(analyticsTrackerInstance)

        /** DiscoverySectionResponseMapper (the only Clock2): the header parser, SingleCardMapper, DiscoverySectionMapper. */
        override fun getClock(): Clock2 =
            discovery4.DiscoverySectionResponseMapper(
                discoverySectionHeaderParser(),
                discovery4.SingleCardMapper(jsonConverterInstance, cardMapperDispatcher(), syncErrorLoggerInstance),
                app.discovery.mapper.DiscoverySectionMapper()
            )

        /**
         * DiscoverySectionListMapper, the only SectionListMapper: SectionHeaderToUiMapper and app.cards.mapping.DefaultCardMapper.
         * The header's CardMapper is app.defaults.DefaultCardMapper (DefaultStoreFactory), its SectionMapper sectionMapper(); the
         * card-model mapper map is cardModelMappersInstance.
         */
        override fun getSectionListMapper(): SectionListMapper =
            app.discovery.section.DiscoverySectionListMapper(
                app.discovery.section.SectionHeaderToUiMapper(
                    sectionMapper(),
                    app.defaults.DefaultStoreFactory.newInstance()
                ),
                app.cards.mapping.DefaultCardMapper(
                    cardModelMappersInstance,
                    debugBuildCheck(),
                    syncErrorLoggerInstance
                )
            )

        /** DiscoverySectionListParser, the only DiscoverySectionMapper, over the section details parser above. */
        override fun getDiscoverySectionMapper(): DiscoverySectionMapper =
            app.discovery.section.DiscoverySectionListParser(
                jsonConverterInstance,
                syncErrorLoggerInstance,
                app.checkout.factory3.DiscoveryIdentifierParser(jsonConverterInstance),
                getSectionDetailsResponseParser()
            )

        /** FilterActionNavigator (the only FilterActionHandler) over FilterNavigator, the only FilterNavigation. */
        override fun surveyQuestions(): FilterActionHandler =
            app.filter.dispatch.FilterActionNavigator(filter.navigation.FilterNavigator(navigator()), app.filter.dispatch.FilterContextMapper())

        /**
         * The favourite merchants (FavoriteDefaultRepository, the only UserPreferences): the favourite flags in the feature's
         * "FAVORITE" preferences and the favourite API, both as FavoriteDependencies provides them. One per component: its
         * update flow is shared by the favourite use cases and FavoriteIdsSource.
         */
        private val favoriteRepositoryInstance: app.userpreferences.UserPreferences by lazy {
            app.di.review.FavoriteDefaultRepository(
                app.feature.provider.FavoriteRestaurantStoreImpl(
                    feed.favorites.FavoritesPreferences(app.favorite.di2.FavoriteDependencies.provideSharedPreferences(application))
                ),
                app.favorite.di.FavoriteServiceDataSource(app.favorite.di2.FavoriteDependencies.provideFavoriteApi(retrofitInstance))
            )
        }

        /** A merchant card's favourite heart: favourite and unfavourite over the favourites repository. */
        private fun onFavoriteClick() = app.favorite.click.OnFavoriteClickDefault(
            app.favorite.FavoriteRestaurantUseCase(favoriteRepositoryInstance, accountSnapshotLoader(), app.di.config.FavoriteErrorLogger()),
            app.favorite.UnfavoriteRestaurant(favoriteRepositoryInstance, accountSnapshotLoader(), app.di.config.FavoriteErrorLogger()),
            getCardEventSender()
        )

        /** FavoriteSwitcherDelegateDefault over FavoriteContentUpdateDefaultService (the favourite and unfavourite use cases). */
        override fun dialogImages(): FavoriteSwitcherDelegate = app.feature.cards.FavoriteSwitcherDelegateDefault(
            app.feature.cards.FavoriteContentUpdateDefaultService(
                app.favorite.FavoriteRestaurantUseCase(favoriteRepositoryInstance, accountSnapshotLoader(), app.di.config.FavoriteErrorLogger()),
                app.favorite.UnfavoriteRestaurant(favoriteRepositoryInstance, accountSnapshotLoader(), app.di.config.FavoriteErrorLogger()),
                chat.favorite.DefaultFavoriteStateMapper()
            ),
            app.feature.cards.FavoriteContentErrorModelToAction()
        )

        /** LikeSwitcherDelegateDefault over the feed reaction service (FeedReactionApiFactory's Retrofit API). */
        override fun dialogTracking(): LikeSwitcherDelegate {
            val reactions = app.factory.provider.FeedReactionRepositoryImpl(
                app.feed.reaction.FeedReactionDataSource(feed.reaction.di.FeedReactionApiFactory.createFeedReactionApi(retrofitInstance))
            )
            return app.merchant.errors.LikeSwitcherDelegateDefault(
                app.merchant.errors.LikeContentUpdateDefault(
                    app.feature.ep0.ReactionSenderImpl(reactions),
                    app.feature.ep0.DetailedReactionSenderImpl(reactions)
                ),
                app.merchant.errors.ErrorMapper()
            )
        }

        /** The home's remote config (HomeConfigDefaultService); one per component. */
        private val homeStoreInstance: app.home.store.HomeConfigDefaultService by lazy {
            app.home.store.HomeConfigDefaultService(fasterRemoteConfigServiceInstance, envVarReader(), jsonConverterInstance)
        }

        /** The last known location the home's restaurant alias reads; one per component. */
        private val lastLocationTrackerInstance: app.geo.LastLocationTrackerImpl by lazy { app.geo.LastLocationTrackerImpl() }

        private fun multiCategoriesNormalizer(): home.multicategories.domain.NormalizeMultiCategoriesIntentions =
            home.multicategories.domain.NormalizeMultiCategoriesIntentions(
                homeStoreInstance,
                app.ralremex.RestaurantsHomeAliasRepository2(
                    app.di.session5.BrazilCalculateUserRalreMex(fasterRemoteConfigServiceInstance, ralreMexStoreInstance),
                    app.di.session5.RepositoryRalreMexProvider(ralreMexStoreInstance),
                    lastLocationTrackerInstance,
                    fasterRemoteConfigServiceInstance
                )
            )

        /** The home's categories (HomeDefaultMultiCategoriesRepository over its local store and its service). */
        private fun homeMultiCategoriesSource(): home.multicategories.domain.HomeMultiCategoriesSourceImpl =
            home.multicategories.domain.HomeMultiCategoriesSourceImpl(
                home.multicategories.data.HomeDefaultMultiCategoriesRepository(
                    homeStoreInstance,
                    multiCategoriesNormalizer(),
                    app.ui.ContextStringResourceProvider(application),
                    app.session2.HomeMultiCategoriesDefaultLocalDataSource(
                        sharedPreferences(),
                        dispatcherProviderInstance,
                        application.createWelveRixDatastore,
                        mappers.HomeMultiCategoryListToProtoMapper(),
                        mappers.WelveRixProtoToModelMapper(),
                        homeStoreInstance
                    ),
                    home.multicategories.datasource.HomeMultiCategoriesServiceDataSource(
                        retrofitInstance.create(br.com.miretec.home.multicategories.data.remote.HomeMultiCategoriesApi::class.java),
                        home.multicategories.mapper.HomeMultiCategoryMapper(),
                        FlavorConfig,
                        homeStoreInstance,
                        jsonConverterInstance
                    ),
                    home.multicategories.monitor.HomeMultiCategoriesMonitor(tracerInstance),
                    homeAnalyticsTracker(),
                    home.multicategories.config.HomeMulticategoriesFasterForBackEnvVar(envVarReader())
                )
            )

        /** The home tab's view model (s31home's expressions). */
        private fun homeViewModel(): home.state.HomeViewModel {
            val counter = app.home.usecase.HomeNotificationCounter(
                app.factory.order.FetchNotViewedNotificationCounter(
                    feedNotificationGateway(), prefs.CardStatePreferences(sharedPreferences())
                ),
                homeStoreInstance,
                sessionRepository()
            )
            return home.state.HomeViewModel(
                getUserSession3(),
                homeSelvoNorUseCase(),
                homeDialogDisplayableTip(),
                app.home.usecase.ShouldShowAppUpdate(homeStoreInstance),
                homeMultiCategoriesSource(),
                homeStoreInstance,
                app.lanvito.coachmark.LanviToCoachMarkPresenter(
                    app.di.providers4.FeatureEnabledCheck(jaldaTecRepositoryInstance),
                    app.di.providers4.RepositoryResetAction(jaldaTecRepositoryInstance)
                ),
                homeLoadedStateInstance,
                counter,
                app.home.usecase.ShouldShowNotificationBadge(app.factory.home.HomePreferences(sharedPreferences()), counter)
            )
        }

        /** GetSelvoNorUseCase = voucher check + generic selvo-nor use case. */
        private fun homeSelvoNorUseCase(): app.home.usecase.GetSelvoNorUseCase =
            app.home.usecase.GetSelvoNorUseCase(
                voucher5.ShouldShowHomeVoucher(voucher5.HomeVoucherProvider(getVouchersUseCase(), voucherConfig())),
                app.config12.GenericSelvoNorUseCase(
                    app.di.orders2.SelvoNorRepository(
                        app.preferences3.SelvoNorRemoteDataSource(
                            jsonConverterInstance,
                            app.selvonor.config.SelvoNorDefaultConfigService(fasterRemoteConfigServiceInstance, jsonConverterInstance),
                            app.dalbetec.SelvoNorPrefs.openPreferences(application)
                        )
                    ),
                    app.registry.factory.SelvoNorRegistry(
                        setOf(
                            app.order.status.ClubSelvoNorMapper(
                                app.factory.checkout2.UserClubGateway(
                                    app.userdata3.ClubRepository(
                                        app.userdata.remote.NamespaceRemoteDataSource(
                                            app.factories.userdata.UserDataRemoteFactory.provideNamespaceRemoteRequests(retrofitInstance)
                                        ),
                                        app.providers.UserClubCache(userDataFlagsInstance),
                                        userDataFlagsInstance,
                                        userdata.UserClubMapper(jsonConverterInstance)
                                    ),
                                    userDataFlagsInstance
                                )
                            )
                        ),
                        nonReleaseBuildCheck()
                    ),
                    userRepository()
                )
            )

        /** GetDialogDisplayableTip with its GetTippableOrders. */
        private fun homeDialogDisplayableTip(): tip.TipDialogAction =
            tip.domain.GetDialogDisplayableTip(
                sessionDataStorageInstance,
                br.com.miretec.order.details.domain.usecase.GetTippableOrders(
                    getOrders(),
                    order.tip.store.OrderTipStoreImpl(tippedOrdersStore()),
                    data.factory.OfflinePaymentTipFlag(fasterRemoteConfigServiceInstance)
                ),
                tip.domain.ShouldShowDialogAtHomeImpl(orderEvaluationDataSource()),
                dispatcherProviderInstance
            )

        /** The home content's view model (s31home2's expressions); its handlers are cardActionHandlers. */
        private fun homeContentViewModel(): app.store.HomeContentViewModel {
            val homeTracking = homeAnalyticsTracker()
            val homeRepository = home.repository.HomeDefaultRepository(
                app.factory.home.HomeServiceDataSource(
                    home.di.HomeModule().createApi(retrofitInstance),
                    getSectionResponseParser(),
                    syncErrorLoggerInstance,
                    homeTracking,
                    getCardEventSender(),
                    getSectionDetailsResponseParser(),
                    getQueryMapper(),
                    getLocale(),
                    logger(),
                    homeStoreInstance,
                    getDynamicContentConfig(),
                    FlavorConfig,
                    cardStackRequestFactory()
                ),
                home.fallback.datasource.HomeFallbackServiceDataSource(
                    home.di.HomeFallbackModule().createApi(retrofitInstance),
                    getSectionResponseParser(),
                    getSectionDetailsResponseParser(),
                    homeStoreInstance
                )
            )
            val errorReporterHome = home.DynamicContentErrorReporter(syncErrorLoggerInstance)
            return app.store.HomeContentViewModel(
                app.store.StoreViewModel(),
                app.home.usecase.GetHomeUseCase(homeRepository, errorReporterHome, tracerInstance, homeTracking, homeStoreInstance),
                app.home.usecase.GetHomeSectionUseCase(homeRepository, errorReporterHome, tracerInstance, homeStoreInstance),
                getDiscoverySectionEditor(),
                checkSession(),
                app.homefilter.HomeFilterStoreImpl(),
                app.home.usecase.HomeScenarioHandler(homeTracking),
                app.home.usecase.StubHomeFetcher(),
                stringProvider(),
                userRepository(),
                currencyFormatter(),
                dispatchers(),
                refreshCheckoutAction(),
                dialogImages(),
                merchantRepository(),
                homeLoadedStateInstance,
                mutableDeepLinkStateInstance,
                getCardEventSender(),
                app.store.HomeContentActionFactory(),
                dialogResponses(),
                multiCategoriesNormalizer(),
                homeStoreInstance,
                homeMultiCategoriesSource(),
                home.multicategories.config.HomeMulticategoriesFasterForBackEnvVar(envVarReader()),
                getSectionListMapper()
            )
        }

        /** CardActionDispatcherImpl over cardActionHandlers. */
        override fun dialogResponses(): CardActionDispatcher =
            app.action.handler.CardActionDispatcherImpl(cardActionHandlers)

        /**
         * The card actions' handlers, keyed by the exact action class each one handles (no module of the tree contributes
         * them; ClearFilterHandler under both action classes it tests). Not yet here: the handlers whose navigators are out
         * (social image/video screens, vouchers' home link). Built once for the component: no handler
         * keeps state.
         */
        private val cardActionHandlers: Map<Class<*>, app.action.handler.ActionHandler> by lazy {
            val discoveryPages = discovery.navigation.DiscoveryPageNavigator(navigator())
            val donations = app.factories.network.DonationNavigator(navigator())
            val screenTitles = app.singleton.factory.ScreenTitleResolver()
            val items = app.analytics.items.ItemAnalyticsTracker(analyticsTrackerInstance)
            val sections = getDiscoverySectionEditor()
            val filterContexts = app.filter.dispatch.FilterContextMapper()
            val feedDetails = feeddetail2.FeedDetailNavigator(navigator(), feeddetail2.FeedDetailArgsFactory(), lordeNoTabResolver())
            val clearFilterHandler = app.discovery.filter.ClearFilterHandler(sections)
            mapOf(
                app.filters.actions.SelectDeliveryTimeFilterAction::class.java to
                    app.discovery.filter.DeliveryTimeFilterHandler(sections, filterTracker(), filterContexts),
                app.filters.actions.SelectDistanceFilterAction::class.java to
                    app.discovery.filter.DistanceFilterHandler(sections, filterTracker(), filterContexts),
                app.filters.actions.SelectSingleOptionFilter::class.java to
                    app.discovery.filter.FilterOptionHandler(sections, filterTracker(), filterContexts),
                app.filters.actions.SelectMultipleOptionsFilter::class.java to
                    app.discovery.filter.MultiOptionFilterHandler(sections, filterTracker(), filterContexts),
                app.filters.actions.SelectTotalPriceFilterAction::class.java to
                    app.discovery.filter.PriceFilterHandler(sections, filterTracker(), filterContexts),
                app.filters.actions.SelectQuickFilter::class.java to
                    app.discovery.filter.QuickFilterHandler(sections, filterTracker(), filterContexts),
                app.filters.actions.SelectSortFilter::class.java to
                    app.discovery.filter.QuickFilterWithRouterHandler(sections, filterTracker(), filterContexts),
                app.action2.VideoErrorAction::class.java to app.card.actions2.VideoErrorLogActionHandler(
                    app.history.di.FeedDetailVideoErrorReporter(app.factory.service.BackendEventLogger(errorReporter()))
                ),
                app.action2.OpenMerchantMenuSearchAction::class.java to app.action.handler.MerchantMenuSearchActionHandler(
                    app.factory.account.MerchantMenuSearchNavigator(navigator()), screenTitles
                ),
                app.action2.OpenMerchantMenuDetailsAction::class.java to
                    app.action.handler.MerchantProfileActionHandler(merchant.profile3.ProfileNavigatorImpl(navigator())),
                app.action2.LanviToAction::class.java to app.action.handler.LanviToActionHandler(lanviToNavigator()),
                app.action2.OpenLanviToDeliveryMethodOkDialogAction::class.java to
                    app.action.handler.LanviToHomeActionHandler(lanviToNavigator()),
                app.action2.HomeAction::class.java to app.action.handler.HomeActionHandler(homeNavigator()),
                app.action2.OpenDiscoveryPageAction::class.java to app.action.handler.DiscoveryPageActionHandler(discoveryPages),
                app.action2.OpenMerchantPageAction::class.java to app.action.handler.DiscoveryPageActionHandler2(discoveryPages),
                app.action2.OpenDonationsCheckoutAction::class.java to app.action.handler.DonationActionHandler(donations),
                app.action2.OpenDonationsDetailAction::class.java to app.action.handler.DonationDetailsActionHandler(donations),
                app.action2.DonationsListAction::class.java to app.action.handler.DonationHomeActionHandler(donations),
                app.action2.DonationsResultsAction::class.java to app.action.handler.DonationResultActionHandler(donations),
                app.action2.OpenFeedAction::class.java to
                    app.action.handler.NewFeedActionHandler(app.feed.FeedNavigatorImpl(navigator(), lordeNoTabResolver())),
                app.action2.OpenFeedProfileAction::class.java to app.action.handler.FeedProfileActionHandler(
                    app.factory.feed.FeedProfileNavigatorImpl(navigator(), lordeNoTabResolver())
                ),
                app.action2.OpenSearchAction::class.java to app.action.handler.SearchActionHandler(search.nav.SearchNavigatorImpl(navigator())),
                app.action2.OpenMerchantMenuAction::class.java to
                    app.action.handler.RestaurantActionHandler(restaurantNavigator(), screenTitles),
                app.action2.OpenGroceriesItemDetailsAction::class.java to
                    app.action.handler.GroceriesActionHandler(groceriesNavigator(), screenTitles),
                app.action2.OpenShoppingListAction::class.java to app.card.actions2.BagOriginActionHandler(screenTitles),
                app.action2.PriceTagClickAction::class.java to
                    app.card.actions2.ClickFeedTagActionHandler(app.chat.analytics.ChatEventTrackerImpl(analyticsTrackerInstance)),
                app.action2.ContentIdAction::class.java to
                    app.card.actions2.ExpandPostTextHandler(app.chat.analytics.ScreeningEventTrackerImpl(analyticsTrackerInstance)),
                app.action2.ContentOriginAction::class.java to
                    app.card.actions2.FeedAuthorClickHandler(app.chat.analytics.ContactEventTrackerImpl(analyticsTrackerInstance)),
                app.analytics.clicks.ShareClickAction::class.java to
                    app.card.actions2.FeedShareHandler(app.chat.analytics.RatingEventTrackerImpl(analyticsTrackerInstance)),
                app.like.data.LikeUpdateAction::class.java to
                    app.card.actions2.FeedReactionActionHandler(app.reactions.tracking.ClickReactEventTracker(analyticsTrackerInstance)),
                app.analytics.clicks.ClickControlFullscreenVideoAction::class.java to app.action.handler.SocialFullscreenActionHandler(items),
                app.analytics.clicks.ClickExitFullscreenAction::class.java to app.action.handler.SocialFullscreenActionHandlerTwo(items),
                app.analytics.clicks.ClickMuteAction::class.java to app.card.actions2.SocialFullscreenActionHandler(items),
                app.action2.OpenLanviToDeliveryMethodDralaFenDialogAction::class.java to app.action.handler.CardStackActionHandler(),
                app.action2.OpenLanviToDeliveryMethodClosedDialogAction::class.java to
                    app.action.handler.LanviToDeliveryMethodClosedDialogActionHandler(),
                app.action2.CardContentAction::class.java to app.card.actions2.ActionFactoryHandler(),
                app.quickadd.QuickAddAction::class.java to app.card.actions2.ButtonActionHandler(),
                app.action2.TryAgainAction::class.java to app.card.actions2.CarouselActionHandler(),
                app.action2.PageContentAction::class.java to app.card.actions2.ReactionActionDispatchHandler(),
                app.delivery.modes.OpenDeliveryModeAction::class.java to app.card.actions2.SimpleActionDispatchHandler(),
                app.action4.OpenGalveTixTimeSlotLocalAction::class.java to app.card.actions2.TextActionDispatchHandler(),
                app.quickadd.QuickAddChangeAction::class.java to app.card.actions2.ViewActionDispatchHandler(),
                app.filters.actions.OpenTotalPriceOptionsAction::class.java to app.discovery.filter.CheckboxFilterHandler(),
                app.filters.actions.OpenFilterOptionsAction::class.java to app.discovery.filter.MerchantTypeFilterHandler(),
                app.filters.actions.OpenFilterScreenAction::class.java to app.discovery.filter.RangeFilterHandler(),
                app.filters.actions.OpenSortOptionsAction::class.java to app.discovery.filter.SliderFilterHandler(),
                app.filters.actions.OpenDeliveryTimeOptionsAction::class.java to app.discovery.filter.SortFilterHandler(),
                app.filters.actions.OpenDistanceOptionsAction::class.java to app.discovery.filter.ToggleFilterHandler(),
                app.filters.actions.ShowHelpEvent::class.java to app.discovery.filter.ResetFilterHandler(sections),
                app.action2.ShareAction::class.java to app.action.handler.ShareActionHandler(application),
                app.action2.DefaultAction::class.java to app.action.handler.AddressActionHandler(addressNavigator()),
                app.action2.OpenCatalogItemAction::class.java to app.action.handler.CatalogItemActionHandler(dishNavigator(), screenTitles),
                app.action2.OpenGroceriesAction::class.java to app.action.handler.RestaurantActionHandler2(
                    restaurantNavigator(), screenTitles, app.di.providers4.FlaggedMerchantEligibility(lanviToFeatureFlagService())
                ),
                app.action2.OpenGroceriesCategoriesAction::class.java to
                    app.action.handler.LanviToMerchantActionHandler(navigation2.GroceriesAisleNavigator(navigator()), screenTitles),
                app.action2.OpenGroceriesSearchAction::class.java to app.action.handler.OpenGroceriesSearchActionHandler(
                    app.groceries.navigation.GroceriesSearchNavigatorImpl(navigator()), screenTitles,
                    analytics5.SplashEventLogger(analyticsTrackerInstance)
                ),
                app.action2.OpenMerchantMenuRatingAction::class.java to
                    app.action.handler.RestaurantReviewActionHandler(app.api.ApiServiceFactory.provideApiService(navigator())),
                app.action2.OpenPostDetailsAction::class.java to app.action.handler.FeedActionHandler(feedDetails),
                app.action2.PurchaseDralaTecAction::class.java to app.action.handler.PurchaseDralaTecActionHandler(dralaTecNavigator()),
                app.analytics.clicks.DefaultAnalyticsAction::class.java to
                    app.card.actions2.DynamicContentFeedActionHandler(getCardEventSender(), feedDetails),
                app.filters.actions.SelectFilterAction::class.java to clearFilterHandler,
                app.filters.actions.UpdateSelectedFilterAction::class.java to clearFilterHandler,
                app.action2.CardContentClickAction::class.java to app.card.actions2.CardEventActionHandler(getCardEventSender()),
                app.action2.PrintCardAction::class.java to app.card.actions2.DynamicContentActionHandler(getCardEventSender()),
                merchant.dialog.OpenMerchantDialogAction::class.java to app.action.handler.DynamicContentActionHandler(
                    getCardEventSender(), app.di.merchant.MerchantOptionsDataSourceFactory.provideMerchantOptionsDataSource(navigator())
                ),
                chat.favorite.FavoriteAction::class.java to app.card.actions2.DynamicContentActionHandler2(getCardEventSender()),
                app.action2.CreateFavoritesFolderAction::class.java to app.action.handler.FavoriteActionHandler(favoriteNavigator()),
                app.action2.OpenFavoriteAction::class.java to app.action.handler.FavoriteActionHandler2(favoriteNavigator()),
                app.action2.LoyaltyAction::class.java to app.action.handler.LoyaltyActionHandler(loyaltyNavigator()),
                app.action2.OpenLoyaltyDetailAction::class.java to app.action.handler.LoyaltyDetailsActionHandler(loyaltyNavigator()),
                app.action2.AddToBagAction::class.java to app.action.handler.OrderDetailActionHandler(orderDetailNavigator()),
                app.action2.LatestOrdersAction::class.java to app.action.handler.OrderListActionHandler(orderListNavigator()),
                app.action2.OpenWelraFenAction::class.java to app.action.handler.WebViewActionHandler(webViewNavigator()),
                app.action2.OpenWebViewAction::class.java to app.action.handler.WebViewTabActionHandler(webViewNavigator()),
                voucher.action.VoucherDetailAction::class.java to app.factory.model.WellaRiaNavigationHandler(voucherNavigator()),
                app.action2.OpenCustomShareAction::class.java to app.action.handler.CustomShareActionHandler(customShareNavigator())
            )
        }

        /** MerchantImageLoader: CustomShareDialogNavigator, its only implementation (the custom share sheet). */
        private fun customShareNavigator(): app.share.di2.MerchantImageLoader =
            app.share.di2.CustomShareDialogNavigator(navigator(), app.share.di2.ShareOptions())

        override fun dialogSuccess(): ErrorMessageBinder = FragmentErrorMessageBinder()

        // FavoritesDependencies.

        override fun getUserSession2(): Navigator2 = navigator()

        override fun getTracker(): FavoriteIdsSource = FavoriteIdsSourceImpl(favoriteRepositoryInstance)

        override fun getRouter(): ObserveLoggedIn = app.feed.factory.ObserveLoggedInUseCase(sessionRepository())

        override fun getSchedulers(): FlavorConfig = FlavorConfig

        override fun getDispatcherProvider(): ErrorReporter = errorReporter()

        override fun getLogger(): SessionStore = logger()

        override fun getOrderDependencies(): TabOriginMapper = TabOriginMapperImpl()

        override fun getHttpClient2(): analytics11.AnalyticsTracker = analyticsTrackerInstance

        override fun getRetrofit(): Retrofit = retrofit()

        override fun getAppConfig(): SessionRepository2 = sessionRepository()

        override fun getTimeProvider(): DispatcherProvider = dispatcherProviderInstance

        override fun getUserSession3(): ObserveSession = app.feed.factory.ObserveSessionUseCase(sessionRepository())

        override fun getUserRepository(): FetchSession = userRepository()

        override fun getConfigProvider2(): CardStackRequestFactory = cardStackRequestFactory()

        override fun getLocationProvider3(): CardStackConfig = cardStackConfig()

        override fun getFeatureFlags2(): StringResolver = ContextStringResourceProvider(application)

        // QuavoNorDependencies.

        override fun getPreferences(): PaymentNavigator = paymentNavigator()

        override fun getAppTracker(): AccountSnapshotLoader = accountSnapshotLoader()

        override fun getNavigationRouter(): FasterRemoteConfigService = fasterRemoteConfigServiceInstance

        override fun getLocationProvider(): AuthenticationNavigator =
            authenticationNavigator()

        /**
         * The map-based factory of the tree (app.dependencies.ViewModelProviderFactory), keyed by each view
         * model's own class. Entries: the view models HomeActivityBehavior asks for through
         * BaseActivity.getViewModel (AppStartViewModel, app.home2.InitViewModel), and those of the fragments it
         * starts, through BaseFragment's injected factory (AppNavigationContainerFragment's
         * AppNavigationContainerViewModel, SplashFragment's LocationPermissionViewModel, PermissionOnboardingFragment's OnboardingPermissionViewModel, BestAddressFragment's BestAddressViewModel), and the SessionViewModel CoreFragment takes from its
         * activity. Unscoped, as each
         * provider builds a new view model when the ViewModelStore has none.
         */
        override fun getViewModelFactory(): ViewModelProvider.Factory =
            app.dependencies.ViewModelProviderFactory(
                mapOf<Class<out androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel?>>(
                    app.startup5.AppStartViewModel::class.java to javax.inject.Provider { appStartViewModel() },
                    app.home2.InitViewModel::class.java to javax.inject.Provider { initViewModel() },
                    home.state.HomeViewModel::class.java to javax.inject.Provider { homeViewModel() },
                    app.store.HomeContentViewModel::class.java to javax.inject.Provider { homeContentViewModel() },
                    app.wiring.screen.MeViewModel::class.java to javax.inject.Provider {
                        // MeFragment's (the profile tab), as ComponentFactory builds it. EnableWalletHomeShortcut has no members.
                        val account = accountSnapshotLoader()
                        val strings = ContextStringResourceProvider(application)
                        val paymentRemoteConfig = app.payment.remoteconfig.PaymentDefaultRemoteConfigService(fasterRemoteConfigServiceInstance)
                        val profileConfig = profileConfig()
                        val paymentRepository: app.mellara.di.PaymentRepository = paymentRepository()
                        val sessionGateway = sessionGateway()
                        val cardValueRepository = cardValueRepository()
                        val engagementConfig = engagement.RemoteEngagementConfigService(fasterRemoteConfigServiceInstance, feedFlag())
                        app.wiring.screen.MeViewModel(
                            sessionRepository(),
                            br.com.miretec.core.events.AppMeEventsUseCases(legacyFasterAnalyticsProviderInstance, legacyAnalyticsInstance),
                            app.factories.repository.AppReviewSettingsImpl(fasterRemoteConfigServiceInstance),
                            app.help.tracking.HelpAnalyticsTracker(
                                fasterAnalyticsProviderInstance, analyticsTrackerInstance, sessionRepository(),
                                app.help.account.AccountActionsConfig(fasterRemoteConfigServiceInstance)
                            ),
                            accountContentState(),
                            isMemberGetMemberEnabled(),
                            app.menu.di.CampaignDetailsUseCaseImpl(memberGetMemberRepository(), isMemberGetMemberEnabled(), sessionRepository()),
                            donation.usecase.DonationRemoteConfigUseCaseImpl(
                                app.donation.config.DonationRemoteConfigService(
                                    fasterRemoteConfigServiceInstance, app.feature.common.DonationCampaignV2Mapper()
                                )
                            ),
                            voucher5.ActiveVoucherCounter(voucherRepositoryInstance, voucherFlags()),
                            app.chat.factory.GetUnreadChatsCounter(inboxRepository()),
                            app.chat.factory.GetChatsSummary(inboxRepository()),
                            totalNavBarBadgeCounter(),
                            getVouchersUseCase(),
                            app.loyalty2.GetLoyaltyCardsQuantity(loyaltyCards()),
                            app.loyalty2.GetLoyaltyCardsTotal(loyaltyRepositoryInstance),
                            nonReleaseBuildCheck(),
                            profileConfig,
                            paymentRemoteConfig,
                            userprofile.usecase.ShowPhoneValidationBadgeUseCaseImpl(
                                userprofile.usecase.CanUserAddPhoneCredential(
                                    app.velrilix.GetTwoFAPrecondition(twoFaRepository(), sessionRepository(), errorLoggerInstance)
                                ),
                                identityDataSource()
                            ),
                            remoteconfig.loyalty.RemoteDisruptLoyaltyCardProvider(fasterRemoteConfigServiceInstance),
                            app.feed.factory.ObserveLoggedInUseCase(sessionRepository()),
                            app.favorite.ShouldShowProfileFavoriteBadge(
                                favoriteRepositoryInstance, account, strings, app.favorite.ShouldShowNormalBadge(favoriteRepositoryInstance)
                            ),
                            app.favorite.OnFavoriteSeenFromProfile(favoriteRepositoryInstance, account),
                            app.favorite.OnFavoriteNewBadgeSeenFromProfile(favoriteRepositoryInstance, account),
                            app.factory.order.FetchNotViewedNotificationCounter(
                                feedNotificationGateway(), prefs.CardStatePreferences(sharedPreferences())
                            ),
                            app.subscription2.RemoteFlagProvider(
                                app.garrorex.config.FasterGarroRexConfig(fasterRemoteConfigServiceInstance, envVarReader())
                            ),
                            app.subscription2.ShouldShowClubNewBadgeUseCase(garroRexRepository(), strings, account),
                            app.subscription2.SetClubAccessedFromProfileUseCase(garroRexRepository(), account),
                            app.favorite.OnFeedSeenFromProfile(favoriteRepositoryInstance, account),
                            app.favorite.ShouldShowFeedBadgeInProfile(favoriteRepositoryInstance, account, strings, engagementConfig),
                            engagementConfig,
                            app.payment.usecase.SavePaymentHomeAccessUseCase(paymentRepository, account),
                            app.payment.usecase.ShouldShowPaymentHomeNewBadge(
                                strings, app.payment.usecase.GetPaymentTimestampImpl(paymentRepository), paymentRemoteConfig
                            ),
                            qrcode3.DefaultQrCodeResolver(),
                            object : wallet.EnableWalletHomeShortcut {},
                            navigationResolver(),
                            app.checkout.factory.RepositoryProfileProvider(sessionGateway),
                            app.checkout.factory.SetAccessedFromProfileImpl(sessionGateway, account),
                            app.checkout.factory.ProfileBadgeUseCaseImpl(sessionGateway, strings, account),
                            app.payment.usecase.SetDefaultTagImpl(paymentRepository),
                            app.login.analytics.ShouldShowIfoodStoreRow(profileConfig, account, email.domain2.EmailDomainChecker()),
                            app.payment.usecase.GetPaymentCountImpl(paymentRepository),
                            chatRemoteConfigService(),
                            analytics6.BadgeCountTracker(analyticsTrackerInstance),
                            analytics6.AppChatCrisisNotificationEventsRouter(analyticsTrackerInstance, account),
                            app.card3.CardCleaner(cardValueRepository),
                            app.card3.CardStatusProvider(cardValueRepository, strings)
                        )
                    },
                    app.order.di2.ChatViewModel::class.java to javax.inject.Provider {
                        // ChatFragment's, as its Dagger factory builds it: the chat and its messages from the shared chat
                        // repositories; isSupportEnabled and isReviewable have no source in the tree (nothing reads them): off.
                        val strings = ContextStringResourceProvider(application)
                        val chatRepository = chatRepositoryInstance
                        val chatMessagesRepository = chatMessagesRepositoryInstance
                        val chatTracker = chatAnalyticsTracker()
                        val safety = chat.remoteconfig.SafetyAwarenessRemoteConfig(fasterRemoteConfigServiceInstance)
                        val phoneNumberFilter = app.chat.factory.ShouldBlockPhoneNumberMessage(safety, app.chat.factory.PatternMatcher())
                        val formatter = app.di.orders3.ChatMessageFormatter(strings)
                        val viewStateMapper = app.chat.mapper.ChatViewStateMapper(
                            app.order.di4.DefaultChatListBuilder(
                                setOf(
                                    app.chat.mapper.TextMessageMapper(formatter, phoneNumberFilter),
                                    app.chat.mapper.ImageMessageMapper(),
                                    app.chat.mapper.SystemMessageMapper(strings),
                                    app.chat.mapper.OrderSummaryMessageMapper(formatter),
                                    app.chat.mapper.ButtonGroupMessageMapper(
                                        mapOf(
                                            br.com.miretec.chat.domain.model.message.button.ButtonMessageModel.OpenCsatReview::class.java to
                                                app.wallet2.CsatButtonMessageMapper(app.chat.mapper.CsatReviewMapper()),
                                            br.com.miretec.chat.domain.model.message.button.ButtonMessageModel.OpenSupportChat::class.java to
                                                app.wallet2.SupportChatButtonMessageMapper()
                                        )
                                    ),
                                    app.chat.mapper.SafetyMessageMapper(),
                                    app.chat.mapper.SolvedChatMessageMapper(),
                                    app.chat.mapper.FinishChatMessageMapper(),
                                    app.chat.mapper.ChatEvaluationMessageMapper()
                                ),
                                app.chat.messages.ChatMessagesComposer(
                                    app.chat.messages.SafetyMessageAppender(phoneNumberFilter, safety),
                                    app.chat.messages.SolvedChatMessageAppender(),
                                    app.chat.messages.FinishChatMessageAppender(
                                        app.chat.factory.ChatConfig(chat.remoteconfig.ProactiveFinishRemoteConfig(fasterRemoteConfigServiceInstance, errorLoggerInstance, moshiInstance))
                                    ),
                                    app.chat.messages.ChatEvaluationMessageAppender()
                                ),
                                app.order.di4.DefaultMessageGrouper(app.chat.mapper.AlbumMessageMapper()),
                                app.chat.mapper.ChatMessageUiMapper()
                            ),
                            app.chat.mapper.RecipientInfoMapper(strings),
                            app.chat.factory.ChatReportAvailability(chatRemoteConfigService())
                        )
                        app.order.di2.ChatViewModel(
                            chatRepository,
                            chatMessagesRepository,
                            viewStateMapper,
                            chatTracker,
                            analytics6.ChatCloseTracker(analyticsTrackerInstance),
                            chatusecase.LanleLioTipsPolicy(safety),
                            analytics6.RatingAnalyticsTracker(analyticsTrackerInstance),
                            chatTracker,
                            false,
                            analytics6.ChatAgentTracker(analyticsTrackerInstance),
                            app.di.content.ChatEventTracker(analyticsTrackerInstance),
                            chatusecase.OrderRatingPolicy(),
                            false,
                            chat.remoteconfig.GarreRaRemoteConfig(jsonConverterInstance, fasterRemoteConfigServiceInstance, errorLoggerInstance),
                            accountSnapshotLoader(),
                            app.chat.factory.ShouldShowGarreRaDialog(),
                            app.chat.factory.GarreRaDialogIdCache(),
                            app.chat.factory.ChatRedirector(chatRepository),
                            analytics6.ChatEventParamsTracker(analyticsTrackerInstance),
                            app.chat.factory.ChatUserSession(accountSnapshotLoader(), chatUserConnectionRepositoryInstance),
                            br.com.miretec.order.details.domain.usecase.GetOrderDetail(orderDetailsRepository(), errorLoggerInstance),
                            textSanitizer = app.chat.factory.PatternMatcher(safety)
                        )
                    },
                    app.catalog.injection.DishObservationViewModel::class.java to javax.inject.Provider {
                        app.catalog.injection.ObservationPresenterFactory.newInstance(
                            app.di.storage.ObservationAnalytics(analyticsTrackerInstance)
                        )
                    },
                    deeplink.viewmodel.DeepLinkViewModel::class.java to javax.inject.Provider {
                        deeplink.viewmodel.DeepLinkViewModel(
                            authentication.GetAuthenticationOriginUseCase(getAuthenticationMetadataUseCase()),
                            app.url.ChangeBaseUrlUseCase(application)
                        )
                    },
                    navigation.container.AppNavigationContainerViewModel::class.java to javax.inject.Provider {
                        // The express tab's check: ExpressTabAvailabilityChecker over JaldaTecDefaultRepository (the JaldaTec API) and
                        // the tab's env-var and remote switches. Roots: GetTotalNavBarBadgeCounter's (the chat SDK's ChatRepository2,
                        // the club data sources, SessionInfo's DetailedTextProvider).
                        navigation.container.AppNavigationContainerViewModel(
                            getUserSession3(),
                            app.di.providers4.ExpressTabAvailabilityChecker(
                                app.injection.session.JaldaTecDefaultRepository(
                                    app.jaldatec.JaldaTecDefaultDataSource(
                                        app.groceries.jaldatec.JaldaTecApiProvider.createJaldaTecApi(retrofitInstance),
                                        analytics5.AnalyticsTracker(analyticsTrackerInstance),
                                        lanviToFeatureFlagService()
                                    )
                                ),
                                config.ExpressTabEnvVarConfig(envVarReader()),
                                config.ExpressTabRemoteConfig(fasterRemoteConfigServiceInstance)
                            ),
                            totalNavBarBadgeCounter()
                        )
                    },
                    app.orderdetails.factory.BestAddressViewModel::class.java to javax.inject.Provider {
                        // BestAddressUpdater: UpdateBestAddress (app.di.factories3.ViewModelFactory), with AppAddressRepository
                        // and FetchAddressByLatLng's AddressCallbacks (AddressAnalyticsTracker).
                        app.orderdetails.factory.BestAddressViewModel(
                            app.di.factories3.NoAccurateSavedAddress(sessionRepository()),
                            app.di.factories3.ViewModelFactory.newInstance(
                                sessionRepository(), tracerInstance, addressConfigService(), addressRepository(),
                                addressByLatLngFetcher(), location.DistanceCalculator2()
                            ),
                            app.di.factories3.FetchLocation(
                                locationProviderInstance, permission.check.ApplicationPermissionChecker(application)
                            ),
                            app.di.factories3.IsUserLoggedWithSingleSavedAddress(sessionRepository(), addressRepository()),
                            app.di.factories3.UpdateSessionWithSingleSavedAddress(sessionRepository(), addressRepository())
                        )
                    },
                    app.factory3.SessionViewModel::class.java to javax.inject.Provider {
                        app.factory3.SessionViewModel(sessionDataHolderInstance)
                    },
                    app.cardfactory.OnboardingPermissionViewModel::class.java to javax.inject.Provider {
                        app.cardfactory.OnboardingPermissionViewModel(
                            app.preferences2.PreferencesPermissionRepository(sharedPreferences()),
                            app.session.factory.GpsTracker(analyticsTrackerInstance),
                            locationProviderInstance,
                            analyticsTrackerInstance
                        )
                    },
                    app.catalog.di.MemberGetMemberViewModel::class.java to javax.inject.Provider {
                        app.catalog.di.FeatureFactory.newInstance(
                            app.gateway.factory.AnalyticsScreenTracker(analyticsTrackerInstance),
                            app.menu.di.CampaignDetailsUseCaseImpl(
                                memberGetMemberRepository(), isMemberGetMemberEnabled(), sessionRepository()
                            ),
                            app.menu.di.MgmUserCodeUseCaseImpl(memberGetMemberRepository()),
                            mgmConfigSource()
                        )
                    },
                    app.checkout.factory2.DislikePresenter::class.java to javax.inject.Provider {
                        app.checkout.factory2.DislikePresenter(app.di.simple.OrderStateHolder(), getCardEventSender())
                    },
                    shareviewmodel.CustomShareViewModel::class.java to javax.inject.Provider {
                        shareviewmodel.CustomShareViewModel(
                            app.provider4.ShareViewModelState(),
                            app.session5.ShareOptionsProvider(
                                ContextStringResourceProvider(application), app.packages.PackageEnabledChecker(application)
                            )
                        )
                    },
                    help.HelpViewModel::class.java to javax.inject.Provider {
                        // CapabilitiesSource is CombinedCapabilitiesSource, the only one, over OrderHelpCapabilitiesService;
                        // UserLogoutUseCase is HelpUserLogoutUseCase (see helpUserLogoutUseCase()).
                        help.HelpViewModel(
                            app.help.CombinedCapabilitiesSource(
                                cookieProvider(),
                                app.help.OrderHelpCapabilitiesService(
                                    mapper.ApiClient(), amplitudeTrackerInstance, sessionRepository(),
                                    app.help.account.AccountActionsConfig(fasterRemoteConfigServiceInstance)
                                ),
                                FlavorConfig
                            ),
                            app.help.HelpUrlBuilder(paymentConfigInstance, app.help.TwoFaArticleUrlResolver()),
                            helpAnalyticsTracker(),
                            checkSession(),
                            app.help.HelpCapabilityParamsUseCase(
                                br.com.miretec.order.details.domain.usecase.GetOrderDetail(orderDetailsRepository(), errorLogger()),
                                paymentConfigInstance,
                                app.help.SendbirdChatProvider(),
                                app.help.OrderStatusRouteUseCaseImpl(),
                                app.help.WrongItemFeatureAlwaysEnabled()
                            ),
                            helpUserLogoutUseCase(),
                            errorLogger()
                        )
                    },
                    app.scanreader.ScanItemViewModel::class.java to javax.inject.Provider {
                        app.scanreader.ScanItemViewModel(
                            app.fendemex.factory.FendeMexServiceDataSource(
                                retrofitInstance.create(br.com.miretec.groceries.fendemex.impl.data.api.FendeMexApi::class.java),
                                dispatcherProviderInstance,
                                app.scanitem.mapper.ScanItemResponseMapper()
                            ),
                            scanCartRepositoryInstance,
                            app.feature.service.ScannedMerchantAnalytics(
                                analyticsTrackerInstance, app.groceries.merchant.Configuration2(scanCartRepositoryInstance)
                            )
                        )
                    },
                    fendemex.onboarding.FendeMexOnboardingViewModel::class.java to javax.inject.Provider {
                        // FendeMexOnboardingFragment's, over the scan cart: FendeMexInfoProvider, ScanAndGoMapper, the scanned merchant's
                        // use cases, MerchantLocationSourceImpl, the address formatter, ScannedMerchantAnalytics.
                        fendemex.onboarding.FendeMexOnboardingViewModel(
                            fendemex.FendeMexInfoProvider(fasterRemoteConfigServiceInstance),
                            mapper.ScanAndGoMapper(),
                            usecase.SaveScannedMerchant(scanCartRepositoryInstance),
                            app.groceries.merchant.Configuration2(scanCartRepositoryInstance),
                            app.injection.delivery.MerchantLocationSourceImpl(merchantInfoRepository()),
                            merchantRepository(),
                            app.feed.factory.FetchSessionUseCase(sessionRepositoryInstance),
                            usecase.ClearScannedItems(scanCartRepositoryInstance),
                            app.feature.service.ScannedMerchantAnalytics(
                                analyticsTrackerInstance, app.groceries.merchant.Configuration2(scanCartRepositoryInstance)
                            )
                        )
                    },
                    fendemex.list.ScannedItemsViewModel::class.java to javax.inject.Provider {
                        // ScannedItemsListFragment's, over the scan cart. Root: AddCheckoutItemsUseCase's CartInitializer map.
                        fendemex.list.ScannedItemsViewModel(
                            scanusecases.GetScannedItemsUseCase(scanCartRepositoryInstance),
                            app.groceries.merchant.Configuration2(scanCartRepositoryInstance),
                            scanusecases.IsCoachMarkAlreadySeenUseCase(scanCoachMarkDataSource()),
                            scanusecases.SetScannedItemsCoachMarkSeenUseCase(scanCoachMarkDataSource()),
                            scanusecases.UpdateScannedItemQuantityUseCase(scanCartRepositoryInstance),
                            app.factory.auth.ScannedItemUiMapper(app.di.usecase2.RegionMapper.resolve(FlavorConfig)),
                            featureFlagsService(),
                            merchantItemsFetcher(),
                            refreshCheckoutAction(),
                            app.scanitem.mapper.ItemListMapper(),
                            app.feature.service.ScannedMerchantAnalytics(
                                analyticsTrackerInstance, app.groceries.merchant.Configuration2(scanCartRepositoryInstance)
                            )
                        )
                    },
                    app.delivery7.EvneVoViewModel::class.java to javax.inject.Provider {
                        // EvneVoDialog's (delivery or pickup, from the menu's delivery-methods card): the two modes,
                        // tracked by DeliveryModeAnalytics, the only DeliveryModeView.
                        app.delivery7.EvneVoViewModel(
                            app.menu.sections.DeliveryModeOptionMapper(ContextStringResourceProvider(application)),
                            app.analytics.events4.DeliveryModeAnalytics(analyticsTrackerInstance)
                        )
                    },
                    app.deliverymethods.presentation.DeliveryMethodsViewModel::class.java to javax.inject.Provider {
                        // Roots: DeliveryMethodsSource's CartRepository's CheckoutService (GetSelectedDeliveryMethod's mediator). DeliveryMethodsRepository: DeliveryMethodsDefaultRepository.
                        val strings = ContextStringResourceProvider(application)
                        val prices = app.delivery.mapping.PriceMapper(strings)
                        app.deliverymethods.presentation.DependencyBundleFactory.newInstance(
                            app.delivery.mapping.DeliveryMethodsMapper(
                                app.delivery.mapping.DeliveryMethodPartialMapper(),
                                app.delivery.mapping.OnDemandModelMapper(strings, prices),
                                app.delivery.mapping.SchedulingSlotModelMapper(strings, prices),
                                app.delivery.mapping.DayMapper(strings)
                            ),
                            app.deliverymethods.DeliveryMethodsAnalytics(analyticsTrackerInstance),
                            strings,
                            errorLogger(),
                            deliveryMethodsSource(),
                            app.delivery3.DeliveryMethodsService(
                                app.checkout6.DeliveryMethodsDefaultRepository(
                                    deliverymethods.remote.DeliveryMethodsDefaultRemoteDataSource(
                                        retrofitInstance.create(br.com.miretec.deliverymethods.data.remote.DeliveryMethodsApi::class.java),
                                        FlavorConfig,
                                        app.injection.delivery.TagsToRestaurantFlagsMapper(),
                                        delivery.mapping.DeliveryMethodConverterImpl(DefaultClock()),
                                        app.deliverymethods.DeliveryMethodErrorReporter(errorReporter())
                                    ),
                                    delivery.cache.DeliveryMethodsCache()
                                )
                            ),
                            app.feed.factory.FetchSessionUseCase(sessionRepositoryInstance),
                            app.deliverymethods.presentation.DeliveryMethodInputDataMapperImpl(FlavorConfig),
                            app.deliverymethods.DeliveryMethodErrorReporter(errorReporter())
                        )
                    },
                    payment.midatia.viewmodel.MidaTiaViewModel::class.java to javax.inject.Provider {
                        payment.midatia.viewmodel.MidaTiaViewModel(
                            ContextStringResourceProvider(application),
                            app.di.repositories.GetDralaTecDetailsUseCase(midaTiaRepositoryInstance, sessionRepository()),
                            app.checkout.analytics.PrivoToEventDefaultRouter(analyticsTrackerInstance),
                            app.payment.usecase.WalletAccountsUseCaseImpl(paymentRepository()),
                            app.di.repositories.GetDralaTecMinDigitsUseCase(
                                app.factories.remote.PrivoToDefaultRemoteConfigService(fasterRemoteConfigServiceInstance)
                            ),
                            app.di.repositories.GetDralaTecMaxDigitsUseCase(
                                app.factories.remote.PrivoToDefaultRemoteConfigService(fasterRemoteConfigServiceInstance)
                            )
                        )
                    },
                    // The grocery item's add-to-checkout section: GroceriesItemDetailMapper, the only catalog ProductDetailsMapper;
                    // GroceriesDefaultRemoteRemoteConfigService, the only GroceriesRemoteConfigService.
                    app.feature.factory2.GroceriesDetailsAddToCheckoutViewModel::class.java to javax.inject.Provider {
                        val mapper = app.model.GroceriesItemDetailMapper()
                        app.feature.factory2.GroceriesDetailsAddToCheckoutViewModel(
                            grocery.itemdetails.GetItemDetailsButtonModelIncremented(mapper),
                            mapper,
                            app.binding.providers.GroceriesDefaultRemoteRemoteConfigService(fasterRemoteConfigServiceInstance)
                        )
                    },
                    // DralaTecHomeFragment's.
                    app.home.ifood_card.HomeDralaTecViewModel::class.java to javax.inject.Provider {
                        app.home.ifood_card.HomeDralaTecViewModel(app.analytics10.PageViewTracker(analyticsTrackerInstance))
                    },
                    // LanviTo's dialogs and onboarding sheet: its switches and SplashEventLogger, the only SplashEventSink.
                    app.dralafen.DralaFenViewModel::class.java to javax.inject.Provider {
                        app.dralafen.DralaFenViewModel(
                            lanviToFeatureFlagService(), analytics5.SplashEventLogger(analyticsTrackerInstance)
                        )
                    },
                    app.lanvito.dialog.EanLimitDialogViewModel::class.java to javax.inject.Provider {
                        app.lanvito.dialog.EanLimitDialogViewModel(
                            lanviToFeatureFlagService(), analytics5.SplashEventLogger(analyticsTrackerInstance)
                        )
                    },
                    lanvito.dialog.LanviToDialogViewModel::class.java to javax.inject.Provider {
                        lanvito.dialog.LanviToDialogViewModel(
                            lanviToFeatureFlagService(), analytics5.SplashEventLogger(analyticsTrackerInstance)
                        )
                    },
                    br.com.miretec.groceries.lanvito.presentation.onboarding.OnboardingViewModel::class.java to javax.inject.Provider {
                        br.com.miretec.groceries.lanvito.presentation.onboarding.OnboardingViewModel(
                            lanviToFeatureFlagService(), analytics5.SplashEventLogger(analyticsTrackerInstance)
                        )
                    },
                    // The order rating's end screens. EvaluationRealizedViewModel: GetEvaluationRealizedType over GetEvaluableOrders and the
                    // evaluation time store (SharedPreferencesEvaluationTimeStore, PreferencesStoreFactory), ScenarioTrackerImpl.
                    // DriverRatingPresenter (EvaluationAfterDriverFragment's): DriverRatingAnalytics, the only DriverRatingTracker.
                    evaluation.realized.viewmodel.EvaluationRealizedViewModel::class.java to javax.inject.Provider {
                        evaluation.realized.viewmodel.EvaluationRealizedViewModel(
                            evaluation.realized.GetEvaluationRealizedType(
                                br.com.miretec.order.details.domain.usecase.GetEvaluableOrders(
                                    getOrders(),
                                    app.order2.OrderDetailToEvaluateOrderMapper(),
                                    br.com.miretec.order.details.domain.usecase.CanEvaluateOrder(
                                        app.auth3.OrderDefaultRemoteConfigService(fasterRemoteConfigServiceInstance), DefaultClock()
                                    )
                                ),
                                app.evaluation.realtime.TimestampedRealtimeSource(
                                    evaluation.storage.PreferencesStoreFactory.newInstance(sharedPreferences())
                                )
                            ),
                            app.evaluation2.EvaluationTypeMapper(),
                            app.scenario.ScenarioTrackerImpl(analyticsTrackerInstance)
                        )
                    },
                    app.component.di.DriverRatingPresenter::class.java to javax.inject.Provider {
                        app.component.di.DriverRatingPresenter(
                            app.ratings.mapping.DriverRatingMapper(), rating.analytics.DriverRatingAnalytics(analyticsTrackerInstance)
                        )
                    },
                    // The bag bar (ContextCardFragment's): CheckoutFlowProvider over the cart, the Pix flags, GetLastPixPendingOrder
                    // over GetOrders and ClearOrderStorage, OrderTimerController (the only ui.style.Builder), FasterPixAnalytics.
                    app.pix.ContextCardViewModel::class.java to javax.inject.Provider {
                        app.pix.ContextCardViewModel(
                            app.providers3.CheckoutFlowProvider(CheckoutUpdateMediator(cartRepositoryInstance)),
                            defaultFeatureFlagCheck(),
                            getLastPixPendingOrder(),
                            app.order.timer.OrderTimerController(),
                            ContextStringResourceProvider(application),
                            app.analytics.di.FasterPixAnalytics(analyticsTrackerInstance),
                            stringProvider(),
                            br.com.miretec.order.details.domain.usecase.GetOrderEvents(orderDetailsRepository(), errorLoggerInstance)
                        )
                    },
                    // SurveyDialogFragment's, FourArgFactory's arguments: a new SurveyStateHolder, SurveyAnalytics, SurveyAnswerValidator
                    // over SelectedOptionsValidator and ManualInputValidatorImpl, GenericDialogRequestMapper.
                    app.providers.batch.SurveyViewModel::class.java to javax.inject.Provider {
                        val strings = ContextStringResourceProvider(application)
                        app.providers.batch.FourArgFactory.create(
                            survey.ui.SurveyStateHolder(),
                            app.accounts.SurveyAnalytics(analyticsTrackerInstance),
                            app.injection.context.SurveyAnswerValidator(
                                app.injection.context.SelectedOptionsValidator(strings),
                                app.injection.context.ManualInputValidatorImpl(strings)
                            ),
                            dataservices.GenericDialogRequestMapper(strings)
                        )
                    },
                    payment.midatia.viewmodel.MidaTiaOnboardingViewModel::class.java to javax.inject.Provider {
                        payment.midatia.viewmodel.MidaTiaOnboardingViewModel(
                            lanvito.info.LanviToItemsProvider(ContextStringResourceProvider(application)),
                            app.checkout.analytics.PrivoToEventDefaultRouter(analyticsTrackerInstance)
                        )
                    },
                    payment.midatia.viewmodel.MidaTiaTermsConditionsViewModel::class.java to javax.inject.Provider {
                        payment.midatia.viewmodel.MidaTiaTermsConditionsViewModel(
                            app.checkout.analytics.PrivoToEventDefaultRouter(analyticsTrackerInstance),
                            app.factories.remote.PrivoToDefaultRemoteConfigService(fasterRemoteConfigServiceInstance)
                        )
                    },
                    app.promotion.domain.PurchaseCardThemeViewModel::class.java to javax.inject.Provider {
                        app.promotion.domain.PurchaseCardThemeViewModel(app.tracking9.FlowEventTracker(analyticsTrackerInstance))
                    },
                    // The gift card purchase container: the card config, ProcessCardPayment, the purchase and theme events.
                    // The gift card's theme page (app.promotion.domain.UseCaseFactory): the remote config's custom themes,
                    // else the two built-in ones (PurchaseCardPersonalizationRepositoryImpl, the only ItemListSource).
                    app.promotion.domain.CardThemesViewModel::class.java to javax.inject.Provider {
                        app.promotion.domain.UseCaseFactory.newInstance(
                            app.card3.CardPersonalizationsProvider(
                                repository.PurchaseCardPersonalizationRepositoryImpl(
                                    purchasecard.PurchaseCardThemeRepository(
                                        card.purchase.config.PurchaseCardConfigImpl(fasterRemoteConfigServiceInstance),
                                        app.factories.singletons.PurchaseDralaTecThemeMapper(),
                                        jsonConverterInstance
                                    ),
                                    purchasecard.PurchaseCardItemsProvider(ContextStringResourceProvider(application)),
                                    errorLoggerInstance
                                )
                            ),
                            presentation.mapper.ThemeListMapper(),
                            presentation.mapper.CatalogItemMapper()
                        )
                    },
                    viewmodel.CardPurchaseContainerViewModel::class.java to javax.inject.Provider {
                        val purchaseConfig = card.purchase.config.PurchaseCardConfigImpl(fasterRemoteConfigServiceInstance)
                        val strings = ContextStringResourceProvider(application)
                        viewmodel.CardPurchaseContainerViewModel(
                            app.card3.CardRemoteConfigProvider(purchaseConfig),
                            app.card3.ProcessCardPayment(cardValueRepository(), accountSnapshotLoader(), sessionStoreInstance, threeDsParametersProvider()),
                            dralatec.gateway.PurchaseDralaTecEventsRouter(analyticsTrackerInstance),
                            strings,
                            purchaseConfig,
                            presentation.mapper.ErrorStateMapper(strings),
                            app.tracking9.FlowEventTracker(analyticsTrackerInstance)
                        )
                    },
                    viewmodel.CardPurchaseLiveDataViewModel::class.java to javax.inject.Provider { viewmodel.CardPurchaseLiveDataViewModel() },
                    // The gift card purchase's confirmation (ValdaLixFragment): the bought card, its shared image and the purchase's actions.
                    valdalix.ValdaLixViewModel::class.java to javax.inject.Provider {
                        valdalix.ValdaLixViewModel(
                            ContextStringResourceProvider(application),
                            dralatec.gateway.PurchaseDralaTecEventsRouter(analyticsTrackerInstance),
                            app.share.di2.AppGetBitmapUriProvider(application),
                            app.payment.remoteconfig.PaymentDefaultRemoteConfigService(fasterRemoteConfigServiceInstance),
                            app.card.CardSelectionPolicyImpl(
                                app.card3.CardDefaultFlagCheck(card.purchase.config.PurchaseCardConfigImpl(fasterRemoteConfigServiceInstance))
                            )
                        )
                    },
                    // The gift card purchase's value step (DralaTecValueFragment): the card config, card and Pix payments, the purchase events.
                    payment.ui.DralaTecValueViewModel::class.java to javax.inject.Provider {
                        val purchaseConfig = card.purchase.config.PurchaseCardConfigImpl(fasterRemoteConfigServiceInstance)
                        val strings = ContextStringResourceProvider(application)
                        payment.ui.DralaTecValueViewModel(
                            payment.ui.PaymentViewModel(),
                            app.card3.CardRemoteConfigProvider(purchaseConfig),
                            belvitro.BelviTroProvider(strings),
                            app.card3.ProcessCardPayment(cardValueRepository(), accountSnapshotLoader(), sessionStoreInstance, threeDsParametersProvider()),
                            app.card3.ProcessPixCardPayment(cardValueRepository(), accountSnapshotLoader(), sessionStoreInstance, threeDsParametersProvider()),
                            dralatec.gateway.PurchaseDralaTecEventsRouter(analyticsTrackerInstance),
                            strings,
                            presentation.mapper.ErrorStateMapper(strings),
                            app.card3.CardDefaultEnabledCheck(purchaseConfig)
                        )
                    },
                    app.userprofile.di.UserDataViewModel::class.java to javax.inject.Provider {
                        val precondition = app.velrilix.GetTwoFAPrecondition(twoFaRepository(), sessionRepository(), errorLoggerInstance)
                        val canAddPhone = userprofile.usecase.CanUserAddPhoneCredential(precondition)
                        app.userprofile.di.UserDataViewModel(
                            app.userprofile.di.UserDataViewState(),
                            app.analytics5.AnalyticsEventSender(analyticsTrackerInstance),
                            canAddPhone,
                            userprofile.usecase.CanUserRevalidatePhoneCredentialUseCase(precondition),
                            userprofile.usecase.ShowPhoneValidationBadgeUseCaseImpl(canAddPhone, identityDataSource()),
                            userprofile.usecase.SetSeenPhoneValidationBadgeUseCaseImpl(canAddPhone, identityDataSource())
                        )
                    },
                    app.usersecurity.di2.UserSecurityViewModel::class.java to javax.inject.Provider {
                        app.usersecurity.di2.UserSecurityViewModel(
                            app.usersecurity.di2.UserSecurityViewState(),
                            velrilix.usecase.GetTwoFaPinDestinationImpl(
                                app.di.sessions.DefaultTwoFaRemoteConfigService(fasterRemoteConfigServiceInstance),
                                app.velrilix.GetTwoFAPrecondition(twoFaRepository(), sessionRepository(), errorLoggerInstance),
                                velrilix.usecase.KeyPairWrapperUseCase(twoFaRepository(), sessionInfo(), userAccountSource())
                            ),
                            belteTraUseCase(),
                            analytics3.AnalyticsEventSender(analyticsTrackerInstance)
                        )
                    },
                    userorder.UserOwnOrderPresenter::class.java to javax.inject.Provider {
                        userorder.UserOwnOrderPresenter(userorder.UserOwnOrderViewState(), app.payment.analytics.OrderViewTracker(analyticsTrackerInstance))
                    },
                    br.com.miretec.waiting.presentation.viewmodel.WaitingContainerViewModel::class.java to javax.inject.Provider {
                        val ixnoZaConfig = ixnoza.RemoteIxnoZaConfig(fasterRemoteConfigServiceInstance)
                        br.com.miretec.waiting.presentation.viewmodel.WaitingContainerViewModel(
                            helpAnalyticsTracker(),
                            sessionRepository(),
                            waitingSettings(),
                            br.com.miretec.order.details.domain.usecase.GetOrderDetail(orderDetailsRepository(), errorLoggerInstance),
                            errorLoggerInstance,
                            jalnoto.CaltaNorPolicyImpl(ixnoZaConfig),
                            jalnoto.GetOrderDetailsImpl(app.di.session2.CaltaNorDefaultRepository(norteFenRepository())),
                            app.payment.analytics.OrderStatusTracker(analyticsTrackerInstance),
                            ixnoZaConfig
                        )
                    },
                    app.handshake2.CaltaNorViewModel::class.java to javax.inject.Provider {
                        // The ShareViewStrategy and WaitingCardMapper sets: every implementation of the tree (no module of the
                        // tree contributes them).
                        val caltaNorRepository = app.di.session2.CaltaNorDefaultRepository(norteFenRepository())
                        val strings = ContextStringResourceProvider(application)
                        app.handshake2.CaltaNorViewModel(
                            app.handshake2.HandshakeViewModel(),
                            app.orders2.CaltaNorMapper(
                                strings,
                                app.delivery.status.OrderStatusProgressMapper(),
                                statusEventsMapper(),
                                app.delivery.status.StatusEventTextProvider(
                                    strings,
                                    app.waiting.remoteconfig.WaitingGoingToDestinationRemoteConfig(fasterRemoteConfigServiceInstance),
                                    app.waiting.remoteconfig.WaitingPreparationStartedRemoteConfig(fasterRemoteConfigServiceInstance)
                                )
                            ),
                            app.caltanor.CaltaNorUseCaseMapper(
                                setOf<nortefen.strategy.ShareViewStrategy>(
                                    nortefen.strategy.AddressShareStrategy(),
                                    nortefen.strategy.DriverShareStrategy(),
                                    nortefen.strategy.FinalStateShareStrategy(),
                                    nortefen.strategy.HandshakeShareStrategy(),
                                    nortefen.strategy.IfoodBoxShareStrategy(),
                                    nortefen.strategy.OrderDetailsShareStrategy()
                                )
                            ),
                            app.caltanor.ShareComponentMapperSet(
                                setOf<app.orders2.WaitingCardMapper>(
                                    app.orders2.AddressViewMapper(
                                        orderdelivery.DefaultOrderDeliveryUiMapper(
                                            strings,
                                            app.delivery.status.WaitingDeliveryModeMapper(),
                                            app.factory.waiting.DeliveryModeResolver(waitingSettings())
                                        )
                                    ),
                                    app.orders2.BoxViewMapper(),
                                    app.orders2.DriverViewMapper(),
                                    app.orders2.FinalStateViewMapper(strings),
                                    app.orders2.HandshakeViewMapper(
                                        handshake.ui.DefaultHandshakeViewStateFactory(strings),
                                        order.handshake.HandshakeLayoutResolver(
                                            handshakeOrderRepository(),
                                            handshake.config.FasterHandshakeConfig(fasterRemoteConfigServiceInstance)
                                        )
                                    ),
                                    app.orders2.OrderDetailsViewMapper(FlavorConfig, isMultiplePaymentOrder(), strings)
                                )
                            ),
                            app.payment.analytics.WaitingEventTracker(analyticsTrackerInstance),
                            app.analytics9.OrderAnalyticsTracker(analyticsTrackerInstance),
                            jalnoto.GetJalnoToImpl(caltaNorRepository),
                            app.order.tracking2.OrderDetailsTracker(analyticsTrackerInstance),
                            app.account2.ShareOrderEventsPolling(dispatcherProviderInstance, jalnoto.GetOrderEventsImpl(caltaNorRepository)),
                            accountSnapshotLoader(),
                            app.handshake.analytics.HandshakeAnalyticsTracker(analyticsTrackerInstance),
                            app.order.detail2.CaltaNorOrderDetailBuilderImpl(
                                br.com.miretec.order.delivery.commons.domain.mapper.PlacedAtBoxEventToOrderDetail(),
                                br.com.miretec.order.delivery.commons.domain.mapper.CollectedEventToOrderDetail(),
                                br.com.miretec.order.delivery.commons.domain.mapper.DriverEventToOrderDetail(),
                                br.com.miretec.order.delivery.commons.domain.mapper.HandshakeEventToOrderDetail(),
                                br.com.miretec.order.delivery.commons.domain.mapper.ChangePreparationTimeEventToOrderDetail(),
                                br.com.miretec.order.delivery.commons.domain.mapper.OrderEventsToOrderLastStatus()
                            ),
                            app.payment.analytics.ViewShareTracker(analyticsTrackerInstance)
                        )
                    },
                    app.viewmodel.results.ResultViewModel::class.java to javax.inject.Provider { app.viewmodel.results.ResultViewModel() },
                    payment.midatia.viewmodel.MidaTiaResultViewModel::class.java to javax.inject.Provider { payment.midatia.viewmodel.MidaTiaResultViewModel() },
                    viewmodel.WaitingPaymentHelpPresenter::class.java to javax.inject.Provider { viewmodel.WaitingPaymentHelpPresenter() },
                    br.com.miretec.waiting.presentation.viewmodel.NotificationInAppDialogViewModel::class.java to javax.inject.Provider {
                        br.com.miretec.waiting.presentation.viewmodel.NotificationInAppDialogViewModel(app.analytics9.OrderAnalyticsTracker(analyticsTrackerInstance))
                    },
                    handshake.presentation.viewmodel.RecyclerDialogViewModel::class.java to javax.inject.Provider {
                        // HandshakeDialog's (the handshake topics sheet).
                        handshake.presentation.viewmodel.RecyclerDialogViewModel(
                            app.handshake.analytics.HandshakeAnalyticsTracker(analyticsTrackerInstance),
                            accountSnapshotLoader(),
                            errorLoggerInstance,
                            ContextStringResourceProvider(application),
                            handshake.ui.HandshakeItemsBuilder(ContextStringResourceProvider(application))
                        )
                    },
                    handshake.presentation.viewmodel.ContactlessHandshakeViewModel::class.java to javax.inject.Provider {
                        // ContactlessHandshakeDialog's. The handshake OrderRepository is HandshakeOrderRepository over the
                        // handshake API and the two disk caches (HandshakeServiceFactory, HandshakeStateFactory).
                        handshake.presentation.viewmodel.ContactlessHandshakeViewModel(
                            handshake.ui2.HandshakeDialogViewModel(),
                            order.handshake.ConfirmOrderReceivedImpl(handshakeOrderRepository()),
                            app.handshake.analytics.HandshakeAnalyticsTracker(analyticsTrackerInstance)
                        )
                    },
                    app.di.grocery.PluginCheckoutViewModel::class.java to javax.inject.Provider {
                        // PluginCheckoutFragment's. Roots: CartRepository's CheckoutService (CheckoutUpdateMediator's), AlvotiaService,
                        // PaymentActionHandler; GetLastDeclinedPaymentMethodUseCase: lastDeclinedPaymentMethod(). NextOnboardingUseCase:
                        // GetNextCheckoutOnboardingId over CartManager (CheckoutFactory).
                        val mediator = CheckoutUpdateMediator(cartRepositoryInstance)
                        app.di.grocery.PluginCheckoutViewModel(
                            eventsRouterRegistry(),
                            app.providers3.CheckoutFlowProvider(mediator),
                            mediator,
                            voucher5.GuidedVoucherUpdater(guidedVoucherRepository()),
                            alvotiaService(),
                            app.screen.details.OnboardingEngine(
                                app.checkout9.InMemoryOnboardingStore(),
                                app.checkout7.GetNextCheckoutOnboardingId(
                                    checkoutOnboardingCartManager(),
                                    app.checkout9.InMemoryOnboardingStore()
                                )
                            ),
                            app.presenters.StockViolationPolicy(app.wiring3.RemoteStockControlToggle(fasterRemoteConfigServiceInstance)),
                            app.factories3.DefaultDeliveryMethodViolationChecker(),
                            app.injection.misc.CartItemMapper(),
                            defaultFeatureFlagCheck(),
                            paymentActionHandler(),
                            lastDeclinedPaymentMethod()
                        )
                    },
                    br.com.miretec.waiting.presentation.viewmodel.ConfirmOrderReceivedViewModel::class.java to javax.inject.Provider {
                        // ConfirmOrderReceivedFragment's. Root: OrderRepository (none in the build).
                        br.com.miretec.waiting.presentation.viewmodel.ConfirmOrderReceivedViewModel(
                            app.analytics9.DeliveryViewTracker(analyticsTrackerInstance),
                            br.com.miretec.order.details.domain.usecase.ConfirmOrderReceived(orderDetailsRepository(), errorLoggerInstance)
                        )
                    },
                    br.com.miretec.waiting.presentation.viewmodel.JalvoTixInputDialogViewModel::class.java to javax.inject.Provider {
                        // JalvoTixInputDialog's. Root: OrderRepository (none in the build).
                        br.com.miretec.waiting.presentation.viewmodel.JalvoTixInputDialogViewModel(
                            br.com.miretec.order.details.domain.usecase.ConfirmTakeawayParkSlot(orderDetailsRepository(), errorLoggerInstance)
                        )
                    },
                    br.com.miretec.waiting.presentation.viewmodel.PixCesDialogViewModel::class.java to javax.inject.Provider {
                        // PixCesDialog's (see waitingLocalDataSource()).
                        br.com.miretec.waiting.presentation.viewmodel.PixCesDialogViewModel(
                            ContextStringResourceProvider(application),
                            app.analytics9.OrderAnalyticsTracker(analyticsTrackerInstance),
                            waitingLocalDataSource()
                        )
                    },
                    app.orderdetails.WaitingPaymentViewModel::class.java to javax.inject.Provider {
                        // WaitingPaymentFragment's. PixAnalyticsTracker: FasterPixAnalytics. The countdown: OrderTimerController, the only ui.style.Builder.
                        val strings = ContextStringResourceProvider(application)
                        val pixFlags = app.network4.PixFlagsRemoteConfig(fasterRemoteConfigServiceInstance)
                        app.orderdetails.WaitingPaymentViewModel(
                            app.analytics.di.FasterPixAnalytics(analyticsTrackerInstance),
                            br.com.miretec.order.details.domain.usecase.GetOrderEvents(orderDetailsRepository(), errorLoggerInstance),
                            br.com.miretec.order.details.domain.usecase.GetOrderContent(orderDetailsRepository(), errorLoggerInstance),
                            order.details.di.PendingPaymentCheck(waitingPaymentRepository()),
                            app.network4.PixBankSelectionConfig(fasterRemoteConfigServiceInstance),
                            orders.ui.detail.OrderDetailMapper(strings),
                            strings,
                            order.details.di.FeatureFlagCheck(pixFlags),
                            app.order.timer.OrderTimerController(),
                            order.details.di.DefaultFeatureFlagCheck(pixFlags)
                        )
                    },
                    app.orderdetails.ListPresenter::class.java to javax.inject.Provider {
                        // WaitingPaymentBankSelectionDialog's. PixAnalyticsTracker: FasterPixAnalytics (AnalyticsFactory).
                        app.orderdetails.ListPresenter(
                            ContextStringResourceProvider(application),
                            app.profile.di.WaitingPaymentInfoDataSource(
                                app.network4.PixBankSelectionConfig(fasterRemoteConfigServiceInstance),
                                jsonConverterInstance,
                                app.context.factory.BankPartnerMapper()
                            ),
                            app.analytics.di.FasterPixAnalytics(analyticsTrackerInstance)
                        )
                    },
                    address.detail.AddressDetailViewModel::class.java to javax.inject.Provider {
                        // AddressConfirmStreetNumberDialog's. AddressFormManager: AddressDetailBusiness (address.detail2.ProfileFactory's
                        // order). Root: the bag's CartRepository's CheckoutService.
                        address.detail.AddressDetailViewModel(
                            address.detail2.AddressDetailBusiness(
                                addressRepository(),
                                sessionRepository(),
                                GetCurrentMerchantSelected(CheckoutUpdateMediator(cartRepositoryInstance))
                            ),
                            addressCallbacks()
                        )
                    },
                    address.detail2.AddressDetailViewModel::class.java to javax.inject.Provider {
                        // AddressDetailFragment's (ScreenStateFactory's order); its AddressFormManager as above.
                        address.detail2.ScreenStateFactory.newInstance(
                            address.detail2.AddressDetailBusiness(
                                addressRepository(),
                                sessionRepository(),
                                GetCurrentMerchantSelected(CheckoutUpdateMediator(cartRepositoryInstance))
                            ),
                            addressCallbacks(),
                            sessionRepository(),
                            refreshCheckoutAction(),
                            ContextStringResourceProvider(application)
                        )
                    },
                    address.detail2.AddressDetailExpandedViewModel::class.java to javax.inject.Provider {
                        // address.detail2.SessionFactory's order, the same arguments as AddressDetailViewModel's.
                        address.detail2.SessionFactory.newInstance(
                            address.detail2.AddressDetailBusiness(
                                addressRepository(),
                                sessionRepository(),
                                GetCurrentMerchantSelected(CheckoutUpdateMediator(cartRepositoryInstance))
                            ),
                            addressCallbacks(),
                            sessionRepository(),
                            refreshCheckoutAction(),
                            ContextStringResourceProvider(application)
                        )
                    },
                    address.confirmation.AddressConfirmationViewModel::class.java to javax.inject.Provider {
                        address.confirmation.CheckoutFactory.newInstance(
                            location.DistanceCalculator2(), addressCallbacks(), addressConfigService()
                        )
                    },
                    address.statelist.StateListViewModel::class.java to javax.inject.Provider {
                        address.statelist.WrapperFactory.newInstance(address.statelist.StateListInteractor(addressRepository2()))
                    },
                    address.citylist.CityListViewModel::class.java to javax.inject.Provider {
                        address.citylist.CityListViewModel(address.citylist.CityListInteractor(addressRepository2()))
                    },
                    payment.midatia.viewmodel.MidaTiaDetailsBottomSheetDialogViewModel::class.java to javax.inject.Provider {
                        payment.midatia.viewmodel.MidaTiaDetailsBottomSheetDialogViewModel(
                            app.di.repositories.MidaTiaUseCase(midaTiaRepositoryInstance),
                            ContextStringResourceProvider(application),
                            app.checkout.analytics.PrivoToEventDefaultRouter(analyticsTrackerInstance)
                        )
                    },
                    // NpsSurveyFragment's (NpsSurveyNavigatorImpl opens it): SurveyTracker, the only SurveyEvents.
                    app.viewmodel.factory.NpsViewModel::class.java to javax.inject.Provider {
                        app.viewmodel.factory.NpsViewModel(
                            analytics7.SurveyTracker(analyticsTrackerInstance), ContextStringResourceProvider(application)
                        )
                    },
                    app.factories4.NpsDialogViewModel::class.java to javax.inject.Provider {
                        app.factories4.NpsDialogViewModel(
                            app.checkout13.ReviewRecorder(
                                app.review2.NpsReviewPreferences(sharedPreferences(), app.ui.DefaultClock()),
                                appInfoProviderInstance
                            )
                        )
                    },
                    app.driverinfo.presenter.DriverInfoPresenter::class.java to javax.inject.Provider {
                        app.driverinfo.presenter.DriverInfoPresenter(analytics.driver.AnalyticsViewDriverTracker(analyticsTrackerInstance))
                    },
                    app.waiting.di.LanlaDexViewModel::class.java to javax.inject.Provider {
                        // WaitingComponentsBuilder, WaitingItemMapper, RecipeMapper are ComponentListMapper (ActionMapFactory),
                        // app.maps2.LanlaDexComponentMapper (RouteMapFactory), RecipeResponseMapper (MapFactory). Their string-keyed
                        // maps (no module of the tree assembles them) each hold the one contributor of the tree under the address
                        // component's key, the type LanlaDexComponentFactory reads it by.
                        val key = app.waiting.ui.UiComponentKey.ADDRESS.getValue()
                        val poller = app.orders.LanlaDexRecipePoller(
                            app.order.factory.WaitingComponentsRepositoryImpl(
                                app.binding8.RemoteOrderRepository(
                                    daltaria.LanlaDexServiceDataSource(
                                        retrofitInstance.create(br.com.miretec.waiting.platform.data.api.LanlaDexApi::class.java),
                                        core.factories.MapFactory.newInstance(mapOf(key to core.factories.AddressComponentMapper()))
                                    )
                                )
                            ),
                            dispatcherProviderInstance
                        )
                        app.waiting.di.LanlaDexViewModel(
                            app.waiting.di.LanlaDexViewState(),
                            app.order.factory.LanlaDexComponentsUseCaseImpl(
                                br.com.miretec.order.details.domain.usecase.GetOrderDetailFlow(orderDetailsRepository(), errorLogger()),
                                poller,
                                app.maps2.ActionMapFactory.newInstance(mapOf(key to app.torvitec.di.LanlaDexRecipeComponentFactory()))
                            ),
                            app.order.factory2.LanlaDexComponentMapperImpl(app.maps2.RouteMapFactory.newInstance(mapOf(key to app.pickup.address.PickupAddressComponentRenderer()))),
                            app.order.factory.RecipePollingTrigger(poller)
                        )
                    },
                    app.mapper.di.NotificationPreferencesViewModel::class.java to javax.inject.Provider {
                        // NotificationFragment's: the account's notification preferences (see accountContentState()).
                        app.mapper.di.NotificationPreferencesViewModel(accountContentState(), sessionRepository())
                    },
                    app.factories2.VerifyCardViewModel::class.java to javax.inject.Provider {
                        // VerifyCardFragment's, as app.factories2.RepositoryFactory builds it. Root: the wallet's
                        // PaymentRepository (see paymentRepository()).
                        val strings = ContextStringResourceProvider(application)
                        app.factories2.RepositoryFactory.newInstance(
                            paymentConfigInstance,
                            paymentMethods(),
                            app.groceries.factories.PaymentMethodCardMapper(strings),
                            addCardOptionsMapper(),
                            app.payment.card.TicketPaymentMapper(),
                            saveCard(),
                            quavoNorNavigator(),
                            paymentMethodsTracking(),
                            jsonConverterInstance,
                            app.groceries.factories.PaymentErrorMapper(strings),
                            app.payment.remoteconfig.PaymentDefaultRemoteConfigService(fasterRemoteConfigServiceInstance)
                        )
                    },
                    app.addresspicker.AddressPickerPresenter::class.java to javax.inject.Provider {
                        // DropPointFragment's, as app.addresspicker.ViewModelFactory builds it.
                        app.addresspicker.ViewModelFactory.newInstance(app.delivery.analytics.DeliveryAnalyticsTracker(analyticsTrackerInstance))
                    },
                    app.search.viewmodel2.RestaurantSuggestionViewModel::class.java to javax.inject.Provider {
                        // RestaurantSuggestionFragment's.
                        app.search.viewmodel2.RestaurantSuggestionViewModel(
                            restaurant.suggestion2.PairedFactory.newInstance(addressRepository2(), locationProviderInstance),
                            restaurantSuggestionConfig(),
                            sessionRepositoryInstance,
                            app.analytics.tracking.AnalyticsTrackerImpl(analyticsTrackerInstance),
                            permission.check.ApplicationPermissionChecker(application),
                            app.search.viewmodel2.SearchViewModel()
                        )
                    },
                    app.groceries.replacement2.GroceriesReplacementItemDetailsViewModel::class.java to javax.inject.Provider {
                        // GroceriesReplacementItemDetailsFragment's. The classification mappers, item mapper and meal-time rule as the
                        // dish screens'; UnitTypeLabelMapper over the strings.
                        val strings = ContextStringResourceProvider(application)
                        app.groceries.replacement2.GroceriesReplacementItemDetailsViewModel(
                            menuItemFetcher(),
                            app.catalog.mapping.DefaultProductWithConfigurationsMapper(
                                strings,
                                FlavorConfig,
                                app.binding.providers.GroceriesDefaultRemoteRemoteConfigService(fasterRemoteConfigServiceInstance),
                                catalogItemRemoteConfig(),
                                groceriesFeatureFlagService(),
                                app.mapping4.DishClassificationMapper(app.cache.state.StatusIconProvider(strings)),
                                app.mapping4.RestrictionClassificationMapper(app.cache.state.DietIconProvider()),
                                app.core.di.UnitTypeLabelMapper(strings)
                            ),
                            app.catalog.data.MenuItemModelMapper(),
                            app.binding.providers.GroceriesDefaultABTestingService(fasterRemoteConfigServiceInstance),
                            app.analytics.events.CheckoutTracker(analyticsTrackerInstance),
                            app.analytics.trackers.ItemViewEventTracker(analyticsTrackerInstance),
                            sessionRepository(),
                            app.mapping6.BasketItemMapper(FlavorConfig),
                            app.mapping6.CartItemMapper(FlavorConfig),
                            app.mealtime.DefaultMealTimeResolver()
                        )
                    },
                    groceries.alrenix.viewmodel.AlreNixComponentViewModel::class.java to javax.inject.Provider {
                        // GroceriesReplacementItemDetailsFragment's item list, as PresenterFactory builds it (FrostyTagChecker, the only
                        // ProductTagsMatcher). MenuItemsByCategoryFetcher: MerchantMenuItemsFetcher over MerchantMenuDefaultRepository
                        // (the cached menu, the old catalog search API).
                        val frostyTag = app.catalog.mapping.FrostyTagChecker()
                        groceries.alrenix.viewmodel.PresenterFactory.newInstance(
                            app.injection.delivery.MerchantMenuItemsFetcher(
                                catalogMenuRepository(frostyTag)
                            ),
                            app.catalog.mapping.MenuSectionMapper(frostyTag),
                            groceriesFeatureFlagService(),
                            checkout.items.GetCurrentCheckoutItems(CheckoutUpdateMediator(cartRepositoryInstance)),
                            app.analytics.events.GroceriesDetailsTracker(analyticsTrackerInstance),
                            app.factories3.DefaultAisleItemsFetcher(groceriesRepositoryInstance),
                            app.catalog.mapping.CatalogSectionMapper(frostyTag),
                            app.binding.providers.GroceriesDefaultABTestingService(fasterRemoteConfigServiceInstance),
                            ContextStringResourceProvider(application)
                        )
                    },
                    taxonomies.GroceriesAisleViewModel::class.java to javax.inject.Provider {
                        // GroceriesAislesTaxonomiesFragment's: the store's aisles from its taxonomies.
                        taxonomies.TaxonomiesPresenterFactory.newInstance(
                            app.aisles.AislesRepositoryFetcher(
                                aisles.AislesDefaultRepository(
                                    app.di.aisle.AislesRemoteDataSourceImpl(
                                        retrofitInstance.create(br.com.miretec.groceries.aisle.data.api.AislesApi::class.java),
                                        dispatcherProviderInstance
                                    ),
                                    app.groceries.taxonomy.TaxonomiesMapperImpl()
                                )
                            ),
                            ixvivia.GroceryCategoryMapper(ContextStringResourceProvider(application)),
                            ixvolia.AisleAnalyticsTracker(analyticsTrackerInstance, app.mealtime.DefaultMealTimeResolver()),
                            app.profile.di3.VoucherEventsRouterImpl(analyticsTrackerInstance)
                        )
                    },
                    grocery.aisle.GroceriesAisleViewModel::class.java to javax.inject.Provider {
                        // GroceriesAisleFragment's (an aisle's items): the category's items from the one groceries repository,
                        // GroceryProductMapper with the frosty-tag and BraneRen tag matchers, the campaign and voucher pieces as
                        // PrivoNexViewModel's, the filter names over ResourceStringFallback.
                        val strings = ContextStringResourceProvider(application)
                        val mediator = CheckoutUpdateMediator(cartRepositoryInstance)
                        val voucherConfig = app.service.di.VoucherDefaultConfig(
                            fasterRemoteConfigServiceInstance, envVarReader(), jsonConverterInstance
                        )
                        val preApplied = preAppliedVoucherRepositoryInstance
                        val voucherEventsRouter = app.profile.di3.VoucherEventsRouterImpl(analyticsTrackerInstance)
                        val braneRenTags = app.di.nx.BraneRenTagsRepository(fasterRemoteConfigServiceInstance)
                        val filterNames = app.service3.ResourceStringFallback(strings)
                        grocery.aisle.GroceriesAisleViewModel(
                            app.factories3.DefaultCategoryItemsFetcher(groceriesRepositoryInstance),
                            ixvivia.GroceryProductMapper(
                                strings, app.catalog.mapping.FrostyTagChecker(), app.merchant.tags.MerchantTagMatcherImpl(braneRenTags)
                            ),
                            ixvolia.AisleAnalyticsTracker(analyticsTrackerInstance, app.mealtime.DefaultMealTimeResolver()),
                            voucherEventsRouter,
                            merchantItemsFetcher(),
                            ixvivia.GroceryItemMapper(),
                            itemAdditionChecker(),
                            featureFlagsService(),
                            app.injection.delivery.MerchantLocationSourceImpl(merchantInfoRepository()),
                            checkout.items.GetCurrentCheckoutItems(mediator),
                            app.injection.delivery.RestaurantStatusCalculator(pe1.MerchantMenuDefaultFeatureFlagService(fasterRemoteConfigServiceInstance)),
                            app.campaign.GamifiedDiscountUiModelCreator(
                                voucher5.IsSameVoucherOnCheckout(
                                    app.checkout.voucher2.GetCurrentVoucherSelected(mediator),
                                    voucher5.GetPreApplyVoucher(preApplied, voucherConfig),
                                    getVouchersUseCase()
                                ),
                                voucherConfig,
                                FlavorConfig
                            ),
                            promotionCampaignUseCase(remoteCampaignConfig()),
                            remoteCampaignConfig(),
                            voucher5.UpdatePreApplyVoucherFromCampaignData(
                                voucher5.GetPreApplyVoucher(preApplied, voucherConfig),
                                voucher5.PreApplyVoucherUseCase(preApplied, voucherConfig)
                            ),
                            strings,
                            deepLinkHandler(),
                            voucher5.PromoBombVoucherHandler(voucherEventsRouter, voucher5.GuidedVoucherUpdater(guidedVoucherRepository())),
                            refreshCheckoutAction(),
                            sessionRepository(),
                            filterNames,
                            ixvivia.FilterNameMapper(filterNames),
                            app.aisles.DefaultFilterChangeDetector(),
                            app.aisles.EmptyUiModelListChecker(),
                            catalogItemRemoteConfig(),
                            app.factories3.DefaultBraneRenTagChecker(braneRenTags),
                            valreDexUseCase()
                        )
                    },
                    app.delivery.action.IxreToViewModel::class.java to javax.inject.Provider {
                        // IxreToFragment's (the grocery catalog, the bag screen of a market), as CatalogPresenterFactory
                        // orders it: LanviToEventFactory (CatalogStateFactory's), the catalog from GetIxreTo over the merchant lookup
                        // (merchantLookupRepository()) at the session address, the delivery method chosen per merchant in the one
                        // MerchantDeliveryMethodCache (as the merchant menu's). DeliveryInputMapper has no implementation in the build
                        // (MerchantDeliveryInputMapper, out, builds another version's input): only the delivery-time sheet asks for it.
                        val strings = ContextStringResourceProvider(application)
                        val status = app.groceries.openingstatus.GroceriesAvailabilityStatusServiceDefault(
                            app.groceries.openingstatus.FindNextOpeningShiftServiceDefault(DefaultClock()),
                            app.groceries.openingstatus.FindNextClosingShiftServiceDefault(DefaultClock()),
                            DefaultClock()
                        )
                        val errors = app.cardstack.error.CardstackErrorReporter(syncErrorLoggerInstance, tracerInstance)
                        val deliveryMethods = app.delivery8.DeliveryMethodRepositoryImpl(merchantDeliveryMethodCacheInstance)
                        val checkoutUpdate = app.cards4.UpdateDeliveryMethod(
                            CheckoutUpdateMediator(cartRepositoryInstance), app.checkout9.PaymentMethodSelector()
                        )
                        app.delivery.action.CatalogPresenterFactory.newInstance(
                            app.delivery.action.CatalogStateFactory.newInstance(),
                            dialogResponses(),
                            app.cardstack.CardStackConfigs.generateUuid(),
                            app.di.singletons.DefaultMenuFactory(),
                            app.di.usecase.GetIxreTo(userRepository(), merchantLookupRepository()),
                            getSectionListMapper(),
                            merchantItemsFetcher(),
                            featureFlagsService(),
                            app.groceries.mapper2.CartItemMapper(),
                            deepLinkHandler(),
                            app.injection.delivery.RestaurantShareUrlBuilder(FlavorConfig),
                            onFavoriteClick(),
                            app.groceries.mapper2.DefaultItemInfoMapper(),
                            grocery.menu.mapper.GroceriesMerchantResponseToMerchantMenuHeaderContentModelMapper(
                                grocery.menu.mapper.GroceriesMenuShareUriMapper(strings, app.injection.delivery.RestaurantShareUrlBuilder(FlavorConfig)),
                                status, strings, app.groceries.openingstatus.GroceriesMerchantImageSaturationServiceDefault(status)
                            ),
                            refreshCheckoutAction(),
                            sessionRepository(),
                            app.service.Service2(analyticsTrackerInstance),
                            errors,
                            app.groceries.mapper2.LoadTraceErrorReporter(errors),
                            app.factory.payment.MerchantAnalytics(analyticsTrackerInstance),
                            app.analytics.events4.ShowcaseAnalytics(analyticsTrackerInstance, app.mealtime.DefaultMealTimeResolver(), DefaultClock()),
                            analytics5.SplashEventLogger(analyticsTrackerInstance),
                            app.groceries.mapper2.DefaultMerchantInfoMapper(),
                            delivery.DeliveryMethodObserverImpl(deliveryMethods),
                            app.home.factories.UpdateDeliveryMode(deliveryMethods, checkoutUpdate, delivery.DeliveryMethodUpdaterImpl(deliveryMethods)),
                            delivery.UpdateDeliveryMethodTimeSlot(deliveryMethods, checkoutUpdate),
                            app.di.providers4.RepositoryBooleanQuery(jaldaTecRepositoryInstance),
                            trackingManager(),
                            app.analytics.events.AccessPointTracker(analyticsTrackerInstance),
                            app.factories3.DefaultMerchantAllowlistChecker(groceriesFeatureFlagService()),
                            app.di.providers4.DralaFenDialogPolicy(lanviToFeatureFlagService()),
                            object : app.groceries.mapper2.DeliveryInputMapper {
                                override suspend fun map(from: merchant.model.MerchantModel) =
                                    missing("app.groceries.mapper2.DeliveryInputMapper")
                            },
                            lanviToFeatureFlagService()
                        )
                    },
                    app.groceries.search.GroceriesMenuSearchViewModel::class.java to javax.inject.Provider {
                        // GroceriesMenuSearchFragment's: the store's items searched with GetMerchantMenuFiltered over the
                        // catalog search (as the aisle's item list's MerchantMenuDefaultRepository), the store from the marketplace.
                        val frostyTag = app.catalog.mapping.FrostyTagChecker()
                        val voucherEventsRouter = app.profile.di3.VoucherEventsRouterImpl(analyticsTrackerInstance)
                        val searchHistory = search2.SearchHistoryStoreImpl(app.presentation.di.SearchHistoryRepository(sessionStoreInstance))
                        app.groceries.search.GroceriesMenuSearchViewModel(
                            app.menu.mapping2.ProductSearchMapper(ContextStringResourceProvider(application)),
                            featureflag.AppFeatureFlagService(fasterRemoteConfigServiceInstance, application),
                            app.injection.delivery.GetMerchantMenuFiltered(
                                address.provider.AddressCompletenessValidator(),
                                sessionRepository(),
                                errorReporter(),
                                catalogMenuRepository(frostyTag),
                                pe1.MerchantMenuDefaultRemoteConfigService(fasterRemoteConfigServiceInstance, jsonConverterInstance),
                                FlavorConfig
                            ),
                            app.analytics.events4.ShowcaseAnalytics(analyticsTrackerInstance, app.mealtime.DefaultMealTimeResolver(), app.ui.DefaultClock()),
                            checkout.items.GetCurrentCheckoutItems(CheckoutUpdateMediator(cartRepositoryInstance)),
                            grocery.search.usecase.GetRestaurantByUuid(restaurantRepository()),
                            deepLinkHandler(),
                            app.menu.mapping2.CheckoutItemMapper(),
                            userRepository(),
                            app.injection.delivery.RestaurantStatusCalculator(pe1.MerchantMenuDefaultFeatureFlagService(fasterRemoteConfigServiceInstance)),
                            featureFlagsService(),
                            bagVisibilityControllerInstance,
                            refreshCheckoutAction(),
                            sessionRepository(),
                            app.groceries.search.GroceriesMenuSearchViewModel2(),
                            app.injection.delivery.GetInitialSelectedDeliveryMethod(deliveryMethodsSource()),
                            dishEventTracker(),
                            app.menu.mapping2.MenuItemMapper(),
                            itemAdditionChecker(),
                            voucherEventsRouter,
                            voucher5.PromoBombVoucherHandler(voucherEventsRouter, voucher5.GuidedVoucherUpdater(guidedVoucherRepository())),
                            groceriesFeatureFlagService(),
                            app.campaign.GetCampaignList(remoteCampaignConfig(), app.campaign.mapping.PromoDiscountTagsMapper()),
                            dispatcherProviderInstance,
                            app.binding.providers.GroceriesDefaultABTestingService(fasterRemoteConfigServiceInstance),
                            app.groceries.analytics.SearchScreenAnalyticsTracker(analyticsTrackerInstance),
                            grocery.search.usecase.GroceriesSearchHistory(searchHistory),
                            grocery.search.usecase.SaveSearchTerm(searchHistory),
                            app.repository.GroceriesSearchDefaultRemoteConfigService(fasterRemoteConfigServiceInstance, jsonConverterInstance),
                            search.usecase.GetSearchPredictions(searchRepository(), FlavorConfig),
                            app.address.mapping.AddressEntityMapper(),
                            app.menu.mapping2.SearchTermListMapper(),
                            app.search.highlight.SearchTermHighlighter(),
                            h21.IsIxreToCardstackEnabledUseCase(h21.FasterIxreToConfig(envVarReader(), fasterRemoteConfigServiceInstance))
                        )
                    },
                    app.groceries.details.GroceriesItemDetailsViewModel::class.java to javax.inject.Provider {
                        // GroceriesItemDetailsFragment's (an item of the aisle or the search), as GroceriesItemDetailsFactory
                        // orders it: the item from menuItemFetcher() (GetItemDetailsGrid over the same repository for the item's
                        // options), the bag through the one CheckoutUpdateMediator, the store from merchantInfoRepository(), the
                        // classification mappers as GroceriesReplacementItemDetailsViewModel's, the tag checkers as the aisle's.
                        val strings = ContextStringResourceProvider(application)
                        val mediator = CheckoutUpdateMediator(cartRepositoryInstance)
                        val voucherEventsRouter = app.profile.di3.VoucherEventsRouterImpl(analyticsTrackerInstance)
                        val braneRenTags = app.di.nx.BraneRenTagsRepository(fasterRemoteConfigServiceInstance)
                        val unitTypeLabels = app.core.di.UnitTypeLabelMapper(strings)
                        app.groceries.details.GroceriesItemDetailsViewModel(
                            grocery.tooltip.GroceriesSyteVexCache(),
                            menuItemFetcher(),
                            app.catalog.mapping.DefaultProductWithConfigurationsMapper(
                                strings,
                                FlavorConfig,
                                app.binding.providers.GroceriesDefaultRemoteRemoteConfigService(fasterRemoteConfigServiceInstance),
                                catalogItemRemoteConfig(),
                                groceriesFeatureFlagService(),
                                app.mapping4.DishClassificationMapper(app.cache.state.StatusIconProvider(strings)),
                                app.mapping4.RestrictionClassificationMapper(app.cache.state.DietIconProvider()),
                                unitTypeLabels
                            ),
                            app.injection.delivery.MerchantLocationSourceImpl(merchantInfoRepository()),
                            checkout.items.GetCurrentCheckoutItems(mediator),
                            checkout.items.CheckoutStateProvider(mediator),
                            app.injection.delivery.RestaurantStatusCalculator(pe1.MerchantMenuDefaultFeatureFlagService(fasterRemoteConfigServiceInstance)),
                            featureFlagsService(),
                            app.injection.delivery.InitialDeliveryMethodSelector(
                                app.injection.delivery.GetInitialSelectedDeliveryMethod(deliveryMethodsSource()),
                                app.mapper.DeliveryMethodEntityMapper()
                            ),
                            app.catalog.mapper.MenuItemCartMapper(),
                            app.catalog.data.MenuItemModelMapper(),
                            sessionRepository(),
                            app.groceries.mapper.DeliveryMethodMapper(app.groceries.mapper.EmbeddedScheduleMapper()),
                            deepLinkHandler(),
                            checkout.items.UpdateCheckoutItem(mediator, app.cart.analytics2.CartTrackerImpl(analyticsTrackerInstance)),
                            refreshCheckoutAction(),
                            delivery.context.DeliveryContextMapperImpl(),
                            app.mapper.MerchantConfigMapper(),
                            itemAdditionChecker(),
                            voucherEventsRouter,
                            voucher5.PromoBombVoucherHandler(voucherEventsRouter, voucher5.GuidedVoucherUpdater(guidedVoucherRepository())),
                            app.catalog.mapping.ProductToCartPairMapper(),
                            app.catalog.mapping.ProductModelMapperImpl(),
                            valreDexUseCase(),
                            app.binding.providers.GroceriesDefaultABTestingService(fasterRemoteConfigServiceInstance),
                            app.analytics.events.CheckoutTracker(analyticsTrackerInstance),
                            app.analytics.events.ItemTracker(analyticsTrackerInstance),
                            app.factories3.ContainsTagMatcher(),
                            unitTypeLabels,
                            app.factories3.FeatureFlagMultipleImagesChecker(groceriesFeatureFlagService()),
                            app.factories3.ShouldShowMultipleImagesCoachMark(groceriesRepositoryInstance, groceriesFeatureFlagService()),
                            app.factories3.DefaultClearCache(groceriesRepositoryInstance),
                            app.presenter.GetItemDetailsGrid(
                                catalogItemsRepository(),
                                checkout.items.GetCurrentCheckoutItems(mediator),
                                app.di6.ProductMapperImpl()
                            ),
                            app.factories3.DefaultBraneRenTagChecker(braneRenTags),
                            app.catalog.mapping.OptionGroupMapper(),
                            app.factories3.DefaultVariantOptionNameReplacer(),
                            app.merchant.tags.MerchantTagMatcherImpl(braneRenTags)
                        )
                    },
                    app.groceries4.GroceriesReplacementByItemViewModel::class.java to javax.inject.Provider {
                        // GroceriesReplacementByItemDialog's (see replacementsRepository()).
                        val repository = replacementsRepository()
                        app.groceries4.GroceriesReplacementByItemViewModel(
                            replacementsConfigService(),
                            replacements.ReplacementOptionSaver(repository),
                            replacements.ReplacementOptionFetcher(repository),
                            app.analytics.trackers.CartEventTracker(analyticsTrackerInstance),
                            accountSnapshotLoader()
                        )
                    },
                    app.groceries.replacement.GroceriesReplacementItemsViewModel::class.java to javax.inject.Provider {
                        // GroceriesReplacementItemsFragment's (see replacementsRepository()).
                        val repository = replacementsRepository()
                        val config = replacementsConfigService()
                        app.groceries.replacement.GroceriesReplacementItemsViewModel(
                            replacements.ReplacementItemsLoader(repository),
                            replacements.ReplacementSubmitter(repository),
                            app.factories3.PharmacyMerchantChecker(),
                            app.mapping6.MenuReplacementsMapper(),
                            app.mapping6.ReplacementsMapper(),
                            app.analytics.trackers.ScreenEventTracker(analyticsTrackerInstance),
                            app.binding.providers.GroceriesDefaultABTestingService(fasterRemoteConfigServiceInstance),
                            config,
                            replacements.ReplacementItemUpdater(),
                            replacements.ShouldShowWalletRefundOptIn(config, repository)
                        )
                    },
                    app.payment.state.PaymentSourceViewModel::class.java to javax.inject.Provider {
                        app.payment.state.PaymentSourceViewModel()
                    },
                    // The payment selectors (TalleNorNavigatorImpl opens their screens): the single, split and multiple
                    // selectors on talleNorSelectorPart(), each with its own mappers.
                    payment.selector3.TalleNorViewModel::class.java to javax.inject.Provider {
                        val part = talleNorSelectorPart()
                        payment.selector3.TalleNorViewModel(
                            payment.selector3.TalleNorViewState(), part.paymentMethods, part.preSelectedPayment, part.walletBalance,
                            part.balanceMapper, part.eventsRouter, part.cacheWriter, part.cacheResolver, sessionRepository(),
                            part.account, part.allowance,
                            app.payment.mapper2.PaymentMethodSummaryMapper(ContextStringResourceProvider(application))
                        )
                    },
                    app.tallenor.TalleNorViewModel::class.java to javax.inject.Provider {
                        val part = talleNorSelectorPart()
                        val strings = ContextStringResourceProvider(application)
                        app.tallenor.TalleNorViewModel(
                            app.tallenor.TalleNorViewState(), part.paymentMethods, part.preSelectedPayment, part.walletBalance,
                            part.balanceMapper, part.eventsRouter, part.cacheWriter, part.cacheResolver, sessionRepository(),
                            part.account, part.allowance,
                            payment.view.mapper.PaymentMethodUiMapper(strings),
                            payment.view.mapper.EvveDexUiMapper(strings),
                            payment.view.mapper.WalletUiMapper(strings)
                        )
                    },
                    app.paymentmethods.MultipleTalleNorViewModel::class.java to javax.inject.Provider {
                        val part = talleNorSelectorPart()
                        val strings = ContextStringResourceProvider(application)
                        app.paymentmethods.MultipleTalleNorViewModel(
                            app.paymentmethods.MultipleTalleNorViewState(), part.paymentMethods, part.preSelectedPayment,
                            part.walletBalance, part.eventsRouter, part.balanceMapper, part.cacheWriter, part.cacheResolver,
                            part.account, sessionRepository(), part.allowance,
                            app.payment.card.TicketPaymentMapper(),
                            saveCard(),
                            app.paymentmethods.PaymentMethodListBuilder(app.payment.mapper2.PaymentMethodItemFactory(strings)),
                            jsonConverterInstance,
                            strings
                        )
                    },
                    order.detail.factory.TipViewModel::class.java to javax.inject.Provider {
                        // TipFragment's. Root: ProcessPaymentUseCase (see processPaymentUseCase()).
                        val orderConfig = app.auth3.OrderDefaultRemoteConfigService(fasterRemoteConfigServiceInstance)
                        order.detail.factory.TipViewModel(
                            sessionRepository(),
                            processPaymentUseCase(),
                            app.factory.state.AnalyticsEventTracker(analyticsTrackerInstance),
                            tip.domain.TipDialogRecorder(order.tip.store.OrderTipStoreImpl(tippedOrdersStore())),
                            data.factory.Item2(fasterRemoteConfigServiceInstance),
                            tip.domain.TipConfigProvider(data.factory.Summary(fasterRemoteConfigServiceInstance)),
                            ContextStringResourceProvider(application),
                            br.com.miretec.order.details.domain.usecase.GetOrderDetail(orderDetailsRepository(), errorLogger()),
                            br.com.miretec.order.details.domain.usecase.CanEvaluateOrder(orderConfig, DefaultClock()),
                            app.network.factories.FasterEvaluationAfterDriverGate(fasterRemoteConfigServiceInstance)
                        )
                    },
                    order.detail.factory.TipDialogViewModel::class.java to javax.inject.Provider {
                        // TipDialog's: the dialog's texts (TipViewDataProvider), the shown-dialog record (TipEvaluationUpdater).
                        order.detail.factory.TipDialogViewModel(
                            app.factory.state.AnalyticsEventTracker(analyticsTrackerInstance),
                            tip.domain.TipEvaluationUpdater(orderEvaluationDataSource()),
                            br.com.miretec.order.details.domain.usecase.GetOrderDetail(orderDetailsRepository(), errorLogger()),
                            app.order.tip.TipViewDataProvider(
                                DefaultClock(), ContextStringResourceProvider(application), data.factory.Item2(fasterRemoteConfigServiceInstance)
                            ),
                            expressOrderDelayChecker(),
                            br.com.miretec.order.details.domain.usecase.CanEvaluateOrder(
                                app.auth3.OrderDefaultRemoteConfigService(fasterRemoteConfigServiceInstance), DefaultClock()
                            ),
                            app.network.factories.FasterEvaluationAfterDriverGate(fasterRemoteConfigServiceInstance)
                        )
                    },
                    app.donation5.DonationPagePresenter::class.java to javax.inject.Provider {
                        // DonationHomeFragment's: the page urls from the donation remote config, the cookies of the page's host.
                        app.donation5.DonationPagePresenter(
                            app.core.factory3.CookiesState(),
                            app.donation.config.DonationRemoteConfigService(fasterRemoteConfigServiceInstance, app.feature.common.DonationCampaignV2Mapper()),
                            donation.usecase.DomainCapabilitiesProviderImpl(cookieProvider(), FlavorConfig)
                        )
                    },
                    app.donation5.DonationViewModel::class.java to javax.inject.Provider {
                        // DonationCheckoutFragment's. Root: ProcessPaymentUseCase (ProcessPaymentUseCaseImpl: its
                        // PaymentRepository, AppPaymentRepository, is left out).
                        val valueMapper = app.factory.order2.DonationValueMapper()
                        app.donation5.DonationViewModel(
                            donation.usecase.CampaignDetailsUseCaseImpl(
                                app.core.factory.DonationDefaultRepository(
                                    donation.DonationServiceDataSource(
                                        retrofitInstance.create(br.com.miretec.donation.api.DonationAPI::class.java),
                                        app.feature.common.DonationCampaignMapper(
                                            app.feature.common.DonationImageMapper(),
                                            app.feature.common.DonationInfoMapper(
                                                app.feature.common.DonationValueMapper(),
                                                app.feature.common.DonationExtraValueMapper(app.feature.common.DonationValueMapper())
                                            )
                                        )
                                    )
                                )
                            ),
                            app.factory.wrapper2.DonationAnalyticsTracker(analyticsTrackerInstance),
                            app.donation.config.DonationRemoteConfigService(
                                fasterRemoteConfigServiceInstance, app.feature.common.DonationCampaignV2Mapper()
                            ),
                            app.factory.order2.DonationDetailsMapper(
                                app.factory.order2.DonationSummaryMapper(),
                                app.factory.order2.DonationOptionMapper(valueMapper, app.factory.order2.DonationInfoMapper(valueMapper))
                            ),
                            app.factory.order2.DonationPriceMapper(),
                            sessionRepository(),
                            processPaymentUseCase()
                        )
                    },
                    app.wallet.qrcode2.QrCodeViewModel::class.java to javax.inject.Provider {
                        // The payments reader (QrCodePaymentsReaderFragment, opened by AppQrCodePaymentsNavigator): the
                        // scanned code goes to the first handler of QrCodeHandlerRegistry that takes it (PrioritizedQrCodeRouter,
                        // the only QrCodeRouter): a Pix code to the QR checkout (PixQrCodeHandler over QrCodeCheckoutNavigator, the
                        // only QrCodeAlteVio), a voucher code to its payment resume, a card number to the gift card's redeem.
                        val flags = order.qrcode.RemoteOrderFlags(fasterRemoteConfigServiceInstance)
                        val giftCardConfig = app.factories.remote.PrivoToDefaultRemoteConfigService(fasterRemoteConfigServiceInstance)
                        app.wallet.qrcode2.QrCodeViewModel(
                            qrcode.PrioritizedQrCodeRouter(
                                app.qrcode.handler.QrCodeHandlerRegistry(
                                    app.qrcode.handler.PixQrCodeHandler(
                                        qrcode.QrCodeTypeChecker(), app.factory.offers.QrCodeCheckoutNavigator(navigator()), flags
                                    ),
                                    app.qrcode.handler.VoucherQrCodeHandler(qrcode.QrCodeTypeChecker(), quavoNorNavigator(), flags),
                                    app.qrcode.handler.CardQrCodeHandler(
                                        app.checkout.di4.MidaTiaNavigatorImpl(
                                            navigator(),
                                            app.di.repositories.Repository(midaTiaRepositoryInstance),
                                            app.di.repositories.Store(midaTiaRepositoryInstance),
                                            FlavorConfig
                                        ),
                                        app.di.repositories.GetDralaTecMinDigitsUseCase(giftCardConfig),
                                        app.di.repositories.GetDralaTecMaxDigitsUseCase(giftCardConfig)
                                    )
                                )
                            ),
                            qrcode2.AppQrCodeCheckerImpl(),
                            app.analytics4.AnalyticsEventTracker(analyticsTrackerInstance)
                        )
                    },
                    qrcode.checkout.viewmodel.QrCodeCheckoutReaderViewModel::class.java to javax.inject.Provider {
                        // The QR code reader: BrCodeValidator (the only BrCodeValidation) over QrCodeTypeChecker, and the
                        // checkout status fetcher over the QR checkout repository (CheckoutStatusFetcherFactory).
                        qrcode.checkout.viewmodel.QrCodeCheckoutReaderViewModel(
                            app.qrcode.checkout.BrCodeValidator(qrcode.QrCodeTypeChecker()),
                            lorvitro.CheckoutStatusFetcherFactory.newInstance(qrCodeCheckoutRepository())
                        )
                    },
                    br.com.miretec.mellara.presentation.countdown.viewmodel.OrderEditCountdownViewModel::class.java to
                        javax.inject.Provider { orderEditCountdownViewModel() },
                    viewmodel.OrderEditViewModel::class.java to javax.inject.Provider { orderEditViewModel() },
                    app.di.mellara.PatchDetailsViewModel::class.java to javax.inject.Provider {
                        app.di.mellara.PatchDetailsViewModel(
                            app.mellara.domain.PatchOrderConfirmation(mellaRaRepositoryInstance),
                            patchSummaryItemsProvider(),
                            chatRemoteConfigService()
                        )
                    },
                    qrcode.checkout.viewmodel.LegacyQrCodeCheckoutViewModel::class.java to javax.inject.Provider {
                        // LegacyQrCodeCheckoutFragment's: balance and checkout over the QR checkout repository, the BR code read
                        // through QrCodeReaderServiceDataSource (as QuavoNorPaymentResumeViewModel's).
                        val repository = qrCodeCheckoutRepository()
                        qrcode.checkout.viewmodel.LegacyQrCodeCheckoutViewModel(
                            app.qrcode.checkout.WalletBalanceFetcher(repository),
                            qrcode2.ReadPixBrCodeImpl(
                                app.pix.remote.GarveTroRepository(
                                    qrcode.reader.source.QrCodeReaderServiceDataSource(
                                        qrcode.reader.network.QrCodeReaderApiProvider.createQrCodeReaderApi(retrofitInstance),
                                        payment.mapper2.BrCodeResumeModelMapper(),
                                        payment.mapper2.PixBrCodeMapper()
                                    )
                                )
                            ),
                            app.qrcode.checkout.ExecuteLegacyPixCheckout(repository),
                            app.di.providers2.DetailsMapper()
                        )
                    },
                    qrcode.checkout.viewmodel.CheckoutAmountViewModel::class.java to javax.inject.Provider {
                        qrcode.checkout.viewmodel.CheckoutAmountViewModel()
                    },
                    app.about.AboutViewModel::class.java to javax.inject.Provider {
                        app.about.AboutViewModel(analytics2.FasterPageAnalytics(analyticsTrackerInstance))
                    },
                    app.factory.screen.MerchantMenuSearchViewModel::class.java to javax.inject.Provider {
                        // The search in the menu (MerchantMenuSearchFragment), as ScreenFactory builds it: GetMerchantMenuSearch over
                        // RemoteQueryRepository and the search API (MerchantMenuSearchServiceDataSource, one view reference id shared with
                        // the view model), SearchActionProvider (the only action factory of search.state.SearchAction), SearchTrackingFactory.
                        val viewReferenceId = app.cardstack.CardStackConfigs.generateUuid()
                        val bbxTracker = app.injection.sync.BackendFenviRixTracker(errorReporter())
                        val analytics = app.injection.sync.FenviRixAnalyticsTracker(analyticsTrackerInstance)
                        app.factory.screen.MerchantMenuSearchViewModel(
                            app.detailfactory.GetMerchantMenuSearch(
                                app.data.remote.RemoteQueryRepository(
                                    app.merchantmenu5.MerchantMenuSearchServiceDataSource(
                                        app.di.network.MerchantMenuSearchApiProvider.provideMerchantMenuSearchApi(retrofitInstance),
                                        FlavorConfig,
                                        app.config.MerchantMenuSearchResponseMapper(getSectionResponseParser()),
                                        viewReferenceId,
                                        dispatcherProviderInstance,
                                        bbxTracker,
                                        syncErrorLoggerInstance,
                                        getCardEventSender(),
                                        analytics,
                                        cardStackRequestFactory(),
                                        app.survey.di2.MerchantMenuSearchRemoteDefaultConfigService(fasterRemoteConfigServiceInstance)
                                    )
                                ),
                                userRepository(),
                                bbxTracker
                            ),
                            getDiscoverySectionEditor(),
                            dialogResponses(),
                            search.state.SearchActionProvider(),
                            analytics,
                            viewReferenceId,
                            app.selrotec.SearchTrackingFactory(),
                            getSectionListMapper(),
                            app.fenvirix.SearchErrorReporter(syncErrorLoggerInstance, tracerInstance)
                        )
                    },
                    app.analytics11.MerchantMenuViewModel::class.java to javax.inject.Provider { merchantMenuViewModel() },
                    br.com.miretec.groceries.flv.presentation.onboarding.FlvOnboardingViewModel::class.java to javax.inject.Provider {
                        // The menu's FLV onboarding sheet: the onboarding config, the same shown flag FlvOnboardingCheckerImpl reads.
                        br.com.miretec.groceries.flv.presentation.onboarding.FlvOnboardingViewModel(
                            groceries.onboarding.FenriRioConfigSource(fasterRemoteConfigServiceInstance),
                            flv.onboarding.FlvOnboardingStoreImpl(
                                app.flags.ShouldShowRepositoryImpl(app.onboarding.flv.SharedPreferencesFlvOnboardingStore(sessionSharedPreferences()))
                            ),
                            app.account.provision.AnalyticsOnboardingTracker(analyticsTrackerInstance)
                        )
                    },
                    userprofile.phonevalidation.factory.StateViewModel::class.java to javax.inject.Provider {
                        userprofile.phonevalidation.factory.StateViewModel()
                    },
                    app.filter6.FilterViewModel2::class.java to javax.inject.Provider {
                        // The filter screen (FilterFragment, FilterTabFragment).
                        val filterConfig = app.filter.remote.AppFilterRemoteConfigService(fasterRemoteConfigServiceInstance)
                        app.filter6.OrderManagerFactory.newInstance(
                            app.checkout.factories.AppFilterInteractor(
                                app.filter4.AppFilterRepository(
                                    filter.di.FilterServiceDataSource(
                                        app.filter.di.FilterModule.provideFilterApi(retrofitInstance), FlavorConfig, filterConfig
                                    ),
                                    app.factory.holder.FilterResponseMapper(),
                                    sessionStoreInstance,
                                    filterTabOptionsCacheInstance,
                                    errorReporter(),
                                    app.model.factory2.CheckoutProcessorConfigurationCacheRepository(checkoutProcessorConfigurationCacheInstance)
                                ),
                                filterConfig,
                                dispatcherProviderInstance
                            ),
                            filterTracker()
                        )
                    },
                    shoppinglist.create.CreateShoppingListViewModel::class.java to javax.inject.Provider {
                        // Opened only by the shared-list deep link (CreateShoppingListNavigator), and it saves on opening: the
                        // save "click" it tracks is the list's creation, click_create_list from the deep-link access point.
                        val lists = groceriesRepositoryInstance
                        shoppinglist.create.CreateShoppingListViewModel(
                            app.factories3.ShoppingListMerchantFetcher(lists),
                            app.factories3.DefaultCatalogItemsSupplier(lists),
                            app.mapping2.CreateShoppingListArgsMapper(),
                            groceries.shoppinglist.share.ShareDiscoveryIdProvider(fasterRemoteConfigServiceInstance),
                            callbacks.StringCallback { userId ->
                                app.analytics.events.AccessPointTracker(analyticsTrackerInstance)
                                    .trackAccessPointAction(null, userId, app.analytics.events.AccessPoint2.DEEPLINK)
                            }
                        )
                    },
                    app.groceries.detail2.ShoppingListViewModel::class.java to javax.inject.Provider {
                        // ShoppingListBottomDialogFragment's (the customer's shopping lists), over the one repository.
                        val lists = groceriesRepositoryInstance
                        app.groceries.detail2.ShoppingListViewModel(
                            app.factories3.DefaultShoppingListsProvider(lists),
                            app.factories3.ShoppingListDescriptionUpdater(lists),
                            app.factories3.GroceriesRepositoryHolder(lists),
                            app.catalog.mapping.CartSectionsUiMapper(),
                            app.analytics.events.AccessPointTracker(analyticsTrackerInstance),
                            app.factories3.GetMerchantsItemsModel(lists, app.feed.factory.FetchSessionUseCase(sessionRepositoryInstance))
                        )
                    },
                    app.order.timeline.GroceriesTabsViewModel::class.java to javax.inject.Provider {
                        // GroceriesShoppingListComparatorTabFragment's (the stores near the session address that a list
                        // is compared at), over the one repository.
                        val strings = ContextStringResourceProvider(application)
                        app.order.timeline.GroceriesTabsViewModel(
                            app.factories3.GetMerchantsItemsModel(
                                groceriesRepositoryInstance, app.feed.factory.FetchSessionUseCase(sessionRepositoryInstance)
                            ),
                            app.storage.DeliveryInfoMapper(strings),
                            app.analytics.events.AccessPointTracker(analyticsTrackerInstance),
                            strings
                        )
                    },
                    groceries.shoppinglistdetails.ShoppingListDetailsViewModel::class.java to javax.inject.Provider {
                        // A saved list's details, over the one repository; adding it to the bag: merchantItemsFetcher().
                        val lists = groceriesRepositoryInstance
                        groceries.shoppinglistdetails.ShoppingListDetailsViewModel(
                            app.analytics.events.AccessPointTracker(analyticsTrackerInstance),
                            app.factories3.RepositoryShoppingListDescriptionSaver(lists),
                            app.factories3.RepositoryShoppingListDescriptionUpdater(lists),
                            app.catalog.mapping.ItemDomainMapper(FlavorConfig),
                            app.catalog.mapping.ItemUiMapper(FlavorConfig),
                            app.catalog.mapping.CartItemUiMapper(),
                            app.catalog.mapping.ItemDtoMapper(),
                            app.factories3.RepositoryGroceryItemsFlow(lists),
                            app.factories3.DefaultCartItemsSync(lists),
                            app.factories3.DefaultAlternateCatalogItemsLoader(lists),
                            app.catalog.mapping.CartItemDtoMapper(),
                            app.catalog.mapping.CartListDtoMapper(),
                            app.factories3.ShoppingListMerchantFetcher(lists),
                            app.factories3.DefaultCatalogItemsSupplier(lists),
                            groceriesFeatureFlagService(),
                            featureFlagsService(),
                            merchantItemsFetcher(),
                            app.model.OrderItemMapper(),
                            refreshCheckoutAction(),
                            sessionRepositoryInstance
                        )
                    },
                    groceries.presentation.shoppinglistcomparator.ShoppingListComparatorItemsViewModel::class.java to javax.inject.Provider {
                        // A list priced at one merchant (the compare screen), then added to that merchant's bag.
                        groceries.presentation.shoppinglistcomparator.ShoppingListComparatorItemsViewModel(
                            app.factories3.RepositoryShoppingListDescriptionUpdater(groceriesRepositoryInstance),
                            app.storage.CartMapper(FlavorConfig),
                            featureFlagsService(),
                            merchantItemsFetcher(),
                            app.model.OrderItemMapper(),
                            app.analytics.events.AccessPointTracker(analyticsTrackerInstance),
                            refreshCheckoutAction(),
                            sessionRepositoryInstance
                        )
                    },
                    webview.middleware2.WebViewUrlViewModel::class.java to javax.inject.Provider {
                        // The web screens' URL builder.
                        webview.middleware2.WebViewUrlViewModel(
                            webview.middleware.WebFragmentUrlResolver(paymentConfigInstance, webUrlProvider())
                        )
                    },
                    webview.middleware2.WelraFenViewModel::class.java to javax.inject.Provider {
                        // WelraFenFragment's. Cookies: ComposedModel over their own preferences file (the source clears the
                        // whole file). CustomerEventTracker: ServerToServerServiceDataSource.
                        val cookies: di.factory.WelraFenCookiesRepository = di.factory.ComposedModel(
                            app.prefs.WelraFenCookiesSharedPrefsDataSource(
                                application.getSharedPreferences("WELRAFEN_COOKIES", android.content.Context.MODE_PRIVATE),
                                dispatcherProviderInstance
                            ),
                            mapper.ApiClient()
                        )
                        webview.middleware2.WelraFenViewModel(
                            webview.WebViewModel(),
                            webview.middleware.WebCapabilitiesProvider(
                                cookieProvider(),
                                elvotia.ElvoTiaParamsProviderImpl(mapper.ApiClient(), amplitudeTrackerInstance),
                                cookies,
                                app.di.session5.RepositoryRalreMexProvider(ralreMexStoreInstance),
                                app.alvivia.AlviViaRepository(fasterRemoteConfigServiceInstance),
                                FlavorConfig,
                                sessionRepository()
                            ),
                            navigationResolver(),
                            web.middleware.AnalyticsWelraFen(analyticsTrackerInstance),
                            webview.middleware.SaveWebCookies(cookies),
                            webview.middleware.RemoveWebCookies(cookies),
                            webview.middleware.ClearWebCookies(cookies),
                            tracerInstance,
                            app.acquisition.ServerEventTrackerImpl(
                                app.di.storage3.ServerToServerRepositoryImpl(app.customer.ServerToServerServiceDataSource(
                                    retrofitInstance.create(br.com.miretec.acquisition.data.datasource.service.ServerToServerApi::class.java),
                                    br.com.miretec.core.IfoodAppInfoProvider(application),
                                    application
                                ))
                            ),
                            errorLoggerInstance,
                            app.di.session5.RepositoryRalreMexProvider(ralreMexStoreInstance)
                        )
                    },
                    app.privonex.PrivoNexViewModel::class.java to javax.inject.Provider {
                        // Roots: app.cart2.CartRepository's CheckoutService under CheckoutUpdateMediator (see cartRepositoryInstance),
                        // which GetCurrentVoucherSelected (the only GetCurrentVoucherSelectedUseCase) reads too.
                        val mediator = CheckoutUpdateMediator(cartRepositoryInstance)
                        val campaignConfig = remoteCampaignConfig()
                        val voucherConfig = app.service.di.VoucherDefaultConfig(
                            fasterRemoteConfigServiceInstance, envVarReader(), jsonConverterInstance
                        )
                        val preApplied = preAppliedVoucherRepositoryInstance
                        app.privonex.PrivoNexViewModel(
                            checkout.items.CheckoutStateProvider(mediator),
                            promotionCampaignUseCase(campaignConfig),
                            checkout.items.GetCurrentCheckoutItems(mediator),
                            app.campaign.GamifiedDiscountUiModelCreator(
                                voucher5.IsSameVoucherOnCheckout(
                                    app.checkout.voucher2.GetCurrentVoucherSelected(mediator),
                                    voucher5.GetPreApplyVoucher(preApplied, voucherConfig),
                                    getVouchersUseCase()
                                ),
                                voucherConfig,
                                FlavorConfig
                            ),
                            app.campaign2.CampaignAnalytics(analyticsTrackerInstance),
                            voucher5.UpdatePreApplyVoucherFromCampaignData(
                                voucher5.GetPreApplyVoucher(preApplied, voucherConfig),
                                voucher5.PreApplyVoucherUseCase(preApplied, voucherConfig)
                            ),
                            FlavorConfig,
                            navigationResolver(),
                            app.checkout.summary.GetCheckoutSummaryDeliveryFee(mediator)
                        )
                    },
                    app.orderdetails.factory.LocationPermissionViewModel::class.java to javax.inject.Provider {
                        app.orderdetails.factory.LocationPermissionViewModel(
                            sessionRepository(),
                            SkipLoginPreferences(sharedPreferences()),
                            app.preferences2.PreferencesPermissionRepository(sharedPreferences()),
                            permission.check.ApplicationPermissionChecker(application)
                        )
                    },
                    app.dashboard.factory.WellaRiaViewModel::class.java to javax.inject.Provider {
                        // The checkout voucher lists' view model (CheckoutVoucherListPagerFragment and its two pages, which the checkout's voucher plugin opens),
                        // through DashboardProvider.
                        // Roots: GetCurrentVoucherSelected's and ApplyVoucherUseCaseImpl's CartRepository's CheckoutService (CheckoutUpdateMediator),
                        // GetTotalNavBarBadgeCounter's, GetLanroNoUseCase.
                        val mediator = CheckoutUpdateMediator(cartRepositoryInstance)
                        app.dashboard.factory.DashboardProvider.newInstance(
                            voucherEventsRouter(),
                            sessionRepository(),
                            mappers.SummaryMapper(),
                            app.checkout.voucher2.GetCurrentVoucherSelected(mediator),
                            app.checkout.voucher2.ApplyVoucherUseCaseImpl(mediator),
                            getVouchersUseCase(),
                            loadVouchersUseCase(),
                            voucher5.VoucherCacheClearerFactory.newInstance(voucherListCacheInstance),
                            voucher5.VoucherSyncerFactory.newInstance(voucherRepositoryInstance, voucherFlags()),
                            totalNavBarBadgeCounter(),
                            voucher5.RecentVoucherCheckerFactory.newInstance(voucherRepositoryInstance),
                            voucher5.VoucherRepositorySaverFactory.newInstance(voucherRepositoryInstance),
                            voucherMapper(),
                            banner.SecondaryAuthFactory.newInstance(analyticsTrackerInstance),
                            voucher5.VoucherListSorterFactory.newInstance(voucherConfig()),
                            ContextStringResourceProvider(application),
                            voucherSelector()
                        )
                    },
                    app.dashboard.factory.LanroNoViewModel::class.java to javax.inject.Provider {
                        // The profile voucher lists' view model (VoucherListPagerFragment and its two pages), through
                        // SummaryProvider. Roots as WellaRiaViewModel's.
                        val mediator = CheckoutUpdateMediator(cartRepositoryInstance)
                        app.dashboard.factory.SummaryProvider.newInstance(
                            voucherEventsRouter(),
                            sessionRepository(),
                            mappers.SummaryMapper(),
                            app.checkout.voucher2.GetCurrentVoucherSelected(mediator),
                            app.checkout.voucher2.ApplyVoucherUseCaseImpl(mediator),
                            getVouchersUseCase(),
                            loadVouchersUseCase(),
                            voucher5.VoucherCacheClearerFactory.newInstance(voucherListCacheInstance),
                            voucher5.VoucherSyncerFactory.newInstance(voucherRepositoryInstance, voucherFlags()),
                            totalNavBarBadgeCounter(),
                            voucher5.RecentVoucherCheckerFactory.newInstance(voucherRepositoryInstance),
                            voucher5.VoucherRepositorySaverFactory.newInstance(voucherRepositoryInstance),
                            voucherMapper(),
                            banner.SecondaryAuthFactory.newInstance(analyticsTrackerInstance),
                            voucher5.VoucherListSorterFactory.newInstance(voucherConfig()),
                            ContextStringResourceProvider(application),
                            voucherSelector()
                        )
                    },
                    app.di.injectors.PhoneRevalidationViewModel::class.java to javax.inject.Provider {
                        // The phone revalidation (PhoneRevalidationFragment), through PhoneRevalidationPresenterFactory:
                        // GetExternalIdentitiesUseCaseImpl (MerchantStatusPresenterFactory; its trace reporter StateFactory's
                        // TraceErrorReporter), GetTwoFAPrecondition, TwoFAPreconditionRunner (MerchantBannerFactory),
                        // VerifyPhoneExternalIdentity, AnalyticsEventSender. Root: ScreenConfigurer's OtpScreens.
                        app.di.injectors.PhoneRevalidationPresenterFactory.newInstance(
                            userprofile.usecase.MerchantStatusPresenterFactory.newInstance(
                                identityDataSource(),
                                app.errorreporting.StateFactory.newInstance(tracerInstance),
                                validationService()
                            ),
                            app.velrilix.GetTwoFAPrecondition(twoFaRepository(), sessionRepository(), errorLoggerInstance),
                            phoneNumberParser(),
                            screenConfigurer(),
                            userprofile.usecase.MerchantBannerFactory.newInstance(preconditionTwoFaSourceInstance),
                            userprofile.usecase.VerifyPhoneExternalIdentity(accountVerifier(), sessionRepository(), identityDataSource()),
                            app.analytics5.AnalyticsEventSender(analyticsTrackerInstance)
                        )
                    },
                    // The one-time code view models. The phone check is the flavor's (BabelProviderFactory.configFor, as the sign-in
                    // component's); the code requests go through authContextRepository(); the email lookup is GetEmailAccountAuthenticationUseCase.
                    br.com.miretec.onetimepassword.viewmodel.OtpPhoneViewModel::class.java to javax.inject.Provider {
                        br.com.miretec.onetimepassword.viewmodel.OtpPhoneViewModel(
                            app.verification.PhoneVerificationViewModel(),
                            app.babel.BabelProviderFactory.configFor(FlavorConfig, appDebugConfig()),
                            accountSession(),
                            hasIdentityProvidersUseCase(),
                            account.usecase2.GetEmailAccountAuthenticationUseCase(authRepository(), accountSnapshotLoader()),
                            providerAvailabilityCheck(),
                            action(),
                            AccountLoginConfig(fasterRemoteConfigServiceInstance)
                        )
                    },
                    br.com.miretec.onetimepassword.viewmodel.OtpEmailViewModel::class.java to javax.inject.Provider {
                        br.com.miretec.onetimepassword.viewmodel.OtpEmailViewModel(
                            authenticationRemoteConfigService(), app.verification.EmailViewModel(), validationService()
                        )
                    },
                    br.com.miretec.onetimepassword.viewmodel.OtpCodePhoneViewModel::class.java to javax.inject.Provider {
                        val otp = authContextRepository()
                        br.com.miretec.onetimepassword.viewmodel.OtpCodePhoneViewModel(
                            app.verification.SendCodeViewModel(),
                            app.otp.usecase.PhoneOtpRequest(otp),
                            app.otp.usecase.CheckAuthContext(otp),
                            app.otp.usecase.VerifyPhoneAccount(otp),
                            app.otp.usecase.ResendOtp(otp),
                            app.otp.usecase.VerifyOtpCode(otp),
                            hasIdentityProvidersUseCase(),
                            providerAvailabilityCheck(),
                            ContextStringResourceProvider(application),
                            errorLoggerInstance
                        )
                    },
                    br.com.miretec.onetimepassword.viewmodel.OtpCodeEmailViewModel::class.java to javax.inject.Provider {
                        val otp = authContextRepository()
                        br.com.miretec.onetimepassword.viewmodel.OtpCodeEmailViewModel(
                            app.verification.OtpViewModel(),
                            app.otp.usecase.RequestOtp(otp),
                            app.otp.usecase.FetchAuthContext(otp),
                            app.otp.usecase.VerifyOtpCode(otp),
                            hasIdentityProvidersUseCase(),
                            providerAvailabilityCheck(),
                            ContextStringResourceProvider(application),
                            errorLoggerInstance
                        )
                    },
                    // BeAPartnerFragment's.
                    app.menu.state.MenuStateViewModel::class.java to javax.inject.Provider { app.menu.state.MenuStateViewModel() },
                    app.userprofile.personaldata.PersonalDataViewModel::class.java to javax.inject.Provider {
                        // The personal data (PersonalDataFragment): UpdateUserAccount over the account repository, GetTwoFaPinDestinationImpl
                        // as UserSecurityViewModel's, the flavor's document check (BabelProviderFactory), DefaultTwoFaRemoteConfigService.
                        // Root: sessionInfo()'s DetailedTextProvider (the key pair's).
                        val twoFaConfig = app.di.sessions.DefaultTwoFaRemoteConfigService(fasterRemoteConfigServiceInstance)
                        app.userprofile.personaldata.PersonalDataViewModel(
                            app.userprofile.personaldata.PersonalDataViewState(),
                            accountSnapshotLoader(),
                            account.usecase.UpdateUserAccount(
                                sessionDataStorageInstance,
                                AccountRepositoryImpl(userAccountRemoteDataSource(), accountDataSource()),
                                userDataFlagsInstance
                            ),
                            validationService(),
                            app.analytics5.AnalyticsEventSender(analyticsTrackerInstance),
                            ContextStringResourceProvider(application),
                            velrilix.usecase.GetTwoFaPinDestinationImpl(
                                twoFaConfig,
                                app.velrilix.GetTwoFAPrecondition(twoFaRepository(), sessionRepository(), errorLoggerInstance),
                                velrilix.usecase.KeyPairWrapperUseCase(twoFaRepository(), sessionInfo(), userAccountSource())
                            ),
                            app.babel.BabelProviderFactory.providerFor(FlavorConfig),
                            twoFaConfig
                        )
                    },
                    contact.list.ContactInfoViewModel::class.java to javax.inject.Provider {
                        // The contact data (ContactInfoFragment), as contact.list.UserProfileFactory builds it: GetContactInfoUseCaseImpl
                        // (its trace reporter StateFactory's TraceErrorReporter), ConsumeTokenUseCaseImpl, AnalyticsEventSender, and the
                        // OTP events through AnalyticsEventRouter (app.analytics5.InstanceProviderFactory) over the same sender.
                        val sender = app.analytics5.AnalyticsEventSender(analyticsTrackerInstance)
                        contact.list.ContactInfoViewModel(
                            contact.list.ContactInfoViewState(),
                            screenConfigurer(),
                            userprofile.usecase.GetContactInfoUseCaseImpl(
                                identityDataSource(), app.errorreporting.StateFactory.newInstance(tracerInstance), validationService()
                            ),
                            userprofile.usecase.ConsumeTokenUseCaseImpl(identityDataSource()),
                            sender,
                            app.analytics5.InstanceProviderFactory.newInstance(sender)
                        )
                    },
                    app.credential.CredentialDataViewModel::class.java to javax.inject.Provider {
                        // The credentials (CredentialDataFragment): the OTP flow, AnalyticsEventSender, the external identities as
                        // PhoneRevalidationViewModel's, VerifyEmailExternalIdentityUseCaseImpl, VerifyPhoneExternalIdentity, GetTwoFAPrecondition and
                        // TwoFAPreconditionRunner (MerchantBannerFactory).
                        app.credential.CredentialDataViewModel(
                            app.credential.PhoneManagementViewModel(),
                            screenConfigurer(),
                            app.analytics5.AnalyticsEventSender(analyticsTrackerInstance),
                            userprofile.usecase.MerchantStatusPresenterFactory.newInstance(
                                identityDataSource(),
                                app.errorreporting.StateFactory.newInstance(tracerInstance),
                                validationService()
                            ),
                            userprofile.usecase.VerifyEmailExternalIdentityUseCaseImpl(accountVerifier(), sessionRepository(), identityDataSource()),
                            userprofile.usecase.VerifyPhoneExternalIdentity(accountVerifier(), sessionRepository(), identityDataSource()),
                            app.velrilix.GetTwoFAPrecondition(twoFaRepository(), sessionRepository(), errorLoggerInstance),
                            userprofile.usecase.MerchantBannerFactory.newInstance(preconditionTwoFaSourceInstance)
                        )
                    },
                    authchallenge2.AuthChallengeViewModel::class.java to javax.inject.Provider {
                        // The challenge screen (AuthChallengeManagerFragment). No module or factory of the tree
                        // builds it: its events tracker is app.analytics14.AnalyticsTrackerImpl, the only one.
                        authchallenge2.AuthChallengeViewModel(
                            authchallenge2.AuthChallengeViewStateHolder(),
                            screenConfigurer(),
                            app.analytics14.AnalyticsTrackerImpl(analyticsTrackerInstance)
                        )
                    },
                    app.splash.SplashScreenViewModel::class.java to javax.inject.Provider {
                        // LanviToSplashScreenFragment's. Root: JaldaTecRepository. GroceriesRemoteConfigService:
                        // GroceriesDefaultRemoteRemoteConfigService, the only one.
                        val session = app.feed.factory.FetchSessionUseCase(sessionRepositoryInstance)
                        app.splash.SplashScreenViewModel(
                            app.factories3.GetMerchantsItemsModel(groceriesRepositoryInstance, session),
                            app.binding.providers.GroceriesDefaultRemoteRemoteConfigService(fasterRemoteConfigServiceInstance),
                            analytics5.SplashEventLogger(analyticsTrackerInstance),
                            app.di.providers4.NearbyMerchantsRepositoryAdapter(jaldaTecRepositoryInstance),
                            session,
                            lanviToFeatureFlagService()
                        )
                    },
                    address.list.viewmodel.AddressListViewModel::class.java to javax.inject.Provider {
                        // AddressListFragment's, as ScreenFactory builds it. Root: RefreshCheckout's CartRepository's CheckoutService.
                        // AddressListInteractor: MerchantService,
                        // as merchant2.ServiceFactory builds it (MerchantLookup: AppArchRestaurantRepository, its only implementation;
                        // AddressRepository2: AppArchAddressRepository).
                        address.list.viewmodel.ScreenFactory.newInstance(
                            address.location.AddressSelectionRepositoryImpl(addressRepository(), sessionRepository()),
                            addressLocationBusiness(),
                            addressCallbacks(),
                            locationProviderInstance,
                            merchant2.ServiceFactory.provideInstance(
                                br.com.miretec.restaurant.business.AppArchRestaurantRepository(restaurantService(), FlavorConfig),
                                addressRepository2(),
                                GetCurrentMerchantSelected(CheckoutUpdateMediator(cartRepositoryInstance))
                            ),
                            checkout.items.RefreshCheckout(CheckoutUpdateMediator(cartRepositoryInstance)),
                            addressConfigService(),
                            address.provider.ProviderResolver(addressConfigService(), FlavorConfig)
                        )
                    },
                    address.confirmation.AddressSearchViewModel::class.java to javax.inject.Provider {
                        // AddressSearchFragment's, as PaymentFactory builds it.
                        address.confirmation.PaymentFactory.newInstance(
                            addressLocationBusiness(),
                            address.search.AppAddressSearchBusiness(addressRepository(), sessionRepository()),
                            addressCallbacks(),
                            addressConfigService(),
                            appDebugConfig(),
                            address.provider.ProviderResolver(addressConfigService(), FlavorConfig),
                            ContextStringResourceProvider(application)
                        )
                    },
                    address.confirmation.AddressMapViewModel::class.java to javax.inject.Provider {
                        // AddressMapSearchFragment's, as OrderFactory builds it.
                        address.confirmation.OrderFactory.newInstance(
                            addressLocationBusiness(), addressCallbacks(), addressConfigService()
                        )
                    },
                    factories.SocialPostReportOpenOptionsListDialogViewModel::class.java to javax.inject.Provider {
                        // The post report's options dialog, as factories.ComponentFactory builds it. GetSocialPostReportType:
                        // GetPostReportsUseCase (provider.ui.ServiceFactory) over postReportRepository().
                        factories.ComponentFactory.newInstance(
                            factories.SocialPostReportOpenOptionsViewState(),
                            provider.ui.ServiceFactory.newInstance(postReportRepository())
                        )
                    },
                    app.checkout.di2.ConfirmationViewModel::class.java to javax.inject.Provider {
                        // SocialPostReportConfirmationTypeDialog's, as app.checkout.di2.CheckoutFactory builds it.
                        // SubmitPostReport: SubmitPostReportUseCase (provider.ui.SessionFactory) over postReportRepository().
                        app.checkout.di2.CheckoutFactory.newInstance(
                            app.checkout.di2.ConfirmationViewState(),
                            provider.ui.SessionFactory.newInstance(postReportRepository())
                        )
                    },
                    merchant.options.MerchantOptionsViewModel::class.java to javax.inject.Provider {
                        // MerchantOptionsDialog's (the post options): its state and the favourite click.
                        merchant.options.MerchantOptionsViewModel(merchant.options.MerchantOptionsState(), onFavoriteClick())
                    },
                    chat.gallery.GalleryPageViewModel::class.java to javax.inject.Provider {
                        // GalleryPageFragment's, as GalleryStateFactory builds it.
                        chat.gallery.GalleryStateFactory.provide()
                    },
                    app.chat.screening.StoreChatContactViewModel::class.java to javax.inject.Provider {
                        // ChatScreeningFragment's. Reasons from the contact-reason remote config (ChatStateAndFlowFactory).
                        app.chat.screening.StoreChatContactViewModel(
                            app.chat.factory.ChatStateAndFlowFactory.newInstance(
                                chat.remoteconfig.ContactReasonScreeningRemoteConfig(
                                    fasterRemoteConfigServiceInstance, jsonConverterInstance, errorLoggerInstance
                                ),
                                app.chat.factories.StoreChatContactReasonMapper()
                            ),
                            analytics6.OrderChatTracker(analyticsTrackerInstance)
                        )
                    },
                    app.chatreport.ReportChatReasonViewModel::class.java to javax.inject.Provider {
                        // ReportChatReasonsFragment's, as ViewStateFactory builds it.
                        app.chatreport.ViewStateFactory.newInstance(
                            app.chat.factory.GetReportChatReasons(chatRemoteConfigService()),
                            chatTrackingEvents()
                        )
                    },
                    app.closechat2.CloseChatViewModel::class.java to javax.inject.Provider {
                        // CloseChatDialogFragment's, as OrderControllerFactory builds it. Root: ChatRepository (no implementation).
                        app.closechat2.OrderControllerFactory.provide(
                            app.chat.factory.ChatCloser(chatRepositoryInstance),
                            analytics6.ChatCloseTracker(analyticsTrackerInstance)
                        )
                    },
                    app.jl.di.CsatReviewViewModel::class.java to javax.inject.Provider {
                        // CsatReviewFragment's, as app.jl.di.ServiceFactory builds it. Root: ChatRepository.
                        app.jl.di.ServiceFactory.provideService(
                            app.session6.RatingMapper(),
                            analytics6.RatingAnalyticsTracker(analyticsTrackerInstance),
                            app.chat.factory.CsatSubmittedNotifier(chatRepositoryInstance)
                        )
                    },
                    app.factories.ChatEvaluationViewModel::class.java to javax.inject.Provider {
                        // ChatEvaluationFragment's, as app.factories.RepositoryFactory builds it. Root: ChatRepository.
                        app.factories.RepositoryFactory.newInstance(
                            chatTrackingEvents(),
                            app.chat.factory.ChatEvaluationUpdater(chatRepositoryInstance)
                        )
                    },
                    // SendChatMessageDialog's.
                    app.chat6.Cache2::class.java to javax.inject.Provider { app.chat6.Cache2(chatTrackingEvents()) },
                    app.chat.review.ResolutionReviewViewModel::class.java to javax.inject.Provider {
                        // ResolutionReviewFragment's, as ReviewScreenFactory builds it. Root: ChatRepository.
                        val garreRa = chat.remoteconfig.GarreRaRemoteConfig(jsonConverterInstance, fasterRemoteConfigServiceInstance, errorLoggerInstance)
                        app.chat.review.ReviewScreenFactory.newInstance(
                            app.chat.factory.ResolutionReviewOptionsProvider(
                                garreRa,
                                app.chat.factories.ChatResolutionReviewOptionSetMapper(),
                                app.chat.factory.RandomizeReviewOptionListUseCase()
                            ),
                            analytics6.ChatAgentTracker(analyticsTrackerInstance),
                            garreRa,
                            app.chat.factory.ChatEvaluationUpdater(chatRepositoryInstance)
                        )
                    },
                    // MimeRaFragment's, as app.order.factories.OrderDetailFactory builds it: the contact reasons of MimeRaContactRepository,
                    // GetOrderDetail, ChatEventTracker (the only CallEventTracker).
                    app.order.factories.MimeRaViewModel::class.java to javax.inject.Provider {
                        val contacts = app.mimera.MimeRaContactRepository(jsonConverterInstance, fasterRemoteConfigServiceInstance)
                        app.order.factories.OrderDetailFactory.newInstance(
                            app.functions.ContactOptionsSupplier { contacts.getContactOptions() },
                            br.com.miretec.order.details.domain.usecase.GetOrderDetail(orderDetailsRepository(), errorLoggerInstance),
                            app.di.content.ChatEventTracker(analyticsTrackerInstance),
                            errorLoggerInstance
                        )
                    },
                    // SendReportChatFragment's: ChatAnalyticsTracker, GarreRaSubmitter. Roots: ChatRepository and ChatMessagesRepository
                    // (ChatMessagesDefaultRepository needs the chat SDK's ChatRepository2: no implementation in the tree).
                    chat.report2.SendReportChatViewModel::class.java to javax.inject.Provider {
                        chat.report2.SendReportChatViewModel(
                            chatTrackingEvents(),
                            app.chat.factory.GarreRaSubmitter(
                                chatRepositoryInstance,
                                chatMessagesRepositoryInstance
                            )
                        )
                    },
                    // LanleLioTipsDialog's. Root: ChatRepository.
                    app.chat.lanlelio.LanleLioTipsViewModel::class.java to javax.inject.Provider {
                        app.chat.lanlelio.LanleLioTipsViewModel(chatRepositoryInstance)
                    },
                    // GarreRaDialog's: GarreRaRemoteConfig, ChatAgentTracker.
                    app.chat.di3.GarreRaViewModel::class.java to javax.inject.Provider {
                        app.chat.di3.GarreRaViewModel(
                            chat.remoteconfig.GarreRaRemoteConfig(jsonConverterInstance, fasterRemoteConfigServiceInstance, errorLoggerInstance),
                            analytics6.ChatAgentTracker(analyticsTrackerInstance)
                        )
                    },
                    // SocialProfileFragment's, through PipelineFactory: the use cases over SocialProfileRepositoryImpl.
                    app.injection.pipeline.SocialProfileViewModel::class.java to javax.inject.Provider {
                        val profiles = socialProfileRepository()
                        app.injection.pipeline.PipelineFactory.newInstance(
                            app.injection.pipeline.SocialProfileViewState(),
                            app.menu.providers.GetUserProfileUseCaseImpl(profiles),
                            accountSnapshotLoader(),
                            app.menu.providers.FollowUserUseCaseImpl(profiles),
                            app.menu.providers.RemoveFollowUserUseCaseImpl(profiles)
                        )
                    },
                    // The stamp card view models, over loyaltyCards() (GetLoyaltyCards on the loyalty repository): the loyalty events
                    // (app.di3.RestaurantEventTracker), SetLoyaltyCardsAsViewed, GetCompletedLoyaltyCardsQuantity, GetLoyaltyCard, the promo list id.
                    loyalty.viewmodel.LoyaltyViewModel::class.java to javax.inject.Provider {
                        val cards = loyaltyCards()
                        loyalty.viewmodel.LoyaltyViewModel(
                            cards,
                            app.di3.RestaurantEventTracker(analyticsTrackerInstance),
                            app.loyalty2.SetLoyaltyCardsAsViewed(loyaltyRepositoryInstance),
                            app.loyalty2.GetCompletedLoyaltyCardsQuantity(cards),
                            remoteconfig.loyalty.RemotePromoListUuidProvider(fasterRemoteConfigServiceInstance)
                        )
                    },
                    loyalty.viewmodel.LoyaltyDialogViewModel::class.java to javax.inject.Provider {
                        loyalty.viewmodel.LoyaltyDialogViewModel(
                            app.di3.RestaurantEventTracker(analyticsTrackerInstance),
                            app.loyalty2.GetLoyaltyCard(loyaltyCards()),
                            app.loyalty2.SaveLoyaltyCard(loyaltyRepositoryInstance)
                        )
                    },
                    loyalty.viewmodel.LoyaltyDetailViewModel::class.java to javax.inject.Provider {
                        loyalty.viewmodel.LoyaltyDetailViewModel(app.loyalty2.GetLoyaltyCard(loyaltyCards()))
                    },
                    // The app review steps' view models: their trackers, the review store and AppReviewSettingsImpl.
                    app.review.viewmodel.AppReviewThumbsViewModel::class.java to javax.inject.Provider {
                        app.review.viewmodel.AppReviewThumbsViewModel(
                            feedback.analytics.ThumbsFeedbackTracker(analyticsTrackerInstance),
                            dispatcherProviderInstance,
                            app.feed.di2.IsAppReviewEligibleUseCase(
                                inAppReviewPreferences(), DefaultClock(), app.factories.repository.AppReviewSettingsImpl(fasterRemoteConfigServiceInstance)
                            ),
                            app.feed.di2.AppReviewVoteStorage(inAppReviewPreferences()),
                            app.feed.di2.AppReviewSaveDateUseCase(fasterAnalyticsProviderInstance, inAppReviewPreferences(), appInfoProviderInstance)
                        )
                    },
                    app.review.viewmodel.AppReviewInputViewModel::class.java to javax.inject.Provider {
                        app.review.viewmodel.AppReviewInputViewModel(
                            feedback.analytics.AppReviewTracker(analyticsTrackerInstance),
                            app.feed.di2.ResetAppReviewUseCase(inAppReviewPreferences())
                        )
                    },
                    app.review.viewmodel.AppReviewButtonsViewModel::class.java to javax.inject.Provider {
                        app.review.viewmodel.AppReviewButtonsViewModel(
                            feedback.analytics.SimpleFeedbackTracker(analyticsTrackerInstance),
                            app.feed.di2.ResetAppReviewUseCase(inAppReviewPreferences())
                        )
                    },
                    // SocialProfileDialogOptInFragment's: CreateSocialAccountUseCaseImpl over SocialProfileRepositoryImpl.
                    socialprofile.optin.SocialProfileOptinViewModel::class.java to javax.inject.Provider {
                        socialprofile.optin.SocialProfileOptinViewModel(
                            socialprofile.optin.SocialProfileOptinViewState(),
                            app.menu.providers.CreateSocialAccountUseCaseImpl(socialProfileRepository()),
                            accountSnapshotLoader()
                        )
                    },
                    // GarroRexProfileFragment's: the club use cases over garroRexRepository(), ScreenEventTrackerImpl, AlteTecImagesLoader,
                    // DialogMapperImpl. Roots: garroRexRepository()'s data sources; ClubPreferences' session SharedPreferences (no module of the
                    // tree provides it).
                    club.garvatro.viewmodel.GarroRexProfileViewModel::class.java to javax.inject.Provider {
                        val clubs = garroRexRepository()
                        club.garvatro.viewmodel.GarroRexProfileViewModel(
                            app.loadstate.ScreenStateHolder(),
                            app.subscription2.RebuyExpiringSubscriptionsUseCase(clubs),
                            app.subscription2.UpdateSubscriptionAddressUseCase(clubs),
                            app.subscription2.ActiveProfileSubscriptionsUseCase(clubs, jsonConverterInstance),
                            app.subscription2.SaveExpiringSubscriptionsUseCase(clubs, jsonConverterInstance),
                            app.subscription2.RepositoryNameProvider(clubs),
                            app.subscription2.SubscriptionLoader(clubs),
                            clubPreferences(),
                            navigationResolver(),
                            app.analytics.ScreenEventTrackerImpl(analyticsTrackerInstance),
                            sessionRepository(),
                            tracerInstance,
                            app.injection.context.AlteTecImagesLoader(application),
                            dataservices.DialogMapperImpl()
                        )
                    },
                    // CardBrandListFragment's.
                    app.factories2.CardBrandListViewModel::class.java to javax.inject.Provider {
                        app.factories2.CardBrandListViewModel(
                            payment.presentation.TicketPaymentViewModel(),
                            app.groceries.factories.PaymentMethodListMapper(),
                            paymentMethodsTracking()
                        )
                    },
                    galsavex.args.GalsaVexViewModel::class.java to javax.inject.Provider {
                        // GalsaVexFragment's (the payment home), as GalsaVexViewModelFactory builds it: the payment card stack
                        // (CardStateFactory, the only delegate factory of CardsState actions; a new view reference id as
                        // app.cardstack.StringProvider gives it). Roots: the wallet's PaymentRepository (see paymentRepository()),
                        // the card actions' handlers (dialogResponses()), the supported actions set (availabilities()).
                        val paymentRemoteConfig = app.payment.remoteconfig.PaymentDefaultRemoteConfigService(fasterRemoteConfigServiceInstance)
                        galsavex.args.GalsaVexViewModelFactory.newInstance(
                            app.state4.ListStore(),
                            app.payment.usecase.GetPaymentPage(paymentRepository(), sessionStoreInstance, sessionRepository(), paymentRemoteConfig),
                            app.payment.usecase.PaymentPageFetcherImpl(paymentRepository(), sessionRepository()),
                            paymentMethods(),
                            getDiscoverySectionEditor(),
                            getSectionListMapper(),
                            paymentMethodsTracking(),
                            addCardOptionsMapper(),
                            dialogResponses(),
                            analytics.tracking.DynamicPageTracker(analyticsTrackerInstance),
                            galsavex.args.GalsaVexArgsFactory(),
                            cardStackActionsProvider(),
                            paymentRemoteConfig,
                            app.payment.usecase.DeletePaymentMethod(paymentRepository()),
                            app.state4.CardStateFactory(),
                            app.cardstack.CardStackConfigs.generateUuid()
                        )
                    },
                    payment.transaction.PaymentTransactionDetailsViewModel::class.java to javax.inject.Provider {
                        // PaymentTransactionDetailsFragment's (a payment's page, opened from the payment home). Its delegate factory
                        // answers none of the section services (no factory of the tree makes PaymentTransactionViewAction): only
                        // ChildService's click events. Roots: as GalsaVexViewModel's.
                        payment.transaction.PaymentTransactionDetailsViewModel(
                            transactionui.PaymentTransactionViewState(),
                            app.payment.usecase.GetPaymentTransactionPageUseCaseImpl(paymentRepository(), sessionStoreInstance, sessionRepository()),
                            cardStackActionsProvider(),
                            analytics.tracking.DynamicPageTracker(analyticsTrackerInstance),
                            getSectionListMapper(),
                            getDiscoverySectionEditor(),
                            dialogResponses(),
                            galsavex.args.GalsaVexArgsFactory(),
                            merchant.profile2.ProfileActionDelegate(),
                            app.cardstack.CardStackConfigs.generateUuid()
                        )
                    },
                    // VoucherDetailFragment's: GetVoucherFromCodeUseCase over the voucher list, VoucherUiMapper (VoucherUiMapperFactory) with
                    // DefaultIconProvider.
                    app.dashboard.factory.VoucherDetailsViewModel::class.java to javax.inject.Provider {
                        // VoucherDetailsFragment's (app.dashboard.factory.DetailProvider): a selected voucher is marked
                        // viewed by VoucherSelectionWriter, the only VoucherSelectionListener.
                        app.dashboard.factory.DetailProvider.newInstance(
                            app.profile.di3.VoucherEventsRouterImpl(analyticsTrackerInstance),
                            voucher5.VoucherSelectionWriter(voucherRepositoryInstance, voucherFlags()),
                            totalNavBarBadgeCounter()
                        )
                    },
                    app.voucher2.VoucherDetailViewModel::class.java to javax.inject.Provider {
                        app.voucher2.VoucherDetailViewModel(
                            app.feature.ep2.GetVoucherFromCodeUseCase(getVouchersUseCase()),
                            app.feature.ep2.VoucherUiMapper(app.feature.ep2.DefaultIconProvider())
                        )
                    },
                    // The cashback help sheets' view models (GamifiedCashbackHelpDialog's, WaitingCashbackHelpDialog's): the cashback ranges'
                    // text over GetGamifiedCashbackConfiguration; FasterCheckoutConfig; WaitingRemoteConfigRepository with its three mappers.
                    checkout4.CashbackViewModel::class.java to javax.inject.Provider {
                        val strings = ContextStringResourceProvider(application)
                        checkout4.CashbackViewModel(
                            app.data.source.FasterCheckoutConfig(fasterRemoteConfigServiceInstance),
                            strings,
                            gamifiedCashbackRangesDescription(strings)
                        )
                    },
                    br.com.miretec.waiting.presentation.viewmodel.WaitingCashbackHelpDialogViewModel::class.java to javax.inject.Provider {
                        val strings = ContextStringResourceProvider(application)
                        br.com.miretec.waiting.presentation.viewmodel.WaitingCashbackHelpDialogViewModel(
                            waitingSettings(),
                            strings,
                            gamifiedCashbackRangesDescription(strings)
                        )
                    },
                    app.csat.CsatPresenter::class.java to javax.inject.Provider {
                        // CsatResolutionDialog's; RatingEventTracker: RatingAnalyticsTracker, its only implementation.
                        app.csat.CsatPresenter(analytics6.RatingAnalyticsTracker(analyticsTrackerInstance))
                    },
                    app.factory.aggregate.AgentReviewViewModel::class.java to javax.inject.Provider {
                        // ChatAgentReviewFragment's, as AggregateFactory builds it; its reviews use case as
                        // ChatConnectionStateFactory builds it. Root: ChatRepository.
                        val garreRa = chat.remoteconfig.GarreRaRemoteConfig(jsonConverterInstance, fasterRemoteConfigServiceInstance, errorLoggerInstance)
                        app.factory.aggregate.AggregateFactory.newInstance(
                            app.model.factory.ChatAgentReviewMapper(),
                            app.chat.factory.ChatConnectionStateFactory.newInstance(
                                garreRa,
                                app.chat.factories.ChatAgentReviewMapper(),
                                app.chat.factory.RandomizeReviewOptionListUseCase()
                            ),
                            app.chat.factory.ChatEvaluationUpdater(chatRepositoryInstance),
                            analytics6.ChatAgentTracker(analyticsTrackerInstance),
                            garreRa
                        )
                    },
                    // The address form's provider screen and the pathway-type list; the price selector's
                    // action button and its other-value validation; the confirm-purchase dialog.
                    sitimapa.SitiMapaAddressProviderViewModel::class.java to javax.inject.Provider {
                        sitimapa.SitiMapaAddressProviderViewModel()
                    },
                    address.pathwaytype.presentation.PathwayTypeViewModel::class.java to javax.inject.Provider {
                        address.pathwaytype.presentation.PathwayTypeViewModel(
                            address.pathwaytype.PathwayTypeInteractor(addressRepository2())
                        )
                    },
                    app.chat.inbox.ChatInboxViewModel::class.java to javax.inject.Provider {
                        // InboxFragment's, as NotificationViewModelFactory builds it. Roots: the inbox repository's.
                        val chatRemoteConfig = chatRemoteConfigService()
                        app.chat.inbox.ChatInboxViewModel(
                            chat.inbox.ChatInboxMapper(
                                analytics.factory.InboxModelMapper(),
                                analytics.factory.ConversationItemMapper(),
                                analytics.factory.InboxItemsMapper()
                            ),
                            app.chat.factory.GetPatchOrder(inboxRepository()),
                            chatTrackingEvents(),
                            chatRemoteConfig,
                            analytics6.AppChatCrisisNotificationEventsRouter(analyticsTrackerInstance, accountSnapshotLoader()),
                            app.chat.factory.LocalCachingPolicy(chatRemoteConfig)
                        )
                    },
                    feed.container.FeedContainerViewModel::class.java to javax.inject.Provider {
                        // The feed pages' view model (FeedContainerViewModelFactory's arguments): the feed sections through
                        // PageRepository over FeedServiceDataSource (FeedApiProvider's API, the discovery section parsers). Its view
                        // reference store is its own: the one FeedFragment shares with its pages is the fragment's.
                        // ScreenFactory: OriginScreenFactory over TabOriginMapperImpl. Roots: CardActionDispatcher's ActionHandler map, the section parsers' (getClock()). The feed's
                        // ViewActionDelegateFactory: FeedActionFactory (its actions are FeedActions).
                        val viewReferences = app.feed.tracking.ViewReferenceIdStore()
                        val feedAnalytics = app.feed.tracking.DefaultFeedAnalytics(analyticsTrackerInstance)
                        val feedErrors = app.feed.tracking.DefaultFeedErrorLogger(errorReporter())
                        val feedSections = app.pages.PageRepository(
                            feed.datasource.FeedServiceDataSource(
                                feed.FeedApiProvider.createFeedApi(retrofitInstance),
                                syncErrorLoggerInstance,
                                viewReferences,
                                sessionStoreInstance,
                                FlavorConfig,
                                getClock(),
                                getCardEventSender(),
                                feedAnalytics,
                                feedErrors,
                                getQueryMapper(),
                                getLocale(),
                                getSectionResponseParser(),
                                app.di.rating.FeedRemoteConfigSource(fasterRemoteConfigServiceInstance),
                                cardStackRequestFactory()
                            )
                        )
                        val session = app.feed.factory.FetchSessionUseCase(sessionRepository())
                        feed.container.FeedContainerViewModelFactory.newInstance(
                            pelverix.FeedStateHolder(),
                            feedcontent.GetFeedContent(feedSections, session, ContextStringResourceProvider(application), feedErrors),
                            feedAnalytics,
                            getSectionListMapper(),
                            getDiscoverySectionEditor(),
                            feedcontent.GetFeedSection(feedSections, session, feedErrors),
                            getUserSession3(),
                            getRouter(),
                            getTracker(),
                            dispatcherProviderInstance,
                            dialogImages(),
                            dialogTracking(),
                            viewReferences,
                            app.settings.di2.OriginScreenFactory(TabOriginMapperImpl()),
                            app.feedprofile.presentation.FeedActionFactory(),
                            dialogResponses(),
                            getCardEventSender()
                        )
                    },
                    app.feedprofile.presentation.FeedProfileViewModel::class.java to javax.inject.Provider {
                        // FeedProfileFragment's: the author's profile and sections through FeedProfileRepositoryImpl over
                        // FeedProfileServiceDataSource (FeedProfileModule's API and view reference id, PaymentSession's mapper).
                        val viewReferenceId = feedprofile.di.FeedProfileModule.generateRandomId()
                        val authorTracker = core.settings.AuthorTrackerImpl(analyticsTrackerInstance)
                        val profileLogger = app.feed.analytics.FeedDetailBackendLogger(errorReporter())
                        val profiles = app.feed.profile.FeedProfileRepositoryImpl(
                            app.feedprofile.FeedProfileServiceDataSource(
                                feedprofile.di.FeedProfileModule.provideFeedProfileApi(retrofitInstance),
                                syncErrorLoggerInstance,
                                viewReferenceId,
                                sessionStoreInstance,
                                FlavorConfig,
                                app.payment.di.PaymentSession(cardActionMapperInstance, getSectionResponseParser()),
                                getClock(),
                                getCardEventSender(),
                                authorTracker,
                                profileLogger,
                                cardStackRequestFactory()
                            )
                        )
                        val session = app.feed.factory.FetchSessionUseCase(sessionRepository())
                        app.feedprofile.presentation.FeedProfileViewModel(
                            app.feedprofile.presentation.FeedProfileViewState(),
                            app.presenter.di2.GetFeedProfile(profiles, session, profileLogger),
                            getDiscoverySectionEditor(),
                            getSectionListMapper(),
                            dialogImages(),
                            dialogTracking(),
                            viewReferenceId,
                            app.factory.feed.FeedProfileTabFactoryImpl(TabOriginMapperImpl()),
                            app.feedprofile.presentation.FeedActionFactory(),
                            dialogResponses(),
                            onFavoriteClick(),
                            app.presenter.di2.GetFeedProfileSection(profiles, session, profileLogger),
                            authorTracker
                        )
                    },
                    bo1.presenter.FeedNotificationViewModel::class.java to javax.inject.Provider {
                        // FeedNotificationFragment's, as PresenterFactory builds it: the Braze feed gateway's use cases, the
                        // notification analytics, the home preferences' viewed count. Roots: GetTotalNavBarBadgeCounter's.
                        val gateway = feedNotificationGateway()
                        bo1.presenter.PresenterFactory.newInstance(
                            sessionRepository(),
                            getFeedNotificationUseCase(),
                            app.factory.order.SaveFeedNotificationsImpl(gateway),
                            app.factory.order.UpdateNotViewedNotificationImpl(gateway),
                            app.factory.order.MarkNotificationAsReadImpl(gateway),
                            analytics.NotificationAnalyticsTracker(analyticsTrackerInstance),
                            app.factory.order.FeedNotificationMapperImpl(ContextStringResourceProvider(application)),
                            totalNavBarBadgeCounter(),
                            app.home.usecase.HomeLocalViewedCountSink(app.factory.home.HomePreferences(sharedPreferences()))
                        )
                    },
                    viewmodel.ActionButtonViewModel::class.java to javax.inject.Provider { viewmodel.ActionButtonViewModel() },
                    othervalue.OtherValueDismissViewModel::class.java to javax.inject.Provider {
                        othervalue.RepositoryFactory.newInstance(othervalue.OtherValueDismissState())
                    },
                    othervalue.OtherValueValidationViewModel::class.java to javax.inject.Provider {
                        othervalue.OtherValueValidationViewModel(othervalue.OtherValueViewState())
                    },
                    app.order.polling.CheckoutViewModel::class.java to javax.inject.Provider {
                        // CheckoutProcessorFragment's (the order processing): the purchase, donation and tip executors over
                        // processPaymentUseCase(), the processor configuration (checkoutProcessorConfigurationProvider()), the
                        // duplicated-order checks over the order repository, CheckoutPurchaseTracerImpl over the app's tracer.
                        val mediator = CheckoutUpdateMediator(cartRepositoryInstance)
                        val checkoutConfig = app.data.source.FasterCheckoutConfig(fasterRemoteConfigServiceInstance)
                        val eventsRouters = eventsRouterRegistry()
                        app.order.polling.CheckoutViewModel(
                            br.com.miretec.order.details.domain.usecase.GetOrderEvents(orderDetailsRepository(), errorLoggerInstance),
                            app.providers3.ExecutePurchase(
                                mediator,
                                eventsRouters,
                                deliveryNotesPlugin(),
                                paymentSelectionPersister(),
                                app.services.di.ClearThreeDsParameters(
                                    threeDsParametersProvider(),
                                    mediator
                                )
                            ),
                            checkout.donation.ExecuteDonation(eventsRouters, processPaymentUseCase()),
                            app.checkout.valvalia.ExecuteValvaLia(
                                processPaymentUseCase(), app.factory.state.AnalyticsEventTracker(analyticsTrackerInstance)
                            ),
                            checkoutProcessorConfigurationProvider(),
                            app.order.history.PaymentErrorEventMapper(),
                            mediator,
                            eventsRouters,
                            checkoutConfig,
                            app.factory4.CheckoutPurchaseTracerImpl(app.menu5.PurchaseTracerImpl(tracerInstance)),
                            app.di.orderdetails.SetOrderDuplicationConfirmed(mediator),
                            app.di.orderdetails.GetDuplicatedOrderWithCheckout(mediator, orderDetailsRepository(), checkoutConfig),
                            app.di.orderdetails.IsOrderDuplicationConfirmed(mediator),
                            app.providers3.CheckoutSessionProvider(mediator)
                        )
                    },
                    app.checkout.payment.CheckoutViewModel::class.java to javax.inject.Provider {
                        app.checkout.payment.CheckoutViewModel(
                            app.data.source.FasterCheckoutConfig(fasterRemoteConfigServiceInstance),
                            FlavorConfig,
                            ContextStringResourceProvider(application)
                        )
                    },
                    ifood.voucher.balance.VoucherBalanceViewModel::class.java to javax.inject.Provider {
                        ifood.voucher.balance.VoucherBalanceViewModel(
                            ContextStringResourceProvider(application),
                            getQuavoNorBalance(),
                            quavonor.usecase.GetQuavoNorTransactions(quavoNorVoucherRepository(), sessionRepository()),
                            quavonor.usecase.QuavoNorTransferUseCase(quavoNorVoucherRepository()),
                            ifood.voucher.balance.PaymentTransactionListMapper(ifood.voucher.balance.PaymentTransactionMapper()),
                            app.address3.FasterFlagsRepository(fasterRemoteConfigServiceInstance),
                            walletEventTracker(),
                            app.payment.usecase.LocalCacheCleaner(paymentCardRepositoryInstance)
                        )
                    },
                    app.voucher3.VoucherActivationViewModel::class.java to javax.inject.Provider {
                        app.voucher3.VoucherActivationViewModel(
                            validationService(),
                            quavonor.usecase.VoucherRegistrationService(quavoNorVoucherRepository(), sessionRepository(), validationService()),
                            walletEventTracker()
                        )
                    },
                    app.resume.QuavoNorPaymentResumeViewModel::class.java to javax.inject.Provider {
                        // The BR code is read through QrCodeReaderServiceDataSource (the QR code reader API and its two mappers).
                        val voucherRepository = quavoNorVoucherRepository()
                        app.resume.QuavoNorPaymentResumeViewModel(
                            quavonor.usecase.GetQuavoNorPaymentResume(voucherRepository, sessionRepository(), walletEventTracker()),
                            qrcode2.ReadBrCodeImpl(
                                app.pix.remote.GarveTroRepository(
                                    qrcode.reader.source.QrCodeReaderServiceDataSource(
                                        qrcode.reader.network.QrCodeReaderApiProvider.createQrCodeReaderApi(retrofitInstance),
                                        payment.mapper2.BrCodeResumeModelMapper(),
                                        payment.mapper2.PixBrCodeMapper()
                                    )
                                )
                            ),
                            quavonor.usecase.PerformVoucherCheckout(
                                sessionRepository(), voucherRepository, appInfoProvider(), locationProviderInstance,
                                validation2.CpfCnpjValidator()
                            ),
                            quavoNorNavigator(),
                            walletEventTracker(),
                            account.usecase.GetUserDocument(accountSnapshotLoader()),
                            activatedVouchers()
                        )
                    },
                    resume.IfoodVoucherPaymentConfirmationViewModel::class.java to javax.inject.Provider {
                        resume.IfoodVoucherPaymentConfirmationViewModel(quavoNorNavigator())
                    },
                    ifood.voucher.linking.ProcessLinkingViewModel::class.java to javax.inject.Provider {
                        ifood.voucher.linking.ProcessLinkingViewModel(
                            voucher.usecase.PerformVoucherAccountLink(
                                quavoNorVoucherRepository(), accountSnapshotLoader(), sessionRepository(),
                                app.payment.usecase.LocalCacheCleaner(paymentCardRepositoryInstance), sessionInfo()
                            ),
                            walletEventTracker()
                        )
                    },
                    ifood.voucher.linking.StartAccountLinkViewModel::class.java to javax.inject.Provider {
                        ifood.voucher.linking.StartAccountLinkViewModel()
                    },
                    app.injection.voucher.QuavoNorUserNotSignedViewModel::class.java to javax.inject.Provider {
                        app.injection.voucher.QuavoNorUserNotSignedViewModel(accountSnapshotLoader())
                    },
                    app.factory.menu.VoucherMigrateViewModel::class.java to javax.inject.Provider { app.factory.menu.VoucherMigrateViewModel() },
                    app.menu.garnish.DishViewModel::class.java to javax.inject.Provider {
                        // DishFragment's, as SessionFactory builds it.
                        val mediator = CheckoutUpdateMediator(cartRepositoryInstance)
                        val strings = ContextStringResourceProvider(application)
                        val voucherEventsRouter = app.profile.di3.VoucherEventsRouterImpl(analyticsTrackerInstance)
                        app.menu.garnish.SessionFactory.newInstance(
                            restaurantRepository(),
                            sessionRepository(),
                            configurationRepository(),
                            dishEventTracker(),
                            addressRepository(),
                            remoteCampaignConfig(),
                            catalogItemRemoteConfig(),
                            featureFlagsService(),
                            refreshCheckoutAction(),
                            app.catalog.mapper.MenuItemCartMapper(),
                            app.injection.delivery.RestaurantStatusCalculator(pe1.MerchantMenuDefaultFeatureFlagService(fasterRemoteConfigServiceInstance)),
                            menuItemFetcher(),
                            app.catalog.data.MenuItemModelMapper(),
                            app.menu.garnish.SessionStateFactory.newInstance(),
                            delivery.context.DeliveryContextMapperImpl(),
                            app.network.factory.CheckoutEligibility(mediator),
                            app.injection.delivery.InitialDeliveryMethodSelector(
                                app.injection.delivery.GetInitialSelectedDeliveryMethod(deliveryMethodsSource()),
                                app.mapper.DeliveryMethodEntityMapper()
                            ),
                            errorReporter(),
                            app.tracking.di.SetPartnerSharedLink(mediator),
                            itemAdditionChecker(),
                            voucherEventsRouter,
                            voucher5.PromoBombVoucherHandler(voucherEventsRouter, voucher5.GuidedVoucherUpdater(guidedVoucherRepository())),
                            app.mapping4.ClassificationConfigMapper(),
                            app.mapping4.RestrictionClassificationMapper(app.cache.state.DietIconProvider()),
                            app.injection.delivery.GetMerchantNatureFriendly(
                                pe1.MerchantMenuDefaultFeatureFlagService(fasterRemoteConfigServiceInstance)
                            ),
                            app.catalog.item.NatureFriendlyStatusFetcher(natureFriendlyStatusStore),
                            app.catalog.item.NatureFriendlyStatusSaver(natureFriendlyStatusStore),
                            app.catalog.item.NatureFriendlyTrigger(natureFriendlyStatusStore),
                            app.catalog.item.TooFarLocationChecker(tooFarLocationStore),
                            app.catalog.item.TooFarLocationSaver(tooFarLocationStore),
                            app.catalog.item.TooFarLocationTrigger(tooFarLocationStore),
                            strings,
                            app.catalog.item.ReOrderItemGarnishes(orderDetailsRepository(), app.factory.singleton.ComplementSelectionFilter()),
                            reorder.ItemIdUseCaseImpl(reOrderRepository()),
                            voucher5.ConfigTagBlockChecker(voucherConfig()),
                            app.analytics.tracking2.AnalyticsEventTracker(analyticsTrackerInstance),
                            FlavorConfig,
                            groceriesFeatureFlagService(),
                            app.mapping4.DishClassificationMapper(app.cache.state.StatusIconProvider(strings)),
                            openBagEventBusInstance,
                            merchantFlags(),
                            valreDexUseCase()
                        )
                    },
                    app.catalogitem2.EditItemViewModel::class.java to javax.inject.Provider {
                        // EditItemFragment's, as CatalogItemFactory builds it.
                        val mediator = CheckoutUpdateMediator(cartRepositoryInstance)
                        val cartTracker = app.cart.analytics2.CartTrackerImpl(analyticsTrackerInstance)
                        app.catalogitem2.CatalogItemFactory.newInstance(
                            restaurantRepository(),
                            sessionRepository(),
                            configurationRepository(),
                            dishEventTracker(),
                            addressRepository(),
                            analytics.tracking3.AnalyticsFingerprintProvider(fasterAnalyticsProviderInstance),
                            remoteCampaignConfig(),
                            orderCampaignTagFilter(),
                            catalogItemRemoteConfig(),
                            selectedDeliveryMethodProvider(),
                            featureFlagsService(),
                            refreshCheckoutAction(),
                            app.catalog.mapper.MenuItemCartMapper(),
                            app.catalog.mapper.MenuItemSimpleCartMapper(),
                            app.injection.delivery.RestaurantStatusCalculator(pe1.MerchantMenuDefaultFeatureFlagService(fasterRemoteConfigServiceInstance)),
                            menuItemFetcher(),
                            app.catalog.data.MenuItemModelMapper(),
                            app.mapping4.RestrictionClassificationMapper(app.cache.state.DietIconProvider()),
                            app.catalogitem2.MenuStreams(),
                            delivery.context.DeliveryContextMapperImpl(),
                            checkout.items.GetCurrentCheckoutItems(mediator),
                            checkout.items.UpdateCheckoutItem(mediator, cartTracker),
                            checkout.items.RemoveCheckoutItem(mediator, cartTracker),
                            errorReporter(),
                            reorder.ItemIdUseCaseImpl(reOrderRepository()),
                            pe1.MerchantMenuDefaultFeatureFlagService(fasterRemoteConfigServiceInstance),
                            ContextStringResourceProvider(application),
                            app.analytics.tracking2.AnalyticsEventTracker(analyticsTrackerInstance),
                            voucher5.ConfigTagBlockChecker(voucherConfig()),
                            FlavorConfig,
                            valreDexUseCase()
                        )
                    },
                    app.order.editing.OrderItemsPresenter::class.java to javax.inject.Provider {
                        // The order details' items (MellaRaFactory): IsMellaRaHistoryEnabled over the order remote config.
                        app.order.editing.MellaRaFactory.newInstance(
                            br.com.miretec.order.details.domain.usecase.IsMellaRaHistoryEnabled(
                                app.auth3.OrderDefaultRemoteConfigService(fasterRemoteConfigServiceInstance)
                            ),
                            app.order.tracking2.OrderDetailsTracker(analyticsTrackerInstance),
                            errorLogger()
                        )
                    },
                    app.order.di5.EvaluatingViewModel::class.java to javax.inject.Provider {
                        // EvaluatingFragment's (the order survey; app.order.di5.OrderDetailPresenterFactory): the survey and its
                        // legacy flow, each over its repository, the order's details and the review flags.
                        val orderConfig = app.auth3.OrderDefaultRemoteConfigService(fasterRemoteConfigServiceInstance)
                        val surveys = surveyRepository()
                        val legacySurveys = surveyRepositoryLegacy()
                        app.order.di5.OrderDetailPresenterFactory.newInstance(
                            evaluating.factories.SurveyFetcherImpl(surveys),
                            evaluating.factories.GetSurveyLegacy(
                                legacySurveys, survey.mapping.SurveyResultMapper2(), dispatcherProviderInstance
                            ),
                            br.com.miretec.order.details.domain.usecase.GetOrderDetail(orderDetailsRepository(), errorLoggerInstance),
                            br.com.miretec.order.details.domain.usecase.CanEvaluateOrder(orderConfig, DefaultClock()),
                            evaluating.factories.SurveyQuestionResolver(),
                            evaluating.factories.RequiredQuestionsValidator(),
                            evaluating.factories.SendEvaluateUseCase(
                                survey.mapping.SurveyToQuestionsMapper(), survey.mapping.SurveyRatingMapper(), surveys
                            ),
                            evaluating.factories.SendEvaluateLegacy(
                                legacySurveys, survey.mapping.SurveyResultMapper(), dispatcherProviderInstance
                            ),
                            br.com.miretec.order.details.domain.usecase.UpdateOrder(orderDetailsRepository()),
                            orderConfig,
                            app.nx.di.RemoteReviewFlags(fasterRemoteConfigServiceInstance),
                            app.order.mapper2.OrderDetailSummaryMapper(),
                            app.order.mapper2.QuestionMapper(),
                            evaluation.AnalyticsOrderEvaluationTracker(analyticsTrackerInstance),
                            sessionStoreInstance
                        )
                    },
                    br.com.miretec.order.list.presentation.viewmodel.OrderListViewModel::class.java to javax.inject.Provider {
                        // OrderListFragment's (the orders tab; app.viewaction.OrderListViewModelFactory). The CO2 logo's flag, start
                        // date and url and the highlight banner: the app.cart3 providers over the order list's remote config.
                        val orderListConfig = orderListRemoteConfig()
                        app.viewaction.OrderListViewModelFactory.provideInstance(
                            getOrders(),
                            sessionRepository(),
                            topMerchantsUseCase(),
                            orderListMapper(),
                            dispatcherProviderInstance,
                            analytics4.OrderListTracker(analyticsTrackerInstance),
                            currencyFormatter(),
                            dispatchers(),
                            refreshCheckoutAction(),
                            helpAnalyticsTracker(),
                            app.analytics.di.FasterPixAnalytics(analyticsTrackerInstance),
                            stringProvider(),
                            br.com.miretec.order.details.domain.usecase.GetOrderEvents(orderDetailsRepository(), errorLoggerInstance),
                            app.cart3.CartPresenterFactory.newInstance(orderListConfig),
                            app.cart3.CartStoreFactory.newInstance(),
                            app.cart3.CartSummaryFactory.newInstance(orderListConfig),
                            br.com.miretec.order.details.domain.usecase.GetOrdersFlow(orderDetailsRepository()),
                            navigationResolver(),
                            app.cart3.CartItemFactory.newInstance(orderListConfig),
                            defaultFeatureFlagCheck()
                        )
                    },
                    app.delivery.feedback.OrderDetailViewModel::class.java to javax.inject.Provider {
                        // The order details (OrderDetailFactory). Root: ReOrderEventsRouter (no implementation; see
                        // currencyFormatter()).
                        val orderConfig = app.auth3.OrderDefaultRemoteConfigService(fasterRemoteConfigServiceInstance)
                        val reorderConfig = app.reorder.config.ReorderConfigImpl(fasterRemoteConfigServiceInstance)
                        app.delivery.feedback.OrderDetailFactory.newInstance(
                            sessionRepository(),
                            accountSnapshotLoader(),
                            currencyFormatter(),
                            app.order.tracking2.OrderDetailsTracker(analyticsTrackerInstance),
                            dispatchers(),
                            br.com.miretec.order.details.domain.usecase.CanEvaluateOrder(orderConfig, DefaultClock()),
                            orderConfig,
                            br.com.miretec.order.details.domain.usecase.GetOrderDetail(orderDetailsRepository(), errorLogger()),
                            reorderConfig,
                            refreshCheckoutAction(),
                            stringProvider(),
                            tip.domain.GetOrderTip(
                                order.tip.store.OrderTipStoreImpl(tippedOrdersStore()),
                                tip.domain.OrderTipMapper()
                            ),
                            tip.domain.DefaultOfflineTipEligibility(data.factory.OfflinePaymentTipFlag(fasterRemoteConfigServiceInstance)),
                            br.com.miretec.order.details.domain.usecase.IsOrderDetailCO2Enabled(orderConfig),
                            br.com.miretec.order.details.domain.usecase.GetOrderDetailCO2LogoActionUrl(orderConfig),
                            FlavorConfig,
                            helpAnalyticsTracker(),
                            errorLogger(),
                            reorder.ReOrderEligibilityChecker(reorderConfig),
                            ContextStringResourceProvider(application),
                            app.order.detail.StatusMessageMapperImpl(ContextStringResourceProvider(application)),
                            expressOrderDelayChecker(),
                            jalnoto.GetJalnoToImpl(app.di.session2.CaltaNorDefaultRepository(norteFenRepository()))
                        )
                    },
                    app.factory.checkout.OfficeActivationViewModel::class.java to javax.inject.Provider {
                        // OfficeActivateFragment's: EmailAccountUseCaseImpl over officeRepository(), the office events router.
                        app.factory.checkout.OfficeActivationViewModel(
                            validationService = validationService(),
                            activateOffice = dalredor.factory.EmailAccountUseCaseImpl(officeRepository(), sessionRepository(), validationService()),
                            logger = errorLogger(),
                            officeEventsRouter = officeAnalyticsTracker()
                        )
                    },
                    app.factory.checkout.OfficeCompanyChooserViewModel::class.java to javax.inject.Provider {
                        // OfficeCompanyChooserFragment's: the employee's companies from the office namespace over officeRepository().
                        app.factory.checkout.OfficeCompanyChooserViewModel(dalredor.factory.GetOfficeUseCaseImpl(officeRepository()), errorLogger())
                    },
                    app.factory.checkout.OfficePaymentReasonsViewModel::class.java to javax.inject.Provider {
                        // The office payment's reasons form (app.factory.checkout.CheckoutTotalsFactory): the payment configs and
                        // their validation over officeRepository().
                        val office = officeRepository()
                        app.factory.checkout.CheckoutTotalsFactory.newInstance(
                            dalredor.factory.GetPaymentConfigsUseCaseImpl(office),
                            dalredor.factory.ValidateOfficePaymentUseCase(office, common.factory.ReputationErrorMapper())
                        )
                    },
                    app.factory.checkout.TaldeRixPoliciesViewModel::class.java to javax.inject.Provider {
                        // OfficeDetailFragment's: the meal policies over officeRepository(), each mapped by app.di.cache.PriceMapper.
                        app.factory.checkout.TaldeRixPoliciesViewModel(
                            getTaldeRixPolicies = dalredor.factory.TaldeRixPoliciesUseCaseImpl(officeRepository(), sessionRepository()),
                            logger = errorLogger(),
                            taldeRixPolicyMapper = app.di.cache.PriceMapper()
                        )
                    },
                    order.detail.cashback.OrderDetailViewModel::class.java to javax.inject.Provider {
                        // OrderDetailCashbackHelpDialog's: the order remote config, OrderDetailsTracker, the cashback ranges' texts.
                        order.detail.cashback.OrderDetailViewModel(
                            app.auth3.OrderDefaultRemoteConfigService(fasterRemoteConfigServiceInstance),
                            app.order.tracking2.OrderDetailsTracker(analyticsTrackerInstance),
                            gamifiedCashbackRangesDescription(ContextStringResourceProvider(application))
                        )
                    },
                    app.checkout.di3.FeedDetailViewModel::class.java to javax.inject.Provider {
                        // FeedDetailFragment's (the post detail): GetFeedDetail over FeedDetailRepositoryImpl and the feed detail
                        // API (FeedDetailServiceDataSource, one view reference id shared with the view model), the feed's card stack
                        // pieces as the feed container's, OriginAreaProvider over TabOriginMapperImpl.
                        val viewReferenceId = app.cardstack.CardStackConfigs.generateUuid()
                        val tracker = app.factory.service.FeedDetailTrackerImpl(analyticsTrackerInstance)
                        val backendEvents = app.factory.service.BackendEventLogger(errorReporter())
                        app.checkout.di3.FeedDetailViewModel(
                            app.analytics6.ScreenViewState(),
                            feeddetail.domain.GetFeedDetail(
                                app.factory.core.FeedDetailRepositoryImpl(
                                    feed.detail.datasource.FeedDetailServiceDataSource(
                                        feeddetail.FeedDetailApiFactory.createFeedDetailApi(retrofitInstance),
                                        syncErrorLoggerInstance,
                                        viewReferenceId,
                                        sessionStoreInstance,
                                        FlavorConfig,
                                        getCardEventSender(),
                                        tracker,
                                        backendEvents,
                                        feed.detail.mapping.FeedDetailMapper(getSectionResponseParser()),
                                        cardStackRequestFactory()
                                    )
                                ),
                                app.feed.factory.FetchSessionUseCase(sessionRepository()),
                                backendEvents
                            ),
                            getDiscoverySectionEditor(),
                            getSectionListMapper(),
                            dialogImages(),
                            dialogTracking(),
                            tracker,
                            viewReferenceId,
                            feedheader.OriginAreaProvider(TabOriginMapperImpl()),
                            app.feedprofile.presentation.FeedActionFactory(),
                            dialogResponses(),
                            app.di.rating.FeedRemoteConfigSource(fasterRemoteConfigServiceInstance)
                        )
                    },
                    b22.DralaTecTalsaFenViewModel::class.java to javax.inject.Provider {
                        // DralaTecTalsaFenFragment's (the gift card's Pix step): CardPixPolling over the card's Pix API.
                        b22.DralaTecTalsaFenViewModel(
                            app.viewmodels.CardPixPolling(
                                app.results.CardPixRepository(
                                    app.pix.di.DralaTecPixServiceDataSource(
                                        dralatec.api.DralaTecApiFactory.createDralaTecPixApi(retrofitInstance),
                                        app.pix.card.CardPixResponseMapperImpl()
                                    )
                                )
                            )
                        )
                    },
                    configuration.ConfigurationViewModel::class.java to javax.inject.Provider {
                        // ConfigurationFragment's (the settings' logout): as helpUserLogoutUseCase(), plus the search history.
                        configuration.ConfigurationViewModel(
                            sessionRepository(),
                            app.login.analytics.LoginAnalyticsTracker(analyticsTrackerInstance),
                            search.usecase.ClearSearchHistory(searchRepository()),
                            app.chat.factory.DisconnectChatUseCase(chatUserConnectionRepositoryInstance),
                            app.chat.factory.DisconnectUserUseCase(chatConnectionManagerInstance),
                            logoutUserAccount(),
                            voucher5.VoucherCacheClearerFactory.newInstance(voucherListCacheInstance),
                            voucher5.UpdateAvailableVouchersViewedStatus(voucherRepositoryInstance),
                            app.factory.order.UpdateNotViewedNotificationImpl(feedNotificationGateway()),
                            br.com.miretec.order.details.domain.usecase.ClearOrderStorage(orderDetailsRepository()),
                            app.di.session3.SyncGuestUser(rememberMeSessionRepositoryInstance),
                            authenticationRemoteConfigService()
                        )
                    },
                    br.com.miretec.waiting.presentation.viewmodel.FallbackWaitingViewModel::class.java to javax.inject.Provider {
                        // FallbackWaitingFragment's: the order detail, its static polling over waitingRepository(), the waiting and
                        // notification trackers, the call-the-restaurant check (OrderContactEligibility), the progress mapper.
                        br.com.miretec.waiting.presentation.viewmodel.FallbackWaitingViewModel(
                            br.com.miretec.order.details.domain.usecase.GetOrderDetail(orderDetailsRepository(), errorLogger()),
                            app.analytics9.WaitingEventTracker(sessionDataStorageInstance, analyticsTrackerInstance),
                            order.contact.OrderContactEligibility(errorLogger()),
                            app.analytics9.OrderAnalyticsTracker(analyticsTrackerInstance),
                            ContextStringResourceProvider(application),
                            waiting.polling.StaticOrderDefaultPolling(
                                dispatcherProviderInstance, app.factory.waiting.OrderDetailFetcher(waitingRepository())
                            ),
                            errorLogger(),
                            app.delivery.status.OrderStatusProgressMapper(),
                            FlavorConfig
                        )
                    },
                    savemoney.view.SaveMoneyViewModel::class.java to javax.inject.Provider {
                        // SaveMoneyDialog's: SaveMoneyDefaultEventsRouter over the analytics tracker.
                        savemoney.view.SaveMoneyViewModel(app.savemoney.SaveMoneyDefaultEventsRouter(analyticsTrackerInstance), FlavorConfig)
                    },
                    checkout.selvonor.viewmodel.SelvoNorViewModel::class.java to javax.inject.Provider {
                        // SelvoNorFragment's (the floating card): the route resolver, its state, AnalyticsEventTracker.
                        checkout.selvonor.viewmodel.SelvoNorViewModel(
                            navigationResolver(),
                            common.di.SelvoNorStateHolder(),
                            app.analytics.events2.AnalyticsEventTracker(analyticsTrackerInstance)
                        )
                    },
                    app.factories2.PaymentListViewModel::class.java to javax.inject.Provider {
                        // OnlinePaymentListFragment's and OfflinePaymentListFragment's (at checkout shared with the parent):
                        // the wallet's PaymentRepository, the voucher's payment discount (PaymentDiscountResolver), the wallet balance.
                        // PaymentDetailsMapper and ProfileRepository declare no member and have no implementation: plain objects.
                        val strings = ContextStringResourceProvider(application)
                        val allowance = app.payment.usecase.PaymentEligibilityChecker()
                        app.factories2.PaymentListViewModel(
                            strings,
                            app.payment.remoteconfig.PaymentDefaultRemoteConfigService(fasterRemoteConfigServiceInstance),
                            app.groceries.factories.PaymentItemsMapper(allowance),
                            paymentMethods(),
                            app.payment.usecase.ValidatePaymentMethodImpl(paymentRepository(), sessionRepository(), sessionStoreInstance),
                            paymentMethodsTracking(),
                            quavoNorNavigator(),
                            saveCard(),
                            jsonConverterInstance,
                            app.payment.card.TicketPaymentMapper(),
                            app.payment.usecase.UpdateCardUseCaseImpl(paymentRepository(), sessionRepository(), sessionStoreInstance),
                            object : app.groceries.factories.PaymentDetailsMapper {},
                            app.payment.usecase.GetWalletBalance(
                                app.payment.usecase.WalletAccountsUseCaseImpl(paymentRepository()), order.detail.mapping.BalanceMapper()
                            ),
                            payment.mapper.PaymentMethodMapper(strings),
                            voucher5.PaymentDiscountResolver(
                                voucher5.PaymentAvailabilityChecker(),
                                voucher5.GetPaymentDiscountTag(
                                    voucherConfig(),
                                    app.checkout.voucher2.GetCurrentVoucherSelected(CheckoutUpdateMediator(cartRepositoryInstance)),
                                    mappers.SectionMapper(strings)
                                )
                            ),
                            object : profile.ProfileRepository {},
                            sessionRepository(),
                            allowance,
                            app.payment.usecase.RemovePaymentMethodImpl(paymentRepository(), sessionRepository(), sessionStoreInstance),
                            payment.presentation.PaymentViewModel()
                        )
                    },
                    app.factories2.AddCardViewModel::class.java to javax.inject.Provider {
                        // AddCardFragment's and EditCardFragment's (ServiceFactory). Root: the wallet's PaymentRepository (see paymentRepository()).
                        val paymentConfig = app.payment.remoteconfig.PaymentDefaultRemoteConfigService(fasterRemoteConfigServiceInstance)
                        app.factories2.ServiceFactory.newInstance(
                            app.payment.card.TicketPaymentMapper(),
                            cardFieldsValidator(),
                            app.payment.usecase.DebitCardOptionsProviderImpl(paymentConfig, jsonConverterInstance),
                            app.payment.usecase.UpdateCardImpl(paymentRepository(), sessionRepository()),
                            paymentMethodByCode(),
                            saveCard(),
                            app.payment.usecase.UpdateCardUseCaseImpl(paymentRepository(), sessionRepository(), sessionStoreInstance),
                            analytics.tracking.AddPaymentTracker(analyticsTrackerInstance)
                        )
                    },
                    cardregister.presentation.CardRegisterViewModel::class.java to javax.inject.Provider {
                        // CardRegisterFragment's. Root: the wallet's PaymentRepository (see paymentRepository()).
                        cardregister.presentation.CardRegisterViewModel(
                            cardFieldsValidator(),
                            paymentMethodByCode(),
                            saveCard(),
                            ContextStringResourceProvider(application),
                            analytics.tracking.AddPaymentTracker(analyticsTrackerInstance),
                            app.analytics.flow.AnalyticsFlowEventTracker(analyticsTrackerInstance)
                        )
                    },
                    club.garvatro.viewmodel.GarroRexCheckoutViewModel::class.java to javax.inject.Provider {
                        // GarroRexCheckoutFragment's. Root: garroRexRepository()'s.
                        val clubs = garroRexRepository()
                        val strings = ContextStringResourceProvider(application)
                        club.garvatro.viewmodel.GarroRexCheckoutViewModel(
                            app.loadstate.GarroRexViewModel(),
                            app.subscription2.GetClubDetailsUseCase(clubs),
                            app.checkout.voucher2.ApplyVoucherUseCaseImpl(CheckoutUpdateMediator(cartRepositoryInstance)),
                            app.subscription2.ExecuteGarroRexCheckout(
                                accountSnapshotLoader(), sessionRepository(), clubs, sessionStoreInstance,
                                threeDsParametersProvider()
                            ),
                            fasterAnalyticsProviderInstance,
                            app.analytics.ClubEventTrackerImpl(analyticsTrackerInstance),
                            tracerInstance,
                            purchase.mapper.OfferListMapper(strings, purchase.mapper.OfferHighlightMapper(strings)),
                            subscriptionStatusSource(),
                            purchase.mapper.ClubPurchaseMapper(strings),
                            clubConfigLoader(),
                            purchase.mapper.SourceActionSelector()
                        )
                    },
                    club.garvatro.viewmodel.GarroRexPurchaseDialogViewModel::class.java to javax.inject.Provider {
                        // GarroRexPurchaseDialog's: the club checkout as GarroRexCheckoutViewModel's, the voucher, the trackers.
                        club.garvatro.viewmodel.GarroRexPurchaseDialogViewModel(
                            app.loadstate.ClubPaymentViewModel(),
                            tracerInstance,
                            app.checkout.voucher2.ApplyVoucherUseCaseImpl(CheckoutUpdateMediator(cartRepositoryInstance)),
                            app.subscription2.ExecuteGarroRexCheckout(
                                accountSnapshotLoader(), sessionRepository(), garroRexRepository(), sessionStoreInstance,
                                threeDsParametersProvider()
                            ),
                            fasterAnalyticsProviderInstance,
                            ContextStringResourceProvider(application),
                            app.analytics.ClubEventTrackerImpl(analyticsTrackerInstance)
                        )
                    },
                    club.garvatro.viewmodel.MultiOfferCheckoutViewModel::class.java to javax.inject.Provider {
                        // GarroRexMultiOfferCheckoutFragment's. Roots: garroRexRepository()'s.
                        val strings = ContextStringResourceProvider(application)
                        club.garvatro.viewmodel.MultiOfferCheckoutViewModel(
                            app.loadstate.GarroRexViewModel2(),
                            app.subscription2.GetClubDetailsUseCase(garroRexRepository()),
                            app.analytics.ClubEventTrackerImpl(analyticsTrackerInstance),
                            tracerInstance,
                            purchase.mapper.OfferListMapper(strings, purchase.mapper.OfferHighlightMapper(strings)),
                            subscriptionStatusSource(),
                            purchase.mapper.ClubPurchaseMapper(strings),
                            clubConfigLoader(),
                            purchase.mapper.SourceActionSelector(),
                            app.order.status.ClubPurchaseMapper()
                        )
                    },
                    club.garvatro.viewmodel.CheckoutDialogResultViewModel::class.java to javax.inject.Provider {
                        club.garvatro.viewmodel.CheckoutDialogResultViewModel(app.loadstate.ClubEvents())
                    },
                    app.dashboard.factory.HomeVoucherNotificationViewModel::class.java to javax.inject.Provider {
                        app.dashboard.factory.HomeVoucherNotificationViewModel(
                            app.dashboard.factory.HomeVoucherViewState(),
                            voucher5.HomeVoucherProvider(getVouchersUseCase(), voucherConfig())
                        )
                    },
                    app.factory.checkout3.PromotionViewModel::class.java to javax.inject.Provider { promotionViewModel() },
                    merchant.profile2.MerchantProfileViewModel::class.java to javax.inject.Provider {
                        // The merchant profile: the profile at the session address (LoadMerchantProfileInfo), its feed cards
                        // (MerchantProfileCardsServiceDataSource) when both feed flags allow them, share links, favourites, card actions.
                        merchant.profile2.MerchantProfileViewModel(
                            merchant.profile2.ProfileViewState(),
                            onFavoriteClick(),
                            app.merchant.profile2.GetMerchantProfileInfo(
                                merchantProfileLookup(),
                                app.menu4.MerchantProfileCardsRepository(
                                    melvevia.MerchantProfileCardsServiceDataSource(
                                        merchant.profile.di.MerchantProfileApiFactory.createMerchantProfileCardsApi(retrofitInstance),
                                        syncErrorLoggerInstance,
                                        sessionStoreInstance,
                                        FlavorConfig,
                                        getSectionResponseParser(),
                                        cardStackRequestFactory(),
                                        errorReporter()
                                    )
                                ),
                                app.factory.payment.MerchantErrorReporter(errorReporter()),
                                dispatcherProviderInstance,
                                app.factory.notification.RemoteFeedCardFlag(fasterRemoteConfigServiceInstance),
                                engagement.RemoteEngagementConfigService(fasterRemoteConfigServiceInstance, feedFlag())
                            ),
                            app.injection.delivery.RestaurantShareUrlBuilder(FlavorConfig),
                            app.factory.payment.MerchantAnalytics(analyticsTrackerInstance),
                            merchant.profile2.MerchantProfileMapper(getSectionListMapper()),
                            app.merchant.profile2.ClearMerchantProfileCache(merchantProfileRepository()),
                            app.session.MerchantDetailsArgsProvider(),
                            app.cards2.CardActionFactory(),
                            dialogResponses()
                        )
                    },
                    app.handler.factory.MerchantAboutViewModel::class.java to javax.inject.Provider {
                        // The about tab, through CompositeFactory.
                        app.handler.factory.CompositeFactory.newInstance(
                            app.handler.factory.MerchantAboutViewState(),
                            app.checkout.GetMerchantAboutInfo(
                                merchantProfileRepository(), userRepository(), app.factory.payment.MerchantErrorReporter(errorReporter())
                            ),
                            app.handler.factory.MerchantAboutMapper(
                                ContextStringResourceProvider(application), app.ui.ContextIntResourceProvider(application)
                            ),
                            app.factory.payment.MerchantAnalytics(analyticsTrackerInstance)
                        )
                    },
                    app.openinghours2.OpeningHoursViewModel::class.java to javax.inject.Provider {
                        // The opening-hours tab, through CheckoutFactory.
                        app.openinghours2.CheckoutFactory.newInstance(
                            app.openinghours2.OpeningHoursViewState(),
                            app.cache.provider.GetMerchantProfileOpeningHours(
                                merchantProfileRepository(), userRepository(), app.factory.payment.MerchantErrorReporter(errorReporter())
                            ),
                            app.state3.OpeningHoursMapper(ContextStringResourceProvider(application))
                        )
                    },
                    app.payment.di2.MerchantPaymentsViewModel::class.java to javax.inject.Provider {
                        // The payments tab: the merchant's payment methods (PaymentMethodsUseCase) for its delivery type.
                        app.payment.di2.MerchantPaymentsViewModel(
                            app.payment.di2.MerchantPaymentsViewState(),
                            app.factories.order.GetMerchantPaymentInfo(
                                merchantProfileRepository(),
                                userRepository(),
                                paymentMethods(),
                                app.factory.payment.MerchantErrorReporter(errorReporter())
                            ),
                            app.click.factory.DefaultPaymentMethodSectionMapper(
                                ContextStringResourceProvider(application),
                                payment.validation.DefaultPaymentEmailRule(
                                    payment.featureflag.RemotePaymentFeatureFlagService(fasterRemoteConfigServiceInstance),
                                    sessionRepository(),
                                    paymentRepository()
                                )
                            )
                        )
                    },
                    reputation.viewmodel.ReputationProfileViewModel::class.java to javax.inject.Provider {
                        // The evaluation tab: the rating from the profile, the reputation (GetReputation) under its flag.
                        val reputationFlag = app.di.network3.ReputationRemoteDefaultConfigService(fasterRemoteConfigServiceInstance)
                        val strings = ContextStringResourceProvider(application)
                        reputation.viewmodel.ReputationProfileViewModel(
                            di.merchant.GetProfileReputation(
                                getReputation(),
                                merchantProfileLookup(),
                                reputationFlag
                            ),
                            app.presenter.factory2.ReputationDetailUiModelMapperImpl(
                                app.presenter.factory2.ReputationBarMapper(app.di.repository.ReputationStyleMapper(), strings),
                                app.presenter.factory2.ReputationIndicatorUiModelMapperImpl(
                                    app.di.repository.ReputationColorMapper(), app.di.repository.IndicatorTypeColorMapper()
                                )
                            ),
                            reputationFlag,
                            app.presenter.factory2.MerchantProfileDetailsMapperImpl(getDynamicContentConfig()),
                            app.factory.payment.MerchantAnalytics(analyticsTrackerInstance)
                        )
                    },
                    reputation.viewmodel.ReputationViewModel::class.java to javax.inject.Provider {
                        // The reputation screen (ReputationFragment, opened from the evaluation tab's indicators).
                        reputation.viewmodel.ReputationViewModel(
                            app.presenter.factory2.ReputationUiModelMapperImpl(
                                app.presenter.factory2.ReputationBarMapper(app.di.repository.ReputationStyleMapper(), ContextStringResourceProvider(application)),
                                app.presenter.factory2.ReputationIndicatorUiModelMapperImpl(
                                    app.di.repository.ReputationColorMapper(), app.di.repository.IndicatorTypeColorMapper()
                                )
                            ),
                            getReputation(),
                            reputation.analytics.ReputationTracker(analyticsTrackerInstance)
                        )
                    },
                    app.service.factory.RestaurantReviewViewModel::class.java to javax.inject.Provider {
                        // The reviews page (RestaurantReviewFragment).
                        app.service.factory.ServiceFactory.newInstance(
                            reviewusecase.GetRestaurantReviews(accountSnapshotLoader(), restaurantReviewDataSource()),
                            app.restaurantreviews.RestaurantReviewsMapper(),
                            analytics.tracking4.FasterEventTracker(analyticsTrackerInstance),
                            reviewusecase.SaveIxriRel(upvotingDatasource(), accountSnapshotLoader()),
                            reviewusecase.DeleteIxriRel(upvotingDatasource(), accountSnapshotLoader()),
                            reviewRemoteConfig()
                        )
                    },
                    app.mk.di.ChatCesReviewViewModel::class.java to javax.inject.Provider {
                        garrera.ChatCesReviewViewModelFactory.provideChatCesReviewViewModel(analytics6.CesEventTracker(analyticsTrackerInstance))
                    },
                    ordering.editing.chat.OrderEditChatViewModel::class.java to javax.inject.Provider {
                        // The order-editing screen's chat (OrderEditFragment's second view model).
                        ordering.editing.chat.OrderEditChatViewModel(
                            br.com.miretec.order.details.domain.usecase.GetOrderEvents(orderDetailsRepository(), errorLoggerInstance),
                            app.chat.factory.ChatUserSession(accountSnapshotLoader(), chatUserConnectionRepositoryInstance),
                            chatTrackingEvents(),
                            app.chat.factory.InboxChatsLoader(inboxRepository()),
                            chat.ChatChangesListener(chatRepositoryInstance),
                            app.chat.factory.ChatChannelListenerStopper(chatRepositoryInstance),
                            app.mellara.analytics.OrderBannerEventTracker(analyticsTrackerInstance, jsonConverterInstance),
                            chatRemoteConfigService(),
                            groceriesFeatureFlagService()
                        )
                    },
                    br.com.miretec.waiting.presentation.viewmodel.WaitingChatViewModel::class.java to javax.inject.Provider {
                        // The waiting screen's chat (WaitingChatViewModel_Factory); WaitingRepository: see waitingRepository().
                        br.com.miretec.waiting.presentation.viewmodel.WaitingChatViewModel_Factory.newInstance(
                            chatRemoteConfigService(),
                            chatTrackingEvents(),
                            app.di.content.ChatEventTracker(analyticsTrackerInstance),
                            order.contact.OrderContactEligibility(errorLogger()),
                            app.factory.waiting.StatusAllowedChecker(chatRemoteConfigService()),
                            app.chat.factory.ChatChannelListenerStopper(chatRepositoryInstance),
                            app.chat.factory.ChatUserSession(accountSnapshotLoader(), chatUserConnectionRepositoryInstance),
                            app.chat.factory.InboxChatsLoader(inboxRepository()),
                            chat.ChatChangesListener(chatRepositoryInstance),
                            chat.UnreadChatBadgeFlag(chatRemoteConfigService()),
                            chat.ChatScreeningRemoteFlag(fasterRemoteConfigServiceInstance),
                            app.factory.waiting.AlertBannerResolver2(
                                app.waiting.remoteconfig.WaitingMessagesRemoteConfig(fasterRemoteConfigServiceInstance),
                                waitingRepository()
                            ),
                            app.factory.waiting.WaitingAlertBannerSource(
                                app.waiting.remoteconfig.WaitingMessagesRemoteConfig(fasterRemoteConfigServiceInstance)
                            ),
                            app.factory.waiting.DelayedOrderStore(waitingRepository()),
                            app.analytics9.OrderAnalyticsTracker(analyticsTrackerInstance),
                            analytics6.AppChatCrisisNotificationEventsRouter(analyticsTrackerInstance, accountSnapshotLoader()),
                            app.factory.waiting.GoingToDestinationChecker(
                                app.waiting.remoteconfig.WaitingGoingToDestinationRemoteConfig(fasterRemoteConfigServiceInstance)
                            )
                        )
                    },
                    br.com.miretec.waiting.presentation.viewmodel.WaitingViewModel::class.java to javax.inject.Provider {
                        // The waiting screen (WaitingViewModel_Factory).
                        val waitingSettings = waitingSettings()
                        br.com.miretec.waiting.presentation.viewmodel.WaitingViewModel_Factory.newInstance(
                            accountSnapshotLoader(),
                            waitingSettings,
                            waitingLocalDataSource(),
                            tippedOrdersStore(),
                            app.analytics9.OrderAnalyticsTracker(analyticsTrackerInstance),
                            helpAnalyticsTracker(),
                            locationProviderInstance,
                            featureflag.AppFeatureFlagService(fasterRemoteConfigServiceInstance, application),
                            app.factory.waiting.PostDispatchDialogUseCaseImpl(
                                app.loyalty2.GetLoyaltyDialog(
                                    loyaltyRepositoryInstance,
                                    remoteconfig.loyalty.RemoteDisruptLoyaltyCardProvider(fasterRemoteConfigServiceInstance),
                                    app.loyalty2.LoyaltyCardViewedChecker(loyaltyRepositoryInstance)
                                )
                            ),
                            totalNavBarBadgeCounter(),
                            br.com.miretec.order.details.domain.usecase.GetOrderContent(orderDetailsRepository(), errorLogger()),
                            androidx.core.app.NotificationManagerCompat.from(application),
                            app.startup2.AppStateCheck(application),
                            data.factory.OfflinePaymentTipFlag(fasterRemoteConfigServiceInstance),
                            FlavorConfig,
                            app.factory.waiting.MerchantMessageResolver(waitingSettings),
                            errorLogger(),
                            app.order.event.CancelEventLogger(analyticsTrackerInstance),
                            order.handshake.OrderIdCheckImpl(handshakeOrderRepository()),
                            expressOrderDelayChecker(),
                            app.delivery.status.WaitingInfoMapperImpl(ContextStringResourceProvider(application), DefaultClock(), errorLoggerInstance),
                            isMultiplePaymentOrder(),
                            app.waiting.remoteconfig.WaitingPreparationStartedRemoteConfig(fasterRemoteConfigServiceInstance),
                            app.factory.waiting.DefaultTakeoutReadyChecker(),
                            statusEventsMapper()
                        )
                    },
                    payment.selector3.TalleNorViewModel::class.java to javax.inject.Provider {
                        // SingleTalleNorFragment's (the payment choice inside the tip screen), as the component's.
                        val part = talleNorSelectorPart()
                        payment.selector3.TalleNorViewModel(
                            payment.selector3.TalleNorViewState(), part.paymentMethods, part.preSelectedPayment, part.walletBalance,
                            part.balanceMapper, part.eventsRouter, part.cacheWriter, part.cacheResolver, sessionRepository(),
                            part.account, part.allowance,
                            app.payment.mapper2.PaymentMethodSummaryMapper(ContextStringResourceProvider(application))
                        )
                    },
                    br.com.miretec.waiting.presentation.viewmodel.WaitingTipComponentViewModel::class.java to javax.inject.Provider {
                        // The waiting screen's tip card (WaitingTipComponentViewModel_Factory; the tip screen opens from it).
                        br.com.miretec.waiting.presentation.viewmodel.WaitingTipComponentViewModel_Factory.newInstance(
                            data.factory.Item2(fasterRemoteConfigServiceInstance),
                            tip.domain.TipOnWaitingEligibility(
                                data.factory.Detail(fasterRemoteConfigServiceInstance),
                                data.factory.OfflinePaymentTipFlag(fasterRemoteConfigServiceInstance)
                            ),
                            app.factory.state.AnalyticsEventTracker(analyticsTrackerInstance),
                            accountSnapshotLoader(),
                            errorLogger(),
                            ContextStringResourceProvider(application),
                            tip.domain.GetOrderTip(order.tip.store.OrderTipStoreImpl(tippedOrdersStore()), tip.domain.OrderTipMapper()),
                            tip.domain.TipConfigProvider(data.factory.Summary(fasterRemoteConfigServiceInstance))
                        )
                    },
                    // The tracking screen's other parts (WaitingFragment's view models, each through its _Factory).
                    br.com.miretec.waiting.presentation.viewmodel.WaitingTimelineViewModel::class.java to javax.inject.Provider {
                        br.com.miretec.waiting.presentation.viewmodel.WaitingTimelineViewModel_Factory.newInstance(statusEventsMapper())
                    },
                    br.com.miretec.waiting.presentation.viewmodel.WaitingOrderEvaluateViewModel::class.java to javax.inject.Provider {
                        br.com.miretec.waiting.presentation.viewmodel.WaitingOrderEvaluateViewModel_Factory.newInstance(
                            br.com.miretec.order.details.domain.usecase.GetEvaluableOrders(
                                getOrders(),
                                app.order2.OrderDetailToEvaluateOrderMapper(),
                                br.com.miretec.order.details.domain.usecase.CanEvaluateOrder(
                                    app.auth3.OrderDefaultRemoteConfigService(fasterRemoteConfigServiceInstance), DefaultClock()
                                )
                            )
                        )
                    },
                    br.com.miretec.waiting.presentation.viewmodel.WaitingOrderRatingViewModel::class.java to javax.inject.Provider {
                        br.com.miretec.waiting.presentation.viewmodel.WaitingOrderRatingViewModel_Factory.newInstance()
                    },
                    br.com.miretec.waiting.presentation.viewmodel.WaitingOrderStatusViewModel::class.java to javax.inject.Provider {
                        // WaitingStateMapperImpl over the only implementation of each of its texts' providers.
                        val strings = ContextStringResourceProvider(application)
                        val messages = app.waiting.remoteconfig.WaitingMessagesRemoteConfig(fasterRemoteConfigServiceInstance)
                        br.com.miretec.waiting.presentation.viewmodel.WaitingOrderStatusViewModel_Factory.newInstance(
                            app.delivery.status.WaitingStateMapperImpl(
                                app.delivery.status.OrderStatusProgressMapper(),
                                statusEventsMapper(),
                                app.delivery.status.WaitingAlertMessageProvider(strings, messages, expressOrderDelayChecker()),
                                app.delivery.status.DeliveryStatusMessageFormatter(
                                    strings, messages, app.factory.waiting.DroneDispatchConditionImpl(), expressOrderDelayChecker(), DefaultClock()
                                ),
                                app.delivery.status.ExpressWaitingAlertFormatter(strings, messages, expressOrderDelayChecker()),
                                app.delivery.status.StatusEventTextProvider(
                                    strings,
                                    app.waiting.remoteconfig.WaitingGoingToDestinationRemoteConfig(fasterRemoteConfigServiceInstance),
                                    app.waiting.remoteconfig.WaitingPreparationStartedRemoteConfig(fasterRemoteConfigServiceInstance)
                                ),
                                app.startup2.AppStateCheck(application),
                                expressOrderDelayChecker()
                            ),
                            order.handshake.OrderIdCheckImpl(handshakeOrderRepository())
                        )
                    },
                    br.com.miretec.waiting.presentation.viewmodel.WaitingDroneViewModel::class.java to javax.inject.Provider {
                        br.com.miretec.waiting.presentation.viewmodel.WaitingDroneViewModel_Factory.newInstance(
                            app.factory.waiting.DroneDispatchConditionImpl(), app.analytics9.OrderEventTracker(analyticsTrackerInstance)
                        )
                    },
                    br.com.miretec.waiting.presentation.viewmodel.WaitingLogisticDetailsViewModel::class.java to javax.inject.Provider {
                        // The courier, handshake and address card; its alert banners: every AlertBannerSource of the tree.
                        val strings = ContextStringResourceProvider(application)
                        val orders = handshakeOrderRepository()
                        val handshakeConfig = handshake.config.FasterHandshakeConfig(fasterRemoteConfigServiceInstance)
                        br.com.miretec.waiting.presentation.viewmodel.WaitingLogisticDetailsViewModel_Factory.newInstance(
                            app.analytics9.WaitingEventTracker(sessionDataStorageInstance, analyticsTrackerInstance),
                            app.factory.waiting.DroneDispatchConditionImpl(),
                            order.handshake.PendingDeliveryPolicyImpl(orders),
                            order.handshake.HandshakeFlagSaver(orders),
                            order.handshake.HandshakeLayoutResolver(orders, handshakeConfig),
                            app.analytics9.OrderAnalyticsTracker(analyticsTrackerInstance),
                            errorLogger(),
                            app.factory.waiting.CoSnackbarProvider(waitingSettings()),
                            app.delivery.status.SummaryMapper(),
                            order.handshake.ContactlessHandshakePolicyImpl(handshakeConfig),
                            order.handshake.OrderStatusCheckImpl(orders),
                            order.handshake.OrderHandshakeResetImpl(orders),
                            app.handshake.analytics.HandshakeAnalyticsTracker(analyticsTrackerInstance),
                            accountSnapshotLoader(),
                            order.handshake.OrderIdCheckImpl(orders),
                            app.delivery.status.StateViewMapper(strings),
                            app.factory.waiting.OrderAlertBannerResolver(
                                setOf<app.factory.waiting.AlertBannerSource<*>>(
                                    app.factory.waiting.WaitingAlertBannerSource(
                                        app.waiting.remoteconfig.WaitingMessagesRemoteConfig(fasterRemoteConfigServiceInstance)
                                    )
                                )
                            ),
                            handshake.ui.DefaultHandshakeViewStateFactory(strings),
                            app.factory.waiting.DriverPinActionProvider(waitingSettings()),
                            navigationResolver(),
                            app.factory.waiting.ArrivingDeliveryChecker(DefaultClock()),
                            orderdelivery.DefaultOrderDeliveryUiMapper(
                                strings,
                                app.delivery.status.WaitingDeliveryModeMapper(),
                                app.factory.waiting.DeliveryModeResolver(waitingSettings())
                            )
                        )
                    },
                    br.com.miretec.waiting.presentation.viewmodel.WaitingOrderCancelledViewModel::class.java to javax.inject.Provider {
                        val strings = ContextStringResourceProvider(application)
                        val cancelDialogCache = br.com.miretec.waiting.data.datasource.OrderCancellationDialogDataCache()
                        br.com.miretec.waiting.presentation.viewmodel.WaitingOrderCancelledViewModel_Factory.newInstance(
                            app.factory.waiting.RestaurantRecommendationFetcher(
                                waitingServiceDataSource(),
                                sessionRepository(),
                                waiting.remoteconfig.MerchantRecommendationRemoteConfig(fasterRemoteConfigServiceInstance)
                            ),
                            app.factory.waiting.CancelReasonMapperImpl(),
                            app.analytics9.OrderErrorTracker(analyticsTrackerInstance, jsonConverterInstance, errorReporter()),
                            app.order.event.CancelEventLogger(analyticsTrackerInstance),
                            br.com.miretec.waiting.data.mapper.WaitingRestaurantEntityToCardDataMapper(),
                            cancelDialogCache,
                            app.factory.waiting.CancelReasonToAlertMapperImpl(),
                            app.factory.waiting.DefaultCancelledOrderDialogProvider(
                                br.com.miretec.waiting.data.mapper.ordercancelled.OrderDetailToGenericReOrderDialogActionMapper(strings),
                                br.com.miretec.waiting.data.mapper.ordercancelled.OrderDetailToMissingVoucherCancelledDialogMapper(strings),
                                br.com.miretec.waiting.data.mapper.ordercancelled.OrderDetailToChangeItemReOrderDialogActionMapper(strings),
                                br.com.miretec.waiting.data.mapper.ordercancelled.OrderDetailToChangePaymentTypeReOrderDialogActionMapper(strings),
                                br.com.miretec.waiting.data.mapper.ordercancelled.OrderDetailToChangeAddressReOrderDialogActionMapper(strings),
                                br.com.miretec.waiting.data.mapper.ordercancelled.OrderDetailToChangeOrderScheduleDialogMapper(strings),
                                br.com.miretec.waiting.data.mapper.ordercancelled.OrderDetailToCustomerNotFoundDialogActionMapper(strings)
                            ),
                            strings,
                            stringProvider(),
                            reorderevents.ReOrderEventsTracker(analyticsTrackerInstance),
                            sessionRepository(),
                            OrderUuidUseCaseImpl(reOrderRepository()),
                            waiting.remoteconfig.PixDeclinedAbTestRemoteConfig(fasterRemoteConfigServiceInstance),
                            app.factory.waiting.OrderCancellationDialogChecker(cancelDialogCache)
                        )
                    },
                    br.com.miretec.waiting.presentation.viewmodel.WaitingMellaRaViewModel::class.java to javax.inject.Provider {
                        br.com.miretec.waiting.presentation.viewmodel.WaitingMellaRaViewModel_Factory.newInstance(
                            br.com.miretec.waiting.data.datasource.MellaRaDialogCachedData(),
                            br.com.miretec.waiting.data.mapper.OrderStatusToOrderEditDialogMapper(),
                            app.mellara.domain.CountdownOrderUpdater(mellaRaCountdownRepositoryInstance)
                        )
                    },
                    br.com.miretec.waiting.presentation.viewmodel.WaitingBottomSheetViewModel::class.java to javax.inject.Provider {
                        br.com.miretec.waiting.presentation.viewmodel.WaitingBottomSheetViewModel_Factory.newInstance(
                            app.factory.waiting.DroneDispatchConditionImpl(),
                            br.com.miretec.waiting.data.usecase.IsWaitingMapEnabled(waitingSettings()),
                            app.startup2.AppStateCheck(application),
                            order.handshake.OrderIdCheckImpl(handshakeOrderRepository())
                        )
                    },
                    br.com.miretec.waiting.presentation.viewmodel.WaitingBannersViewModel::class.java to javax.inject.Provider {
                        // The banners' cards: DefaultCardMapper; their legacy routes: the app's route parser (NavigationRouteParserImpl).
                        br.com.miretec.waiting.presentation.viewmodel.WaitingBannersViewModel_Factory.newInstance(
                            br.com.miretec.waiting.data.usecase.GetWaitingBanners(waitingSettings(), waitingRepository()),
                            app.cards.mapping.DefaultCardMapper(cardModelMappersInstance, debugBuildCheck(), syncErrorLoggerInstance),
                            app.injection.di.ModuleGraphFactory.newInstance(
                                routeDefinitions(), app.routing.uri.SettingsFactory.newInstance(), nonReleaseBuildCheck()
                            ),
                            app.analytics9.BannerAnalytics(analyticsTrackerInstance, waitingSettings()),
                            errorLogger(),
                            app.action.handler.CardActionDispatcherImpl(cardActionHandlers),
                            app.application.di.ApplicationService(),
                            app.delivery.status.CardMapper()
                        )
                    },
                    br.com.miretec.waiting.presentation.viewmodel.WaitingOrderDetailViewModel::class.java to javax.inject.Provider {
                        br.com.miretec.waiting.presentation.viewmodel.WaitingOrderDetailViewModel_Factory.newInstance(
                            app.factory.waiting.PeriodicDialogProvider(waitingRepository()),
                            app.analytics9.DialogAnalyticsTracker(analyticsTrackerInstance),
                            navigationResolver(),
                            br.com.miretec.order.delivery.commons.domain.usecase.GetGamifiedCashbackValue(),
                            ContextStringResourceProvider(application),
                            app.analytics9.OrderAnalyticsTracker(analyticsTrackerInstance)
                        )
                    },
                    br.com.miretec.waiting.presentation.viewmodel.WaitingReplacementProductViewModel::class.java to javax.inject.Provider {
                        val repository = replacementsRepository()
                        val config = replacementsConfigService()
                        br.com.miretec.waiting.presentation.viewmodel.WaitingReplacementProductViewModel_Factory.newInstance(
                            replacements.CreateReplacementItems(repository, config),
                            replacements.ReplacementItemsMapper(repository),
                            replacements.ClearReplacementsCache(repository),
                            replacements.ShouldCreateReplacementItems(config),
                            replacements.ShouldOpenReplacementItemsCreate(config),
                            replacements.ShouldShowWalletRefundOptIn(config, repository),
                            replacements.ShouldShowReplacementProduct(config),
                            accountSnapshotLoader(),
                            app.analytics.trackers.ScreenEventTracker(analyticsTrackerInstance)
                        )
                    },
                    order.payment.provider.OrderDetailViewModel::class.java to javax.inject.Provider {
                        // The order details' payment summary (PaymentSummaryFactory); OrderSummaryMapper builds its rows.
                        val strings = ContextStringResourceProvider(application)
                        val paymentLabels = ui.di.ProviderFactory.newInstance(strings, FlavorConfig)
                        order.payment.provider.PaymentSummaryFactory.newInstance(
                            paymentLabels,
                            app.order.tracking2.OrderDetailsTracker(analyticsTrackerInstance),
                            br.com.miretec.order.delivery.commons.domain.usecase.GetGamifiedCashbackValue(),
                            strings,
                            app.feature.er1.DefaultSummaryComponentResolver(),
                            app.feature.er1.OrderSummaryMapper(strings, paymentLabels, FlavorConfig),
                            app.feature.er1.DefaultPaymentComponentResolver(),
                            paymentItemsMapper(strings),
                            isMultiplePaymentOrder()
                        )
                    }
                )
            )

        /** The merchant's restaurant repository: AppRestaurantRepository, as RestaurantDataFactory provides it. */
        private fun restaurantRepository(): repository.RestaurantRepository =
            br.com.miretec.restaurant.business.RestaurantDataFactory.provide(
                threadDispatcherInstance,
                restaurantService(),
                br.com.miretec.restaurant.data.AppRestaurantExtraService(retrofitRequestExecutor()),
                cacheDatabaseInstance.offerDao(),
                DishCardSessionStorage(sharedPreferences()),
                errorReporter(),
                app.menu.mapping.MerchantMetadataMapper(),
                FlavorConfig,
                app.catalog.mapper.OpeningHoursCalculator(),
                pe1.MerchantMenuDefaultFeatureFlagService(fasterRemoteConfigServiceInstance)
            )

        /**
         * TipNavigator: AppTipNavigator, its A/B check over OrderEvaluationRepository (the tipped orders store and the
         * new-homescreen remote config).
         */
        private fun tipNavigator(): app.orders.factory.TipNavigator =
            app.orders.factory.AppTipNavigator(navigatorInstance, tip.domain.IsTipsNewHomescreenAbTestEnabled(orderEvaluationDataSource()))

        /** PaymentMethodsTracking: PaymentMethodsTracker over the analytics tracker. */
        private fun paymentMethodsTracking(): analytics.tracking.PaymentMethodsTracking =
            analytics.tracking.PaymentMethodsTracker(analyticsTrackerInstance)

        /** PaymentNavigator: AppPaymentNavigator over the payment remote config and the add-card options mapper (PaymentEligibilityChecker). */
        private fun paymentNavigator(): PaymentNavigator =
            app.navigation.AppPaymentNavigator(
                navigator(),
                app.payment.remoteconfig.PaymentDefaultRemoteConfigService(fasterRemoteConfigServiceInstance),
                addCardOptionsMapper()
            )

        /**
         * DralaTecNavigator: DralaTecNavigatorImpl; the onboarding flag is read and saved in PurchaseOnboardingPreferences, the custom
         * selection check is CardDefaultFlagCheck over the card purchase remote config.
         */
        private fun dralaTecNavigator(): dralatec.navigation.DralaTecNavigator {
            val onboardingPreferences = app.card.PurchaseOnboardingPreferences(sharedPreferences())
            return dralatec.navigation.DralaTecNavigatorImpl(
                navigatorInstance,
                paymentNavigator(),
                onboardingPreferences,
                onboardingPreferences,
                app.card3.CardDefaultFlagCheck(card.purchase.config.PurchaseCardConfigImpl(fasterRemoteConfigServiceInstance))
            )
        }

        /** ReplacementNavigator: GroceriesReplacementNavigator with the replacement list mapper. */
        private fun replacementNavigator(): grocery.replacement.ReplacementNavigator =
            app.checkout.factory5.GroceriesReplacementNavigator(navigator(), app.mapping6.ReplacementsModelMapper())

        /**
         * SessionGateway: DefaultCookiesRepository over the club subscription's remote source (SubscriptionServiceDataSourceImpl, as
         * SubscriptionManagerFactory builds it) and the opened flag in the app preferences.
         */
        private fun sessionGateway(): campaign.session.SessionGateway =
            app.checkout.factory6.DefaultCookiesRepository(
                app.subscription.di.SubscriptionManagerFactory.newInstance(
                    app.factories.service.RemoteSubscriptionProfileAccessPoint(fasterRemoteConfigServiceInstance),
                    sessionRepository(),
                    app.subscription3.SubscriptionApiModule.provideSubscriptionApi(retrofitInstance),
                    app.campaign.model.CardDtoMapper(),
                    app.campaign.model.EmptyMarker(),
                    app.payment.mapper.PaymentRequestMapper(FlavorConfig),
                    dispatcherProviderInstance,
                    app.subscription.profile2.SubscriptionProfileAccessPointMapper(),
                    app.payment.action.PaymentExpectedActionMapper()
                ),
                app.subscription.di.SharedPrefsSubscriptionOpenedStorage(sharedPreferences())
            )

        /**
         * CardValueRepository: DralaTecValueRepositoryImpl over the card's payment API (DralaTecRemoteDataSource), the profile card
         * flag (CardProfilePreferences in the app preferences) and the purchase events.
         */
        private fun cardValueRepository(): repository.CardValueRepository =
            repository.DralaTecValueRepositoryImpl(
                dralatec.data.DralaTecRemoteDataSource(
                    dralatec.api.DralaTecApiFactory.createDralaTecApi(retrofitInstance),
                    app.payment.mapper.PaymentRequestMapper(FlavorConfig),
                    app.factories.singletons.DralaTecRequestFactoryImpl(),
                    app.payment.action.PaymentExpectedActionMapper(),
                    dispatcherProviderInstance,
                    jsonConverterInstance
                ),
                dralatec.data.DralaTecStateStoreImpl(profile.card.CardProfilePreferences(sharedPreferences())),
                purchaseDralaTecEventTracker()
            )

        /** PurchaseDralaTecEventTracker: the event mapper and the purchase attribute mappers (Set: PurchaseCardMapper, the one contribution). */
        private fun purchaseDralaTecEventTracker(): app.acquisition.PurchaseDralaTecEventListener =
            app.acquisition.PurchaseDralaTecEventTracker(
                analyticsTrackerInstance,
                app.acquisition.mappers.PurchaseDralaTecEventMapper(),
                setOf(ui.purchasecard.PurchaseCardMapper())
            )

        /** The old version's session store, over its four preference files (SharedPreferencesModule); AppMeEventsUseCases reads it. */
        private val legacySessionManagerInstance: br.com.miretec.core.session.data.SessionManager by lazy {
            val preferences = br.com.miretec.core.dependencies.module.SharedPreferencesModule()
            br.com.miretec.core.session.data.SessionManager(
                preferences.provideSessionSharedPreferences(application),
                preferences.provideOldAppAddressSharedPreferences(application),
                preferences.provideOldAppSearchHistorySharedPreferences(application),
                preferences.provideOldAppUsageSharedPreferences(application)
            )
        }

        /** The old version's FasterAnalyticsProvider (AppMeEventsUseCases takes it). */
        private val legacyFasterAnalyticsProviderInstance: br.com.miretec.core.analytics.provider.FasterAnalyticsProvider by lazy {
            br.com.miretec.core.analytics.provider.FasterAnalyticsProvider(application, debugConfigInstance, legacySessionManagerInstance)
        }

        /** The old version's Analytics: AppAnalytics over its session store, its FasterAnalyticsProvider and the AppsFlyer repository. */
        private val legacyAnalyticsInstance: br.com.miretec.core.analytics.Analytics by lazy {
            br.com.miretec.core.analytics.AppAnalytics(
                legacySessionManagerInstance,
                legacyFasterAnalyticsProviderInstance,
                br.com.miretec.core.session.repository.AppAppsFlyerRepository(br.com.miretec.core.executors.AppExecutors())
            )
        }

        /**
         * ReplacementsRepository: ReplacementsDefaultRepository (as SyncWorkerFactory builds it) with its two mappers, the remote
         * source over the replacements api and the in-memory local source (one per component: it keeps the picked options).
         */
        private fun replacementsRepository(): app.injection.sync2.ReplacementsRepository =
            app.injection.sync2.SyncWorkerFactory.newInstance(
                source.ReplacementsDefaultRemoteSource(app.groceries.replacements.ReplacementsApiFactory().createApi(retrofit())),
                replacementsLocalSourceInstance,
                mappers2.ReplacementItemsMapper(),
                mappers2.ReplacementItemSaveMapper()
            )

        private val replacementsLocalSourceInstance: source.ReplacementsLocalSource by lazy { source.ReplacementsMemoryLocalSource() }

        /** ReplacementsConfigService: ReplacementsDefaultRemoteConfigService with the suggestions fallback. */
        private fun replacementsConfigService(): groceries.replacements.config.ReplacementsConfigService =
            groceries.replacements.config.ReplacementsDefaultRemoteConfigService(
                fasterRemoteConfigServiceInstance,
                jsonConverterInstance,
                br.com.miretec.groceries.replacements.configuration.fallback.ReplacementSuggestionsFallback(jsonConverterInstance)
            )

        /**
         * CheckoutNavigatorRegistry, as CheckoutNavigatorModule.provideCheckoutNavigator gathers it. GroceriesNavigator:
         * groceriesNavigator(), WaitingPaymentNavigation: waitingPaymentNavigation(), WaitingNavigator: waitingNavigator().
         */
        private fun checkoutNavigatorRegistry(): altevio.CheckoutNavigatorRegistry =
            checkout5.CheckoutNavigatorModule.provideCheckoutNavigator(
                altevio.CheckoutNavigatorImpl(navigator()),
                featureNavigator(),
                restaurantNavigator(),
                groceriesNavigator(),
                paymentNavigator(),
                app.deliverymethods.navigation.DeliveryMethodsNavigator(navigator()),
                app.receipt.ReceiptFactory.newInstance(navigator()),
                waitingPaymentNavigation(),
                waitingNavigator(),
                app.savemoney2.SaveMoneyDialogFactory(),
                addressNavigator(),
                authenticationNavigator(),
                app.factory.catalog.StockDialogLauncher(navigator(), app.presenters.StockItemMapper()),
                dishNavigator(),
                gift.detail.bridge.GiftDetailFragmentFactory()
            )

        /** PluginContextFactory: the checkout remote config and flags, the navigators, the bag tracker and the current checkout. */
        private fun pluginContextFactory(): app.plugin.PluginContextFactory {
            val mediator = CheckoutUpdateMediator(cartRepositoryInstance)
            return app.plugin.PluginContextFactory(
                app.data.source.FasterCheckoutConfig(fasterRemoteConfigServiceInstance),
                app.data.source.FasterCheckoutFeatureFlags(fasterRemoteConfigServiceInstance),
                checkoutNavigatorRegistry(),
                bagVisibilityControllerInstance,
                mediator,
                application,
                app.providers3.CheckoutSessionProvider(mediator)
            )
        }

        /** The add-card options mapper (app.groceries.factories.PaymentItemsMapper) over PaymentEligibilityChecker. */
        private fun addCardOptionsMapper(): app.groceries.factories.PaymentItemsMapper =
            app.groceries.factories.PaymentItemsMapper(app.payment.usecase.PaymentEligibilityChecker())

        /** PaymentMethodsUseCase over the wallet's PaymentRepository, the session, the activated vouchers and the session store. */
        private fun paymentMethods(): app.payment.usecase.PaymentMethods =
            app.payment.usecase.PaymentMethodsUseCase(paymentRepository(), sessionRepository(), activatedVouchers(), sessionStoreInstance)

        /** The card stacks' supported actions (Set<Availability>): PageConfig, the one contribution in the tree. */
        private fun availabilities(): Set<app.mapping.Availability> = setOf(app.itemfactory.PageConfig())

        /** CardStackActionsProviderImpl: the payment remote config and the supported actions' labels (ActionLabelProvider). */
        private fun cardStackActionsProvider(): app.payment.usecase.CardStackActionsProvider =
            app.payment.usecase.CardStackActionsProviderImpl(
                app.payment.remoteconfig.PaymentDefaultRemoteConfigService(fasterRemoteConfigServiceInstance),
                actions.ActionLabelProvider(availabilities())
            )

        /** DefaultPaymentItemsMapper: the payment summary and detail mappers. */
        private fun paymentItemsMapper(strings: app.ui.StringResolver): app.feature.er1.PaymentItemsMapper =
            app.feature.er1.DefaultPaymentItemsMapper(
                strings,
                app.order.detail.PaymentSummaryMapperImpl(strings, FlavorConfig),
                app.order.detail.PaymentDetailMapperImpl(strings, FlavorConfig)
            )

        /**
         * WaitingLocalData: its two stores are the files PreferenceKey names for them (WAITING, WAITING_PIX_CES_DIALOG), the
         * delayed-order dialog's ids in WaitingDelayedOrderDialogDataCache.
         */
        private fun waitingLocalDataSource(): br.com.miretec.waiting.data.datasource.WaitingLocalData =
            br.com.miretec.waiting.data.datasource.WaitingLocalData(
                application.getSharedPreferences(app.ids.PreferenceKey.WAITING.value, android.content.Context.MODE_PRIVATE),
                application.getSharedPreferences(app.ids.PreferenceKey.WAITING_PIX_CES_DIALOG.value, android.content.Context.MODE_PRIVATE),
                jsonConverterInstance,
                br.com.miretec.waiting.data.datasource.WaitingDelayedOrderDialogDataCache()
            )

        /** The handshake OrderRepository: HandshakeOrderRepository over the handshake API and the two disk caches. */
        private fun handshakeOrderRepository(): repository.OrderRepository =
            repository.HandshakeOrderRepository(
                app.handshake.cache.HandshakeServiceDataSource(
                    retrofitInstance.create(br.com.miretec.handshake.data.api.HandshakeApi::class.java)
                ),
                app.handshake.cache.HandshakeOrderStore(
                    app.handshake.cache.HandshakeOrderCacheImpl(), app.handshake.cache.ContactlessCache()
                )
            )

        /** ContentState: app.account.data.AppAccountRepository (the account service, the user's preferences and their mappers). */
        private fun accountContentState(): app.account.data.AppAccountRepository =
            app.account.data.AppAccountRepository(
                threadDispatcherInstance,
                br.com.miretec.account.internal.legacy.data.service.AppAccountService(retrofitRequestExecutor(), jsonConverterInstance),
                sessionRepository(),
                sessionStoreInstance,
                userDataConfig(),
                app.factory.checkout2.UserPreferencesGateway(
                    app.userdata3.PreferencesRepository(
                        app.userdata.remote.PreferencesRemoteDataSource(
                            app.factories.userdata.UserDataRemoteFactory.providePreferencesRemoteRequests(retrofitInstance)
                        ),
                        UserPreferencesCache(userDataFlagsInstance),
                        userdata.UserPreferencesMapper(),
                        userDataFlagsInstance
                    )
                ),
                app.userdata.mapper.AccountProfileListMapper(),
                app.userdata.mapper.UserPreferencesMapper()
            )

        /** The office events router: analytics.events.AnalyticsTrackerImpl. */
        private fun officeAnalyticsTracker(): analytics.events.AnalyticsTracker = analytics.events.AnalyticsTrackerImpl(analyticsTrackerInstance)

        /** The office payment configs kept in memory (EventsCache), one per component. */
        private val officeEventsCacheInstance: app.calrirel.EventsCache by lazy { app.calrirel.EventsCache() }

        /**
         * ZenvaNiaService: OfficeDefaultRepository over OfficeServiceDataSource (the office and namespace APIs, the office mappers,
         * the office events router) and OfficeCacheDataSource (the events cache as a page cache, NamespaceMapFactory).
         */
        private fun officeRepository(): zenvania.repository.ZenvaNiaService =
            office.OfficeDefaultRepository(
                app.catalog2.OfficeServiceDataSource(
                    app.office.OfficeApiFactory.createOfficeApi(retrofitInstance),
                    app.office.NamespaceApiFactory.createNamespaceApi(retrofitInstance),
                    app.mapping.office.MealPolicyMapper(),
                    app.mapping.office.BackendEventsMapper(errorReporter()),
                    app.mapping.office.PaymentConfigMapper(),
                    app.mapping.office.FieldRequestMapper(),
                    officeAnalyticsTracker()
                ),
                app.catalog2.OfficeCacheDataSource(app.office.CacheAdapter().asPageCache(officeEventsCacheInstance))
            )

        /** ProfileConfig: ProfileMenuConfig (the profile tab's rows). */
        private fun profileConfig(): app.profile.config.ProfileConfig =
            app.profile.config.ProfileMenuConfig(
                envVarReader(), app.favorites.FavoritesFeatureFlag(envVarReader()), fasterRemoteConfigServiceInstance,
                app.payment.remoteconfig.PaymentDefaultRemoteConfigService(fasterRemoteConfigServiceInstance), flavorConfig()
            )

        /** DriverEvaluationRouter: DriverEvaluationRouterImpl (opens EvaluationAfterDriverFragment). */
        private fun driverEvaluationRouter(): app.chat.notes.DriverEvaluationRouter = app.chat.notes.DriverEvaluationRouterImpl(navigator())

        /**
         * ProcessPaymentUseCase: ProcessPaymentUseCaseImpl over the wallet's PaymentRepository, the 3DS parameters of the payment
         * remote config and the last used payment (TalleNor cache: the stored one behind one memory cache per component).
         */
        private fun processPaymentUseCase(): app.payment.usecase.ProcessPaymentUseCase =
            app.payment.usecase.ProcessPaymentUseCaseImpl(
                paymentRepository(),
                sessionStoreInstance,
                sessionRepository(),
                threeDsParametersProvider(),
                paymentSelectionPersister()
            )

        private val talleNorMemoryCacheInstance by lazy { common.di.factories.TalleNorMemoryCache() }

        /** The last used payment: the stored one behind the component's one memory cache. */
        private fun localTalleNorRepository(): app.payment.selector.LocalTalleNorRepository =
            app.payment.selector.LocalTalleNorRepository(
                common.di.factories.TalleNorCacheImpl(
                    paymentstore.LastUsedPaymentStore(sharedPreferences(), jsonConverterInstance),
                    talleNorMemoryCacheInstance
                )
            )

        private fun paymentSelectionPersister(): payment.selector2.PaymentSelectionPersister =
            payment.selector2.PaymentSelectionPersister(localTalleNorRepository(), sessionRepository())

        /** What the three payment selectors' view models share (their base, app.payment.state.TalleNorViewModel, takes it). */
        private class TalleNorSelectorPart(
            val paymentMethods: app.payment.usecase.PaymentMethods,
            val preSelectedPayment: payment.selector2.PreSelectedPaymentUseCase,
            val walletBalance: app.payment.usecase.GetWalletBalanceUseCase,
            val balanceMapper: app.payment.mapper2.WalletBalanceStateMapper,
            val eventsRouter: tracking.TalleNorEventsRouter,
            val cacheWriter: payment.selector2.PaymentCacheWriter,
            val cacheResolver: payment.selector2.PaymentResolver,
            val account: AccountSnapshotLoader,
            val allowance: app.payment.usecase.MobilePayAllowanceChecker
        )

        /**
         * The payment list, the preselection (DefaultTalleNor) and the cached selection per merchant or list
         * (PaymentCacheSaver, CachedPaymentResolver) over localTalleNorRepository(), the wallet balance, and
         * TalleNorDefaultEventsRouter over the analytics tracker.
         */
        private fun talleNorSelectorPart(): TalleNorSelectorPart {
            val talleNorRepository = localTalleNorRepository()
            val paymentRemoteConfig = app.payment.remoteconfig.PaymentDefaultRemoteConfigService(fasterRemoteConfigServiceInstance)
            return TalleNorSelectorPart(
                paymentMethods(),
                payment.selector2.PreSelectedPaymentUseCase(
                    payment.selector2.DefaultTalleNor(talleNorRepository, sessionRepository(), paymentRemoteConfig)
                ),
                app.payment.usecase.GetWalletBalance(
                    app.payment.usecase.WalletAccountsUseCaseImpl(paymentRepository()), order.detail.mapping.BalanceMapper()
                ),
                app.payment.mapper2.WalletBalanceStateMapper(
                    app.payment.remoteconfig.PaymentFlagsRemoteConfigService(fasterRemoteConfigServiceInstance), sessionRepository()
                ),
                tracking.TalleNorDefaultEventsRouter(analyticsTrackerInstance),
                payment.selector2.PaymentCacheSaver(talleNorRepository),
                payment.selector2.CachedPaymentResolver(talleNorRepository),
                accountSnapshotLoader(),
                app.payment.usecase.PaymentEligibilityChecker()
            )
        }

        /** The 3DS parameters of the payment remote config. */
        private fun threeDsParametersProvider(): app.payment.risk.ThreeDsParametersProvider =
            app.payment.risk.ThreeDsParametersProvider(
                app.payment.remoteconfig.PaymentDefaultRemoteConfigService(fasterRemoteConfigServiceInstance)
            )

        /**
         * GetLastDeclinedPaymentMethod (OrderServiceFactory): the merchant's payment methods through the pre-selection,
         * DefaultTalleNor (the only TalleNor) over the same last-used payment store as processPaymentUseCase().
         */
        private fun lastDeclinedPaymentMethod(): order.details.di.GetLastDeclinedPaymentMethodUseCase =
            order.details.di.OrderServiceFactory.provide(
                payment.selector2.PreSelectedPaymentUseCase(
                    payment.selector2.DefaultTalleNor(
                        localTalleNorRepository(),
                        sessionRepository(),
                        app.payment.remoteconfig.PaymentDefaultRemoteConfigService(fasterRemoteConfigServiceInstance)
                    )
                ),
                paymentMethods()
            )

        /** OrderEvaluationDataSource: OrderEvaluationRepository over TipRepositoryImpl and the tips' new-homescreen config. */
        private fun orderEvaluationDataSource(): app.config6.OrderEvaluationDataSource =
            app.config6.OrderEvaluationRepository(
                app.tip2.TipRepositoryImpl(tippedOrdersStore()),
                data.factory.TipsNewHomescreenAbTestDefaultRemoteConfigService(fasterRemoteConfigServiceInstance)
            )

        /** The groceries remote-config switches (GroceriesDefaultFeatureFlagService answers both groceries flag services). */
        /** The grocery menu's items: the cached menu, then the old catalog search API (MerchantMenuDefaultRepository). */
        private fun catalogMenuRepository(frostyTag: app.catalog.mapping.FrostyTagChecker): app.merchant.menu2.MerchantMenuDefaultRepository =
            app.merchant.menu2.MerchantMenuDefaultRepository(
                app.merchantmenu3.MerchantMenuDatabaseDataSource(cacheDatabaseInstance.menuDao(), dispatcherProviderInstance),
                app.search7.AppSearchRemoteDataSource(
                    discovery.api.DiscoveryApiModule.createOldCatalogApi(retrofitInstance), dispatcherProviderInstance
                ),
                app.catalog.mapper.MenuItemModelMapper(frostyTag),
                app.catalog.mapper.CatalogItemListMapper(frostyTag),
                app.binding.providers.GroceriesDefaultRemoteRemoteConfigService(fasterRemoteConfigServiceInstance)
            )

        private fun groceriesFeatureFlagService(): app.binding.providers.GroceriesDefaultFeatureFlagService =
            app.binding.providers.GroceriesDefaultFeatureFlagService(fasterRemoteConfigServiceInstance)

        /**
         * ShoppingListRepository: GroceriesDefaultRepository, once (its local source keeps the list being edited). Local
         * lists in GroceriesDatabase; the menu, catalog and shopping-list APIs over retrofitInstance; the mappers are
         * the one implementation of each interface.
         */
        private val groceriesRepositoryInstance: app.groceries.data.GroceriesDefaultRepository by lazy {
            val entityMapper = app.groceries.mapper3.ShoppingListEntityModelMapper()
            app.groceries.data.GroceriesDefaultRepository(
                groceries.menu.datasource.GroceriesMenuRemoteDataSource(
                    groceries.api.GroceriesApiProvider().createGroceriesApi(retrofitInstance),
                    groceries.api.GroceriesApiV3Provider().createGroceriesApiV3(retrofitInstance),
                    dispatcherProviderInstance,
                    FlavorConfig,
                    getSectionResponseParser(),
                    cardStackRequestFactory(),
                    sessionRepositoryInstance
                ),
                app.groceries.mapper3.MerchantCategoryItemsResponseMapper(),
                app.model.MenuAisleMapper(),
                app.groceries.mapper3.ShoppingListQuantityMerger(),
                app.groceries.mapper3.ShoppingListRequestMapperImpl(),
                app.groceries.mapper3.ShoppingListResponseMapper(),
                groceries.menu.datasource.GroceriesLocalDataSourceImpl(
                    DatabaseModule.provideGroceriesDao(DatabaseModule.provideGroceriesDatabase(application)),
                    app.groceries.mapper3.ShoppingListModelEntityMapper(),
                    entityMapper,
                    sessionStoreInstance,
                    app.session9.CoachMarkStore(sharedPreferences())
                ),
                dispatcherProviderInstance,
                groceriesFeatureFlagService(),
                entityMapper,
                groceries.menu.datasource.ShoppingListServiceRemoteDataSource(
                    shoppinglist2.ShoppingListApiProvider().createShoppingListApi(retrofitInstance)
                ),
                app.groceries.mapper3.ShoppingListsResponseMapper(),
                app.groceries.mapper3.ShoppingListResponseMapperImpl(),
                app.groceries.mapper3.ShoppingListsSyncRequestMapper(),
                app.model.MenuCategoryMapper(),
                lanviToFeatureFlagService()
            )
        }

        /** The merchant API (MerchantMenuApi2) on the app's Retrofit. */
        private fun merchantMenuApi() = app.merchantmenu3.MerchantMenuApiFactory.newInstance(
            merchant.api.MerchantApiProvider.createMerchantApi(retrofitInstance), dispatcherProviderInstance, FlavorConfig
        )

        /**
         * MerchantInfoRepository: MerchantDefaultRepository (UseCaseFactory) over the merchant API (MerchantMenuApi2), mapped by the
         * one MerchantMapper, keeping each fetched merchant and its delivery methods in the cache database's restaurant table
         * (MerchantDatabaseDataSource, MerchantMenuFactory; RestaurantMapper as AddressFactory builds it).
         */
        private fun merchantInfoRepository(): app.merchant.menu2.MerchantInfoRepository =
            app.merchant.menu2.UseCaseFactory.newInstance(
                merchantLocalSource(),
                merchantMenuApi(),
                errorReporter(),
                merchantMapper(),
                app.catalog.mapper.DeliveryMethodResponseMapper(app.catalog.mapper.ScheduleResponseMapper()),
                app.catalog.mapper.DeliveryMethodScheduleFilter(),
                app.catalog.mapper.MerchantPreviousItemsMapper()
            )

        /** The merchant cache: MerchantDatabaseDataSource (MerchantMenuFactory) over the cache database's restaurant table. */
        private fun merchantLocalSource(): app.merchantmenu3.MerchantDatabaseDataSource {
            val configMapper = app.mapper.MerchantConfigMapper()
            return app.merchantmenu3.MerchantMenuFactory.newInstance(
                cacheDatabaseInstance.offerDao(),
                dispatcherProviderInstance,
                errorLogger(),
                app.catalog.mapper.AddressFactory.newInstance(
                    app.catalog.mapper.MainFoodTypeMapper(),
                    app.catalog.mapper.RestaurantResourcesMapper(),
                    app.catalog.mapper.RestaurantFeaturesMapper2(),
                    app.catalog.mapper.RestaurantDeliveryInfoMapper(
                        app.catalog.mapper.DeliveryMethodEntityToModelMapper(), app.catalog.mapper.DeliveryFeeInfoMapper()
                    ),
                    app.catalog.mapper.LocalizationMapper(),
                    app.catalog.mapper.OpeningHourListMapper(app.catalog.mapper.OpeningHourMapper()),
                    app.mapper.EmbeddedAddressMapper(),
                    configMapper
                ),
                app.catalog.mapper.ResultFactory.newInstance(app.catalog.mapper.RequestFactory.newInstance(configMapper, FlavorConfig))
            )
        }

        /**
         * MerchantItemsFetcher: DefaultMerchantItemsFetcher, the merchant from the merchant API (MerchantMenuApi2) near the session
         * address, mapped by the one MerchantMapper, with the delivery method that SelectedDeliveryMethodProvider picks.
         */
        private fun merchantItemsFetcher(): app.factories3.MerchantItemsFetcher =
            app.factories3.DefaultMerchantItemsFetcher(
                merchantMenuApi(),
                merchantMapper(),
                app.mapper.MerchantConfigMapper(),
                selectedDeliveryMethodProvider(),
                app.feed.factory.FetchSessionUseCase(sessionRepositoryInstance)
            )

        /** The catalog item repository menuItemFetcher() and the grocery item details' GetItemDetailsGrid read. */
        private fun catalogItemsRepository(): app.presenter.CatalogItemsRepository =
            app.injection.feature.CatalogItemDefaultRepository(
                br.com.miretec.catalogitem.impl.data.remote.CatalogItemApiRemoteDataSource(
                    br.com.miretec.catalogitem.impl.data.remote.CatalogItemDefaultService(moshiRequestExecutor()),
                    br.com.miretec.catalogitem.impl.data.remote.CatalogItemGridDefaultService(
                        br.com.miretec.catalogitem.impl.data.remote.CatalogItemGridApiFactory2().createCatalogItemGridApi(retrofitInstance),
                        dispatcherProviderInstance
                    ),
                    br.com.miretec.catalogitem.impl.data.remote.CatalogItemMapperImpl(),
                    dispatcherProviderInstance
                ),
                app.catalog.data.CatalogItemDatabaseDataSource(
                    cacheDatabaseInstance.menuDao(),
                    br.com.miretec.catalogitem.impl.data.remote.MenuItemModelMapper(),
                    dispatcherProviderInstance
                ),
                br.com.miretec.catalogitem.impl.data.remote.CatalogItemFallbackServiceDataSource(
                    DefaultClock(),
                    br.com.miretec.catalogitem.impl.data.remote.CatalogItemMapperImpl(),
                    retrofitInstance.create(br.com.miretec.catalogitem.impl.data.api.CatalogItemFallbackApi::class.java),
                    app.menu.mapper.MenuAvailabilityFilter(app.openinghours.OpeningHoursChecker(DefaultClock())),
                    app.menu.mapper.DefaultItemLocator(),
                    app.account.di.BackendErrorReporter(errorReporter()),
                    merchantFlags()
                ),
                catalogItemRemoteConfig(),
                merchantFlags(),
                app.account.di.BackendErrorReporter(errorReporter())
            )

        /**
         * MenuItemFetcher: GetCatalogItemDetails over CatalogItemDefaultRepository (FeatureFactory's order: the grid API source,
         * the menu database source, the whole-menu fallback source), the checkout's items and ProductMapperImpl.
         */
        private fun menuItemFetcher(): app.restaurant.menu2.MenuItemFetcher =
            app.presenter.GetCatalogItemDetails(
                catalogItemsRepository(),
                checkout.items.GetCurrentCheckoutItems(CheckoutUpdateMediator(cartRepositoryInstance)),
                app.di6.ProductMapperImpl()
            )

        /**
         * The menu (MerchantMenuFragment's view model): GetMenu over MergeMenuServiceDefault (the header from the merchant's
         * cards, with DeliveryMethodsDefaultFactory for the delivery-methods card; the fallback header; PririMexModelDefaultMapper),
         * MerchantMenuDefaultRepository over MerchantMenuServiceDataSource and the in-memory merchant cache, and the delivery
         * method chosen per merchant in the one MerchantDeliveryMethodCache.
         */
        private fun merchantMenuViewModel(): app.analytics11.MerchantMenuViewModel {
            val viewReferenceId = app.cardstack.CardStackConfigs.generateUuid()
            val clock = app.ui.DefaultClock()
            val strings = ContextStringResourceProvider(application)
            val money = app.di.usecase2.RegionMapper.resolve(FlavorConfig)
            val flags = app.injection.delivery.TagsToRestaurantFlagsMapper()
            val status = app.schedule2.ShiftAvailabilityService(
                app.schedule2.StartShiftSelector(clock), app.schedule2.ClosingShiftSelector(clock), clock
            )
            val saturation = app.schedule2.GetMerchantImageSaturationServiceDefault(status)
            val contentFormatter = app.zalmeria.DeliveryMethodContentFormatterImpl(strings)
            val deliveryStateMapper = delivery.state.DefaultDeliveryStateMapper(FlavorConfig, clock)
            val optionMapper = delivery2.DeliveryOptionMapper(strings)
            val outOfArea = app.campaign.source.OutOfAreaCardFactoryImpl(strings)
            val cardFactory = merchant.menu.header.MenuHeaderCardModelDefaultFactory(
                app.wiring.screen2.MerchantMenuOverallInfoFactoryDefault(
                    app.wiring.screen2.MerchantResponseToMerchantMenuOverallInfoModelMapper(
                        price.level.PriceLevelMapper(), strings,
                        app.injection.delivery.GetMerchantNatureFriendly(pe1.MerchantMenuDefaultFeatureFlagService(fasterRemoteConfigServiceInstance)),
                        flags, saturation
                    )
                ),
                outOfArea,
                app.wallet.factories.DefaultMerchantStateResolver(
                    app.merchant4.DefaultMerchantCardFactory(strings, getDynamicContentConfig()),
                    merchant.rating.MerchantRatingMapper(strings, errorReporter()),
                    flags
                ),
                delivery2.DeliveryMethodsDefaultFactory(
                    deliveryMethodsSource(),
                    flags,
                    app.receipt.di.ResourceItemProvider(strings),
                    app.di.factories2.MerchantDeliveryClosedStateMapper(
                        strings, status, app.schedule2.OpeningDateFormatterDefault(strings, clock)
                    ),
                    app.settings.factory.MerchantDeliveryMethodMapper(strings, optionMapper, deliveryStateMapper),
                    app.delivery6.DeliveryMethodResolverImpl(
                        optionMapper,
                        app.zalmeria.DateAwareDeliveryMethodFormatter(strings, contentFormatter, clock, money),
                        app.zalmeria.TimeSlotTextFormatterImpl(strings, contentFormatter, money),
                        app.zalmeria.DeliveryMethodTextFormatterImpl(contentFormatter, strings, money),
                        deliveryStateMapper
                    ),
                    app.factory.delivery.DeliveryMethodFinder(),
                    app.injection.defaults.MerchantMenuMapper()
                )
            )
            val mergeMenu = app.schedule2.MergeMenuServiceDefault(
                merchant.menu.header.MerchantMenuHeaderDefaultProvider(
                    merchant.menu.header.MerchantMenuHeaderCardsDefaultProvider(
                        cardFactory, merchant.menu.header.MenuHeaderConfigurationDefaultProvider(), errorReporter()
                    ),
                    app.di.feature.MerchantResponseToMerchantMenuHeaderContentModelMapper(
                        app.di.feature.MerchantMenuShareModelMapperImpl(
                            strings, app.injection.delivery.RestaurantShareUrlBuilder(FlavorConfig)
                        ),
                        status, strings, flags, saturation
                    )
                ),
                merchantmenu.data.FallbackMerchantMenuHeaderModelDefaultProvider(
                    outOfArea,
                    merchantmenu.data.FallbackHeaderContentModelProvider(),
                    FlavorConfig
                ),
                merchant.menu.header.PririMexModelDefaultMapper(app.mapper.DefaultPriorityMapper()),
                errorReporter()
            )
            val analytics = app.di.factories.MerchantMenuAnalyticsTrackerImpl(analyticsTrackerInstance, syncErrorLoggerInstance)
            val showcase = app.showcase.ShowcaseCardstackRepository(fasterRemoteConfigServiceInstance, envVarReader())
            val remoteMenu = merchant.menu.di.MerchantMenuServiceDataSource(
                app.merchantmenu.providers.MerchantMenuApiFactory.createMerchantMenuApi(retrofitInstance),
                app.merchantmenu.providers.MerchantMenuApiFactory.createMerchantMenuFallbackApi(retrofitInstance),
                app.merchant.mapper.MerchantMapperImpl(
                    app.merchant.schedule.ShiftScheduleBuilder(clock, app.calendar2.CalendarDateParser()),
                    flags,
                    app.merchant.mapper.DeliveryMethodMapperImpl()
                ),
                dispatcherProviderInstance,
                FlavorConfig,
                cardStackRequestFactory(),
                app.merchant.mapper.MenuMapperImpl(getSectionResponseParser()),
                app.di.factories.BbxErrorReporterImpl(errorReporter()),
                pe1.MerchantMenuDefaultRemoteConfigService(fasterRemoteConfigServiceInstance, jsonConverterInstance),
                viewReferenceId,
                syncErrorLoggerInstance,
                analytics
            )
            val deliveryMethods = app.delivery8.DeliveryMethodRepositoryImpl(merchantDeliveryMethodCacheInstance)
            val cart = CheckoutUpdateMediator(cartRepositoryInstance)
            val checkoutUpdate = app.cards4.UpdateDeliveryMethod(cart, app.checkout9.PaymentMethodSelector())
            return app.analytics11.MerchantMenuViewModel(
                app.factory.profile.MenuActionFactory(),
                dialogResponses(),
                viewReferenceId,
                app.core.di3.CoreModel(),
                app.home.factories.GetMenu(
                    mergeMenu,
                    dispatcherProviderInstance,
                    app.providers.screen.MerchantMenuDefaultRepository(
                        remoteMenu, merchantmenu.data.LocalMerchantMenuCacheDataSource(), showcase, merchantFlags()
                    ),
                    deliveryMethods
                ),
                getSectionListMapper(),
                onFavoriteClick(),
                app.catalog.merchantmenu.MerchantMenuTrackerImpl(syncErrorLoggerInstance, tracerInstance),
                analytics,
                delivery.UpdateDeliveryMethodTimeSlot(deliveryMethods, checkoutUpdate),
                app.home.factories.UpdateDeliveryMode(deliveryMethods, checkoutUpdate, delivery.DeliveryMethodUpdaterImpl(deliveryMethods)),
                userRepository(),
                delivery.DeliveryMethodObserverImpl(deliveryMethods),
                app.analytics.events4.ShowcaseAnalytics(analyticsTrackerInstance, app.mealtime.DefaultMealTimeResolver(), clock),
                errorLogger(),
                app.valredex.repository.CampaignToUiMapper(),
                app.favorites.FavoritesFeatureFlag(envVarReader()),
                merchantFlags(),
                app.network.factory.CheckoutEligibility(cart),
                delivery.DeliveryMethodFetcherImpl(deliveryMethods),
                flv.onboarding.FlvOnboardingCheckerImpl(
                    groceries.onboarding.FenriRioConfigSource(fasterRemoteConfigServiceInstance),
                    app.flags.ShouldShowRepositoryImpl(app.onboarding.flv.SharedPreferencesFlvOnboardingStore(sessionSharedPreferences()))
                ),
                openBagEventBusInstance,
                showcase
            )
        }

        /** The merchant profile's cache (LocationDataCache), shared by its two repositories so that a clear empties both. */
        private val merchantProfileCacheInstance by lazy { app.cache.location.LocationDataCache() }

        /** MerchantProfileServiceDataSource: the profile and its extra on the app's Retrofit, read by MerchantProfileMapperImpl. */
        private fun merchantProfileRemoteDataSource() = merchant.profile.service.MerchantProfileServiceDataSource(
            merchant.profile.di.MerchantProfileApiFactory.createMerchantProfileApi(retrofitInstance),
            FlavorConfig,
            dispatcherProviderInstance,
            merchantprofile.MerchantProfileMapperImpl(app.di.usecase2.RegionMapper.resolve(FlavorConfig), price.level.PriceLevelMapper())
        )

        /** The profile's about, opening hours and payments (MerchantProfileDefaultRepository). */
        private fun merchantProfileRepository(): location.data.LocationDataSource =
            activation.MerchantProfileDefaultRepository(
                merchantProfileRemoteDataSource(),
                merchantProfileCacheInstance,
                app.di.legacy.OpeningHoursMapper(),
                app.chat.mapping.SummaryMapper(),
                rating.mapper.DataMapper()
            )

        /** The reputation's cache (LocalReputationCacheDataSource), shared by the evaluation tab and the reputation screen. */
        private val reputationCacheInstance by lazy { app.reputation3.LocalReputationCacheDataSource() }

        /** A merchant's reputation (GetReputation over ReputationDefaultRepository: the cache, then ReputationApi on the app's Retrofit). */
        private fun getReputation(): di.merchant.GetReputationUseCase {
            val strings = ContextStringResourceProvider(application)
            return di.merchant.GetReputation(
                di.merchant.ReputationDefaultRepository(
                    reputationCacheInstance,
                    merchant.reputation.factory.ReputationServiceRemoteDataSource(
                        app.reputation2.ReputationApiFactory.createReputationApi(retrofitInstance),
                        dispatcherProviderInstance,
                        app.di.providers7.ReputationDataConverterImpl(),
                        app.chat.providers.BackendReputationErrorReporter(errorReporter()),
                        reputation.analytics.ReputationTracker(analyticsTrackerInstance)
                    ),
                    app.di.providers7.IndicatorReputationMapper(
                        mapOf(
                            reputation.model.ReputationIndicatorType.CANCELLATION to app.di.providers.ReputationLabels(strings),
                            reputation.model.ReputationIndicatorType.DELAY to app.di.providers.ReputationLabelsExtended(strings),
                            reputation.model.ReputationIndicatorType.REVIEW to app.di.providers.ReputationLabelsLocalized(strings),
                            reputation.model.ReputationIndicatorType.TICKET to app.di.providers.ReputationLabelsCompact(strings),
                            reputation.model.ReputationIndicatorType.UNKNOWN to app.di.providers.EmptyReputationLabels()
                        )
                    )
                ),
                app.ui.DefaultClock()
            )
        }

        /** The profile's header at the session address (LoadMerchantProfileInfo over MerchantProfileInfoDefaultRepository). */
        private fun merchantProfileLookup(): location.data.MerchantLookup =
            app.merchant.profile2.LoadMerchantProfileInfo(
                activation.MerchantProfileInfoDefaultRepository(
                    merchantProfileRemoteDataSource(), merchantProfileCacheInstance, app.session.singleton.DefaultMerchantProfileMapper()
                ),
                userRepository(),
                app.factory.payment.MerchantErrorReporter(errorReporter())
            )

        /** The delivery method chosen per merchant (one for the component: the menu sets it, checkout and the cart read it). */
        private val merchantDeliveryMethodCacheInstance by lazy { app.merchantmenu3.MerchantDeliveryMethodCache() }

        /** DeliveryMethodsSource: GetSelectedDeliveryMethod over the cart's checkout (CheckoutUpdateMediator). */
        private fun deliveryMethodsSource(): delivery.schedule.mapping.DeliveryMethodsSource =
            app.injection.delivery.GetSelectedDeliveryMethod(
                merchantDeliveryMethodCacheInstance,
                app.tracking.di.GetCurrentMerchantSelected(CheckoutUpdateMediator(cartRepositoryInstance)),
                app.cards4.GetCheckoutDelivery(CheckoutUpdateMediator(cartRepositoryInstance)),
                app.deliverymethod.DefaultDeliveryMethodResolver()
            )

        /** The wallet's PaymentRepository: PaymentRepositoryImpl over the payment APIs and the saved cards (one per component). */
        private fun paymentRepository(): app.mellara.di.PaymentRepository = paymentRepositoryInstance

        private val paymentRepositoryInstance: app.mellara.di.PaymentRepository by lazy {
            payment.data.PaymentRepositoryImpl(
                payment.data.PaymentRemoteDataSource(
                    payment.PaymentApiModule.providePaymentApi(retrofitInstance),
                    payment.PaymentApiModule.providePaymentMarketplaceApi(retrofitInstance),
                    app.payment.mapper.PaymentMethodMapper2(ContextStringResourceProvider(application)),
                    app.payment.mapper.PaymentPageMapper(getSectionResponseParser()),
                    app.payment.mapper.PaymentTransactionPageMapper(getSectionResponseParser()),
                    getSectionResponseParser(),
                    app.payment.action.PaymentExpectedActionMapper(),
                    FlavorConfig,
                    jsonConverterInstance,
                    dispatcherProviderInstance
                ),
                paymentCardRepositoryInstance,
                app.payment.mapper.TokenizeCardRequestMapper(jsonConverterInstance),
                app.payment.mapper.CardSharePreferenceMapper(
                    app.payment.remoteconfig.PaymentFlagsRemoteConfigService(fasterRemoteConfigServiceInstance)
                ),
                app.payment.mapper.CardVerificationMapper(),
                app.payment.mapper.PaymentRequestMapper(FlavorConfig),
                app.payment.mapper.WalletAccountMapper(),
                appInfoProviderInstance
            )
        }

        /** CardFieldsValidatorImpl: the clock and the flavor's document validator (BabelProviderFactory). */
        private fun cardFieldsValidator(): payment.validation.CardFieldsValidator =
            payment.validation.CardFieldsValidatorImpl(DefaultClock(), app.babel.BabelProviderFactory.providerFor(FlavorConfig))

        /** PaymentMethodByCodeUseCase over the wallet's PaymentRepository. */
        private fun paymentMethodByCode(): app.payment.usecase.PaymentMethodByCode =
            app.payment.usecase.PaymentMethodByCodeUseCase(paymentRepository(), sessionRepository())

        /** SaveCardImpl over the wallet's PaymentRepository, with the payment remote config and the session store. */
        private fun saveCard(): app.payment.usecase.SaveCard =
            app.payment.usecase.SaveCardImpl(
                paymentRepository(),
                sessionRepository(),
                fasterAnalyticsProviderInstance,
                app.payment.remoteconfig.PaymentDefaultRemoteConfigService(fasterRemoteConfigServiceInstance),
                sessionStoreInstance
            )

        /**
         * PaymentActionHandler (the checkout screens' payment actions): PaymentActionDispatcher over PaymentFlowCoordinator
         * (paymentNavigator(), PaymentActionLauncher, the payment remote flags, ErrorLogger, strings) and ThreeDSActionHandler
         * over threeDsProvider().
         */
        private fun paymentActionHandler(): groceries.payment.actions.PaymentActionHandler =
            groceries.payment.actions.PaymentActionDispatcher(
                payment.flow.PaymentFlowCoordinator(
                    paymentNavigator(),
                    app.payment.action4.PaymentActionLauncher(),
                    app.payment.remoteconfig.PaymentFlagsRemoteConfigService(fasterRemoteConfigServiceInstance),
                    errorLoggerInstance,
                    ContextStringResourceProvider(application)
                ),
                br.com.miretec.payment.flow.ThreeDSActionHandler(threeDsProvider())
            )

        /** ThreeDsProvider: AdyenThreeDsProvider over the app context, dispatchers, ErrorLogger and ThreeDsParamsMapper (JsonConverter). */
        private fun threeDsProvider(): app.threeds.ThreeDsProvider =
            app.threeds.AdyenThreeDsProvider(
                application,
                dispatcherProviderInstance,
                errorLoggerInstance,
                app.payment.action.ThreeDsParamsMapper(jsonConverterInstance)
            )

        /**
         * GroceriesNavigator (deep link arguments 31/32, the groceries screens, the checkout registry): GroceriesShoppingListNavigator
         * over the app navigator and DefaultCartSectionFactory (its item-to-screen-args mapper).
         */
        private fun groceriesNavigator(): shoppinglist.navigation2.GroceriesNavigator =
            app.injection.bundle.GroceriesShoppingListNavigator(navigatorInstance, app.catalog.mapping.DefaultCartSectionFactory())

        /** CaltaNorRouter (the deep-link handler, the shared tracking and the waiting container): CaltaNorRouterImpl. */
        private fun caltaNorRouter(): app.service.factory2.CaltaNorRouter =
            app.service.factory2.CaltaNorRouterImpl(navigatorInstance, waitingNavigator(), application)

        /**
         * WaitingNavigator (deep link argument 22 and every screen that opens the waiting screen): WaitingNavigatorImpl
         * (ServiceFactory's order) over the app navigator, the Pix CES dialog check, the LanlaDex remote flag and its router.
         */
        private fun waitingNavigator(): app.provider.service.WaitingNavigator =
            app.provider.service.WaitingNavigatorImpl(
                navigatorInstance,
                app.factory.waiting.PixCesDialogChecker(waitingSettings(), waitingRepository()),
                app.order.factory.RemoteConfigFeatureToggle(app.profile3.RemoteLanlaDexFlag(fasterRemoteConfigServiceInstance)),
                account.factory2.LanlaDexNavigator(navigatorInstance)
            )

        /** The waiting screen's remote settings: WaitingRemoteConfigRepository with its three mappers. */
        private fun waitingSettings(): app.waiting.remoteconfig.WaitingRemoteConfigRepository =
            app.waiting.remoteconfig.WaitingRemoteConfigRepository(
                fasterRemoteConfigServiceInstance,
                br.com.miretec.waiting.data.mapper.WaitingPeriodicDialogConfigValueToModelMapper(),
                br.com.miretec.waiting.data.mapper.WaitingDriverPinActionConfigValueToModelMapper(jsonConverterInstance),
                br.com.miretec.waiting.data.mapper.WaitingDeliveryModeConfigToModelMapper()
            )

        /**
         * The waiting screen's repository: WaitingDefaultRepository over WaitingLocalData and WaitingServiceDataSource (the waiting
         * API, the static order mapped as the order-details repository maps orders, the orders' local source of that repository).
         */
        private fun waitingRepository(): br.com.miretec.waiting.data.repository.WaitingRepository {
            return br.com.miretec.waiting.data.repository.WaitingDefaultRepository(
                waitingLocalDataSource(),
                waitingServiceDataSource(),
                waitingSettings(),
                FlavorConfig
            )
        }

        /** WaitingServiceDataSource: the waiting API, the static order mapped as the order-details repository maps orders. */
        private fun waitingServiceDataSource(): br.com.miretec.waiting.data.datasource.WaitingServiceDataSource {
            val campaignTagFilter = orderCampaignTagFilter()
            return br.com.miretec.waiting.data.datasource.WaitingServiceDataSource(
                    waiting.di.WaitingApiProvider.provideWaitingApi(retrofitInstance),
                    waiting.remoteconfig.MerchantRecommendationRemoteConfig(fasterRemoteConfigServiceInstance),
                    br.com.miretec.waiting.data.datasource.mapper.MerchantsResponseToRestaurantEntityMapper(app.mapper.DefaultPriorityMapper()),
                    app.order.detail3.StaticOrderDetailMapper(
                        app.mealtime.DefaultMealTimeResolver(),
                        br.com.miretec.order.delivery.commons.domain.mapper.PaymentsResponseToPaymentModelMapper(FlavorConfig),
                        br.com.miretec.order.delivery.commons.domain.mapper.OrderFeesResponseToFeesMapper(),
                        br.com.miretec.order.delivery.commons.domain.mapper.OrderDetailResponseToDeliveryMethodMapper(),
                        br.com.miretec.order.delivery.commons.domain.mapper.OrderDetailBagResponseToBagMapper(FlavorConfig, campaignTagFilter),
                        br.com.miretec.order.delivery.commons.domain.mapper.OrderDetailBagDiffResponseToBagDiffMapper(FlavorConfig, campaignTagFilter)
                    ),
                    getSectionResponseParser(),
                    jsonConverterInstance,
                    FlavorConfig,
                    errorLoggerInstance,
                    cardStackRequestFactory(),
                    orderLocalDataSourceInstance,
                    app.order.detail3.OrderResponseMapper()
            )
        }

        /** The tipped orders (TippedOrdersStore over the TIPPED_ORDERS preferences, as SharedPreferencesModule provides them). */
        private fun tippedOrdersStore(): app.tip.storage.TippedOrdersStore =
            app.tip.storage.TippedOrdersStore(
                br.com.miretec.core.dependencies.module.SharedPreferencesModule().provideTippedOrdersSharedPreferences(application),
                jsonConverterInstance
            )

        /** ExpressOrderDelayChecker over the waiting messages' and express times' remote config. */
        private fun statusEventsMapper(): orderdelivery.DefaultStatusEventsMapper =
            orderdelivery.DefaultStatusEventsMapper(
                app.waiting.remoteconfig.WaitingGoingToDestinationRemoteConfig(fasterRemoteConfigServiceInstance),
                app.waiting.remoteconfig.WaitingPreparationStartedRemoteConfig(fasterRemoteConfigServiceInstance)
            )

        private fun expressOrderDelayChecker(): app.factory.waiting.ExpressOrderDelayChecker =
            app.factory.waiting.ExpressOrderDelayChecker(
                app.waiting.remoteconfig.WaitingMessagesRemoteConfig(fasterRemoteConfigServiceInstance),
                app.waiting.remoteconfig.WaitingExpressTimeRemoteConfig(fasterRemoteConfigServiceInstance),
                DefaultClock()
            )

        /** IsMultiplePaymentOrder over the multiple-payment flag. */
        private fun isMultiplePaymentOrder(): br.com.miretec.order.delivery.commons.domain.usecase.IsMultiplePaymentOrder =
            br.com.miretec.order.delivery.commons.domain.usecase.IsMultiplePaymentOrder(
                app.payment.flags.MultiplePaymentOrderEnabledProvider(fasterRemoteConfigServiceInstance)
            )

        /** HelpAnalyticsTracker, the only HelpCallback: the help screens' events, with the account actions' config. */
        private fun helpAnalyticsTracker(): app.help.tracking.HelpAnalyticsTracker =
            app.help.tracking.HelpAnalyticsTracker(
                fasterAnalyticsProviderInstance,
                analyticsTrackerInstance,
                sessionRepository(),
                app.help.account.AccountActionsConfig(fasterRemoteConfigServiceInstance)
            )

        /** SelectedDeliveryMethodProvider over deliveryMethodsSource(), with the menu's delivery-method mapper. */
        private fun selectedDeliveryMethodProvider(): app.injection.delivery.SelectedDeliveryMethodProvider =
            app.injection.delivery.SelectedDeliveryMethodProvider(deliveryMethodsSource(), app.mapper.DeliveryMethodEntityMapper())

        /**
         * AuthenticationFlow (no implementation in the tree; a module's binding): its checkout opens the checkout screen on its
         * stack (PluginCheckoutNavigator), as the loyalty navigator's does; the checkout processor places the order at once.
         */
        private fun authenticationFlow(): AuthenticationFlow =
            object : AuthenticationFlow {
                override fun openCheckout() = altevio.PluginCheckoutNavigator(navigator()).openCheckoutStack()
            }

        /** The guided vouchers by merchant (AppGuidedVoucherRepository over MerchantVoucherCache). */
        private fun guidedVoucherRepository(): app.voucher.data.AppGuidedVoucherRepository =
            app.voucher.data.AppGuidedVoucherRepository(app.di.storage2.MerchantVoucherCache())

        /** SelectedVoucherItemChecker: the merchant's guided voucher and the cart's selected voucher, against the voucher config. */
        private fun itemAdditionChecker(): voucher5.ItemAdditionChecker =
            voucher5.SelectedVoucherItemChecker(
                voucher5.DefaultGuidedVoucherProvider(guidedVoucherRepository()),
                app.checkout.voucher2.GetCurrentVoucherSelected(CheckoutUpdateMediator(cartRepositoryInstance)),
                voucherConfig()
            )

        /** The catalog item's remote config (CatalogItemDefaultRemoteConfigService, as RepositoryFactory builds it). */
        private fun catalogItemRemoteConfig(): app.basket.state.BasketSnapshot =
            app.repository.factory.CatalogItemDefaultRemoteConfigService(fasterRemoteConfigServiceInstance, jsonConverterInstance)

        /**
         * ConfigurationRepository: AppConfigurationRepository over the application, its executors, AppConfigurationStorage (StorageModule, on the
         * application's unqualified preferences) and AppApptimizeRemoteService (ApplicationModule).
         */
        private fun configurationRepository(): br.com.miretec.splash.business.ConfigurationRepository =
            br.com.miretec.splash.business.AppConfigurationRepository(
                application,
                br.com.miretec.core.executors.AppExecutors(),
                br.com.miretec.splash.data.AppConfigurationStorage(sharedPreferences()),
                br.com.miretec.core.apptimize.AppApptimizeRemoteService()
            )

        /** DishEventTracker over the add-to-cart and content-view purchase events. */
        private fun dishEventTracker(): app.restaurant.menu2.MenuItemActions =
            app.presenter.DishEventTracker(
                analyticsTrackerInstance,
                FlavorConfig,
                addToCartEventCallback(),
                contentViewEventTracker()
            )

        /** The purchase-event flags (one store per process, so an event already sent is not sent again). */
        private val purchaseEventCacheInstance: app.customer.PurchaseEventCache by lazy { app.customer.PurchaseEventCache() }

        /** The stored adtech user profile (SaveUserDataAttributesUseCase fills it, the first-order checks read it). */
        private val userDataCacheInstance: app.customer.UserDataCache by lazy { app.customer.UserDataCache() }

        /** The user's order attributes namespace (NamespaceRemoteDataSource over its own cache). */
        private val userOrderAttributesInstance: app.userdata3.UserOrderAttributesSource by lazy {
            app.userdata3.UserOrderAttributesRepository(
                app.userdata.remote.NamespaceRemoteDataSource(UserDataRemoteFactory.provideNamespaceRemoteRequests(retrofitInstance)),
                UserOrderAttributesNamespaceCache(userDataFlagsInstance),
                userDataFlagsInstance,
                userdata.UserOrderAttributesMapper()
            )
        }

        /** The user's orders namespace (UserOrderDefaultRepository, the only UserOrderRepository), over its own cache. */
        private val userOrderRepositoryInstance: app.userdata3.UserOrderRepository by lazy {
            app.userdata3.UserOrderDefaultRepository(
                app.userdata.remote.NamespaceRemoteDataSource(UserDataRemoteFactory.provideNamespaceRemoteRequests(retrofitInstance)),
                UserOrderNamespaceCache(userDataFlagsInstance),
                userDataFlagsInstance,
                UserOrdersMapper(jsonConverterInstance)
            )
        }

        /** The user data attributes namespace: UserDataAttributesGateway over UserDataAttributesDefaultRepository. */
        private val userDataAttributesSourceInstance: app.userdata.UserDataRepository.UserDataAttributesSource by lazy {
            app.factory.checkout2.UserDataAttributesGateway(
                app.userdata3.UserDataAttributesDefaultRepository(
                    app.userdata.remote.NamespaceRemoteDataSource(UserDataRemoteFactory.provideNamespaceRemoteRequests(retrofitInstance)),
                    UserDataAttributesNamespaceCache(userDataFlagsInstance),
                    userDataFlagsInstance,
                    userdata.UserDataAttributesMapper(jsonConverterInstance)
                ),
                userDataFlagsInstance
            )
        }

        private fun userDataAttributesInfo(): app.userdata.attributes.UserDataAttributesInfoProvider =
            app.userdata.attributes.StoredUserDataAttributesInfoProvider(userDataCacheInstance)

        private fun purchaseEventFlags(): app.events.flags.EventFlagsSource = app.events.flags.EventFlagsStore(purchaseEventCacheInstance)

        private fun hasPurchasedRecently(): app.acquisition.HasPurchasedRecentlyUseCase =
            app.acquisition.HasPurchasedRecentlyUseCaseImpl(
                userOrderAttributesInstance, promotionsConfig(), userDataAttributesInfo(), DefaultClock()
            )

        private fun isChurnUser(): app.acquisition.IsChurnUser =
            app.acquisition.IsChurnUserUseCase(userOrderAttributesInstance, promotionsConfig(), userDataAttributesInfo(), DefaultClock())

        private fun isGroceriesFirstOrder(): app.acquisition.IsGroceriesFirstOrder =
            app.acquisition.IsGroceriesFirstOrder(
                userOrderAttributesInstance, userDataAttributesSourceInstance, promotionsConfig(), userDataAttributesInfo()
            )

        private fun restaurantFirstOrder(): app.acquisition.GetRestaurantFirstOrder =
            app.acquisition.GetRestaurantFirstOrder(userOrderAttributesInstance, promotionsConfig(), userDataAttributesInfo())

        private fun isBeverageFirstOrder(): app.acquisition.IsBeverageFirstOrderUseCaseImpl =
            app.acquisition.IsBeverageFirstOrderUseCaseImpl(userDataAttributesSourceInstance, promotionsConfig(), userDataAttributesInfo())

        private fun firstOrderCheck(): app.acquisition2.FirstOrderCheck =
            app.acquisition2.IsFirstOrderUseCase(purchaseEventFlags(), isGroceriesFirstOrder(), restaurantFirstOrder(), isBeverageFirstOrder())

        /** The customer's adtech attributes: local (userDataCacheInstance) and remote (CustomersApi). */
        private fun userDataAttributesLocal(): app.di.storage3.UserDataAttributesLocalRepository =
            app.di.storage3.UserDataAttributesLocalRepositoryImpl(userDataCacheInstance)

        /**
         * SendEventPurchased, the only PurchaseEventTracker2 (the checkout plugins' purchase event): each part the tree's only
         * implementation of its type; the purchase builders are the eight postorder PurchaseEventBuilders.
         */
        private fun sendEventPurchased(): app.acquisition.PurchaseEventTracker2 =
            app.acquisition.SendEventPurchased(
                analyticsTrackerInstance,
                app.acquisition.FasterOrderEventTracker(analyticsTrackerInstance, promotionsConfig()),
                app.acquisition.SendEventPurchasedToFirebase(
                    app.acquisition.TrackPurchaseUseCase(
                        analyticsTrackerInstance,
                        app.mealtime.DefaultMealTimeResolver(),
                        purchaseEventFlags(),
                        DefaultClock(),
                        firstOrderCheck(),
                        promotionsConfig(),
                        app.acquisition.postorder.ReturningUserListFilter(promotionsConfig())
                    ),
                    app.acquisition.OrderTypeResolverImpl(groceriesOrderRule(), beverageMerchantEligibility(), darkStoreMerchant()),
                    isChurnUser(),
                    hasPurchasedRecently(),
                    app.acquisition.TrackFirstOrderPurchaseUseCaseImpl(
                        analyticsTrackerInstance,
                        firstOrderCheck(),
                        app.acquisition2.TrackFirstOrderEvents(purchaseEventFlags()),
                        promotionsConfig(),
                        app.acquisition.postorder.ReturningUserListFilter(promotionsConfig())
                    )
                ),
                app.acquisition.mappers.PurchaseEventMapper(
                    app.mealtime.DefaultMealTimeResolver(), promotionsConfig(), jsonConverterInstance, DefaultClock()
                ),
                setOf(
                    app.acquisition.postorder.GetBeveragePurchaseEvent(beverageMerchantEligibility(), isBeverageFirstOrder()),
                    app.acquisition.postorder.GetBraneRenPurchaseEvent(braneRenMerchant()),
                    app.acquisition.postorder.GetChurnEvent(isChurnUser()),
                    app.acquisition.postorder.GetDarkStorePurchaseEvent(darkStoreMerchant()),
                    app.acquisition.postorder.GetFrequencyPurchaseEvent(restaurantFirstOrder()),
                    app.acquisition.postorder.GetGroceriesPurchaseEvent(groceriesOrderRule(), isGroceriesFirstOrder()),
                    app.acquisition.postorder.GetNotFirstGroceriesPurchaseEvent(groceriesOrderRule()),
                    app.acquisition.postorder.GetPurchaseReturningUserEvent(hasPurchasedRecently())
                ),
                promotionsConfig(),
                acquisition.monitoring.PostOrderMonitor(jsonConverterInstance, tracerInstance),
                app.acquisition.ServerEventTrackerImpl(
                    app.di.storage3.ServerToServerRepositoryImpl(app.customer.ServerToServerServiceDataSource(
                        retrofitInstance.create(br.com.miretec.acquisition.data.datasource.service.ServerToServerApi::class.java),
                        br.com.miretec.core.IfoodAppInfoProvider(application),
                        application
                    ))
                ),
                app.acquisition.postorder.AcquisitionListFilter(promotionsConfig()),
                app.acquisition2.SaveUserDataAttributesUseCase(
                    promotionsConfig(),
                    app.di.storage3.CustomersRepositoryImpl(
                        app.customer.UserDataAttributesRemoteSource(
                            retrofitInstance.create(br.com.miretec.acquisition.data.datasource.service.CustomersApi::class.java),
                            app.userdata2.UserDataAttributesMapper()
                        )
                    ),
                    userDataAttributesLocal()
                ),
                app.acquisition2.ClearUserDataAttributesAction(userDataAttributesLocal())
            )

        /** The promotions settings: ConnectivityMonitor, the only PromotionsConfig. */
        private fun promotionsConfig(): promotions.config.ConnectivityMonitor =
            promotions.config.ConnectivityMonitor(fasterRemoteConfigServiceInstance)

        /** MerchantEligibilityChecker (the acquisition one), the beverage-merchant rule of the purchase events. */
        private fun beverageMerchantEligibility(): app.acquisition.MerchantEligibility =
            app.acquisition.MerchantEligibilityChecker(promotionsConfig(), app.merchant.filter.MerchantFilter())

        private fun groceriesOrderRule(): app.acquisition.GroceriesOrderRule =
            app.acquisition.GroceriesOrderRuleImpl(promotionsConfig(), app.merchant.filter.MerchantFilter())

        private fun darkStoreMerchant(): app.acquisition.IsDarkStoreMerchant =
            app.acquisition.DarkStoreMerchantMatcher(promotionsConfig())

        private fun braneRenMerchant(): app.acquisition.MerchantTagsMatcher =
            app.acquisition.BraneRenMerchantMatcher(app.di.nx.BraneRenTagsRepository(fasterRemoteConfigServiceInstance))

        /**
         * PurchaseEventTracker: ContentViewEventTracker2 with the content-view attribute mappers of the tree (the set's
         * contributions: ContentViewMapper, GroceriesHomeViewMapper and the beverage, BraneRen, groceries-product and
         * dark-store ones) and ContentViewEventTracker.
         */
        private fun contentViewEventTracker(): app.acquisition.PurchaseEventTracker =
            app.acquisition.ContentViewEventTracker2(
                analyticsTrackerInstance,
                app.acquisition.mappers.ContentViewEventMapper(promotionsConfig()),
                setOf(
                    app.contentview.ContentViewMapper(),
                    app.contentview.GroceriesHomeViewMapper(),
                    app.contentview.BeverageMerchantViewMapper(beverageMerchantEligibility()),
                    app.contentview.BraneRenViewMapper(braneRenMerchant()),
                    app.contentview.GroceriesProductViewMapper(groceriesOrderRule()),
                    app.contentview.DarkStoreViewMapper(darkStoreMerchant())
                ),
                app.acquisition.ContentViewEventTracker(
                    promotionsConfig(),
                    app.acquisition.ContentViewTypesResolver(darkStoreMerchant(), beverageMerchantEligibility(), groceriesOrderRule()),
                    analyticsTrackerInstance,
                    FlavorConfig
                )
            )

        /**
         * PurchaseEventCallback: AddToCartEventDispatcher with the add-to-cart attribute mappers of the tree (the set's
         * contributions: the cart rules) and AddToCartFirebaseSender.
         */
        private fun addToCartEventCallback(): app.acquisition.PurchaseEventCallback =
            app.acquisition.AddToCartEventDispatcher(
                analyticsTrackerInstance,
                app.acquisition.mappers.AddToCartEventMapper(promotionsConfig(), jsonConverterInstance),
                setOf(
                    cart.rules.UnconditionalCartRule(),
                    cart.rules.BeverageMerchantCartRule(beverageMerchantEligibility()),
                    cart.rules.GroceriesOrderCartRule(groceriesOrderRule()),
                    cart.rules.DarkStoreMerchantCartRule(darkStoreMerchant()),
                    cart.rules.BraneRenMerchantCartRule(braneRenMerchant())
                ),
                app.acquisition.AddToCartFirebaseSender(
                    promotionsConfig(),
                    app.acquisition.AddToCartTypeResolver(groceriesOrderRule(), beverageMerchantEligibility(), darkStoreMerchant()),
                    analyticsTrackerInstance,
                    jsonConverterInstance
                )
            )

        /** The merchant's remote flags (RemoteMerchantFlags). */
        private fun merchantFlags(): app.merchant.flags.MerchantFlags =
            app.merchant.flags.RemoteMerchantFlags(fasterRemoteConfigServiceInstance, envVarReader())

        /** ValreDexUseCaseImpl over ValreDexRepository2 (the merchant campaign cache and the ValreDex API). */
        private fun valreDexUseCase(): app.valredex.ValreDexUseCase {
            val strings = ContextStringResourceProvider(application)
            return app.valredex.ValreDexUseCaseImpl(
                valredex.data.repository.ValreDexRepository2(
                    campaign.cache2.MerchantCampaignCache(),
                    app.valredex.datasource.ValreDexServiceDataSource(
                        app.valredex.api.ValreDexApiProvider().provideValreDexApi(retrofitInstance),
                        app.factory.session2.ValreDexVisualMapper(strings),
                        errorLogger()
                    )
                ),
                app.factory.network.RemoteItemTagAutomationFlags(fasterRemoteConfigServiceInstance, envVarReader()),
                userRepository(),
                strings,
                app.campaign.GetCampaignList(remoteCampaignConfig(), app.campaign.mapping.PromoDiscountTagsMapper())
            )
        }

        /** One bag-opening event bus per component (the dish screen posts, the merchant menu's bag bar listens). */
        private val openBagEventBusInstance: bag.OpenBagEventBus by lazy { bag.OpenBagEventBus() }

        /** The merchants' nature-friendly status, one in-memory store per component (NatureFriendlyStatusCache). */
        private val natureFriendlyStatusStore: app.injection.feature.NatureFriendlyStatusCache by lazy {
            app.injection.feature.NatureFriendlyStatusCache(app.catalog.data.MerchantStatusCache())
        }

        /** The merchants' too-far flags, one in-memory store per component (TooFarLocationCache). */
        private val tooFarLocationStore: app.injection.feature.TooFarLocationCache by lazy {
            app.injection.feature.TooFarLocationCache(app.catalog.data.MerchantFlagCache())
        }

        /**
         * The QuavoNor voucher account (VoucherRemoteRepository over QuavoNorServiceDataSource, with the QuavoNor and
         * benefits account-link APIs from the application's Retrofit) and the office repository. Roots:
         * WalletEventTracker (see walletEventTracker()), the office events router (see officeAnalyticsTracker()).
         */
        private fun quavoNorVoucherRepository(): app.presenter.factory.VoucherRemoteRepository =
            app.presenter.factory.VoucherRemoteRepository(
                app.voucher5.QuavoNorServiceDataSource(
                    voucher.QuavoNorApiModule.provideQuavoNorApi(retrofitInstance),
                    voucher.QuavoNorApiModule.provideBenefitsAccountLinkApi(retrofitInstance),
                    officeRepository(),
                    walletEventTracker(),
                    quavonor.mapper.VoucherResponseMapper(),
                    quavonor.mapper.BalanceResponseMapper(),
                    quavonor.mapper.TransactionsPageMapper(quavonor.mapper.TransactionItemMapper()),
                    quavonor.mapper.VoucherMappers(),
                    quavonor.mapper.DecodedBrCodeResponseMapper(),
                    quavonor.mapper.BrCodeCheckoutResponseMapper(
                        quavonor.mapper.AmountResponseMapper(), quavonor.mapper.PayeeResponseMapper()
                    ),
                    quavonor.mapper.VoucherCheckoutRequestMapper(
                        quavonor.mapper.AmountRequestMapper(),
                        quavonor.mapper.PayeeRequestMapper(),
                        quavonor.mapper.PayerRequestMapper(quavonor.mapper.PayerDocumentRequestMapper()),
                        quavonor.mapper.SourceRequestMapper(quavonor.mapper.AmountRequestMapper()),
                        quavonor.mapper.ContextInfoRequestMapper()
                    ),
                    dispatcherProviderInstance,
                    sessionStoreInstance
                )
            )

        /** The wallet's events (WalletAnalyticsTracker). */
        private fun walletEventTracker(): app.wallet.analytics2.WalletEventTracker =
            app.wallet.analytics2.WalletAnalyticsTracker(analyticsTrackerInstance)

        /** GetActivatedVouchers: the enabled vouchers of the wallet API, each with its wallet's balance. */
        private fun activatedVouchers(): quavonor.usecase.ActivatedVouchers =
            quavonor.usecase.GetActivatedVouchers(
                getQuavoNorBalance(),
                quavonor.usecase.GetEnabledIfoodVouchersImpl(quavoNorVoucherRepository(), sessionRepository())
            )

        /** GetQuavoNorBalanceImpl. Root: the wallet's PaymentRepository (left out). */
        private fun getQuavoNorBalance(): quavonor.usecase.GetQuavoNorBalanceImpl =
            quavonor.usecase.GetQuavoNorBalanceImpl(
                quavoNorVoucherRepository(),
                app.payment.remoteconfig.PaymentFlagsRemoteConfigService(fasterRemoteConfigServiceInstance),
                app.payment.usecase.VouchersBalanceUseCase(paymentRepository()),
                module.di.presenter.VoucherMapper()
            )

        /**
         * The merchant post report (PostReportDefaultRepository): the post report API from the application's Retrofit
         * (PostReportModule), the reported-post ids in the app's preferences (SharedPreferencesFactory's store).
         */
        private fun postReportRepository(): merchant.post.report.MerchantPostReportRepository =
            app.postreport.data.PostReportDefaultRepository(
                merchant.postreport.remote.PostReportDefaultRemoteDataSource(app.postreport.PostReportModule.createPostReportApi(retrofitInstance)),
                app.prefs2.PreferencesReportedPostStore(sharedPreferences()),
                app.factories.profile.PostReportRequestMapper(),
                app.factories.profile.PostReportListMapper(),
                app.factories.profile.ReportErrorMapper()
            )

        /** The address screens' remote config (AppAddressRemoteConfigService, as HomeActivity's injection builds it). */
        private fun addressConfigService(): app.addressconfig.AddressConfigService =
            app.addressconfig.AppAddressRemoteConfigService(envVarReader(), fasterRemoteConfigServiceInstance, jsonConverterInstance, appDebugConfig())

        /** AddressCallbacks: AddressAnalyticsTracker, its only implementation. */
        private fun addressCallbacks(): address.AddressCallbacks = address.AddressAnalyticsTracker(analyticsTrackerInstance)

        /** AddressLocationCoordinatesBusiness: AddressLocationBusiness. */
        private fun addressLocationBusiness(): address.location.AddressLocationCoordinatesBusiness =
            address.location.AddressLocationBusiness(
                locationProviderInstance,
                sessionRepository(),
                addressRepository(),
                location.DistanceCalculator2(),
                addressCallbacks(),
                dispatcherProviderInstance,
                addressByLatLngFetcher()
            )

        private fun addressByLatLngFetcher(): address.location2.AddressByLatLngFetcher =
            address.location2.FetchAddressByLatLng(
                sessionRepository(), addressRepository(), location.DistanceCalculator2(), addressConfigService(), addressCallbacks()
            )

        /** The chat's remote config (ChatFeatureRemoteConfig, the only chat.remoteconfig.RemoteConfigService). */
        private fun chatRemoteConfigService(): chat.remoteconfig.RemoteConfigService =
            chat.remoteconfig.ChatFeatureRemoteConfig(jsonConverterInstance, fasterRemoteConfigServiceInstance, envVarReader())

        /** One home-loaded state for the component: a state container is only useful when shared. */
        private val homeLoadedStateInstance: app.store.VisibilityState by lazy {
            app.store.VisibilityState()
        }

        /**
         * events.InitEventsRouter is DeeplinkEventTracker, its only implementation. AppOpenedTracker is
         * AppOpenedTrackerImpl over the app-opened event producers: DefaultProviderFactory is the tree's only
         * PurchaseOrderDataSupplier; the promotions settings are ConnectivityMonitor, the only PromotionsConfig.
         */
        private fun appStartViewModel(): app.startup5.AppStartViewModel =
            app.startup5.AppStartViewModel(
                app.analytics.events3.DeeplinkEventTracker(analyticsTrackerInstance),
                app.acquisition.AppOpenedTrackerImpl(
                    analyticsTrackerInstance,
                    setOf(app.factory5.DefaultProviderFactory()),
                    promotionsConfig()
                ),
                push.notification.PushTracker(analyticsTrackerInstance),
                app.faster.AlviViaValuesImpl(fasterRemoteConfigServiceInstance, envVarReader()),
                appInfoProviderInstance
            )

        /**
         * The feed notifications come from Braze's news feed (AppboyFeedSource), with the card states kept in the
         * application's preferences (PreferencesFactory).
         */
        private fun getFeedNotificationUseCase(): app.factory.order.GetFeedNotificationUseCase {
            val gateway = feedNotificationGateway()
            return app.factory.order.GetFeedNotification(gateway, app.factory.order.UpdateNotViewedNotificationImpl(gateway))
        }

        private fun feedNotificationGateway(): app.feed.notifications.FeedNotificationGateway {
            val cardStates = prefs.PreferencesFactory.newInstance(sharedPreferences())
            return app.feed.notifications.AppboyFeedSource(
                app.di2.AppModule.provideAppboy(application), cardStates, app.wallet.di2.FeedCardMapper(cardStates)
            )
        }

        /** The unread chat summaries kept in memory for the badges: one per component (UnreadChatCache). */
        private val unreadChatCacheInstance: br.com.miretec.chat.data.cache.UnreadChatCache by lazy {
            br.com.miretec.chat.data.cache.UnreadChatCache()
        }

        /** The chat SDK's channel service: SendBirdChatRepository over the SDK's in-process stand-in (one per component). */
        private val chatServiceInstance: app.chat.data.ChatRepository2 by lazy {
            app.chat.data.SendBirdChatRepository(
                app.factory2.ChannelMapper(), app.factory2.SendBirdErrorMapper(), app.factory2.MessageStatusMapper(),
                // The chat list and message-event sources wait on the SDK's collections (left out): asked for only when used.
                app.chat.data.ChannelListSourceFactory { missing("app.chat.data.ChannelListRepository") },
                object : app.channel.GroupChannelModelFactory {
                    override fun create(
                        groupChannel: com.sendbird.android.GroupChannel,
                        configuration: chat.model.ChannelMessageConfiguration
                    ) = missing("app.chat.data.ChannelMessageEventProvider")
                },
                app.chat.data.ChannelRepository(app.factory2.SendBirdErrorMapper())
            )
        }

        /** ChatMapper (the chat's status, recipient, last message, capabilities and order). */
        private fun chatMapper(): app.chat.factories.ChatMapper =
            app.chat.factories.ChatMapper(
                app.chat.factories.ChannelStatusMapper(),
                app.chat.factories.ChatRecipientMapper(),
                app.chat.factories.ChatLastMessageMapper(app.chat.factories.ChatMessageTypeMapper()),
                app.chat.factories.ChatCapabilitiesMapper(),
                app.chat.factories.ChatOrderInfoMapper()
            )

        /** ChatMessageMapper with the message and template mappers that app.chat.di's multibindings name. */
        private fun chatMessageMapper(): app.chat.di.ChatMessageMapper {
            val statusMapper = app.chat.factories.ChatMessageStatusMapper()
            val belongs = app.chat.messages.SessionMessageBelongsToCurrentUser(sessionStoreInstance)
            val richMessages = chat.remoteconfig.RichMessageRemoteConfig(fasterRemoteConfigServiceInstance)
            val chatMessageMapper = app.chat.di.ChatMessageMapper(
                setOf(
                    app.chat.messages.SystemMessageMapper(statusMapper),
                    app.chat.messages.TextMessageMapper(belongs, statusMapper),
                    app.chat.messages.ImageMessageMapper(belongs, statusMapper)
                ),
                mapOf(
                    br.com.miretec.chat.domain.model.ChatMessageTemplateType.PLAIN to
                        app.chat.messages.TextTemplateMessageMapper(statusMapper, belongs, richMessages),
                    br.com.miretec.chat.domain.model.ChatMessageTemplateType.ITEM_SUMMARY to
                        app.chat.messages.OrderSummaryTemplateMapper(belongs, statusMapper),
                    br.com.miretec.chat.domain.model.ChatMessageTemplateType.IMAGE to
                        app.chat.messages.ImageTemplateMessageMapper(belongs, chat.gallery.SessionTokenProvider(sessionRepository()), statusMapper),
                    br.com.miretec.chat.domain.model.ChatMessageTemplateType.BUTTON_LIST to
                        app.chat.messages.ButtonGroupTemplateMessageMapper(belongs, statusMapper, richMessages)
                ),
                br.com.miretec.chat.data.mapper.ChannelMessageToPayloadResponseMapper(jsonConverterInstance),
                app.chat.factories.ChatTemplateMapper(
                    br.com.miretec.chat.data.mapper.TemplateButtonResponseToModelMapper(
                        mapOf(
                            br.com.miretec.chat.domain.model.message.button.ButtonMessageAction.OPEN_CSAT_REVIEW to
                                br.com.miretec.chat.data.mapper.message.button.TemplateButtonToOpenCsatReviewModelMapper(
                                    jsonConverterInstance,
                                    br.com.miretec.chat.data.mapper.CsatReviewOptionMetadataResponseToCsatGroupRatingModelMapper(
                                        br.com.miretec.chat.data.mapper.CsatRatingMetadataResponseToCsatRatingModelMapper(
                                            br.com.miretec.chat.data.mapper.CsatOptionMetadataResponseToCsatOptionModelMapper()
                                        )
                                    ),
                                    errorLoggerInstance
                                ),
                            br.com.miretec.chat.domain.model.message.button.ButtonMessageAction.OPEN_SUPPORT_CHAT to
                                br.com.miretec.chat.data.mapper.message.button.TemplateButtonToOpenSupportChatModelMapper(
                                    jsonConverterInstance, chat.remoteconfig.RedirectSupportRemoteConfig(fasterRemoteConfigServiceInstance), errorLoggerInstance
                                )
                        )
                    )
                ),
                app.di.services.RecipientsChecker()
            )
            return chatMessageMapper
        }

        /** ChatDefaultRepository, the only ChatRepository (one per component: it holds its coroutine scope). */
        private val chatRepositoryInstance: br.com.miretec.chat.data.repository.ChatRepository by lazy {
            br.com.miretec.chat.data.repository.ChatDefaultRepository(
                chatServiceInstance,
                br.com.miretec.chat.data.mapper.CreateChatParamsModelToChatRequestMapper(),
                chatRemoteDataSource(),
                br.com.miretec.chat.data.mapper.ChatModelToSummaryModelMapper(),
                br.com.miretec.chat.data.mapper.ExceptionToErrorResultMapper(sessionRepository()),
                inboxRepository(),
                errorLoggerInstance,
                chatMapper(),
                app.chat.factories.ChatEventMapper(chatMapper(), chatMessageMapper())
            )
        }

        /** ChatMessagesDefaultRepository (one per component: it holds the in-memory message store). */
        private val chatMessagesRepositoryInstance: br.com.miretec.chat.data.repository.ChatMessagesRepository by lazy {
            val clock = app.ui.DefaultClock()
            val chatMessageMapper = chatMessageMapper()
            br.com.miretec.chat.data.repository.ChatMessagesDefaultRepository(
                chatServiceInstance,
                br.com.miretec.chat.data.datasource.ChatMessageDefaultInMemoryDataSource(dispatcherProviderInstance),
                br.com.miretec.chat.data.mapper.ExceptionToErrorResultMapper(sessionRepository()),
                errorLoggerInstance,
                chatMessageMapper,
                br.com.miretec.chat.data.mapper.TempMessageDefaultBuilder(sessionStoreInstance, clock),
                app.photo.ImagePicker(application, application.packageName)
            )
        }

        /** ChatAnalyticsTracker: the chat's events and its trackers' (one tracker serves both). */
        private fun chatAnalyticsTracker(): analytics6.ChatAnalyticsTracker =
            analytics6.ChatAnalyticsTracker(
                analyticsTrackerInstance, errorReporter(), app.chat.factories.ChatTypeEventMapper(), app.ui.DefaultClock()
            )

        /**
         * InboxDefaultRepository (its _Factory's arguments), the only InboxRepository; the inbox cache in the application's
         * preferences.
         */
        private fun inboxRepository(): br.com.miretec.chat.data.repository.InboxRepository {
            val chatRemoteConfig = chatRemoteConfigService()
            return br.com.miretec.chat.data.repository.InboxDefaultRepository(
                chatServiceInstance,
                br.com.miretec.chat.data.mapper.ChatModelToSummaryModelMapper(),
                br.com.miretec.chat.data.mapper.InboxModelToChatSummaryModelMapper(),
                chatMapper(),
                br.com.miretec.chat.data.datasource.ChatCacheDataSource(
                    unreadChatCacheInstance,
                    br.com.miretec.chat.data.mapper.ChatSummaryCacheDataToModelMapper(),
                    br.com.miretec.chat.data.mapper.ChatSummaryModelToResponseMapper()
                ),
                chatRemoteConfig,
                chatRemoteDataSource(),
                sessionRepository(),
                br.com.miretec.chat.data.mapper.ExceptionToErrorResultMapper(sessionRepository()),
                orderDetailsRepository(),
                chatTrackingEvents(),
                br.com.miretec.chat.data.datasource.InboxCacheDataSource(
                    sharedPreferences(),
                    jsonConverterInstance,
                    br.com.miretec.chat.data.mapper.InboxModelToInboxCacheDataMapper(),
                    br.com.miretec.chat.data.mapper.InboxCacheDataToInboxModelMapper()
                ),
                app.chat.factory.LocalCachingPolicy(chatRemoteConfig)
            )
        }

        /**
         * AppLoyaltyRepository: the loyalty API (LoyaltyApiProvider), the card cache and the viewed/not-viewed stores in the
         * loyalty preferences (LoyaltyPreferencesProvider). One per component: it holds the card cache.
         */
        private val loyaltyRepositoryInstance: loyalty.repository.LoyaltyRepository by lazy {
            val loyaltyPreferences = loyalty.di.LoyaltyPreferencesProvider.provideSharedPreferences(application)
            loyalty.repository.AppLoyaltyRepository(
                app.loyalty.factories.ServiceRemoteLoyaltyDataSource(
                    loyalty.di.LoyaltyApiProvider.provideLoyaltyApi(retrofitInstance),
                    loyalty.repository.LoyaltyResponseMapper(),
                    errorReporter()
                ),
                app.loyalty.factories.LoyaltyCardsCache(),
                app.loyalty.factories.LoyaltyCardViewedCache(loyaltyPreferences, jsonConverterInstance),
                app.loyalty.factories.NotViewedLoyaltyCardsStore(loyaltyPreferences)
            )
        }

        /** GarroRexRepositoryImpl: GarroRexServiceDataSource (the club APIs from the application's Retrofit) and ClubPreferences. */
        private fun garroRexRepository(): app.viewmodel.GarroRexRepository =
            app.viewmodel.GarroRexRepositoryImpl(
                garrorex.datasource.GarroRexServiceDataSource(
                    retrofitInstance.create(br.com.miretec.garrorex.data.api.GarroRexApi::class.java),
                    retrofitInstance.create(br.com.miretec.garrorex.data.api.GarroRexLatamApi::class.java),
                    club.sylemex.mapper.GarroRexMapper(),
                    club.sylemex.mapper.CheckoutRequestFactory(),
                    club.sylemex.mapper.PurchaseMapper(),
                    club.sylemex.mapper.ClubProfileMapper(app.di.session.AlteTecMapper()),
                    app.payment.mapper.PaymentRequestMapper(FlavorConfig),
                    sessionRepository(),
                    dispatcherProviderInstance,
                    app.payment.action.PaymentExpectedActionMapper(),
                    FlavorConfig,
                    app.subscription2.CheckoutOfferVariantsMapper(
                        app.garrorex.config.FasterCheckoutOfferVariants(fasterRemoteConfigServiceInstance)
                    )
                ),
                clubPreferences()
            )

        /** The club's local store (ClubPreferences) over the session preferences (SharedPreferencesModule's SESSION file). */
        private fun clubPreferences(): app.club4.ClubPreferences =
            app.club4.ClubPreferences(sessionSharedPreferences())

        /** The session preferences: SharedPreferencesModule's SESSION file. */
        private fun sessionSharedPreferences(): SharedPreferences =
            br.com.miretec.core.dependencies.module.SharedPreferencesModule().provideSessionSharedPreferences(application)

        /** The club checkout's success screens (DefaultSubscriptionStatusSource over the club's remote config). */
        private fun subscriptionStatusSource(): app.subscription2.DefaultSubscriptionStatusSource {
            val strings = ContextStringResourceProvider(application)
            val navigation = navigationResolver()
            return app.subscription2.DefaultSubscriptionStatusSource(
                app.garrorex.config.FasterSubscriptionSuccessScreen(fasterRemoteConfigServiceInstance),
                garroRexConfig(),
                app.garrorex.config.FasterRecurrentSuccessScreen(fasterRemoteConfigServiceInstance),
                app.order.status.SubscriptionSuccessMapper(strings, navigation),
                app.order.status.ClubPurchaseSuccessMapper(strings, navigation),
                app.order.status.ClubRecurrentSuccessMapper(strings, navigation)
            )
        }

        /** The club's remote config (FasterGarroRexConfig). */
        private fun garroRexConfig(): app.garrorex.config.FasterGarroRexConfig =
            app.garrorex.config.FasterGarroRexConfig(fasterRemoteConfigServiceInstance, envVarReader())

        /** The club's terms of service (ClubConfigLoader). */
        private fun clubConfigLoader(): app.subscription2.ClubConfigLoader =
            app.subscription2.ClubConfigLoader(garroRexConfig(), app.order.status.ClubTermsOfServiceMapper(navigationResolver()))

        /**
         * GetTotalNavBarBadgeCounter, the only SuspendIntSource: the unviewed notifications, active vouchers, unread chats
         * (GetUnreadChatsCounter), loyalty cards, phone validation, favourite, feed and club badges. Roots: those of the
         * inbox repository and of the club repository.
         */
        private fun totalNavBarBadgeCounter(): login.SuspendIntSource {
            val account = accountSnapshotLoader()
            val strings = ContextStringResourceProvider(application)
            val precondition = app.velrilix.GetTwoFAPrecondition(twoFaRepository(), sessionRepository(), errorLoggerInstance)
            return app.login.analytics.GetTotalNavBarBadgeCounter(
                app.factory.order.UnviewedNotificationCountProvider(feedNotificationGateway()),
                voucher5.ActiveVoucherCounter(voucherRepositoryInstance, voucherFlags()),
                app.chat.factory.GetUnreadChatsCounter(inboxRepository()),
                app.loyalty2.GetLoyaltyCardsTotal(loyaltyRepositoryInstance),
                userprofile.usecase.ShowPhoneValidationBadgeUseCaseImpl(
                    userprofile.usecase.CanUserAddPhoneCredential(precondition), identityDataSource()
                ),
                app.favorite.ShouldShowProfileFavoriteBadge(
                    favoriteRepositoryInstance, account, strings, app.favorite.ShouldShowNormalBadge(favoriteRepositoryInstance)
                ),
                app.favorite.ShouldShowFeedBadgeInProfile(
                    favoriteRepositoryInstance, account, strings,
                    engagement.RemoteEngagementConfigService(fasterRemoteConfigServiceInstance, feedFlag())
                ),
                app.subscription2.ShouldShowClubNewBadgeUseCase(garroRexRepository(), strings, account)
            )
        }

        /** ChatAnalyticsTracker, the only ChatTrackingEvents. */
        private fun chatTrackingEvents(): app.chat2.ChatTrackingEvents = chatAnalyticsTracker()

        /** The chat's remote source (ChatServiceDataSource_Factory's arguments): the chat APIs from the application's Retrofit. */
        private fun chatRemoteDataSource(): br.com.miretec.chat.data.datasource.ChatRemoteDataSource =
            br.com.miretec.chat.data.datasource.ChatServiceDataSource(
                appInfoProviderInstance,
                sessionInfo(),
                br.com.miretec.chat.data.mapper.SentReportChatToRequestMapper(
                    br.com.miretec.chat.data.mapper.ChatMessageToReportMessageRequestMapper()
                ),
                br.com.miretec.chat.data.mapper.ChatResponseToInboxModelMapper(
                    app.chat.factories.ChannelStatusMapper(),
                    br.com.miretec.chat.data.mapper.ChatResponseToInboxOrderModelMapper(),
                    br.com.miretec.chat.data.mapper.ChatResponseToInboxRecipientModelMapper(),
                    br.com.miretec.chat.data.mapper.ChatResponseToInboxLastMessageModelMapper()
                ),
                br.com.miretec.chat.data.api.OldChatApi_Module().provideOldChatApi(retrofitInstance),
                br.com.miretec.chat.data.api.ChatApi_Module().provideChatApi(retrofitInstance),
                errorLoggerInstance,
                br.com.miretec.chat.data.mapper.ChatSummaryResponseToModelMapper(),
                app.chat.factories.ChatAuthenticationMapper(),
                br.com.miretec.chat.data.mapper.RedirectChatDataToRedirectChatRequestMapper(
                    br.com.miretec.chat.data.mapper.ChatMessageModelToRedirectChatMessageRequestMapper()
                )
            )

        /** The chat SDK's connection (SendbirdConnectionManager, as ContextStoreFactory builds it): one per component. */
        private val chatConnectionManagerInstance: app.chat.data.ChatConnectionManager by lazy {
            app.chat.data.SendbirdConnectionManager(application, app.factory2.SendBirdErrorMapper())
        }

        /**
         * ChatUserConnectionDefaultRepository (its _Factory's arguments): one per component, as it keeps the connection
         * state. The tokens are kept in the application's preferences.
         */
        private val chatUserConnectionRepositoryInstance: br.com.miretec.chat.data.repository.ChatUserConnectionRepository by lazy {
            br.com.miretec.chat.data.repository.ChatUserConnectionDefaultRepository(
                chatRemoteDataSource(),
                chatConnectionManagerInstance,
                br.com.miretec.chat.data.mapper.ExceptionToErrorResultMapper(sessionRepository()),
                br.com.miretec.chat.data.cache.ChatAuthenticationTokensDefaultCache(
                    sharedPreferences(), jsonConverterInstance, app.ui.DefaultClock()
                ),
                br.com.miretec.chat.data.mapper.ConnectionStateToChatConnectionStateMapper(),
                errorLoggerInstance,
                chatRemoteConfigService()
            )
        }

        /**
         * The arguments the graph has are passed; the others are roots not wired yet, so asking for InitViewModel
         * stops at the first of them: the chat connection's remote source (SessionInfo over
         * AmplitudeTracker is wired); then GetTotalNavBarBadgeCounter's and GetChatsSummary's inbox repository
         * (ChatRepository2: no implementation in the tree).
         * The network-simulation timer is NoOpListener, the tree's only OnDismissListener.
         */
        private fun initViewModel(): app.home2.InitViewModel =
            app.home2.InitViewModel(
                paymentConfigInstance,
                sessionDataHolderInstance,
                app.analytics.events3.LocationInitTracker(
                    sessionRepository(),
                    permission.check.ApplicationPermissionChecker(application),
                    locationProviderInstance,
                    androidx.core.app.NotificationManagerCompat.from(application),
                    analyticsTrackerInstance,
                    application.getSystemService(android.view.accessibility.AccessibilityManager::class.java)
                ),
                deepLinkResolverInstance,
                app.chat.factory.ChatConnectionInitializer(chatUserConnectionRepositoryInstance),
                sessionRepository(),
                getFeedNotificationUseCase(),
                totalNavBarBadgeCounter(),
                config.imageloader.ImageLoaderConfigProvider(fasterRemoteConfigServiceInstance),
                app.callbacks.NoOpListener(),
                app.chat.factory.GetChatsSummary(inboxRepository()),
                br.com.miretec.order.details.domain.usecase.GetOrdersFlow(
                    orderDetailsRepository()
                ),
                br.com.miretec.order.details.domain.usecase.HasLoadedOrdersFlow(
                    orderDetailsRepository()
                ),
                app.deeplink5.DeepLinkActionMapper(
                    isMemberGetMemberEnabled(),
                    sessionRepositoryInstance,
                    app.help.account.AccountActionsConfig(fasterRemoteConfigServiceInstance),
                    app.analytics.events10.DeeplinkDishAnalyticsTracker(analyticsTrackerInstance)
                ),
                deepLinkMapper(),
                mutableDeepLinkStateInstance,
                alvotiaService(),
                homeLoadedStateInstance,
                getRouter(),
                triggerCallbackFetchVoucher(),
                deepLinkHandlers()
            )

        /**
         * InitViewModel's handlers of the links that open their screens themselves, keyed by the link class each one
         * handles: every app.deeplink.api.ResultCallback of the tree (no module of the tree contributes them). Roots:
         * the shopping list's GroceriesNavigator (as in HomeDeepLinkHandler's CreateShoppingListNavigator), the order-edit
         * links' MellaRaDeepLinkHandler (on while the handshake flow is on), and the chat link navigator (ChatDeepLinkNavigator).
         */
        private fun deepLinkHandlers(): Map<Class<out app.deeplink.model.DeepLink>, app.deeplink.api.ResultCallback> =
            mapOf(
                app.deeplink.model.DeepLink.DeepLinkPath::class.java to app.deeplink11.HelpDeepLinkHandler(helpNavigator()),
                app.deeplink.model.DeepLink.DeepLinkFavorite::class.java to app.di.providers3.FavoriteDeepLinkHandler(
                    favoriteNavigator()
                ),
                app.deeplink.model.DeepLink.DeepLinkCampaign::class.java to app.nps.deeplink.NpsDeepLinkHandler(
                    app.support2.NpsSurveyNavigatorImpl(navigator(), analytics7.OrderTracker(analyticsTrackerInstance))
                ),
                app.deeplink.model.DeepLink.DeepLinkGroceriesShareShoppingList::class.java to
                    app.config5.ShoppingListDeepLinkHandler(
                        shoppinglist.navigation.CreateShoppingListNavigator(
                            groceriesNavigator(), navigator()
                        )
                    ),
                app.deeplink.model.DeepLink.DeepLinkElriLio::class.java to app.mellara.deeplink.MellaRaDeepLinkHandler(
                    mellaRaRouter(),
                    app.mellara.domain.MellaRaEnabledCheck(mellaRaRemoteConfig())
                ),
                app.deeplink.model.DeepLink.DeepLinkCesReview::class.java to deeplink.ChatDeepLinkNavigator(navigator()),
                app.deeplink.model.DeepLink.DeepLinkInbox::class.java to deeplink.InboxDeepLinkNavigator(navigator())
            )

        /** The QR checkout's WalletApi: QrCodeCheckoutDefaultRepository over the QR checkout API and its mappers. */
        private fun qrCodeCheckoutRepository(): wallet.api.WalletApi =
            qrcode.checkout.QrCodeCheckoutDefaultRepository(
                app.checkout.pix.QrCodeCheckoutServiceDataSource(
                    qrcode.checkout.di.QrCodeCheckoutApiModule.provideQrCodeCheckoutApi(retrofitInstance),
                    app.checkout8.LegacyPixCheckoutRequestMapper(),
                    app.checkout8.LegacyPixCheckoutResponseMapper(),
                    app.checkout8.LegacyPixCheckoutPollingMapper(),
                    app.checkout8.AvailablePaymentMethodMapper(),
                    app.checkout8.BrCodeCheckoutRequestMapper(),
                    app.checkout8.BrCodeCheckoutResponseMapper(),
                    app.checkout8.CheckoutQrCodeContentInfoMapper()
                ),
                sessionStoreInstance,
                fasterAnalyticsProviderInstance,
                appInfoProviderInstance,
                locationProviderInstance
            )

        /** The order-editing remote config (DefaultMellaRaRemoteConfig). */
        private fun mellaRaRemoteConfig(): app.mellara.remoteconfig.MellaRaRemoteConfig =
            app.mellara.remoteconfig.DefaultMellaRaRemoteConfig(fasterRemoteConfigServiceInstance, jsonConverterInstance)

        /** The order-editing caches (CacheComponentFactory's stores) behind MellaRaCacheDataSource: one per component. */
        private val mellaRaCacheInstance: mellara.cache.MellaRaCache by lazy {
            mellara.cache.MellaRaCacheDataSource(
                app.mellara.di2.CacheComponentFactory.createEvictionPolicy(),
                app.mellara.di2.CacheComponentFactory.createStatsTracker(),
                app.mellara.di2.CacheComponentFactory.createFileCache(),
                app.mellara.di2.CacheComponentFactory.createRequestLimiter(),
                app.mellara.di2.CacheComponentFactory.createEntryFetcher(),
                dispatcherProviderInstance
            )
        }

        /**
         * MellaRaDefaultRepository over the caches, the approved patches and the patch locks; one per component. Its
         * PatchOrderGateway: patchOrderGateway() (MellaRaServiceDataSource).
         */
        private val mellaRaRepositoryInstance: app.order3.MellaRaDefaultRepository by lazy {
            app.order3.MellaRaDefaultRepository(
                mellaRaCacheInstance,
                patchOrderGateway(),
                app.mellara.di2.CacheComponentFactory.createSnapshotStore(),
                app.mellara.di2.CacheComponentFactory.createCachedSource(app.mellara.di2.CacheComponentFactory.createMemoryCache())
            )
        }

        /** The order-patch service (MellaRaServiceDataSource) over MellaRaApi, with the patch mappers; prices in the flavour's currency. */
        private fun patchOrderGateway(): mellara.cache.PatchOrderGateway {
            val price = app.module.ItemPriceMapper(app.di.usecase2.RegionMapper.resolve(FlavorConfig))
            val weight = app.module.ItemWeightMapper()
            return mellara.cache.MellaRaServiceDataSource(
                app.module.ErrorModelMapper(),
                app.module.PatchResponseMapper(
                    app.module.OrdersDeltaMapper(price),
                    app.module.DeleteItemMapper(price, weight),
                    app.module.PatchItemMapper(price, weight),
                    app.module.ReplaceItemListMapper(price, weight),
                    app.module.OrderPreviewMapper()
                ),
                app.module.PatchRequestMapper(),
                app.mellara.di2.MellaRaApiFactory.createMellaRaApi(retrofitInstance),
                errorLoggerInstance
            )
        }

        /** The order-editing events (MellaRaEventsDefaultPolling) over the orders flow and the shared order-editing repositories. */
        private fun mellaRaEvents(): mellara.MellaRaEvents {
            val config = mellaRaRemoteConfig()
            return mellara.OrdersFlowFactory.newInstance(
                br.com.miretec.order.details.domain.usecase.GetOrdersFlow(orderDetailsRepository()),
                app.mellara.domain.FilterEditableOrders(config, mellaRaCountdownRepositoryInstance),
                mellaRaCountdownRepositoryInstance,
                mellaRaRepositoryInstance,
                app.mellara.domain.RemoteConfigDeliveryProgressCalculator(config),
                dispatcherProviderInstance
            )
        }

        /** MellaRaCountdownDefaultRepository over the order-details repository and the caches; one per component. */
        private val mellaRaCountdownRepositoryInstance: app.order3.MellaRaCountdownRepository by lazy {
            app.order3.MellaRaCountdownDefaultRepository(
                orderDetailsRepositoryInstance,
                app.mellara.analytics.CountdownEventsTracker(app.mellara.analytics.MellaRaEventTracker(analyticsTrackerInstance)),
                mellaRaCacheInstance
            )
        }

        /** PatchSummaryItemsBuilder with the order-edit list's mappers. */
        private fun patchSummaryItemsProvider(): app.elrilio.PatchSummaryItemsProvider {
            val itemMapper = app.module.ItemModelMapper()
            return app.elrilio.PatchSummaryItemsBuilder(
                app.elrilio.HeaderItemMapper(),
                app.elrilio.DeletedItemsMapper(itemMapper),
                app.elrilio.PatchItemsMapper(itemMapper),
                app.elrilio.ChangedItemsMapper(itemMapper),
                app.elrilio.ReplaceItemsMapper(itemMapper),
                app.elrilio.SaveComponentMapper(),
                app.injection.factories.OrderSummaryUiMapper(
                    app.checkout.messages.PaymentSummaryFormatter(ContextStringResourceProvider(application))
                ),
                app.elrilio.ChatWithMerchantMapper()
            )
        }

        /** The order-edit screen's view model (OrderEditFragment), over the order-editing repositories. */
        private fun orderEditViewModel(): viewmodel.OrderEditViewModel {
            val config = mellaRaRemoteConfig()
            val repository = mellaRaRepositoryInstance
            return viewmodel.OrderEditViewModel(
                app.mellara.domain.PatchOrderConfirmation(repository),
                patchSummaryItemsProvider(),
                app.mellara.domain.DeleteDefaultPatchItems(
                    app.mellara.domain.GetPatchOrderPreview(app.mellara.domain.MellaRaPatchMerger(repository), repository)
                ),
                app.mellara.domain.ApprovePatchOrder(repository),
                app.mellara.analytics.OrderDialogEventTracker(analyticsTrackerInstance, jsonConverterInstance),
                app.elrilio.PatchDialogMapper(app.elrilio.DefaultFinishedDialogFactory()),
                app.mellara.analytics.OrderBannerEventTracker(analyticsTrackerInstance, jsonConverterInstance),
                app.mellara.domain.CurrentCountdownProvider(config),
                app.mellara.domain.RemoteConfigTimeoutCountdown(config),
                app.mellara.domain.RefreshMellaRaUseCase(repository),
                app.mellara.domain.PatchNeedChangesDialogSetter(mellaRaCountdownRepositoryInstance),
                app.mellara.domain.PatchRemover(repository),
                app.mellara.domain.PatchRemoverByCountdown(repository),
                config
            )
        }

        /**
         * The order-edit countdown card's view model (OrderEditCountdownFragment); mellara.MellaRaEvents: mellaRaEvents().
         */
        private fun orderEditCountdownViewModel(): br.com.miretec.mellara.presentation.countdown.viewmodel.OrderEditCountdownViewModel {
            val config = mellaRaRemoteConfig()
            val mediator = CheckoutUpdateMediator(cartRepositoryInstance)
            val countdownRepository = mellaRaCountdownRepositoryInstance
            val timeout = app.mellara.domain.RemoteConfigTimeoutCountdown(config)
            val pendingPatches = app.mellara.domain.FilterPendingPatches(
                app.injection.settings.ElriLioEventSelector(), timeout, mellaRaRepositoryInstance
            )
            return br.com.miretec.mellara.presentation.countdown.viewmodel.OrderEditCountdownViewModel(
                bagVisibilityControllerInstance,
                orderEditCountdownVisibilityInstance,
                app.network.factory.CheckoutEligibility(mediator),
                order.editing.OrderEditUiMapperImpl(app.mellara.domain.MellaRaEnabledChecker(config)),
                app.mellara.analytics.MellaRaEventTracker(analyticsTrackerInstance),
                config,
                mellaRaEvents(),
                app.tracking.di.GetCurrentMerchantSelected(mediator),
                timeout,
                app.mellara.domain.GetOrderEditDialogData(
                    app.mellara.domain.GetOrderNeedChangesDialogDataUseCase(countdownRepository, pendingPatches),
                    app.mellara.domain.EarliestCancelledEventFinder(countdownRepository),
                    app.mellara.domain.OrderChangeResolverImpl(countdownRepository),
                    app.mellara.domain.PatchApprovalTimeoutChecker(countdownRepository, mellaRaRepositoryInstance, timeout)
                ),
                app.mellara.domain.OrderEditCountdownDialogHandler(countdownRepository),
                app.mellara.domain.PendingPatchesFilterImpl(pendingPatches),
                app.mellara.domain.MellaRaEnabledChecker(config),
                DefaultClock()
            )
        }

        /**
         * The checkout plugins' EventsRouterRegistry: each tracker the tree's only implementation of its type, over the app's
         * analytics; PurchaseEventTracker2: sendEventPurchased().
         */
        private fun eventsRouterRegistry(): app.events2.EventsRouterRegistry =
            app.events2.EventsRouterRegistry(
                app.auth.factory.CartQuantityAnalytics(analyticsTrackerInstance),
                errorReporter(),
                app.campaign2.CampaignAnalytics(analyticsTrackerInstance),
                checkout6.AnalyticsCheckoutTracker(analyticsTrackerInstance),
                analytics9.CheckoutTracker(analyticsTrackerInstance),
                app.deliverymethods.DeliveryMethodsAnalytics(analyticsTrackerInstance),
                analytics.delivery.DeliveryModeAnalytics(analyticsTrackerInstance),
                app.tracking5.EventTracker(analyticsTrackerInstance),
                telvaria.AnalyticsTracker(analyticsTrackerInstance),
                app.factory.state.AnalyticsEventTracker(analyticsTrackerInstance),
                app.wallet.CheckoutAnalyticsTracker(analyticsTrackerInstance),
                app.analytics.stocklist.StockListAnalyticsTracker(analyticsTrackerInstance),
                app.cart.analytics2.CartTrackerImpl(analyticsTrackerInstance),
                app.tracking8.FasterOptionTracker(analyticsTrackerInstance),
                app.analytics12.EventTrackerImpl(analyticsTrackerInstance),
                belrodex.BelroDexTracker(analyticsTrackerInstance),
                sendEventPurchased(),
                app.analytics.events.AccessPointTracker(analyticsTrackerInstance),
                app.factory.wrapper.FeeAnalyticsTracker(analyticsTrackerInstance),
                app.profile.di3.VoucherEventsRouterImpl(analyticsTrackerInstance)
            )

        /** MellaRaRouter: MellaRaNavigator (the order-editing screens) over the app's navigator. */
        private fun mellaRaRouter(): app.mellara.navigation.MellaRaRouter = app.mellara.navigation.MellaRaNavigator(navigatorInstance)

        /** DefaultPaymentConfig builds its legacy configuration once, from the strings of the moment: one per component. */
        private val paymentConfigInstance: payment.config.PaymentConfig by lazy {
            payment.config.DefaultPaymentConfig(appDebugConfigInstance, ContextStringResourceProvider(application))
        }

        /** The filter tabs' options, cached per address and context: one per component. */
        private val filterTabOptionsCacheInstance: app.filter4.FilterTabOptionsCache by lazy { app.filter4.FilterTabOptionsCache() }
        private val checkoutProcessorConfigurationCacheInstance by lazy { app.model.factory2.CheckoutProcessorConfigurationCache() }

        /** The campaigns' in-memory cache (CampaignCache, the only CampaignStore): one per component. */
        private val campaignStoreInstance: campaign.cache.CampaignStore by lazy { campaign.cache.CampaignCache() }

        /** GetPromotionCampaign over AppCampaignRepository (the campaign store and API), PrivoNexViewModel's and CampaignDefaultNavigator's. */
        private fun promotionCampaignUseCase(campaignConfig: RemoteCampaignConfig): app.campaign.PromotionCampaignUseCase =
            app.campaign.GetPromotionCampaign(
                campaignConfig,
                app.sync.di.AppCampaignRepository(
                    campaignStoreInstance,
                    app.campaign.api.CampaignApiFactory.newInstance(
                        app.campaign.di.CampaignApiProvider.provideCampaignApi(retrofitInstance),
                        app.factory.base.CampaignResponseMapper(),
                        errorReporter(),
                        campaignConfig
                    ),
                    kotlinx.coroutines.sync.Mutex()
                ),
                sessionRepository()
            )

        /** The voucher remote config: VoucherDefaultConfig, the only app.service.di.VoucherConfig. */
        private fun voucherConfig(): app.service.di.VoucherConfig =
            app.service.di.VoucherDefaultConfig(fasterRemoteConfigServiceInstance, envVarReader(), jsonConverterInstance)

        /** VoucherRemoteFlags (ServiceFactory), the only VoucherFlags. */
        private fun voucherFlags(): app.service.di.VoucherFlags =
            app.service.di.ServiceFactory.newInstance(fasterRemoteConfigServiceInstance)

        /** VoucherEventsRouterImpl (ProfileStateFactory), the only VoucherEventsRouter. */
        private fun voucherEventsRouter(): app.profile.di3.VoucherEventsRouter =
            app.profile.di3.ProfileStateFactory.newInstance(analyticsTrackerInstance)

        /** VoucherEventsHandler (VoucherEventsHandlerFactory), the only VoucherResultListener. */
        private fun voucherResultListener(): voucher5.VoucherResultListener =
            voucher5.VoucherEventsHandlerFactory.newInstance(voucherEventsRouter())

        /**
         * The in-memory voucher list (VoucherListCache, ConfigurationFactory), the only VoucherListStore: one per component,
         * so that the cache clear of the voucher screens empties the list the repository reads.
         */
        private val voucherListCacheInstance: app.di.storage2.VoucherListStore by lazy {
            app.di.storage2.ConfigurationFactory.createInstance()
        }

        /**
         * AppVoucherRepository (WalletFactory), the only VoucherRepository: one per component, as it holds the mutex its
         * loads share (and reads the component's voucher list). Its two preference stores
         * (PreferencesStoreFactory, UserPreferencesFactory) read the file PreferenceKey names for vouchers (VOUCHER).
         * Its VoucherSource: VoucherServiceDataSource (VoucherRepositoryFactory) over the benefits API (BenefitsApiProvider).
         */
        private val voucherRepositoryInstance: app.voucher.condition.VoucherRepository by lazy {
            val voucherSource: app.di.storage2.VoucherSource = app.di.storage2.VoucherRepositoryFactory.newInstance(
                app.voucher.mapper.VoucherBenefitsMapper(voucherConfig()),
                app.di.voucher.BenefitsApiProvider.createBenefitsApi(retrofitInstance),
                errorReporter()
            )
            val preferences = application.getSharedPreferences(app.ids.PreferenceKey.VOUCHER.value, android.content.Context.MODE_PRIVATE)
            app.voucher.data.WalletFactory.newInstance(
                voucherSource,
                voucherListCacheInstance,
                voucherConfig(),
                app.di.storage2.PreferencesStoreFactory.newInstance(preferences),
                app.di.storage2.UserPreferencesFactory.newInstance(preferences),
                voucherResultListener(),
                sessionRepository(),
                kotlinx.coroutines.sync.Mutex()
            )
        }

        /**
         * GetVouchers (GetVouchersFactory), the only voucher5.GetVouchersUseCase: VoucherStatusResolver, DateVoucherOrderer and
         * VoucherListSynchronizer through their factories.
         */
        private fun getVouchersUseCase(): voucher5.GetVouchersUseCase =
            voucher5.GetVouchersFactory.newInstance(
                voucherRepositoryInstance,
                sessionRepository(),
                voucher5.VoucherStatusResolverFactory.newInstance(),
                voucher5.DateVoucherOrdererFactory.newInstance(voucherFlags()),
                voucher5.VoucherListSynchronizerFactory.newInstance(voucherRepositoryInstance, voucherFlags())
            )

        /**
         * InitViewModel's voucher fetch: TriggerCallbackFetchVoucher (TriggerCallbackFetchVoucherFactory), the only
         * voucher5.SuspendUnitAction.
         */
        private fun triggerCallbackFetchVoucher(): voucher5.SuspendUnitAction =
            voucher5.TriggerCallbackFetchVoucherFactory.newInstance(
                sessionRepository(), voucherConfig(), voucherRepositoryInstance, voucherResultListener()
            )

        /** LoadVouchers (LoadVouchersFactory), the only LoadVouchersUseCase, with GetVouchers' collaborators. */
        private fun loadVouchersUseCase(): voucher5.LoadVouchersUseCase =
            voucher5.LoadVouchersFactory.newInstance(
                voucherRepositoryInstance,
                sessionRepository(),
                voucher5.VoucherStatusResolverFactory.newInstance(),
                voucher5.DateVoucherOrdererFactory.newInstance(voucherFlags()),
                voucher5.VoucherListSynchronizerFactory.newInstance(voucherRepositoryInstance, voucherFlags())
            )

        /** VoucherStatusMapper (VoucherStatusMapperFactory), the only voucher5.VoucherMapper, over VoucherCustomizationStatusResolver. */
        private fun voucherMapper(): voucher5.VoucherMapper =
            voucher5.VoucherStatusMapperFactory.newInstance(
                mappers.DetailMapper(),
                voucher5.VoucherCustomizationStatusResolverFactory.newInstance(voucherConfig())
            )

        /**
         * GetLanroNo, the only GetLanroNoUseCase: LanroNoRepository over LanroNoServiceDataSource (its banner cards mapped by
         * BannerCardMapper with the app's route parser, NavigationRouteParserImpl), WellaRiaBannerFeatureImpl, the session, the tracer.
         */
        private fun getLanroNo(): lanrono.GetLanroNoUseCase =
            lanrono.GetLanroNo(
                app.location.LanroNoRepository(
                    app.lanrono.LanroNoServiceDataSource(
                        app.welvenix.LanroNoCardsMapper(
                            app.banner2.FeatureFactory.newInstance(
                                app.injection.di.ModuleGraphFactory.newInstance(
                                    routeDefinitions(), app.routing.uri.SettingsFactory.newInstance(), nonReleaseBuildCheck()
                                )
                            )
                        ),
                        app.lanrono.di.ObroRioServiceModule.provideObroRioApi(retrofit()),
                        appDebugConfig()
                    )
                ),
                app.usecase.di.WellaRiaBannerFeatureImpl(fasterRemoteConfigServiceInstance, envVarReader()),
                sessionRepository(),
                tracerInstance
            )

        /** DefaultVoucherListCreator (DefaultVoucherListCreatorFactory), the only VoucherSelector, over getLanroNo(). */
        private fun voucherSelector(): voucher5.VoucherSelector {
            val getLanroNo: lanrono.GetLanroNoUseCase = getLanroNo()
            return voucher5.DefaultVoucherListCreatorFactory.newInstance(
                app.session.di.CreateDefaultVoucherList(getLanroNo),
                app.session.di.CreateCheckoutVoucherList(getLanroNo)
            )
        }

        /**
         * The link parsers, DeepLinkResolverImpl's set: every app.deeplink.api.DeepLinkResolver of the tree. No module of the
         * tree contributes them, so the set is written out here: the first parser that claims a link wins, so the
         * general "help" host parser (app.deeplink11.DeepLinkParser) comes after the account-data-copy one of the same host.
         * The partner-share parameters extractor is DeepLinkParamsExtractorImpl, the only one.
         */
        private fun deepLinkResolvers(): Set<app.deeplink.api.DeepLinkResolver> {
            val extractor = app.deeplink8.DeepLinkParamsExtractorImpl()
            return linkedSetOf(
                app.deeplink7.AccountDeepLinkParser(),
                app.deeplink7.AddressListDeepLinkParser(),
                app.deeplink7.AliveResolver(),
                app.deeplink7.ApplyShoppingListResolver(),
                app.deeplink7.AuthCodeResolver(),
                app.deeplink7.BagResolver(),
                app.deeplink7.BenefitsResolver(),
                app.deeplink7.BrowserResolver(),
                app.deeplink7.CardHomeLinkHandler(),
                app.deeplink7.ClubManagementResolver(),
                app.deeplink7.ContactDetailsResolver(),
                app.deeplink7.CredentialsResolver(),
                app.deeplink7.DeliveryLinkHandler(extractor),
                app.deeplink7.DishLinkHandler(extractor),
                app.deeplink7.DonationsLinkHandler(),
                app.deeplink7.DroneDeepLinkParser(),
                app.deeplink7.EnableDeepLinkParser(),
                app.deeplink7.EvaluationDeepLinkParser(),
                app.deeplink7.FeedDeepLinkParser(),
                app.deeplink7.FeedProfileResolver(),
                app.deeplink7.FendeMexResolver(),
                app.deeplink7.FoodCategoryResolver(),
                app.deeplink7.HelpDeepLinkParser(),
                app.deeplink7.HelpResolver(),
                app.deeplink7.HomeLinkHandler(),
                app.deeplink7.IxnoZaDeepLinkParser(),
                app.deeplink7.LanviToResolver(),
                app.deeplink7.ListLinkHandler(extractor),
                app.deeplink7.ListPhotoDeepLinkParser(),
                app.deeplink7.LoginDeepLinkParser(),
                app.deeplink7.LoyaltyDeepLinkParser(),
                app.deeplink7.MemberGetMemberResolver(),
                app.deeplink7.MoneyRequestDeepLinkParser(),
                app.deeplink7.NetworkSimulationResolver(),
                app.deeplink7.NotificationSettingsResolver(),
                app.deeplink7.OfficeLinkHandler(),
                app.deeplink7.OrderDetailsLinkHandler(),
                app.deeplink7.OrderListLinkHandler(),
                app.deeplink7.PaymentAppResolver(),
                app.deeplink7.PersonalizeCardDeepLinkParser(),
                app.deeplink7.PhoneRevalidationResolver(),
                app.deeplink7.PostDetailsResolver(),
                app.deeplink7.PrivoToResolver(),
                app.deeplink7.PurchaseGiftCardResolver(),
                app.deeplink7.QrCodeShortcutResolver(),
                app.deeplink7.RefeicaoDeepLinkParser(),
                app.deeplink7.RestaurantResolver(extractor),
                app.deeplink7.SearchLinkHandler(),
                app.deeplink7.SecurityDevicesLinkHandler(),
                app.deeplink7.ShoppingListOnboardingLinkHandler(),
                app.deeplink7.ShoppingListResolver(),
                app.deeplink7.SocialBuyingCatalogItemLinkHandler(),
                app.deeplink7.StalkerDeepLinkParser(),
                app.deeplink7.StatusDeepLinkParser(),
                app.deeplink7.VoucherDeepLinkParser(),
                app.deeplink7.WalletResolver(),
                app.deeplink7.WelraFenResolver(),
                deeplink.ChatDeepLinkParser(),
                deeplink.InboxDeepLinkParser(),
                app.nps.deeplink.NpsDeepLinkResolver(),
                app.di.providers3.FavoriteDeepLinkParser(),
                app.config5.ShoppingListDeepLinkParser(),
                app.mellara.deeplink.DeepLinkFactory(),
                app.deeplink11.DeepLinkParser()
            )
        }

        /** DeepLinkResolverImpl over the link parsers: turns an intent or a URL into a DeepLink. */
        private fun deepLinkMapper(): app.deeplink8.DeepLinkResolverImpl = app.deeplink8.DeepLinkResolverImpl(deepLinkResolvers())

        /** The deep-link loading/enabled state (FeatureFlagState, the only MutableDeepLinkState): one per component, shared by its readers and writers. */
        private val mutableDeepLinkStateInstance: app.featureflag.FeatureFlagState by lazy { app.featureflag.FeatureFlagState() }

        /**
         * DeepLinkRepository (OrderDetailsFactory), the only DeepLinkResolver: one per component, since its two texts are
         * shared by the start (InitViewModel), the deep-link handler and the analytics initialization. The factory takes
         * its lookups as Lazies: the merchant repository (MerchantMenuApi2 over the merchant API), the order use cases
         * (GetPendingOrder, GetNextOrderPage over GetOrderDetail), the money-request QR code resolver
         * (MoneyRequestQrCodeResolver over WalletCheckoutRepositoryImpl, as EvveDexServiceFactory builds it, with
         * AppWalletService and WalletEnabledStore over the application's preferences) and the wallet repository itself.
         * The restaurant repository (slug links) is AppRestaurantRepository (RestaurantDataFactory); dish links: menuItemFetcher().
         */
        private val deepLinkResolverInstance: app.deeplink6.DeepLinkResolver by lazy {
            val walletCheckoutRepository = javax.inject.Provider<app.evvedex.factories.WalletCheckoutRepository> {
                app.evvedex.factories.WalletCheckoutRepositoryImpl(
                    threadDispatcherInstance,
                    br.com.miretec.evvedex.data.service.AppWalletService(retrofitRequestExecutor(), jsonConverterInstance),
                    app.prefs.di.WalletEnabledStore(sharedPreferences(), sharedPreferences())
                )
            }
            val getOrderDetail = br.com.miretec.order.details.domain.usecase.GetOrderDetail(orderDetailsRepository(), errorLoggerInstance)
            app.deeplink9.OrderDetailsFactory.create(
                javax.inject.Provider { threadDispatcherInstance },
                javax.inject.Provider { restaurantRepository() },
                javax.inject.Provider { menuItemFetcher() },
                javax.inject.Provider { account.factory.MoneyRequestQrCodeResolver(walletCheckoutRepository.get(), paymentConfigInstance) },
                javax.inject.Provider { sessionRepository() },
                walletCheckoutRepository,
                javax.inject.Provider { br.com.miretec.order.details.domain.usecase.GetPendingOrder(getOrderDetail) },
                javax.inject.Provider { merchantMenuApi() },
                javax.inject.Provider { sessionStoreInstance },
                javax.inject.Provider { dispatcherProviderInstance },
                javax.inject.Provider { br.com.miretec.order.details.domain.usecase.GetNextOrderPage(getOrderDetail) },
                javax.inject.Provider { app.analytics.events10.DeeplinkDishAnalyticsTracker(analyticsTrackerInstance) }
            ).get()
        }

        /**
         * The bag's cart (app.cart2.CartRepository, under CheckoutUpdateMediator): CheckoutDefaultRepository over one in-memory
         * cart store for the component, the payment config's checkout timeouts, the session and the checkout response mappers.
         * Its remote checkout service: checkout2.CheckoutService = ServiceRemoteCheckoutDataSource (checkoutRemoteSource()).
         */
        private val cartRepositoryInstance: app.cart2.CartRepository by lazy {
            app.checkout.di.CheckoutDefaultRepository(
                kotlinx.coroutines.sync.Mutex(),
                dispatcherProviderInstance,
                checkout.cart.CartMemoryLocalDataSource(),
                checkoutRemoteSource(),
                paymentConfigInstance,
                errorLoggerInstance,
                sessionStoreInstance,
                sessionRepositoryInstance,
                app.checkout.mapper2.CheckoutParamsBuilder(),
                bravavel.CartModelMapper(
                    app.checkout.mapper3.AccountResponseMapper(),
                    app.checkout.mapper3.MerchantDataMapper(app.checkout.mapper3.MerchantAddressMapper()),
                    app.checkout.mapper3.CheckoutMapper(app.checkout.mapper3.DeliveryMethodMapper()),
                    app.checkout.mapper3.CheckoutItemsMapper(),
                    app.checkout.mapper3.CashbackMapper(
                        br.com.miretec.order.delivery.commons.domain.usecase.GetGamifiedCashbackConfiguration(
                            fasterRemoteConfigServiceInstance, jsonConverterInstance
                        )
                    ),
                    app.checkout.mapper3.CheckoutSummaryMapper(),
                    app.checkout.mapper3.CheckoutTotalsMapper()
                )
            )
        }

        /**
         * The cart's remote checkout (ServiceRemoteCheckoutDataSource): AppCheckoutService over the Moshi executor, the
         * request and payment-source mappers, the checkout remote config.
         * The payment sources go through PaymentRequestMapper, the one PaymentRequestFactory.
         * The session is AppSessionRepository (CheckoutRequestMapper keeps it but reads nothing from it).
         * Its orders' local source is the order-details repository's (orderLocalDataSourceInstance).
         */
        private fun checkoutRemoteSource(): checkout2.CheckoutService {
            val paymentRequestFactory: app.payment.mapper.PaymentRequestFactory = app.payment.mapper.PaymentRequestMapper(FlavorConfig)
            return checkout2.ServiceRemoteCheckoutDataSource(
                checkout.service.AppCheckoutService(
                    appInfoProviderInstance,
                    moshiRequestExecutor(),
                    errorLoggerInstance,
                    sessionStoreInstance,
                    app.payment.action.PaymentExpectedActionMapper()
                ),
                app.checkout.mapper2.CheckoutOrderMapper(jsonConverterInstance),
                app.checkout.mapper2.CheckoutRequestMapper(
                    sessionRepositoryInstance,
                    app.checkout.mapper2.PaymentSourcesRequestMapper2(
                        paymentRequestFactory, app.checkout.mapper2.PaymentSourcesRequestMapper()
                    ),
                    app.checkout.mapper2.PhoneRequestMapper(config.flavor.FlavorConfig),
                    ContextStringResourceProvider(application)
                ),
                app.checkout.mapper2.CheckoutResponseMapper(),
                orderLocalDataSourceInstance,
                dispatcherProviderInstance,
                app.checkout.mapper2.CheckoutPaymentSourcesMapper(
                    paymentRequestFactory, app.checkout.mapper2.PaymentSourcesResponseMapper()
                ),
                app.data.source.FasterCheckoutConfig(fasterRemoteConfigServiceInstance)
            )
        }

        /** The scan coach mark flag, in the application's preferences. */
        private fun scanCoachMarkDataSource(): app.cart4.ScanCoachMarkDataSource =
            app.cart4.ScanCoachMarkSharedPrefsDataSource(sharedPreferences(), dispatcherProviderInstance)

        /** Scan and go: one in-memory cart for the component, shared by the scan screen and its merchant analytics. */
        private val scanCartRepositoryInstance: app.cart4.CartRepository by lazy {
            app.cart4.CartRepositoryImpl(app.scanitem.mapper.ItemRequestMapper(), app.scanitem.mapper.ItemDetailMapper())
        }

        /** Refer a friend: the user code service and the remote campaign config, as the tree builds them. */
        private fun mgmConfigSource(): mgm.campaign.MgmConfigSource =
            mgm.campaign.MgmRemoteConfigSource(fasterRemoteConfigServiceInstance, referral.MemberGetMemberCampaignMapper())

        private fun memberGetMemberRepository(): member.getmember.MemberGetMemberRepository =
            member.getmember.MemberGetMemberRepositoryImpl(
                mgm.datasource.ServiceMgmUserCodeDataSource(
                    app.mgm.MemberGetMemberApiFactory().createMemberGetMemberApi(retrofitInstance),
                    referral.UserCodeMapper(),
                    errorReporter()
                ),
                mgmConfigSource()
            )

        private fun isMemberGetMemberEnabled(): app.menu.di.IsMemberGetMemberEnabled =
            app.menu.di.IsMemberGetMemberEnabledImpl(memberGetMemberRepository(), sessionRepository())

        override fun getConfigProvider(): FeatureNavigator = featureNavigator()

        override fun getNetworkClient(): AnalyticsTracker = analyticsEventTracker()

        // QrCodeCheckoutDependencies (navigator, networkClient and configProvider are above).

        override fun viewModelFactory(): ViewModelProvider.Factory = getViewModelFactory()

        override fun preferences(): PaymentNavigator = getPreferences()

        // PinDependencies (errorLogger, cryptoRsaUtils, keyPairProvider, tokenStorage,
        // phoneNumberParser, sessionViewModel, screenConfigurer, appInfoProvider, sessionInfo,
        // navigator and sessionRepository are above).

        override fun preconditionTwoFaSource(): PreconditionTwoFaSource = preconditionTwoFaSourceInstance

        override fun twoFactorRepository(): TwoFactorRepository = twoFactorRepositoryInstance

        override fun authTrackingWatchdog(): TrackingWatchdog<ValidatePinOperation, AuthError> =
            authTrackingWatchdogInstance

        override fun pinTrackingWatchdog(): TrackingWatchdog<TwoFactorPinType, PinError> =
            pinTrackingWatchdogInstance

        override fun fasterRemoteConfigService(): FasterRemoteConfigService = fasterRemoteConfigServiceInstance

        /** ReputationRepositoryImpl, as PaymentFactory provides it. */
        override fun identityDataSource(): IdentityDataSource =
            payment.factory.PaymentFactory.newInstance(contactDataSource(), sessionRepository())

        /**
         * AppUserProfileRemoteDataSource, the only ContactDataSource, as UserProfileServiceFactory builds it: the user-profile
         * API (UserProfileApiModule), the identities and contact-methods mappers, and a trace reporter for each load
         * (StateFactory's TraceErrorReporter).
         */
        private fun contactDataSource(): contact.ContactDataSource =
            contact.UserProfileServiceFactory.newInstance(
                app.di4.UserProfileApiModule.provideUserProfileApi(retrofitInstance),
                di.state.ExternalIdentitiesMapper(jsonConverterInstance, di.state.ExternalIdentityMapper()),
                di.state.ContactMethodsMapper(),
                errorLoggerInstance,
                app.errorreporting.StateFactory.newInstance(tracerInstance),
                app.errorreporting.StateFactory.newInstance(tracerInstance),
                FlavorConfig
            )

        override fun getAnalyticsTracker(): AnalyticsTracker = analyticsEventTracker()

        override fun analytics(): analytics11.AnalyticsTracker = analyticsTrackerInstance

        override fun helpNavigator(): HelpRouter = app.help3.HelpRouterImpl(navigator())

        override fun accountSnapshotLoader(): AccountSnapshotLoader =
            GetUserAccount(AccountRepositoryImpl(userAccountRemoteDataSource(), accountDataSource()), sessionRepository())

        override fun userAccountSource(): UserAccountSource =
            UserAccountGateway(AppAccountRepository(userDataAccountSource(), userAccountCacheInstance, userDataFlagsInstance))

        override fun userDataRepository(): UserDataRepository = userDataGatewayInstance

        // WaitingPaymentDependencies.

        override fun getApplication(): Application = application

        override fun getResourceProvider(): HelpRouter = helpNavigator()

        override fun getCardRepository(): OrderListNavigator = orderListNavigator()

        override fun getNavigator(): AuthenticationFlow = authenticationFlow()

        override fun getConfigurationProvider(): DefaultFeatureFlagCheckContract = defaultFeatureFlagCheck()

        override fun getPaymentRepository(): WaitingNavigator = waitingNavigator()

        // SearchComponent.SearchComponentFactory.

        override fun builder(): SearchComponent.SearchComponentBuilder =
            object : SearchComponent.SearchComponentBuilder {
                override fun build(): SearchComponent = SearchComponentImpl()
            }

        private fun searchRemoteConfigService(): SearchRemoteConfigService =
            search.config.AppSearchRemoteConfigService(
                fasterRemoteConfigServiceInstance,
                envVarReader(),
                app.auth.service.AuthServiceFactory.create(FlavorConfig, fasterRemoteConfigServiceInstance),
                jsonConverterInstance
            )

        /** SearchOptionDefaultRemoteDataSource; root: SearchRemoteConfigService (see searchRemoteConfigService()). */
        private fun searchRepository(): app.search.remote.SearchRepository {
            val filterRepository = app.checkout.factories.DefaultFilterRepository()
            val filterConfig = app.filter.remote.AppFilterRemoteConfigService(fasterRemoteConfigServiceInstance)
            return SearchDefaultRepository(
                search.remote.SearchOptionDefaultRemoteDataSource(
                    retrofitInstance.create(br.com.miretec.search.impl.data.datasource.remote.api.SearchApi::class.java),
                    searchmapper.SearchPredictionMapper(
                        searchmapper.SearchIntentionFilterMapper(filterRepository, filterConfig)
                    ),
                    searchmapper.SearchIntentionResponseToModelMapper(filterRepository, filterConfig),
                    searchmapper.TrendingTermsMapper(),
                    searchRemoteConfigService(),
                    jsonConverterInstance
                ),
                SearchOptionDefaultLocalDataSource(sharedPreferences(), jsonConverterInstance)
            )
        }

        /**
         * The search subcomponent: one SearchViewModel shared by its fragments, everything else
         * made per injection; fields are set in declaration order, each built down to its roots.
         */
        private inner class SearchComponentImpl : SearchComponent {

            /** The search screens' view reference id: one new id per component, as the card stack module makes it. */
            private val viewReferenceId: String by lazy { app.cardstack.CardStackConfigs.generateUuid() }

            /** AnalyticsSearchTracker, the only SearchTracker. */
            private fun searchTracker(): SearchTracker = app.search.analytics.AnalyticsSearchTracker(
                analyticsTrackerInstance, errorReporter(), viewReferenceId
            )

            private fun searchExperimentEnvironmentProvider(): SearchExperimentEnvironmentProvider =
                SearchExperimentEnvironmentProvider(searchRemoteConfigService())

            private val sharedSearchViewModel: SearchViewModel by lazy {
                SearchViewModel(
                    searchTracker(),
                    getUserSession3(),
                    searchRemoteConfigService(),
                    searchExperimentEnvironmentProvider()
                )
            }

            private fun searchViewModelFactory(): SearchViewModel.Factory = SearchViewModel.Factory(sharedSearchViewModel)

            /**
             * SearchHomeDefaultRepository over SearchHomeDefaultRemoteDataSource (the only SectionRepository), with the
             * discovery section parsers of the component.
             */
            private fun merchantSectionRepository(): app.search.remote.MerchantSectionRepository =
                SearchHomeDefaultRepository(
                    search.remote.SearchHomeDefaultRemoteDataSource(
                        retrofitInstance.create(br.com.miretec.search.impl.data.datasource.remote.api.SearchApi::class.java),
                        getSectionResponseParser(),
                        syncErrorLoggerInstance,
                        getCardEventSender(),
                        sessionStoreInstance,
                        searchTracker(),
                        searchRemoteConfigService(),
                        FlavorConfig,
                        viewReferenceId,
                        cardStackRequestFactory(),
                        getQueryMapper(),
                        getClock(),
                        getLocale()
                    ),
                    searchRemoteConfigService()
                )

            /** SearchResultRepositoryImpl over SearchResultDefaultRemoteDataSource, with the component's section parsers. */
            private fun merchantDetailsRepository(): app.search.remote.MerchantDetailsRepository =
                app.search.data.SearchResultRepositoryImpl(
                    search.remote.SearchResultDefaultRemoteDataSource(
                        retrofitInstance.create(br.com.miretec.search.impl.data.datasource.remote.api.SearchApi::class.java),
                        getSectionResponseParser(),
                        syncErrorLoggerInstance,
                        getCardEventSender(),
                        getQueryMapper(),
                        getClock(),
                        searchTracker(),
                        app.filter.remote.AppFilterRemoteConfigService(fasterRemoteConfigServiceInstance),
                        getLocale(),
                        jsonConverterInstance,
                        viewReferenceId,
                        cardStackRequestFactory()
                    )
                )

            private fun productSearchSource(): app.search.remote2.ProductSearchSource =
                search.usecase.SearchResultsUseCase(
                    merchantDetailsRepository(),
                    app.mealtime.DefaultMealTimeResolver(),
                    sessionRepository(),
                    searchTracker(),
                    FlavorConfig,
                    DefaultClock()
                )

            private fun searchHomeViewModelFactory(): SearchHomeViewModel.Factory =
                SearchHomeViewModel.Factory(
                    SearchHomeViewModel(
                        SearchOutputs(),
                        getDiscoverySectionEditor(),
                        searchTracker(),
                        GetSearchOptions(searchRepository()),
                        getSectionListMapper(),
                        GetSearchHome(merchantSectionRepository()),
                        GetSearchHistory(searchRepository()),
                        GetSearchHomeSection(merchantSectionRepository(), userRepository()),
                        userRepository(),
                        search.usecase.GetSearchPredictions(searchRepository(), FlavorConfig),
                        TrendingTermsUseCaseImpl(searchRepository()),
                        IntentionFactory(),
                        getFeatureFlags2(),
                        searchRemoteConfigService(),
                        searchExperimentEnvironmentProvider()
                    )
                )

            private fun searchResultViewModelFactory(): SearchResultViewModel.Factory =
                SearchResultViewModel.Factory(
                    SearchResultViewModel(
                        app.di.session4.SearchViewModel(),
                        searchTracker(),
                        SearchMerchants(productSearchSource(), searchRemoteConfigService(), searchExperimentEnvironmentProvider()),
                        SearchCatalogItems(productSearchSource(), searchRemoteConfigService(), searchExperimentEnvironmentProvider()),
                        SearchMerchantsWithItems(
                            productSearchSource(),
                            searchRemoteConfigService(),
                            searchExperimentEnvironmentProvider()
                        ),
                        getDiscoverySectionEditor(),
                        getSectionListMapper(),
                        search.usecase.SearchResultSectionUseCase(
                            merchantDetailsRepository(),
                            app.mealtime.DefaultMealTimeResolver(),
                            searchTracker(),
                            FlavorConfig,
                            DefaultClock(),
                            sessionRepository()
                        ),
                        dialogImages(),
                        FilterToCodeMapper(),
                        searchRemoteConfigService(),
                        searchExperimentEnvironmentProvider(),
                        SaveSearchTermUseCaseImpl(searchRepository())
                    )
                )

            /**
             * The search home's card delegate: HistorySearchPresenter over the fragment's own SearchHomeViewModel (the same
             * owner and factory its viewModels uses), the shared SearchViewModel, the card action dispatcher and SearchActionFactory.
             */
            private fun historySearchPresenter(fragment: SearchHomeFragment): CardStackDelegate =
                search.presenter.HistorySearchPresenter(
                    javax.inject.Provider { sharedSearchViewModel },
                    javax.inject.Provider { ViewModelProvider(fragment, fragment.searchHomeViewModelFactory)[SearchHomeViewModel::class.java] },
                    dialogResponses(),
                    app.search4.SearchActionFactory(),
                    viewReferenceId
                )

            /**
             * The search results' card delegate: ResultsPresenter over the results view model the fragment shares with its
             * parent (the same owner and factory its viewModels uses), the shared SearchViewModel and SearchActionCreator.
             */
            private fun resultsPresenter(fragment: SearchResultFragment): CardStackDelegate =
                search.presenter.ResultsPresenter(
                    javax.inject.Provider {
                        ViewModelProvider(fragment.requireParentFragment(), fragment.searchResultViewModelFactory)[SearchResultViewModel::class.java]
                    },
                    javax.inject.Provider { sharedSearchViewModel },
                    dialogResponses(),
                    app.di.session4.SearchActionCreator(),
                    viewReferenceId,
                    searchTracker()
                )

            override fun injectResult(fragment: SearchResultFragment) {
                fragment.searchResultViewModelFactory = searchResultViewModelFactory()
                fragment.cardStackConfig = cardStackConfig()
                fragment.errorMessageHandler = dialogSuccess()
                fragment.cardStackDelegate = resultsPresenter(fragment)
                fragment.pririMexFilterActionViewHandler = surveyQuestions()
                fragment.viewReferenceId = viewReferenceId
            }

            override fun injectHome(fragment: SearchHomeFragment) {
                fragment.searchSharedViewModelFactory = searchViewModelFactory()
                fragment.cardStackConfig = cardStackConfig()
                fragment.searchHomeViewModelFactory = searchHomeViewModelFactory()
                fragment.cardStackDelegate = historySearchPresenter(fragment)
            }

            override fun injectSearch(fragment: SearchFragment) {
                SearchFragmentInjector.injectFragmentDependency(fragment, navigatorInstance)
                SearchFragmentInjector.injectFragmentCallback(fragment, searchViewModelFactory())
            }

            override fun injectResultHolder(fragment: SearchResultHolderFragment) {
                fragment.searchViewModelFactory = searchViewModelFactory()
                fragment.searchResultViewModelFactory = searchResultViewModelFactory()
            }
        }
    }
}
