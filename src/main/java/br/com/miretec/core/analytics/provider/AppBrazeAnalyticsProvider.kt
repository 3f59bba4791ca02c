/*
 * Forwards the app's analytics calls to the Braze (Appboy) SDK held in appBoy. Profile fields,
 * custom attributes, events and purchases are checked against a provider list or reserved-key
 * sets, converted to SDK types and sent to the current user or as custom events. Session and
 * device ids come from lambdas injected after construction, so they are read fresh on every access
 * and fall back to "-1" until set. Each event is also mirrored to StalkerDebug with the same
 * formatted name and properties.
 */
package br.com.miretec.core.analytics.provider

import android.app.Application

import br.com.miretec.core.analytics.AppAnalytics
import br.com.miretec.core.analytics.event.Property
import br.com.miretec.core.analytics.segmentation.AnalyticsSegmentation
import br.com.miretec.core.events.model.EventParams
import br.com.miretec.core.stalker.StalkerDebug
import br.com.miretec.debug.DebugConfig
import text.capitalizeWords
import text.sha256Hex as sha256
import br.com.miretec.BuildConfig

import com.appboy.AppboyLifecycleCallbackListener
import com.appboy.IAppboy
import com.appboy.enums.Gender
import com.appboy.enums.Month
import com.appboy.models.outgoing.AppboyProperties

