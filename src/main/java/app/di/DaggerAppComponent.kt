package app.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.authentication.cache.AuthenticationCache
import app.authentication.cache.AuthenticationCacheDataSource
import app.bootstrap.FlipperInterceptorProvider
import app.bootstrap.InterceptorProvider
import app.chat.analytics.TabOriginMapper
import app.chat.analytics.TabOriginMapperImpl
import app.factory.sync.ErrorCollector
import app.injection.singleton.DiscoverySectionEditor
import app.injection.singleton.DiscoverySectionEditorImpl
import app.preferences.PreferencesProvider
import app.preferences.PreferencesProviderFactory
import app.ui.ContextStringResourceProvider
import app.ui.StringResolver
import auth.token.SharedPreferencesTokenStorage
import auth.token.TokenStorage
import br.com.miretec.application.CustomApplication
import br.com.miretec.application.CustomApplicationInjector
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
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import error.logging.DefaultErrorLogger
import error.logging.ErrorLogger
import errormessage.ErrorMessageBinder
import errormessage.FragmentErrorMessageBinder
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import login.skip.SkipLoginHandler
import login.skip.SkipLoginHandlerImpl
import login.skip.SkipLoginPreferences
import navigation.RestaurantClosedNavigator
import payment.navigation.OpeningTimeNavigator
import phone.ddi.DefaultPhoneNumberParser
import phone.ddi.PhoneNumberParser

/**
 * The application graph, written out as Dagger generates it for [AppComponent]: [builder] takes
 * the application scope and the application, [AppComponent.Builder.build] checks both were set.
 *
 * Bindings that hold state live once per component (lazy, synchronized, like DoubleCheck); the
 * stateless ones are created on each request, as an unscoped binding would be.
 *
 * Not yet bound (no implementation in the tree, or one whose own graph cannot be built yet):
 * - roots: navigation.Navigator2 (no implementation), address3.SessionRepository2 (no
 *   implementation), appinfo.AppInfoProvider (no implementation), app.tracing.Tracer
 *   (WatchdogTracer needs app.faster.FasterRemoteConfigService, whose AppFasterRemoteConfigService
 *   needs analytics.tracking3.FasterAnalyticsProvider, whose session checker and app info types do
 *   not exist), analytics11.AnalyticsTracker (AppAnalytics needs the same analytics provider),
 *   retrofit2.Retrofit (app.network.di.RetrofitProvider needs appinfo.AppInfoProvider);
 * - CustomApplication.processRestoreDetectionService (ProcessRestoreDetectionService needs the
 *   Tracer) and CustomApplication.libraryInitializerExecutor (LibraryInitializerDefaultExecutor
 *   needs DefaultLibraryInitializerService with the initializer sets, most of which need the
 *   roots above);
 * - every AppComponent member that depends on those roots, or whose type has no implementation:
 *   see the lists above each section below.
 */
class DaggerAppComponent private constructor() {

    companion object {
        @JvmStatic
        fun builder(): AppComponent.Builder = Builder()
    }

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

        // Single instances of the component.

        private val dispatcherProviderInstance: DispatcherProvider by lazy { DefaultDispatcherProvider() }

        private val errorLoggerInstance: ErrorLogger by lazy { DefaultErrorLogger() }

        private val tokenStorageInstance: TokenStorage by lazy { SharedPreferencesTokenStorage(application) }

        private val authenticationCacheInstance: AuthenticationCache by lazy { AuthenticationCacheDataSource() }

        private val keyPairProviderInstance: KeyPairProvider by lazy { RsaKeyPairGenerator() }

        private val cryptoRsaUtilsInstance: CryptoRsaUtils by lazy {
            AppCryptoRSAUtils(DefaultCipherWrapper(), dispatcherProviderInstance)
        }

        private val syncErrorLoggerInstance: app.factory.sync.ErrorLogger by lazy { ErrorCollector() }

        private val discoverySectionEditorInstance: DiscoverySectionEditor by lazy { DiscoverySectionEditorImpl() }

        private val interceptorProviderInstance: InterceptorProvider by lazy { FlipperInterceptorProvider() }

        /**
         * The application's unqualified SharedPreferences, from the app-level PreferencesProvider
         * module.
         */
        private fun sharedPreferences(): SharedPreferences =
            PreferencesProviderFactory.providePreferences(PreferencesProvider(), application)

        private val skipLoginHandlerInstance: SkipLoginHandler by lazy {
            SkipLoginHandlerImpl(SkipLoginPreferences(sharedPreferences()))
        }

        /**
         * No AndroidInjector factory is bound in the built tree yet, so both maps are empty and
         * maybeInject answers false for every instance.
         */
        private fun dispatchingAndroidInjector(): DispatchingAndroidInjector<Any> =
            DispatchingAndroidInjector_Factory.newInstance<Any>(
                emptyMap<Class<*>, Provider<AndroidInjector.Factory<*>>>(),
                emptyMap<String, Provider<AndroidInjector.Factory<*>>>()
            )

        override fun inject(application: CustomApplication) {
            injectCustomApplication(application)
        }

        private fun injectCustomApplication(instance: CustomApplication): CustomApplication {
            CustomApplicationInjector.injectActivityInjector(instance, dispatchingAndroidInjector())
            CustomApplicationInjector.injectServiceInjector(instance, interceptorProviderInstance)
            return instance
        }

