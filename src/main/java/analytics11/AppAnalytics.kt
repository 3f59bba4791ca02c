/*
 * Fans analytics calls out to registered trackers, each tagged by the ProviderType its
 * getSettings() returns, and most per-event calls go only to trackers whose type is in the
 * caller's list. Trackers join through addProvider. initialize then starts the faster SDK,
 * requests a Firebase messaging token in the background, passes AppsFlyer's id and the stored user
 * id to the SDK, sets Bugsnag metadata and subscribes to session changes. sendEvent checks a
 * per-event session cache before dispatching, and both sendEvent and trackEvent also pass the
 * event to the exporter service. Several methods are @Synchronized on this instance.
 */
package analytics11

import android.app.Application
import analytics.events6.EventExporterService
import analytics.tracking3.BaseAnalyticsProvider
import analytics.tracking3.BaseAnalyticsTracker
import app.analytics.events6.AfFirstInstall
import app.analytics.events6.AfReinstall
import app.analytics.events6.Install
import app.analytics.events6.Reinstall
import app.analytics.events6.TrackingEvent
import app.ui.roundTo3
import com.bugsnag.android.Bugsnag
import com.google.firebase.messaging.FirebaseMessaging
import device.info3.DeviceSettingsSource
import error.logging.ErrorLogDispatcher
import analytics.state.SdkState
import app.logging2.filterNotNullValues
import app.customer2.AddressFormatter
import java.util.concurrent.CopyOnWriteArrayList
import address3.SessionRepository2
import dagger.Lazy

