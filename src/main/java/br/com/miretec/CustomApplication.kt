/*
 * Sets up the app process at startup: it builds the HTTP client, Braze, Dagger injection,
 * AppsFlyer, logging, image loading, fonts, the analytics providers, Braze in-app handling, the
 * location lifecycle observer and Crashlytics, one after another, from onCreate. Many dependencies
 * reach the web service only as callbacks that read injected fields when they are invoked, so the
 * client can be built before AppInjector.init runs. The analytics interceptor is created lazily
 * and is handed its use cases only after injection. A nested listener records the Braze campaign
 * id when a user clicks an in-app message.
 */
package br.com.miretec

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.arch.lifecycle.ProcessLifecycleOwner
import android.content.Context
import android.provider.Settings
import android.support.multidex.MultiDex
import android.support.v4.app.Fragment

import br.com.miretec.address.NewAddressTmpFeatureFlag
import br.com.miretec.checkout.data.AppCampaignStorage
import br.com.miretec.core.IfoodAppInfoProvider
import br.com.miretec.core.analytics.Analytics
import br.com.miretec.core.analytics.cache.db.AnalyticsDatabase
import br.com.miretec.core.analytics.event.Property
import br.com.miretec.core.analytics.provider.AppAmplitudeAnalyticsProvider
import br.com.miretec.core.analytics.provider.AppBrazeAnalyticsProvider
import br.com.miretec.core.analytics.provider.ApptimizeAnalyticsProvider
import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider
import br.com.miretec.core.apptimize.ApptimizeRemoteService
import br.com.miretec.core.deeplink.business.DeepLinkRepository
import br.com.miretec.core.dependencies.AppInjector
import br.com.miretec.core.events.AppMeEventsUseCases
import br.com.miretec.core.events.ApplicationEventsUseCases
import br.com.miretec.core.events.BackendEventsUseCases
import br.com.miretec.core.events.MeEventsUseCases
import br.com.miretec.core.events.login.toLoginEventType
import br.com.miretec.core.location.LocationTrackLifecycleObserver
import br.com.miretec.core.log.CrashlyticsReceiver
import br.com.miretec.core.log.LogzioReceiver
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.debug.AppDebugConfig
import br.com.miretec.debug.DebugConfig
import br.com.miretec.logzio.Logzio
import br.com.miretec.logzio.LogzioErrorHandler
import br.com.miretec.logzio.LogzioServiceException
import br.com.miretec.splash.business.ConfigurationRepository
import br.com.miretec.toolkit.interceptor.AnalyticsInterceptor
import br.com.miretec.webservice.WebService
import br.com.miretec.webservice.WebServiceConfig
import br.com.miretec.webservice.authentication.AccountIdListener
import br.com.miretec.webservice.authentication.ExternalTokenMigrationProvider
import br.com.miretec.webservice.authentication.InvalidUserListener
import br.com.miretec.webservice.authentication.ReauthenticateListener
import br.com.miretec.webservice.authentication.ReauthenticateOrigin
import br.com.miretec.webservice.logger.Logger
import br.com.miretec.webservice.logger.LoggingInterceptorListener
import br.com.miretec.webservice.logger.LoggingSensitiveDataFilter
import br.com.miretec.webservice.toolkit.FingerprintProvider
import br.com.tortaNor.imageloader.CacheStrategy
import br.com.tortaNor.imageloader.ImageLoader
import br.com.tortaNor.imageloader.ImageLoaderOptions

import com.appboy.Appboy
import com.appboy.IAppboy
import com.appboy.configuration.AppboyConfig
import com.appboy.models.IInAppMessage
import com.appboy.models.MessageButton
import com.appboy.ui.inappmessage.AppboyInAppMessageManager
import com.appboy.ui.inappmessage.InAppMessageCloser
import com.appboy.ui.inappmessage.InAppMessageOperation
import com.appboy.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.appsflyer.AppsFlyerLib
import com.crashlytics.android.Crashlytics
import com.crashlytics.android.core.CrashlyticsCore
import com.facebook.AccessToken
import com.facebook.accountkit.AccountKit
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.support.HasSupportFragmentInjector

import io.fabric.sdk.android.Fabric

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import uk.co.chrisjenx.calligraphy.CalligraphyConfig

/**
 * Open so a subclass can override webServiceInterceptors and imageLoaderInterceptors to add OkHttp
 * interceptors, while reusing the same startup sequence.
 */
@SuppressLint("Registered")
open class CustomApplication : Application(), HasActivityInjector, HasSupportFragmentInjector {

