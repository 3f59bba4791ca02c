/*
 * Wraps the outcome of loading a dynamic favorite as a tracking event: the constructor takes the
 * view reference, load time, success flag and optional errors, fallback signals, section ids and
 * favorite details, and params hands them out under keys spelled like the properties.
 */
package app.analytics.callbacks

import app.analytics.events6.TrackingEvent

data class CallbackDynamicFavorite(
    private val viewReferenceId: String,
    private val loadTime: Number?,
    private val succeed: Boolean,
    private val errors: String?,
    private val fallbackSignals: String?,
    private val sectionIdsLoaded: String?,
    private val favoriteId: String?,
    private val favoriteTitle: String,
) : TrackingEvent {
    override val id = "callback_dynamic_favorite"
    /**
     * Null values stay in the map as null entries rather than being dropped, and each read builds
     * a new map.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "viewReferenceId" to viewReferenceId,
            "loadTime" to loadTime,
            "succeed" to succeed,
            "errors" to errors,
            "fallbackSignals" to fallbackSignals,
            "sectionIdsLoaded" to sectionIdsLoaded,
            "favoriteId" to favoriteId,
            "favoriteTitle" to favoriteTitle,
        )
    override val version: Int
        get() = 0
}
