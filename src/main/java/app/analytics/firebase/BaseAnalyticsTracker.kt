/*
 * Supplies empty bodies for the screen, location, user and push calls of the parent tracker, so
 * subclasses only need to implement event sending. isEnabled mirrors the debug flag given at
 * construction, and title reports getTrackerId, which is "-1" unless a subclass overrides it.
 */
package app.analytics.firebase

import android.app.Application

import app.customer2.AddressFormatter

/**
 * Base tracker with no-op implementations for most of the tracking calls.
 */
abstract class BaseAnalyticsTracker(
    application: Application,
    isDebug: Boolean
) : analytics.tracking3.BaseAnalyticsTracker(application, isDebug) {

    private val debugMode = isDebug

    override fun trackScreenView(token: String) {}
    override fun trackLocation(latitude: Double, longitude: Double) {}
    override fun trackLocationUpdate(latitude: Double, longitude: Double) {}
    override fun trackEventObject(property: AddressFormatter) {}
    override fun setUserName(accountEmail: String) {}
    override fun setUserProperties(attributeMap: Map<String, Any>) {}
    override fun setPushToken(accountUuid: String) {}
    /**
     * Returns a new empty map each time, since setUserProperties stores nothing.
     */
    override fun getUserProperties(): Map<String, Any> = emptyMap()

    override val isEnabled: Boolean get() = debugMode
    open fun getTrackerId() = "-1"
    override val title: String get() = getTrackerId()
    override fun flush() {}
}