import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AppBrazeAnalyticsProvider(
    application: Application,
    debugConfig: DebugConfig,
    private val appBoy: IAppboy
) : AnalyticsProvider(application, debugConfig) {

    /**
     * Suppliers rather than stored values, so a later id change is picked up without calling the
     * setters again.
     */
    private var externalDeviceId: (() -> String)? = null
    private var externalSessionId: (() -> String)? = null

    init {
        // Registered once per instance at construction; building two providers on one Application
        // registers two listeners.
        application.registerActivityLifecycleCallbacks(AppboyLifecycleCallbackListener())
    }

    override val sessionId: String
        get() = externalSessionId?.invoke() ?: "-1"

    override val deviceId: String
        get() = externalDeviceId?.invoke() ?: "-1"

    fun setSessionId(getExternalSessionId: () -> String) {
        externalSessionId = getExternalSessionId
    }

    fun setDeviceId(getExternalDeviceId: () -> String) {
        externalDeviceId = getExternalDeviceId
    }

    override val cloudId: String
        get() = "-1"
    override val creationTimestamp: Date? = null

    override fun getEventLogTag(): String = "Braze Event"

    /**
     * The session id is read when this map is built, so each call carries the id current at that
     * moment.
     */
    override fun getDefaultEventAttribute(): Map<String, Any> = mutableMapOf(ATTRIBUTE_SESSION_ID to sessionId)

    // ====================================================================================================
    // ANALYTICS API
    // ====================================================================================================
    override fun updateUserUUID(accountUuid: String) {
        // no op
    }

    /**
     * Only runs when BRAZE is in supportedProviders. Each field is sent only if its getter returns
     * the expected type and isAttributeCached reports it as not yet cached, so a wrong type or a
     * repeated value is skipped.
     */
    override fun updateUserProfile(property: Property, supportedProviders: List<AppAnalytics.Providers>) {
        if (supportedProviders.contains(AppAnalytics.Providers.BRAZE)) {
            log("Sending user property: ${property.properties()}")

            (property.getBirthday() as? Date)?.let { dateValue ->
                with(Calendar.getInstance(Locale.US)) {
                    time = dateValue
                    // The cache key is the epoch-millisecond string, so any change in time of day
                    // counts as a new value even when the date is unchanged.
                    if (!isAttributeCached("Birthday", dateValue.time.toString())) {
                        // Calendar.MONTH is zero-based and indexes Month.values() directly, so
                        // this relies on the enum's January-first order: 15 March gives MONTH 2,
                        // the third entry.
                        appBoy.currentUser ?.setDateOfBirth(get(Calendar.YEAR),
                                Month.values()[get(Calendar.MONTH)], get(Calendar.DAY_OF_MONTH))
                    }
                }

            }

            (property.getEmail() as? String)?.let { emailValue ->
                if (!isAttributeCached("Email", emailValue)) {
                    appBoy.currentUser?.setEmail(emailValue.lowercase())
                }
            }

            (property.getFirstName() as? String)?.let { firstNameValue ->
                if (!isAttributeCached("First Name", firstNameValue)) {
                    appBoy.currentUser?.setFirstName(firstNameValue)
                }
            }

            (property.getLastName() as? String)?.let { lastNameValue ->
                if (!isAttributeCached("Last Name", lastNameValue)) {
                    appBoy.currentUser?.setLastName(lastNameValue)
                }
            }

            // The token is uppercased before lookup, so "m" and "Male" both match. A null,
            // non-String or unlisted value matches neither branch, and no gender is sent.
            if (MALE_TOKENS.contains((property.getGender() as? String)?.uppercase())) {
                // Cached under the enum name, so "M" and "MALE" share one cache entry.
                if (!isAttributeCached("Gender", Gender.MALE.name)) {
                    appBoy.currentUser?.setGender(Gender.MALE)
                }
            } else if (FEMALE_TOKENS.contains((property.getGender() as? String)?.uppercase())) {
                if (!isAttributeCached("Gender", Gender.FEMALE.name)) {
                    appBoy.currentUser?.setGender(Gender.FEMALE)
                }
            }

            (property.getPhoneNumber() as? String)?.let { phoneNumberValue ->
                if (!isAttributeCached("Phone", phoneNumberValue)) {
                    appBoy.currentUser?.setPhoneNumber(phoneNumberValue)
                }
            }

            (property.getHomeCity() as? String)?.capitalizeWords()?.let { cityValue ->
                if (!isAttributeCached("City", cityValue)) {
                    // cityValue is already capitalized above; the second call produces the value
                    // that was cached.
                    appBoy.currentUser?.setHomeCity(cityValue.capitalizeWords())
                }
            }

            (property.getCountry() as? String)?.let { countryValue ->
                if (!isAttributeCached("Country", countryValue)) {
                    appBoy.currentUser?.setCountry(countryValue)
                }
            }
        }
    }

    /**
     * An empty id or email sends nothing. Uppercasing before hashing makes every casing of one
     * address produce the same identifier.
     */
    override fun updateUserIdentify(userId: String, email: String) {
        // The sinDelantal flavor identifies by user id, the others by the hashed upper-case email
        when (BuildConfig.FLAVOR) {
            "sinDelantal" -> {
                if (userId.isNotEmpty()) {
                    log("Sending user identify: $userId")
                    appBoy.changeUser(userId)
                }
            }
            else -> {
                if (email.isNotEmpty()) {
                    val hashedEmail = email.uppercase().sha256()
                    log("Sending user identify: $hashedEmail")
                    appBoy.changeUser(hashedEmail)
                }
            }
        }
    }

    /**
     * Not gated by a provider list. Keys in APPBOY_RESERVED_TRAIT_KEYS are logged and dropped;
     * keys are matched case-sensitively.
     */
    override fun updateUserAttribute(attributeMap: Map<String, Any>) {
        log("Sending user attribute: $attributeMap")

        attributeMap.entries.forEach { pair ->
            if (!APPBOY_RESERVED_TRAIT_KEYS.contains(pair.key)) {
                // Only the listed types are sent. A Double, for example, falls through to the log
                // branch and is not sent.
                when (pair.value) {
                    is Boolean -> appBoy.currentUser?.setCustomUserAttribute(pair.key, pair.value as Boolean)
                    is Int -> appBoy.currentUser?.setCustomUserAttribute(pair.key, pair.value as Int)
                    is Float -> appBoy.currentUser?.setCustomUserAttribute(pair.key, pair.value as Float)
                    is Long -> appBoy.currentUser?.setCustomUserAttribute(pair.key, pair.value as Long)
                    is Date -> {
                        // seconds from epoch
                        val dateValue = pair.value as Date
                        // Integer division truncates: 1700000000999 ms becomes 1700000000 s.
                        val timeInSeconds = dateValue.time / 1000
                        appBoy.currentUser?.setCustomUserAttributeToSecondsFromEpoch(pair.key, timeInSeconds)
                    }
                    is String -> appBoy.currentUser?.setCustomUserAttribute(pair.key, pair.value as String)
                    is Array<*> -> appBoy.currentUser?.setCustomAttributeArray(pair.key, pair.value as Array<String>)
                    else -> {
                        log("Appboy can't map this value for custom Appboy user attribute " +
                                "with key ${pair.key} and value ${pair.value}")
                    }
                }
            } else {
                log("${pair.key} is a reserved word and cannot be used as property")
            }
        }
    }

    override fun updatePushToken(token: String) {
        log("Updating user push token: $token")

        // A failed registration is only logged, and the exception is not passed on to the caller.
        try {
            appBoy.registerAppboyPushMessages(token)
        } catch (ie: Exception) {
            log("Exception while registering Firebase token with Braze.")
        }
    }

    override fun sendEvent(name: String, eventParams: EventParams, supportedProviders: HashSet<AppAnalytics.Providers>) {
        // Both checks must pass: the provider must be listed and AnalyticsSegmentation must allow
        // the event name; otherwise the event is only logged.
        if (supportedProviders.contains(AppAnalytics.Providers.BRAZE) && AnalyticsSegmentation.currentCountrySupports(name)) {
            log("Sending event $name \nParams: ${eventParams.map()}")
            logEvent(eventParams.map(), name)
        } else {
            log("$name is not supported")
        }
    }

    override fun trackLocation(latitude: Double, longitude: Double) {
        // no op
    }

    override fun trackDeliveryLocation(latitude: Double, longitude: Double) {
        // no op
    }

    /**
     * Logs no purchase; it only asks the SDK to flush queued data at once.
     */
    override fun trackPurchase(productId: String, price: Double, currency: String, supportedProviders: HashSet<AppAnalytics.Providers>) {
        appBoy.requestImmediateDataFlush()
    }

    override fun trackPurchase(productId: String, price: Double, currency: String, params: Map<String, Any>?, supportedProviders: HashSet<Class<out AnalyticsProvider>>) {
        // Matches this class's runtime Class against the set, not a provider enum as the other
        // overload does.
        if (supportedProviders.contains(javaClass)) {
            if(params != null) {
                appBoy.logPurchase(productId, currency, BigDecimal(price), populateAttributes(params))
            } else {
                appBoy.logPurchase(productId, currency, BigDecimal(price))
            }

            // Flushes right after each logged purchase instead of waiting for the SDK's normal
            // upload.
            appBoy.requestImmediateDataFlush()
        }
    }

    /**
     * populateAttributes runs once for Braze and once for StalkerDebug, so a reserved key is
     * logged twice per event.
     */
    private fun logEvent(params: Map<String, Any?>?, name: String) {
        if (params != null) {
            appBoy.logCustomEvent(formatEventName(name), populateAttributes(params))
            StalkerDebug.sendBrazeEvent(formatEventName(name),populateAttributes(params))
        } else {
            appBoy.logCustomEvent(formatEventName(name))
            StalkerDebug.sendBrazeEvent(formatEventName(name))
        }
    }

    /**
     * Builds the event property bag. Reserved keys are skipped, and the remaining keys go through
     * formatAttributeName. Values that are null or of an unlisted type, such as Float, are dropped
     * without a log.
     */
    private fun populateAttributes(map: Map<String, Any?>): AppboyProperties {
        val properties = AppboyProperties()

        for (entry in map.entries) {
            val key = entry.key
            val value = entry.value

            if(!APPBOY_RESERVED_EVENT_KEYS.contains(key)){
                val finalKey = formatAttributeName(key)

                when (value) {
                    is Date -> {
                        properties.addProperty(finalKey, value)
                    }
                    is Boolean -> {
                        properties.addProperty(finalKey, value)
                    }
                    is Double -> {
                        properties.addProperty(finalKey, value)
                    }
                    is Long -> {
                        properties.addProperty(finalKey, value)
                    }
                    is Int -> {
                        properties.addProperty(finalKey, value)
                    }
                    is String -> {
                        // Only String values are reformatted; the other types are added as they
                        // are.
                        properties.addProperty(finalKey, formatAttributeValue(value))
                    }
                }
            } else {
                log("$key is a reserved word and cannot be used as event key")
            }
        }

        return properties
    }

    companion object {
        const val ATTRIBUTE_SESSION_ID = "Ifood session id"
        private const val DEVICE_ID = "device_id"

        /**
         * Standard profile fields that updateUserAttribute will not send as custom attributes;
         * updateUserProfile sends them through the dedicated setters instead.
         */
        private val APPBOY_RESERVED_TRAIT_KEYS = hashSetOf(
            "birthday", "email", "firstName", "lastName",
            "gender", "phone", "address", "anonymousId", "userId"
        )

        /**
         * Event keys that populateAttributes drops from event and purchase properties.
         */
        private val APPBOY_RESERVED_EVENT_KEYS = hashSetOf(
            "time", "product_id", "quantity", "event_name", "price", "currency"
        )

        private val MALE_TOKENS = hashSetOf("M", "MALE")
        private val FEMALE_TOKENS = hashSetOf("F", "FEMALE")
    }
}
