/*
 * Defines a version 1 tracking event for a click that applies a list. It carries the optional list
 * id and access point.
 */
package app.analytics.events

import app.analytics.events6.TrackingEvent

data class ClickApplyList(
    val frnUuid: String? = null,
    val accessPoint: String? = null,
    val listId: String? = null
): TrackingEvent {
    override val version: Int = 1
    private val eventName: String = "click_apply_list"
    override val id: String = eventName
    /**
     * Every key is always included, so an absent constructor argument shows up as a null value.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "frnUuid" to frnUuid,
            "accessPoint" to accessPoint,
            "listId" to listId
        )
}