    @Inject
    internal lateinit var dispatchingActivityInjector: DispatchingAndroidInjector<Activity>
    @Inject
    internal lateinit var dispatchingFragmentInjector: DispatchingAndroidInjector<Fragment>
    @Inject
    internal lateinit var debugConfig: DebugConfig
    @Inject
    internal lateinit var appBoy: IAppboy
    @Inject
    internal lateinit var configurationRepository: ConfigurationRepository
    @Inject
    internal lateinit var sessionRepository: SessionRepository
    @Inject
    internal lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
    @Inject
    internal lateinit var apptimizeRemoteService: ApptimizeRemoteService
    @Inject
    internal lateinit var analytics: Analytics
    @Inject
    internal lateinit var analyticsDatabase: AnalyticsDatabase
    @Inject
    internal lateinit var fasterAnalyticsProvider: FasterAnalyticsProvider
    @Inject
    internal lateinit var brazeAnalyticsProvider: AppBrazeAnalyticsProvider
    @Inject
    internal lateinit var deepLinkRepository: DeepLinkRepository
    @Inject
    internal lateinit var backendEventsUseCases: BackendEventsUseCases
    @Inject
    internal lateinit var meEventsUseCases: MeEventsUseCases
    @Inject
    internal lateinit var applicationEventsUseCases: ApplicationEventsUseCases
    @Inject
    internal lateinit var locationTrackLifecycleObserver: LocationTrackLifecycleObserver

