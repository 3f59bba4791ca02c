/*
 * Registers analytics providers and starts the tracker on a coroutine running on the IO
 * dispatcher, returning a Deferred the caller can await. The full path loads app info, adds the
 * base provider and AppsFlyer, initializes the tracker, and adds the remaining providers. It then
 * starts the session and pushes the device id, the address-based profile and location updates.
 * Each register step skips adding a provider when one of that type is already in the tracker's
 * list, so repeated runs do not add duplicates. The background path does nothing if any provider
 * exists and otherwise sets up only the base provider.
 */
package analytics11

import android.app.Application
import android.location.Location
import analytics12.AmplitudeTracker
import appinfo.AppInfoProvider
import appsflyer.AppsFlyerTrackerBase
import braze.tracker.BaseBrazeTracker
import app.debug.DebugConfig
import app.deeplink6.DeepLinkResolver
import dispatchers.DispatcherProvider
import app.analytics.firebase.FirebaseAnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import location.LocationProvider
import location.LocationSuccessListener
import app.customer2.AddressFormatter
import address3.SessionRepository2
import analytics.tracking3.BaseAnalyticsProvider
import analytics.tracking3.MonitoringAnalyticsProvider

class AnalyticsInitialization(
    val analytics: AnalyticsTracker,
    private val initSessionRepository: SessionRepository2,
    val fasterAnalyticsProvider: BaseAnalyticsProvider,
    private val appMonitoringAnalyticsProvider: MonitoringAnalyticsProvider,
    private val debugConfig: DebugConfig,
    private val dispatchers: DispatcherProvider,
    private val locationProvider: LocationProvider,
    private val appsFlyerAnalyticsProvider: AppsFlyerTrackerBase,
    private val deepLinkRepository: DeepLinkResolver,
    private val firebaseAnalyticsProvider: FirebaseAnalyticsTracker,
    private val appInfoProvider: AppInfoProvider,
    private val amplitudeAnalyticsProvider: AmplitudeTracker,
    private val brazeAnalyticsProvider: BaseBrazeTracker,

    ) {
    fun registerFasterAnalytics() {
        if (analytics.providers.filterIsInstance<BaseAnalyticsProvider>().isNotEmpty()) {
            return
        }
        analytics.addProvider(fasterAnalyticsProvider)
    }

    fun initAnalytics(application: Application): Deferred<Unit> {
        // Each call builds its own scope, so the returned Deferred is the only handle for awaiting
        // or cancelling this work.
        val coroutineScope = CoroutineScope(dispatchers.ioDispatcher)
        return coroutineScope.async {
            appInfoProvider.load()
            registerFasterAnalytics()
            // AppsFlyer is added before initialize, but its key and user are only passed later in
            // setAppsFlyerUser via registerProviders.
            registerAppsFlyer()
            analytics.initialize(application)
            registerProviders()
            // The session starts only after every provider has been added, so all of them are in
            // the list when it begins.
            analytics.startSession()
            initUserState()
        }
    }

    fun initFasterAnalyticsIfAppInBackgroundAndDead(application: Application): Deferred<Unit> {
        val coroutineScope = CoroutineScope(dispatchers.ioDispatcher)
        return coroutineScope.async {
            // Any registered provider counts, so once initAnalytics has added even the base
            // provider, this path returns without doing anything.
            val alreadyInitialized = analytics.providers.isNotEmpty()

            if (alreadyInitialized) return@async

            appInfoProvider.load()
            registerFasterAnalytics()
            analytics.initialize(application)
            initUserState()
        }
    }

    private fun setAppsFlyerUser() {
        // The lambda reads the title each time AppsFlyer asks, so later changes to the base
        // provider's session are picked up.
        appsFlyerAnalyticsProvider.setSessionIdProvider { fasterAnalyticsProvider.title }
        appsFlyerAnalyticsProvider.init(
            debugConfig.appsFlyerKey,
            initSessionRepository.getAddress()?.accountEmail.orEmpty(),
            deepLinkRepository.secondaryText
        )
    }

    private fun registerProviders() {
        registerAmplitude()
        registerBraze()
        registerAppMonitoring()
        setAppsFlyerUser()
        registerFirebase()
    }

    private fun registerAppsFlyer() {
        if (analytics.providers.filterIsInstance<AppsFlyerTrackerBase>().isNotEmpty()) {
            return
        }
        analytics.addProvider(appsFlyerAnalyticsProvider)
    }

    private fun registerAmplitude() {
        if (analytics.providers.filterIsInstance<AmplitudeTracker>().isNotEmpty()) {
            return
        }
        // Session and device ids come from the base provider through lambdas evaluated on demand
        // rather than copied now.
        amplitudeAnalyticsProvider.apply {
            setSessionIdProvider { fasterAnalyticsProvider.title }
            setDeviceIdProvider { fasterAnalyticsProvider.getDeviceIdentifier() }
            analytics.addProvider(this)
        }
    }

    private fun registerBraze() {
        if (analytics.providers.filterIsInstance<BaseBrazeTracker>().isNotEmpty()) {
            return
        }
        brazeAnalyticsProvider.apply {
            setExternalSessionId { fasterAnalyticsProvider.title }
            setExternalDeviceId { fasterAnalyticsProvider.getDeviceIdentifier() }
            analytics.addProvider(this)
        }
    }

    private fun registerFirebase() {
        if (analytics.providers.filterIsInstance<FirebaseAnalyticsTracker>().isNotEmpty()) {
            return
        }
        analytics.addProvider(firebaseAnalyticsProvider)
    }

    private fun registerAppMonitoring() {
        if (analytics.providers.filterIsInstance<MonitoringAnalyticsProvider>().isNotEmpty()) {
            return
        }
        analytics.addProvider(appMonitoringAnalyticsProvider)
    }

    private fun initUserState() {
        updateDeviceId()
        updateUserProfileFromAddress()
        startLocationUpdates()
    }

    private fun startLocationUpdates() {
        // Only successful fixes are handled; each received location is forwarded to the tracker as
        // latitude and longitude.
        locationProvider.provideLocation(object : LocationSuccessListener {
            override fun onLocationReceived(location: Location) {
                analytics.updateLocation(location.latitude, location.longitude)
            }
        })
    }

    private fun updateDeviceId() {
        val deviceId = initSessionRepository.getSession().uuid
        // An empty stored uuid leaves the tracker's device id unchanged.
        if (deviceId.isNotEmpty()) {
            analytics.setDeviceId(deviceId)
        }
    }

    private fun updateUserProfileFromAddress() {
        // Without a stored address the profile is not updated at all; the email is added only when
        // it is non-null.
        initSessionRepository.getAddress()?.let { address ->
            val addressFormatter = AddressFormatter.create().apply {
                withHomeCity(address.city)
                withState(address.state)
                withCountry(address.country)
                address.accountEmail?.let { email ->
                    withEmail(email)
                }
            }

            analytics.updateUserProfile(addressFormatter)
        }
    }
}
