/*
 * Describes a checkout item change click event with five required fields; params reports both
 * enums through their value strings and passes quantity through as the given Number.
 */
package app.analytics8

import app.analytics.events6.TrackingEvent

data class ClickChangeCheckoutItem(
    val cartId: String,
    val itemId: String,
    val action: ChangeAction,
    val quantity: Number,
    val triggerFrom: ChangeTrigger,
) : TrackingEvent {
    override val version: Int = 1
    override val id: String = "click_change_checkout_item"
    override val params
        get() = mapOf(
            "cartId" to cartId,
            "itemId" to itemId,
            "action" to action.value,
            "quantity" to quantity,
            "triggerFrom" to triggerFrom.value,
        )

    enum class ChangeAction(val value: String) {
        ADD("ADD"),
        REMOVE("REMOVE"),
    }

    /**
     * There are five trigger sources, and each reports its own name, so ITEM_SWIPE sends
     * "ITEM_SWIPE".
     */
    enum class ChangeTrigger(val value: String) {
        CHECKOUT_ITEM("CHECKOUT_ITEM"),
        ITEM_SWIPE("ITEM_SWIPE"),
        EXTERNAL("EXTERNAL"),
        ITEM_CONTENT_MENU("ITEM_CONTENT_MENU"),
        CROSS_SELLING("CROSS_SELLING"),
    }
}
