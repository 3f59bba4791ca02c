/*
 * Reads and edits the current analytics session through AnalyticsService.sessionService, getting
 * or creating it through getOrCreateSession. Each edit copies the session with changed properties,
 * geo point or user id and passes the copy to updateSession. putProperties merges a map into the
 * existing properties and then goes through updateProperties, which checks types and replaces the
 * whole map. reset rotates to a new session, and the on methods expose create, update and close
 * observers as Closeable handles.
 */
package com.drabeza.faster.sdk.analytics

import com.drabeza.faster.sdk.analytics.model.GeoPoint
import com.drabeza.faster.sdk.analytics.model.Session
import app.analytics.service.AnalyticsService
import com.drabeza.faster.sdk.util.Log
import java.io.Closeable

class FasterSession(
    private val analytics: AnalyticsService
) {

    fun get(): Session? {
        return analytics.sessionService.getOrCreateSession()
    }

    /**
     * The typed overloads accept only the permitted value kinds, so single writes skip the type
     * check.
     */
    fun putProperty(key: String, value: Boolean) {
        safelyPutProperty(key, value)
    }

    fun putProperty(key: String, value: Number) {
        safelyPutProperty(key, value)
    }

    fun putProperty(key: String, value: String) {
        safelyPutProperty(key, value)
    }

    fun putProperties(sessionProperties: Map<String, Any>) {
        val session = analytics.sessionService.getOrCreateSession()
        if (session != null) {
            // Incoming keys override existing ones; if getOrCreateSession returns null nothing is
            // written.
            val map = session.properties.plus(sessionProperties)
            updateProperties(map)
        }
    }

    fun removeProperty(key: String) {
        analytics.sessionService.getOrCreateSession { session ->
            val map = session.properties.minus(key)
            val updatedSession = session.copy(properties = map)
            analytics.sessionService.updateSession(updatedSession)

            session
        }
    }

    fun updateProperties(sessionProperties: Map<String, Any?>) {
        // Values are nullable here and null fails every is-check, so {a=null} is rejected and
        // logged; an empty map passes and clears the properties.
        val doNotSave = sessionProperties.values
            .distinct()
            .map { it !is Boolean && it !is Number && it !is String }
            .distinct().contains(true)
        if (!doNotSave) {
            analytics.sessionService.getOrCreateSession { session ->
                val updatedSession = session.copy(properties = sessionProperties)
                analytics.sessionService.updateSession(updatedSession)

                session
            }
        } else {
            Log.error("Unsupported session property, only bool, number or string are permitted")
        }
    }

    fun updateGeoPoint(geoPoint: GeoPoint){
        analytics.sessionService.getOrCreateSession { session ->
            val updatedSession = session.copy(geoPoint = geoPoint)
            analytics.sessionService.updateSession(updatedSession)

            session
        }
    }

    fun updateUserId(userId: String){
        analytics.sessionService.getOrCreateSession { session ->
            val updatedSession = session.copy(userId = userId)
            analytics.sessionService.updateSession(updatedSession)

            session
        }
    }

    fun reset() {
        analytics.sessionService.rotateSession()
    }

    fun onCreate(block: (Session) -> Unit): Closeable = analytics.sessionService.observeCreatedSessions(block).let { job -> Closeable { job.cancel() } }

    fun onUpdate(block: (Session) -> Unit): Closeable = analytics.sessionService.observeUpdatedSessions(block).let { job -> Closeable { job.cancel() } }

    /**
     * Closing the returned handle cancels the observer of closed sessions.
     */
    fun onClose(block: (Session) -> Unit): Closeable = analytics.sessionService.observeClosedSessions(block).let { job -> Closeable { job.cancel() } }

    private fun safelyPutProperty(key: String, value: Any) {
        analytics.sessionService.getOrCreateSession { session ->
            val map = session.properties.plus(key to value)
            val updatedSession = session.copy(properties = map)
            analytics.sessionService.updateSession(updatedSession)

            session
        }
    }

}
