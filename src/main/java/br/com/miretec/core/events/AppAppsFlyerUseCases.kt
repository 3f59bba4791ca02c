/*
 * Forwards events and customer identity to the AppsFlyer SDK, attaching the session id from the
 * FASTER provider to events that carry values.
 */
package br.com.miretec.core.events

import android.app.Application
import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider
import br.com.miretec.core.model.Account
import com.appsflyer.AppsFlyerLib
import javax.inject.Inject

class AppAppsFlyerUseCases @Inject constructor(
    private val application: Application,
    private val fasterAnalyticsProvider: FasterAnalyticsProvider
) : AppsFlyerUseCases {

    override fun trackEvent(eventName: String, eventValues: Map<String, Any>?) {
        val eventParams = mutableMapOf<String, Any?>()

        // The session id is added only when eventValues is non-null. A null map logs the event
        // with an empty parameter map.
        eventValues?.let {
            eventParams.putAll(it)
            eventParams[IFOOD_SESSION_ID] = fasterAnalyticsProvider.sessionId
        }

        // If the SDK instance is null, the event is dropped without any error.
        AppsFlyerLib.getInstance()?.run {
            logEvent(application, eventName, eventParams)
        }
    }

    override fun setCustomer(account: Account) {
        AppsFlyerLib.getInstance()?.run {
            // The account email is used both as the customer user id here and as the user email
            // below.
            setCustomerUserId(account.email)
        }

        AppsFlyerLib.getInstance()?.run {
            setUserEmails(account.email)
        }
    }

    companion object {
        private const val IFOOD_SESSION_ID = "ifood_session_id"
    }
}
