/*
 * Lists the order actions, each with a lowercase string code.
 */
package order.action.types

enum class OrderActionType(val type: String) {
    CHAT_MERCHANT("chat_merchant"),
    CANCEL_ORDER("cancel_order"),
    EDIT_ORDER("edit_order")
}
