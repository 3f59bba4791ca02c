/*
 * Defines a version 1 tracking event for a click that creates a list. Its fields and param shape
 * match ClickApplyList.
 */
package app.analytics.events

import app.analytics.events6.TrackingEvent

data class ClickCreateList(
    val frnUuid: String? = null,
    val accessPoint: String? = null,
    val listId: String? = null
): TrackingEvent {
    override val version: Int = 1
    private val eventName: String = "click_create_list"
    override val id: String = eventName
    /**
     * The params map is recomputed from the three defaulted-null fields each time it is read.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "frnUuid" to frnUuid,
            "accessPoint" to accessPoint,
            "listId" to listId
        )
}
