/*
 * Tooltip click event with optional order and patch identifiers and a tooltip type. The type is
 * sent as its raw string, or as null when it is absent.
 */
package app.analytics.events8

import app.analytics.events6.TrackingEvent

data class ClickTooltipEvent(
    private val orderId: String? = null,
    private val patchIds: String? = null,
    private val tooltipType: TooltipType? = null
) : TrackingEvent {
    override val id = "click_tooltip"
    override val version = 0
    override val params get() = mapOf(
        "orderId" to orderId,
        "patchIds" to patchIds,
        "tooltipType" to tooltipType?.rawValue
    )

    /**
     * These raw values are the strings written into params, not the enum names.
     */
    enum class TooltipType(val rawValue: String) {
        ADDED_VALUE("addedValue"),
        VALUE_CHANGED_OFFLINE("valueChangedOffline"),
        REFUND("refund")
    }
}
