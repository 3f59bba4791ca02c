/*
 * Sends analytics events, purchase flushes, push tokens, user identity and user attributes to
 * Appboy, with each path gated by flags from BrazeFlags. Before an event is logged, its keys are
 * humanized and capitalized and its values normalized (BigDecimal to Double, lists to comma-joined
 * strings). Reserved keys are dropped, and names go through hashValue or hashName before reaching
 * both Appboy and StalkerDebug. Device and session ids come from lambdas registered through
 * setExternalDeviceId and setExternalSessionId; until those are set, getDeviceId and getSessionId
 * return "-1". The user is identified either by a hashed email or by an account UUID, and one
 * remote flag picks which.
 */
package braze.tracker

import android.app.Application
import appinfo.AppInfoProvider
import br.com.miretec.stalker.StalkerDebug
import app.version.FlagSupplier
import com.appboy.Appboy
import com.appboy.IAppboy
import braze.flags.BrazeFlags
import app.customer2.AddressFormatter
import com.appboy.models.outgoing.AppboyProperties
import analytics11.ProviderType
import com.appboy.AppboyLifecycleCallbackListener
import text.capitalizeWords
import text.cleanOrNull
import text.humanize
import text.sha256Hex
import text.underscoresToSpaces
import java.math.BigDecimal
import java.util.Date
import java.util.Locale

