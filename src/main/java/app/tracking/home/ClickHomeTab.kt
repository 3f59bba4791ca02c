/*
 * Records a move from one home tab to another. Only destinationTabType is required, so an unknown
 * origin shows up in params as null entries under its keys.
 */
package app.tracking.home

import app.analytics.events6.TrackingEvent

data class ClickHomeTab(
    val originTabType: String?,
    val originTabTitle: String?,
    val destinationTabType: String,
    val destinationTabTitle: String?
) : TrackingEvent {
    override val id: String = "click_home_tab"
    override val version: Int = 0
    override val params: Map<String, Any?>
        get() = mapOf(
            "originTabType" to originTabType,
            "originTabTitle" to originTabTitle,
            "destinationTabType" to destinationTabType,
            "destinationTabTitle" to destinationTabTitle
        )
}
