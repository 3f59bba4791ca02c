/*
 * Maps each order-change dialog, from cancellation to timeout-driven changes, to its string label.
 */
package app.cart.model

enum class MellaRaDialog(val label: String) {
    ORDER_CANCELLED_DIALOG("cancellation"),
    ORDER_ITEMS_REMOVED_DIALOG("items_removed"),
    ORDER_NEED_CHANGES_DIALOG("items_changed"),
    ORDER_ITEM_QUANTITY_CHANGED_DIALOG("quantity_changed"),
    ORDER_ITEM_CHANGED_BY_TIMEOUT_DIALOG("order_changed_timeout")
}
