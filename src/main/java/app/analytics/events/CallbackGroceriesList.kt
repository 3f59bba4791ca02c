/*
 * Defines a tracking event for the groceries-list callback. The id is fixed, the version is 2, and
 * params mirrors the four constructor values.
 */
package app.analytics.events

import app.analytics.events6.TrackingEvent

data class CallbackGroceriesList(
    val accessPoint: String,
    val didSucceed: String,
    val frnUuid: String?,
    val listId: String?
): TrackingEvent {
    override val version: Int = 2
    private val eventName: String = "callback_groceries_list"
    override val id: String = eventName
    /**
     * accessPoint and didSucceed can never be null here, but frnUuid and listId can appear as null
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
