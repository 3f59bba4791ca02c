/*
 * Reports how loading a dynamic home went, as a TrackingEvent whose params repeat each constructor
 * field under a key with the same name.
 */
package app.tracking.home

import app.analytics.events6.TrackingEvent

data class CallbackDynamicHome(
    val viewReferenceId: String,
    val loadTime: Number?,
    val succeed: Boolean,
    val errors: String?,
    val fallbackSignals: String?,
    val sectionIdsLoaded: String?,
    val homeId: String?,
    val homeTitle: String,
    val accessPoint: String?,
) : TrackingEvent {
    /**
     * Because id and version are declared in the body, they take no part in this data class's
     * equals, hashCode, toString or copy.
     */
    override val id: String = "callback_dynamic_home"
    override val version: Int = 1
    /**
     * Built anew on each read; null fields stay in the map as null entries.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "viewReferenceId" to viewReferenceId,
            "loadTime" to loadTime,
            "succeed" to succeed,
            "errors" to errors,
            "fallbackSignals" to fallbackSignals,
            "sectionIdsLoaded" to sectionIdsLoaded,
            "homeId" to homeId,
            "homeTitle" to homeTitle,
            "accessPoint" to accessPoint,
        )
}
