/*
 * Forwards a small subset of analytics calls to the static Apptimize API, and treats every other
 * provider method as a no-op. User identify sets the pilot targeting id from the lowercased user
 * id. Events are tracked by formatted name only, when APPTIMIZE is in the supported set. All ids
 * other than the session id are fixed at "-1", and the session id falls back to "-1" when no
 * supplier is present.
 */
package br.com.miretec.core.analytics.provider

import android.app.Application

import br.com.miretec.core.analytics.AppAnalytics
import br.com.miretec.core.analytics.event.Property
import br.com.miretec.core.events.model.EventParams
import br.com.miretec.debug.DebugConfig

import com.apptimize.Apptimize

class ApptimizeAnalyticsProvider(application: Application, debugConfig: DebugConfig) : AnalyticsProvider(application, debugConfig) {

    private var externalSessionId: (() -> String)? = null

    override val sessionId: String
        get() = externalSessionId?.invoke() ?: "-1"

    override val deviceId: String
        get() = "-1"
    override val cloudId: String
        get() = "-1"
    /**
     * Declared as Nothing?, so null is the only value this property can ever hold.
     */
    override val creationTimestamp: Nothing?
        get() = null
    override fun getEventLogTag(): String = "Apptimize"
    override fun getDefaultEventAttribute(): Map<String, Any> = emptyMap()

    override fun updateUserUUID(accountUuid: String) {
        // no op
    }

    override fun updateUserAttribute(attributeMap: Map<String, Any>) {
        // no op
    }

    override fun updatePushToken(token: String) {
        // no op
    }

    override fun trackLocation(latitude: Double, longitude: Double) {
        // no op
    }

    override fun trackDeliveryLocation(latitude: Double, longitude: Double) {
        // no op
    }

    override fun trackPurchase(productId: String, price: Double, currency: String, supportedProviders: HashSet<AppAnalytics.Providers>) {
        // no op
    }

    override fun trackPurchase(productId: String, price: Double, currency: String, params: Map<String, Any>?, supportedProviders: HashSet<Class<out AnalyticsProvider>>) {
        // no op
    }

    override fun updateUserIdentify(userId: String, email: String) {
        // The email is ignored, and an empty user id is passed through without a check.
        // Lowercasing makes differently cased ids map to one targeting id.
        Apptimize.setPilotTargetingId(userId.lowercase())
    }

    override fun updateUserProfile(property: Property, supportedProviders: List<AppAnalytics.Providers>) {
        // no op
    }

    override fun sendEvent(name: String, eventParams: EventParams, supportedProviders: HashSet<AppAnalytics.Providers>) {
        if (supportedProviders.contains(AppAnalytics.Providers.APPTIMIZE)) {
            // Only the formatted name is sent; eventParams is not forwarded to Apptimize.
            Apptimize.track(formatEventName(name))
            log("Sending event $name")
        }
    }
}
