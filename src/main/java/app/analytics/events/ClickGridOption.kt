/*
 * Defines a tracking event for a click on a grid option, carrying item, merchant, grid, chosen
 * option and product name.
 */
package app.analytics.events

import app.analytics.events6.TrackingEvent

data class ClickGridOption(
    val itemId: String? = null,
    val merchantId: String? = null,
    val gridId: String? = null,
    val selectedOption: String? = null,
    val productName: String? = null,
    val optionAvailable: Boolean? = null
) : TrackingEvent {
    override val version: Int = 0
    private val eventName: String = "click_grid_option"
    override val id: String = eventName
    /**
     * All six keys are emitted on every read, with null for any argument that was left at its
     * default.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "itemId" to itemId,
            "merchantId" to merchantId,
            "gridId" to gridId,
            "selectedOption" to selectedOption,
            "productName" to productName,
            "optionAvailable" to optionAvailable
        )
}
