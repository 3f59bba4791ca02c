/*
 * Lists three access points, carried by SubscriptionDialogArgs: checkout, order details and
 * waiting.
 */
package app.subscription

enum class AccessPoint2 {
    CHECKOUT,
    ORDER_DETAILS,
    WAITING
}
