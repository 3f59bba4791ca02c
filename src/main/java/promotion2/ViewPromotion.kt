/*
 * Tracking event with id "view_promotion" and version 0. Its params carry the view reference id
 * plus accessPoint and alias, which are null unless given.
 */
package promotion2

import app.analytics.events6.TrackingEvent

data class ViewPromotion(
    val accessPoint: String? =  null,
    val viewReferenceId: String,
    val alias: String? =  null
) : TrackingEvent {
    override val version: Int get() = 0
    override val id: String = "view_promotion"

    override val params: Map<String, Any?> get() = mapOf(
        "accessPoint" to accessPoint,
        "viewReferenceId" to viewReferenceId,
        "alias" to alias,
    )
}