class AppAnalytics(
    private val sessionRepository: Lazy<SessionRepository2>,
    private val fasterAnalyticsProvider: BaseAnalyticsProvider,
    private val analyticsCache: SessionCacheFactory,
    private val eventExporterService: EventExporterService,
    private val deviceConfigurationProvider: DeviceSettingsSource
) : AnalyticsTracker {
    /**
     * Each forEach walks a snapshot, so adding a tracker during a dispatch doesn't throw, and that
     * dispatch won't reach the new tracker.
     */
    override val providers = CopyOnWriteArrayList<BaseAnalyticsTracker>()

    /**
     * Logs every requested type that no registered tracker reports but doesn't stop the send; with
     * [APPSFLYER, BRAZE] requested and only a Braze tracker added, it logs "providers:
     * [APPSFLYER]".
     */
    private fun warnIfProviderNotStarted(supportedProviders: List<ProviderType>, eventName: String) {
        val notStartedProviders = supportedProviders.filter {
            providers.none { provider -> provider.getSettings() == it }
        }

        if (notStartedProviders.isNotEmpty()) {
            ErrorLogDispatcher
                .dispatch(
                    "AppAnalytics",
                    "Sending event when provider is not started - event: $eventName, providers: $notStartedProviders"
                )
        }
    }

    /**
     * Any exception here is reported to Bugsnag instead of thrown, so initialize goes on; the
     * session entry starts as the title and is overwritten with each changed session's id.
     */
    private fun initBugsnagUserData() {
        try {
            Bugsnag.addMetadata("user", "faster-device", fasterAnalyticsProvider.getDeviceIdentifier())
            Bugsnag.addMetadata("user", "faster-session", fasterAnalyticsProvider.title)
            fasterAnalyticsProvider.sdk?.session?.subscribeChanges {
                Bugsnag.addMetadata("user", "faster-session", it.id.toString())
            }
        } catch (e: Exception) {
            Bugsnag.notify(e)
        }
    }

    /**
     * Does nothing when getSessionFacade() returns null.
     */
    private fun syncDeviceConfiguration() {
        fasterAnalyticsProvider.getSessionFacade()
            ?.updateProperties(deviceConfigurationProvider.readSettings())
    }

    /**
     * INSTALL and REINSTALL each send one AppsFlyer-only event and one Braze-only event; any other
     * state, including null, sends nothing.
     */
    private fun trackLifecycleEvent(event: SdkState?) {
        when (event) {
            SdkState.INSTALL -> {
                sendEvent(
                    AfFirstInstall(),
                    listOf(ProviderType.APPSFLYER),
                )
                sendEvent(
                    Install(),
                    listOf(ProviderType.BRAZE),
                )
            }

            SdkState.REINSTALL -> {
                sendEvent(
                    AfReinstall(),
                    listOf(ProviderType.APPSFLYER),
                )
                sendEvent(
                    Reinstall(),
                    listOf(ProviderType.BRAZE),
                )
            }

            else -> Unit
        }
    }

    override fun flush() {
        providers.forEach { it.clearStoredValues() }
    }

    @Synchronized
    override fun updateLocation(latitude: Double, longitude: Double) {
        providers.forEach { it.trackLocationUpdate(latitude.roundTo3(), longitude.roundTo3()) }
    }

    /**
     * initSdk runs first because the later calls go through the SDK. If no APPSFLYER tracker was
     * added beforehand, setMtId gets null and identify is skipped. A missing user id becomes an
     * empty string, and the token arrives asynchronously, possibly after this returns.
     */
    override suspend fun initialize(context: Application): AnalyticsTracker {
        fasterAnalyticsProvider.initSdk()
        fetchFirebaseToken()
        val appsflyer = providers.firstOrNull { it.getSettings() == ProviderType.APPSFLYER }
        fasterAnalyticsProvider.setMtId(appsflyer?.getAnalyticsId(context))
        val service = sessionRepository.get().getUserId().orEmpty()
        fasterAnalyticsProvider.setPushToken(service)
        appsflyer?.identify(service, context)
        fasterAnalyticsProvider.setInstallerAttribute()
        initBugsnagUserData()
        syncDeviceConfiguration()
        bindSessionListener()

        return this
    }

    /**
     * For each matching tracker, a non-null fasterIdentifiers value is written into the caller's
     * property.values before trackEventObject, so the passed object is changed.
     */
    @Synchronized
    override fun updateUserProfile(property: AddressFormatter, supportedProviders: List<ProviderType>) {
        providers.forEach {
            if (supportsProvider(supportedProviders, it)) {
                fasterAnalyticsProvider.getFasterIdentifiers()?.let { property.values["fasterIdentifiers"] = it }
                it.trackEventObject(property)
            }
        }
    }

    /**
     * Every tracker is flushed before any install or reinstall event is sent.
     */
    override fun startSession() {
        providers.forEach { tracker -> tracker.flush() }
        trackLifecycleEvent(fasterAnalyticsProvider.sdkState)
    }

    override fun setCoordinates(latitude: Double, longitude: Double) {
        providers.forEach {
            it.trackLocation(latitude.roundTo3(), longitude.roundTo3())
        }
    }

    override fun addProvider(analyticsProvider: BaseAnalyticsTracker): AnalyticsTracker =
        this.apply {
            providers += analyticsProvider
        }

    @Synchronized
    override fun setSuperProperties(configNameAndCondition: Map<String, String>) {
        // Only the first tracker of this analytics12 type gets the properties; with none
        // registered this is a no-op.
        providers.find { it is analytics12.BaseAnalyticsTracker }
            ?.setUserProperties(configNameAndCondition)
    }

    /**
     * Unlike sendEvent, this skips the cache check and the not-started warning.
     */
    override fun trackEvent(name: String, params: EventParams, supportedProviders: List<ProviderType>) {
        providers.forEach { it ->
            if (supportsProvider(supportedProviders, it)) {
                // On a key clash the tracker's own user property wins, since the right-hand map of
                // + overrides the left.
                it.trackEvent(
                    name,
                    params.params + it.getUserProperties(),
                    params.oncePerSession,
                    params.oncePerRestaurant,
                    params.revision
                )
            }
        }
        // Called once whatever number of trackers matched, with null-valued params dropped and no
        // tracker user properties added.
        eventExporterService.exportEvents(
            events = supportedProviders,
            source = name,
            attributes = params.params.filterNotNullValues(),
            value = params.revision
        )
    }

    @Synchronized
    override fun setUserId(token: String) {
        providers.forEach { it.trackScreenView(token) }
    }

    /**
     * The providers parameter hides the field, so this.providers is the registered trackers and
     * providers is the requested types.
     */
    override fun sendEvent(
        event: TrackingEvent,
        providers: List<ProviderType>,
        oncePerRestaurant: Boolean,
        oncePerSession: Boolean,
        cacheConfig: CacheConfig
    ) {
        // The cache is looked up by event id, fasterAnalyticsProvider.title and the given config.
        val cache = analyticsCache.createSessionCache(event.id, fasterAnalyticsProvider.title, cacheConfig)

        // An event already recorded in the cache is not sent again
        if (cache.hasBeenShown()) return
        // Marked before dispatch, so the event counts as shown even if no registered tracker
        // matches.
        cache.markShown()

        this.providers.forEach {
            if (supportsProvider(providers, it)) {
                it.trackEvent(
                    event.id,
                    event.params + it.getUserProperties(),
                    oncePerSession,
                    oncePerRestaurant,
                    event.version
                )
            }
        }

        // Checked after dispatch, so missing trackers only produce a log entry.
        warnIfProviderNotStarted(providers, event.id)
        eventExporterService.exportEvents(
            events = providers,
            source = event.id,
            attributes = event.params.filterNotNullValues(),
            value = event.version
        )
    }

    @Synchronized
    override fun trackScreen(accountEmail: String) {
        providers.forEach {
            it.setUserName(accountEmail)
        }
    }

    override fun setDeviceId(accountUuid: String) {
        providers.forEach { it.setPushToken(accountUuid) }
    }

    override fun trackPurchase(
        name: String,
        productId: String,
        price: Double,
        currency: String,
        purchasedItems: List<Map<String, Any>>,
        supportedProviders: List<ProviderType>,
        map: Map<String, Any>?
    ) {
        providers.forEach {
            if (supportsProvider(supportedProviders, it)) {
                it.trackPurchase(name, productId, price, currency, purchasedItems, map)
            }
        }
    }

    /**
     * An empty list matches no tracker.
     */
    private fun supportsProvider(
        supportedProviders: List<ProviderType>,
        it: BaseAnalyticsTracker
    ) = supportedProviders.contains(it.getSettings())

    /**
     * On each session notification the user id is read again and passed to every tracker through
     * setDeviceId, with null becoming an empty string.
     */
    private fun bindSessionListener() {
        fasterAnalyticsProvider.getSessionFacade()?.subscribe {
            setDeviceId(sessionRepository.get().getUserId().orEmpty())
        }
    }

    private fun fetchFirebaseToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            // Failed or null-result token requests are dropped without any report.
            if (it.isSuccessful) {
                it.result?.let { token ->
                    setUserId(token)
                }
            }
        }
    }
}
