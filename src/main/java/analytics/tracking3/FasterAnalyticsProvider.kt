/*
 * Bridges the app's analytics calls onto an SdkFacade that initSdk creates, and exposes that SDK's
 * device and session details as display strings. initSdk must run first: until it succeeds, sdk
 * and sdkState stay null, every safe call on sdk does nothing, and most getters fall back to "-1"
 * or platform values. Events are renamed to lowercase snake case, given a fresh UUID and stripped
 * of null, empty-string and unsupported values.
 */
package analytics.tracking3

import android.app.Application
import android.os.Build
import analytics.event2.EventBuilder
import analytics.event2.PurchaseEvent
import analytics.facade.FeatureConfiguration
import analytics.facade.SdkFacade
import analytics.facade.SessionFacade
import analytics.log.ExceptionListener
import app.customer2.AddressFormatter
import analytics.state.SdkState
import analytics11.ProviderType
import app.logging2.filterNotNullValues
import app.debug.DebugConfig
import appinfo.AppInfoProvider
import app.session.SessionCheckerRepository
import br.com.miretec.stalker.StalkerDebug
import com.drabeza.faster.sdk.analytics.model.GeoPoint
import com.drabeza.faster.sdk.analytics.worker.session.SessionConfig
import error.logging.ErrorLogDispatcher
import text.capitalizeWords
import text.humanize
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import kotlin.math.pow
import kotlin.math.roundToInt

