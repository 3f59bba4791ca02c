/*
 * Connects the app's analytics provider interface to the Faster SDK. init configures sessions and
 * starts the SDK, and only its onStart listener sets the faster field. Before that, or after a
 * start failure (which is only logged), every member uses safe calls, so it does nothing or
 * returns a fallback. Events pass a provider filter, get a lowercase snake-case name and a fresh
 * UUID, and their params become camel-cased dimensions. Identity getters read the session or
 * device, while profile, location and token updates write to them.
 */
package br.com.miretec.core.analytics.provider

import android.app.Application

import br.com.miretec.core.analytics.AppAnalytics
import br.com.miretec.core.analytics.event.Property
import br.com.miretec.core.events.model.EventParams
import br.com.miretec.core.session.data.SessionManager
import br.com.miretec.core.stalker.StalkerDebug
import br.com.miretec.debug.DebugConfig
import br.com.miretec.logger.Logger
import text.capitalizeWords
import br.com.miretec.toolkit.isInTheSameNeighborhoodAs

import com.drabeza.faster.sdk.Faster
import com.drabeza.faster.sdk.FasterListener
import com.drabeza.faster.sdk.analytics.builders.event.EventBuilder
import com.drabeza.faster.sdk.analytics.builders.event.PurchaseEventBuilder
import com.drabeza.faster.sdk.analytics.model.GeoPoint
import com.drabeza.faster.sdk.configuration.FeatureConfiguration
import com.drabeza.faster.sdk.configuration.SessionConfiguration
import com.drabeza.faster.sdk.util.filterNotNullValues

import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.logging.Level

import javax.inject.Inject

