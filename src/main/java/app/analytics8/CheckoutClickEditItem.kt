/*
 * Describes a checkout edit-item click event; params reports the required trigger through its
 * value string, not the enum object.
 */
package app.analytics8

import app.analytics.events6.TrackingEvent

data class CheckoutClickEditItem(
    val triggerFrom: EditItemTrigger,
) : TrackingEvent {
    override val version: Int = 0
    override val id: String = "checkout_click_edit_item"
    override val params
        get() = mapOf(
            "triggerFrom" to triggerFrom.value,
        )

    /**
     * The reported strings come from value, which here matches each constant's name.
     */
    enum class EditItemTrigger(val value: String) {
        ITEM_CLICK("ITEM_CLICK"),
        CONTEXT_MENU("CONTEXT_MENU"),
    }
}
