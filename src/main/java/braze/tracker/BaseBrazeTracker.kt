/*
 * Abstract tracker on BaseAnalyticsTracker that makes flush, location, location-update and
 * screen-view tracking no-ops, and requires subclasses to accept supplier functions for an
 * external device id and session id.
 */
package braze.tracker

import analytics.tracking3.BaseAnalyticsTracker
import android.app.Application

abstract class BaseBrazeTracker(
    application: Application,
    private val isDebug: Boolean
) : BaseAnalyticsTracker(application, isDebug) {

    /**
     * True only when isDebug was passed in as true.
     */
    override val isEnabled: Boolean
        get() = isDebug

    override fun flush() {
    }

    override fun trackLocation(latitude: Double, longitude: Double) {
        // intentionally empty
    }

    override fun trackLocationUpdate(latitude: Double, longitude: Double) {
        // intentionally empty
    }

    override fun trackScreenView(screenName: String) {
        // intentionally empty
    }

    abstract fun setExternalDeviceId(getExternalDeviceId: () -> String?)

    abstract fun setExternalSessionId(getExternalSessionId: () -> String)
}