@Suppress("TooManyFunctions", "AbstractClassWithoutAbstractMember")
internal class FasterAnalyticsProvider(
    private val application: Application,
    private val sessionCheckerRepository: SessionCheckerRepository,
    private val fasterNonFatalLogger: ExceptionListener,
    private val appInfoProvider: AppInfoProvider,
    private val debugConfig: DebugConfig,
    private val featureConfiguration: FeatureConfiguration
) : BaseAnalyticsProvider(
    application = application,
    isDebug = appInfoProvider.isDebug()
) {

    /**
     * Null until initSdk assigns the first element of the started SDK pair; stays null if start-up
     * throws.
     */
    override var sdk: SdkFacade? = null
    override var sdkState: SdkState? = null

    private var pushToken: String = ""

    /**
     * Copies params under normalized keys, keeping only Boolean, Number and non-empty String
     * values, so lists, maps and empty strings are silently dropped. Returns the same builder for
     * chaining.
     */
    private fun EventBuilder.addEventParams(params: Map<String, Any?>): EventBuilder {
        params.forEach { (key, value) ->

            // do not agreagate null values, let it ignored as it is an invalid param
            if (value != null) {

                when (value) {
                    is Boolean -> putBoolean(normalizeKey(key), value)
                    is Number -> putNumber(normalizeKey(key), value)
                    is String -> if (value.isNotEmpty()) putString(normalizeKey(key), value)
                }
            }
        }

        return this
    }

    /**
     * Runs humanize and capitalizeWords, removes spaces, then lowercases the first occurrence of
     * the original first character's uppercase form, which may sit anywhere in the result. An
     * empty name makes substring(0, 1) throw.
     */
    private fun normalizeKey(name: String): String {
        val firstChar = name.substring(0, 1)
        return name.humanize().capitalizeWords(Locale.US)
            .replace(" ", "")
            .replaceFirst(firstChar.uppercase(Locale.US), firstChar.lowercase(Locale.US))
    }

    /**
     * Two points match when both coordinates round to the same thousandth: 12.34561 and 12.3464
     * both become 12346.
     */
    private fun isSameLocation(oldPoint: GeoPoint, newPoint: GeoPoint): Boolean {
        return oldPoint.latitude.roundToDecimals(3) == newPoint.latitude.roundToDecimals(3) &&
            oldPoint.longitude.roundToDecimals(3) == newPoint.longitude.roundToDecimals(3)
    }

    /**
     * The debug copy gets the raw params; the SDK event gets a new random UUID on each call and
     * filtered, renamed params. Nothing is sent while sdk is null.
     */
    override fun trackEvent(name: String, eventParams: Map<String, Any?>, isSessionParam: Boolean, isPerson: Boolean, categoryEvent: Int) {
        StalkerDebug.sendFasterEvent(toEventName(name), eventParams)
        sdk?.events?.track(
            EventBuilder(toEventName(name), categoryEvent)
                .setId(UUID.randomUUID())
                .addEventParams(eventParams)
                .build()
        )
    }

    override fun trackLocation(latitude: Double, longitude: Double) {
        val location = mapOf(
            "delLat" to latitude,
            "delLon" to longitude
        )

        sdk?.session?.updateProperties(location)
    }

    /**
     * Writes only when the session has no point yet or the new point differs at three decimals, so
     * small jitter causes no update.
     */
    override fun trackLocationUpdate(latitude: Double, longitude: Double) {
        val oldLocation = sdk?.session?.current()?.geoPoint
        val newLocation = GeoPoint(latitude, longitude)
        if (oldLocation == null || !isSameLocation(oldLocation, newLocation)) {
            sdk?.session?.setGeoPoint(newLocation)
        }
    }

    override fun trackPurchase(
        name: String,
        productId: String,
        price: Double,
        currency: String,
        purchasedItems: List<Map<String, Any?>>?,
        screenProperties: Map<String, Any?>?
    ) {

        sdk?.events?.track(PurchaseEvent(price, currency, productId = productId).build())
    }

    override fun trackScreenView(token: String) {
        // Keeps the token locally and also forwards it as the SDK push token attribute.
        this.pushToken = token
        sdk?.attributes?.setPushToken(token)
    }

    override fun trackEventObject(property: AddressFormatter) {
        // Continues only when isEmptyProperty returns true, which it does for every input, so
        // property.values always reaches the session.
        if (!isEmptyProperty(property)) return
        sdk?.session?.updateProperties(property.values)
    }

    /**
     * Returns "fstr_device_id=<id>;fstr_session_id=<id>" only when both ids exist, and null if
     * either is missing.
     */
    override fun getFasterIdentifiers(): String? {

        val deviceId = sdk?.attributes?.state?.id
        val sessionId = sdk?.session?.current()?.id

        return if (deviceId != null && sessionId != null) {
            "fstr_device_id=$deviceId;fstr_session_id=$sessionId"
        } else {
            null
        }
    }

    override fun setInstallerAttribute() {
        try {
            // A null installer name is stored as "Unknown". Any exception goes to
            // ErrorLogDispatcher instead of propagating.
            val installerId =
                with(application.applicationContext) {
                    packageManager.getInstallerPackageName(packageName)
                }

            sdk?.attributes?.set("installerId", installerId ?: "Unknown")
        } catch (@Suppress("TooGenericExceptionCaught") ex: Exception) {
            ErrorLogDispatcher.dispatchError(ex)
        }
    }

    /**
     * Uses a 30-minute session interval (1,800,000 ms) and a 5-hour background sync buffer
     * interval (18,000,000 ms). Install tracking follows the worker flag, and logging is ALL only
     * when appInfoProvider reports debug. A failure goes to fasterNonFatalLogger and leaves sdk
     * null.
     */
    override suspend fun initSdk() {
        val workerEnabled = sessionCheckerRepository.isWorkerEnabled()
        val sessionInterval = TimeUnit.MINUTES.toMillis(30)
        val sessionTimeout = TimeUnit.HOURS.toMillis(5)
        val logLevel =
            if (appInfoProvider.isDebug()) Level.ALL else Level.OFF

        try {
            val state = SdkFacade
                .configure(SessionConfig(sessionInterval), featureConfiguration)
                .start(
                    context = application,
                    trackInstall = workerEnabled,
                    level = logLevel,
                    intervalBetweenBackgroundSyncBufferInMillis = sessionTimeout
                )
            this.sdk = state.first
            this.sdkState = state.second
        } catch (e: Exception) {
            fasterNonFatalLogger.onException(e)
        }
    }

    /**
     * Lowercases with the US locale and turns spaces into underscores: "Add To Cart" becomes
     * "add_to_cart".
     */
    private fun toEventName(name: String): String {
        return name.lowercase(Locale.US).replace(" ", "_")
    }

    private fun isEmptyProperty(property: AddressFormatter): Boolean {
        // AddressFormatter holds no single value of its own, so it always counts as empty.
        val value: String? = null
        return value == null || value.isBlank()
    }

    override fun flush() {
        /*No-op*/
    }

    override fun setUserProperties(attributeMap: Map<String, Any>) {
        sdk?.session?.updateProperties(attributeMap.filterNotNullValues())
    }

    override fun setUserName(accountEmail: String) {
        /*No-op*/
    }

    override fun getSettings(): ProviderType = ProviderType.FASTER

    override fun setPushToken(accountUuid: String) {
        // Sends the account UUID to the session as its user id.
        sdk?.session?.setUserId(accountUuid)
    }

    /**
     * SDK version, or "-1" before a successful initSdk.
     */
    override fun getSdkKey(): String {
        return sdk?.attributes?.state?.sdkVersion ?: "-1"
    }

    override fun getDeviceIdentifier(): String {
        return sdk?.attributes?.state?.id?.toString() ?: "-1"
    }

    override fun getSessionFacade(): SessionFacade? {
        return sdk?.session
    }

    override fun setMtId(mtId: String?) {
        // A null id is ignored rather than sent as a property.
        if (mtId == null) return
        sdk?.session?.updateProperties(
            mapOf(
                "mtId" to mtId
            )
        )
    }

    /**
     * The LocaleStrings text slots below carry diagnostic values: SDK state when present,
     * otherwise the debug key, "-1", platform build values, the app version or the default locale.
     */
    override val buttonLabel: String
        get() = debugConfig.fasterKey

    override val errorMessage: String
        get() = sdk?.attributes?.state?.pushToken ?: "-1"

    override val emptyMessage: String
        get() = sdk?.attributes?.state?.deviceModel ?: Build.MODEL

    override val title: String
        get() = sdk?.session?.current()?.id?.toString() ?: "-1"

    override val hint: String
        get() = sdk?.attributes?.state?.appVersion ?: appInfoProvider.appVersion()

    override val subtitle: String
        get() = sdk?.attributes?.state?.systemVersion ?: Build.VERSION.SDK_INT.toString()

    override val footer: String
        get() = appInfoProvider.getAppPackageName()

    override val language: String
        get() = sdk?.attributes?.state?.language ?: Locale.getDefault().language

    override fun getUserProperties(): Map<String, String> {
        return emptyMap()
    }

    override val trackerName: String
        get() = "Faster Event"

    /**
     * Scales by 10^decimalPoints and rounds to an Int; with 3 decimals, -46.63329 becomes -46633.
     */
    private fun Double.roundToDecimals(decimalPoints: Int): Int = (this * 10.0.pow(decimalPoints)).roundToInt()

    companion object
}
