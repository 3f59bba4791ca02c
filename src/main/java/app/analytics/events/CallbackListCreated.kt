/*
 * Defines a tracking event for the list-creation callback. It has the same fields, version and
 * param shape as CallbackGroceriesList, but uses its own id.
 */
package app.analytics.events

import app.analytics.events6.TrackingEvent

data class CallbackListCreated(
    val accessPoint: String,
    val didSucceed: String,
    val frnUuid: String?,
    val listId: String?
): TrackingEvent {
    override val version: Int = 2
    private val eventName: String = "callback_list_created"
    override val id: String = eventName
    /**
     * Each read builds a new map, and the nullable frnUuid and listId are passed through as null
     * values.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "accessPoint" to accessPoint,
            "didSucceed" to didSucceed,
            "frnUuid" to frnUuid,
            "listId" to listId
        )
}
