/*
 * Base for AppsFlyer trackers: it adds SDK startup, a user id and a session-id provider hook to
 * the shared tracker, and reports isEnabled exactly as the debug flag it was built with.
 */
package appsflyer

import analytics.tracking3.BaseAnalyticsTracker
import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.functions2.NoArgFunction

abstract class AppsFlyerTrackerBase(application: Application, private val isDebug: Boolean): BaseAnalyticsTracker(application, isDebug) {
    abstract fun init(key: String, email: String, deferredDeepLink: MutableLiveData<String>)

    abstract val appUserId: String?

    override val isEnabled: Boolean
        get() = isDebug

    abstract fun setSessionIdProvider(getExternalSessionId: NoArgFunction<String>)
}
