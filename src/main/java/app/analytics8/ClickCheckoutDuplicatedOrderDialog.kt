/*
 * Describes the choice made in the checkout duplicated-order dialog, pairing the cart id with
 * whether the previous order or a new one was picked; params sends the choice as its value string.
 */
package app.analytics8

import app.analytics.events6.TrackingEvent

data class ClickCheckoutDuplicatedOrderDialog(
    val cartId: String,
    val action: DuplicatedOrderChoice,
) : TrackingEvent {
    override val version: Int = 0
    override val id: String = "click_checkout_duplicated_order_dialog"
    override val params
        get() = mapOf(
            "cartId" to cartId,
            "action" to action.value,
        )

    enum class DuplicatedOrderChoice(val value: String) {
        PREVIOUS_ORDER("PREVIOUS_ORDER"),
        NEW_ORDER("NEW_ORDER"),
    }
}
