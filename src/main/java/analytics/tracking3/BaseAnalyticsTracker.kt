/*
 * Base for analytics trackers that skips repeated values by keeping the last value per key in a
 * private SharedPreferences file. Protected helpers build upper-snake keys from event or attribute
 * names, store the value only when it differs, and report whether the call was a repeat.
 * Subclasses implement the abstract tracking calls. Logging and isEnabled follow the isDebug
 * constructor flag.
 */
package analytics.tracking3

import app.customer2.AddressFormatter
import analytics11.ProviderType
import analytics11.orNone
import analytics11.toStringOrNone
import android.app.Application
import android.content.Context
import localization.text.TextProvider
import text.hash

abstract class BaseAnalyticsTracker(
    application: Application,
    private val isDebug: Boolean
) : TextProvider {

    /**
     * The file name comes from the runtime class, so each subclass keeps its own stored values.
     */
    private val sharedPreferences =
        application.getSharedPreferences(this::class.simpleName, Context.MODE_PRIVATE)

    /**
     * @return [Boolean] false if value was saved or true if it already was the same
     */
    private fun storeIfChanged(key: String, value: String): Boolean {
        return if (isValueChanged(key, value)) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so an immediate repeat call already sees the new value.
            saveValue(key, value)
            false
        } else {
            logDebug("Received request to change '$key' to the same value($value). Doing nothing.")
            true
        }
    }

    private fun isValueChanged(key: String, newValue: String): Boolean {
        val currentValue = sharedPreferences?.getString(key, null)
        // A missing key counts as changed, so the first value for any key is always saved.
        return currentValue == null || currentValue != newValue
    }

    /**
     * Strings go through orNone and other values through toStringOrNone, and both results are then
     * lowercased, so "ABC" becomes "abc".
     */
    protected fun toLowerCaseString(value: Any?): String {
        return when (value) {
            is String -> value.orNone()
            else -> value.toStringOrNone()
        }.lowercase()
    }

    abstract fun flush()
    abstract fun getSettings(): ProviderType
    abstract fun trackScreenView(screenName: String)
    abstract fun setUserName(userName: String)
    abstract fun trackLocation(latitude: Double, longitude: Double)
    abstract fun trackPurchase(
        scheme: String,
        promotionId: String,
        value: Double,
        currency: String,
        productsList: List<Map<String, Any?>>?,
        properties: Map<String, Any?>?
    )
    abstract fun trackEvent(
        eventName: String,
        list1: Map<String, Any?>,
        valueLong: Boolean,
        valueDouble: Boolean,
        value: Int
    )
    abstract fun trackLocationUpdate(latitude: Double, longitude: Double)
    abstract fun setUserProperties(properties: Map<String, Any>)
    abstract fun setPushToken(token: String)
    abstract fun trackEventObject(attributionModel: AddressFormatter)
    abstract fun getUserProperties(): Map<String, Any>

    protected fun trackRestaurantUuidEvent(eventName: String, restaurantUuid: String): Boolean {
        // The title is part of the stored value, so "r1" with title "T" is stored as "r1_T", and a
        // change of title alone counts as a new value.
        val actualValue: String = "$restaurantUuid" + "_" + title
        // For example, event "open menu" becomes the key "RESTAURANTUUID_OPEN_MENU".
        return storeIfChanged(toUpperSnakeKey("RESTAURANTUUID_$eventName"), actualValue)
    }

    protected fun trackSessionEvent(eventName: String, sessionId: String): Boolean {
        return storeIfChanged(toUpperSnakeKey(eventName), sessionId)
    }

    protected fun setUserAttribute(attributeName: String, value: String): Boolean {
        return storeIfChanged(toUpperSnakeKey("ATTRIBUTE_$attributeName"), value)
    }

    /**
     * After clearing, the next call for any key counts as changed and is stored again.
     */
    open fun clearStoredValues() {
        sharedPreferences?.edit()
            ?.clear()
            ?.apply()
    }

    open fun getAnalyticsId(context: Context): String? = null

    open fun identify(userId: String, context: Context) {}

    /**
     * Falls back to a fixed label when the class has no simple name.
     */
    open val trackerName: String get() = this::class.simpleName ?: "Analytics Event"

    /**
     * The name is only trimmed, uppercased and has its spaces replaced, so "a  b" becomes "A__B"
     * and tabs stay unchanged.
     */
    private fun toUpperSnakeKey(eventName: String): String {
        return eventName
            .trim()
            .uppercase()
            .replace(" ", "_")
    }

    private fun saveValue(key: String, value: String) {
        sharedPreferences?.edit()?.putString(key, value)?.apply()
    }

    protected fun hashName(name: String): String = hash(name)

    protected fun hashValue(name: String): String = hash(name)

    // 30 minutes
    protected val sessionTimeoutMillis: Long
        get() = 1800000L

    /**
     * Follows the debug flag alone; it gates logDebug but not the storing helpers.
     */
    open val isEnabled: Boolean
        get() {
            return isDebug
        }

    protected fun logDebug(message: String) {
        if (isEnabled) {
            // Only the tracker name is resolved; the message is not emitted.
            trackerName
        }
    }
}
