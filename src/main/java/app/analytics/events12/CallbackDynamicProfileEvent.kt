/*
 * Describes one analytics event with id callback_dynamic_profile and version zero. Its seven
 * constructor values go into params under keys equal to their names, and null values stay in the
 * map as null entries rather than being dropped.
 */
package app.analytics.events12

import app.analytics.events6.AnalyticsEvent

internal data class CallbackDynamicProfileEvent(
    private val viewReferenceId: String,
    private val loadTime: Number?,
    private val succeed: Boolean,
    private val errors: String?,
    private val fallbackSignals: String?,
    private val sectionIdsLoaded: String?,
    private val authorId: String
) : AnalyticsEvent {

    override val id = "callback_dynamic_profile"

    override val version = 0

    /**
     * This is a getter, so each read builds a new map from the fields.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "viewReferenceId" to viewReferenceId,
            "loadTime" to loadTime,
            "succeed" to succeed,
            "errors" to errors,
            "fallbackSignals" to fallbackSignals,
            "sectionIdsLoaded" to sectionIdsLoaded,
            "authorId" to authorId
        )

}