class BrazeTracker(
    application: Application,
    private val remoteConfigService: BrazeFlags,
    appInfoProvider: AppInfoProvider,
    isQaBuildVariantUseCase: FlagSupplier
) : BaseBrazeTracker(application, appInfoProvider.isDebug()) {

    private var deviceIdProvider: (() -> String?)? = null
    private var sessionIdProvider: (() -> String)? = null

    /**
     * The Appboy instance is fetched from the base context only on first use, so constructing the
     * tracker does not touch the SDK; Kotlin's default lazy is synchronized.
     */
    private val appboyLazy by lazy { Appboy.getInstance(application.baseContext) }

    private val appboy: IAppboy
        get() = appboyLazy

    init {
        // The lifecycle listener is attached only when the flag supplier returns false; when it
        // returns true, Appboy receives no activity lifecycle callbacks from here.
        if (!isQaBuildVariantUseCase.invoke()) {
            application.registerActivityLifecycleCallbacks(AppboyLifecycleCallbackListener())
        }
    }
    /**
     * Switches the current Appboy user, stamps the device_id custom attribute from the registered
     * provider ("-1" if none), then requests feed and content-card refreshes after the switch.
     */
    private fun identifyUser(userId: String) {
        logDebug("Sending user identify: $userId")

        appboy.changeUser(userId)

        appboy.getCurrentUser()?.apply {
            setCustomUserAttribute("device_id", getDeviceId())
        }

        appboy.requestFeedRefresh()

        appboy.requestContentCardsRefresh(true)
    }

    override fun trackEvent(name: String, eventParams: Map<String, Any?>, eventOnce: Boolean, isCritical: Boolean, priority: Int) {
        // isTrackingEnabled is true when isBrazeEventsEnabled is false, so events go out only
        // while that flag is off.
        if (isTrackingEnabled()) {
            // Keys get the same humanize and capitalizeWords(Locale.US) transform as reservedKeys,
            // so the reserved check in toBrazeProperties compares keys in the same form.
            val humanizeEventParams = eventParams.mapKeys {
                it.key.humanize().capitalizeWords(Locale.US)
            }

            val brazeEventParams: Map<String, Any?> = humanizeEventParams.mapValues {
                normalizeValue(it.value)
            }

            val eventName = name.underscoresToSpaces()
            logDebug("Sending event $eventName \nParams: $brazeEventParams")
            // With eventOnce, trackSessionEvent is consulted with the current session id, and the
            // event is sent only when it returns false. If no session provider is set, all such
            // events share the id "-1".
            if (eventOnce) {
                when (trackSessionEvent(eventName, getSessionId())) {
                    false -> sendEvent(brazeEventParams, eventName)
                    true -> logDebug("Event '$eventName' is already cached for this session: ${getSessionId()}")
                }
            } else {
                sendEvent(brazeEventParams, eventName)
            }
        }
    }

    override fun trackPurchase(name: String, productId: String, amount: Double, currency: String, purchasedItems: List<Map<String, Any?>>?, eventParams: Map<String, Any?>?) {
        // Only requests an immediate data flush; none of the purchase arguments are sent.
        if (isTrackingEnabled()) {
            appboy.requestImmediateDataFlush()
        }
    }

    override fun setPushToken(token: String) {
        logDebug("Updating user push token: $token")
        // Any exception from token registration is caught and only logged, so it does not
        // propagate to the caller.
        kotlin.runCatching {
            appboy.registerAppboyPushMessages(token)
        }.onFailure {
            logDebug("Exception while registering Firebase token with Braze.")
        }
    }

    override fun setUserProperties(attributeMap: Map<String, Any>) {
        logDebug("Received user attribute: $attributeMap. Doing nothing because function updateUserAttribute is not supported for Braze.")
    }

    override fun setUserName(accountEmail: String) {
        if (accountEmail.isNotEmpty() && !remoteConfigService.isBrazeAccountUuidEnabled()) {
            identifyUser(accountEmail.uppercase(Locale.ROOT).sha256Hex())
        }
    }

    override fun trackEventObject(property: AddressFormatter) {
        logDebug("Sending user property: ${property.values}")
        // For each field setUserAttribute is tried first, and the typed setter on currentUser runs
        // only when it returns false. On that fallback, Email is lowercased. City must survive
        // cleanOrNull to be set at all, and non-String values are skipped.
        appboy.apply {
            (property.getEmail() as? String)?.let {
                val hasAttributeSet = setUserAttribute("Email", it)
                if (!hasAttributeSet) {
                    currentUser?.setEmail(it.lowercase())
                }
            }
            (property.getCity() as? String)?.cleanOrNull()?.let {
                val hasAttributeSet = setUserAttribute("City", it)
                if (!hasAttributeSet) {
                    currentUser?.setHomeCity(it.cleanOrNull())
                }
            }
            (property.getCountry() as? String)?.let {
                val hasAttributeSet = setUserAttribute("Country", it)
                if (!hasAttributeSet) {
                    currentUser?.setCountry(it)
                }
            }
        }
    }

    fun setAccountUuid(accountUuid: String) {
        // Counterpart of setUserName: the UUID identifies the user only while the flag is on, so
        // for a given flag value just one of the two paths can call identifyUser.
        if (accountUuid.isNotEmpty() && remoteConfigService.isBrazeAccountUuidEnabled()) {
            identifyUser(accountUuid)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun normalizeValue(value: Any?): Any? =
        when (value) {
            is BigDecimal -> value.toDouble()
            is List<*> -> value.map { it.toString() }.joinList()
            else -> value
        }

    private fun isTrackingEnabled(): Boolean {
        return !remoteConfigService.isBrazeEventsEnabled()
    }

    @Suppress("UNCHECKED_CAST")
    private fun sendEvent(map: Map<String, Any?>?, name: String) =
        map?.apply {
            appboy.logCustomEvent(hashValue(name), this.toBrazeProperties())
            StalkerDebug.sendBrazeEvent(hashValue(name), this.toBrazeProperties())
        } ?: run {
                appboy.logCustomEvent(hashValue(name))
                StalkerDebug.sendBrazeEvent(hashValue(name))
            }

    private fun List<*>.joinList(): String? = takeIf { it.isNotEmpty() }?.joinToString(", ")

    private fun Map<String, Any?>.toBrazeProperties(): AppboyProperties {
        val brazeProperties = AppboyProperties()
        this.entries.forEach { param ->
            val key = param.key
            val value = param.value

            // Entries whose key is reserved are left out of the properties.
            if (key in humanizedReservedKeys) {
                logDebug("$value is a reserved word and cannot be used as event key")
            } else {
                val name = hashName(key)
                // Only Date, Boolean, Double, Long (widened to Double), Int and String values
                // become properties, and strings pass through toLowerCaseString. Null and any
                // other type are dropped without a log.
                when (value) {
                    is Date -> brazeProperties.addProperty(name, value)
                    is Boolean -> brazeProperties.addProperty(name, value)
                    is Double -> brazeProperties.addProperty(name, value)
                    is Long -> brazeProperties.addProperty(name, value.toDouble())
                    is Int -> brazeProperties.addProperty(name, value)
                    is String -> brazeProperties.addProperty(name, toLowerCaseString(value))
                }
            }
        }

        return brazeProperties
    }

    override fun setExternalDeviceId(getExternalDeviceId: () -> String?) {
        deviceIdProvider = getExternalDeviceId
    }

    override fun setExternalSessionId(getExternalSessionId: () -> String) {
        sessionIdProvider = getExternalSessionId
    }

    fun getDeviceId(): String {
        return deviceIdProvider?.invoke() ?: "-1"
    }

    /**
     * Reads "-1" until a session provider is registered.
     */
    override val title: String
        get() = getSessionId()

    fun getSessionId(): String {
        return sessionIdProvider?.invoke() ?: "-1"
    }

    override fun getUserProperties(): Map<String, Any> {
        return mapOf("Ifood session id" to getSessionId())
    }

    override val trackerName: String get() {
        return "Braze Event"
    }

    override fun getSettings(): ProviderType {
        return ProviderType.BRAZE
    }

    companion object {
        /**
         * Stored in raw form; humanizedReservedKeys is what toBrazeProperties checks against.
         */
        private val reservedKeys: HashSet<String> = hashSetOf("time", "product_id", "quantity", "event_name", "price", "currency")

        private val humanizedReservedKeys: Set<String> =
            reservedKeys.map { it.humanize().capitalizeWords(Locale.US) }.toSet()
    }
}