        // AuthenticationDependencies.
        // Gaps: appInfoProvider, authRepository, saveGuestUserAction, navigator, featureNavigator,
        // sessionInfo, screenConfigurer, webUrlProvider,
        // sessionRepository, dependency, getAuthenticationMetadataUseCase, facebookLoginHandler,
        // webViewNavigator, jwtAuthenticator, addressRepository, accountVerifier,
        // googleLoginHandler, checkSession, remoteIdentityProviderRepository,
        // authenticationRemoteConfigService, debugConfig, action, accountAuthService,
        // identityProvidersUseCase, sessionViewModel, baseAnalyticsProvider, doubleOtpHelpConfig,
        // analyticsEventTracker, locationProvider, accountSession, alvotiaService,
        // validationService, sendUserAttributesEventUseCase, analyticsTracker,
        // hasIdentityProvidersUseCase, getGuestUserAction, providerAvailabilityCheck.

        override fun context(): Context = application

        override fun flavorConfig(): FlavorConfig = FlavorConfig

        override fun keyPairProvider(): KeyPairProvider = keyPairProviderInstance

        override fun tokenStorage(): TokenStorage = tokenStorageInstance

        override fun errorLogger(): ErrorLogger = errorLoggerInstance

        override fun authenticationCache(): AuthenticationCache = authenticationCacheInstance

        override fun dispatcher(): DispatcherProvider = dispatcherProviderInstance

        override fun phoneNumberParser(): PhoneNumberParser = DefaultPhoneNumberParser()

        override fun cryptoRsaUtils(): CryptoRsaUtils = cryptoRsaUtilsInstance

        override fun skipLoginHandler(): SkipLoginHandler = skipLoginHandlerInstance

        override fun bestAddressNavigator(): app.address.navigation.BestAddressNavigator =
            app.providers.service.BestAddressNavigator()

        // PluginFactoryProvider. Gap: pluginFactory (SummaryPlugin.PluginFactory has no
        // implementation).

        // DiscoveryPageDependencies, with ServiceLocator and SurveyDialogComponent.
        // Gaps: dispatchers, errorReporter, featureFlagsService, checkoutNavigator,
        // navigationRouter, logger, retrofit, tracer, trackingManager, storageAdapter,
        // filterTracker, merchantRepository, cartRepository, userRepository, networkClient,
        // httpClient, configProvider, stringProvider, userSession, refreshCheckoutAction,
        // remoteConfig, addItemUseCase, authProvider, deepLinkHandler, cardStackConfig,
        // locationRepository, currencyFormatter, cardStackRequestFactory;
        // getSectionResponseParser, getLocale, getSectionDetailsResponseParser,
        // getDynamicContentConfig, getQueryMapper, getCardEventSender, getClock,
        // getSectionListMapper, getDiscoverySectionMapper; surveyQuestions, dialogImages,
        // dialogTracking, dialogResponses.

        override fun themeProvider(): OpeningTimeNavigator = RestaurantClosedNavigator()

        override fun schedulers(): FlavorConfig = FlavorConfig

        override fun getErrorLogger(): app.factory.sync.ErrorLogger = syncErrorLoggerInstance

        override fun getDiscoverySectionEditor(): DiscoverySectionEditor = discoverySectionEditorInstance

        override fun dialogSuccess(): ErrorMessageBinder = FragmentErrorMessageBinder()

        // FavoritesDependencies.
        // Gaps: getUserSession2, getTracker, getRouter, getDispatcherProvider, getLogger,
        // getHttpClient2, getRetrofit, getAppConfig, getUserSession3, getUserRepository,
        // getConfigProvider2, getLocationProvider3.

        override fun getSchedulers(): FlavorConfig = FlavorConfig

        override fun getOrderDependencies(): TabOriginMapper = TabOriginMapperImpl()

        override fun getTimeProvider(): DispatcherProvider = dispatcherProviderInstance

        override fun getFeatureFlags2(): StringResolver = ContextStringResourceProvider(application)

        // QuavoNorDependencies.
        // Gaps: getPreferences, getAppTracker, getNavigationRouter, getLocationProvider,
        // getViewModelFactory, getUserSession2, getConfigProvider, getNetworkClient.

        // QrCodeCheckoutDependencies.
        // Gaps: viewModelFactory, navigator, networkClient, configProvider, preferences.

        // PinDependencies (errorLogger, cryptoRsaUtils, keyPairProvider, tokenStorage,
        // phoneNumberParser are shared with the authentication members above).
        // Gaps: preconditionTwoFaSource, sessionViewModel, twoFactorRepository,
        // authTrackingWatchdog, pinTrackingWatchdog, fasterRemoteConfigService, retrofit,
        // identityDataSource, getAnalyticsTracker, analytics, screenConfigurer, helpNavigator,
        // accountSnapshotLoader, appInfoProvider, userAccountSource, sessionInfo, navigator,
        // sessionRepository, userDataRepository.

        // WaitingPaymentDependencies.
        // Gaps: getNetworkClient, getViewModelFactory, getResourceProvider, getCardRepository,
        // getUserSession2, getNavigator (altevio.AuthenticationFlow has no implementation),
        // getConfigurationProvider, getPaymentRepository.

        override fun getApplication(): Application = application

        // SearchComponent.SearchComponentFactory. Gap: builder (no generated search component
        // in the tree).
    }
}
