/*
 * Narrows the shared tracker base: the enabled state follows the debug flag, the location and
 * screen-view hooks do nothing, and subclasses must accept device id and session id providers.
 */
package analytics12

import android.app.Application
import localization.text.DetailedTextProvider

abstract class BaseAnalyticsTracker(application: Application, private val isDebug: Boolean) : analytics.tracking3.BaseAnalyticsTracker(application, isDebug),
    DetailedTextProvider {

    override val isEnabled: Boolean get() = isDebug
    override fun trackLocation(latitude: Double, longitude: Double) {}
    override fun trackLocationUpdate(latitude: Double, longitude: Double) {}
    override fun trackScreenView(token: String) {}

    abstract fun setDeviceIdProvider(provider: () -> String)
    abstract fun setSessionIdProvider(provider: () -> String)
}
