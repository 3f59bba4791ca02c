/*
 * Base class for analytics back ends. Subclasses supply identity values and the actual sending of
 * events, purchases, profile updates, push tokens and locations, and the base class provides
 * shared helpers. A private SharedPreferences file remembers the last value recorded for each
 * attribute or event, so a subclass can skip sending repeats. Each is...Cached helper checks that
 * value and updates it in one call. The class also supplies name and value formatting and a logger
 * gated by the debug configuration.
 */
package br.com.miretec.core.analytics.provider

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import br.com.miretec.core.analytics.AppAnalytics
import br.com.miretec.core.analytics.event.Property
import br.com.miretec.core.events.model.EventParams
import br.com.miretec.core.events.noneIfEmpty
import br.com.miretec.core.events.noneIfNull
import br.com.miretec.debug.DebugConfig
import text.capitalizeWords
import java.util.Date

abstract class AnalyticsProvider(
    application: Application,
    private val debugConfig: DebugConfig
) {

    /**
     * The file is named after the runtime subclass, so each provider keeps a separate cache, and
     * clearAnalyticsPrefs empties only that provider's file.
     */
    private val sharedPreferences: SharedPreferences? =
        application.getSharedPreferences(this::class.simpleName, Context.MODE_PRIVATE)

    abstract val sessionId: String

    abstract val cloudId: String

    abstract val creationTimestamp: Date?

    abstract val deviceId: String

    abstract fun updateUserAttribute(attributeMap: Map<String, Any>)

    abstract fun updateUserUUID(accountUuid: String)

    abstract fun updateUserIdentify(userId: String, email: String)

    abstract fun updateUserProfile(property: Property, supportedProviders : List<AppAnalytics.Providers>)

    abstract fun updatePushToken(token: String)

    abstract fun getDefaultEventAttribute(): Map<String, Any>

    /**
     * When no provider set is passed, the event targets FASTER only.
     */
    abstract fun sendEvent(
        name: String,
        eventParams: EventParams = EventParams(),
        supportedProviders: HashSet<AppAnalytics.Providers> = hashSetOf(AppAnalytics.Providers.FASTER)
    )

    abstract fun trackPurchase(
        productId: String,
        price: Double,
        currency: String,
        params: Map<String, Any>? = HashMap(),
        supportedProviders: HashSet<Class<out AnalyticsProvider>>
    )

    /**
     * This overload selects targets by enum value, while the overload above selects them by
     * provider class.
     */
    abstract fun trackPurchase(
        productId: String,
        price: Double,
        currency: String,
        supportedProviders: HashSet<AppAnalytics.Providers>
    )

    fun clearAnalyticsPrefs() {
        sharedPreferences?.edit()?.clear()?.apply()
    }

    protected fun log(message: String) {
        if (debugConfig.shouldSendEventsToLogcat) {
            Log.d(getEventLogTag(), message)
        }
    }

    /**
     * The fallback is used when the class has no simple name, such as an anonymous subclass.
     */
    open fun getEventLogTag(): String = this::class.simpleName ?: "Analytics Event"

    /**
     * 30 × 60 × 1000 = 1,800,000 ms.
     */
    protected fun sessionTimeoutInMs() = 1800000L // 30 minutes

    /**
     * For attribute "home city" the key is "ATTRIBUTE_HOME_CITY". The call returns true only when
     * the stored value already equals value.
     */
    protected fun isAttributeCached(attributeName: String, value: String) =
        isKeyCached(formatPrefsKeyName("ATTRIBUTE_$attributeName"), value)

    protected fun isEventCachedBySessionId(eventName: String, sessionId: String) = isKeyCached(
        formatPrefsKeyName(eventName),
        sessionId
    )

    /**
     * The stored value pairs the restaurant UUID with the current sessionId, so the same
     * restaurant counts as new again in a new session.
     */
    protected fun isEventCachedByRestaurantUuid(eventName: String, restaurantUuid: String) =
        isKeyCached(formatPrefsKeyName("RESTAURANTUUID_$eventName"), "${restaurantUuid}_${sessionId}")

    protected fun formatEventName(name: String) = name.capitalizeWords()

    protected fun formatAttributeName(name: String) = name.capitalizeWords()

    /**
     * After noneIfEmpty or noneIfNull, the result is lowercased.
     */
    protected fun formatAttributeValue(value: Any?) =
        (if (value is String) value.noneIfEmpty() else value.noneIfNull()).lowercase()

    /**
     * @return true if the key is the same as the value passed or false if the key or the key value are different.
     */
    private fun isKeyCached(eventName: String, value: String) =
        if (isKeyDistinct(eventName, value)) {
            // Storing the value before returning false makes the first call report not cached and
            // a repeat call with the same value report cached.
            updateAnalyticsPrefs(eventName, value)
            false
        } else {
            log("Received request to change '$eventName' to the same value($value). Doing nothing.")
            true
        }

    /**
     * A missing key, or a null preferences object, counts as distinct.
     */
    private fun isKeyDistinct(eventName: String, value: String) =
        sharedPreferences?.getString(eventName, null)?.let { it != value } ?: true

    private fun updateAnalyticsPrefs(eventName: String, value: String) {
        sharedPreferences?.edit()?.putString(eventName, value)?.apply()
    }

    /**
     * " Order Done " becomes "ORDER_DONE". Only spaces are replaced, not tabs or other characters.
     */
    private fun formatPrefsKeyName(name: String) = name.trim().uppercase().replace(" ", "_")

    abstract fun trackLocation(latitude: Double, longitude: Double)

    abstract fun trackDeliveryLocation(latitude: Double, longitude: Double)
}
