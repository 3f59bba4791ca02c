/*
 * Lists the alert kinds an order item can carry; EmptyOrder uses NONE.
 */
package app.order.display

enum class OrderAlertType {
    DELAYED_ORDER_ALERT,
    CHANGE_PREPARATION_TIME_ALERT,
    FULL_SERVICE_ALERT,
    MARKETPLACE_ORDER_ALERT,
    MULTI_DROP_ALERT,
    EXPRESS_DELAYED_ALERT,
    NONE
}