class FasterAnalyticsProvider @Inject constructor(
    private val application: Application,
    debugConfig: DebugConfig,
    private val sessionManager: SessionManager
) : AnalyticsProvider(application, debugConfig) {

    /**
     * Stays null until onStart runs, so calls made before then are dropped, not queued.
     */
    private var faster: Faster? = null

    fun init(callback: () -> Unit) {

        // Read before the SDK starts and captured by the listener, so the reset decision uses the
        // value at init time rather than the value when onStart fires.
        val forceNewSession = sessionManager.isFirstSession
        // The session configuration gets 30 minutes as milliseconds (1,800,000), and SDK logging
        // is turned off with Level.OFF.
        Faster.configure(
            session = SessionConfiguration(TimeUnit.MINUTES.toMillis(30)),
            feature = FeatureConfiguration()
        ).start(
            context = application,
            level = Level.OFF,
            listener = object : FasterListener {
                override fun onStart(faster: Faster) {
                    this@FasterAnalyticsProvider.faster = faster
                    // This SDK version has no start flag for a new session: a first app session
                    // resets the one it may have resumed.
                    if (forceNewSession) faster.analytics?.session?.reset()
                    // Runs only on a successful start. onFailure never invokes the callback, so
                    // callers waiting on it get no signal when start fails.
                    callback()
                }

                override fun onFailure(throwable: Throwable) {
                    Logger.logException(throwable)
                }
            }
        )
    }

    /**
     * "-1" covers both an unstarted SDK and a session that has no user id.
     */
    fun getUserId(): String {
        return faster?.analytics?.session?.get()?.userId ?: "-1"
    }

    fun getVendorId(): String {
        return faster?.analytics?.device?.get()?.vendorId ?: "-1"
    }

    /**
     * getDefaultEventAttribute reads this, so attributes built before start carry "-1".
     */
    override val sessionId: String get() {
        return faster?.analytics?.session?.get()?.id?.toString() ?: "-1"
    }

    override val deviceId: String get() {
        return faster?.analytics?.device?.get()?.id?.toString() ?: "-1"
    }

    override val cloudId: String get() {
        return faster?.analytics?.device?.get()?.cloudId ?: "-1"
    }

    /**
     * Only userId reaches the session and email is not forwarded. updateUserUUID writes the same
     * field, so whichever of the two runs last wins.
     */
    override fun updateUserIdentify(userId: String, email: String) {
        faster?.analytics?.session?.updateUserId(userId)
    }

    override fun updateUserUUID(accountUuid: String) {
        faster?.analytics?.session?.updateUserId(accountUuid)
    }

    override fun updateUserProfile(
        property: Property,
        supportedProviders: List<AppAnalytics.Providers>
    ) {
        // only profile updates without an email are sent to Faster
        if (supportedProviders.contains(AppAnalytics.Providers.FASTER) &&
            property.isEmailPropertyEmpty()) {
            faster?.analytics?.session?.putProperties(property.properties().filterNotNullValues())
        }
    }

    /**
     * A null email, a non-String email or a whitespace-only email all count as empty, so those
     * profiles are still sent.
     */
    private fun Property.isEmailPropertyEmpty(): Boolean {
        return (getEmail() as? String).isNullOrBlank()
    }

    override fun updateUserAttribute(attributeMap: Map<String, Any>) {
        faster?.analytics?.session?.putProperties(attributeMap.filterNotNullValues())
    }

    override fun updatePushToken(token: String) {
        faster?.analytics?.device?.updatePushToken(token)
    }

    override fun sendEvent(
        name: String
        , eventParams: EventParams
        , supportedProviders: HashSet<AppAnalytics.Providers>
    ) {
        if (supportedProviders.contains(AppAnalytics.Providers.FASTER)) {
            // The debug mirror gets the same formatted name but the raw param map, before
            // addParams drops nulls and empty strings.
            StalkerDebug.sendFasterEvent(formatName(name = name), eventParams.map())

            // Each registration gets a new random UUID, so two sends with the same name are
            // recorded as distinct events.
            faster?.analytics?.event?.register(
                event = addParams(
                    eventBuilder = EventBuilder(
                        type = formatName(name = name),
                        revision = eventParams.revision
                    ).id(UUID.randomUUID()),
                    params = eventParams.map()
                ).build()
            )
        }
    }

    /**
     * Adds the event parameters to the event builder on the SDK
     *
     * @param eventBuilder the event builder sent to the SDK
     * @param params the event params full described
     */
    private fun addParams(
        eventBuilder: EventBuilder
        , params: Map<String, Any?>
    ): EventBuilder {
        // Example: {"Order Total": 12.5, "Paid": true, "Note": "", "Coupon": null} yields
        // dimensions orderTotal=12.5 and paid=true. The empty string and the null are skipped, and
        // so is any value of another type, such as a list or a map.
        params.forEach { (key, value) ->
            if (value == null) {
                return@forEach
            }

            // Separate branches let the smart cast select the Boolean, Number or String form of
            // dimension, which a single call on Any could not.
            if (value is Boolean) {
                eventBuilder.dimension(formatParamKey(key), value)
            } else if (value is Number) {
                eventBuilder.dimension(formatParamKey(key), value)
            } else if (value is String && value.isNotEmpty()) {
                eventBuilder.dimension(formatParamKey(key), value)
            }
        }
        return eventBuilder
    }

    /**
     * Formats the event name: all lower case letters, spaces replaced by underscores
     * @param name String
     * @return String
     */
    private fun formatName(name: String): String {
        // Example: "Checkout Started" becomes "checkout_started". Locale.US keeps the lowercasing
        // independent of the device locale.
        return name.lowercase(Locale.US).replace(" ", "_")
    }

    /**
     * Formats the param name in camel case with no spaces,
     *  keeping the first letter in lower case
     * @param name String
     * @return String
     */
    private fun formatParamKey(name: String): String {
        // The first character is taken from the raw name. The name must be non-empty, or substring
        // throws.
        val first = name.substring(0, 1)
        // replaceFirst lowercases the first match of that character's upper case form, which is
        // the leading one after capitalizing, e.g. "order total" -> "OrderTotal" -> "orderTotal".
        return name.capitalizeWords(Locale.US).replace(" ", "")
            .replaceFirst(first.uppercase(Locale.US), first.lowercase(Locale.US))
    }

    /**
     * Triggers a Faster Purchase event
     * @param productId String
     * @param price Double
     * @param currency String
     * @param supportedProviders HashSet<AppAnalytics.Providers>
     */
    override fun trackPurchase(
        productId: String,
        price: Double,
        currency: String,
        supportedProviders: HashSet<AppAnalytics.Providers>
    ) {
        // This overload checks the enum set, while the other overload checks the provider's class.
        if (supportedProviders.contains(AppAnalytics.Providers.FASTER)) {
            faster?.analytics?.event
                ?.register(
                    event = PurchaseEventBuilder(
                        price = price,
                        currency = currency,
                        productId = productId
                    ).build()
                )
        }
    }

    /**
     * Triggers a Faster Purchase event
     * @param productId String
     * @param price Double
     * @param currency String
     * @param params Map<String, Any?>
     * @param supportedProviders HashSet<Class<out AnalyticsProvider>>
     */
    override fun trackPurchase(productId: String, price: Double, currency: String, params: Map<String, Any>?, supportedProviders: HashSet<Class<out AnalyticsProvider>>) {
        // The check compares runtime classes exactly, so only an entry for this concrete class
        // matches.
        if (supportedProviders.contains(this::class.java)) {
            faster?.analytics?.event
                ?.register(
                    event = PurchaseEventBuilder(
                        price = price,
                        currency = currency,
                        productId = productId
                    ).build()
                )
        }
    }

    override fun trackLocation(latitude: Double, longitude: Double) {
        // This is null when the SDK has not started or the session has no stored point.
        val currentLocation = faster?.analytics?.session?.get()?.geoPoint
        val newLocation = GeoPoint(latitude, longitude)

        // The point is updated when none is stored yet, since null makes the check not true, or
        // when isInTheSameNeighborhoodAs rejects the new point. Small moves keep the old point.
        if(currentLocation?.isInTheSameNeighborhoodAs(newLocation) != true) {
            faster?.analytics?.session?.updateGeoPoint(newLocation)
        }
    }

    override fun trackDeliveryLocation(latitude: Double, longitude: Double) {
        val properties = mapOf(
            PROPERTY_LATITUDE to latitude,
            PROPERTY_LONGITUDE to longitude
        )
        // Delivery coordinates go into session properties under delLat and delLon, apart from the
        // session geo point set by trackLocation.
        faster?.analytics?.session?.putProperties(properties)
    }

    override fun getDefaultEventAttribute(): Map<String, String> {
        // The map has a single entry whose value is sessionId, so it is "-1" before start.
        return mapOf(
            IFOOD_SESSION_ID to sessionId
        )
    }

    override val creationTimestamp: Date? get() {
        // Prefers ntpStartedAt and falls back to startedAt when that is null. The result is null
        // before start.
        return faster?.analytics?.session?.get()?.ntpStartedAt
            ?: faster?.analytics?.session?.get()?.startedAt
    }

    override fun getEventLogTag(): String = "Faster Event"

    companion object {

        private const val IFOOD_SESSION_ID = "ifood Session Id"
        private const val PROPERTY_LATITUDE = "delLat"
        private const val PROPERTY_LONGITUDE = "delLon"

    }

}
