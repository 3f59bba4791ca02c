/*
 * Implements the login event listener by turning each callback into one analytics event and
 * sending it to a fixed provider list. No state is kept between calls, and each callback sends on
 * its own. Most callbacks target both Faster and Amplitude, but onSuccess and onSignOut target
 * only Faster. The event sent by each callback is set here, for example onCancel sends Amount and
 * onFailure sends ShopHomeViewEvent.
 */
package app.login.analytics

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.CallbackReauthenticate
import app.analytics.events6.ClickAppStoreAppReview
import app.analytics.events6.Amount
import app.analytics.events6.DeauthenticateEvent
import app.analytics.events6.ViewUserArea
import app.analytics.shophome.ShopHomeViewEvent
import app.refreshmode.RefreshMode
import login.AuthEventListener
import login.LoginType

class LoginAnalyticsTracker(private val analytics: AnalyticsTracker) :
    AuthEventListener {
    override fun notifyLoginState(
        isLogged: Boolean,
        signStatus: Boolean,
        accessPoint: String,
    ) {
        analytics.sendEvent(
            ViewUserArea(isLogged, signStatus, accessPoint),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun reportOutcome(
        origin: RefreshMode,
        fallback: Boolean,
        result: String,
        code: String,
        httpCode: Int?,
        message: String,
    ) {
        // The first field is always the same fixed reason text. The origin enum is sent by its
        // name, and a missing HTTP code stays null instead of becoming text.
        val event = CallbackReauthenticate(
            "Invalid Login Token",
            origin.name,
            fallback,
            result,
            code,
            httpCode?.toString(),
            message
        )
        analytics.sendEvent(
            event,
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun onCancel() {
        analytics.sendEvent(
            Amount(),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun onSuccess() {
        analytics.sendEvent(
            ClickAppStoreAppReview("user_area"),
            providers = listOf(ProviderType.FASTER)
        )
    }

    override fun onFailure() {
        analytics.sendEvent(
            ShopHomeViewEvent(),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    override fun onLoginAttempt(loginType: LoginType?, reason: AuthEventListener.EventSource, userUuid: String, originOfAuthentication: Boolean) {
        // A null login type gives an empty name; otherwise the label comes from toDisplayName, so
        // LOGIN_GOOGLE gives Google.
        val name = loginType?.toDisplayName().orEmpty()
        val sourceValue = reason.value
        analytics.sendEvent(
            DeauthenticateEvent(
                name,
                sourceValue,
                originOfAuthentication,
                userUuid
            ),
            providers = listOf(ProviderType.AMPLITUDE, ProviderType.FASTER)
        )
    }

    override fun onSignOut() {
        // This sends a plain event name through trackEvent rather than an event object.
        analytics.trackEvent("Click Clear History", providers = listOf(ProviderType.FASTER))
    }

    companion object
}
