/*
 * Sends analytics to the Amplitude SDK through its shared instance, which the init block
 * configures with a session timeout, an API key from resources and foreground tracking. User ids
 * are hashed before being set, and user attributes are batched into one Identify call that skips
 * any key whose value the base class reports as cached. sendEvent filters by supported provider
 * and by the once-per-restaurant or once-per-session rules, then logEvent turns the parameters
 * into JSON and mirrors them to StalkerDebug. The session id comes from a callback installed by
 * setSessionId and reads as "-1" until one is set.
 */
package br.com.miretec.core.analytics.provider

import android.app.Application

import br.com.miretec.R
import br.com.miretec.core.analytics.AppAnalytics
import br.com.miretec.core.analytics.event.Property
import br.com.miretec.core.events.model.EventParams
import br.com.miretec.core.stalker.StalkerDebug
import br.com.miretec.debug.DebugConfig
import text.capitalizeWords
import text.sha256Hex as sha256

import com.amplitude.api.Amplitude
import com.amplitude.api.Identify

import java.util.Date

import org.json.JSONArray
import org.json.JSONObject

class AppAmplitudeAnalyticsProvider(application: Application, private val debugConfig: DebugConfig) :
    AnalyticsProvider(application, debugConfig) {

    /**
     * Supplier owned by another component; it is invoked on every read of sessionId, so later
     * changes show up without calling setSessionId again.
     */
    private var externalSessionId: (() -> String?)? = null

    override fun getEventLogTag(): String = "Amplitude Event"

    /**
     * Reads sessionId on each call, so the attribute reflects the supplier's current value.
     */
    override fun getDefaultEventAttribute(): Map<String, String> {
        return mapOf(ATTRIBUTE_SESSION_ID to sessionId)
    }

    init {

        // Configures the singleton, so every later Amplitude.getInstance() call in this class uses
        // this timeout and key.
        Amplitude.getInstance()
            .setMinTimeBetweenSessionsMillis(sessionTimeoutInMs())
            .initialize(
                application.baseContext,
                application.resources.getString(R.string.amplitude_api_key)
            )
            .enableForegroundTracking(application)
    }

    /**
     * Falls back to "-1" both when no supplier is set and when the supplier returns null.
     */
    override val sessionId: String get() = externalSessionId?.invoke() ?: "-1"

    override fun updateUserIdentify(userId: String, email: String) {
        // An empty id leaves the current Amplitude user id unchanged; the email argument is not
        // sent.
        if (userId.isNotEmpty()) {
            // Uppercasing before hashing maps ids that differ only in letter case to the same
            // hashed user id.
            val userToken = userId.uppercase()
            val encryptedUserId = userToken.sha256()
            log("Sending user identify: $encryptedUserId")
            Amplitude.getInstance().setUserId(encryptedUserId)
        }
    }

    override fun updateUserUUID(accountUuid: String) {
        updateUserAttribute(mapOf(ATTRIBUTE_ACCOUNT_UUID to accountUuid))
    }

    override fun trackDeliveryLocation(latitude: Double, longitude: Double) { /* no-op */ }
    /**
     * Only asks Amplitude to upload its queued events.
     */
    override fun trackPurchase(
        productId: String,
        price: Double,
        currency: String,
        supportedProviders: HashSet<AppAnalytics.Providers>
    ) {
        Amplitude.getInstance().uploadEvents()
    }

    override fun trackLocation(latitude: Double, longitude: Double) { /* no-op */ }
    override fun trackPurchase(
        productId: String,
        price: Double,
        currency: String,
        params: Map<String, Any>?,
        supportedProviders: HashSet<Class<out AnalyticsProvider>>
    ) {
        Amplitude.getInstance().uploadEvents()
    }

    /**
     * The home city is title-cased in place on the property before its map is read, so the change
     * is part of what is sent.
     */
    override fun updateUserProfile(property: Property, supportedProviders: List<AppAnalytics.Providers>) {
        if (supportedProviders.contains(AppAnalytics.Providers.AMPLITUDE)) {
            (property.getHomeCity() as? String)?.let {
                property.setHomeCity(it.capitalizeWords())
            }

            if (property.getEmail() != null) {
                // When an email is present, the entry keyed "Email" is dropped from the
                // attributes.
                val attributes = property.properties().filter { it.key != "Email" }
                updateUserAttribute(attributes)
            } else {
                updateUserAttribute(property.properties())
            }
        }
    }

    override fun updateUserAttribute(attributeMap: Map<String, Any>) {
        log("Sending user attribute: $attributeMap")
        val identify = Identify()

        attributeMap.forEach { (key, value) ->
            when (value) {
                is Date -> {
                    // Dates go out as whole seconds: 1,700,000,123,456 ms becomes 1,700,000,123.
                    val amplitudeTimestamp = value.time / 1000
                    // The cache check uses the string form of the value that would be sent, so an
                    // unchanged value adds nothing to the Identify.
                    if (!isAttributeCached(key, amplitudeTimestamp.toString())) {
                        identify.set(key, amplitudeTimestamp)
                    }
                }
                is Array<*> -> {
                    // The array elements are sent as a JSON array.
                    val jsonArray = JSONArray(value.toList())
                    if (!isAttributeCached(key, jsonArray.toString())) {
                        identify.set(key, jsonArray)
                    }
                }
                else -> {
                    if (!isAttributeCached(key, value.toString())) {
                        identify.set(key, value.toString())
                    }
                }
            }
        }

        // Sent even when every key was skipped as cached.
        Amplitude.getInstance().identify(identify)
    }

    override fun sendEvent(name: String, eventParams: EventParams, supportedProviders: HashSet<AppAnalytics.Providers>) {
        if (supportedProviders.contains(AppAnalytics.Providers.AMPLITUDE)) {
            // A missing entry becomes the text "null", which is then used as the restaurant key.
            val restaurantUuid = eventParams.map()[ATTRIBUTE_FRN_UUID.capitalizeWords()].toString()

            if (!isEventCached(name, eventParams.oncePerRestaurant, eventParams.oncePerSession, restaurantUuid)) {
                logEvent(eventParams.map(), name)
            } else {
                log(
                    "Event '$name' is already cached for this ${if (eventParams.oncePerRestaurant)
                        "RestaurantUuid: $restaurantUuid" else "SessionID$sessionId"}"
                )
            }
        } else {
            log("$name is not supported")
        }
    }

    /**
     * Fixed values; this provider reports no device id, cloud id or creation time of its own.
     */
    override val deviceId: String = "-1"

    override fun updatePushToken(token: String) { /* no-op */ }

    override val cloudId: String = "-1"

    override val creationTimestamp: Date? = null

    /**
     * oncePerRestaurant takes precedence, so with both flags set only the restaurant rule is
     * checked. Turning a rule off in debugConfig makes the event count as uncached, so it is
     * always sent.
     */
    private fun isEventCached(name: String, oncePerRestaurant: Boolean, oncePerSession: Boolean, restaurantUuid: String): Boolean {
        return when {
            oncePerRestaurant -> debugConfig.shouldApplyEventsOncePerRestaurantRule &&
                isEventCachedByRestaurantUuid(name, restaurantUuid)
            oncePerSession -> debugConfig.shouldApplyEventsOncePerSessionRule &&
                isEventCachedBySessionId(name, sessionId)
            else -> false
        }
    }

    fun setSessionId(getExternalSessionId: () -> String?) {
        externalSessionId = getExternalSessionId
    }

    /**
     * The same formatted name goes to Amplitude and to StalkerDebug; null params send the event
     * without properties.
     */
    private fun logEvent(params: Map<String, Any?>?, name: String) {
        if (params != null) {
            val object1 = populateAttributes(params)
            Amplitude.getInstance().logEvent(formatEventName(name), object1)
            StalkerDebug.sendAmplitudeEvent(formatEventName(name), object1)
            log("Sending event $name \nParams: $object1")
        } else {
            Amplitude.getInstance().logEvent(formatEventName(name))
            StalkerDebug.sendAmplitudeEvent(formatEventName(name))
            log("Sending event $name")
        }
    }

    /**
     * Numbers and booleans keep their JSON types; every other value, null included, passes through
     * formatAttributeValue. If two keys format to the same name, put keeps the later value.
     */
    private fun populateAttributes(map: Map<String, Any?>): JSONObject {
        val jsonObject = JSONObject()

        map.forEach { (key, value) ->
            val eventName = formatAttributeName(key)

            when (value) {
                is Number -> jsonObject.put(eventName, value)
                is Boolean -> jsonObject.put(eventName, value)
                else -> jsonObject.put(eventName, formatAttributeValue(value))
            }
        }

        return jsonObject
    }

    companion object {
        private const val ATTRIBUTE_FRN_UUID = "Frn UUID"
        private const val ATTRIBUTE_SESSION_ID = "Ifood session id"
        private const val ATTRIBUTE_ACCOUNT_UUID = "Account UUID"
    }
}
