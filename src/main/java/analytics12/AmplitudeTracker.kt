/*
 * Turns tracker calls into calls on the a_2.a() instance. trackEvent rewrites parameter keys and
 * values and skips events already recorded once per restaurant or per session. It then has
 * sendEvent pass a hashed event name, with a JSON object whose keys are hashed too, and mirror the
 * event to StalkerDebug.sendAmplitudeEvent. setUserProperties routes each attribute by type to a
 * date, array or string sender; each sender first tries setUserAttribute and falls back to a k_2
 * instance shared across the whole map. Device and session ids are read through injected providers
 * on every access and read as "-1" until those are set.
 */
package analytics12

import android.app.Application
import analytics.config2.AmplitudeSwitch
import analytics11.ProviderType
import appinfo.AppInfoProvider
import ax2.a_2
import ax2.k_2
import br.com.miretec.stalker.StalkerDebug
import app.debug.DebugConfig
import app.customer2.AddressFormatter
import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal
import java.util.Date
import java.util.Locale
import text.capitalizeWords
import text.humanize
import text.sha256Hex
import text.underscoresToSpaces

class AmplitudeTracker(
    application: Application,
    private val debugConfig: DebugConfig,
    appInfoProvider: AppInfoProvider,
    private val amplitudeConfigService: AmplitudeSwitch
) : BaseAnalyticsTracker(
    application,
    appInfoProvider.isDebug()
) {

    /**
     * Runs on construction, so sessionTimeoutMillis is passed before the D(...).u(application)
     * chain that takes the Amplitude key from debugConfig.
     */
    init {
        a_2.a().f0(sessionTimeoutMillis)
        a_2.a().D(application.baseContext, debugConfig.amplitudeKey)
            .u(application)
    }

    /**
     * Flattens values for sending: a Boolean becomes "true" or "false", a BigDecimal becomes a
     * Double, and a List becomes its elements' toString joined by ", " (listOf(1, 2) gives "1, 2",
     * an empty list gives null); any other value passes through unchanged.
     */
    private fun convertValue(value: Any?): Any? {
        var trackValue = value
        if (value is Boolean) {
            trackValue = booleanToString(value)
        } else if (value is BigDecimal) {
            trackValue = value.toDouble()
        } else if (value is List<*>) {
            val list = arrayListOf<String>()
            for (i in value) {
                list.add(i.toString())
            }
            trackValue = listToString(list)
        }
        return trackValue
    }

    /**
     * Tries to cache events on RestaurantUuid and SessionId.
     *
     * The event is sent "only once" if the corresponding caching configuration is enabled.
     */
    private fun isEventCached(eventLogName: String, oncePerRestaurant: Boolean, oncePerSessionId: Boolean, restaurantUuid: String): Boolean {
        // The restaurant rule wins: when oncePerRestaurant is set the session rule is never
        // checked, and with the restaurant config disabled the event counts as not cached, with &&
        // keeping trackRestaurantUuidEvent from running.
        if (oncePerRestaurant) {
            return debugConfig.isEventsOncePerRestaurantEnabled && trackRestaurantUuidEvent(eventLogName, restaurantUuid)
        }

        if (oncePerSessionId && debugConfig.isEventsOncePerSessionEnabled) {
            // title holds the session id from the session provider, or "-1" if no provider was
            // set.
            val sessionId = title
            return trackSessionEvent(eventLogName, sessionId)
        }
        return false
    }

    /**
     * Both branches pass the name through hashValue; a null map selects the J call, which carries
     * no parameters.
     */
    private fun sendEvent(eventParams: Map<String, Any?>?, eventName: String) {
        if (eventParams != null) {
            val eventHashName = hashValue(eventName)
            val eventParamsJson = toJsonObject(eventParams)
            a_2.a().K(eventHashName, eventParamsJson)

            StalkerDebug.sendAmplitudeEvent(eventHashName, eventParamsJson)

            logDebug("Sending event $eventName \nParams: $eventParamsJson")
        } else {
            a_2.a().J(hashValue(eventName))
            StalkerDebug.sendAmplitudeEvent(hashValue(eventName))

            logDebug("Sending event $eventName")
        }
    }

    /**
     * Takes Array values only, because the cast throws ClassCastException for anything else;
     * setUserProperties calls it only after an is Array<*> check.
     */
    private fun sendJsonAttribute(
        entry: Map.Entry<String, Any?>,
        identify: k_2
    ) {
        // The array's elements become a JSON array, e.g. arrayOf("a", "b") -> ["a","b"].
        val arrayList = (entry.value as Array<*>).toList()
        val jsonArray = JSONArray(arrayList)

        // The k_2 path runs only when setUserAttribute returns false, and the date and string
        // senders follow the same rule.
        if (!setUserAttribute(entry.key, jsonArray.toString())) {
            identify.d(entry.key, jsonArray)
            a_2.a().A(identify)
        }
    }

    private fun sendDateAttribute(entry: Map.Entry<String, Any?>, identify: k_2) {
        // Converts milliseconds to whole seconds by integer division, which drops the remainder:
        // 5_999 ms becomes 5.
        val unixTime = (entry.value as Date).time / 1000

        if (!setUserAttribute(entry.key, unixTime.toString())) {
            identify.b(entry.key, unixTime)
            a_2.a().A(identify)
        }
    }

    private fun sendStringAttribute(entry: Map.Entry<String, Any?>, identify: k_2) {
        if (!setUserAttribute(entry.key, entry.value.toString())) {
            identify.c(entry.key, entry.value.toString())
            a_2.a().A(identify)
        }
    }

    /**
     * Keys go through hashName. Numbers and booleans keep their type, and every other value, null
     * included, goes through toLowerCaseString. Values coming from trackEvent have already been
     * through convertValue, so Booleans arrive as strings and BigDecimals as Doubles.
     */
    private fun toJsonObject(map: Map<String, Any?>): JSONObject {
        val jsonObject = JSONObject()
        for ((k, value) in map) {
            val key = hashName(k)
            if (value is Number) {
                jsonObject.put(key, value)
            } else if (value is Boolean) {
                jsonObject.put(key, value)
            } else {
                jsonObject.put(key, toLowerCaseString(value))
            }

        }
        return jsonObject
    }

    override fun trackEvent(
        name: String,
        eventParams: Map<String, Any?>,
        oncePerSession: Boolean,
        oncePerRestaurant: Boolean,
        count: Int,
    ) {
        if (isTrackingEnabled()) {
            // Keys are humanized and title-cased with Locale.US before values are converted, so
            // any lookup below must use the transformed key form.
            val eventParamsMap = eventParams.mapKeys { entry -> entry.key.humanize().capitalizeWords(Locale.US) }
            val eventParamsMapConverted = eventParamsMap.mapValues { entry -> convertValue(entry.value) }
            val eventName = name.underscoresToSpaces()

            // The lookup key goes through capitalizeWords, as the parameter keys did, so it can
            // match them; a missing entry gives the string "null" through toString.
            val restaurantUuid = eventParamsMapConverted["Frn UUID".capitalizeWords()].toString()

            if (!isEventCached(eventName, oncePerRestaurant, oncePerSession, restaurantUuid)) {
                sendEvent(eventParams = eventParamsMapConverted, eventName = eventName)
            } else {
                // The log names whichever rule applied, checking the restaurant rule first, in the
                // same order as isEventCached.
                val reason =
                    if (oncePerRestaurant) "RestaurantUuid: $restaurantUuid" else "SessionID$title"
                logDebug("Event '$eventName' is already cached for this $reason")
            }
        }
    }

    override fun trackPurchase(
        name: String,
        productId: String,
        price: Double,
        currency: String,
        purchasedItems: List<Map<String, Any?>>?,
        map: Map<String, Any?>?
    ) {
        if (isTrackingEnabled()) {
            a_2.a().w0()
        }
    }

    /**
     * One k_2 instance is created per call and handed to every entry's sender, rather than one per
     * entry.
     */
    override fun setUserProperties(attributeMap: Map<String, Any>) {
        logDebug("Sending user attribute: $attributeMap")

        val amplitudeUserIdentify = k_2()
        for (attr in attributeMap) {
            val value = attr.value

            // Date and Array values get their own senders; all other values, numbers included, are
            // sent as their toString.
            when (value) {
                is Date -> sendDateAttribute(attr, amplitudeUserIdentify)
                is Array<*> -> sendJsonAttribute(attr, amplitudeUserIdentify)
                else -> sendStringAttribute(attr, amplitudeUserIdentify)
            }
        }
    }

    override fun setUserName(accountEmail: String) {
        // An empty email sends nothing. Locale.ROOT keeps the uppercasing free of locale-specific
        // case rules, so emails that differ only in letter case give the same hash.
        if (accountEmail.isNotEmpty()) {
            // The email is uppercased before hashing
            val hashedAccountEmail = accountEmail.uppercase(Locale.ROOT).sha256Hex()
            logDebug("Sending user identify: $hashedAccountEmail")

            a_2.a().i0(hashedAccountEmail)
        }
    }

    override fun trackEventObject(property: AddressFormatter) {
        // as? String leaves name null when the city is absent or is not a String, and withHomeCity
        // is then not called.
        val name = property.getCity() as? String
        if (name != null) {
            property.withHomeCity(name.capitalizeWords())
        }

        // The "Email" property is dropped whenever an email is present.
        val properties = if (property.getEmail() == null) {
            property.values
        } else {
            property.values.filterNot { it.key == "Email" }
        }

        setUserProperties(properties)
    }

    /**
     * Reads the switch on every call, so a change takes effect at the next trackEvent or
     * trackPurchase.
     */
    private fun isTrackingEnabled(): Boolean {
        return !amplitudeConfigService.isDisabled()
    }

    private fun syncDeviceId() {
        // Skips the call while no device id provider is set, because deviceId then reads as
        // INVALID_ID.
        if (!deviceId.contentEquals(INVALID_ID)) {
            a_2.a().b0(deviceId)
        }
    }

    private fun booleanToString(value: Boolean?): String {
        return if (value == true) {
            "true"
        } else {
            "false"
        }
    }

    private fun listToString(list: List<Any>): String? {
        return if (list.isNotEmpty()) {
            list.joinToString(", ")
        } else {
            null
        }
    }

    /**
     * Sets the account UUID as a user property.
     */
    override fun setPushToken(accountUuid: String) {
        // The value is a String, so setUserProperties routes it to sendStringAttribute.
        setUserProperties(mapOf("Account UUID" to accountUuid))
    }

    private var deviceIdProvider: (() -> String)? = null
    override fun setDeviceIdProvider(getExternalDeviceId: () -> String) {
        deviceIdProvider = getExternalDeviceId
    }

    private var sessionIdProvider: (() -> String)? = null
    override fun setSessionIdProvider(getExternalSessionId: () -> String) {
        sessionIdProvider = getExternalSessionId
    }

    /**
     * Evaluated on every read, so a provider set later takes effect at once; syncDeviceId reads
     * it.
     */
    val deviceId: String
        get() = deviceIdProvider?.invoke() ?: INVALID_ID

    /**
     * Serves as the session id for once-per-session caching and for getUserProperties, and is read
     * from the provider each time.
     */
    override val title: String
        get() = this.sessionIdProvider?.invoke() ?: INVALID_ID

    override val description: String
        get() = a_2.a()?.z().orEmpty()

    override fun getUserProperties(): Map<String, Any> {
        val sessionId = title
        return mapOf("Ifood session id" to sessionId)
    }

    override val trackerName: String
        get() = "Amplitude Event"
    override fun getSettings(): ProviderType = ProviderType.AMPLITUDE

    /**
     * Flushing here only pushes the current device id.
     */
    override fun flush() {
        syncDeviceId()
    }

    companion object {
        private const val INVALID_ID = "-1"
    }
}
