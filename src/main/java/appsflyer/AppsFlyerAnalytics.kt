/*
 * Forwards app analytics to the AppsFlyer SDK singleton, which is fetched again on each call
 * rather than held. init configures and starts the SDK. trackEvent converts parameter keys, adds
 * the session id from title and passes the map to sendToAppsFlyer, which wraps each send in a
 * trace of the injected EventTracker. setSessionIdProvider must store a provider before title can
 * return anything but "-1". Several tracker hooks do nothing for this provider.
 */
package appsflyer

import analytics.appsflyer.AppsFlyerEventsFlag
import analytics.appsflyer2.EventTracker
import analytics11.ProviderType
import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.functions2.NoArgFunction
import br.com.miretec.stalker.StalkerDebug
import com.appsflyer.AppsFlyerLib
import com.appsflyer.AppsFlyerProperties
import com.appsflyer.attribution.AppsFlyerRequestListener
import appinfo.AppInfoProvider
import app.customer2.AddressFormatter
import text.TextUtils2

internal class AppsFlyerAnalytics (
    private val application: Application,
    appInfoProvider: AppInfoProvider,

    private val appsFlyerFeatureFlagService: AppsFlyerEventsFlag,
    private val appsFlyerSendEventErrorHandler: EventTracker
) : AppsFlyerTrackerBase(application, appInfoProvider.isDebug()) {

    /**
     * Set only through setSessionIdProvider; title checks isInitialized, so reading it before then
     * does not throw.
     */
    private lateinit var sessionIdProvider: NoArgFunction<String>

    @Suppress("DEPRECATION")
    private fun sendToAppsFlyer(event: String, additionalParams: Map<String, Any>) {
        // The trace starts before the SDK lookup and is flushed by whichever listener callback
        // fires; on error the parameters, code and description are recorded first.
        val traceReporter = appsFlyerSendEventErrorHandler.startTrace(event)
        val appsFlyer = AppsFlyerLib.getInstance() ?: return

        appsFlyer.logEvent(application, event, additionalParams, object : AppsFlyerRequestListener {
            override fun onSuccess() {
                appsFlyerSendEventErrorHandler.flush(traceReporter)
            }

            override fun onError(errorCode: Int, errorDesc: String) {
                appsFlyerSendEventErrorHandler.recordError(additionalParams, event, errorCode, errorDesc)
                appsFlyerSendEventErrorHandler.flush(traceReporter)
            }
        })
    }

    override fun trackEvent(
        name: String,
        eventParams: Map<String, Any?>,
        background: Boolean,
        unique: Boolean,
        hashCode: Int
    ) {
        // Events reach AppsFlyer only when isAppsFlyerEventsEnabled returns false; otherwise the
        // call does nothing.
        if (!appsFlyerFeatureFlagService.isAppsFlyerEventsEnabled()) {
            StalkerDebug.sendAppsFlyerEvent(name, eventParams)

            // Keys go through toSnakeCase, and if two keys convert to the same text, mapKeys keeps
            // the later value. The session entry is put last, so it replaces any converted key
            // with the same name.
            val paramsWithSessionId = mutableMapOf<String, Any>().apply {
                @Suppress("UNCHECKED_CAST")
                putAll(eventParams.mapKeys { TextUtils2.toSnakeCase(it.key) } as Map<String, Any>)
                put("ifood_session_id", title)
            }

            sendToAppsFlyer(name, paramsWithSessionId)
        }
    }

    override fun trackEventObject(property: AddressFormatter) {
        (property.getEmail() as? String)?.let { setUserEmail(it) }
    }

    override fun init(key: String, email: String, deferredDeepLink: MutableLiveData<String>) {
        AppsFlyerLib.getInstance()?.apply {
            setCollectIMEI(false)
            setCurrencyCode("BRL")
            setCollectAndroidID(true)

            init(key, DeferredDeepLinkListener(deferredDeepLink), application)
            setUserEmail(email)
            // With waitForCustomerUserId(true) the SDK holds back launch data until a customer
            // user id is supplied, as identify does through setCustomerIdAndLogSession.
            waitForCustomerUserId(true)
            start(application)
        }
    }

    private fun setUserEmail(email: String) {
        // An empty email is skipped, so init with "" sets no email; others are handed to the SDK
        // for SHA256 hashing.
        if (email.isNotEmpty()) {
            AppsFlyerLib.getInstance().setUserEmails(AppsFlyerProperties.EmailsCryptType.SHA256, email)
        }
    }

    override fun clearStoredValues() {
        // The emails and the customer user id are both blanked before the base class clears its
        // own stored values.
        AppsFlyerLib.getInstance()?.setUserEmails("")
        AppsFlyerLib.getInstance()?.setCustomerUserId("")
        super.clearStoredValues()
    }

    override fun getAnalyticsId(context: Context): String? {
        return AppsFlyerLib.getInstance().getAppsFlyerUID(context)
    }

    override fun flush() {
        // no-op
    }

    /**
     * The account UUID passed here becomes the AppsFlyer customer user id.
     */
    override fun setPushToken(accountUuid: String) {
        AppsFlyerLib.getInstance()?.setCustomerUserId(accountUuid)
    }

    override val appUserId: String
        get() = AppsFlyerProperties.getInstance()
            .getString("AppUserId") ?: "unknown"

    override fun setUserProperties(attributeMap: Map<String, Any>) {
        // no-op
    }

    override fun getUserProperties(): Map<String, Any> = emptyMap()

    override fun identify(userId: String, context: Context) {
        AppsFlyerLib.getInstance().setCustomerIdAndLogSession(userId, context)
    }

    override fun trackLocationUpdate(lat: Double, lng: Double) {
        // no-op
    }

    override fun setUserName(accountEmail: String) {
        // no-op
    }

    /**
     * The token argument is registered as the server uninstall token, using the application
     * context.
     */
    override fun trackScreenView(token: String) {
        AppsFlyerLib.getInstance().updateServerUninstallToken(application.applicationContext, token)
    }

    override fun trackPurchase(
        name: String, productId: String, paidValue: Double,
        currency: String, purchasedItems: List<Map<String, Any?>>?, metaData: Map<String, Any?>?
    ) {
        // no-op
    }

    override fun trackLocation(lat: Double, lng: Double) {
        // no-op
    }

    override fun getSettings(): ProviderType = ProviderType.APPSFLYER

    /**
     * Falls back to "-1" both when no provider was set and when the provider returns null, so an
     * unset provider sends "-1" as the session parameter.
     */
    override val title: String
        get() = if (::sessionIdProvider.isInitialized) sessionIdProvider.invoke() ?: "-1" else "-1"


    override fun setSessionIdProvider(getExternalSessionId: NoArgFunction<String>) {
        sessionIdProvider = getExternalSessionId
    }
}
