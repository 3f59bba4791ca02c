package analytics.facade

import app.analytics.service.AnalyticsService
import app.log.Logger
import com.drabeza.faster.sdk.analytics.model.GeoPoint
import com.drabeza.faster.sdk.analytics.model.Session

/**
 * The Session Facade for controlling the sessions for the SDK in environment
 */
class SessionFacade(private val analytics: AnalyticsService) {
    /**
     * Merges the given properties into the properties of the current session
     */
    fun updateProperties(sessionProperties: Map<String, Any>) {
        // When there is no current session, nothing happens. Keys in sessionProperties win over
        // existing ones, and the merged map is still checked by applyProperties.
        analytics.sessionService.getOrCreateSession()?.let {
            (it.properties + sessionProperties)?.run { applyProperties(this) }
        }
    }

    /**
     * Update the session with the new property changes, only if all values are bool, number or string
     */
    fun applyProperties(sessionProperties: Map<String, Any?>) {
        // The whole update is rejected if any value has an unsupported type. A valid subset is not
        // applied.
        if (sessionProperties.values.map { it !is Boolean && it !is Number && it !is String }.any { it }) {
            Logger.w("Unsupported session property, only bool, number or string are permitted")
            return
        }
        // This replaces the session's properties entirely. Use updateProperties to merge with
        // existing values instead.
        analytics.sessionService.getOrCreateSession { session ->
            analytics.sessionService.updateSession(session.copy(properties = sessionProperties))
            session
        }
    }

    /**
     * Gets the current session
     */
    fun current() = analytics.sessionService.getOrCreateSession()

    /**
     * Subscribe to the session
     */
    fun subscribe(block: (Session) -> Unit) = analytics.sessionService.observeCreatedSessions(block)

    /**
     * Subscribe to changes in the session
     */
    fun subscribeChanges(block: (Session) -> Unit) = analytics.sessionService.observeUpdatedSessions(block)

    /**
     * Sets the geo point of the session
     */
    fun setGeoPoint(geoPoint: GeoPoint) {
        // The lambda returns the original session; the change is persisted only through
        // storeSession.
        analytics.sessionService.getOrCreateSession { s ->
            analytics.sessionService.updateSession(s.copy(geoPoint = geoPoint))
            s
        }
    }

    /**
     * Sets the user id of the session for the analytics system
     */
    fun setUserId(userId: String) {
        analytics.sessionService.getOrCreateSession { s ->
            analytics.sessionService.updateSession(s.copy(userId = userId))
            s
        }
    }
}