    /**
     * One instance serves the whole process: it is first created when webServiceInterceptors is
     * read during client setup, and later receives its use cases in
     * setDependencyToAnalyticsInterceptor.
     */
    private val analyticsInterceptor: AnalyticsInterceptor by lazy { AnalyticsInterceptor() }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs right after the base context is attached, so classes in secondary dex files can
        // load before onCreate and its initializers run.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        initializeWebServiceClient()
        initializeNewAddressTmpFeatureFlag()
        initializeBraze()
        AppInjector.init(this)
        setDependencyToAnalyticsInterceptor()
        initializeAppsFlyer()
        initializeLocalModule()
        initializeCalligraphy()
        initializeAnalytics()
        initializeBrazeInApp()
        initializeLifecycleObserver()
        initializeFabric()
    }

    /**
     * Has to run after AppInjector.init, because backendEventsUseCases is a lateinit field.
     */
    private fun setDependencyToAnalyticsInterceptor() {
        analyticsInterceptor.setBackendEventsUseCases(backendEventsUseCases)
    }

    private fun initializeNewAddressTmpFeatureFlag() {
        // The flag value is read once from the debug config at startup, so a change to it takes
        // effect on the next launch.
        NewAddressTmpFeatureFlag.initialize(AppDebugConfig(this).isNewAddressFeatureActiveTmpFF)
    }

    private fun initializeBraze() {
        val config = AppDebugConfig(this)
        // Braze is configured here, before injection, so an IAppboy instance obtained afterwards
        // already has the API key set.
        Appboy.configure(this, AppboyConfig.Builder().setApiKey(config.getBrazeKey()).build())
    }

    private fun initializeBrazeInApp() {
        // The listener instance is created once and kept for the whole process, so its stored
        // message is shared by every in-app message shown.
        AppboyInAppMessageManager.getInstance().ensureSubscribedToInAppMessageEvents(this)

        AppboyInAppMessageManager.getInstance()
            .setCustomInAppMessageManagerListener(BrazeInAppMessageListener(this))
    }

    private fun initializeLifecycleObserver() {
        // Registered on the process lifecycle, not on an activity lifecycle, so the observer sees
        // the whole app move between foreground and background.
        ProcessLifecycleOwner.get().lifecycle.addObserver(locationTrackLifecycleObserver)
    }

    private fun initializeWebServiceClient() {
        val config = AppDebugConfig(this)

        // The access and secret keys come from string resources. The interceptors from
        // webServiceInterceptors are passed next to the config, which lets a subclass extend that
        // list.
        WebService.init(
            this,
            WebServiceConfig.builder()
                .accountIdListener(object : AccountIdListener {
                    override fun onAccountIdReceived(accountId: String) {
                        // The account id from the server is stored as the session UUID each time
                        // it arrives.
                        sessionRepository.updateUUID(accountId)
                    }
                })
                .baseUrl(config.getWebServiceBaseUrl())
                .fakeBaseUrl(config.getFakeBaseUrl())
                .marketplaceBaseUrl(config.getMarketplaceWebServiceBaseUrl())
                .addressBaseUrl(config.getAddressWebServiceBaseUrl())
                .accessKey(getString(R.string.ifood_access_key))
                .secretKey(getString(R.string.ifood_secret_key))
                .invalidUserListener(object : InvalidUserListener {
                    override fun onUserInvalidated() {
                        // Invoked by the web service when it rejects the user; the actual work is
                        // in setInvalidUserListener.
                        setInvalidUserListener()
                    }
                })
                .appInfoProvider(IfoodAppInfoProvider(baseContext))
                .fingerprintProvider(fingerprintProvider())
                .externalTokenMigrationProvider(OldExternalTokenProvider(baseContext))
                .logger(object : Logger {
                    override fun logException(it: Throwable) {
                        // Web service exceptions are intentionally ignored
                    }
                })
                .onLoggingInterceptorListener(addLoggingInterceptorListener())
                .loggingSensitiveDataFilter(LoggingSensitiveDataFilter())
                .reauthenticateListener(object : ReauthenticateListener {
                    override fun onReauthenticate(
                        origin: ReauthenticateOrigin,
                        fallback: Boolean,
                        result: String,
                        expiresIn: String?,
                        totalUses: Int?,
                        totalTime: String
                    ) {
                        // Passes every reauthentication detail to the me-events use cases as it
                        // is, with expiresIn and totalUses allowed to be null.
                        meEventsUseCases.callbackReauthenticate(
                            reauthenticateOrigin = origin,
                            fallback = fallback,
                            result = result,
                            expiresIn = expiresIn,
                            totalUses = totalUses,
                            totalTime = totalTime
                        )
                    }
                })
                .build(), webServiceInterceptors()
        )
    }

    private fun setInvalidUserListener() {
        // Reads the account before logout, so the deauthenticate event carries the login type of
        // the session that is ending. The event type is null when the account has no login type.
        // The reason is always CLIENT.
        meEventsUseCases.eventDeauthenticate(
            eventType = sessionRepository.getAccountSync().loginType?.toLoginEventType(),
            reason = AppMeEventsUseCases.ReasonType.CLIENT
        )
        sessionRepository.logout()
    }

    private fun addLoggingInterceptorListener(): LoggingInterceptorListener {
        return object : LoggingInterceptorListener {
            /**
             * The check runs on every query, not once at setup, so a change in the configuration
             * repository switches request logging on or off without rebuilding the client.
             */
            override fun isLoggingInterceptorEnabled() = configurationRepository.isLoggingInterceptorEnabled()
        }
    }

    private fun initializeLocalModule() {
        // Log calls from the app logger go to both Crashlytics and Logz.io.
        br.com.miretec.logger.Logger.initialize(
            listOf(
                CrashlyticsReceiver(),
                LogzioReceiver()
            )
        )

        // enterpriseId is read from the stored account only once, at startup. Errors inside
        // Logz.io itself are passed to Crashlytics.
        Logzio.init(
            application = this,
            errorHandler = object : LogzioErrorHandler {
                override fun handleLogzioError(exception: LogzioServiceException) {
                    Crashlytics.logException(exception)
                }
            },
            enterpriseId = sessionRepository.getAccountSync().id
        )

        val builder = ImageLoaderOptions.Builder()
        val builderOkHttp = OkHttpClient.Builder()
        // In the base class the list is empty, so the image client has no extra interceptors
        // unless a subclass supplies some.
        imageLoaderInterceptors().forEach {
            builderOkHttp.addInterceptor(it)
        }
        ImageLoader.init(
            builder.okHttpClient(builderOkHttp.build())
                .cacheStrategy(CacheStrategy.SOURCE).build()
        )
    }

    private fun initializeCalligraphy() {
        CalligraphyConfig.initDefault(
                CalligraphyConfig.Builder()
                        .setDefaultFontPath(getString(R.string.font_sul_sans_regular))
                        .build()
        )
    }

    private fun initializeAppsFlyer() {
        // If getInstance returns null, the whole AppsFlyer setup is skipped.
        AppsFlyerLib.getInstance()?.let { appsFlyer ->
            appsFlyer.setCollectIMEI(false)
            appsFlyer.setCurrencyCode(getString(R.string.app_currency))
            appsFlyer.setCollectAndroidID(true)
            val devKey = resources.getString(R.string.appsflyer_api_key)

            // The conversion listener gets the deep-link LiveData, so deep links from install
            // attribution are passed to the deep-link repository.
            appsFlyer.init(
                devKey,
                br.com.miretec.external.appsflyer.AppsFlyerConversionListener(deepLinkRepository.deepLinkLiveData()),
                applicationContext
            )

            // The account email serves as both the customer user id and the user email.
            val userId = sessionRepository.getAccountSync().email
            appsFlyer.setCustomerUserId(userId)
            appsFlyer.setUserEmails(userId)

            appsFlyer?.startTracking(this)
        }
    }

    private fun initializeFabric() {
        // Crashlytics is set to enabled in code, not left to the default.
        Fabric.with(
            this,
            Crashlytics.Builder()
                .core(
                    CrashlyticsCore.Builder()
                        .disabled(false)
                        .build()
                )
                .build()
        )
    }

    private fun initializeAnalytics() {
        // The nested apply blocks change what this refers to, so each provider is saved in a local
        // val, and this@CustomApplication is used wherever the Application context is needed.
        AppAmplitudeAnalyticsProvider(this, debugConfig).apply {
            val amplitudeProvider = this
            AppBrazeAnalyticsProvider(this@CustomApplication, debugConfig, appBoy).apply {
                val brazeProvider = this
                ApptimizeAnalyticsProvider(this@CustomApplication, debugConfig).apply {
                    val apptimizeProvider = this
                    // The lambdas read the faster provider's ids each time they are called, so
                    // Braze and Amplitude follow its current session. Amplitude gets only the
                    // session id.
                    brazeProvider.setSessionId ({ fasterAnalyticsProvider.sessionId })
                    brazeProvider.setDeviceId ({ fasterAnalyticsProvider.deviceId })
                    amplitudeProvider.setSessionId ({ fasterAnalyticsProvider.sessionId })
                    // Providers are added in this order: faster, Apptimize, Amplitude, Braze. Then
                    // init is called once, after all four are added.
                    analytics
                        .addProvider(fasterAnalyticsProvider)
                        .apply {
                            addProvider(apptimizeProvider)
                            addProvider(amplitudeProvider)
                            addProvider(brazeProvider)
                            init()
                        }
                }
            }
        }

        // The user profile is updated only when a stored address exists. With no address, no
        // profile properties are sent.
        val addressSync = sessionRepository.getAddressSync()
        addressSync?.let {
            val profile = Property.newInstance()
                    .setHomeCity(it.city)
                    .setState(it.state)
                    .setCountry(it.country)
            analytics.updateUserProfile(profile)
        }
    }

    /**
     * The Braze device id comes from the injected brazeAnalyticsProvider field, not from the
     * AppBrazeAnalyticsProvider built in initializeAnalytics. The other three values come from
     * fasterAnalyticsProvider.
     */
    private fun fingerprintProvider() = object : FingerprintProvider {
        override fun sessionId(): String = fasterAnalyticsProvider.sessionId
        override fun deviceId(): String = fasterAnalyticsProvider.deviceId
        override fun brazeDeviceId(): String = brazeAnalyticsProvider.deviceId
        override fun cloudId(): String = fasterAnalyticsProvider.cloudId
    }

    protected open fun webServiceInterceptors(): List<Interceptor> = listOf(analyticsInterceptor)
    protected open fun imageLoaderInterceptors(): List<Interceptor> = emptyList()

    class BrazeInAppMessageListener(private val context: Context) : IInAppMessageManagerListener {
        // Holds the last message that was about to be shown, because the button-click callback is
        // not given the message it belongs to.
        var inAppMessageReceived: IInAppMessage? = null

        override fun onInAppMessageDismissed(inAppMessage: IInAppMessage?) {
        }

        override fun onInAppMessageReceived(inAppMessage: IInAppMessage?): Boolean {
            // Returning false does not take the message over, so the SDK goes on with its normal
            // display flow.
            return false
        }

        override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage?): InAppMessageOperation {
            // Each new message replaces the stored one, so a button click is matched to the most
            // recently displayed message.
            inAppMessageReceived = inAppMessage
            // Messages are always shown at once; none are delayed or discarded here.
            return InAppMessageOperation.DISPLAY_NOW
        }

        override fun onInAppMessageButtonClicked(messageButton: MessageButton?, inAppMessageCloser: InAppMessageCloser?): Boolean {
            // Nothing is saved if no message has passed through beforeInAppMessageDisplayed yet.
            inAppMessageReceived?.let {
                saveCampaignId(it)
            }
            // Both click handlers return false, so the SDK still carries out the default click
            // action after the campaign id is saved.
            return false
        }

        override fun onInAppMessageClicked(inAppMessage: IInAppMessage?, inAppMessageCloser: InAppMessageCloser?): Boolean {
            inAppMessage?.let {
                saveCampaignId(it)
            }
            return false
        }

        private fun saveCampaignId(inAppMessage: IInAppMessage) {
            val campaignSharedPrefs = context.getSharedPreferences(
                "CAMPAIGN",
                Context.MODE_PRIVATE
            )
            val campaignStorage = AppCampaignStorage(campaignSharedPrefs)

            // If extras is null or has no Braze_Campaign_ID key, nothing is stored. Otherwise the
            // id is saved as a string, together with the current epoch time in milliseconds, in
            // the private CAMPAIGN preferences.
            val campaignId = inAppMessage.extras?.get("Braze_Campaign_ID")
            campaignId?.let {
                campaignStorage.saveCampaignId(it.toString())
                campaignStorage.saveSavedTime(System.currentTimeMillis())
            }
        }
    }

    /**
     * Dagger-android asks the Application for these dispatchers when it injects activities and
     * support fragments, so both fields must be injected before any activity is created.
     */
    override fun activityInjector(): AndroidInjector<Activity> {
        return dispatchingActivityInjector
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingFragmentInjector
    }
}
