/*
 * Describes a checkout pending-action event that pairs a required cart id with one of twelve
 * pending action types; params sends the cart id as given and the action as its value string.
 */
package app.analytics8

import app.analytics.events6.TrackingEvent

data class CheckoutPendingAction(
    val cartId: String,
    val action: PendingActionType,
) : TrackingEvent {
    override val version: Int = 0
    override val id: String = "checkout_pending_action"
    override val params
        get() = mapOf(
            "cartId" to cartId,
            "action" to action.value,
        )

    /**
     * Because params emits value, each constant added here needs its own string; every existing
     * one reports its own name, so LOGIN sends "LOGIN".
     */
    enum class PendingActionType(val value: String) {
        NEXT_STEP("NEXT_STEP"),
        SELECT_DROP_POINT("SELECT_DROP_POINT"),
        REPLACEMENT_MODE("REPLACEMENT_MODE"),
        COMPLETE_ADDRESS("COMPLETE_ADDRESS"),
        DUPLICATED_ORDER("DUPLICATED_ORDER"),
        LOGIN("LOGIN"),
        MINIMUM_PRICE("MINIMUM_PRICE"),
        SELECT_DELIVERY_METHOD("SELECT_DELIVERY_METHOD"),
        SELECT_PAYMENT("SELECT_PAYMENT"),
        ADD_DOCUMENT("ADD_DOCUMENT"),
        CONFIRM_PURCHASE("CONFIRM_PURCHASE"),
        PURCHASE("PURCHASE"),
    }
}
